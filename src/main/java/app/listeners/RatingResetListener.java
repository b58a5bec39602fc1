/*
 * Dismiss listener that resets the RatingBar to zero. The next showing then starts unrated, and
 * until the user picks a rating, RatingClickListener shows its toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.RatingBar;

public final class RatingResetListener implements DialogInterface.OnDismissListener {

    public final RatingBar ratingBar;

    public RatingResetListener(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        RatingBar ratingBar = this.ratingBar;
        if (ratingBar.getRating() > 0.0) {
            ratingBar.setRating(0.0f);
        }
    }
}

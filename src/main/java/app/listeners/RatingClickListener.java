/*
 * Click handler for the feedback dialog's submit action. Both modes run the same rating check
 * against the dialog's RatingBar.
 */
package app.listeners;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

public final class RatingClickListener implements View.OnClickListener {

    public final int mode;
    public final DashBoardActivity activity;
    public final RatingBar ratingBar;

    public RatingClickListener(DashBoardActivity activity, RatingBar ratingBar, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        DashBoardActivity activity = this.activity;
        switch (mode) {
            case 0:
                RatingBar ratingBar = this.ratingBar;


                // A rating above 0 and up to 3 sends a feedback email, and 4 or more opens the
                // store rating. Anything else shows a prompt toast: 0 (no rating) or a value
                // between 3 and 4, such as 3.5.
                if (ratingBar.getRating() > 0.0 && ratingBar.getRating() <= 3.0) {
                    // The dialog is dismissed before either action.
                    activity.feedbackDialog.dismiss();
                    activity.sendFeedbackEmail();
                } else if (ratingBar.getRating() >= 4.0) {
                    activity.feedbackDialog.dismiss();
                    activity.openPlayStoreRating();
                } else {
                    // The dialog stays open here, so the user can pick a rating and press again.
                    Toast.makeText(activity, R.string.toast_rating, Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                // Same check as mode 0, with the same ranges and actions.
                ratingBar = this.ratingBar;

                if (ratingBar.getRating() > 0.0 && ratingBar.getRating() <= 3.0) {
                    activity.feedbackDialog.dismiss();
                    activity.sendFeedbackEmail();
                } else if (ratingBar.getRating() >= 4.0) {
                    activity.feedbackDialog.dismiss();
                    activity.openPlayStoreRating();
                } else {
                    Toast.makeText(activity, R.string.toast_rating, Toast.LENGTH_SHORT).show();
                }
        }
    }
}

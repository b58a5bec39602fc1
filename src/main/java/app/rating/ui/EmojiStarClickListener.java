/*
 * Sets one star rating from a click and redraws the whole rating panel to match it. Each instance
 * is fixed to one mode and writes the chosen rating into a mutable integer holder that the caller
 * supplies, and that holder can also be handed to other listeners. It then restyles five star
 * views, the rate button, the message text and the emoji image from resources, using the activity
 * held by the owner as the context. That activity is read again before each view and may be null;
 * in that case each drawable, tint and text is cleared rather than looked up.
 */
package app.rating.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Ref;

import com.garsania.eliminatedoublefolders.R;

import app.dialog.DialogOwner;

import androidx.core.content.ContextCompat;

/**
 * Click handler for the rating stars that also updates the message and the
 * emoji. The mode picks the rating that is set; the star views are passed in a
 * different order for each mode.
 */
public final class EmojiStarClickListener
implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Modes 0 to 3 give ratings 1 to 4, and any other value,
     * including negative ones, gives 5.
     */
    public final int mode;
    /**
     * Its element receives a rating from 1 to 5 on each click. When RateDialogButtonListener gets
     * the same holder, it sends 1 to 3 to feedback and 4 or 5 to the store.
     */
    public final Ref.IntRef rate;
    /**
     * In every mode, the number of views from starView1 to starView5 that get the filled drawable
     * equals the rating written. For example, mode 1 fills starView4 and starView5 for a rating of
     * 2.
     */
    public final AppCompatImageView starView1;
    /**
     * Its activity field is the context for every drawable, color and string lookup, and onClick
     * reads it again before each view instead of once per click.
     */
    public final DialogOwner owner;
    public final AppCompatImageView starView2;
    public final AppCompatImageView starView3;
    public final AppCompatImageView starView4;
    public final AppCompatImageView starView5;
    /**
     * Gets the same color state list in every mode, so any star click tints the button the same
     * way whatever rating it records.
     */
    public final RelativeLayout rateUsButton;
    /**
     * Shows the upset text for ratings 1 to 3 and the thanks text for ratings 4 and 5.
     */
    public final AppCompatTextView messageView;
    /**
     * Each of the five ratings sets its own emoji drawable.
     */
    public final AppCompatImageView emojiView;

    /**
     * Only stores its arguments, and the mode cannot change afterwards. No view is touched until
     * the first click.
     */
    public EmojiStarClickListener(Ref.IntRef rate, AppCompatImageView starView1, DialogOwner owner, AppCompatImageView starView2, AppCompatImageView starView3, AppCompatImageView starView4, AppCompatImageView starView5, RelativeLayout rateUsButton, AppCompatTextView messageView, AppCompatImageView emojiView, int mode) {
        this.mode = mode;
        this.rate = rate;
        this.starView1 = starView1;
        this.owner = owner;
        this.starView2 = starView2;
        this.starView3 = starView3;
        this.starView4 = starView4;
        this.starView5 = starView5;
        this.rateUsButton = rateUsButton;
        this.messageView = messageView;
        this.emojiView = emojiView;
    }

    /**
     * Writes the rating before touching any view, so the holder has the new value even if a later
     * lookup throws. Each branch ends with return, so cases never fall through into one another.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0, rating 1: starView1 is the only filled star, and the ic_emoji_sad2 variant
            // is shown.
            case 0: {
                rate.element = 1;
                Activity activity = owner.activity;
                // With a null activity, null is passed here, which leaves the view with no image.
                starView1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                // The tint is set even with a null activity; passing null removes any tint from
                // the button.
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = owner.activity;
                // A null activity passes null text, which leaves the message empty.
                messageView.setText(activity != null ? activity.getString(R.string.exit_upset) : null);
                activity = owner.activity;
                emojiView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_sad2) : null);
                return;
            }
            // Mode 1, rating 2: starView4 and starView5 are filled and starView1 to starView3 are
            // emptied.
            case 1: {
                rate.element = 2;
                Activity activity = owner.activity;
                starView1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = owner.activity;
                messageView.setText(activity != null ? activity.getString(R.string.exit_upset) : null);
                activity = owner.activity;
                emojiView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_sad) : null);
                return;
            }
            // Mode 2, rating 3: starView3 to starView5 are filled. The message stays the upset
            // text, because 3 is the top of the low range.
            case 2: {
                rate.element = 3;
                Activity activity = owner.activity;
                starView1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = owner.activity;
                messageView.setText(activity != null ? activity.getString(R.string.exit_upset) : null);
                activity = owner.activity;
                emojiView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_ufff) : null);
                return;
            }
            // Mode 3, rating 4: starView2 to starView5 are filled. From this rating on, the
            // message switches to the thanks text.
            case 3: {
                rate.element = 4;
                Activity activity = owner.activity;
                starView1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_unfilledstar) : null);
                activity = owner.activity;
                starView2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = owner.activity;
                messageView.setText(activity != null ? activity.getString(R.string.exit_thanks) : null);
                activity = owner.activity;
                emojiView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_happy) : null);
                return;
            }
            // Any mode outside 0 to 3 lands here, giving rating 5 with all five stars filled and
            // the ic_emoji_happy_love drawable.
            default: {
                rate.element = 5;
                Activity activity = owner.activity;
                starView1.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView2.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView3.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView4.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                starView5.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_filledstar) : null);
                activity = owner.activity;
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                activity = owner.activity;
                messageView.setText(activity != null ? activity.getString(R.string.exit_thanks) : null);
                activity = owner.activity;
                emojiView.setImageDrawable(activity != null ? ContextCompat.getDrawable(activity, R.drawable.ic_emoji_happy_love) : null);
                return;
            }
        }
    }
}

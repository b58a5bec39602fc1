/*
 * Records one star rating from a click and redraws the five stars and the rate button to match.
 * Each instance is fixed to one mode: it writes the rating into a holder the caller supplies, then
 * sets each star drawable and the button tint from resources. Every lookup rereads the activity
 * from the owner, and a null activity yields null drawables and a null tint, so the views are
 * cleared rather than styled. It does the same star and button work as EmojiStarClickListener but
 * leaves any message or emoji untouched.
 */
package app.rating.ui;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Ref;

import com.garsania.eliminatedoublefolders.R;

import app.dialog.DialogOwner;

import androidx.core.content.ContextCompat;

/**
 * Click handler for the rating stars. The mode picks the rating that is set;
 * the star views are passed in a different order for each mode.
 */
public final class StarRatingClickListener
implements View.OnClickListener {
    /**
     * Modes 0, 1, 2 and 3 map to ratings 1 to 4; every other value, whether negative or large,
     * maps to 5.
     */
    public final int mode;
    /**
     * Only field element of this object is written, once per click. It is the value
     * RateDialogButtonListener compares against 0, 3 and 5 when it is given the same object.
     */
    public final Ref.IntRef rate;
    /**
     * Among starView1 to starView5, the number set to the filled drawable always equals the rating
     * written. For example, rating 3 fills starView3, starView4 and starView5.
     */
    public final AppCompatImageView starView1;
    /**
     * Its activity field is the context for every drawable and color, and it is read again before
     * each view rather than once per click.
     */
    public final DialogOwner owner;
    public final AppCompatImageView starView2;
    public final AppCompatImageView starView3;
    public final AppCompatImageView starView4;
    public final AppCompatImageView starView5;
    /**
     * Receives the same tint in every mode, so any star click gives the button that color
     * regardless of the rating.
     */
    public final RelativeLayout rateUsButton;

    /**
     * Stores its arguments as given; no views change until the first click.
     */
    public StarRatingClickListener(Ref.IntRef rate, AppCompatImageView starView1, DialogOwner owner, AppCompatImageView starView2, AppCompatImageView starView3, AppCompatImageView starView4, AppCompatImageView starView5, RelativeLayout rateUsButton, int mode) {
        this.mode = mode;
        this.rate = rate;
        this.starView1 = starView1;
        this.owner = owner;
        this.starView2 = starView2;
        this.starView3 = starView3;
        this.starView4 = starView4;
        this.starView5 = starView5;
        this.rateUsButton = rateUsButton;
    }

    /**
     * Writing the rating before touching views means the holder has the new value even if a later
     * lookup throws. Each branch ends with return, so there is no fall-through between cases.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0, rating 1: starView1 is the only filled star and the other four are emptied.
            case 0: {
                rate.element = 1;
                Activity activity = owner.activity;
                // A null activity passes null here, which removes the image from the view.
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
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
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
                return;
            }
            // Mode 2, rating 3: starView3 to starView5 are filled. RateDialogButtonListener still
            // treats 3 as a low rating and sends it to feedback.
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
                return;
            }
            // Mode 3, rating 4: every star but starView1 is filled. 4 is the lowest rating that
            // RateDialogButtonListener sends to the store.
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
                return;
            }
            // Reached for any mode outside 0 to 3: rating 5, with all five stars filled.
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
                // A null activity still reaches this call and passes null, which clears any tint
                // on the button.
                rateUsButton.setBackgroundTintList(activity != null ? ContextCompat.getColorStateList(activity, R.color.rate_us_color) : null);
                return;
            }
        }
    }
}

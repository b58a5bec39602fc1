/*
 * Inflates the premium screen layout and returns a binding that exposes the root plus seven of its
 * child views. inflate checks every required child id one after another, passing seven of the
 * found views to the constructor and discarding the rest, so the layout must still contain all of
 * them. If any lookup comes back null, the labeled block is left early and a NullPointerException
 * names the resource of the failing id. Callers get final fields only; nothing is looked up again
 * after construction.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.garsania.eliminatedoublefolders.R;

public final class PremiumBinding {

    /**
     * The inflated layout itself, cast from the inflated root only after every lookup has passed.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout adLoadingLayout;     // id: adLoading
    public final AppCompatTextView bottomText;             // id: bottomText
    public final AppCompatImageView crossLeft;             // id: crossLeft
    public final AppCompatImageView crossRight;            // id: crossRight
    public final View emptySpace;              // id: empty_space
    public final RelativeLayout subscriptionButton; // id: subscriptionBtn
    public final AppCompatTextView textButton;             // id: textBtn

    /**
     * Only stores references; the views are validated in inflate, so a direct caller can pass
     * nulls that the inflate path would reject.
     */
    public PremiumBinding(ConstraintLayout rootView,
                          ConstraintLayout adLoadingLayout,
                          AppCompatTextView bottomText,
                          AppCompatImageView crossLeft,
                          AppCompatImageView crossRight,
                          View emptySpace,
                          RelativeLayout subscriptionButton,
                          AppCompatTextView textButton) {
        this.rootView = rootView;
        this.adLoadingLayout = adLoadingLayout;
        this.bottomText = bottomText;
        this.crossLeft = crossLeft;
        this.crossRight = crossRight;
        this.emptySpace = emptySpace;
        this.subscriptionButton = subscriptionButton;
        this.textButton = textButton;
    }

    // Inflates the premium screen and fails with the name of the first missing child view
    public static PremiumBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned unattached,
        // so layout_ attributes on that root take no effect until it is added to a parent.
        final View root = inflater.inflate(R.layout.activity_premium_new, null, false);
        // Updated before every lookup; after a break it still holds the id that failed, which the
        // error message relies on.
        int id;
        missingId: {
            // findChildViewById returns null when the id is absent; a view found under the id but
            // of a different class fails with ClassCastException at the assignment instead of the
            // missing-id message.
            id = R.id.adLoading;
            ConstraintLayout adLoading = ViewBindings.findChildViewById(root, id);         // id: adLoading
            if (adLoading == null) {
                break missingId;
            }
            // The ads_ views are presence checks only: their absence aborts inflation even though
            // the binding keeps none of them.
            id = R.id.ads_chk;
            AppCompatImageView adsChk = ViewBindings.findChildViewById(root, id);
            if (adsChk == null) {
                break missingId;
            }
            id = R.id.ads_cross;
            AppCompatImageView adsCross = ViewBindings.findChildViewById(root, id);
            if (adsCross == null) {
                break missingId;
            }
            id = R.id.ads_icon;
            AppCompatImageView adsIcon = ViewBindings.findChildViewById(root, id);
            if (adsIcon == null) {
                break missingId;
            }
            id = R.id.ads_txt;
            AppCompatTextView adsTxt = ViewBindings.findChildViewById(root, id);
            if (adsTxt == null) {
                break missingId;
            }
            // basic, bottom and center are likewise required but not stored.
            id = R.id.basic;
            AppCompatTextView basic = ViewBindings.findChildViewById(root, id);
            if (basic == null) {
                break missingId;
            }
            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(root, id);
            if (bottom == null) {
                break missingId;
            }
            // When several ids are missing, the order of these checks decides which one is
            // reported: the earliest in this sequence wins.
            id = R.id.bottomText;
            AppCompatTextView bottomText = ViewBindings.findChildViewById(root, id);             // id: bottomText
            if (bottomText == null) {
                break missingId;
            }
            id = R.id.center;
            ConstraintLayout center = ViewBindings.findChildViewById(root, id);
            if (center == null) {
                break missingId;
            }
            id = R.id.crossLeft;
            AppCompatImageView crossLeft = ViewBindings.findChildViewById(root, id);             // id: crossLeft
            if (crossLeft == null) {
                break missingId;
            }
            id = R.id.crossRight;
            AppCompatImageView crossRight = ViewBindings.findChildViewById(root, id);            // id: crossRight
            if (crossRight == null) {
                break missingId;
            }
            // The customer group follows the same pattern as the ads group, a container plus
            // check, cross, icon and text views, all required and none kept.
            id = R.id.customer;
            ConstraintLayout customer = ViewBindings.findChildViewById(root, id);
            if (customer == null) {
                break missingId;
            }
            id = R.id.customer_chk;
            AppCompatImageView customerChk = ViewBindings.findChildViewById(root, id);
            if (customerChk == null) {
                break missingId;
            }
            id = R.id.customer_cross;
            AppCompatImageView customerCross = ViewBindings.findChildViewById(root, id);
            if (customerCross == null) {
                break missingId;
            }
            id = R.id.customer_icon;
            AppCompatImageView customerIcon = ViewBindings.findChildViewById(root, id);
            if (customerIcon == null) {
                break missingId;
            }
            id = R.id.customer_txt;
            AppCompatTextView customerTxt = ViewBindings.findChildViewById(root, id);
            if (customerTxt == null) {
                break missingId;
            }
            // empty is a required ConstraintLayout separate from empty_space, which is the one the
            // binding keeps.
            id = R.id.empty;
            ConstraintLayout empty = ViewBindings.findChildViewById(root, id);
            if (empty == null) {
                break missingId;
            }
            // Declared as a plain View, so any widget under this id passes the lookup without a
            // class mismatch.
            id = R.id.empty_space;
            View emptySpace = ViewBindings.findChildViewById(root, id);              // id: empty_space
            if (emptySpace == null) {
                break missingId;
            }
            // Guidelines are looked up like any other child, so removing either one from the
            // layout also makes inflate throw.
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(root, id);
            if (guidelineEnd == null) {
                break missingId;
            }
            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(root, id);
            if (guidelineStart == null) {
                break missingId;
            }
            // The headings, noAds, prem and premiumIcon are validated and then dropped.
            id = R.id.heading1;
            AppCompatTextView heading1 = ViewBindings.findChildViewById(root, id);
            if (heading1 == null) {
                break missingId;
            }
            id = R.id.heading2;
            AppCompatTextView heading2 = ViewBindings.findChildViewById(root, id);
            if (heading2 == null) {
                break missingId;
            }
            id = R.id.noAds;
            ConstraintLayout noAds = ViewBindings.findChildViewById(root, id);
            if (noAds == null) {
                break missingId;
            }
            id = R.id.prem;
            AppCompatTextView prem = ViewBindings.findChildViewById(root, id);
            if (prem == null) {
                break missingId;
            }
            id = R.id.premiumIcon;
            AppCompatImageView premiumIcon = ViewBindings.findChildViewById(root, id);
            if (premiumIcon == null) {
                break missingId;
            }
            // removeAd repeats the container, check, cross, icon and text pattern; all five must
            // exist.
            id = R.id.removeAd;
            ConstraintLayout removeAd = ViewBindings.findChildViewById(root, id);
            if (removeAd == null) {
                break missingId;
            }
            id = R.id.removeAd_chk;
            AppCompatImageView removeAdChk = ViewBindings.findChildViewById(root, id);
            if (removeAdChk == null) {
                break missingId;
            }
            id = R.id.removeAd_cross;
            AppCompatImageView removeAdCross = ViewBindings.findChildViewById(root, id);
            if (removeAdCross == null) {
                break missingId;
            }
            id = R.id.removeAd_icon;
            AppCompatImageView removeAdIcon = ViewBindings.findChildViewById(root, id);
            if (removeAdIcon == null) {
                break missingId;
            }
            id = R.id.removeAd_txt;
            AppCompatTextView removeAdTxt = ViewBindings.findChildViewById(root, id);
            if (removeAdTxt == null) {
                break missingId;
            }
            // The binding keeps this view and textButton, but the checks after them still run, so
            // a missing unlock view fails inflate even when these two are present.
            id = R.id.subscriptionBtn;
            RelativeLayout subscriptionButton = ViewBindings.findChildViewById(root, id); // id: subscriptionBtn
            if (subscriptionButton == null) {
                break missingId;
            }
            id = R.id.textBtn;
            AppCompatTextView textButton = ViewBindings.findChildViewById(root, id);             // id: textBtn
            if (textButton == null) {
                break missingId;
            }
            // top and tvEnd are required and not stored.
            id = R.id.top;
            ConstraintLayout top = ViewBindings.findChildViewById(root, id);
            if (top == null) {
                break missingId;
            }
            id = R.id.tvEnd;
            AppCompatTextView tvEnd = ViewBindings.findChildViewById(root, id);
            if (tvEnd == null) {
                break missingId;
            }
            // The unlock group is checked last; if only unlock_txt is missing, every earlier
            // lookup succeeds and the message names unlock_txt.
            id = R.id.unlock;
            ConstraintLayout unlock = ViewBindings.findChildViewById(root, id);
            if (unlock == null) {
                break missingId;
            }
            id = R.id.unlock_chk;
            AppCompatImageView unlockChk = ViewBindings.findChildViewById(root, id);
            if (unlockChk == null) {
                break missingId;
            }
            id = R.id.unlock_cross;
            AppCompatImageView unlockCross = ViewBindings.findChildViewById(root, id);
            if (unlockCross == null) {
                break missingId;
            }
            id = R.id.unlock_icon;
            AppCompatImageView unlockIcon = ViewBindings.findChildViewById(root, id);
            if (unlockIcon == null) {
                break missingId;
            }
            id = R.id.unlock_txt;
            AppCompatTextView unlockTxt = ViewBindings.findChildViewById(root, id);
            if (unlockTxt == null) {
                break missingId;
            }

            // Reached only when every lookup succeeds; the root cast expects the layout's top
            // element to be a ConstraintLayout and otherwise throws ClassCastException.
            return new PremiumBinding(
                    (ConstraintLayout) root,
                    adLoading,
                    bottomText,
                    crossLeft,
                    crossRight,
                    emptySpace,
                    subscriptionButton,
                    textButton
            );
        }
        // Reached only through a break, so id is the first missing one in lookup order; if both
        // adLoading and unlock are absent, adLoading is reported.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

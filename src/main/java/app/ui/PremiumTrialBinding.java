/*
 * Looks up, by id, the views the review paywall uses, all in one pass when bind receives the
 * inflated layout's root. Each field is final and set once. An id that is absent from the layout
 * leaves its field null instead of failing, so code using the binding must allow for null fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garsania.eliminatedoublefolders.R;

/** The views of the review paywall (layout activity_premium_review) that its code uses. */
public final class PremiumTrialBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout adLoading;
    public final AppCompatImageView crossLeft;
    public final AppCompatImageView crossRight;
    public final SwitchCompat trialSwitch;
    public final TextView toggleLabel;
    public final TextView opportunityText;
    public final TextView perWeekText;
    /**
     * These fields are typed as plain View, so any widget class under these ids is accepted and
     * only View methods are available without a cast.
     */
    public final View trialLayout;
    public final View monthlyLayout;
    public final View noPaymentTxt2;
    public final View cancelTwo;
    public final AppCompatTextView bottomDetailPrice;
    public final View bottomDetailPrice2;
    public final View enableButton;
    public final TextView continueText;
    public final TextView termsText;
    public final TextView privacyText;
    public final TextView subscriptionText;

    private PremiumTrialBinding(View root) {
        // This cast requires the root itself to be a ConstraintLayout; any other root type throws
        // ClassCastException before any lookup runs.
        this.rootView = (ConstraintLayout) root;
        // findChildViewById searches only below root, not root itself. Its generic result takes
        // the field's type, so a view of a different class under this id throws ClassCastException
        // at the assignment.
        this.adLoading = ViewBindings.findChildViewById(root, R.id.adLoading);
        this.crossLeft = ViewBindings.findChildViewById(root, R.id.crossLeft);
        this.crossRight = ViewBindings.findChildViewById(root, R.id.crossRight);
        this.trialSwitch = ViewBindings.findChildViewById(root, R.id.trialSwitch);
        this.toggleLabel = ViewBindings.findChildViewById(root, R.id.toggleLabel);
        this.opportunityText = ViewBindings.findChildViewById(root, R.id.opportunityText);
        this.perWeekText = ViewBindings.findChildViewById(root, R.id.perWeekText);
        this.trialLayout = ViewBindings.findChildViewById(root, R.id.trialLayout);
        this.monthlyLayout = ViewBindings.findChildViewById(root, R.id.monthlyLayout);
        this.noPaymentTxt2 = ViewBindings.findChildViewById(root, R.id.noPaymentTxt2);
        this.cancelTwo = ViewBindings.findChildViewById(root, R.id.cancelTwo);
        this.bottomDetailPrice = ViewBindings.findChildViewById(root, R.id.bottomDetailPrice);
        this.bottomDetailPrice2 = ViewBindings.findChildViewById(root, R.id.bottomDetailPrice2);
        this.enableButton = ViewBindings.findChildViewById(root, R.id.enableButton);
        this.continueText = ViewBindings.findChildViewById(root, R.id.continueText);
        this.termsText = ViewBindings.findChildViewById(root, R.id.termsText);
        this.privacyText = ViewBindings.findChildViewById(root, R.id.privacyText);
        this.subscriptionText = ViewBindings.findChildViewById(root, R.id.subscriptionText);
    }

    /**
     * This is the only way to create the binding, since the constructor is private. Each call
     * repeats every lookup, so keep the returned object rather than binding again.
     */
    public static PremiumTrialBinding bind(View root) {
        return new PremiumTrialBinding(root);
    }
}

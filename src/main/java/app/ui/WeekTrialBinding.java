/*
 * Finds the week-trial paywall's views by id beneath the given root when bind is called, storing
 * each in a final field. An id absent from the layout leaves its field null, while a view of the
 * wrong class under an id throws ClassCastException at assignment.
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

/** The views of the week-trial paywall (layout activity_premium_week_trial) that its code uses. */
public final class WeekTrialBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout adLoading;
    public final AppCompatImageView crossLeft;
    public final AppCompatImageView crossRight;
    public final SwitchCompat trialSwitch;
    public final TextView freeTrialStatusView;   // id: txtFreeTrialStatus
    public final TextView weeklyAccessView;      // id: txtWeeklyAccess
    public final TextView priceView;             // id: txtPrice
    public final TextView daysView;              // id: txtDays
    /**
     * Unlike the neighbouring TextView fields, this one needs an AppCompatTextView, or a subclass
     * of it, under its id.
     */
    public final AppCompatTextView centerAlertView; // id: txtCenterAlert
    /**
     * These three fields are typed as View, so any widget class under these ids fits and only View
     * methods are available.
     */
    public final View termView;                  // id: txtTerm
    public final View cancelView;                // id: txtCancel
    public final View noPaymentsView;            // id: txtNoPaymentsNow
    public final TextView continueButton;        // id: continueButton

    private WeekTrialBinding(View root) {
        // Throws ClassCastException unless the root is itself a ConstraintLayout. The lookups
        // below search only its descendants.
        this.rootView = (ConstraintLayout) root;
        this.adLoading = ViewBindings.findChildViewById(root, R.id.adLoading);
        this.crossLeft = ViewBindings.findChildViewById(root, R.id.crossLeft);
        this.crossRight = ViewBindings.findChildViewById(root, R.id.crossRight);
        this.trialSwitch = ViewBindings.findChildViewById(root, R.id.trialSwitch);
        this.freeTrialStatusView = ViewBindings.findChildViewById(root, R.id.txtFreeTrialStatus);
        this.weeklyAccessView = ViewBindings.findChildViewById(root, R.id.txtWeeklyAccess);
        this.priceView = ViewBindings.findChildViewById(root, R.id.txtPrice);
        this.daysView = ViewBindings.findChildViewById(root, R.id.txtDays);
        this.centerAlertView = ViewBindings.findChildViewById(root, R.id.txtCenterAlert);
        this.termView = ViewBindings.findChildViewById(root, R.id.txtTerm);
        this.cancelView = ViewBindings.findChildViewById(root, R.id.txtCancel);
        this.noPaymentsView = ViewBindings.findChildViewById(root, R.id.txtNoPaymentsNow);
        this.continueButton = ViewBindings.findChildViewById(root, R.id.continueButton);
    }

    /**
     * This is the only factory, since the constructor is private. Each call repeats all thirteen
     * lookups, so callers should keep the result.
     */
    public static WeekTrialBinding bind(View root) {
        return new WeekTrialBinding(root);
    }
}

/*
 * Click listener that serves two screens depending on mode. Mode 0 toggles the free-trial switch
 * on the weekly-trial screen: it flips the shared boolean holder and rearranges the views.
 * Trial-off texts are built from the "weeklyDays", "weeklyOfferPrice" and weekly price
 * preferences, and the trial-on text is highlighted from the two shared string holders. Any other
 * mode handles a reward dialog's buy button: it logs an analytics event, hands the source string
 * to AppSettings.launch for the dashboard, then dismisses the dialog.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import java.io.Serializable;

import app.analytics.AnalyticsLogger;
import app.reward.BuyClickCallback;
import app.rating.ui.AppPrefs;
import app.ui.WeekTrialBinding;
import app.settings.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WeekTrialClickListener implements View.OnClickListener {
    /**
     * 0 selects the trial toggle; any other value selects the dialog buy path.
     */
    public final int mode;
    /**
     * These four Object fields change meaning with mode. In mode 0 they are the trial flag, the
     * activity, and the full and trial string holders. Otherwise they are the activity, the buy
     * callback, the source string and the dialog.
     */
    public final Object trailActive;
    public final Object trial;
    public final Serializable subscription;
    public final Object value;

    public WeekTrialClickListener(Object trailActive, Object trial, Serializable subscription, Object value, int mode) {
        this.mode = mode;
        this.trailActive = trailActive;
        this.trial = trial;
        this.subscription = subscription;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        String priceText;
        switch (this.mode) {
            case 0:
                Ref.BooleanRef trialActiveFlag = (Ref.BooleanRef) this.trailActive;
                PremiumActivityWeekTrial premiumActivityWeekTrial = (PremiumActivityWeekTrial) trial;
                Ref.ObjectRef subFull = (Ref.ObjectRef) subscription;
                Ref.ObjectRef subTrial = (Ref.ObjectRef) value;
                Intrinsics.checkNotNullParameter(trialActiveFlag, "$trailActive");
                Intrinsics.checkNotNullParameter(premiumActivityWeekTrial, "this$0");
                Intrinsics.checkNotNullParameter(subFull, "$subFull");
                Intrinsics.checkNotNullParameter(subTrial, "$subTrial");
                // The flag records the state before the tap, so true means the user is turning the
                // trial off.
                if (trialActiveFlag.element) {
                    // The flag is flipped first and the switch is then set to match, so the two
                    // agree even if a later prefHelper check throws partway through the view
                    // updates.
                    trialActiveFlag.element = false;
                    premiumActivityWeekTrial.getBinding().trialSwitch.setChecked(false);
                    premiumActivityWeekTrial.getBinding().weeklyAccessView.setText(premiumActivityWeekTrial.getString(R.string.weekly_access));
                    View view2 = premiumActivityWeekTrial.getBinding().termView;
                    Intrinsics.checkNotNullExpressionValue(view2, "txtTerm");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = premiumActivityWeekTrial.getBinding().cancelView;
                    Intrinsics.checkNotNullExpressionValue(view3, "txtCancel");
                    view3.setVisibility(View.GONE);
                    View view4 = premiumActivityWeekTrial.getBinding().noPaymentsView;
                    Intrinsics.checkNotNullExpressionValue(view4, "txtNoPaymentsNow");
                    // INVISIBLE keeps the no-payment note's space in the layout, while the cancel
                    // note is GONE and collapses.
                    view4.setVisibility(View.INVISIBLE);
                    View view5 = premiumActivityWeekTrial.getBinding().weeklyAccessView;
                    Intrinsics.checkNotNullExpressionValue(view5, "txtWeeklyAccess");
                    view5.setVisibility(View.VISIBLE);
                    View view6 = premiumActivityWeekTrial.getBinding().priceView;
                    Intrinsics.checkNotNullExpressionValue(view6, "txtPrice");
                    view6.setVisibility(View.VISIBLE);
                    View view7 = premiumActivityWeekTrial.getBinding().daysView;
                    Intrinsics.checkNotNullExpressionValue(view7, "txtDays");
                    view7.setVisibility(View.VISIBLE);
                    premiumActivityWeekTrial.getBinding().continueButton.setText(premiumActivityWeekTrial.getString(R.string.continue_));
                    WeekTrialBinding binding = premiumActivityWeekTrial.getBinding();
                    // prefHelper is read again and checked before every use. An unset value throws
                    // UninitializedPropertyAccessException after the views above have already
                    // switched.
                    AppPrefs appPrefs = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    String weeklyPrice;
                    // An unset weekly price makes the renewal text fall back to the stored offer
                    // price. Otherwise the weekly price is used even when an offer price is
                    // stored.
                    if (Intrinsics.areEqual(appPrefs.getWeeklyPrice(), "")) {
                        // With weeklyDays "1 week" and weekly price "$4.99", the result is "After
                        // 1 week,auto-renews at $4.99 billed every week. Cancel anytime".
                        StringBuilder textBuilder = new StringBuilder("After ");
                        AppPrefs appPrefs2 = premiumActivityWeekTrial.prefHelper;
                        if (appPrefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs = appPrefs2.prefs;
                        Intrinsics.checkNotNull(prefs);
                        textBuilder.append(prefs.getString("weeklyDays", ""));
                        textBuilder.append(",auto-renews at ");
                        AppPrefs appPrefs3 = premiumActivityWeekTrial.prefHelper;
                        if (appPrefs3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs2 = appPrefs3.prefs;
                        Intrinsics.checkNotNull(prefs2);
                        textBuilder.append(prefs2.getString("weeklyOfferPrice", ""));
                        textBuilder.append(" billed every week. Cancel anytime");
                        weeklyPrice = textBuilder.toString();
                    } else {
                        StringBuilder textBuilder = new StringBuilder("After ");
                        AppPrefs appPrefs4 = premiumActivityWeekTrial.prefHelper;
                        if (appPrefs4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs = appPrefs4.prefs;
                        Intrinsics.checkNotNull(prefs);
                        textBuilder.append(prefs.getString("weeklyDays", ""));
                        textBuilder.append(",auto-renews at ");
                        AppPrefs appPrefs5 = premiumActivityWeekTrial.prefHelper;
                        if (appPrefs5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        textBuilder.append(appPrefs5.getWeeklyPrice());
                        textBuilder.append(" billed every week. Cancel anytime");
                        weeklyPrice = textBuilder.toString();
                    }
                    binding.centerAlertView.setText(weeklyPrice);
                    WeekTrialBinding binding2 = premiumActivityWeekTrial.getBinding();
                    AppPrefs appPrefs6 = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    SharedPreferences prefs3 = appPrefs6.prefs;
                    Intrinsics.checkNotNull(prefs3);
                    // The price label prefers the opposite value from the renewal text: the offer
                    // price wins when stored, and the weekly price is the fallback.
                    if (Intrinsics.areEqual(prefs3.getString("weeklyOfferPrice", ""), "")) {
                        AppPrefs appPrefs7 = premiumActivityWeekTrial.prefHelper;
                        if (appPrefs7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        priceText = appPrefs7.getWeeklyPrice();
                    } else {
                        AppPrefs appPrefs8 = premiumActivityWeekTrial.prefHelper;
                        if (appPrefs8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs4 = appPrefs8.prefs;
                        Intrinsics.checkNotNull(prefs4);
                        priceText = prefs4.getString("weeklyOfferPrice", "");
                    }
                    binding2.priceView.setText(priceText);
                    WeekTrialBinding binding3 = premiumActivityWeekTrial.getBinding();
                    // Gives a suffix such as "/ 1 week" when weeklyDays holds "1 week".
                    StringBuilder textBuilder = new StringBuilder("/ ");
                    AppPrefs appPrefs9 = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    SharedPreferences prefs5 = appPrefs9.prefs;
                    Intrinsics.checkNotNull(prefs5);
                    textBuilder.append(prefs5.getString("weeklyDays", ""));
                    binding3.daysView.setText(textBuilder.toString());
                    premiumActivityWeekTrial.getBinding().freeTrialStatusView.setText(premiumActivityWeekTrial.getString(R.string.free_trail_disabled));
                } else {
                    // Turning the trial on shows only the no-payment and cancel notes. The price,
                    // days and weekly-access views go INVISIBLE so their space is kept, while the
                    // terms note is GONE.
                    trialActiveFlag.element = true;
                    premiumActivityWeekTrial.getBinding().trialSwitch.setChecked(true);
                    View view8 = premiumActivityWeekTrial.getBinding().weeklyAccessView;
                    Intrinsics.checkNotNullExpressionValue(view8, "txtWeeklyAccess");
                    view8.setVisibility(View.INVISIBLE);
                    View view9 = premiumActivityWeekTrial.getBinding().priceView;
                    Intrinsics.checkNotNullExpressionValue(view9, "txtPrice");
                    view9.setVisibility(View.INVISIBLE);
                    View view10 = premiumActivityWeekTrial.getBinding().daysView;
                    Intrinsics.checkNotNullExpressionValue(view10, "txtDays");
                    view10.setVisibility(View.INVISIBLE);
                    View view11 = premiumActivityWeekTrial.getBinding().cancelView;
                    Intrinsics.checkNotNullExpressionValue(view11, "txtCancel");
                    view11.setVisibility(View.VISIBLE);
                    View view12 = premiumActivityWeekTrial.getBinding().termView;
                    Intrinsics.checkNotNullExpressionValue(view12, "txtTerm");
                    view12.setVisibility(View.GONE);
                    View view13 = premiumActivityWeekTrial.getBinding().noPaymentsView;
                    Intrinsics.checkNotNullExpressionValue(view13, "txtNoPaymentsNow");
                    view13.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView = premiumActivityWeekTrial.getBinding().centerAlertView;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtCenterAlert");
                    // Unlike the off branch, this text comes from the shared subFull and subTrial
                    // holders rather than preferences. Both elements are cast to String, so any
                    // other element type throws ClassCastException.
                    PremiumActivityWeekTrial.setHighlightedText(appCompatTextView, (String) subFull.element, (String) subTrial.element);
                    // The button advertises the free start only while the trial is on.
                    premiumActivityWeekTrial.getBinding().continueButton.setText(premiumActivityWeekTrial.getString(R.string.continue_for_free));
                    premiumActivityWeekTrial.getBinding().freeTrialStatusView.setText(premiumActivityWeekTrial.getString(R.string.free_trial_enabled));
                }
                return;
            default:
                // The four fields are recast to the activity, callback, source and dialog. The
                // callback must be a DashBoardActivity, or the cast on the launch line throws.
                Activity activity = (Activity) this.trailActive;
                BuyClickCallback buyClickCallback = (BuyClickCallback) trial;
                String source = (String) subscription;
                Dialog dialog = (Dialog) value;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(buyClickCallback, "$onDialogBuyClick");
                Intrinsics.checkNotNullParameter(source, "$value");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The event is logged before launching, so it is recorded even if
                // AppSettings.launch throws.
                AnalyticsLogger.logEvent(activity, "reward_d_upgrade");
                // Uses DashBoardActivity's static prefHelper rather than anything held by this
                // listener.
                AppSettings.launch((DashBoardActivity) buyClickCallback, DashBoardActivity.prefHelper, source);
                // The dialog is dismissed last, so it stays up if anything before this throws.
                dialog.dismiss();
                return;
        }
    }
}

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
    public final int mode;
    public final Object trailActive;
    public final Object trial;
    public final Serializable subscription;
    public final Object value;

    public WeekTrialClickListener(Object obj, Object obj2, Serializable serializable, Object obj3, int i) {
        this.mode = i;
        this.trailActive = obj;
        this.trial = obj2;
        this.subscription = serializable;
        this.value = obj3;
    }

    @Override
    public final void onClick(View view) {
        String string;
        int i = this.mode;
        Object obj = this.value;
        Serializable serializable = this.subscription;
        Object obj2 = this.trial;
        switch (i) {
            case 0:
                Ref.BooleanRef trialActiveFlag = (Ref.BooleanRef) this.trailActive;
                PremiumActivityWeekTrial premiumActivityWeekTrial2 = (PremiumActivityWeekTrial) obj2;
                Ref.ObjectRef subFull = (Ref.ObjectRef) serializable;
                Ref.ObjectRef subTrial = (Ref.ObjectRef) obj;
                int i2 = PremiumActivityWeekTrial.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(trialActiveFlag, "$trailActive");
                Intrinsics.checkNotNullParameter(premiumActivityWeekTrial2, "this$0");
                Intrinsics.checkNotNullParameter(subFull, "$subFull");
                Intrinsics.checkNotNullParameter(subTrial, "$subTrial");
                if (trialActiveFlag.element) {
                    trialActiveFlag.element = false;
                    premiumActivityWeekTrial2.getBinding().trialSwitch.setChecked(false);
                    premiumActivityWeekTrial2.getBinding().weeklyAccessView.setText(premiumActivityWeekTrial2.getString(R.string.weekly_access));
                    View view2 = premiumActivityWeekTrial2.getBinding().termView;
                    Intrinsics.checkNotNullExpressionValue(view2, "txtTerm");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = premiumActivityWeekTrial2.getBinding().cancelView;
                    Intrinsics.checkNotNullExpressionValue(view3, "txtCancel");
                    view3.setVisibility(View.GONE);
                    View view4 = premiumActivityWeekTrial2.getBinding().noPaymentsView;
                    Intrinsics.checkNotNullExpressionValue(view4, "txtNoPaymentsNow");
                    view4.setVisibility(View.INVISIBLE);
                    View view5 = premiumActivityWeekTrial2.getBinding().weeklyAccessView;
                    Intrinsics.checkNotNullExpressionValue(view5, "txtWeeklyAccess");
                    view5.setVisibility(View.VISIBLE);
                    View view6 = premiumActivityWeekTrial2.getBinding().priceView;
                    Intrinsics.checkNotNullExpressionValue(view6, "txtPrice");
                    view6.setVisibility(View.VISIBLE);
                    View view7 = premiumActivityWeekTrial2.getBinding().daysView;
                    Intrinsics.checkNotNullExpressionValue(view7, "txtDays");
                    view7.setVisibility(View.VISIBLE);
                    premiumActivityWeekTrial2.getBinding().continueButton.setText(premiumActivityWeekTrial2.getString(R.string.continue_));
                    WeekTrialBinding binding = premiumActivityWeekTrial2.getBinding();
                    AppPrefs appPrefs = premiumActivityWeekTrial2.prefHelper;
                    if (appPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    String weeklyPrice;
                    if (Intrinsics.areEqual(appPrefs.getWeeklyPrice(), "")) {
                        StringBuilder jsonBuilder = new StringBuilder("After ");
                        AppPrefs appPrefs2 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs = appPrefs2.prefs;
                        Intrinsics.checkNotNull(prefs);
                        jsonBuilder.append(prefs.getString("weeklyDays", ""));
                        jsonBuilder.append(",auto-renews at ");
                        AppPrefs appPrefs3 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs2 = appPrefs3.prefs;
                        Intrinsics.checkNotNull(prefs2);
                        jsonBuilder.append(prefs2.getString("weeklyOfferPrice", ""));
                        jsonBuilder.append(" billed every week. Cancel anytime");
                        weeklyPrice = jsonBuilder.toString();
                    } else {
                        StringBuilder jsonBuilder = new StringBuilder("After ");
                        AppPrefs appPrefs4 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs = appPrefs4.prefs;
                        Intrinsics.checkNotNull(prefs);
                        jsonBuilder.append(prefs.getString("weeklyDays", ""));
                        jsonBuilder.append(",auto-renews at ");
                        AppPrefs appPrefs5 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        jsonBuilder.append(appPrefs5.getWeeklyPrice());
                        jsonBuilder.append(" billed every week. Cancel anytime");
                        weeklyPrice = jsonBuilder.toString();
                    }
                    binding.centerAlertView.setText(weeklyPrice);
                    WeekTrialBinding binding2 = premiumActivityWeekTrial2.getBinding();
                    AppPrefs appPrefs6 = premiumActivityWeekTrial2.prefHelper;
                    if (appPrefs6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    SharedPreferences prefs3 = appPrefs6.prefs;
                    Intrinsics.checkNotNull(prefs3);
                    if (Intrinsics.areEqual(prefs3.getString("weeklyOfferPrice", ""), "")) {
                        AppPrefs appPrefs7 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        string = appPrefs7.getWeeklyPrice();
                    } else {
                        AppPrefs appPrefs8 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs4 = appPrefs8.prefs;
                        Intrinsics.checkNotNull(prefs4);
                        string = prefs4.getString("weeklyOfferPrice", "");
                    }
                    binding2.priceView.setText(string);
                    WeekTrialBinding binding3 = premiumActivityWeekTrial2.getBinding();
                    StringBuilder jsonBuilder = new StringBuilder("/ ");
                    AppPrefs appPrefs9 = premiumActivityWeekTrial2.prefHelper;
                    if (appPrefs9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    SharedPreferences prefs5 = appPrefs9.prefs;
                    Intrinsics.checkNotNull(prefs5);
                    jsonBuilder.append(prefs5.getString("weeklyDays", ""));
                    binding3.daysView.setText(jsonBuilder.toString());
                    premiumActivityWeekTrial2.getBinding().freeTrialStatusView.setText(premiumActivityWeekTrial2.getString(R.string.free_trail_disabled));
                } else {
                    trialActiveFlag.element = true;
                    premiumActivityWeekTrial2.getBinding().trialSwitch.setChecked(true);
                    View view8 = premiumActivityWeekTrial2.getBinding().weeklyAccessView;
                    Intrinsics.checkNotNullExpressionValue(view8, "txtWeeklyAccess");
                    view8.setVisibility(View.INVISIBLE);
                    View view9 = premiumActivityWeekTrial2.getBinding().priceView;
                    Intrinsics.checkNotNullExpressionValue(view9, "txtPrice");
                    view9.setVisibility(View.INVISIBLE);
                    View view10 = premiumActivityWeekTrial2.getBinding().daysView;
                    Intrinsics.checkNotNullExpressionValue(view10, "txtDays");
                    view10.setVisibility(View.INVISIBLE);
                    View view11 = premiumActivityWeekTrial2.getBinding().cancelView;
                    Intrinsics.checkNotNullExpressionValue(view11, "txtCancel");
                    view11.setVisibility(View.VISIBLE);
                    View view12 = premiumActivityWeekTrial2.getBinding().termView;
                    Intrinsics.checkNotNullExpressionValue(view12, "txtTerm");
                    view12.setVisibility(View.GONE);
                    View view13 = premiumActivityWeekTrial2.getBinding().noPaymentsView;
                    Intrinsics.checkNotNullExpressionValue(view13, "txtNoPaymentsNow");
                    view13.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView = premiumActivityWeekTrial2.getBinding().centerAlertView;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtCenterAlert");
                    PremiumActivityWeekTrial.setHighlightedText(appCompatTextView, (String) subFull.element, (String) subTrial.element);
                    premiumActivityWeekTrial2.getBinding().continueButton.setText(premiumActivityWeekTrial2.getString(R.string.continue_for_free));
                    premiumActivityWeekTrial2.getBinding().freeTrialStatusView.setText(premiumActivityWeekTrial2.getString(R.string.free_trial_enabled));
                }
                return;
            default:
                Activity activity = (Activity) this.trailActive;
                BuyClickCallback buyClickCallback = (BuyClickCallback) obj2;
                String str3 = (String) serializable;
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(buyClickCallback, "$onDialogBuyClick");
                Intrinsics.checkNotNullParameter(str3, "$value");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                AnalyticsLogger.logEvent(activity, "reward_d_upgrade");
                AppSettings.launch((DashBoardActivity) buyClickCallback, DashBoardActivity.prefHelper, str3);
                dialog.dismiss();
                return;
        }
    }
}

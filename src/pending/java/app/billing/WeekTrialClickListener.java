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

import analytics.AnalyticsLogger;
import app.reward.BuyClickCallback;
import app.rating.ui.AppPrefs;
import app.ui.WeekTrialBinding;
import util.AppSettings;
import y8.b_2;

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
                b9.m_2 trialActiveFlag = (b9.m_2) this.trailActive;
                PremiumActivityWeekTrial premiumActivityWeekTrial2 = (PremiumActivityWeekTrial) obj2;
                b9.o_2 subFull = (b9.o_2) serializable;
                b9.o_2 subTrial = (b9.o_2) obj;
                int i2 = PremiumActivityWeekTrial.DEFAULT_FLAG;
                b_2.k(trialActiveFlag, "$trailActive");
                b_2.k(premiumActivityWeekTrial2, "this$0");
                b_2.k(subFull, "$subFull");
                b_2.k(subTrial, "$subTrial");
                if (trialActiveFlag.a) {
                    trialActiveFlag.a = false;
                    premiumActivityWeekTrial2.getBinding().trialSwitch.setChecked(false);
                    premiumActivityWeekTrial2.getBinding().weeklyAccessView.setText(premiumActivityWeekTrial2.getString(R.string.weekly_access));
                    View view2 = premiumActivityWeekTrial2.getBinding().termView;
                    b_2.j(view2, "txtTerm");
                    view2.setVisibility(View.VISIBLE);
                    View view3 = premiumActivityWeekTrial2.getBinding().cancelView;
                    b_2.j(view3, "txtCancel");
                    view3.setVisibility(View.GONE);
                    View view4 = premiumActivityWeekTrial2.getBinding().noPaymentsView;
                    b_2.j(view4, "txtNoPaymentsNow");
                    view4.setVisibility(View.INVISIBLE);
                    View view5 = premiumActivityWeekTrial2.getBinding().weeklyAccessView;
                    b_2.j(view5, "txtWeeklyAccess");
                    view5.setVisibility(View.VISIBLE);
                    View view6 = premiumActivityWeekTrial2.getBinding().priceView;
                    b_2.j(view6, "txtPrice");
                    view6.setVisibility(View.VISIBLE);
                    View view7 = premiumActivityWeekTrial2.getBinding().daysView;
                    b_2.j(view7, "txtDays");
                    view7.setVisibility(View.VISIBLE);
                    premiumActivityWeekTrial2.getBinding().continueButton.setText(premiumActivityWeekTrial2.getString(R.string.continue_));
                    WeekTrialBinding binding = premiumActivityWeekTrial2.getBinding();
                    AppPrefs appPrefs = premiumActivityWeekTrial2.prefHelper;
                    if (appPrefs == null) {
                        b_2.N("prefHelper");
                        throw null;
                    }
                    String weeklyPrice;
                    if (b_2.c(appPrefs.getWeeklyPrice(), "")) {
                        StringBuilder jsonBuilder = new StringBuilder("After ");
                        AppPrefs appPrefs2 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs2 == null) {
                            b_2.N("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs = appPrefs2.prefs;
                        b_2.h(prefs);
                        jsonBuilder.append(prefs.getString("weeklyDays", ""));
                        jsonBuilder.append(",auto-renews at ");
                        AppPrefs appPrefs3 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs3 == null) {
                            b_2.N("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs2 = appPrefs3.prefs;
                        b_2.h(prefs2);
                        jsonBuilder.append(prefs2.getString("weeklyOfferPrice", ""));
                        jsonBuilder.append(" billed every week. Cancel anytime");
                        weeklyPrice = jsonBuilder.toString();
                    } else {
                        StringBuilder jsonBuilder = new StringBuilder("After ");
                        AppPrefs appPrefs4 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs4 == null) {
                            b_2.N("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs = appPrefs4.prefs;
                        b_2.h(prefs);
                        jsonBuilder.append(prefs.getString("weeklyDays", ""));
                        jsonBuilder.append(",auto-renews at ");
                        AppPrefs appPrefs5 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs5 == null) {
                            b_2.N("prefHelper");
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
                        b_2.N("prefHelper");
                        throw null;
                    }
                    SharedPreferences prefs3 = appPrefs6.prefs;
                    b_2.h(prefs3);
                    if (b_2.c(prefs3.getString("weeklyOfferPrice", ""), "")) {
                        AppPrefs appPrefs7 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs7 == null) {
                            b_2.N("prefHelper");
                            throw null;
                        }
                        string = appPrefs7.getWeeklyPrice();
                    } else {
                        AppPrefs appPrefs8 = premiumActivityWeekTrial2.prefHelper;
                        if (appPrefs8 == null) {
                            b_2.N("prefHelper");
                            throw null;
                        }
                        SharedPreferences prefs4 = appPrefs8.prefs;
                        b_2.h(prefs4);
                        string = prefs4.getString("weeklyOfferPrice", "");
                    }
                    binding2.priceView.setText(string);
                    WeekTrialBinding binding3 = premiumActivityWeekTrial2.getBinding();
                    StringBuilder jsonBuilder = new StringBuilder("/ ");
                    AppPrefs appPrefs9 = premiumActivityWeekTrial2.prefHelper;
                    if (appPrefs9 == null) {
                        b_2.N("prefHelper");
                        throw null;
                    }
                    SharedPreferences prefs5 = appPrefs9.prefs;
                    b_2.h(prefs5);
                    jsonBuilder.append(prefs5.getString("weeklyDays", ""));
                    binding3.daysView.setText(jsonBuilder.toString());
                    premiumActivityWeekTrial2.getBinding().freeTrialStatusView.setText(premiumActivityWeekTrial2.getString(R.string.free_trail_disabled));
                } else {
                    trialActiveFlag.a = true;
                    premiumActivityWeekTrial2.getBinding().trialSwitch.setChecked(true);
                    View view8 = premiumActivityWeekTrial2.getBinding().weeklyAccessView;
                    b_2.j(view8, "txtWeeklyAccess");
                    view8.setVisibility(View.INVISIBLE);
                    View view9 = premiumActivityWeekTrial2.getBinding().priceView;
                    b_2.j(view9, "txtPrice");
                    view9.setVisibility(View.INVISIBLE);
                    View view10 = premiumActivityWeekTrial2.getBinding().daysView;
                    b_2.j(view10, "txtDays");
                    view10.setVisibility(View.INVISIBLE);
                    View view11 = premiumActivityWeekTrial2.getBinding().cancelView;
                    b_2.j(view11, "txtCancel");
                    view11.setVisibility(View.VISIBLE);
                    View view12 = premiumActivityWeekTrial2.getBinding().termView;
                    b_2.j(view12, "txtTerm");
                    view12.setVisibility(View.GONE);
                    View view13 = premiumActivityWeekTrial2.getBinding().noPaymentsView;
                    b_2.j(view13, "txtNoPaymentsNow");
                    view13.setVisibility(View.VISIBLE);
                    AppCompatTextView appCompatTextView = premiumActivityWeekTrial2.getBinding().centerAlertView;
                    b_2.j(appCompatTextView, "txtCenterAlert");
                    PremiumActivityWeekTrial.setHighlightedText(appCompatTextView, (String) subFull.a, (String) subTrial.a);
                    premiumActivityWeekTrial2.getBinding().continueButton.setText(premiumActivityWeekTrial2.getString(R.string.continue_for_free));
                    premiumActivityWeekTrial2.getBinding().freeTrialStatusView.setText(premiumActivityWeekTrial2.getString(R.string.free_trial_enabled));
                }
                return;
            default:
                Activity activity = (Activity) this.trailActive;
                BuyClickCallback buyClickCallback = (BuyClickCallback) obj2;
                String str3 = (String) serializable;
                Dialog dialog = (Dialog) obj;
                b_2.k(activity, "$activity");
                b_2.k(buyClickCallback, "$onDialogBuyClick");
                b_2.k(str3, "$value");
                b_2.k(dialog, "$dialog");
                AnalyticsLogger.logEvent(activity, "reward_d_upgrade");
                AppSettings.handleUpgrade((DashBoardActivity) buyClickCallback, DashBoardActivity.upgradeItem, str3);
                dialog.dismiss();
                return;
        }
    }
}

package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import analytics.AnalyticsLogger;
import billing.BillingHolder;
import y8.b_2;

public final class WeekTrialDialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object trial;
    public final int mode;

    public WeekTrialDialogClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.trial = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.trial;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                b9.m_2 trialActiveFlag = (b9.m_2) obj2;
                PremiumActivityWeekTrial premiumActivityWeekTrial = (PremiumActivityWeekTrial) obj;
                int i2 = PremiumActivityWeekTrial.DEFAULT_FLAG;
                b_2.k(trialActiveFlag, "$trailActive");
                b_2.k(premiumActivityWeekTrial, "this$0");
                if (trialActiveFlag.a) {
                    k3.m_2 productDetails = premiumActivityWeekTrial.trialProduct;
                    if (productDetails != null) {
                        BillingHolder.launchPurchase(premiumActivityWeekTrial, productDetails);
                        return;
                    }
                    return;
                }
                k3.m_2 productDetails2 = premiumActivityWeekTrial.fullProduct;
                if (productDetails2 != null) {
                    BillingHolder.launchPurchase(premiumActivityWeekTrial, productDetails2);
                    return;
                }
                return;
            default:
                Activity activity = (Activity) obj2;
                Dialog dialog = (Dialog) obj;
                b_2.k(activity, "$activity");
                b_2.k(dialog, "$dialog");
                AnalyticsLogger.logEvent(activity, "ad_again_cancel");
                dialog.dismiss();
                return;
        }
    }
}

package app.billing;

import android.view.View;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;

import billing.BillingHolder;
import y8.b_2;

public final class TrialButtonClickListener implements View.OnClickListener {
    public final PremiumActivityTrial trial;
    public final int action;

    public TrialButtonClickListener(PremiumActivityTrial premiumActivityTrial, int i) {
        this.action = i;
        this.trial = premiumActivityTrial;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PremiumActivityTrial premiumActivityTrial = this.trial;
        switch (i) {
            case 0:
                int i2 = PremiumActivityTrial.NO_RESULT_CODE;
                b_2.k(premiumActivityTrial, "this$0");
                k3.m_2 productDetails = premiumActivityTrial.productDetails;
                if (productDetails != null) {
                    BillingHolder.launchPurchase(premiumActivityTrial, productDetails);
                    return;
                }
                return;
            case 1:
                int i3 = PremiumActivityTrial.NO_RESULT_CODE;
                b_2.k(premiumActivityTrial, "this$0");
                premiumActivityTrial.showLoadingAd();
                return;
            default:
                int i4 = PremiumActivityTrial.NO_RESULT_CODE;
                b_2.k(premiumActivityTrial, "this$0");
                premiumActivityTrial.showLoadingAd();
                return;
        }
    }
}

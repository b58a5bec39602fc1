/*
 * Click listener for the premium trial screen whose action code picks what a tap does. Action 0
 * starts a purchase of the activity's loaded product, and every other code runs the activity's
 * ad-then-exit path.
 */
package app.billing;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;

import kotlin.jvm.internal.Intrinsics;

public final class TrialButtonClickListener implements View.OnClickListener {
    public final PremiumActivityTrial trial;
    public final int action;

    public TrialButtonClickListener(PremiumActivityTrial premiumActivityTrial, int action) {
        this.action = action;
        this.trial = premiumActivityTrial;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PremiumActivityTrial premiumActivityTrial = this.trial;
        switch (i) {
            case 0:
                int i2 = PremiumActivityTrial.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(premiumActivityTrial, "this$0");
                ProductDetails productDetails = premiumActivityTrial.productDetails;
                // A tap before productDetails is set does nothing, and no purchase flow opens.
                if (productDetails != null) {
                    BillingHolder.launchPurchase(premiumActivityTrial, productDetails);
                    return;
                }
                return;
            case 1:
                int i3 = PremiumActivityTrial.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(premiumActivityTrial, "this$0");
                premiumActivityTrial.showAdThenExit();
                return;
            // Any code other than 0 and 1 lands here and behaves exactly like 1.
            default:
                int i4 = PremiumActivityTrial.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(premiumActivityTrial, "this$0");
                premiumActivityTrial.showAdThenExit();
                return;
        }
    }
}

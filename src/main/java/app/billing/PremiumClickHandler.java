package app.billing;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;


/**
 * One listener type serves several buttons. The action code given at construction picks the
 * behavior, and every code other than 0 closes the screen (after the splash ad when opened from
 * the splash).
 */
public final class PremiumClickHandler implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int action;

    public PremiumClickHandler(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        PremiumActivity premiumActivity = this.activity;
        switch (i) {
            case 0: {
                // Buy the product once its details have been loaded
                ProductDetails details = premiumActivity.productDetails;
                // A tap before the details are loaded does nothing.
                if (details != null) {
                    BillingHolder.launchPurchase(premiumActivity, details);
                }
                return;
            }
            case 1:
                premiumActivity.showAdThenExit();
                return;
            default:
                premiumActivity.showAdThenExit();
                return;
        }
    }
}

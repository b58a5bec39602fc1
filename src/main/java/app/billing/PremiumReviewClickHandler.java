/*
 * Routes taps on the review premium screen by a fixed action code. The two buy paths take
 * different ProductDetails from the activity: trialDetails for code 5 and weeklyDetails for the
 * rest. PremiumReviewTrialToggleListener rebinds the enable button to a code 6 handler when the
 * trial is switched off.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;


/**
 * Action codes: 0 and 1 close the screen (after the splash ad when opened from the splash). 2, 3 and 4 open the same conditions page. 5 buys with
 * trialDetails. Any other code, including the 6 set by the trial toggle, buys with weeklyDetails.
 */
public final class PremiumReviewClickHandler implements View.OnClickListener {
    /**
     * Activity supplying the close behavior and both sets of product details.
     */
    public final PremiumActivityReview activity;
    /**
     * Fixed at construction, so moving a button to another action means installing a new handler,
     * as the trial toggle does.
     */
    public final int action;

    public PremiumReviewClickHandler(PremiumActivityReview activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PremiumActivityReview premiumActivityReview = this.activity;
        switch (i) {
            // Codes 0 and 1 share one outcome.
            case 0:
                premiumActivityReview.showAdThenExit();
                return;
            case 1:
                premiumActivityReview.showAdThenExit();
                return;
            case 2:
                try {
                    // Codes 2, 3 and 4 each open the same conditions page. If no browser can
                    // handle it, only the stack trace is printed.
                    premiumActivityReview.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/conditions")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try {
                    premiumActivityReview.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/conditions")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                try {
                    premiumActivityReview.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/conditions")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5: {
                // If trialDetails has not been set yet, the tap does nothing.
                ProductDetails details = premiumActivityReview.trialDetails;
                if (details != null) {
                    BillingHolder.launchPurchase(premiumActivityReview, details);
                }
                return;
            }
            default: {
                // If weeklyDetails has not been set yet, the tap does nothing.
                ProductDetails details = premiumActivityReview.weeklyDetails;
                if (details != null) {
                    BillingHolder.launchPurchase(premiumActivityReview, details);
                }
                return;
            }
        }
    }
}

/*
 * Click listener with two roles chosen by mode. Mode 0 is the weekly-trial screen's purchase
 * button: it buys the trial product while the shared trial flag is true and the full weekly
 * product otherwise. Any other mode logs an "ad_again_cancel" event and closes a dialog.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WeekTrialDialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object trial;
    public final int mode;

    /**
     * Arguments arrive as mode, owner, trial. In mode 0, owner is the flag holder and trial the
     * activity; otherwise they are the activity and the dialog.
     */
    public WeekTrialDialogClickListener(int mode, Object owner, Object trial) {
        this.mode = mode;
        this.owner = owner;
        this.trial = trial;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.trial;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                Ref.BooleanRef trialActiveFlag = (Ref.BooleanRef) obj2;
                PremiumActivityWeekTrial premiumActivityWeekTrial = (PremiumActivityWeekTrial) obj;
                int i2 = PremiumActivityWeekTrial.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(trialActiveFlag, "$trailActive");
                Intrinsics.checkNotNullParameter(premiumActivityWeekTrial, "this$0");
                // The products come from the fields TrialSetupCallable assigns. If the chosen one
                // is still null the tap does nothing, with no fallback to the other product.
                if (trialActiveFlag.element) {
                    ProductDetails productDetails = premiumActivityWeekTrial.trialProduct;
                    if (productDetails != null) {
                        BillingHolder.launchPurchase(premiumActivityWeekTrial, productDetails);
                        return;
                    }
                    return;
                }
                ProductDetails productDetails2 = premiumActivityWeekTrial.fullProduct;
                if (productDetails2 != null) {
                    BillingHolder.launchPurchase(premiumActivityWeekTrial, productDetails2);
                    return;
                }
                return;
            default:
                Activity activity = (Activity) obj2;
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The event is logged before the dialog is dismissed.
                AnalyticsLogger.logEvent(activity, "ad_again_cancel");
                dialog.dismiss();
                return;
        }
    }
}

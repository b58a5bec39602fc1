/*
 * Callable whose mode 0 prepares the weekly-trial screen. It copies the trial and full weekly
 * products from BillingHolder into the activity and stores the full product's weekly price, offer
 * price and offer days in preferences. It then launches a lifecycle-scoped coroutine that receives
 * the trial product's price and days along with the shared string holders. Any other mode does
 * nothing, and call always returns null.
 */
package app.billing;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.ProductDetails;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import app.rating.ui.AppPrefs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.Callable;

public final class TrialSetupCallable implements Callable {
    /**
     * These fields are typed Object because their meaning depends on mode. In mode 0, owner is the
     * activity and first and second are the trial and full string holders.
     */
    public final Object first;
    public final Object owner;
    public final int mode;
    public final Object second;

    public TrialSetupCallable(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                PremiumActivityWeekTrial premiumActivityWeekTrial = (PremiumActivityWeekTrial) this.owner;
                Ref.ObjectRef subTrial = (Ref.ObjectRef) this.first;
                Ref.ObjectRef subFull = (Ref.ObjectRef) this.second;
                Intrinsics.checkNotNullParameter(premiumActivityWeekTrial, "this$0");
                Intrinsics.checkNotNullParameter(subTrial, "$subTrial");
                Intrinsics.checkNotNullParameter(subFull, "$subFull");
                // The product fields are set before the try block, so they stay assigned even when
                // a later step throws. WeekTrialDialogClickListener reads them to pick what to
                // buy.
                premiumActivityWeekTrial.trialProduct = BillingHolder.weeklySubWithTrial;
                ProductDetails fullProduct = premiumActivityWeekTrial.fullProduct = BillingHolder.weeklySubscription;
                try {
                    AppPrefs appPrefs = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    appPrefs.setWeeklyPrice(BillingHolder.price(fullProduct));
                    AppPrefs appPrefs2 = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    String formatOfferPrice = BillingHolder.offerPrice(premiumActivityWeekTrial.fullProduct);
                    SharedPreferences prefs = appPrefs2.prefs;
                    Intrinsics.checkNotNull(prefs);
                    // The weeklyOfferPrice and weeklyDays keys written here are the ones
                    // WeekTrialClickListener reads to build its price and renewal texts.
                    prefs.edit().putString("weeklyOfferPrice", formatOfferPrice).apply();
                    AppPrefs appPrefs3 = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    String formatDays = BillingHolder.offerDays(premiumActivityWeekTrial.fullProduct);
                    SharedPreferences prefs2 = appPrefs3.prefs;
                    Intrinsics.checkNotNull(prefs2);
                    prefs2.edit().putString("weeklyDays", formatDays).apply();
                    String trialPrice = BillingHolder.price(premiumActivityWeekTrial.trialProduct);
                    // The trial price and days come from the trial product, whereas the stored
                    // values above come from the full product.
                    String formatTrialDays = BillingHolder.offerDays(premiumActivityWeekTrial.trialProduct);
                    // The job runs in the activity's lifecycle scope, so it is cancelled when the
                    // activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(premiumActivityWeekTrial), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PremiumActivityWeekTrialTextJob(subTrial, trialPrice, premiumActivityWeekTrial, trialPrice, subFull, formatTrialDays).run(continuation));
                } catch (Exception e) {
                    // An unset prefHelper also lands here. Any later preferences stay unwritten
                    // and the coroutine is not launched.
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}

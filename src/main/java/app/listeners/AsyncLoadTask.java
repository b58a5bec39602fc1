/*
 * Fills a target activity with product details from BillingHolder's static fields, then starts the
 * work that uses them; taskId picks the activity type and the follow-up. The splash branch hands
 * off to a SplashTask on a new thread, and the three premium branches launch a coroutine on the
 * activity's lifecycle scope. The review branch instead writes the trial days, trial price and
 * weekly price to preferences. The target's runtime type must match taskId, or the cast fails with
 * ClassCastException. Every path returns null or throws.
 */
package app.listeners;

import android.util.Log;

import app.billing.PremiumAllPriceSaver;
import app.billing.PremiumInitViewCoroutine;
import app.billing.TrialPriceUpdater;
import app.prefs.PrefsWriter;
import app.billing.BillingHolder;
import app.rating.ui.AppPrefs;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;

import java.util.concurrent.Callable;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AsyncLoadTask implements Callable {
    /**
     * Chooses the branch in call: 0 SplashActivity, 1 PremiumActivity, 2 PremiumActivityAll, 3
     * PremiumActivityReview, 4 PremiumActivityTrial; any other value does nothing.
     */
    private final int taskId;
    /**
     * Held as Object and cast in each branch, so one class serves all five activity types.
     */
    private final Object target;

    public AsyncLoadTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskId) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.target;
                // These writes happen before Thread.start, and the start guarantees that the new
                // thread sees them.
                activity.weeklyTrialProduct = BillingHolder.weeklySubWithTrial;
                activity.weeklyProduct = BillingHolder.weeklySubscription;
                activity.monthlyProduct = BillingHolder.monthlySubscription;
                activity.yearlyProduct = BillingHolder.yearlySubscription;
                activity.lifetimeProduct = BillingHolder.lifetime;
                try {
                    new Thread(new SplashTask(activity, 0)).start();
                } catch (Exception e) {
                    // Only a failure to create or start the thread is caught here; an error inside
                    // SplashTask is not.
                    e.printStackTrace();
                }
                return null;
            }
            case 1: {
                PremiumActivity activity = (PremiumActivity) this.target;
                // Fails if target is null, before any field is written.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.productDetails = BillingHolder.weeklySubscription;
                try {
                    // The try covers only the launch call; an exception thrown inside the
                    // coroutine goes to the scope, not to this catch. The lifecycle scope cancels
                    // the coroutine when the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumInitViewCoroutine(activity, null));
                } catch (Exception e) {
                    Log.i("TAG2354", "Exception: " + e);
                    e.printStackTrace();
                }
                return null;
            }
            case 2: {
                PremiumActivityAll activity = (PremiumActivityAll) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // All three products are copied before PremiumAllPriceSaver is launched, so it
                // starts with every field set.
                activity.firstProduct = BillingHolder.monthlySubscription;
                activity.secondProduct = BillingHolder.yearlySubscription;
                activity.thirdProduct = BillingHolder.lifetime;
                try {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumAllPriceSaver(activity, null));
                } catch (Exception e) {
                    Log.i("TAG2354", "Exception: " + e);
                    e.printStackTrace();
                }
                return null;
            }
            case 3: {
                PremiumActivityReview activity = (PremiumActivityReview) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.trialDetails = BillingHolder.weeklySubWithTrial;
                activity.weeklyDetails = BillingHolder.weeklySubscription;
                // Each write re-reads prefHelper and checks it for null; if it is null at any
                // step, an uninitialized-property error naming prefHelper is thrown.
                AppPrefs appPrefs = activity.prefHelper;
                if (appPrefs != null) {
                    // The days and the trial price both come from trialDetails, which was just
                    // set, so they match the product copied above.
                    PrefsWriter.putString(appPrefs.prefs, "weeklyTrialDays", BillingHolder.offerDays(activity.trialDetails));
                    AppPrefs appPrefs2 = activity.prefHelper;
                    if (appPrefs2 != null) {
                        PrefsWriter.putString(appPrefs2.prefs, "weeklyTrialPriceReview", BillingHolder.trialPrice(activity.trialDetails));
                        AppPrefs appPrefs3 = activity.prefHelper;
                        if (appPrefs3 != null) {
                            // Unlike the two keys above, the weekly price goes through an AppPrefs
                            // setter.
                            appPrefs3.setWeeklyPrice(BillingHolder.price(activity.weeklyDetails));
                            return null;
                        }
                        // This helper always throws; the throw null after it is never reached and
                        // only ends the path for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            case 4: {
                PremiumActivityTrial activity = (PremiumActivityTrial) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.productDetails = BillingHolder.weeklySubWithTrial;
                try {
                    // As in case 1, only a failure of launch itself reaches this catch.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrialPriceUpdater(activity, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
        // Any other taskId has no job here.
        return null;
    }
}

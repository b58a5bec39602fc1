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

/**
 * Runs one of several load jobs, chosen by taskId. target must be the type that case casts to, or
 * the call fails with ClassCastException.
 */
public final class AsyncLoadTask implements Callable {
    private final int taskId;
    private final Object target;

    public AsyncLoadTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.taskId;
        switch (i) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.target;
                // The billing products are copied into the splash fields before the splash thread
                // starts, so that thread sees them already set.
                activity.weeklyTrialProduct = BillingHolder.weeklySubWithTrial;
                activity.weeklyProduct = BillingHolder.weeklySubscription;
                activity.monthlyProduct = BillingHolder.monthlySubscription;
                activity.yearlyProduct = BillingHolder.yearlySubscription;
                activity.lifetimeProduct = BillingHolder.lifetime;
                try {
                    // Each call starts a new thread. A failure to start it is only printed.
                    new Thread(new SplashTask(activity, 0)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            case 1: {
                int code = PremiumActivity.NO_RESULT;
                PremiumActivity activity1 = (PremiumActivity) this.target;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                activity1.productDetails = BillingHolder.weeklySubscription;
                try {
                    // The view update runs in a coroutine launched after the product is stored. A
                    // launch failure is logged, and the call still returns null.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumInitViewCoroutine(activity1, null));
                } catch (Exception e) {
                    Log.i("TAG2354", "Exception: " + e);
                    e.printStackTrace();
                }
                return null;
            }
            case 2: {
                int code = PremiumActivityAll.DEFAULT_CODE;
                PremiumActivityAll activity2 = (PremiumActivityAll) this.target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.firstProduct = BillingHolder.monthlySubscription;
                activity2.secondProduct = BillingHolder.yearlySubscription;
                activity2.thirdProduct = BillingHolder.lifetime;
                try {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumAllPriceSaver(activity2, null));
                } catch (Exception e) {
                    Log.i("TAG2354", "Exception: " + e);
                    e.printStackTrace();
                }
                return null;
            }
            case 3: {
                int code = PremiumActivityReview.DEFAULT_CODE;
                PremiumActivityReview activity3 = (PremiumActivityReview) this.target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.trialDetails = BillingHolder.weeklySubWithTrial;
                activity3.weeklyDetails = BillingHolder.weeklySubscription;
                AppPrefs appPrefs = activity3.prefHelper;
                if (appPrefs != null) {
                    // Trial days, trial price and weekly price are written in that order. If
                    // prefHelper is null at any step, an exception is thrown and the earlier
                    // writes stay saved.
                    PrefsWriter.putString(appPrefs.prefs, "weeklyTrialDays", BillingHolder.offerDays(activity3.trialDetails));
                    AppPrefs appPrefs2 = activity3.prefHelper;
                    if (appPrefs2 != null) {
                        PrefsWriter.putString(appPrefs2.prefs, "weeklyTrialPriceReview", BillingHolder.trialPrice(activity3.trialDetails));
                        AppPrefs appPrefs3 = activity3.prefHelper;
                        if (appPrefs3 != null) {
                            appPrefs3.setWeeklyPrice(BillingHolder.price(activity3.weeklyDetails));
                            return null;
                        }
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
                int code = PremiumActivityTrial.NO_RESULT_CODE;
                PremiumActivityTrial activity4 = (PremiumActivityTrial) this.target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                activity4.productDetails = BillingHolder.weeklySubWithTrial;
                try {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrialPriceUpdater(activity4, null));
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

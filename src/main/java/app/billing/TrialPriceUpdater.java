/*
 * Coroutine body that refreshes the trial screen's bottom price text. It computes the trial price
 * from the activity's product details, stores it through prefHelper, then reads the
 * "weeklyTrialPrice" preference back into the binding and logs the computed price. It has no
 * suspension point, so the work finishes in one invokeSuspend call.
 */
package app.billing;

import android.content.SharedPreferences;
import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;

import app.rating.ui.AppPrefs;
import app.ui.PremiumBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class TrialPriceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivityTrial trial;

    public TrialPriceUpdater(PremiumActivityTrial premiumActivityTrial, Continuation continuation) {
        super(2, continuation);
        this.trial = premiumActivityTrial;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrialPriceUpdater(this.trial, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrialPriceUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PremiumActivityTrial premiumActivityTrial = this.trial;
        AppPrefs appPrefs = premiumActivityTrial.prefHelper;
        if (appPrefs != null) {
            // The value is stored before it is shown, so the label reflects whatever the
            // preference holds under weeklyTrialPrice rather than the computed value itself.
            appPrefs.setWeeklyTrialPrice(BillingHolder.trialPrice(premiumActivityTrial.productDetails));
            PremiumBinding binding = premiumActivityTrial.getBinding();
            AppPrefs appPrefs2 = premiumActivityTrial.prefHelper;
            if (appPrefs2 != null) {
                SharedPreferences prefs = appPrefs2.prefs;
                Intrinsics.checkNotNull(prefs);
                String trialPrice = prefs.getString("weeklyTrialPrice", "");
                binding.bottomText.setText(trialPrice);
                // BillingHolder.trialPrice is called a second time here just for the log line.
                Log.i("TAG2354", "updateTrialPriceText : " + BillingHolder.trialPrice(premiumActivityTrial.productDetails));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        // Thrown when prefHelper was never set; then nothing is stored or shown.
        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
        throw null;
    }
}

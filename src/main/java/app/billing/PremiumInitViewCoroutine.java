/*
 * Coroutine body that stores the loaded product's price as the weekly price and shows it in the
 * premium screen's bottom text. It never suspends, so invoke runs it straight through and returns
 * Unit.
 */
package app.billing;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;

import app.rating.ui.AppPrefs;
import app.ui.PremiumBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* Stores the loaded weekly price and shows it on the screen. */
public final class PremiumInitViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivity activity;

    public PremiumInitViewCoroutine(PremiumActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Creates a new instance for each continuation, bound to the same activity.
        return new PremiumInitViewCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PremiumInitViewCoroutine coroutine = (PremiumInitViewCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PremiumActivity premiumActivity = this.activity;
        AppPrefs prefHelper = premiumActivity.prefHelper;
        // The price is stored first and then read back through getWeeklyPrice, so the text shows
        // whatever AppPrefs returns for the stored value.
        prefHelper.setWeeklyPrice(BillingHolder.price(premiumActivity.productDetails));
        PremiumBinding binding = premiumActivity.getBinding();
        String weeklyPrice = premiumActivity.prefHelper.getWeeklyPrice();
        binding.bottomText.setText(weeklyPrice);
        // Recomputes the price from productDetails only for logging.
        Log.i("TAG2354", "initView: " + BillingHolder.price(premiumActivity.productDetails));
        return Unit.INSTANCE;
    }
}

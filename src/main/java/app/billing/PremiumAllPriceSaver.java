/*
 * Coroutine body that copies prices from the three loaded ProductDetails into shared preferences,
 * then fills the three offer-price views from those preferences. It never suspends, so invoke runs
 * the whole body at once and returns Unit. The keys it writes are the ones PremiumAllClickHandler
 * reads to build the offer text, so that text shows real values only after this has run.
 */
package app.billing;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;

import app.prefs.PrefsWriter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/* Saves the loaded plan prices and shows the offer prices. */
public final class PremiumAllPriceSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the product details, preference store and binding; create passes it on to each new
     * instance.
     */
    public final PremiumActivityAll activity;

    public PremiumAllPriceSaver(PremiumActivityAll activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance bound to the same activity for the new continuation; the value
        // argument is ignored.
        return new PremiumAllPriceSaver(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast, never used. The result of invokeSuspend is discarded and Unit is
        // returned in its place.
        PremiumAllPriceSaver saver = (PremiumAllPriceSaver) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PremiumActivityAll premiumActivityAll = this.activity;
        // firstProduct feeds the monthly keys and secondProduct the yearly ones, matching
        // selectedPlan 3 and 2 in PremiumAllClickHandler.
        PrefsWriter.putString(premiumActivityAll.prefHelper.prefs, "monthlyPrice", BillingHolder.price(premiumActivityAll.firstProduct));
        PrefsWriter.putString(premiumActivityAll.prefHelper.prefs, "monthlyOfferPrice", BillingHolder.offerPrice(premiumActivityAll.firstProduct));
        PrefsWriter.putString(premiumActivityAll.prefHelper.prefs, "monthlyOfferDays", BillingHolder.offerDays(premiumActivityAll.firstProduct));
        PrefsWriter.putString(premiumActivityAll.prefHelper.prefs, "yearlyPrice", BillingHolder.price(premiumActivityAll.secondProduct));
        PrefsWriter.putString(premiumActivityAll.prefHelper.prefs, "yearlyOfferPrice", BillingHolder.offerPrice(premiumActivityAll.secondProduct));
        PrefsWriter.putString(premiumActivityAll.prefHelper.prefs, "yearlyOfferDays", BillingHolder.offerDays(premiumActivityAll.secondProduct));
        String lifetimePrice = BillingHolder.price(premiumActivityAll.thirdProduct);
        // The lifetime price is written directly with apply, which updates the in-memory
        // preferences at once, so the reads below already see it.
        premiumActivityAll.prefHelper.prefs.edit().putString("lifeTimePrice", lifetimePrice).apply();
        // The views are filled from what the preferences now hold rather than from the computed
        // strings. Because setText touches views, this body must run on the main thread.
        premiumActivityAll.getBinding().monthlyOfferText.setText(premiumActivityAll.prefHelper.prefs.getString("monthlyOfferPrice", ""));
        premiumActivityAll.getBinding().yearlyOfferText.setText(premiumActivityAll.prefHelper.prefs.getString("yearlyOfferPrice", ""));
        premiumActivityAll.getBinding().lifetimeOfferText.setText(premiumActivityAll.prefHelper.prefs.getString("lifeTimePrice", ""));
        return Unit.INSTANCE;
    }
}

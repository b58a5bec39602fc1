package app.billing;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;

import app.prefs.PrefsWriter;
import app.purchase.BillingHolder;
import k9.y_2;

/* Saves the loaded plan prices and shows the offer prices. */
public final class PremiumAllPriceSaver extends u8.g_2 implements a9.p_2 {
    /**
     * Holds the activity whose plan details and prefs are used.
     */
    public final PremiumActivityAll activity;

    public PremiumAllPriceSaver(PremiumActivityAll activity, s8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final s8.e_2 a(Object value, s8.e_2 continuation) {
        return new PremiumAllPriceSaver(activity, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        PremiumAllPriceSaver saver = (PremiumAllPriceSaver) a((y_2) scope, (s8.e_2) continuation);
        p8.i_2 unit = p8.i_2.a;
        saver.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        PremiumActivityAll premiumActivityAll = this.activity;
        // These key names are read back by PremiumAllClickHandler when building the offer text, so
        // renaming them here would break that text.
        PrefsWriter.put(premiumActivityAll.prefHelper.prefs, "monthlyPrice", BillingHolder.getFullPrice(premiumActivityAll.monthlyDetails));
        PrefsWriter.put(premiumActivityAll.prefHelper.prefs, "monthlyOfferPrice", BillingHolder.getOfferPrice(premiumActivityAll.monthlyDetails));
        PrefsWriter.put(premiumActivityAll.prefHelper.prefs, "monthlyOfferDays", BillingHolder.getOfferDays(premiumActivityAll.monthlyDetails));
        PrefsWriter.put(premiumActivityAll.prefHelper.prefs, "yearlyPrice", BillingHolder.getFullPrice(premiumActivityAll.adHelper));
        PrefsWriter.put(premiumActivityAll.prefHelper.prefs, "yearlyOfferPrice", BillingHolder.getOfferPrice(premiumActivityAll.adHelper));
        PrefsWriter.put(premiumActivityAll.prefHelper.prefs, "yearlyOfferDays", BillingHolder.getOfferDays(premiumActivityAll.adHelper));
        String lifetimePrice = BillingHolder.getFullPrice(premiumActivityAll.analyticsHelper);
        premiumActivityAll.prefHelper.prefs.edit().putString("lifeTimePrice", lifetimePrice).apply();
        // Prices are saved before these reads, so all three labels show what was just stored.
        // Lifetime shows its full price because it has no offer price.
        premiumActivityAll.getBinding().monthlyOfferText.setText(premiumActivityAll.prefHelper.prefs.getString("monthlyOfferPrice", ""));
        premiumActivityAll.getBinding().yearlyOfferText.setText(premiumActivityAll.prefHelper.prefs.getString("yearlyOfferPrice", ""));
        premiumActivityAll.getBinding().lifetimeOfferText.setText(premiumActivityAll.prefHelper.prefs.getString("lifeTimePrice", ""));
        return p8.i_2.a;
    }
}

package app.billing;

import android.content.SharedPreferences;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import billing.BillingHolder;
import app.rating.ui.AppPrefs;
import y8.b_2;

import java.util.concurrent.Callable;

public final class TrialSetupCallable implements Callable {
    public final Object first;
    public final Object owner;
    public final int mode;
    public final Object second;

    public TrialSetupCallable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object call() {
        Object obj3 = this.second;
        Object obj4 = this.first;
        Object obj5 = this.owner;
        switch (this.mode) {
            case 0:
                PremiumActivityWeekTrial premiumActivityWeekTrial = (PremiumActivityWeekTrial) obj5;
                b9.o_2 subTrial = (b9.o_2) obj4;
                b9.o_2 subFull = (b9.o_2) obj3;
                int i2 = PremiumActivityWeekTrial.DEFAULT_FLAG;
                b_2.k(premiumActivityWeekTrial, "this$0");
                b_2.k(subTrial, "$subTrial");
                b_2.k(subFull, "$subFull");
                premiumActivityWeekTrial.trialProduct = BillingHolder.trialProduct;
                k3.m_2 fullProduct = premiumActivityWeekTrial.fullProduct = BillingHolder.fullProduct;
                try {
                    AppPrefs appPrefs = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs == null) {
                        b_2.N("prefHelper");
                        throw null;
                    }
                    appPrefs.setWeeklyPrice(BillingHolder.formatPrice(fullProduct));
                    AppPrefs appPrefs2 = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs2 == null) {
                        b_2.N("prefHelper");
                        throw null;
                    }
                    String formatOfferPrice = BillingHolder.formatOfferPrice(premiumActivityWeekTrial.fullProduct);
                    SharedPreferences prefs = appPrefs2.prefs;
                    b_2.h(prefs);
                    prefs.edit().putString("weeklyOfferPrice", formatOfferPrice).apply();
                    AppPrefs appPrefs3 = premiumActivityWeekTrial.prefHelper;
                    if (appPrefs3 == null) {
                        b_2.N("prefHelper");
                        throw null;
                    }
                    String formatDays = BillingHolder.formatDays(premiumActivityWeekTrial.fullProduct);
                    SharedPreferences prefs2 = appPrefs3.prefs;
                    b_2.h(prefs2);
                    prefs2.edit().putString("weeklyDays", formatDays).apply();
                    String formatPrice = BillingHolder.formatPrice(premiumActivityWeekTrial.trialProduct);
                    String formatPrice2 = BillingHolder.formatPrice(premiumActivityWeekTrial.trialProduct);
                    String formatTrialDays = BillingHolder.formatDays(premiumActivityWeekTrial.trialProduct);
                    b9.e_2.d(com.bumptech.glide.f_2.k(premiumActivityWeekTrial), null, new PremiumActivityWeekTrialTextJob(subTrial, formatPrice2, premiumActivityWeekTrial, formatPrice, subFull, formatTrialDays, null), 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            default:
                d7.e_2 executorOwner = (d7.e_2) obj5;
                Callable callable = (Callable) obj4;
                f8.c_2 resultTarget = (f8.c_2) obj3;
                executorOwner.getClass();
                b.q_2 task = new b.q_2(12, callable, resultTarget);
                return executorOwner.a.submit(task);
        }
    }
}

package app.billing;

import android.content.SharedPreferences;
import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;

import billing.BillingHolder;
import app.rating.ui.AppPrefs;
import app.ui.PremiumBinding;
import k9.y_2;
import y8.b_2;

public final class TrialPriceUpdater extends u8.g_2 implements a9.p_2 {
    public final PremiumActivityTrial trial;

    public TrialPriceUpdater(PremiumActivityTrial premiumActivityTrial, s8.e_2 continuation) {
        super(2, continuation);
        this.trial = premiumActivityTrial;
    }

    @Override
    public final s8.e_2 a(Object obj, s8.e_2 continuation) {
        return new TrialPriceUpdater(this.trial, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TrialPriceUpdater) a((y_2) obj, (s8.e_2) obj2)).o(p8.i_2.a);
    }

    @Override
    public final Object o(Object obj) {
        com.bumptech.glide.d_2.Q(obj);
        PremiumActivityTrial premiumActivityTrial = this.trial;
        AppPrefs appPrefs = premiumActivityTrial.prefHelper;
        if (appPrefs != null) {
            appPrefs.setWeeklyTrialPrice(BillingHolder.formatTrialPrice(premiumActivityTrial.productDetails));
            PremiumBinding binding = premiumActivityTrial.getBinding();
            AppPrefs appPrefs2 = premiumActivityTrial.prefHelper;
            if (appPrefs2 != null) {
                SharedPreferences prefs = appPrefs2.prefs;
                b_2.h(prefs);
                String string = prefs.getString("weeklyTrialPrice", "");
                binding.bottomText.setText(string);
                Log.i("TAG2354", "updateTrialPriceText : " + BillingHolder.formatTrialPrice(premiumActivityTrial.productDetails));
                return p8.i_2.a;
            }
            b_2.N("prefHelper");
            throw null;
        }
        b_2.N("prefHelper");
        throw null;
    }
}

package app.billing;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;

import app.purchase.BillingHolder;
import app.rating.ui.AppPrefs;
import app.ui.PremiumBinding;
import k9.y_2;

/* Stores the loaded weekly price and shows it on the screen. */
public final class PremiumInitViewCoroutine extends u8.g_2 implements a9.p_2 {
    public final PremiumActivity activity;

    public PremiumInitViewCoroutine(PremiumActivity activity, s8.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final s8.e_2 a(Object value, s8.e_2 continuation) {
        return new PremiumInitViewCoroutine(activity, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        PremiumInitViewCoroutine coroutine = (PremiumInitViewCoroutine) a((y_2) scope, (s8.e_2) continuation);
        p8.i_2 unit = p8.i_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        PremiumActivity premiumActivity = this.activity;
        AppPrefs prefHelper = premiumActivity.prefHelper;
        prefHelper.setWeeklyPrice(BillingHolder.getPrice(premiumActivity.monthlyDetails));
        PremiumBinding binding = premiumActivity.getBinding();
        String weeklyPrice = premiumActivity.prefHelper.getWeeklyPrice();
        binding.bottomText.setText(weeklyPrice);
        Log.i("TAG2354", "initView: " + BillingHolder.getPrice(premiumActivity.monthlyDetails));
        return p8.i_2.a;
    }
}

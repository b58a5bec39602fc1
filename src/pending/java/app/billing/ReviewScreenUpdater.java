package app.billing;

import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;

import app.rating.ui.AppPrefs;
import app.ui.PremiumTrialBinding;
import k9.y_2;
import y8.b_2;

public final class ReviewScreenUpdater extends u8.g_2 implements a9.p_2 {
    public final PremiumTrialBinding binding;
    public final PremiumActivityReview activity;

    public ReviewScreenUpdater(PremiumTrialBinding premiumTrialBinding, PremiumActivityReview premiumActivityReview, s8.e_2 continuation) {
        super(2, continuation);
        this.binding = premiumTrialBinding;
        this.activity = premiumActivityReview;
    }

    @Override
    public final s8.e_2 a(Object obj, s8.e_2 continuation) {
        return new ReviewScreenUpdater(this.binding, this.activity, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ReviewScreenUpdater) a((y_2) obj, (s8.e_2) obj2)).o(p8.i_2.a);
    }

    @Override
    public final Object o(Object obj) {
        com.bumptech.glide.d_2.Q(obj);
        PremiumTrialBinding premiumTrialBinding = this.binding;
        View view = premiumTrialBinding.trialLayout;
        b_2.j(view, "trialLayout");
        view.setVisibility(View.VISIBLE);
        View view2 = premiumTrialBinding.monthlyLayout;
        b_2.j(view2, "monthlyLayout");
        view2.setVisibility(View.GONE);
        View view3 = premiumTrialBinding.noPaymentTxt2;
        b_2.j(view3, "noPaymentTxt2");
        view3.setVisibility(View.VISIBLE);
        View view4 = premiumTrialBinding.cancelTwo;
        b_2.j(view4, "cancelTwo");
        view4.setVisibility(View.GONE);
        PremiumActivityReview premiumActivityReview = this.activity;
        premiumTrialBinding.continueText.setText(premiumActivityReview.getString(R.string.continue_for_free));
        AppPrefs appPrefs = premiumActivityReview.prefHelper;
        if (appPrefs != null) {
            SharedPreferences prefs = appPrefs.prefs;
            b_2.h(prefs);
            String string = prefs.getString("weeklyTrialDays", "");
            AppPrefs appPrefs2 = premiumActivityReview.prefHelper;
            if (appPrefs2 != null) {
                String weeklyTrialPriceReview = appPrefs2.getWeeklyTrialPriceReview();
                premiumTrialBinding.opportunityText.setText(premiumActivityReview.getString(R.string.you_have_the_opportunity, new Object[]{string, weeklyTrialPriceReview}));
                AppPrefs appPrefs3 = premiumActivityReview.prefHelper;
                if (appPrefs3 != null) {
                    String weeklyTrialPriceReview2 = appPrefs3.getWeeklyTrialPriceReview();
                    premiumTrialBinding.perWeekText.setText(premiumActivityReview.getString(R.string.perweek, new Object[]{weeklyTrialPriceReview2}));
                    View view5 = premiumTrialBinding.bottomDetailPrice2;
                    b_2.j(view5, "bottomDetailPrice2");
                    view5.setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView = premiumTrialBinding.bottomDetailPrice;
                    b_2.j(appCompatTextView, "bottomDetailPrice");
                    appCompatTextView.setVisibility(View.VISIBLE);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(premiumActivityReview.getString(R.string.the_first));
                    sb2.append(' ');
                    AppPrefs appPrefs4 = premiumActivityReview.prefHelper;
                    if (appPrefs4 != null) {
                        SharedPreferences prefs2 = appPrefs4.prefs;
                        b_2.h(prefs2);
                        sb2.append(prefs2.getString("weeklyTrialDays", ""));
                        sb2.append(' ');
                        sb2.append(premiumActivityReview.getString(R.string.of_trial_usage_are_free_then));
                        sb2.append(' ');
                        AppPrefs appPrefs5 = premiumActivityReview.prefHelper;
                        if (appPrefs5 != null) {
                            sb2.append(appPrefs5.getWeeklyTrialPriceReview());
                            sb2.append(premiumActivityReview.getString(R.string.per_week_automatically_by_using));
                            appCompatTextView.setText(Html.fromHtml(sb2.toString(), 0), TextView.BufferType.SPANNABLE);
                            return p8.i_2.a;
                        }
                    }
                    b_2.N("prefHelper");
                    throw null;
                }
                b_2.N("prefHelper");
                throw null;
            }
            b_2.N("prefHelper");
            throw null;
        }
        b_2.N("prefHelper");
        throw null;
    }
}

/*
 * Coroutine body that switches the premium review screen to its trial offer. It swaps the trial
 * layout in for the monthly one and fills the offer, per-week and bottom detail texts from the
 * trial length and weekly trial price held through the activity's prefHelper. It has no suspension
 * point, so the whole update runs in a single invokeSuspend call. prefHelper is checked again
 * before each read. If it is unset, UninitializedPropertyAccessException is thrown after the
 * layout switch has already been applied.
 */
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewScreenUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Both references are captured at construction and passed on by create, so every run updates
     * the same binding and activity.
     */
    public final PremiumTrialBinding binding;
    public final PremiumActivityReview activity;

    public ReviewScreenUpdater(PremiumTrialBinding premiumTrialBinding, PremiumActivityReview premiumActivityReview, Continuation continuation) {
        super(2, continuation);
        this.binding = premiumTrialBinding;
        this.activity = premiumActivityReview;
    }

    /**
     * The scope argument is ignored; only the captured binding and activity carry over to the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReviewScreenUpdater(this.binding, this.activity, continuation);
    }

    /**
     * Builds a fresh instance for each invocation and runs it at once with Unit as the resume
     * value, which the body only checks for failure.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReviewScreenUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        PremiumTrialBinding premiumTrialBinding = this.binding;
        View view = premiumTrialBinding.trialLayout;
        Intrinsics.checkNotNullExpressionValue(view, "trialLayout");
        // The visibility changes come first and do not depend on prefHelper.
        view.setVisibility(View.VISIBLE);
        View view2 = premiumTrialBinding.monthlyLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "monthlyLayout");
        view2.setVisibility(View.GONE);
        View view3 = premiumTrialBinding.noPaymentTxt2;
        Intrinsics.checkNotNullExpressionValue(view3, "noPaymentTxt2");
        view3.setVisibility(View.VISIBLE);
        View view4 = premiumTrialBinding.cancelTwo;
        Intrinsics.checkNotNullExpressionValue(view4, "cancelTwo");
        view4.setVisibility(View.GONE);
        PremiumActivityReview premiumActivityReview = this.activity;
        premiumTrialBinding.continueText.setText(premiumActivityReview.getString(R.string.continue_for_free));
        AppPrefs appPrefs = premiumActivityReview.prefHelper;
        if (appPrefs != null) {
            SharedPreferences prefs = appPrefs.prefs;
            Intrinsics.checkNotNull(prefs);
            // The trial length is read directly from preferences by key, while the price comes
            // through the getter.
            String trialDays = prefs.getString("weeklyTrialDays", "");
            AppPrefs appPrefs2 = premiumActivityReview.prefHelper;
            if (appPrefs2 != null) {
                String weeklyTrialPriceReview = appPrefs2.getWeeklyTrialPriceReview();
                // you_have_the_opportunity takes two format arguments, trial days first and price
                // second. For example, days "3 days" and price "$1" fill the first and second
                // placeholders.
                premiumTrialBinding.opportunityText.setText(premiumActivityReview.getString(R.string.you_have_the_opportunity, new Object[]{trialDays, weeklyTrialPriceReview}));
                AppPrefs appPrefs3 = premiumActivityReview.prefHelper;
                if (appPrefs3 != null) {
                    String weeklyTrialPriceReview2 = appPrefs3.getWeeklyTrialPriceReview();
                    premiumTrialBinding.perWeekText.setText(premiumActivityReview.getString(R.string.perweek, new Object[]{weeklyTrialPriceReview2}));
                    View view5 = premiumTrialBinding.bottomDetailPrice2;
                    Intrinsics.checkNotNullExpressionValue(view5, "bottomDetailPrice2");
                    // Only one bottom detail view is shown. The second one is removed from layout
                    // and the first one receives the composed text.
                    view5.setVisibility(View.GONE);
                    AppCompatTextView appCompatTextView = premiumTrialBinding.bottomDetailPrice;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "bottomDetailPrice");
                    appCompatTextView.setVisibility(View.VISIBLE);
                    // Pieces are joined with single spaces except before
                    // per_week_automatically_by_using, which follows the price directly. With days
                    // "3 days" and price "$1", the text is the_first, " 3 days ",
                    // of_trial_usage_are_free_then, " $1", then per_week_automatically_by_using.
                    StringBuilder detailText = new StringBuilder();
                    detailText.append(premiumActivityReview.getString(R.string.the_first));
                    detailText.append(' ');
                    AppPrefs appPrefs4 = premiumActivityReview.prefHelper;
                    if (appPrefs4 != null) {
                        SharedPreferences prefs2 = appPrefs4.prefs;
                        Intrinsics.checkNotNull(prefs2);
                        detailText.append(prefs2.getString("weeklyTrialDays", ""));
                        detailText.append(' ');
                        detailText.append(premiumActivityReview.getString(R.string.of_trial_usage_are_free_then));
                        detailText.append(' ');
                        AppPrefs appPrefs5 = premiumActivityReview.prefHelper;
                        if (appPrefs5 != null) {
                            detailText.append(appPrefs5.getWeeklyTrialPriceReview());
                            detailText.append(premiumActivityReview.getString(R.string.per_week_automatically_by_using));
                            // The composed string is parsed as HTML in legacy mode, so markup in
                            // the string resources is rendered as spans.
                            appCompatTextView.setText(Html.fromHtml(detailText.toString(), Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                            return Unit.INSTANCE;
                        }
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
        // Each nesting level ends in the same throw. At this outermost level prefHelper was never
        // set, so no text at all is updated.
        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
        throw null;
    }
}

/*
 * Switches the review screen between the free-trial offer and the plain weekly offer when the
 * trial switch changes. Turning it on hands off to the activity's setupPricing. Turning it off
 * rewires the enable button to a code 6 PremiumReviewClickHandler, swaps the trial views for the
 * weekly ones and fills in the weekly price texts.
 */
package app.billing;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;

import app.ui.PremiumTrialBinding;

/**
 * Listens on the trial switch. The binding passed in supplies the label that is set at the end of
 * both branches.
 */
public final class PremiumReviewTrialToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PremiumActivityReview activity;
    public final PremiumTrialBinding binding;

    public PremiumReviewTrialToggleListener(PremiumActivityReview activity, PremiumTrialBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PremiumActivityReview premiumActivityReview = this.activity;
        PremiumTrialBinding trialBinding = this.binding;
        TextView tvLabel = trialBinding.toggleLabel;
        // This branch does not touch enableButton, so after the switch goes off and then on, the
        // button keeps the code 6 handler unless setupPricing replaces it.
        if (isChecked) {
            premiumActivityReview.setupPricing();
            tvLabel.setText(premiumActivityReview.getString(R.string.disable_free_trial));
            return;
        }
        // Free trial turned off: switch to the plain weekly plan
        PremiumTrialBinding binding2 = premiumActivityReview.getBinding();
        TextView tvPrices = binding2.opportunityText;
        // Code 6 falls to the default branch of PremiumReviewClickHandler, which buys with
        // weeklyDetails.
        binding2.enableButton.setOnClickListener(new PremiumReviewClickHandler(premiumActivityReview, 6));
        try {
            // The raw weekly price is set first, so the text still shows it if building the full
            // sentence below throws.
            tvPrices.setText(premiumActivityReview.prefHelper.getWeeklyPrice());
            // The trial views are removed from the layout and the weekly views take their place.
            binding2.bottomDetailPrice.setVisibility(View.GONE);
            binding2.bottomDetailPrice2.setVisibility(View.VISIBLE);
            binding2.trialLayout.setVisibility(View.GONE);
            binding2.monthlyLayout.setVisibility(View.VISIBLE);
            binding2.noPaymentTxt2.setVisibility(View.GONE);
            binding2.cancelTwo.setVisibility(View.VISIBLE);
            binding2.continueText.setText(premiumActivityReview.getString(R.string.continue_));
            try {
                tvPrices.setText(premiumActivityReview.getString(R.string.you_have_the_opportunity_at, new Object[]{premiumActivityReview.prefHelper.getWeeklyPrice()}));
                binding2.perWeekText.setText(premiumActivityReview.getString(R.string.perweek, new Object[]{premiumActivityReview.prefHelper.getWeeklyPrice()}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding2.toggleLabel.setText(premiumActivityReview.getString(R.string.enable_free_trial));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Set again from the listener's own binding, so the label is updated even if the block
        // above failed part way.
        tvLabel.setText(premiumActivityReview.getString(R.string.enable_free_trial));
    }
}

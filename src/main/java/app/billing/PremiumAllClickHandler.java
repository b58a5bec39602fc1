/*
 * Handles taps on the all-plans premium screen through one listener class whose action code, fixed
 * at construction, picks the behavior. Plan taps (codes 4, 5 and the default) only record the
 * choice in the activity's selectedPlan field and restyle the three cards. The buy tap (code 0)
 * later reads that same field to pick which loaded ProductDetails to purchase, so a plan tap is
 * expected before buying, and a buy with no plan tap uses whatever selectedPlan the activity
 * starts with. The subscription offer text is built from preference values that
 * PremiumAllPriceSaver stores under the same keys.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;

import java.util.ArrayList;

import app.ui.PremiumAllBinding;
import kotlin.collections.CollectionsKt;

/**
 * Action codes: 0 buys the selected plan, 1 opens the conditions page, 2 and 3 close the screen (after
 * the splash ad when opened from the splash), 4
 * selects monthly, 5 selects yearly, and any other code selects lifetime.
 */
public final class PremiumAllClickHandler implements View.OnClickListener {
    /**
     * Activity whose selectedPlan, product details, binding and preferences the branches read or
     * change.
     */
    public final PremiumActivityAll activity;
    /**
     * Set once per button when the listener is created and never changed by onClick, so one
     * instance always performs the same action.
     */
    public final int action;

    public PremiumAllClickHandler(PremiumActivityAll activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        PremiumActivityAll premiumActivityAll = this.activity;
        switch (i) {
            case 0: {
                // Buy the selected plan: 1 lifetime, 2 yearly, 3 monthly
                int plan = premiumActivityAll.selectedPlan;
                // Example: after a monthly tap (action 4) selectedPlan is 3, so the buy falls to
                // the third branch and purchases firstProduct. A value outside 1 to 3 matches no
                // branch and the tap does nothing.
                if (plan == 1) {
                    ProductDetails details = premiumActivityAll.thirdProduct;
                    // While thirdProduct is still null the tap does nothing: no flow is started
                    // and nothing is shown to the user.
                    if (details != null) {
                        // A one-time product has no subscription offer: setProductDetails takes its
                        // one-time offer by itself.
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(details);
                        // The params list holds exactly this one product, so the purchase covers
                        // only the lifetime item.
                        ArrayList list = CollectionsKt.arrayListOf(new BillingFlowParams.ProductDetailsParams[]{paramsBuilder.build()});
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build();
                        // Uses the shared static client held by BillingHolder; launchBillingFlow
                        // takes the activity because the purchase screen is shown on top of it.
                        BillingClient billingClient = BillingHolder.billingClient;
                        billingClient.launchBillingFlow(premiumActivityAll, flowParams);
                        Log.i("TAG2354", "launchPurchaseFlowLifeTime : " + details);
                    }
                } else if (plan == 2) {
                    // Yearly and monthly subscriptions go through BillingHolder.launchPurchase
                    // instead of building their params here.
                    ProductDetails details = premiumActivityAll.secondProduct;
                    if (details != null) {
                        BillingHolder.launchPurchase(premiumActivityAll, details);
                    }
                } else if (plan == 3) {
                    ProductDetails details = premiumActivityAll.firstProduct;
                    if (details != null) {
                        BillingHolder.launchPurchase(premiumActivityAll, details);
                    }
                }
                return;
            }
            case 1:
                try {
                    // ACTION_VIEW with an https URI is resolved by an installed browser. If none
                    // can handle it, ActivityNotFoundException is caught and only its stack trace
                    // is printed, so the tap has no visible effect.
                    premiumActivityAll.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/conditions")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                // Codes 2 and 3 reach the same call, so both close buttons behave identically.
                premiumActivityAll.showAdThenExit();
                return;
            case 3:
                premiumActivityAll.showAdThenExit();
                return;
            case 4: {
                // Monthly plan selected
                premiumActivityAll.selectedPlan = 3;
                // The lifetime branch sets it to INVISIBLE, so every subscription branch must make
                // it visible again.
                premiumActivityAll.getBinding().offerDetailText.setVisibility(View.VISIBLE);
                // Exactly one title turns gold and the other two are reset to pre_white. Every
                // branch sets all three, so the result does not depend on which plan was shown
                // before.
                premiumActivityAll.getBinding().lifetimeTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.gold));
                premiumActivityAll.getBinding().yearlyTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.pre_white));
                // Same rule for the cards: selected_gold on the chosen card and unselected_gold on
                // the other two.
                premiumActivityAll.getBinding().monthlyCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.selected_gold));
                premiumActivityAll.getBinding().yearlyCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().lifetimeCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                // Icons follow the same rule: gold_full on the chosen plan and gold_half on the
                // others.
                premiumActivityAll.getBinding().monthlyIcon.setImageResource(R.drawable.gold_full);
                premiumActivityAll.getBinding().lifetimeIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().yearlyIcon.setImageResource(R.drawable.gold_half);
                PremiumAllBinding binding = premiumActivityAll.getBinding();
                // Joins after, the offer days, a comma, auto_renews, the monthly price and
                // billed_month. If PremiumAllPriceSaver has not stored the values yet, the empty
                // defaults leave gaps; for example, the days slot becomes nothing between a space
                // and the comma.
                String offerText = premiumActivityAll.getString(R.string.after) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("monthlyOfferDays", "") + ", "
                        + premiumActivityAll.getString(R.string.auto_renews) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("monthlyPrice", "") + ' '
                        + premiumActivityAll.getString(R.string.billed_month);
                binding.offerDetailText.setText(offerText);
                // Overwrites the one-time purchase message the lifetime branch may have left.
                premiumActivityAll.getBinding().paymentInfoText.setText(premiumActivityAll.getString(R.string.payment_will_be_charged));
                // Logs the monthly product details, which may still be null at this point.
                Log.d("skuDetailsCheck", "skuDetailsMonthly " + premiumActivityAll.firstProduct);
                return;
            }
            case 5: {
                // Yearly plan selected
                premiumActivityAll.selectedPlan = 2;
                // Mirrors the monthly branch with the yearly title, card and icon. selectedPlan 2
                // makes the next buy tap use secondProduct.
                premiumActivityAll.getBinding().offerDetailText.setVisibility(View.VISIBLE);
                premiumActivityAll.getBinding().lifetimeTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().yearlyTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.gold));
                premiumActivityAll.getBinding().monthlyCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().yearlyCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.selected_gold));
                premiumActivityAll.getBinding().lifetimeCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().monthlyIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().lifetimeIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().yearlyIcon.setImageResource(R.drawable.gold_full);
                PremiumAllBinding binding = premiumActivityAll.getBinding();
                // Same layout as the monthly text, but built from yearlyOfferDays, yearlyPrice and
                // billed_year.
                String offerText = premiumActivityAll.getString(R.string.after) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("yearlyOfferDays", "") + ", "
                        + premiumActivityAll.getString(R.string.auto_renews) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("yearlyPrice", "") + ' '
                        + premiumActivityAll.getString(R.string.billed_year);
                binding.offerDetailText.setText(offerText);
                premiumActivityAll.getBinding().paymentInfoText.setText(premiumActivityAll.getString(R.string.payment_will_be_charged));
                Log.d("skuDetailsCheck", "skuDetailsYearly " + premiumActivityAll.secondProduct);
                return;
            }
            default: {
                // Lifetime plan selected
                premiumActivityAll.selectedPlan = 1;
                // selectedPlan 1 makes the next buy tap take the direct launchBillingFlow path
                // with thirdProduct.
                premiumActivityAll.getBinding().lifetimeTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.gold));
                premiumActivityAll.getBinding().monthlyTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().yearlyTitleText.setTextColor(ContextCompat.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().yearlyCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().lifetimeCard.setBackground(ContextCompat.getDrawable(premiumActivityAll, R.drawable.selected_gold));
                premiumActivityAll.getBinding().monthlyIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().lifetimeIcon.setImageResource(R.drawable.gold_full);
                premiumActivityAll.getBinding().yearlyIcon.setImageResource(R.drawable.gold_half);
                // The offer text is hidden but keeps its space, so the cards do not shift when
                // switching plans.
                premiumActivityAll.getBinding().offerDetailText.setVisibility(View.INVISIBLE);
                // Replaces the subscription charge notice with the one-time purchase text.
                // offerDetailText keeps its old subscription text and is only hidden.
                premiumActivityAll.getBinding().paymentInfoText.setText(premiumActivityAll.getString(R.string.this_is_a_one_time_purchase_));
                Log.d("skuDetailsCheck", "skuDetailsLifeTime " + premiumActivityAll.thirdProduct);
                return;
            }
        }
    }
}

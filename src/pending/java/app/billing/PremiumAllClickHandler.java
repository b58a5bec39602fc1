package app.billing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;

import java.util.ArrayList;

import app.purchase.BillingHolder;
import app.ui.PremiumAllBinding;
import l.z_2;

/**
 * Action codes: 0 buys the selected plan, 1 opens the conditions page, 2 and 3 close the screen, 4
 * selects monthly, 5 selects yearly, and any other code selects lifetime.
 */
public final class PremiumAllClickHandler implements View.OnClickListener {
    public final PremiumActivityAll activity;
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
                // selectedPlan is only set by codes 4, 5 and the default branch. While it holds a
                // value other than 1 to 3, a purchase tap does nothing.
                if (plan == 1) {
                    // The lifetime plan builds its flow parameters here instead of going through
                    // BillingHolder.launchPurchase.
                    k3.m_2 details = premiumActivityAll.analyticsHelper;
                    if (details != null) {
                        details.a();
                        z_2 paramsBuilder = new z_2();
                        paramsBuilder.b = details;
                        // The offer token is copied only when both details.a() and its b field are
                        // non-null. Otherwise the builder keeps its own default.
                        if (details.a() != null) {
                            String offerToken = details.a().b;
                            if (offerToken != null) {
                                paramsBuilder.c = offerToken;
                            }
                        }
                        // The flow carries exactly one product entry.
                        ArrayList list = y8.b_2.A(new k3.c_2[]{paramsBuilder.o()});
                        k3.b_2 flowBuilder = new k3.b_2();
                        k3.d_2 updateParams = new k3.d_2();
                        updateParams.c = true;
                        flowBuilder.e = updateParams;
                        flowBuilder.c = new ArrayList<>(list);
                        k3.e_2 flowParams = flowBuilder.a();
                        // billingClient is a static on BillingHolder, so this branch depends on it
                        // being set before the tap.
                        k3.a_2 billingClient = BillingHolder.billingClient;
                        billingClient.b(premiumActivityAll, flowParams);
                        Log.i("TAG2354", "launchPurchaseFlowLifeTime : " + details);
                    }
                } else if (plan == 2) {
                    k3.m_2 details = premiumActivityAll.adHelper;
                    if (details != null) {
                        BillingHolder.launchPurchase(premiumActivityAll, details);
                    }
                } else if (plan == 3) {
                    k3.m_2 details = premiumActivityAll.monthlyDetails;
                    if (details != null) {
                        BillingHolder.launchPurchase(premiumActivityAll, details);
                    }
                }
                return;
            }
            case 1:
                // The page opens in whatever app handles VIEW. If none exists,
                // ActivityNotFoundException is printed and the user stays on this screen. Any
                // other failure is handled the same way.
                try {
                    premiumActivityAll.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://legal.example/conditions")));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                premiumActivityAll.closeScreen();
                return;
            case 3:
                premiumActivityAll.closeScreen();
                return;
            case 4: {
                // Monthly plan selected
                premiumActivityAll.selectedPlan = 3;
                // 0 is View.VISIBLE. The lifetime branch sets it to INVISIBLE, so every
                // subscription branch must make it visible again.
                premiumActivityAll.getBinding().offerDetailText.setVisibility(0);
                // Each selection branch sets all three titles, cards and icons, because it does
                // not know which plan was highlighted before.
                premiumActivityAll.getBinding().lifetimeTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.gold));
                premiumActivityAll.getBinding().yearlyTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.selected_gold));
                premiumActivityAll.getBinding().yearlyCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().lifetimeCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().monthlyIcon.setImageResource(R.drawable.gold_full);
                premiumActivityAll.getBinding().lifetimeIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().yearlyIcon.setImageResource(R.drawable.gold_half);
                PremiumAllBinding binding = premiumActivityAll.getBinding();
                // The text has the form "<after> <days>, <auto_renews> <price> <billed_month>".
                // Days and price are read from keys written by PremiumAllPriceSaver. Before that
                // save, both fall back to "", which leaves gaps in the sentence.
                String offerText = premiumActivityAll.getString(R.string.after) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("monthlyOfferDays", "") + ", "
                        + premiumActivityAll.getString(R.string.auto_renews) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("monthlyPrice", "") + ' '
                        + premiumActivityAll.getString(R.string.billed_month);
                binding.offerDetailText.setText(offerText);
                premiumActivityAll.getBinding().paymentInfoText.setText(premiumActivityAll.getString(R.string.payment_will_be_charged));
                Log.d("skuDetailsCheck", "skuDetailsMonthly " + premiumActivityAll.monthlyDetails);
                return;
            }
            case 5: {
                // Yearly plan selected
                premiumActivityAll.selectedPlan = 2;
                premiumActivityAll.getBinding().offerDetailText.setVisibility(0);
                premiumActivityAll.getBinding().lifetimeTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().yearlyTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.gold));
                premiumActivityAll.getBinding().monthlyCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().yearlyCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.selected_gold));
                premiumActivityAll.getBinding().lifetimeCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().monthlyIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().lifetimeIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().yearlyIcon.setImageResource(R.drawable.gold_full);
                PremiumAllBinding binding = premiumActivityAll.getBinding();
                // Same layout as the monthly text, but using the yearly keys and billed_year. The
                // key names must stay spelled as PremiumAllPriceSaver writes them.
                String offerText = premiumActivityAll.getString(R.string.after) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("yearlyOfferDays", "") + ", "
                        + premiumActivityAll.getString(R.string.auto_renews) + ' '
                        + premiumActivityAll.prefHelper.prefs.getString("yearlyPrice", "") + ' '
                        + premiumActivityAll.getString(R.string.billed_year);
                binding.offerDetailText.setText(offerText);
                premiumActivityAll.getBinding().paymentInfoText.setText(premiumActivityAll.getString(R.string.payment_will_be_charged));
                Log.d("skuDetailsCheck", "skuDetailsYearly " + premiumActivityAll.adHelper);
                return;
            }
            // Because this is the default branch, any unrecognised action code selects lifetime.
            default: {
                // Lifetime plan selected
                premiumActivityAll.selectedPlan = 1;
                premiumActivityAll.getBinding().lifetimeTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.gold));
                premiumActivityAll.getBinding().monthlyTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().yearlyTitleText.setTextColor(f0.b_2.getColor(premiumActivityAll, R.color.pre_white));
                premiumActivityAll.getBinding().monthlyCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().yearlyCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.unselected_gold));
                premiumActivityAll.getBinding().lifetimeCard.setBackground(f0.b_2.getDrawable(premiumActivityAll, R.drawable.selected_gold));
                premiumActivityAll.getBinding().monthlyIcon.setImageResource(R.drawable.gold_half);
                premiumActivityAll.getBinding().lifetimeIcon.setImageResource(R.drawable.gold_full);
                premiumActivityAll.getBinding().yearlyIcon.setImageResource(R.drawable.gold_half);
                // 4 is View.INVISIBLE. The offer text is hidden but keeps its space, so the cards
                // do not shift when switching plans.
                premiumActivityAll.getBinding().offerDetailText.setVisibility(4);
                premiumActivityAll.getBinding().paymentInfoText.setText(premiumActivityAll.getString(R.string.this_is_a_one_time_purchase_));
                Log.d("skuDetailsCheck", "skuDetailsLifeTime " + premiumActivityAll.analyticsHelper);
                return;
            }
        }
    }
}

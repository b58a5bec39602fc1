/*
 * Opens paywall screens with the launcher source extra and lets a simulated second pass so billing
 * can deliver the catalog, then checks the prices shown. The first test selects the yearly plan
 * and confirms a purchase that the test store cancels. It checks that the user stays unpaid and
 * the screen stays open, then closes it. The second checks the weekly price on first open and
 * after the trial switch is flipped.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.settings.AppSettings;

/** Paywalls opened from the delete gate ("launcher") show the billing catalog's prices; a buy the store cancels keeps the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    /**
     * Builds the screen with From set to launcher, then advances one second so catalog prices are
     * on screen before they are read.
     */
    static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type).putExtra("From", "launcher")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void allPlansShowCatalogPricesAndCancelledBuyCloses() {
        PremiumActivityAll all = open(PremiumActivityAll.class);
        // opens with lifetime highlighted, the plan that Continue buys without a choice
        assertEquals(R.drawable.selected_gold, shadowOf(all.getBinding().lifetimeCard.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.unselected_gold, shadowOf(all.getBinding().yearlyCard.getBackground()).getCreatedFromResId());
        assertEquals("$4.99", all.getBinding().monthlyOfferText.getText().toString());
        assertEquals("$19.99", all.getBinding().yearlyOfferText.getText().toString());
        assertEquals("$59.99", all.getBinding().lifetimeOfferText.getText().toString());

        all.getBinding().yearlyCard.performClick();
        // After the yearly tap, the detail text holds a figure other than the yearly card's offer
        // price.
        assertTrue(all.getBinding().offerDetailText.getText().toString().contains("$39.99"));
        all.getBinding().confirmPurchase.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A cancelled buy stores no purchase and leaves the screen open.
        assertFalse(AppSettings.getPrefs(all).isAppPurchased());
        assertFalse(all.isFinishing());

        assertEquals(View.VISIBLE, all.getBinding().crossRight.getVisibility());
        all.getBinding().crossRight.performClick();
        assertTrue(all.isFinishing());
        // Closing reports RESULT_OK even though nothing was bought.
        assertEquals(Activity.RESULT_OK, shadowOf(all).getResultCode());
    }

    @Test
    public void reviewShowsCatalogPriceOnFirstOpen() {
        PremiumActivityReview review = open(PremiumActivityReview.class);
        assertEquals("$5.99 per week", review.getBinding().perWeekText.getText().toString()); // the trial plan's, not the weekly one's
        review.getBinding().trialSwitch.performClick();
        // With the switch turned, the text carries a different plan's weekly price from the one
        // shown on first open.
        assertEquals("You have the opportunity to get full access at $4.99 per week.", review.getBinding().opportunityText.getText().toString());
    }
}

/*
 * Walks every row of the settings screen. The ad preferences are written first so the native ad
 * slot loads, then each row is clicked and the intent it started is checked. The click helper
 * idles the main looper and takes the next started intent. A purchase is then recorded by building
 * the premium screen. A new settings screen must hide the premium row and open subscription
 * management. forgetPurchases clears the store so the purchase does not reach other tests.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestStore;
import com.garsania.eliminatedoublefolders.activity.ActivityLicence;
import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;
import com.garsania.eliminatedoublefolders.activity.SettingsActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;

import app.rating.ui.AppPrefs;
import app.settings.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: its ad slot loads, and each row starts its screen or intent (premium for unpaid users, manage subscription for paid). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The screen under test, rebuilt after the purchase is recorded.
     */
    private SettingsActivity settings;

    /**
     * Idling lets posted work run before the started intent is read. getNextStartedActivity
     * consumes it, so each call sees only the latest click.
     */
    private Intent click(int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsStartTheirScreens() {
        AppPrefs prefs = AppSettings.getPrefs(RuntimeEnvironment.getApplication());
        prefs.setDrawerChoiceAd(4); // Remote Config's "setting" ad (small native), as the splash stores it
        prefs.setDrawerNativeAd("ca-app-pub-3940256099942544/2247696110");
        prefs.setDrawerNatCTASize(1);
        prefs.setDrawerNatTxtColor("#FFFFFF");
        prefs.setDrawerNatBtnColor("#1A73E8");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idles so work posted during setup, such as the ad load, finishes before the headline is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The headline is a fixed prefix followed by the configured unit id.
        assertEquals("Test ad: ca-app-pub-3940256099942544/2247696110", ((TextView) settings.findViewById(R.id.ad_headline)).getText().toString());
        // Manage subscription stays hidden while no purchase exists.
        assertEquals(View.GONE, settings.findViewById(R.id.drawerManageSub).getVisibility());
        Intent premium = click(R.id.drawerPremium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        // The premium intent records where it came from in the "From" extra.
        assertEquals("drawer", premium.getStringExtra("From"));
        Intent share = click(R.id.darwerShareUS);
        // Share wraps an ACTION_SEND intent in a chooser, held in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        // More apps opens a store page through the intent's data URI.
        assertTrue(click(R.id.darwerMore).getData().toString().startsWith("https://play.google.com/store/apps/dev"));
        assertEquals(Intent.ACTION_VIEW, click(R.id.darwerPrivacyPolicy).getAction());
        Intent languages = click(R.id.darwerLanguages);
        assertEquals(ActivityLocalization.class.getName(), languages.getComponent().getClassName());
        assertEquals("main", languages.getStringExtra("From"));
        assertEquals(Intent.ACTION_SEND, click(R.id.darwerFeedback).getAction());
        assertEquals(ActivityLicence.class.getName(), click(R.id.darwerLicence).getComponent().getClassName());
        // Rate us opens a dialog rather than an activity, so it is checked through ShadowDialog.
        settings.findViewById(R.id.darwerrateus).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A subscriber (the paywall's billing start records the purchase) manages the subscription.
        BillingTestStore.addPurchase("dfr.remove.weekly", BillingClient.ProductType.SUBS);
        // Reuses the intent saved from the premium row click.
        Robolectric.buildActivity(PremiumActivity.class, premium).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A new settings screen is built after the purchase is recorded.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A subscriber no longer sees the premium row.
        assertEquals(View.GONE, settings.findViewById(R.id.drawerPremium).getVisibility());
        // Manage subscription opens the store's subscriptions page by URI.
        assertEquals("https://play.google.com/store/account/subscriptions", click(R.id.drawerManageSub).getDataString());
    }

    @After
    public void forgetPurchases() {
        // Clears the test store so the purchase added here does not carry into other tests.
        BillingTestStore.clear();
    }
}

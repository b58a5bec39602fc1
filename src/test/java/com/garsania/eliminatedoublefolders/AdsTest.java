package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestStore;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.garsania.eliminatedoublefolders.repo.MyApplication;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import app.ads2.CollapsibleBannerAdListener;
import app.settings.AppSettings;

/** An unpaid user's dashboard fills its banner slot with a collapsible banner (and stays the app-open ad's screen when the splash goes); after buying in the dashboard's paywall, the dashboard shows none. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void forget() {
        BillingTestStore.clear();
    }

    static Intent run(Activity activity, int seconds) throws Exception {
        Intent next = null;
        for (int second = 0; second < seconds && next == null; second++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    static DashBoardActivity dashboard() throws Exception {
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashBoardActivity.class).putExtra("From", "Splash")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return dash;
    }

    @Test
    public void unpaidDashboardShowsBannerPaidShowsNone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ShadowEnvironment.addExternalDir("emulated");
        // The splash reads the remote settings (the dashboard's ad type 1: a collapsible banner, and its unit).
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        run(splash.get(), 30);

        DashBoardActivity dash = dashboard();
        FrameLayout banner = dash.findViewById(R.id.bottomNative).findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(((AdView) banner.getChildAt(0)).getAdListener() instanceof CollapsibleBannerAdListener);
        // The splash goes once the dashboard is up; the app-open ad keeps the dashboard as the screen to show on.
        splash.pause().stop().destroy();
        assertEquals(dash, ((MyApplication) dash.getApplication()).appOpenManager.currentActivity);

        // Remove ads: the paywall the settings name, whose buy the store now answers with a purchase.
        BillingTestStore.addPurchase("dfr.remove.weekly", BillingClient.ProductType.SUBS);
        dash.findViewById(R.id.premiumTool).performClick();
        Intent paywall = shadowOf(dash).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, paywall).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        premium.findViewById(R.id.subscriptionBtn).performClick();
        Intent restart = run(premium, 3);
        assertTrue(AppSettings.getPrefs(premium).isAppPurchased());
        assertEquals(premium.getPackageName(), restart.getComponent().getPackageName());

        FrameLayout paidBanner = dashboard().findViewById(R.id.bottomNative).findViewById(R.id.banner);
        assertEquals(View.GONE, paidBanner.getVisibility());
        assertFalse(paidBanner.getChildAt(0) instanceof AdView);
    }
}

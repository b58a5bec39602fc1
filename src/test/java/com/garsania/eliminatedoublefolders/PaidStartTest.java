/*
 * Seeds the billing test store with a weekly subscription, runs the splash until it starts an
 * activity, and checks that the purchase was recorded and the dashboard chosen. The dashboard is
 * then built from that intent with one image in shared storage and the storage permissions
 * granted. It is polled until its storage scan ends, and its photo card is checked.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestStore;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import java.time.Duration;

import app.settings.AppSettings;

/**
 * A subscription bought earlier: the start's billing setup restores it, the splash goes straight to the
 * dashboard, and that first dashboard loads shared storage.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidStartTest {

    /**
     * Empties the test store so the purchase does not carry over into other tests.
     */
    @After
    public void forget() {
        BillingTestStore.clear();
    }

    @Test
    public void restoredSubscriptionMakesStartPaidAndFirstDashboardLoads() throws Exception {
        BillingTestStore.addPurchase("dfr.remove.weekly", BillingClient.ProductType.SUBS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 30 rounds of a real 50 ms sleep and one simulated second, stopping at the first
        // started activity.
        for (int second = 0; second < 30 && next == null; second++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(AppSettings.getPrefs(splash).isAppPurchased());
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());

        DashboardTest.write(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg", 1048576);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("emulated");
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        // Only the storage flag is awaited: contacts permission is not granted here, and only the
        // photo card is checked.
        for (int i = 0; i < 100 && dash.storageScanRunning; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // One 1 MiB file gives 1 MB and a count of one image.
        assertEquals("1 MB  |  1 Images", dash.photoDescText.getText().toString());
    }
}

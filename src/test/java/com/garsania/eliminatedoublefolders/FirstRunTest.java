/*
 * Drives the launch path under Robolectric. The privacy screen's link opens a viewer, and its
 * continue button starts the splash; the splash, with stubbed consent, billing, Remote Config and
 * ads, is run until it routes onward. The next helper polls for an activity start while advancing
 * the main looper clock and giving background threads real time. Stored preferences are checked
 * against the stubbed config and catalog values, and a second privacy launch shows that acceptance
 * persists. The other test cuts connectivity, checks the retry UI, then restores the network and
 * retries.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;
import com.garsania.eliminatedoublefolders.activity.PrivacyPolicyActivity;
import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.settings.AppSettings;

/** The first run from the launcher: privacy gate, splash (consent, billing, Remote Config, ad), routing. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** Lets the main looper's clock and the app's own threads run until activity starts another one. */
    static Intent next(Activity activity, int seconds) throws InterruptedException {
        // Each round sleeps 50 ms of real time for worker threads, moves the main clock on one
        // second, then checks for a started activity. If no activity starts within the given
        // number of rounds, it returns null.
        Intent next = null;
        for (int s = 0; s < seconds && next == null; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void firstLaunchReachesTheScreenTheRemoteSettingsChoose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, launch).setup().get();
        privacy.findViewById(R.id.textBottom).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(privacy).getNextStartedActivity().getAction());
        privacy.findViewById(R.id.btnCon).performClick();
        Intent toSplash = shadowOf(privacy).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        Intent next = next(splash, 30);
        // stubs/remote_config.json: premium_flow_first_time 4, loc_first_time_contol true -> language screen.
        assertNotNull(next);
        assertEquals(ActivityLocalization.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("From"));
        assertTrue(splash.isFinishing());
        // Once the splash is finishing it must start nothing more: five further seconds produce no
        // second start.
        assertNull(next(splash, 5));
        FrameLayout banner = splash.splashViews.nativeLayoutBottom.banner;
        // The banner's last child must be the ad view added while the splash ran.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);

        // These values were written while the splash read the stubbed Remote Config and billing
        // catalog; the keys are the ones the settings class stores under.
        SharedPreferences prefs = AppSettings.getPrefs(app).prefs;
        assertEquals(4, prefs.getInt("premFirstSplashVar", 0));
        assertEquals("ca-app-pub-3940256099942544/9214589741", prefs.getString("exitBannerAd", null));
        assertEquals("50% OFF", prefs.getString("yearlyOffPercent", null));
        assertEquals(30000, prefs.getInt("timeBaseAdTimer", 0));
        assertEquals("$9.99", prefs.getString("monthlyPrice", null));
        assertEquals("$59.99", prefs.getString("lifeTimePrice", null));

        // The acceptance is stored: a later launch goes straight to the splash.
        Activity again = Robolectric.buildActivity(PrivacyPolicyActivity.class, launch).setup().get();
        // With acceptance stored, the privacy screen forwards to the splash and finishes without
        // showing its gate.
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void offlineTryAgainGoesOnOnceOnline() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current network is saved so it can be put back after the offline part.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the splash treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tryAgain).getVisibility());
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // While offline, nothing is started within 15 simulated seconds.
        assertNull(next(controller.get(), 15));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        controller.get().findViewById(R.id.tryAgain).performClick();
        // Idling runs the retry's queued work before the button's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.tryAgain).getVisibility());
        Intent next = next(controller.get(), 30);
        assertEquals(ActivityLocalization.class.getName(), next.getComponent().getClassName());
    }
}

package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.rating.ui.AppPrefs;
import app.settings.AppSettings;

/** The rating dialogs: no stars asks for a rating, 2 stars opens the feedback mail, 5 the store page. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    @Test
    public void rateTwoMailsRateFiveOpensStore() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated"); // Environment.isExternalStorageManager() reads the first
        AppPrefs prefs = AppSettings.getPrefs(app);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED); // no all-files access yet
        prefs.setRatingDialog(2); // what Remote Config's rating_dialog_control may serve; the splash stores it
        // First launch of an unpaid user: the emoji star dialog (rate_us_dialog2).
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.exit_rateBtn).performClick();
        assertEquals(app.getString(R.string.select_stars_for_rating), ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.exit_star2).performClick();
        first.findViewById(R.id.exit_rateBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent mail = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertFalse(first.isShowing());
        assertFalse(prefs.isFirstTime());
        // The dashboard goes on loading: it asks for all-files access.
        assertEquals(app.getString(R.string.pleasepermit), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The settings screen's star dialog: 5 stars open the store page.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.darwerrateus).performClick();
        Dialog stars = ShadowDialog.getLatestDialog();
        stars.findViewById(R.id.rateStar5).performClick();
        stars.findViewById(R.id.popSendRate).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(stars.isShowing());
    }
}

/*
 * Stores the exit-screen setting as on, presses back on the dashboard and checks that the exit
 * screen is what starts. The exit button is then clicked under a temporary SecurityManager that
 * catches System.exit, records its status and throws instead of ending the test JVM. The previous
 * manager is put back in finally, before the main looper runs and the recorded code is asserted.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.ExitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.security.Permission;

import app.settings.AppSettings;

/** Back on the dashboard opens the exit screen; its Exit ends the app. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void backOpensExitScreenAndExitEndsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("emulated"); // Environment.isExternalStorageManager() reads the first
        AppSettings.getPrefs(app).setExitScreenShow(true); // Remote Config's exit_screen_control, as the splash stores it
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), next.getComponent().getClassName());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, next).setup().get();
        // Stays -1 if no exit is attempted, so the final assert fails rather than passing by
        // default.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, including the later call that restores the
            // previous manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing keeps the JVM running once the status has been captured.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            exit.findViewById(R.id.exitBtn).performClick();
        } finally {
            // Restored even when the click throws, so later tests run without this manager.
            System.setSecurityManager(before);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
        assertEquals(0, status[0]);
    }
}

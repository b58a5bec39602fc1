/*
 * Checks the photo scan end to end. Four files are written under DCIM, the dashboard is built, and
 * its storage scan is polled to completion. The photo card must then start the results screen for
 * a result. That screen, built from the same intent, must list the three identical files as one
 * group. Each wait polls with idle, which sleeps real time for background threads and then
 * advances the main looper by the same amount.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/** Tapping the photos card scans for duplicates and opens the results grouped. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Sleeping lets background threads progress, and idleFor then runs any callbacks they posted
     * to the main looper.
     */
    static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void photoScanListsOneGroupOfThree() throws Exception {
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        // 524288 bytes of the value 7 is half of 1048576, so each copy reports a size of 0.5
        // below.
        byte[] photo = new byte[524288];
        Arrays.fill(photo, (byte) 7);
        // The three "a" files share content. b.jpg is zeros of twice the size, so it matches none
        // of them and is left out of the results.
        for (String name : new String[]{"a.jpg", "a (1).jpg", "a (2).jpg", "b.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dcim, name))) {
                out.write(name.startsWith("b") ? new byte[1048576] : photo);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("emulated");
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Polls up to 100 times, 50 ms each, while the storage scan runs.
        for (int i = 0; i < 100 && dash.storageScanRunning; i++) {
            idle(50);
        }
        dash.photoCard.performClick();
        ShadowActivity.IntentForResult started = null;
        // The results screen is started for a result, so the poll uses the for-result variant,
        // which also exposes the request code.
        for (int i = 0; i < 100 && started == null; i++) {
            idle(50);
            started = shadowOf(dash).getNextStartedActivityForResult();
        }
        assertNotNull(started);
        assertEquals(1992, started.requestCode);
        assertEquals(RecyclerViewActivity.class.getName(), started.intent.getComponent().getClassName());

        // Robolectric's stock networks have no type names, which the results screen's ad check reads
        for (NetworkInfo net : RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            // Wi-Fi gets "WIFI", every other type "MOBILE", before the results screen is created.
            ReflectionHelpers.setField(net, "mTypeName", net.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        RecyclerViewActivity results = Robolectric.buildActivity(RecyclerViewActivity.class, started.intent).setup().get();
        for (int i = 0; i < 100 && results.adapter == null; i++) {
            idle(50);
        }
        // Three rows, because b.jpg belongs to no group.
        assertEquals(3, results.items.size());
        assertEquals("Group 1", results.items.get(0).groupName);
        for (int i = 0; i < 3; i++) {
            assertEquals(0.5, results.items.get(i).size, 0.0);
            // Only the first row of the group is flagged as the original.
            assertEquals(i == 0, results.items.get(i).original);
        }
    }
}

/*
 * Seeds a Robolectric device with known files under shared storage, a two-contact provider,
 * granted permissions and fixed disk statistics. It then builds the dashboard and polls until both
 * its storage and contact scans report done. Each card text is checked against sums worked out
 * from the seeded data. The write helper is also used by PaidStartTest to seed a single image the
 * same way.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The dashboard loads shared storage and the contacts and shows each card's size and count. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** The address book: two contacts with one number each. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The contacts URI yields the two people. Any other URI gets one row whose number and id
         * end with the first selection argument, so different arguments give different rows. Such
         * queries therefore need at least one argument.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
                c.addRow(new Object[]{"1", "Ann", 1});
                c.addRow(new Object[]{"2", "Bob", 1});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"data1", "_id"});
            c.addRow(new Object[]{"+92 300 111" + args[0], "1" + args[0]});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Creates the folder if needed and writes the given count of zero bytes, so the file's length
     * is exactly that count. A file already there under that name is overwritten.
     */
    static void write(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void cardsShowCountsAndSizes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Images: 1 MiB plus 0.5 MiB gives the asserted 1.5 MB over 2 files. Every other folder
        // holds one file, and f.zip at the root is counted on the Files card.
        write(new File(root, "DCIM"), "a.jpg", 1048576);
        write(new File(root, "DCIM"), "b.png", 524288);
        write(new File(root, "Movies"), "c.mp4", 2097152);
        write(new File(root, "Music"), "d.mp3", 1048576);
        write(new File(root, "Documents"), "e.pdf", 1048576);
        write(root, "f.zip", 1048576);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("emulated"); // Environment.isExternalStorageManager() reads the first
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // 4 GiB system with 1 GiB free and 60 GiB shared storage with 20 GiB free (4 KiB blocks)
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 1048576, 262144, 262144);
        // Added to the system figures, this gives 64 GiB in total and 21 GiB free. That makes 43
        // GB occupied and 21/64 = 32.8%, shown as 32% Available.
        ShadowStatFs.registerStats(root, 15728640, 5242880, 5242880);

        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // Polls for at most 100 rounds. The real sleep lets the scan threads work, and idling the
        // main looper by 100 ms delivers what they post back, until both running flags are false.
        for (int i = 0; i < 100 && (dash.storageScanRunning || dash.contactScanRunning); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("1.5 MB  |  2 Images", dash.photoDescText.getText().toString());
        assertEquals("2 MB  |  1 Videos", dash.videoDescText.getText().toString());
        assertEquals("1 MB  |  1 Audio", dash.audioDescText.getText().toString());
        assertEquals("1 MB  |  1 Documents", dash.documentDescText.getText().toString());
        assertEquals("1 MB  |  1 Files", dash.filesDescText.getText().toString());
        assertEquals("2 Contacts", dash.contactDescText.getText().toString());
        assertEquals("43 GB", dash.occupiedSpaceText.getText().toString());
        assertEquals("Total 64 GB", dash.totalSpaceText.getText().toString());
        assertEquals("32% Available", dash.freeSpaceText.getText().toString());
        // The progress indicator is hidden once both loads have finished.
        assertEquals(android.view.View.GONE, dash.loadingProgress.getVisibility());
        // both loads have ended, so a card tap is not refused with "please wait"
        assertFalse(dash.storageScanRunning || dash.contactScanRunning);
    }
}

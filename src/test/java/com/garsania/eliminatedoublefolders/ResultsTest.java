/*
 * Drives the duplicate-results flow under Robolectric, starting from a dashboard whose scans have
 * already found three identical photos, two identical audio files and an address book with one
 * repeated contact. The open helper taps a dashboard card, takes the intent the dashboard started
 * and builds the results screen from it. The row helper lays out the list so single rows can be
 * clicked. Paid tests first record a purchase through buy, then delete, and hand RESULT_CANCELED
 * back to the dashboard so it rescans. The static contact list and the billing test store are
 * shared state, reset in openDashboard and forgetPurchases.
 */
package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestStore;
import com.garsania.eliminatedoublefolders.activity.ActivitySingle;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.billing.BillingHolder;

/** Issue 9: the results screen, reached from the dashboard: select, delete (paywall or delete), back to a rescan. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /** The address book: Ann twice with the same number (ids 1 and 2), and Bob; each row is id, name, number. */
    public static class AddressBook extends ContentProvider {
        /**
         * Shared by every provider instance and across tests. openDashboard refills it and delete
         * edits it in place, so the tests read the remaining rows straight from here.
         */
        static final List<String[]> contacts = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * The first path segment picks the table. "contacts" returns every row with
         * has_phone_number 1. "phone_lookup" returns only rows whose number equals the last path
         * segment, with lookup key "key" plus the id. Any other table is answered as a phone data
         * query matching the id in args[0]. For example, looking up 03001234567 returns both Ann
         * rows, with keys key1 and key2.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            String table = uri.getPathSegments().get(0);
            // The column set must match the rows added below for the same table. A table name
            // other than the two listed gets the data1/_id shape.
            MatrixCursor c = new MatrixCursor(table.equals("contacts") ? new String[]{"_id", "display_name", "has_phone_number"}
                    : table.equals("phone_lookup") ? new String[]{"_id", "display_name", "lookup"} : new String[]{"data1", "_id"});
            for (String[] contact : contacts) {
                if (table.equals("contacts")) {
                    c.addRow(new Object[]{contact[0], contact[1], 1});
                } else if (table.equals("phone_lookup") && contact[2].equals(uri.getLastPathSegment())) {
                    c.addRow(new Object[]{contact[0], contact[1], "key" + contact[0]});
                } else if (table.equals("data") && contact[0].equals(args[0])) {
                    // The second column is "10" followed by the id, so id 2 gives 102.
                    c.addRow(new Object[]{contact[2], "10" + contact[0]});
                }
            }
            return c;
        }
        /**
         * Deletes by lookup key: the last path segment is compared with "key" plus each id, so
         * key2 removes only the second Ann. The selection is ignored, and the result is 1 when
         * anything was removed, 0 otherwise.
         */
        @Override public int delete(Uri uri, String s, String[] a) {
            return contacts.removeIf(contact -> uri.getLastPathSegment().equals("key" + contact[0])) ? 1 : 0;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The three identical photo files written in openDashboard, checked on disk after each delete.
     */
    private final File[] photos = new File[3];
    private DashBoardActivity dashboard;
    /**
     * The intent the dashboard started for the results screen, kept so a paid test can hand a
     * result back against it.
     */
    private Intent resultsIntent;
    /**
     * Path of the group's original row, item 0, which the paid delete test expects to survive.
     */
    private File kept;
    /**
     * Controller of the last preview opened, so the preview test can later run pause, stop and
     * destroy on it.
     */
    private ActivityController<ActivitySingle> shown;

    @Before
    public void openDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the dashboard is built, since its scans start during setup and the test
        // waits for both to finish.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("storage"); // Environment.isExternalStorageManager() reads the first
        // A phone names its networks; Robolectric's stand-ins have no type name.
        for (NetworkInfo network : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            // Sets the private type name on each network info: Wi-Fi gets "WIFI", every other type
            // "MOBILE".
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            photos[i] = new File(dir, "PHOTO" + i + ".PNG"); // as a camera names them
            // All three photos get the same fixed decoded bytes, so the scan sees them as one
            // group of three.
            Files.write(photos[i].toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="));
            // Only two audio files, with equal text content, so the audio card later yields a
            // group of two rows.
            if (i < 2) {
                Files.write(new File(dir, "song" + i + ".mp3").toPath(), "the same song".getBytes());
            }
        }
        // Cleared first because the list is static and an earlier test may have deleted from it.
        AddressBook.contacts.clear();
        // Ann appears twice with one number, giving one duplicate pair. Bob has a number of his
        // own.
        AddressBook.contacts.addAll(Arrays.asList(new String[]{"1", "Ann", "03001234567"}, new String[]{"2", "Ann", "03001234567"}, new String[]{"3", "Bob", "03007654321"}));
        // Registers the provider under the contacts authority, so the app's contact queries reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> !dashboard.storageScanRunning && !dashboard.contactScanRunning);
        // Once the storage scan is done, the photo description shows the count of three photos.
        assertTrue(dashboard.photoDescText.getText().toString().contains("|  3 "));
    }

    @After
    public void forgetPurchases() {
        // Purchases in the billing test store outlive a test, so they are cleared to keep the next
        // unpaid test unpaid.
        BillingTestStore.clear();
    }

    /**
     * Polls up to 100 times. Each round sleeps 20 ms of real time for background work, then
     * advances the main looper by 100 ms so posted callbacks run. That caps the wait at about 2 s
     * real time and 10 s of looper time, and the final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a dashboard card and opens the results screen the scan starts, laid out with its rows. */
    private RecyclerViewActivity open(View card, int rows) throws InterruptedException {
        card.performClick();
        // The scan runs before the results screen is started, so the started intent shows up only
        // after polling.
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a later call on the dashboard sees only
        // newer starts.
        resultsIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RecyclerViewActivity.class.getName(), resultsIntent.getComponent().getClassName());
        RecyclerViewActivity results = Robolectric.buildActivity(RecyclerViewActivity.class, resultsIntent).setup().get();
        waitFor(() -> results.adapter != null);
        // Each duplicate group is a run of rows whose first entry is the original. Three photos
        // give 3 rows, two songs 2, and the Ann pair 2.
        assertEquals(rows, results.items.size());
        assertTrue(results.items.get(0).original);
        return results;
    }

    private static View row(RecyclerViewActivity results, int position) {
        RecyclerView list = results.rvFiles;
        // RecyclerView creates view holders only on layout, so it is measured and laid out at a
        // fixed 1080 by 1920 before a row is looked up. Without that,
        // findViewHolderForAdapterPosition has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Both copies of the three photos start selected; select-all off clears them, ticking each copy counts it again; Delete, confirmed. */
    private RecyclerViewActivity deleteBothCopies() throws InterruptedException {
        RecyclerViewActivity results = open(dashboard.photoCard, 3);
        kept = new File(results.items.get(0).path);
        // The two copies start selected and the original does not, giving 2.
        assertEquals(2, results.selectedCount);
        // Select-all is on at first, so this click clears every selection.
        results.selectAllCheckBox.performClick();
        assertEquals(0, results.selectedCount);
        // Positions 1 and 2 are the copies. Ticking them brings the count back to 2 while row 0
        // stays clear.
        for (int position = 1; position < 3; position++) {
            row(results, position).findViewById(R.id.checkBoxItem).performClick();
        }
        assertEquals(2, results.selectedCount);
        // The total label begins with the number of selected files in parentheses.
        assertTrue(results.totalSizeText.getText().toString().startsWith("(2 "));
        confirmDelete(results);
        return results;
    }

    private static void confirmDelete(RecyclerViewActivity results) {
        // The delete button opens a dialog, and only its confirm button acts. The two delete tests
        // show the outcome for unpaid and paid users.
        results.deleteButtonLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDelete).performClick();
    }

    /** A purchase made in the store, which the app records when its billing client connects. */
    private void buy() throws InterruptedException {
        // The subscription is placed in the test store before connecting, so the connection finds
        // it.
        BillingTestStore.addPurchase("dfr.remove.weekly", BillingClient.ProductType.SUBS);
        BillingHolder.connect(dashboard, () -> null);
        // Recording the purchase happens in callbacks, so the test polls the preference helper
        // until it reports it.
        waitFor(() -> DashBoardActivity.prefHelper.isAppPurchased());
    }

    @Test
    public void unpaidDeleteOpensThePaywallAndDeletesNothing() throws Exception {
        RecyclerViewActivity results = deleteBothCopies();
        // For an unpaid user, the confirmed delete starts the premium screen.
        Intent paywall = shadowOf(results).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        // Five seconds of looper time give any posted delete a chance to run before the files are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (File photo : photos) {
            assertTrue(photo.exists());
        }
    }

    @Test
    public void paidDeleteRemovesTheCopiesAndTheDashboardRescans() throws Exception {
        // The purchase is recorded before the delete, so this test takes the delete path rather
        // than the paywall.
        buy();
        // Held now because the same dashboard view is read after the rescan.
        TextView photoCount = dashboard.photoDescText;
        RecyclerViewActivity results = deleteBothCopies();
        waitFor(() -> results.resultLayout.getVisibility() == View.VISIBLE);
        waitFor(() -> results.successAnimation.getComposition() != null);
        assertTrue(kept.exists());
        for (File photo : photos) {
            // Exactly one photo survives: exists must be true for the kept original and false for
            // the other two.
            assertEquals(photo.equals(kept), photo.exists());
        }
        results.closeButton.performClick();
        assertTrue(results.isFinishing());
        // Drives the dashboard's result handling by hand with RESULT_CANCELED and the saved
        // intent. The rescan it triggers brings the photo count to one.
        shadowOf(dashboard).receiveResult(resultsIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> photoCount.getText().toString().contains("|  1 "));
    }

    /** Issue 10: a photo row (upper-case extension) opens its preview with the picture and its path shown (premium icon and back work); an audio row opens one that plays, pauses and lets its player go when it closes. */
    @Test
    public void previewShowsAPhotoAndPlaysAudio() throws Exception {
        RecyclerViewActivity results = open(dashboard.photoCard, 3);
        ActivitySingle photo = preview(results);
        assertEquals("Images", photo.toolbarTitle.getText().toString());
        assertEquals(results.items.get(0).path, ((TextView) photo.findViewById(R.id.pathText)).getText().toString());
        // A non-null bitmap means the fixed bytes decoded into a picture.
        assertNotNull(((BitmapDrawable) photo.imageView.getDrawable()).getBitmap());
        photo.premiumToolImage.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(photo).getNextStartedActivity().getComponent().getClassName());
        photo.leftToolbarImage.performClick();
        assertTrue(photo.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        results = open(dashboard.audioCard, 2);
        // Registers a 3000 ms track with no preparation delay for the original's path, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(results.items.get(0).path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivitySingle song = preview(results);
        song.playButton.performClick();
        assertTrue(song.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, song.pauseButton.getVisibility());
        song.pauseButton.performClick();
        assertFalse(song.mediaPlayer.isPlaying());
        assertEquals(View.VISIBLE, song.playButton.getVisibility());
        // Runs the rest of the preview's lifecycle through the controller that preview saved. The
        // player must then be in the END state, meaning it was released.
        shown.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(song.mediaPlayer).getState());
    }

    private ActivitySingle preview(RecyclerViewActivity results) {
        // Clicking the row itself, not its checkbox, opens the preview.
        row(results, 0).performClick();
        Intent intent = shadowOf(results).getNextStartedActivity();
        assertEquals(ActivitySingle.class.getName(), intent.getComponent().getClassName());
        shown = Robolectric.buildActivity(ActivitySingle.class, intent);
        return shown.setup().get();
    }

    /** Contacts: deleting the copy of Ann removes that contact only; the kept Ann and Bob stay, and the contact count drops. */
    @Test
    public void paidContactDeleteRemovesTheCopyOnly() throws Exception {
        buy();
        assertEquals("3 " + dashboard.getString(R.string.contact_text), dashboard.contactDescText.getText().toString());
        RecyclerViewActivity results = open(dashboard.contactCard, 2);
        // For contact rows, the size field carries the contact id. Cast to long and printed, it
        // matches the id column of AddressBook, for example 1 for the first Ann.
        String keptId = String.valueOf((long) results.items.get(0).size);
        // Only the copy of Ann starts selected.
        assertEquals(1, results.selectedCount);
        confirmDelete(results);
        waitFor(() -> results.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals(2, AddressBook.contacts.size());
        // The survivor is the kept Ann, and Bob follows it in list order.
        assertEquals(keptId, AddressBook.contacts.get(0)[0]);
        assertEquals("Bob", AddressBook.contacts.get(1)[1]);
        results.closeButton.performClick();
        shadowOf(dashboard).receiveResult(resultsIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> dashboard.contactDescText.getText().toString().startsWith("2 "));
    }
}

package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestStore;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.billing.BillingHolder;

/** Issue 9: the results screen, reached from the dashboard: select, delete (paywall or delete), back to a rescan. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private final File[] photos = new File[3];
    private DashBoardActivity dashboard;
    private Intent resultsIntent;

    @Before
    public void openDashboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            photos[i] = new File(dir, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                out.write("the same picture".getBytes());
            }
        }
        dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> !dashboard.storageScanRunning);
        assertTrue(dashboard.photoDescText.getText().toString().contains("|  3 "));
    }

    @After
    public void forgetPurchases() {
        BillingTestStore.clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    private RecyclerViewActivity results() throws InterruptedException {
        dashboard.photoCard.performClick();
        waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        resultsIntent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RecyclerViewActivity.class.getName(), resultsIntent.getComponent().getClassName());
        RecyclerViewActivity results = Robolectric.buildActivity(RecyclerViewActivity.class, resultsIntent).setup().get();
        waitFor(() -> results.adapter != null);
        RecyclerView list = results.rvFiles;
        assertEquals(3, results.items.size());
        // Both copies start selected; select-all off clears them, ticking each copy counts it again.
        assertEquals(2, results.selectedCount);
        results.selectAllCheckBox.performClick();
        assertEquals(0, results.selectedCount);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int row = 1; row < 3; row++) {
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkBoxItem).performClick();
        }
        assertEquals(2, results.selectedCount);
        assertTrue(results.totalSizeText.getText().toString().startsWith("(2 "));
        assertTrue(results.items.get(0).original);
        results.deleteButtonLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDelete).performClick();
        return results;
    }

    @Test
    public void unpaidDeleteOpensThePaywallAndDeletesNothing() throws Exception {
        RecyclerViewActivity results = results();
        Intent paywall = shadowOf(results).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (File photo : photos) {
            assertTrue(photo.exists());
        }
    }

    @Test
    public void paidDeleteRemovesTheCopiesAndTheDashboardRescans() throws Exception {
        BillingTestStore.addPurchase("dfr.remove.weekly", BillingClient.ProductType.SUBS);
        BillingHolder.connect(dashboard, () -> null);
        waitFor(() -> DashBoardActivity.prefHelper.isAppPurchased());
        TextView photoCount = dashboard.photoDescText;
        RecyclerViewActivity results = results();
        File kept = new File(results.items.get(0).path);
        waitFor(() -> results.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, results.successAnimation.getVisibility());
        assertTrue(kept.exists());
        for (File photo : photos) {
            assertEquals(photo.equals(kept), photo.exists());
        }
        results.closeButton.performClick();
        assertTrue(results.isFinishing());
        shadowOf(dashboard).receiveResult(resultsIntent, Activity.RESULT_CANCELED, null);
        waitFor(() -> photoCount.getText().toString().contains("|  1 "));
    }
}

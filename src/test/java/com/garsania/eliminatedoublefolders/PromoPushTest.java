package com.garsania.eliminatedoublefolders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingTestStore;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Promo push: FCMFirebaseMS posts the promo for an app that is not installed, unless the user has paid. */
@RunWith(RobolectricTestRunner.class)
public class PromoPushTest {

    @After
    public void forgetPurchases() {
        BillingTestStore.clear();
    }

    @Test
    public void promoIsPostedOnceAndNotForAPaidUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String image = "android.resource://" + app.getPackageName() + "/" + R.drawable.ic_app_logo;
        String store = "https://play.google.com/store/apps/details?id=com.example.notinstalled";
        RemoteMessage message = new RemoteMessage.Builder("app").addData("icon", image).addData("feature", image)
                .addData("title", "Photo Cleaner").addData("short_desc", "Free up space").addData("app_url", store).build();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A device creates the manifest's providers at process start (Picasso takes its context from
        // its provider); Robolectric does not, so the test does.
        Robolectric.setupContentProvider(PicassoProvider.class);

        FirebaseMessaging.deliverMessage(app, message);
        // Picasso decodes on its own threads and updates the notification when the images are in.
        View shown = null;
        for (int i = 0; i < 100 && (shown == null || ((ImageView) shown.findViewById(R.id.iv_feature)).getDrawable() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            if (shadowOf(notifications).size() > 0) {
                shown = shadowOf(notifications).getAllNotifications().get(0).contentView.apply(app, null);
            }
        }
        assertEquals(1, shadowOf(notifications).size());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Photo Cleaner", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((ImageView) shown.findViewById(R.id.iv_feature)).getDrawable());
        assertEquals(store, shadowOf(posted.contentIntent).getSavedIntent().getDataString());
        assertTrue(shadowOf(posted.contentIntent).isImmutable());

        // Paid through the store; a paywall's billing start restores the purchase and records it.
        BillingTestStore.addPurchase("dfr.remove.lifetime", BillingClient.ProductType.INAPP);
        Robolectric.buildActivity(PremiumActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        notifications.cancelAll();
        FirebaseMessaging.deliverMessage(app, message);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }
}

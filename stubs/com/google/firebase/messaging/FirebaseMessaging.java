// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), for this project's build and tests.
// subscribeToTopic succeeds at once. deliverMessage is the stand-in's way (for tests) of
// delivering a push message: it is not part of the real library and app code never calls it.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

/** Topic subscriptions of this app install. */
public final class FirebaseMessaging {
    /** The intent action the app's FirebaseMessagingService is registered for in the manifest. */
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.i("FirebaseMessaging", "subscribed to topic " + topic);
        return Tasks.forResult(null);
    }

    /**
     * Delivers message to the app's FirebaseMessagingService: the service the manifest registers
     * for MESSAGING_EVENT is made, given the application context, created, and its
     * onMessageReceived called on the calling thread. Returns that service.
     */
    public static FirebaseMessagingService deliverMessage(Context context, RemoteMessage message) {
        Intent intent = new Intent(MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            throw new IllegalStateException("no service for " + MESSAGING_EVENT + " in the manifest");
        }
        try {
            Class<? extends FirebaseMessagingService> serviceClass =
                    Class.forName(services.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class);
            return deliverMessage(context, serviceClass, message);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Delivers message to a new instance of serviceClass, as deliverMessage(Context, RemoteMessage) does. */
    public static <T extends FirebaseMessagingService> T deliverMessage(Context context, Class<T> serviceClass, RemoteMessage message) {
        T service;
        try {
            service = serviceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context app = context.getApplicationContext();
        service.attachForDelivery(app != null ? app : context);
        service.onCreate();
        service.onMessageReceived(message);
        return service;
    }
}

// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), for this project's build and tests.
// FirebaseMessaging.deliverMessage hands a RemoteMessage to the app's subclass.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push-message service. Every callback does nothing by default. */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /** Gives a service made outside the system (by FirebaseMessaging.deliverMessage) its context. */
    void attachForDelivery(Context base) {
        attachBaseContext(base);
    }
}

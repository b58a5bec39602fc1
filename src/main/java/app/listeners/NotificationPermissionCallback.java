/*
 * Reacts to the answer to the dashboard's notification permission request by subscribing to the
 * topic named by the FMC_DFR string resource; the subscription's outcome goes to
 * TaskResultListener mode 0.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Result of the dashboard's POST_NOTIFICATIONS request: once granted, the app subscribes to its
 * promo topic.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final DashBoardActivity activity;

    public NotificationPermissionCallback(DashBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A denial does nothing, and no subscription is attempted.
        if (granted) {
            FirebaseMessaging.getInstance().subscribeToTopic(activity.getString(R.string.FMC_DFR))
                    .addOnCompleteListener(new TaskResultListener(this, 0));
        }
    }
}

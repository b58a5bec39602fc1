/*
 * Continues the splash consent flow after a consent info update. On success it either calls
 * ConsentFormCallback at once or loads the consent form, and on failure it starts ads and logs the
 * error.
 */
package app.listeners;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class SplashConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    private final SplashActivity activity;

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    /* ====================== SUCCESS ====================== */
    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity activity = this.activity;
        // Called only for its effect: it throws NullPointerException if activity is null.
        activity.getClass();

        ConsentFormCallback callback = new ConsentFormCallback(activity);

        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            // A null error makes the callback skip its error branch, so only its canRequestAds
            // check runs, and that check starts ads.
            callback.onConsentFormDismissed(null);
            return;
        }

        // Otherwise the consent form is loaded and shown if required. Its success path and its
        // failure path both report to the same callback.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                callback
        );
    }

    /* ====================== FAILURE ====================== */
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // Ads start even though the update failed, before the error is logged.
        this.activity.startAds();

        Log.d(
                "ChecKIng",
                String.format("%s: %s", error.getErrorCode(), error.getMessage())
        );
    }
}

/*
 * Reacts to the consent form closing by starting ads on the splash activity when an error is
 * reported or when consent information allows ad requests.
 */
package app.listeners;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {

    private final SplashActivity activity;

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        SplashActivity activity = this.activity;

        // With an error and ads allowed, startAds is called twice, once here and once below.
        if (error != null) {
            activity.startAds();
            Log.d("ChecKIng", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }

        if (activity.consentInformation.canRequestAds()) {
            Log.d("ChecKIng", "splashConfigs: ad load 011...");
            activity.startAds();
        }
    }
}

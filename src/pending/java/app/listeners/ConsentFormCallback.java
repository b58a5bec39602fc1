package app.listeners;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;

public final class ConsentFormCallback implements r6.b_2 {

    private final SplashActivity activity;

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * error is null when no form was needed or the form finished. With an error, ads start first,
     * and the consent check below still runs, so startAds can be called again.
     */
    public final void a(r6.h_2 error) {
        SplashActivity activity = this.activity;

        if (error != null) {
            int i = SplashActivity.REQUEST_CODE;
            activity.startAds();
            Log.d("ChecKIng", String.format("%s: %s", error.a, error.b));
        }

        if (activity.consentForm.canRequestAds()) {
            Log.d("ChecKIng", "splashConfigs: ad load 011...");
            activity.startAds();
        }
    }
}

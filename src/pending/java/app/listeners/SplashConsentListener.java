package app.listeners;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

/**
 * Receives the outcome of the consent info update started from SplashActivity.
 */
public final class SplashConsentListener implements r6.e_2, r6.d_2 {

    private final SplashActivity activity;

    public SplashConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    /* ====================== SUCCESS ====================== */
    @Override
    public void onConsentInfoUpdateSuccess() {
        SplashActivity activity = this.activity;
        int i = SplashActivity.REQUEST_CODE;
        activity.getClass();

        ConsentFormCallback callback = new ConsentFormCallback(activity);

        // If ads can already be requested, the form is skipped and the callback runs at once with
        // no error.
        if (zza.zza(activity).zzb().canRequestAds()) {
            callback.a(null);
            return;
        }

        zzbn consentRequest =
                zza.zza(activity).zzc();

        zzcr.zza();
        zzbl listener = new zzbl(activity, callback);
        // Otherwise the consent form is loaded. Its success path and its failure path both report
        // to the same callback.
        consentRequest.zzb(
                listener,
                new zzbm(callback)
        );
    }

    /* ====================== FAILURE ====================== */
    @Override
    public void onConsentInfoUpdateFailure(r6.h_2 error) {

        int i = SplashActivity.REQUEST_CODE;

        // Ads are started even when the update fails. The error's two fields are then logged.
        this.activity.startAds();

        Log.d(
                "ChecKIng",
                String.format("%s: %s", error.a, error.b)
        );
    }
}

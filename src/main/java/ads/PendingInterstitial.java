package ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A loaded interstitial waiting behind its "loading ad" dialog, with the activity to show it in
 * (RunnableDispatcher kind 24 dismisses the dialog and shows the ad).
 */
public final class PendingInterstitial {
    public Dialog loadingDialog;
    public InterstitialAd interstitialAd;
    public Activity activity;
}

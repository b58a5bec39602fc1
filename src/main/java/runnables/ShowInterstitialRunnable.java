/*
 * Loads an interstitial on demand, then either shows it over the activity or reports back at once.
 * Both outcomes hide the loading view first and write the result into the shared
 * InterstitialAdState.
 */
package runnables;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.common.AdActionCallback;
import app.reward.RewardAdContentCallback;
import interstitial.InterstitialAdState;

/**
 * Loads an interstitial and shows it at once (posted by TimeBaseAdManager when none was
 * preloaded). When the load fails, or the ad closes, the callback gets fromClass.
 */
public final class ShowInterstitialRunnable implements Runnable {
    private final ViewGroup loadingView;
    private final Activity activity;
    private final AdActionCallback callback;
    private final String fromClass;
    private final String adUnitId;

    public ShowInterstitialRunnable(ViewGroup loadingView, Activity activity, AdActionCallback callback, String fromClass, String adUnitId) {
        this.loadingView = loadingView;
        this.activity = activity;
        this.callback = callback;
        this.fromClass = fromClass;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // Nothing further happens until a load callback fires, so the loading view stays up for
        // the whole load.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loadingView.setVisibility(View.GONE);
                InterstitialAdState.interstitialAd = ad;
                ad.setFullScreenContentCallback(new RewardAdContentCallback(activity, callback, fromClass));
                // isAdShowing is raised before show(), so other code reading it sees the ad as on
                // screen from this point.
                InterstitialAdState.isAdShowing = true;
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                loadingView.setVisibility(View.GONE);
                InterstitialAdState.interstitialAd = null;
                InterstitialAdState.loadErrorCode = 404;
                // The callback still runs on failure, so the caller's flow continues without an
                // ad; the 404 matches what InterstitialLoader records.
                callback.onAdFinished(fromClass);
            }
        });
    }
}

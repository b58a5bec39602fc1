/*
 * Starts an asynchronous interstitial load and records the outcome in the shared static
 * InterstitialAdState fields; the callback fills them, so the state changes some time after loadAd
 * has returned.
 */
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Preloads an interstitial into InterstitialAdState, where TimeBaseAdManager shows it later. A
 * failed load leaves loadErrorCode at 404.
 */
public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void loadAd(Activity activity, String adUnitId) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                InterstitialAdState.interstitialAd = ad;
                InterstitialAdState.loadErrorCode = 0;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failure also drops any earlier ad, so ShowAdRunnable then finds null and goes
                // straight to its callback.
                InterstitialAdState.interstitialAd = null;
                InterstitialAdState.loadErrorCode = 404;
            }
        });
    }
}

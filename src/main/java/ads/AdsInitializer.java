package ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import interstitial.InterstitialLoader;

/**
 * Starts the Mobile Ads SDK and preloads the app's interstitial.
 */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Activity activity, String interstitialId) {
        MobileAds.initialize(activity);
        InterstitialLoader.loadAd(activity, interstitialId);
    }
}

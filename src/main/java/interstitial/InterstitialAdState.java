package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The one preloaded interstitial shared by the screens, and its state. */
public final class InterstitialAdState {
    /** The loaded interstitial, or null when none is ready. */
    public static InterstitialAd interstitialAd;
    /** 404 when the last load failed, else 0. */
    public static int loadErrorCode;
    /** True while an interstitial is on screen. */
    public static boolean isAdShowing;
    /** Clicks on interstitials in this process. */
    public static int clickCount;

    private InterstitialAdState() {
    }
}

package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.TimeBaseAdManager;
import interstitial.InterstitialAdState;

/**
 * Keeps InterstitialAdState in step while an interstitial shown by RunnableDispatcher kind 24 is
 * on screen: the shown ad is dropped when it closes or fails to show, and a closed ad restarts
 * the time-based ad window.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdState.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdState.interstitialAd = null;
        InterstitialAdState.isAdShowing = false;
        TimeBaseAdManager.resetTimer();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAdState.interstitialAd = null;
        InterstitialAdState.isAdShowing = false;
    }
}

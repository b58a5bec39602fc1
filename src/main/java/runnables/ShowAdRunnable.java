package runnables;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.common.AdActionCallback;
import app.reward.RewardAdContentCallback;
import interstitial.InterstitialAdState;

/**
 * Shows the preloaded interstitial (posted by TimeBaseAdManager after the loading view has been
 * up for a moment). When the ad closes or fails to show, the callback gets fromClass.
 */
public final class ShowAdRunnable implements Runnable {
    private final ViewGroup loadingView;
    private final Activity activity;
    private final AdActionCallback callback;
    private final String fromClass;

    public ShowAdRunnable(ViewGroup loadingView, Activity activity, AdActionCallback callback, String fromClass) {
        this.loadingView = loadingView;
        this.activity = activity;
        this.callback = callback;
        this.fromClass = fromClass;
    }

    @Override
    public void run() {
        loadingView.setVisibility(View.GONE);
        InterstitialAd ad = InterstitialAdState.interstitialAd;
        if (ad == null) {
            callback.onAdFinished(fromClass);
            return;
        }
        ad.setFullScreenContentCallback(new RewardAdContentCallback(activity, callback, fromClass));
        InterstitialAdState.isAdShowing = true;
        ad.show(activity);
    }
}

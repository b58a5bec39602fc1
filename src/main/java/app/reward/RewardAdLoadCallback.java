/*
 * Receives the result of a RewardedAd.load request and publishes it through the shared AdState. On
 * success the ad is stored and rewardLoadCode becomes 400. On failure the ad is cleared and the
 * code becomes 404, which RewardAdRetryTask polls for to stop waiting and open the retry dialog.
 * Both outcomes are also logged to analytics.
 */
package app.reward;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ads.AdState;

import app.analytics.AnalyticsLogger;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final Activity activity;

    public RewardAdLoadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Log.d("getting_Debug_id", "Reward Ad was loaded.");
        AnalyticsLogger.logEvent(this.activity, "reward_ad_loaded");
        AdState.rewardedAd = rewardedAd;
        AdState.rewardLoadCode = 400;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("getting_Debug_id", adError.getMessage());
        Log.d("getting_Debug_id", adError.getDomain());
        Log.d("getting_Debug_id", "" + adError.getResponseInfo());
        AnalyticsLogger.logEvent(this.activity, "reward_ad_load_failed");
        AdState.rewardedAd = null;
        AdState.rewardLoadCode = 404;
    }
}

/*
 * Handles clicks in the reward dialog. A first click starts loading a rewarded ad when none is
 * stored and the app is not purchased, using the ad unit id saved under the rewardAd preference. A
 * repeat click only logs and relies on whatever ad or load state already exists.
 */
package app.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdState;

import app.settings.AppSettings;

import app.analytics.AnalyticsLogger;

/**
 * Click handler for the reward dialog. Both modes end by calling RewardDialogHelper.showRewardedAd and dismissing the dialog.
 */
public final class RewardDialogClickListener implements View.OnClickListener {
    // 0: first "watch ad" click, which also starts loading the rewarded ad; any other value: "watch ad again"
    public final int mode;
    public final Activity activity;
    public final String value;
    public final View adLoading;
    public final RewardAdClosedListener rewardAdClosed;
    public final Dialog dialog;

    public RewardDialogClickListener(Activity activity, String value, View adLoading, RewardAdClosedListener rewardAdClosed, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
        this.adLoading = adLoading;
        this.rewardAdClosed = rewardAdClosed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                AnalyticsLogger.logEvent(activity, "reward_d_watch_ad");

                if (AdState.rewardedAd == null) {
                    SharedPreferences preferences = AppSettings.getPrefs(activity).prefs;
                    String rewardAdId = preferences.getString("rewardAd", "");
                    if (rewardAdId != null) {
                        if (!AppSettings.getPrefs(activity).isAppPurchased()) {
                            if (AdState.rewardedAd == null) {
                                // The code is set to 100 before the asynchronous load so that a
                                // 404 left by an earlier failed load does not make the waiting
                                // task open the retry dialog at once. RewardAdLoadCallback later
                                // replaces it with 400 or 404.
                                AdState.rewardLoadCode = 100;
                                AdRequest adRequest = new AdRequest.Builder().build();
                                RewardedAd.load(activity, rewardAdId, adRequest, new RewardAdLoadCallback(activity));
                            } else {
                                Log.d("getting_Debug_id", "Ad was already loaded.");
                            }
                        } else {
                            Log.d("getting_Debug_id", "Purchased.");
                        }
                    }
                }
                // The load is asynchronous, so it has normally not finished when this hand-off
                // runs; the dialog is dismissed only afterwards.
                RewardDialogHelper.showRewardedAd(activity, adLoading, rewardAdClosed, value);
                dialog.dismiss();
                return;
            default:
                // No new load starts on this path, so it depends on an ad already stored or a load
                // still in progress, and on the code that load left in AdState.
                AnalyticsLogger.logEvent(activity, "watch_ad_again");
                RewardDialogHelper.showRewardedAd(activity, adLoading, rewardAdClosed, value);
                dialog.dismiss();
                return;
        }
    }
}

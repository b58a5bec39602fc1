// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), for this project's build and tests.
// load with a non-empty ad unit id reports loaded, an empty one a LoadAdError (on the main thread,
// after load returns); show reports shown, then the reward earned, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A full-screen ad that gives the user a reward for watching it. */
public class RewardedAd extends FullScreenAdStandIn {
    private final RewardItem rewardItem = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    };

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, RewardedAd::new);
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        show(() -> rewardListener.onUserEarnedReward(rewardItem));
    }
}

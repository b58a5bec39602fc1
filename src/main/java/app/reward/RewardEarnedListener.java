package app.reward;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.AdState;

/** Marks the rewarded ad as watched far enough, so its close grants the reward. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        AdState.isCompleteAd = true;
    }
}

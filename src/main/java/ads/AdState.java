package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * State of the rewarded ad, shared by the reward dialog, its load callback, the retry task and the
 * show callback. rewardLoadCode: 100 loading (or show failed), 200 shown or dismissed, 400 loaded,
 * 404 load failed.
 */
public final class AdState {
    public static RewardedAd rewardedAd;
    public static int rewardLoadCode;
    public static boolean adShowing;
    public static boolean adShowPending;
    // Set when the user has watched the rewarded ad far enough to earn the reward.
    public static boolean isCompleteAd;

    private AdState() {
    }
}

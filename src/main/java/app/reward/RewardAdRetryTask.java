/*
 * Waits for a rewarded ad to become available while a loading view is shown, then either shows it
 * or falls back to a retry dialog. Each run reads AdState once. If the ad is present, it attaches
 * a RewardAdContentCallback and shows the ad. If rewardLoadCode is 404, it opens the retry dialog.
 * Otherwise, at steps 1 to 4, it reposts itself with the next step after 1500 ms. Every path that
 * stops waiting hides the loading view and clears adShowPending.
 */
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdState;

public final class RewardAdRetryTask implements Runnable {
    // Step of the wait for the rewarded ad: 0 shows it at once, 1 to 4 poll again after a delay,
    // any later step shows it if present and stops waiting
    public final int mode;
    public final View adLoading;
    public final Activity activity;
    public final String value;
    public final RewardAdClosedListener rewardAdClosed;

    public RewardAdRetryTask(View adLoading, Activity activity, String value, RewardAdClosedListener rewardAdClosed, int mode) {
        this.mode = mode;
        this.adLoading = adLoading;
        this.activity = activity;
        this.value = value;
        this.rewardAdClosed = rewardAdClosed;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Step 0 does no waiting: if no ad is stored, the loader is hidden and nothing is
            // shown.
            case 0: {
                adLoading.setVisibility(View.GONE);
                AdState.adShowPending = false;
                RewardedAd rewardAd = AdState.rewardedAd;
                if (rewardAd != null) {
                    rewardAd.setFullScreenContentCallback(new RewardAdContentCallback(activity, rewardAdClosed, value));
                    RewardedAd rewardAd2 = AdState.rewardedAd;
                    if (rewardAd2 != null) {
                        rewardAd2.show(activity, new RewardEarnedListener());
                    }
                }
                return;
            }
            case 1: {
                // Step 1 checks for the ad before the failure code, while steps 2 to 4 check the
                // code first. Either way, exactly one of show, dialog or repost happens per run.
                if (AdState.rewardedAd != null) {
                    adLoading.setVisibility(View.GONE);
                    AdState.adShowPending = false;
                    RewardedAd rewardAd = AdState.rewardedAd;
                    if (rewardAd != null) {
                        rewardAd.setFullScreenContentCallback(new RewardAdContentCallback(activity, rewardAdClosed, value));
                        RewardedAd rewardAd2 = AdState.rewardedAd;
                        if (rewardAd2 != null) {
                            rewardAd2.show(activity, new RewardEarnedListener());
                        }
                    }
                } else if (AdState.rewardLoadCode == 404) {
                    adLoading.setVisibility(View.GONE);
                    AdState.adShowPending = false;
                    RewardDialogHelper.showRetryDialog(activity, adLoading, rewardAdClosed, value);
                } else {
                    // Handler() binds to the current thread's looper, so the task must run on a
                    // looper thread such as the main thread; the reposted run is step 2.
                    new Handler().postDelayed(new RewardAdRetryTask(adLoading, activity, value, rewardAdClosed, 2), 1500L);
                }
                return;
            }
            case 2:
            case 3:
            case 4: {
                if (AdState.rewardLoadCode == 404) {
                    adLoading.setVisibility(View.GONE);
                    AdState.adShowPending = false;
                    RewardDialogHelper.showRetryDialog(activity, adLoading, rewardAdClosed, value);
                } else if (AdState.rewardedAd != null) {
                    adLoading.setVisibility(View.GONE);
                    AdState.adShowPending = false;
                    RewardedAd rewardAd = AdState.rewardedAd;
                    if (rewardAd != null) {
                        rewardAd.setFullScreenContentCallback(new RewardAdContentCallback(activity, rewardAdClosed, value));
                        RewardedAd rewardAd2 = AdState.rewardedAd;
                        if (rewardAd2 != null) {
                            rewardAd2.show(activity, new RewardEarnedListener());
                        }
                    }
                } else {
                    // Worked example: a task started at step 1 while the ad is still loading
                    // reposts as steps 2, 3, 4 and 5, so the last check comes about 4 × 1500 =
                    // 6000 ms after the first.
                    new Handler().postDelayed(new RewardAdRetryTask(adLoading, activity, value, rewardAdClosed, mode + 1), 1500L);
                }
                return;
            }
            default: {
                if (AdState.rewardLoadCode == 404) {
                    adLoading.setVisibility(View.GONE);
                    AdState.adShowPending = false;
                    RewardDialogHelper.showRetryDialog(activity, adLoading, rewardAdClosed, value);
                } else {
                    // Final step: without a failure code the wait ends anyway. If the ad still has
                    // not arrived, the loader is hidden and nothing is shown, with no dialog.
                    // Negative steps also land in this branch.
                    adLoading.setVisibility(View.GONE);
                    AdState.adShowPending = false;
                    RewardedAd rewardAd = AdState.rewardedAd;
                    if (rewardAd != null) {
                        rewardAd.setFullScreenContentCallback(new RewardAdContentCallback(activity, rewardAdClosed, value));
                        RewardedAd rewardAd2 = AdState.rewardedAd;
                        if (rewardAd2 != null) {
                            rewardAd2.show(activity, new RewardEarnedListener());
                        }
                    }
                }
                return;
            }
        }
    }
}

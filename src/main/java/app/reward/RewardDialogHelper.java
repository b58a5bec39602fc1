package app.reward;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import com.garsania.eliminatedoublefolders.R;

import ads.AdState;
import app.billing.WeekTrialClickListener;
import app.billing.WeekTrialDialogClickListener;

/**
 * The rewarded-ad dialogs: "watch an ad (or upgrade) to open this", "ad not available, try again?",
 * and the wait for the ad behind the loading overlay.
 */
public final class RewardDialogHelper {
    private RewardDialogHelper() {
    }

    private static Dialog dialog(Activity activity, int layout) {
        Dialog dialog = new Dialog(activity);
        // Window.FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /** Offers to watch a rewarded ad or to upgrade before the item named value opens. */
    public static void showRewardDialog(Activity activity, String value, View adLoading, BuyClickCallback buyClickCallback, RewardAdClosedListener rewardAdClosed) {
        Dialog dialog = dialog(activity, R.layout.dialog_reward_ad);
        dialog.findViewById(R.id.watchAdBtn).setOnClickListener(new RewardDialogClickListener(activity, value, adLoading, rewardAdClosed, dialog, 0));
        dialog.findViewById(R.id.upgradeBtn).setOnClickListener(new WeekTrialClickListener(activity, buyClickCallback, value, dialog, 1));
        dialog.findViewById(R.id.rewardCloseBtn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Tells that the ad could not be loaded and offers to try again. */
    public static void showRetryDialog(Activity activity, View adLoading, RewardAdClosedListener rewardAdClosed, String value) {
        Dialog dialog = dialog(activity, R.layout.dialog_reward_retry);
        dialog.findViewById(R.id.retryBtn).setOnClickListener(new RewardDialogClickListener(activity, value, adLoading, rewardAdClosed, dialog, 1));
        dialog.findViewById(R.id.retryCancelBtn).setOnClickListener(new WeekTrialDialogClickListener(1, activity, dialog));
        dialog.show();
    }

    /** Shows the loading overlay and waits for the rewarded ad (RewardAdRetryTask shows it). */
    public static void showRewardedAd(Activity activity, View adLoading, RewardAdClosedListener rewardAdClosed, String value) {
        adLoading.setVisibility(View.VISIBLE);
        AdState.adShowPending = true;
        new Handler(Looper.getMainLooper()).postDelayed(new RewardAdRetryTask(adLoading, activity, value, rewardAdClosed, AdState.rewardedAd != null ? 0 : 1), 1500L);
    }
}

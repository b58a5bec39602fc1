/*
 * Reacts to full-screen ad lifecycle events for one of two ad kinds, fixed by the constructor
 * used: a rewarded ad or an interstitial ad. Each event updates the matching shared static state,
 * AdState for rewarded and InterstitialAdState for interstitial, and logs analytics. On dismissal
 * or a failed show it hands control back to the listener. The showing flags become true when the
 * ad shows and false when it is dismissed or fails, so code reading them can tell whether a
 * full-screen ad is on screen.
 */
package app.reward;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdState;

import app.common.AdActionCallback;
import interstitial.InterstitialLoader;

import app.base.App;

import interstitial.InterstitialAdState;

import app.ads.TimeBaseAdManager;

import app.analytics.AnalyticsLogger;

public final class RewardAdContentCallback extends FullScreenContentCallback {

    // 0: rewarded ad, 1: interstitial ad
    public final int mode;
    // RewardAdClosedListener for a rewarded ad, AdActionCallback for an interstitial ad
    public final Object listener;
    /**
     * Tag passed back to the interstitial listener when the ad finishes; the value "Splash" also
     * triggers the Splash_Int_* analytics events.
     */
    public final String value;
    public final Activity activity;

    /**
     * Rewarded-mode constructor; onAdDismissedFullScreenContent later casts the listener to
     * DashBoardActivity, so this must be given that activity as the listener or the cast throws.
     */
    public RewardAdContentCallback(Activity activity, RewardAdClosedListener rewardAdClosed, String value) {
        this.mode = 0;
        this.listener = rewardAdClosed;
        this.value = value;
        this.activity = activity;
    }

    public RewardAdContentCallback(Activity activity, AdActionCallback adActionCallback, String value) {
        this.mode = 1;
        this.value = value;
        this.activity = activity;
        this.listener = adActionCallback;
    }

    @Override
    public final void onAdClicked() {
        switch (mode) {
            case 1:
                super.onAdClicked();
                // Increments a counter shared through InterstitialAdState; nothing in this class
                // resets it.
                InterstitialAdState.clickCount++;
                Log.i("InterstitialAdClass", "onAdClicked00 : " + InterstitialAdState.clickCount);
                if ("Splash".equals(value)) {
                    AnalyticsLogger.logEvent(this.activity, "Splash_Int_Clicked");
                }
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0: {
                AdState.adShowing = false;
                Log.d("getting_Debug_id", "Ad was dismissed.");
                // Dropping the shown ad means a fresh load is needed before the next rewarded
                // show, since a loaded rewarded ad is single-use.
                AdState.rewardedAd = null;
                AdState.rewardLoadCode = 200;
                DashBoardActivity dashBoardActivity = (DashBoardActivity) listener;
                TimeBaseAdManager.resetTimer();
                // The listener finishes only when the shared isCompleteAd flag is set. The flag is
                // cleared first so it cannot carry over to the next ad. Without it, the user only
                // sees the watch_full_ad toast and no reward flow continues.
                if (AdState.isCompleteAd) {
                    Log.i("TAG132", "isCompleteAd: ");
                    AdState.isCompleteAd = false;
                    dashBoardActivity.onAdFinished("");
                } else {
                    Toast.makeText(dashBoardActivity, dashBoardActivity.getString(R.string.watch_full_ad), Toast.LENGTH_SHORT).show();
                }
                AnalyticsLogger.logEvent(this.activity, "reward_ad_close");
                return;
            }
            default: {
                Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was dismissed.");
                // The shown interstitial is dropped, and the listener continues with the same tag.
                // A new interstitial load then starts at once so one can be ready next time, and
                // the timer is reset after that.
                InterstitialAdState.interstitialAd = null;
                InterstitialAdState.isAdShowing = false;
                if ("Splash".equals(value)) {
                    AnalyticsLogger.logEvent(this.activity, "Splash_Int_close");
                }
                ((AdActionCallback) listener).onAdFinished(value);
                InterstitialLoader.loadAd(this.activity, App.prefHelper.getTimeBaseInterstitial());
                TimeBaseAdManager.resetTimer();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                Log.d("getting_Debug_id", "Ad failed to show.");
                AdState.adShowing = false;
                // A failed show sets the code back to 100, the same value used when a load starts,
                // and drops the ad. No listener is called in rewarded mode, whereas the
                // interstitial branch below still calls onAdFinished so its caller's flow goes on.
                AdState.rewardLoadCode = 100;
                AdState.rewardedAd = null;
                AnalyticsLogger.logEvent(this.activity, "reward_ad_show_failed");
                return;
            default:
                InterstitialAdState.isAdShowing = false;
                Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad failed to show.");
                if ("Splash".equals(value)) {
                    AnalyticsLogger.logEvent(this.activity, "Splash_Int_show_fail");
                }
                ((AdActionCallback) listener).onAdFinished(value);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0:
                Log.d("getting_Debug_id", "Ad recorded an impression.");
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                AdState.adShowing = true;
                AdState.rewardLoadCode = 200;
                AnalyticsLogger.logEvent(this.activity, "reward_ad_show");
                Log.d("getting_Debug_id", "Ad showed fullscreen content.");
                return;
            default:
                InterstitialAdState.isAdShowing = true;
                if ("Splash".equals(value)) {
                    AnalyticsLogger.logEvent(this.activity, "Splash_Int_show");
                }
                Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad showed fullscreen content.");
                return;
        }
    }
}

package com.garsania.eliminatedoublefolders.activity;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.ads.TimeBaseAdManager;
import app.settings.AppSettings;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

/**
 * The back-press handler of the app's screens. mode picks the screen and with it what Back does:
 * 1 language picker, 2 dashboard, 3 exit screen, 5 settings, 6 splash, 7/8/10/11/12 paywalls
 * (PremiumActivity, All, Trial, Review, WeekTrial).
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final int mode;
    public final Activity owner;

    public BackPressHandler(Activity owner, int mode) {
        super(true);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        switch (mode) {
            case 1: {
                // During the first-run flow a language must be applied; from Settings Back closes.
                ActivityLocalization localization = (ActivityLocalization) owner;
                if (!"Splash".equals(localization.fromScreen)) {
                    localization.finish();
                }
                return;
            }
            case 2:
                // Closes an open scan overlay, else the exit screen or the exit dialog.
                ((DashBoardActivity) owner).onBackPressedDashboard();
                return;
            case 5: {
                // An interstitial may show first; SettingsActivity.onAdFinished then closes it.
                SettingsActivity settings = (SettingsActivity) owner;
                new TimeBaseAdManager().showTimeBaseAd(settings, AppSettings.getPrefs(settings).getTimeBaseInterstitial(),
                        settings.binding.adLoading, settings, "Setting");
                return;
            }
            case 6:
                owner.finishAffinity();
                return;
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
                // A paywall can be left with Back only when the remote prem_back_control allows it.
                if (AppSettings.getPrefs(owner).isPremiumBackControl()) {
                    if (mode == 7) {
                        ((PremiumActivity) owner).showAdThenExit();
                    } else if (mode == 8) {
                        ((PremiumActivityAll) owner).showAdThenExit();
                    } else if (mode == 10) {
                        ((PremiumActivityTrial) owner).showAdThenExit();
                    } else if (mode == 11) {
                        ((PremiumActivityReview) owner).showAdThenExit();
                    } else {
                        ((PremiumActivityWeekTrial) owner).showAdThenExit();
                    }
                }
                return;
            default:
                // 3: the exit screen just closes.
                owner.finish();
        }
    }
}

package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

import app.ads.TimeBaseAdManager;
import app.base.App;
import app.rating.ui.AppPrefs;

/** The app's preferences and the two screen actions that depend on them. */
public final class AppSettings {
    private AppSettings() {
    }

    /** The one AppPrefs of the process, kept in App.prefHelper (MyApplication creates it). */
    public static AppPrefs getPrefs(Context context) {
        if (App.prefHelper == null) {
            App.prefHelper = new AppPrefs(context.getApplicationContext());
        }
        return App.prefHelper;
    }

    /**
     * Opens the premium screen chosen by the remote "db_action_prem_control" value (stored as
     * premiumForAction): 2 trial, 3 all plans, 4 review, 5 weekly trial, anything else the default
     * PremiumActivity. source goes to the screen as its "From" extra.
     */
    public static void launch(Activity activity, AppPrefs prefs, String source) {
        Intent intent;
        switch (prefs.getPremiumForAction()) {
            case 2:
                intent = new Intent(activity, PremiumActivityTrial.class);
                break;
            case 3:
                intent = new Intent(activity, PremiumActivityAll.class);
                break;
            case 4:
                intent = new Intent(activity, PremiumActivityReview.class);
                break;
            case 5:
                intent = new Intent(activity, PremiumActivityWeekTrial.class);
                break;
            default:
                intent = new Intent(activity, PremiumActivity.class);
                break;
        }
        intent.putExtra("From", source);
        activity.startActivity(intent);
    }

    /**
     * The ad gate before a category scan (the category's ad action 1): the time-based interstitial,
     * shown while the dashboard's loading overlay is up; when it is over, or skipped, the dashboard's
     * onAdFinished starts the scan.
     */
    public static void openCategory(DashBoardActivity activity, AppPrefs prefs, String category) {
        new TimeBaseAdManager().showTimeBaseAd(activity, prefs.getTimeBaseInterstitial(), activity.adLoadingLayout, activity, category);
    }
}

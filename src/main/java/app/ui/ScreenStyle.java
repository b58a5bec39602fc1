package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.rating.ui.AppPrefs;
import app.settings.AppSettings;

import com.garsania.eliminatedoublefolders.R;

/**
 * Small look-and-feel helpers shared by the language, onboarding and paywall screens.
 */
public final class ScreenStyle {
    private ScreenStyle() {
    }

    /** Shows the system navigation bar when the remote flag says so, else hides it (swipe brings it back). */
    public static void applySystemNavigation(boolean show, Activity activity) {
        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
        if (show) {
            controller.show(WindowInsetsCompat.Type.navigationBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.navigationBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }

    /** Native ads are shown only to users who have not bought premium and only while online. */
    public static boolean canShowNativeAds(Activity activity) {
        if (AppSettings.getPrefs(activity).isAppPurchased()) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The rounded-button style (onBoardBtnType): the next arrow sits on the round background, in white. */
    public static void styleNextArrow(AppCompatImageView arrowNext, Activity activity) {
        arrowNext.setBackgroundResource(R.drawable.ad_bg_round);
        arrowNext.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)));
    }

    /**
     * The page dots: one per onboarding page, so dots four and five show only when the full-screen
     * ad pages are inserted (same rule as OnBoardActivity).
     */
    public static void showPageDots(Activity activity, AppPrefs appPrefs, AppCompatImageView one, AppCompatImageView two,
                                    AppCompatImageView three, AppCompatImageView four, AppCompatImageView five) {
        SharedPreferences prefs = appPrefs.prefs;
        String fourAd = prefs.getString("onBoardFourNativeAd", "");
        String fiveAd = prefs.getString("onBoardFiveNativeAd", "");
        int adPages = 0;
        if (fourAd != null && fourAd.length() > 0 && fiveAd != null && fiveAd.length() > 0 && canShowNativeAds(activity)) {
            int type = prefs.getInt("onBoardFullNativeType", 0);
            adPages = type == 3 ? 2 : (type == 1 || type == 2) ? 1 : 0;
        }
        one.setVisibility(View.VISIBLE);
        two.setVisibility(View.VISIBLE);
        three.setVisibility(View.VISIBLE);
        four.setVisibility(adPages >= 1 ? View.VISIBLE : View.GONE);
        five.setVisibility(adPages >= 2 ? View.VISIBLE : View.GONE);
    }
}

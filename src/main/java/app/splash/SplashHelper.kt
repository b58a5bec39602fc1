/*
 * Decides where the app goes after the splash screen and whether a splash interstitial is shown
 * first. showSplashAd checks for a network and a stored variant number before handing the ad and
 * the caller's callback to TimeBaseAdManager. openDestination maps a destination name to one of
 * four flows. Each flow sends purchasers straight to the dashboard, then reads a first-time or
 * all-time variant number and boolean flags from preferences to pick localization, onboarding, a
 * premium screen or the dashboard. Each branch starts one screen and finishes the calling
 * activity, and openPremiumScreen picks among five premium screens by a stored integer.
 */
package app.splash

import app.ads.TimeBaseAdManager
import app.analytics.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.garsania.eliminatedoublefolders.R
import com.garsania.eliminatedoublefolders.activity.ActivityLocalization
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity
import com.garsania.eliminatedoublefolders.activity.onBoard.OnBoardActivity
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityAll
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityReview
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityTrial
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial
import app.common.AdActionCallback
import app.settings.AppSettings
import app.rating.ui.AppPrefs

abstract class SplashHelper {
    companion object {
        @JvmStatic
        fun showSplashAd(
            activity: Activity,
            adContainer: ViewGroup,
            onAdDismissed: AdActionCallback
        ) {
            val connectivityManager =
                activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
            // On API 29 (Q) and newer, the active network counts only if it offers cellular, Wi-Fi
            // or Ethernet transport; any other transport alone gives false.
            val isNetworkAvailable = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // With no active network, activeNetwork is null, getNetworkCapabilities returns
                // null, and the null check below makes the result false.
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (
                    capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            } else {
                // Older versions use the deprecated NetworkInfo; a null active network gives null,
                // and the == true comparison turns that into false.
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnected == true
            }

            // Without a network, the callback fires at once with "Splash", so the caller moves on
            // without waiting for an ad load that cannot succeed.
            if (!isNetworkAvailable) {
                onAdDismissed.onAdFinished("Splash")
                return
            }

            // localPrefs is used only for isFirstTime; the branches below fetch the prefs again
            // through getPrefs to read the variant numbers.
            val localPrefs = AppSettings.getPrefs(activity)
            // First-time users are checked with premFirstSplashVar and returning users with
            // premAllSplashVar; only the value 1 loads and shows an interstitial, and any other value
            // dismisses at once.
            if (localPrefs.isFirstTime()) {
                if (AppSettings.getPrefs(activity).premFirstSplashVar == 1) {
                    // A new TimeBaseAdManager is created on each call and gets the ad unit id from
                    // R.string.splash_int and the placement "Splash"; the callback is handed over,
                    // so ending the splash on this path depends on that manager invoking it.
                    TimeBaseAdManager().showInterstitialAd(activity, adContainer, onAdDismissed, activity.getString(R.string.splash_int), "Splash")
                } else {
                    onAdDismissed.onAdFinished("Splash")
                }
            } else {
                if (AppSettings.getPrefs(activity).premAllSplashVar == 1) {
                    TimeBaseAdManager().showInterstitialAd(activity, adContainer, onAdDismissed, activity.getString(R.string.splash_int), "Splash")
                } else {
                    onAdDismissed.onAdFinished("Splash")
                }
            }
        }

        // Starts cls with the extra key=value and finishes the calling activity.
        @JvmStatic
        fun openScreen(activity: Activity, cls: Class<*>, key: String, value: String) {
            // Calling finish after startActivity removes the splash from the back stack, so Back
            // from the new screen does not return to it.
            val intent = Intent(activity, cls)
            intent.putExtra(key, value)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Routes by destination name; a null name falls to the else branch. Any exception thrown
         * by a flow, such as a NullPointerException from prefs!!, is printed and swallowed, and
         * the calling activity then stays open with no screen started.
         */
        @JvmStatic
        fun openDestination(activity: Activity, myPref: AppPrefs, destinationName: String?) {
            try {
                when (destinationName) {
                    "Premium", "PremiumWeekTrial", "PremiumTrial", "PremiumReview", "PremiumAll" -> {
                        // All five premium names share one flow, and that flow never opens a
                        // premium screen itself. For example, "PremiumTrial" does not open
                        // PremiumActivityTrial; the next screen depends only on the variant
                        // numbers and flags.
                        openSecondaryFlow(activity, myPref)
                    }
                    "OnBoard" -> {
                        openOnBoardFlow(activity, myPref)
                    }
                    "localization" -> {
                        openLocalizationFlow(activity, myPref)
                    }
                    "splash" -> {
                        openSplashFlow(activity, myPref)
                    }
                    else -> {
                        // Any name not listed above, or none, opens the dashboard and passes the
                        // name along as "From".
                        val intent = Intent(activity, DashBoardActivity::class.java)
                        // destinationName may be null here, in which case the "From" extra holds
                        // null.
                        intent.putExtra("From", destinationName)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Picks only among localization, onboarding and the dashboard. Purchasers always reach the
         * dashboard with "From" = "Splash".
         */
        @JvmStatic
        fun openSecondaryFlow(activity: Activity, myPref: AppPrefs) {
            if (myPref.isAppPurchased()) {
                openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                return
            }

            // First-time users are routed by premFirstSplashVar and the first_Time_* flags; everyone
            // else is routed by premAllSplashVar and the all_Time_* flags.
            if (myPref.isFirstTime()) {
                // Variants 1, 2 and 5 behave alike: language first, then onboarding, then the
                // dashboard. Variant 3 skips the language check, and 4 or any other value goes
                // straight to the dashboard. Example: variant 3 with first_Time_Language true and
                // first_Time_OnBoard false opens the dashboard.
                when (myPref.premFirstSplashVar) {
                    // prefs!! throws if prefs is null; nothing here catches it, so only a caller
                    // such as openDestination can stop it.
                    1, 2 -> if (myPref.prefs!!.getBoolean("first_Time_Language", false)) {
                        openScreen(activity, ActivityLocalization::class.java, "From", "Splash")
                    } else if (myPref.prefs!!.getBoolean("first_Time_OnBoard", false)) {
                        openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                    } else {
                        openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                    }
                    3 -> if (myPref.prefs!!.getBoolean("first_Time_OnBoard", false)) {
                        openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                    } else {
                        openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                    }
                    5 -> if (myPref.prefs!!.getBoolean("first_Time_Language", false)) {
                        openScreen(activity, ActivityLocalization::class.java, "From", "Splash")
                    } else if (myPref.prefs!!.getBoolean("first_Time_OnBoard", false)) {
                        openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                    } else {
                        openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                    }
                    else -> openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                // Without this return, first-time users would also run the all-time block and
                // start a second screen.
                return
            }

            // Returning users follow the same table, keyed by premAllSplashVar and the all_Time_*
            // flags.
            when (myPref.premAllSplashVar) {
                1, 2 -> if (myPref.prefs!!.getBoolean("all_Time_Language", false)) {
                    openScreen(activity, ActivityLocalization::class.java, "From", "Splash")
                } else if (myPref.prefs!!.getBoolean("all_Time_OnBoard", false)) {
                    openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                3 -> if (myPref.prefs!!.getBoolean("all_Time_OnBoard", false)) {
                    openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                5 -> if (myPref.prefs!!.getBoolean("all_Time_Language", false)) {
                    openScreen(activity, ActivityLocalization::class.java, "From", "Splash")
                } else if (myPref.prefs!!.getBoolean("all_Time_OnBoard", false)) {
                    openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                else -> openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
            }
        }

        /**
         * Only variant 4 can lead to a premium screen, and only when the matching *_Premium flag
         * is true. Every other case opens the dashboard. Example: premAllSplashVar 4 with
         * all_Time_Premium false opens the dashboard.
         */
        @JvmStatic
        fun openOnBoardFlow(activity: Activity, myPref: AppPrefs) {
            if (myPref.isAppPurchased()) {
                openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                return
            }

            // The first-time check decides which variant number and flag set apply; purchasers
            // never reach it because of the early return above.
            if (myPref.isFirstTime()) {
                when (myPref.premFirstSplashVar) {
                    4 -> if (myPref.prefs!!.getBoolean("first_Time_Premium", false)) {
                        openPremiumScreen(activity, myPref)
                    } else {
                        openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                    }
                    else -> openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                return
            }

            when (myPref.premAllSplashVar) {
                4 -> if (myPref.prefs!!.getBoolean("all_Time_Premium", false)) {
                    openPremiumScreen(activity, myPref)
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                else -> openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
            }
        }

        /**
         * Never reopens localization. Variant 3 with the *_Premium flag opens a premium screen.
         * Otherwise, and for every other variant, onboarding opens if its flag is set, and the
         * dashboard opens if it is not.
         */
        @JvmStatic
        fun openLocalizationFlow(activity: Activity, myPref: AppPrefs) {
            if (myPref.isAppPurchased()) {
                openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                return
            }

            if (myPref.isFirstTime()) {
                when (myPref.premFirstSplashVar) {
                    // Premium is checked before onboarding, so with both flags true variant 3
                    // opens the premium screen and onboarding is skipped.
                    3 -> if (myPref.prefs!!.getBoolean("first_Time_Premium", false)) {
                        openPremiumScreen(activity, myPref)
                    } else if (myPref.prefs!!.getBoolean("first_Time_OnBoard", false)) {
                        openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                    } else {
                        openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                    }
                    else -> if (myPref.prefs!!.getBoolean("first_Time_OnBoard", false)) {
                        openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                    } else {
                        openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                    }
                }
                return
            }

            when (myPref.premAllSplashVar) {
                3 -> if (myPref.prefs!!.getBoolean("all_Time_Premium", false)) {
                    openPremiumScreen(activity, myPref)
                } else if (myPref.prefs!!.getBoolean("all_Time_OnBoard", false)) {
                    openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                else -> if (myPref.prefs!!.getBoolean("all_Time_OnBoard", false)) {
                    openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
            }
        }

        /**
         * Premium is tried first, but only for variants 1, 2 and 5. After that the language,
         * onboarding and dashboard checks run in the same order for any variant. Example:
         * premAllSplashVar 3 with all_Time_Premium true, all_Time_Language false and
         * all_Time_OnBoard true opens onboarding.
         */
        @JvmStatic
        fun openSplashFlow(activity: Activity, myPref: AppPrefs) {
            if (myPref.isAppPurchased()) {
                openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                return
            }

            if (myPref.isFirstTime()) {
                // Both the variant test and the flag must hold; variant 5 with first_Time_Premium
                // false falls through to the language check.
                if (
                    (myPref.premFirstSplashVar == 1 || myPref.premFirstSplashVar == 2 || myPref.premFirstSplashVar == 5) &&
                    myPref.prefs!!.getBoolean("first_Time_Premium", false)
                ) {
                    openPremiumScreen(activity, myPref)
                } else if (myPref.prefs!!.getBoolean("first_Time_Language", false)) {
                    openScreen(activity, ActivityLocalization::class.java, "From", "Splash")
                } else if (myPref.prefs!!.getBoolean("first_Time_OnBoard", false)) {
                    openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
                } else {
                    openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
                }
                return
            }

            // Same order as the first-time block, using premAllSplashVar and the all_Time_* flags.
            if (
                (myPref.premAllSplashVar == 1 || myPref.premAllSplashVar == 2 || myPref.premAllSplashVar == 5) &&
                myPref.prefs!!.getBoolean("all_Time_Premium", false)
            ) {
                openPremiumScreen(activity, myPref)
            } else if (myPref.prefs!!.getBoolean("all_Time_Language", false)) {
                openScreen(activity, ActivityLocalization::class.java, "From", "Splash")
            } else if (myPref.prefs!!.getBoolean("all_Time_OnBoard", false)) {
                openScreen(activity, OnBoardActivity::class.java, "From", "Splash")
            } else {
                openScreen(activity, DashBoardActivity::class.java, "From", "Splash")
            }
        }

        /**
         * Logs the analytics event "Splash" before choosing a screen, so if logging throws, the
         * catch below prints the error and no screen opens. Each branch passes "From" = "Splash"
         * and finishes the calling activity.
         */
        @JvmStatic
        fun openPremiumScreen(activity: Activity, myPref: AppPrefs) {
            try {
                AnalyticsLogger.logEvent(activity, "Splash")
                // premiumForSplash values 2 to 5 select the trial, all, review and week-trial
                // screens. A missing key reads as 0, and 0, 1 or any other value opens
                // PremiumActivity.
                when (myPref.prefs!!.getInt("premiumForSplash", 0)) {
                    2 -> {
                        val intent = Intent(activity, PremiumActivityTrial::class.java)
                        intent.putExtra("From", "Splash")
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    3 -> {
                        val intent = Intent(activity, PremiumActivityAll::class.java)
                        intent.putExtra("From", "Splash")
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    4 -> {
                        val intent = Intent(activity, PremiumActivityReview::class.java)
                        intent.putExtra("From", "Splash")
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    5 -> {
                        val intent = Intent(activity, PremiumActivityWeekTrial::class.java)
                        intent.putExtra("From", "Splash")
                        activity.startActivity(intent)
                        activity.finish()
                    }
                    else -> {
                        val intent = Intent(activity, PremiumActivity::class.java)
                        intent.putExtra("From", "Splash")
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

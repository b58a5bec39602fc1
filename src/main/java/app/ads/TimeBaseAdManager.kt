/*
 * Decides whether an interstitial ad runs before the caller moves on, and every path either calls
 * AdActionCallback.onAdFinished or posts a runnable that is given the callback. showTimeBaseAd
 * checks purchase status and connectivity, then picks a time-window mode or a counter mode from
 * the timeBaseAd preference, reading its limits from shared preferences. Both modes share the
 * companion's adCounter, lastResetElapsed and timerPending, which live for the whole process
 * across instances. When an ad is due, showInterstitialAd shows the loading view and posts a
 * delayed runnable, choosing which one by whether InterstitialAdState already holds an ad.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.common.AdActionCallback
import app.base.App
import interstitial.InterstitialAdState
import runnables.ShowAdRunnable
import runnables.ShowInterstitialRunnable

open class TimeBaseAdManager {
    companion object {
        // Set after a time-based ad attempt so that the next call skips it
        @JvmField
        var timerPending = false

        @JvmField
        var instance: TimeBaseAdManager? = null

        /**
         * Uses elapsedRealtime, so it keeps counting through deep sleep and ignores wall-clock
         * changes; until resetTimer runs, the window is measured from boot.
         */
        @JvmField
        var lastResetElapsed: Long = 0

        /**
         * Counts calls that ended without an ad since the last reset, and is compared against the
         * timeBaseAdCounter preference.
         */
        @JvmField
        var adCounter: Int = 0

        @JvmStatic
        fun resetTimer() {
            Log.d("TimeBaseUtils", "resetTimer")
            lastResetElapsed = SystemClock.elapsedRealtime()
            adCounter = 0
        }
    }

    /**
     * An empty unit id hides the loading view and finishes at once; otherwise the loading view
     * stays visible until the posted runnable runs.
     */
    fun showInterstitialAd(activity: Activity, loadingView: ViewGroup, callBack: AdActionCallback, adUnitId: String, fromClass: String?) {
        if (adUnitId.isEmpty() || adUnitId == "") {
            Log.d("12345", "isEmpty if")
            loadingView.visibility = View.GONE
            callBack.onAdFinished(fromClass)
        } else {
            Log.d("12345", "isEmpty else")
            if (InterstitialAdState.interstitialAd != null) {
                Log.d("12345", "isEmpty != null")
                loadingView.visibility = View.VISIBLE
                // Handler() binds to the calling thread's looper, so this must be called on a
                // thread that has one, such as the main thread.
                Handler().postDelayed(
                    ShowAdRunnable(loadingView, activity, callBack, fromClass), 1500L
                )
            } else {
                Log.d("12345", "showInterstitialAdFragment= null")
                loadingView.visibility = View.VISIBLE
                // With no ad held, the window and counter restart here, and the runnable gets
                // adUnitId and a longer 2500 ms delay.
                resetTimer()
                Handler().postDelayed(
                    ShowInterstitialRunnable(loadingView, activity, callBack, fromClass, adUnitId), 2500L
                )
            }
        }
    }

    fun showTimeBaseAd(activity: Activity, adUnitId: String, loadingView: ViewGroup, intersCallBack: AdActionCallback, fromClass: String?) {
        // The checks run in order: ad-free, connectivity, then mode. Each early exit still calls
        // onAdFinished so the caller always continues.
        if (App.prefHelper.isAppPurchased()) {
            intersCallBack.onAdFinished(fromClass)
            return
        }

        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only cellular, Wi-Fi and Ethernet count as connected on API 29+
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && (
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
        } else {
            val activeNetworkInfo = manager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
        if (!connected) {
            intersCallBack.onAdFinished(fromClass)
            return
        }

        // prefs!! throws if App.prefHelper.prefs is null.
        if (App.prefHelper.prefs!!.getBoolean("timeBaseAd", false)) {
            Log.d("12345", "TimeBase")
            // Dashboard and Splash bypass both the window and the counter.
            if (fromClass != "Dashboard" && fromClass != "Splash") {
                Log.d("TimeBaseUtils", "hasSixtySecondsPassed")
                val elapsed = SystemClock.elapsedRealtime() - lastResetElapsed
                // Example: timer 60000, counter 2, reset just done; calls at 10 s and 20 s raise
                // adCounter to 1 and 2, and a third call falls through because adCounter equals 2.
                // A timer of 0 never passes elapsed < 0, so every call falls through.
                if (elapsed < App.prefHelper.prefs!!.getInt("timeBaseAdTimer", 0) &&
                    adCounter != App.prefHelper.prefs!!.getInt("timeBaseAdCounter", 0)
                ) {
                    timerPending = false
                    adCounter++
                    intersCallBack.onAdFinished(fromClass)
                    Log.i("time_base_ad", "TimeBase-Less than 60 seconds have passed since the last reset")
                    return
                }
                // Past the window, calls alternate: one tries an ad and sets the flag, the next
                // clears it and finishes without an ad.
                if (!timerPending) {
                    timerPending = true
                    // 404 marks a failed interstitial load
                    if (InterstitialAdState.loadErrorCode == 404) {
                        Log.i("time_base_ad", "TimeBase - hasSixtySecondsPassed if ")
                        intersCallBack.onAdFinished(fromClass)
                        return
                    }
                    Log.i("time_base_ad", "TimeBase - hasSixtySecondsPassed else")
                    InterstitialAdState.loadErrorCode = 0
                    // The callback receives the caller's fromClass on this path too.
                    showInterstitialAd(activity, loadingView, intersCallBack, adUnitId, fromClass)
                    return
                }
                timerPending = false
                intersCallBack.onAdFinished(fromClass)
                return
            }
            Log.d("12345", "TimeBase" + fromClass)
            // Unlike the time-window path, this clears the 404 before finishing, so the next
            // Dashboard or Splash call tries again.
            if (InterstitialAdState.loadErrorCode == 404) {
                InterstitialAdState.loadErrorCode = 0
                intersCallBack.onAdFinished(fromClass)
                return
            }
            InterstitialAdState.loadErrorCode = 0
            showInterstitialAd(activity, loadingView, intersCallBack, adUnitId, fromClass)
            return
        }

        Log.d("12345", "CounterAd")
        // Example: counter 3 and adCounter 0; three calls raise it to 3 without ads, and the
        // fourth tries an ad. Outside resetTimer, nothing in this class sets adCounter back to 0.
        if (adCounter == App.prefHelper.prefs!!.getInt("timeBaseAdCounter", 0)) {
            if (InterstitialAdState.loadErrorCode == 404) {
                Log.i("time_base_ad", "TimeBase - timeBaseAdCounter 404 ")
                intersCallBack.onAdFinished(fromClass)
                return
            }
            Log.i("time_base_ad", "TimeBase - timeBaseAdCounter else")
            InterstitialAdState.loadErrorCode = 0
            showInterstitialAd(activity, loadingView, intersCallBack, adUnitId, fromClass)
            return
        }
        adCounter++
        intersCallBack.onAdFinished(fromClass)
        Log.i("time_base_ad", "timeBaseAdCounter onAdFinished")
    }
}

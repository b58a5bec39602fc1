/*
 * Runs one of three jobs picked by the action code: 0 copies prices and offer terms of the
 * weekly-trial, weekly, monthly, yearly and lifetime products from BillingHolder into the
 * activity's ad settings, 1 hides the progress bar and shows the splash ad, and any other value
 * drives a progress loop. The loop shares retryCount and firstLaunch with SplashActivity, which
 * can end it early by clearing firstLaunch. It sleeps between steps while posting work to the main
 * looper, so it needs a background thread; on the main thread the posted steps would wait until
 * the loop finishes.
 */
package app.listeners

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import app.billing.BillingHolder
import app.dispatch.RunnableDispatcher
import com.garsania.eliminatedoublefolders.activity.SplashActivity

class SplashTask : Runnable {
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, runs the loop.
     */
    val action: Int
    @JvmField val splashActivity: SplashActivity

    constructor(splashActivity: SplashActivity, action: Int) {
        this.action = action
        this.splashActivity = splashActivity
    }

    override fun run() {
        when (this.action) {
            0 -> {
                // One try covers every lookup and write, so the first failure skips all later keys
                // while keys already applied stay stored.
                try {
                    val weeklyTrialPriceReview = BillingHolder.price(splashActivity.weeklyTrialProduct)
                    // prefs is forced non-null; a null here throws inside the try and is swallowed
                    // like any billing failure.
                    splashActivity.adSettings.prefs!!.edit().putString("weeklyTrialPriceReview", weeklyTrialPriceReview).apply()

                    // The trial price and the weekly price go through setters on adSettings, while
                    // every other value is put directly under its own string key.
                    val weeklyTrialPrice = BillingHolder.trialPrice(splashActivity.weeklyTrialProduct)
                    splashActivity.adSettings.setWeeklyTrialPrice(weeklyTrialPrice)

                    val weeklyTrialDays = BillingHolder.offerDays(splashActivity.weeklyTrialProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("weeklyTrialDays", weeklyTrialDays).apply()

                    val weeklyPrice = BillingHolder.price(splashActivity.weeklyProduct)
                    splashActivity.adSettings.setWeeklyPrice(weeklyPrice)

                    val weeklyOfferPrice = BillingHolder.offerPrice(splashActivity.weeklyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("weeklyOfferPrice", weeklyOfferPrice).apply()

                    val weeklyDays = BillingHolder.offerDays(splashActivity.weeklyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("weeklyDays", weeklyDays).apply()

                    val monthlyOfferDays = BillingHolder.offerDays(splashActivity.monthlyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("monthlyOfferDays", monthlyOfferDays).apply()

                    val monthlyPrice = BillingHolder.price(splashActivity.monthlyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("monthlyPrice", monthlyPrice).apply()

                    val monthlyOfferPrice = BillingHolder.offerPrice(splashActivity.monthlyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("monthlyOfferPrice", monthlyOfferPrice).apply()

                    val yearlyOfferDays = BillingHolder.offerDays(splashActivity.yearlyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("yearlyOfferDays", yearlyOfferDays).apply()

                    val yearlyPrice = BillingHolder.price(splashActivity.yearlyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("yearlyPrice", yearlyPrice).apply()

                    val yearlyOfferPrice = BillingHolder.offerPrice(splashActivity.yearlyProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("yearlyOfferPrice", yearlyOfferPrice).apply()

                    // The lifetime product stores only its regular price, with no offer price or
                    // offer days.
                    val lifeTimePrice = BillingHolder.price(splashActivity.lifetimeProduct)
                    splashActivity.adSettings.prefs!!.edit().putString("lifeTimePrice", lifeTimePrice).apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Read once into a local so the null check and the later uses see the same
                // reference.
                val splashViews = this.splashActivity.splashViews
                // When splashViews is null, neither the bar is hidden nor the ad shown.
                if (splashViews != null) {
                    // Invisible, not gone, so the bar keeps its layout space.
                    splashViews.progress.visibility = View.INVISIBLE
                    SplashActivity.showAd(this.splashActivity)
                }
            }
            else -> {
                // Advances the progress while the splash runs; steps are slower when a network is available
                while (this.splashActivity.retryCount < 100 && this.splashActivity.firstLaunch) {
                    // Steps of 2 from 0 give at most 50 iterations; at 220 ms each that is about
                    // 11 s with a network, or about 5 s at 100 ms without one.
                    this.splashActivity.retryCount += 2
                    val handler = Handler(Looper.getMainLooper())
                    // A fresh main-looper Handler per step posts this task wrapped with code 23,
                    // and the post comes after the increment, so the dispatched work runs once
                    // retryCount has already risen.
                    handler.post(RunnableDispatcher(this, 23))
                    try {
                        val connectivityManager = this.splashActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // From API 29 the check uses NetworkCapabilities; older releases fall back
                        // to activeNetworkInfo.isConnected.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // With no active network the capabilities come back null, which takes
                            // the 100 ms branch.
                            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            // Only cellular, Wi-Fi and Ethernet transports count as connected; any
                            // other transport gets the shorter sleep.
                            if (capabilities != null &&
                                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                Thread.sleep(220L)
                                continue
                            } else {
                                Thread.sleep(100L)
                            }
                        } else {
                            val activeNetworkInfo = connectivityManager.activeNetworkInfo
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                                Thread.sleep(220L)
                            } else {
                                Thread.sleep(100L)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt is only logged and the loop keeps running; the throw clears
                        // the interrupt flag, so later sleeps are not cut short by it.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

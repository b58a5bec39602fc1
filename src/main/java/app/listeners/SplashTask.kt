package app.listeners

import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import app.billing.BillingHolder
import app.dispatch.RunnableDispatcher
import com.garsania.eliminatedoublefolders.activity.SplashActivity

/**
 * The action code picks the work: 0 copies billing prices into settings, 1 hides the progress bar
 * and shows the ad, and any other value runs the progress loop.
 */
class SplashTask : Runnable {
    val action: Int
    @JvmField val splashActivity: SplashActivity

    constructor(splashActivity: SplashActivity, action: Int) {
        this.action = action
        this.splashActivity = splashActivity
    }

    override fun run() {
        when (this.action) {
            0 -> {
                // A single catch covers every write, so a failure such as a null prefs skips all
                // later keys while earlier ones stay saved.
                try {
                    val it = this.splashActivity
                    val weeklyTrialPriceReview = BillingHolder.price(it.weeklyTrialProduct)
                    it.adSettings.prefs!!.edit().putString("weeklyTrialPriceReview", weeklyTrialPriceReview).apply()

                    val it2 = this.splashActivity
                    val weeklyTrialPrice = BillingHolder.trialPrice(it2.weeklyTrialProduct)
                    it2.adSettings.setWeeklyTrialPrice(weeklyTrialPrice)

                    val it3 = this.splashActivity
                    val weeklyTrialDays = BillingHolder.offerDays(it3.weeklyTrialProduct)
                    it3.adSettings.prefs!!.edit().putString("weeklyTrialDays", weeklyTrialDays).apply()

                    val it4 = this.splashActivity
                    val weeklyPrice = BillingHolder.price(it4.weeklyProduct)
                    it4.adSettings.setWeeklyPrice(weeklyPrice)

                    val it5 = this.splashActivity
                    val weeklyOfferPrice = BillingHolder.offerPrice(it5.weeklyProduct)
                    it5.adSettings.prefs!!.edit().putString("weeklyOfferPrice", weeklyOfferPrice).apply()

                    val it6 = this.splashActivity
                    val weeklyDays = BillingHolder.offerDays(it6.weeklyProduct)
                    it6.adSettings.prefs!!.edit().putString("weeklyDays", weeklyDays).apply()

                    val it7 = this.splashActivity
                    val monthlyOfferDays = BillingHolder.offerDays(it7.monthlyProduct)
                    it7.adSettings.prefs!!.edit().putString("monthlyOfferDays", monthlyOfferDays).apply()

                    val it8 = this.splashActivity
                    val monthlyPrice = BillingHolder.price(it8.monthlyProduct)
                    it8.adSettings.prefs!!.edit().putString("monthlyPrice", monthlyPrice).apply()

                    val it9 = this.splashActivity
                    val monthlyOfferPrice = BillingHolder.offerPrice(it9.monthlyProduct)
                    it9.adSettings.prefs!!.edit().putString("monthlyOfferPrice", monthlyOfferPrice).apply()

                    val it10 = this.splashActivity
                    val yearlyOfferDays = BillingHolder.offerDays(it10.yearlyProduct)
                    it10.adSettings.prefs!!.edit().putString("yearlyOfferDays", yearlyOfferDays).apply()

                    val it11 = this.splashActivity
                    val yearlyPrice = BillingHolder.price(it11.yearlyProduct)
                    it11.adSettings.prefs!!.edit().putString("yearlyPrice", yearlyPrice).apply()

                    val it12 = this.splashActivity
                    val yearlyOfferPrice = BillingHolder.offerPrice(it12.yearlyProduct)
                    it12.adSettings.prefs!!.edit().putString("yearlyOfferPrice", yearlyOfferPrice).apply()

                    val it13 = this.splashActivity
                    val lifeTimePrice = BillingHolder.price(it13.lifetimeProduct)
                    it13.adSettings.prefs!!.edit().putString("lifeTimePrice", lifeTimePrice).apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val it = this.splashActivity.splashViews
                // When splashViews is null, neither the bar is hidden nor the ad shown.
                if (it != null) {
                    // 4 is View.INVISIBLE, so the bar keeps its layout space.
                    val action = 4
                    val it2 = it.leftEdge as ProgressBar
                    it2.visibility = action
                    SplashActivity.showAd(this.splashActivity)
                }
            }
            else -> {
                // Advances the progress while the splash runs; steps are slower when a network is available
                while (this.splashActivity.retryCount < 100 && this.splashActivity.firstLaunch) {
                    // Each pass adds 2, so at most 50 passes reach 100: about 11 s with a network
                    // (50 × 220 ms) and about 5 s without one.
                    this.splashActivity.retryCount += 2
                    val handler = Handler(Looper.getMainLooper())
                    // The UI update is posted to the main thread because this loop sleeps on the
                    // thread that runs it.
                    handler.post(RunnableDispatcher(this, 23))
                    try {
                        // "connectivity" is Context.CONNECTIVITY_SERVICE.
                        val connectivityManager = this.splashActivity.getSystemService("connectivity") as ConnectivityManager
                        if (Build.VERSION.SDK_INT >= 29) {
                            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            // Transports 0, 1 and 3 are cellular, Wi-Fi and Ethernet.
                            if (capabilities != null &&
                                (capabilities.hasTransport(0) ||
                                        capabilities.hasTransport(1) ||
                                        capabilities.hasTransport(3))) {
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
                        // An interrupt is only logged; the loop continues until retryCount or
                        // firstLaunch ends it.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

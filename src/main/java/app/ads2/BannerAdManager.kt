/*
 * Loads AdMob banners for named app screens and places them into a supplied container. loadBanner
 * first checks the network transport, the purchase state and the key, then maps the screen name to
 * a cached AdView and a slot in the companion object and passes both to showBanner. showBanner
 * either reattaches the cached view, builds a new standard or medium-rectangle AdView, or builds a
 * collapsible bottom banner. Each new view gets a listener that holds the container, the
 * placeholder, this manager and, for standard banners, the slot. The companion's static views and
 * per-screen counters are shared by every instance and decide when a cached banner is replaced.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.base.App

class BannerAdManager {

    fun loadBanner(
        activity: Activity,
        bannerContainer: FrameLayout,
        admobKey: String?,
        loadingPlaceHolder: View,
        collapse: Boolean,
        adPlace: String,
        rectangle: Boolean,
        showAdLoading: Boolean,
        showAdsCount: Int
    ) {
        // Any exception thrown while checking or loading is printed and then swallowed, so callers
        // never see a failure.
        try {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork ?: return
            val networkCapabilities = cm.getNetworkCapabilities(network) ?: return
            // Only Wi-Fi or cellular transports pass; any other transport returns with no ad. A
            // purchased app also returns.
            if (!(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )) || App.prefHelper.isAppPurchased()
            ) return
            // A key of "0" is rejected just like a null or blank key, so the container is left
            // untouched.
            if (admobKey.isNullOrBlank() || admobKey == "0") return

            Log.d("BannerMediation", "value: $adPlace")
            // Making the container visible before the ad arrives depends only on showAdLoading.
            // When it is false, the container keeps whatever visibility it already had.
            if (showAdLoading) bannerContainer.visibility = View.VISIBLE

            // An adPlace that matches no case does nothing, since it has no cached view or slot.
            when (adPlace) {
                "Splash" -> showBanner(
                    adPlace, activity, bannerContainer, splashAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot0
                )
                "Language" -> showBanner(
                    adPlace, activity, bannerContainer, languageAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot2
                )
                "OnBoardOne" -> showBanner(
                    adPlace, activity, bannerContainer, onBoardOneAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot1
                )
                "OnBoardTwo" -> showBanner(
                    adPlace, activity, bannerContainer, onBoardTwoAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot3
                )
                "OnBoardThree" -> showBanner(
                    adPlace, activity, bannerContainer, onBoardThreeAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot4
                )
                "Exit" -> showBanner(
                    adPlace, activity, bannerContainer, exitAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot7
                )
                "Setting" -> showBanner(
                    adPlace, activity, bannerContainer, settingAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot6
                )
                "DashboardBottom" -> showBanner(
                    adPlace, activity, bannerContainer, dashboardBottomAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot5
                )
                "recyclerviewAct" -> showBanner(
                    adPlace, activity, bannerContainer, recyclerviewAdView, admobKey, loadingPlaceHolder, collapse, rectangle, showAdsCount, BannerSlotSetter.bannerSlot8
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBanner(
        adPlace: String,
        activity: Activity,
        bannerContainer: FrameLayout,
        adView: AdView?,
        admobKey: String?,
        loadingPlaceHolder: View,
        collapse: Boolean,
        rectangle: Boolean,
        showAdsCount: Int,
        bannerSlot: BannerSlotSetter
    ) {
        Log.d("BannerMediation", "isBanner: ${!collapse}")
        if (!collapse) {
            if (adView != null) {
                // A showAdsCount of 0 skips the counter check and always reuses the cached view.
                // "Splash" has no counter, so getScreenCount returns 0. Any nonzero count for
                // Splash therefore always reloads without advancing a counter.
                if (showAdsCount != 0) {
                    // Once the show count reaches this screen's counter, a fresh banner is loaded
                    // and the counter advances; otherwise the cached banner is reused.
                    if (showAdsCount >= getScreenCount(adPlace)) {
                        Log.d("231ds5", "loadBannerAdmob if : ${getScreenCount(adPlace)}")
                        // Worked example: a counter starts at 1. A call with showAdsCount 1 gives
                        // 1 >= 1, so a new banner loads and the counter becomes 2. The next call
                        // with showAdsCount 1 gives 1 >= 2, which is false, so the cached view is
                        // reused.
                        when (adPlace) {
                            "Language" -> languageCount++
                            "OnBoardOne" -> onBoardOneCount++
                            "OnBoardTwo" -> onBoardTwoCount++
                            "OnBoardThree" -> onBoardThreeCount++
                            "Exit" -> exitCount++
                            "Setting" -> settingCount++
                            "DashboardBottom" -> dashboardBottomCount++
                            "recyclerviewAct" -> recyclerviewCount++
                        }
                        val adRequest = AdRequest.Builder().build()
                        val newAdView = AdView(activity)
                        if (rectangle) newAdView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                        else newAdView.setAdSize(getAdaptiveBannerSize(activity))
                        admobKey?.let { newAdView.setAdUnitId(it) }
                        newAdView.loadAd(adRequest)
                        // The reload path passes 0 as the final listener argument, while the path
                        // with no cached view passes 1.
                        newAdView.adListener = BannerAdListener(bannerContainer, newAdView, loadingPlaceHolder, this, bannerSlot, 0)
                    } else {
                        Log.d("BannerMediation", "not null")
                        // A View can have only one parent, and addView throws
                        // IllegalStateException if the view is still attached elsewhere. The
                        // cached banner is therefore detached from its previous container first.
                        if (adView.parent != null) {
                            (adView.parent as? ViewGroup)?.removeView(adView)
                        }
                        bannerContainer.addView(adView)
                        // The placeholder is hidden and the container shown right away, because
                        // the cached view needs no network load.
                        loadingPlaceHolder.visibility = View.GONE
                        bannerContainer.visibility = View.VISIBLE
                    }
                } else {
                    Log.d("BannerMediation", "not null")
                    if (adView.parent != null) {
                        (adView.parent as? ViewGroup)?.removeView(adView)
                    }
                    bannerContainer.addView(adView)
                    loadingPlaceHolder.visibility = View.GONE
                    bannerContainer.visibility = View.VISIBLE
                }
            } else {
                Log.d("BannerMediation", "null")
                val adRequest = AdRequest.Builder().build()
                // There is no cached view for this screen, so a new one is always loaded. The
                // counters are neither read nor advanced on this path.
                val newAdView = AdView(activity)
                if (rectangle) newAdView.setAdSize(AdSize.MEDIUM_RECTANGLE)
                else newAdView.setAdSize(getAdaptiveBannerSize(activity))
                admobKey?.let { newAdView.setAdUnitId(it) }
                newAdView.loadAd(adRequest)
                newAdView.adListener = BannerAdListener(bannerContainer, newAdView, loadingPlaceHolder, this, bannerSlot, 1)
                Log.d("BannerMediation", "adView 22: $newAdView")
            }
        } else {
            // A true collapse flag builds a collapsible request anchored at the bottom. It always
            // uses the adaptive size, ignoring rectangle and any cached view.
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            Log.d("BannerMediation", "loadCollapsible: bottom")
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            val newAdView = AdView(activity)
            newAdView.setAdSize(getAdaptiveBannerSize(activity))
            admobKey?.let { newAdView.setAdUnitId(it) }
            newAdView.loadAd(adRequest)
            // The collapsible listener receives no banner slot, unlike the standard-banner
            // listeners.
            newAdView.adListener = CollapsibleBannerAdListener(bannerContainer, newAdView, loadingPlaceHolder, this)
        }
    }

    /**
     * These fields are static, so cached views and counters persist across BannerAdManager
     * instances and activities for the whole process.
     */
    companion object {
        @JvmField
        var splashAdView: AdView? = null

        @JvmField
        var languageAdView: AdView? = null

        @JvmField
        var onBoardOneAdView: AdView? = null

        @JvmField
        var onBoardTwoAdView: AdView? = null

        @JvmField
        var onBoardThreeAdView: AdView? = null

        @JvmField
        var dashboardBottomAdView: AdView? = null

        @JvmField
        var settingAdView: AdView? = null

        @JvmField
        var exitAdView: AdView? = null

        @JvmField
        var recyclerviewAdView: AdView? = null

        @JvmStatic
        fun getAdaptiveBannerSize(activity: Activity): AdSize {
            // The display metrics give the window width in pixels. Dividing by density converts it
            // to dp for the adaptive size API.
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // Worked example: 1080 px at density 2.75 gives 392.7, which toInt truncates to 392
            // dp.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        /**
         * Each counter starts at 1 and is only ever incremented, by showBanner's reload path. It
         * sets the showAdsCount a caller must reach before that screen's banner is replaced.
         */
        @JvmField
        var languageCount = 1
        @JvmField
        var onBoardOneCount = 1
        @JvmField
        var onBoardTwoCount = 1
        @JvmField
        var onBoardThreeCount = 1
        @JvmField
        var dashboardBottomCount = 1
        @JvmField
        var settingCount = 1
        @JvmField
        var exitCount = 1
        @JvmField
        var recyclerviewCount = 1

        @JvmStatic
        fun getScreenCount(screen: String): Int {
            when (screen) {
                "Language" -> return languageCount
                "OnBoardOne" -> return onBoardOneCount
                "OnBoardTwo" -> return onBoardTwoCount
                "OnBoardThree" -> return onBoardThreeCount
                "Exit" -> return exitCount
                "Setting" -> return settingCount
                "DashboardBottom" -> return dashboardBottomCount
                "recyclerviewAct" -> return recyclerviewCount
            }
            // Any screen without a counter, including "Splash", returns 0, which every
            // non-negative showAdsCount meets.
            return 0
        }
    }
}

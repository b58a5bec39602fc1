/*
 * Routes a request for one ad slot either to the banner loader or to the native ad loader,
 * choosing the container and placeholder from the numeric ad type. Types 1 to 3 go straight to
 * BannerAdManager.loadBanner. Types 4 and 5 first need a Wi-Fi or cellular connection, an
 * unpurchased app and a non-blank native id. They then look up the place's cached ad and layout
 * through NativeAdManager.buildAdSlots and hand off to loadNativeAd. Any other type does nothing,
 * and the splash screen has a shortcut that reads its key and loading flag from preferences.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.App
import com.garsania.eliminatedoublefolders.activity.SplashActivity
import databinding.ActivitySplashBinding
import app.rating.ui.AppPrefs

class BannerAdLoader {
    companion object {

    /**
     * Throws if the binding or preferences are null. A missing "splashBannerAd" pref gives an
     * empty key. Arguments follow the order used in loadBanner: collapsible, place "Splash", not
     * the type-3 form, the "splashShowAdLoading" pref in the showAdLoading position, and refresh
     * count 0.
     */
    @JvmStatic
    fun loadSplashBanner(activity: SplashActivity, prefHelper: AppPrefs, binding: ActivitySplashBinding?) {
        val bannerAdManager = BannerAdManager()
        val container = binding?.nativeLayoutBottom?.banner!!
        val prefs = prefHelper.prefs!!
        val adKey = prefs.getString("splashBannerAd", "")
        val loading = binding!!.nativeLayoutBottom.bannerPlaceholder.root
        bannerAdManager.loadBanner(
            activity, container,
            adKey,
            loading,
            true, "Splash", false,
            prefs.getBoolean("splashShowAdLoading", false),
            0
        )
    }

    /**
     * Each path uses only part of the arguments. Banner types use adKey, refreshCount and the
     * banner or large views. Native types use nativeAdId, layoutType, the colours and clickability
     * with the small or large views. The small views serve only type 4, and the banner views serve
     * only types 1 and 2.
     */
    @JvmStatic
    fun loadBanner(
        act: Activity,
        adPlace: String,
        adType: Int,
        adLayout: ConstraintLayout,
        largeAdContainer: FrameLayout,
        largeAdLoading: ConstraintLayout,
        smallAdContainer: FrameLayout,
        smallAdLoading: ConstraintLayout,
        bannerAdContainer: FrameLayout,
        bannerAdLoading: ConstraintLayout,
        adKey: String?,
        nativeAdId: String,
        layoutType: Int,
        ctaBtnValue: Int,
        isNativeClickable: Boolean,
        textColor: String,
        bgColor: String,
        showAdLoading: Boolean,
        refreshCount: Int
    )

    {
        // Only the native path reads this, for the purchase flag.
        val appPrefs = App.prefHelper


        // ── AdMob Banner (type 1, 2, 3) ──────────────────────────────────────────────────────
        if (adType == 1 || adType == 2 || adType == 3) {
            // Example: adType 3 puts the banner in largeAdContainer with largeAdLoading and passes
            // true in the type-3 position. adType 1 or 2 uses bannerAdContainer and
            // bannerAdLoading and passes false there.
            val container =
                if (adType == 3) largeAdContainer else bannerAdContainer
            val placeholder =
                if (adType == 3) largeAdLoading else bannerAdLoading
            // Only type 2 asks for a non-collapsible banner.
            val collapsible = adType != 2

            val loader = BannerAdManager()
            loader.loadBanner(
                act, container, adKey, placeholder,
                collapsible, adPlace, adType == 3, showAdLoading,
                refreshCount
            )
        } else if (adType == 4 || adType == 5) {
            // ── Native Ad Types 4 and 5 ───────────────────────────────────────────────────
            val nativeAdContainer =
                if (adType == 4) smallAdContainer else largeAdContainer
            val nativeAdLoading =
                if (adType == 4) smallAdLoading else largeAdLoading

            // Type 4 uses the small container with media hidden, and type 5 uses the large
            // container with media shown.
            val showMediaView = adType != 4

            // Each call creates a new manager, but cached ads and refresh counters live in the
            // companion object, so calls share them.
            val nativeLoader = NativeAdManager()

            try {
                // ── Internet check ────────────────────────────────────────────────────────
                val connManager = act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connManager.activeNetwork
                if (network != null) {
                    // Only Wi-Fi or cellular transport counts as online. A null network or null
                    // capabilities falls through to hiding adLayout.
                    val capabilities = connManager.getNetworkCapabilities(network)

                    // ── Check purchase + Ad ID ───────────────────────────────────────────
                    if (capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                        !appPrefs.isAppPurchased && !nativeAdId.isBlank()
                    ) {
                        // ── Show the ad container if enabled ─────────────────────────────
                        if (showAdLoading) {
                            // When showAdLoading is false, the container's visibility is left as
                            // it was at this point.
                            nativeAdContainer.visibility = View.VISIBLE
                        }

                        Log.d("NativeAds", "load 111 $adPlace")

                        // ── Build ad slots map ────────────────────────────────────────────
                        val adSlots = NativeAdManager.buildAdSlots(layoutType)

                        Log.d("NativeAds", "load 222 $adPlace")

                        // ── Load by ad place ──────────────────────────────────────────────
                        adSlots[adPlace]?.let { ad ->
                            nativeLoader.loadNativeAd(
                                adPlace = adPlace,
                                act = act,
                                constraintLayout = adLayout,
                                adKey = nativeAdId,
                                frameLayout = nativeAdContainer,
                                adLoading = nativeAdLoading,
                                nativeAd = ad.first,
                                adsLayout = ad.second,
                                showMediaView = showMediaView,
                                ctaBtnValue = ctaBtnValue,
                                refreshCount = refreshCount,
                                isNativeClickable = isNativeClickable,
                                textColor = textColor,
                                bgColor = bgColor,
                                adAssigner = NativeAdAssigner(adPlace, showAdLoading)
                            )
                        }
                        // Returning also skips the hide when adPlace has no entry in the slot map.
                        // In that case nothing is loaded and adLayout keeps its visibility.
                        return
                    }
                }
                // Hide the ad layout when there is no connection, the app is purchased or the ad id is blank
                adLayout.visibility = View.GONE
            } catch (e: Exception) {
                // Any failure, including a null preferences object inside buildAdSlots, is only
                // logged, and adLayout is left unchanged.
                e.printStackTrace()
            }
        }
    }

}
}

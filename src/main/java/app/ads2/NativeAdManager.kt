/*
 * Keeps one cached native ad per named screen place and a refresh counter for most places. It
 * either shows those ads or reloads them into a caller's FrameLayout. loadNativeAd is the entry
 * point. With no cached ad it starts a load whose NativeAdListener receives the result. With a
 * cached ad it either reloads, once the caller's refreshCount reaches the place's counter, or
 * inflates the given layout and binds the ad through populateNativeAdView. buildAdSlots pairs
 * place names with cached ads and layout ids, and all of this state sits in the companion object
 * shared by every instance.
 */
package app.ads2

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.App
import com.garsania.eliminatedoublefolders.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdManager {
    companion object {

        /**
         * Cached ads per place; this class only reads them, through buildAdSlots, and never
         * assigns them.
         */
        @JvmField var languageAd: NativeAd? = null
        @JvmField var onBoardOneAd: NativeAd? = null
        @JvmField var onBoardFullOneAd: NativeAd? = null
        @JvmField var onBoardTwoAd: NativeAd? = null
        @JvmField var onBoardFullTwoAd: NativeAd? = null
        @JvmField var onBoardThreeAd: NativeAd? = null
        @JvmField var dashboardBottomAd: NativeAd? = null
        @JvmField var settingAd: NativeAd? = null
        @JvmField var exitAd: NativeAd? = null
        @JvmField var recyclerViewAd: NativeAd? = null

        /**
         * Thresholds compared with the caller's refreshCount. Each starts at 1 and grows by one on
         * every refresh reload for its place.
         */
        var languageRefreshCount: Int = 1
        var onBoardOneRefreshCount: Int = 1
        var onBoardTwoRefreshCount: Int = 1
        var onBoardThreeRefreshCount: Int = 1
        var dashboardBottomRefreshCount: Int = 1
        var settingRefreshCount: Int = 1
        var exitRefreshCount: Int = 1
        var recyclerViewRefreshCount: Int = 1

        // Maps each ad place to its cached ad and the layout used to show it.
        fun buildAdSlots(layoutType: Int): Map<String, Pair<NativeAd?, Int>> {
            val smallLayout = when (layoutType) {
                1 -> R.layout.admob_nav_layout_small_banner_3_cta
                2 -> R.layout.admob_nav_layout_small_banner_2_cta
                else -> R.layout.admob_nav_layout_small_banner_btn_down
            }
            // Throws when prefs is null; a missing key reads as 0.
            val fullLayout =
                if (App.prefHelper.prefs!!.getInt("onBoardFullNativeType", 0) != 0)
                    when (layoutType) {
                        1 -> R.layout.admob_nav_layout_full
                        2 -> R.layout.admob_nav_layout_full_medium
                        3 -> R.layout.admob_nav_layout_full_large
                        else -> R.layout.admob_nav_layout_full
                    }
                else
                    0
            return mapOf(
                "OnBoardOne" to (onBoardOneAd to smallLayout),
                "ONBOARD_FULL_ONE" to (onBoardFullOneAd to fullLayout),
                "OnBoardTwo" to (onBoardTwoAd to smallLayout),
                "ONBOARD_FULL_TWO" to (onBoardFullTwoAd to fullLayout),
                "OnBoardThree" to (onBoardThreeAd to smallLayout),
                "Language" to (languageAd to smallLayout),
                "DashboardBottom" to (dashboardBottomAd to smallLayout),
                "Setting" to (settingAd to smallLayout),
                "Exit" to (exitAd to smallLayout),
                "recyclerviewAct" to (recyclerViewAd to smallLayout)
            )
        }

        /**
         * The builder must already carry its forNativeAd listener. This adds muted-start video
         * options, top-right AdChoices and a visibility listener holding the loading view, layout
         * and container, then sends one default request.
         */
        fun loadAd(
            builder: AdLoader.Builder,
            adLoading: View,
            constraintLayout: ConstraintLayout,
            nativeAdContainer: FrameLayout
        ) {
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(
                NativeAdVisibilityListener(
                    adLoading, constraintLayout, nativeAdContainer
                )
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }


        /**
         * Binds one ad to an inflated NativeAdView. The layout must contain the asset ids below,
         * and a present asset whose view is missing or of another class fails its cast. A null
         * nativeAd hides every optional asset and attaches no ad.
         */
        fun populateNativeAdView(
            nativeAd: NativeAd?,
            adView: NativeAdView,
            showMediaView: Boolean,
            ctaBtnValue: Int,
            isNativeClickable: Boolean,
            textColor: String,
            bgColor: String
        ) {
            // Set the media view.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
            // These use plain findViewById, so a missing id leaves that asset null and the later
            // ?. calls skip it. The headline cast below still needs a real view.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
            // Picks which of three button ids acts as the call-to-action. For any other value a
            // freshly inflated view has no call-to-action, so the CTA steps below do nothing.
            when (ctaBtnValue) {
                1 -> {
                    adView.callToActionView =
                        adView.findViewById(R.id.ad_call_to_action)
                    adView.callToActionView?.visibility = View.VISIBLE
                }

                2 -> {
                    adView.callToActionView =
                        adView.findViewById(R.id.adCallLeftAction)
                    adView.callToActionView?.visibility = View.VISIBLE
                }

                3 -> {
                    adView.callToActionView =
                        adView.findViewById(R.id.adCallRightAction)
                    adView.callToActionView?.visibility = View.VISIBLE
                }

                else -> {}
            }
            (adView.headlineView as AppCompatTextView).text = nativeAd?.headline
            nativeAd?.mediaContent?.let {
                adView.mediaView?.setMediaContent(it)
            }

            // These assets aren't guaranteed to be in every NativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd?.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as AppCompatTextView).text = nativeAd.body
            }
            // The chosen CTA is shown or hidden by whether the ad has CTA text, and the cast needs
            // that view to be a Button.
            if (nativeAd?.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }
            if (nativeAd?.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as AppCompatImageView).setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
            if (nativeAd?.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as AppCompatTextView).text = nativeAd.price
            }
            if (nativeAd?.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as AppCompatTextView).text = nativeAd.store
            }
            // The SDK gives the rating as a Double, and RatingBar needs a Float.
            if (nativeAd?.starRating == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                nativeAd.starRating?.let {
                    (adView.starRatingView as RatingBar).rating = it.toFloat()
                }
                adView.starRatingView?.visibility = View.VISIBLE
            }
            if (nativeAd?.advertiser == null) {
                adView.advertiserView?.visibility = View.GONE
            } else {
                (adView.advertiserView as AppCompatTextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad. The SDK will populate the adView's MediaView
            // with the media content from this native ad.
            if (nativeAd != null) {
                adView.setNativeAd(nativeAd)
            }

            // Get the video controller for the ad.
            val vc = nativeAd?.mediaContent?.videoController

            if (vc != null && vc.hasVideoContent()) {
                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.setVideoLifecycleCallbacks(EmptyVideoCallbacks())
            }
            // The ad_text label is optional. When present it gets textColor and a bgColor tint.
            // Both strings go through Color.parseColor, which accepts forms like #RRGGBB and
            // throws IllegalArgumentException for an unknown colour.
            val adAtt = adView.findViewById<AppCompatTextView>(R.id.ad_text)
            adAtt?.setTextColor(Color.parseColor(textColor))
            adAtt?.setBackgroundTintList(
                ColorStateList.valueOf(Color.parseColor(bgColor))
            )
            // Every CTA button found in the layout gets textColor, but only the chosen
            // callToActionView gets the background tint.
            val adCTA1 = adView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
            val adCTA2 = adView.findViewById<AppCompatButton>(R.id.adCallLeftAction)
            val adCTA3 = adView.findViewById<AppCompatButton>(R.id.adCallRightAction)
            adCTA1?.setTextColor(Color.parseColor(textColor))
            adCTA2?.setTextColor(Color.parseColor(textColor))
            adCTA3?.setTextColor(Color.parseColor(textColor))
            adView.callToActionView?.setBackgroundTintList(
                ColorStateList.valueOf(
                    Color.parseColor(bgColor))
            )
            // Turns clicks off on the media, text and rating assets. The icon and call-to-action
            // views are not touched.
            if (!isNativeClickable) {
                try {
                    adView.mediaView?.isClickable = false
                    adView.mediaView?.isClickable = false
                    adView.advertiserView?.isClickable = false
                    adView.storeView?.isClickable = false
                    adView.starRatingView?.isClickable = false
                    adView.priceView?.isClickable = false
                    adView.bodyView?.isClickable = false
                    adView.headlineView?.isClickable = false
                } catch (ignored: NullPointerException) {
                    ignored.printStackTrace()
                } catch (ignored: IllegalArgumentException) {
                    ignored.printStackTrace()

                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
            // Runs last, so showMediaView overrides any media visibility set above.
            adView.mediaView?.visibility = if (showMediaView) View.VISIBLE else View.GONE
        }
        /**
         * Example: after two refresh reloads for Setting this returns 3. The full onboarding
         * places always return 1, and unknown places return 0.
         */
        fun getRefreshThreshold(adPlace: String): Int {
            return when (adPlace) {
                "Language" -> languageRefreshCount
                "ONBOARD_FULL_ONE" -> 1
                "ONBOARD_FULL_TWO" -> 1
                "OnBoardOne" -> onBoardOneRefreshCount
                "OnBoardTwo" -> onBoardTwoRefreshCount
                "OnBoardThree" -> onBoardThreeRefreshCount
                "DashboardBottom" -> dashboardBottomRefreshCount
                "Setting" -> settingRefreshCount
                "Exit" -> exitRefreshCount
                "recyclerviewAct" -> recyclerViewRefreshCount
                else -> 0
            }
        }
    }
    /**
     * A refreshCount of 0 always shows the cached ad when there is one. Example: with the Setting
     * counter at 1, refreshCount 1 reloads and raises the counter to 2. A later call with
     * refreshCount 1 then shows the cached ad, while refreshCount 2 reloads again.
     */
    fun loadNativeAd(
        adPlace: String,
        act: Activity,
        constraintLayout: ConstraintLayout,
        adKey: String,
        frameLayout: FrameLayout,
        adLoading: View,
        nativeAd: NativeAd?,
        adsLayout: Int,
        showMediaView: Boolean,
        ctaBtnValue: Int,
        refreshCount: Int,
        isNativeClickable: Boolean,
        textColor: String,
        bgColor: String,
        adAssigner: NativeAdAssigner,
    ) {
        Log.d("NativeAds", "loadNativeAd before")
        if (nativeAd == null) {
            Log.d("NativeAds", "loadNativeAd ")
            // There is no cached ad, so a new load starts. Its listener gets the container, the
            // assigner and 0 as its last argument.
            val builder = AdLoader.Builder(act, adKey)

            builder.forNativeAd(
                NativeAdListener(
                    adLoading,
                    adAssigner,
                    act,
                    adsLayout,
                    this@NativeAdManager,
                    showMediaView,
                    ctaBtnValue,
                    isNativeClickable,
                    textColor,
                    bgColor,
                    frameLayout,
                    0
                )
            )
            loadAd(builder, adLoading, constraintLayout, frameLayout)
        } else {
            if (refreshCount != 0) {
                Log.d("NativeAds", "isRefresh  22 $refreshCount")
                if (refreshCount >= getRefreshThreshold(adPlace)) {
                    Log.d(
                        "NativeAds",
                        "currentRefreshValue  in  ${getRefreshThreshold(adPlace)}"
                    )
                    // Places without a counter, such as the full onboarding ones, are not
                    // incremented. Their threshold stays 1, so every positive refreshCount reloads
                    // them.
                    when (adPlace) {
                        "Language" -> languageRefreshCount++
                        "Setting" -> settingRefreshCount++
                        "Exit" -> exitRefreshCount++
                        "DashboardBottom" -> dashboardBottomRefreshCount++
                        "OnBoardThree" -> onBoardThreeRefreshCount++
                        "OnBoardOne" -> onBoardOneRefreshCount++
                        "OnBoardTwo" -> onBoardTwoRefreshCount++
                        "recyclerviewAct" -> recyclerViewRefreshCount++
                    }
                    // Same load as above, but the listener gets 1 as its last argument. The cached
                    // ad is not shown on this path.
                    val builder = AdLoader.Builder(act, adKey)
                    builder.forNativeAd(
                        NativeAdListener(
                            adLoading,
                            adAssigner,
                            act,
                            adsLayout,
                            this@NativeAdManager,
                            showMediaView,
                            ctaBtnValue,
                            isNativeClickable,
                            textColor,
                            bgColor,
                            frameLayout,
                            1
                        )
                    )
                    loadAd(builder, adLoading, constraintLayout, frameLayout)
                } else {
                    // Inflated without a parent, then replaces whatever frameLayout held and makes
                    // it visible.
                    val adView = act.layoutInflater.inflate(adsLayout, null) as NativeAdView
                    populateNativeAdView(
                        nativeAd,
                        adView,
                        showMediaView,
                        ctaBtnValue,
                        isNativeClickable,
                        textColor,
                        bgColor
                    )
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                    frameLayout.visibility = View.VISIBLE
                }
            } else {
                // Same display steps when no refresh is requested.
                val adView = act.layoutInflater.inflate(adsLayout, null) as NativeAdView
                populateNativeAdView(
                    nativeAd,
                    adView,
                    showMediaView,
                    ctaBtnValue,
                    isNativeClickable,
                    textColor,
                    bgColor
                )
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
                frameLayout.visibility = View.VISIBLE
            }
        }

    }
}

/*
 * Handles a loaded native ad in three steps: it hides the loading view, hands the ad to the
 * caller's callback, then inflates the given layout and lets NativeAdManager fill it with the ad
 * and its styling options. The filled view replaces everything in the target FrameLayout.
 */
package app.ads2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdListener(
    private val adLoadingView: View,
    private val callback: (NativeAd) -> Unit,
    private val activity: Activity,
    val layoutResId: Int,
    private val helper: NativeAdManager,
    val showMediaView: Boolean,
    val ctaBtnValue: Int,
    val isNativeClickable: Boolean,
    val textColor: String,
    val bgColor: String,
    val frameLayout: FrameLayout,
    val variant: Int,
) :
    NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The when has only an else branch, so every variant value takes the same path.
        when(variant){
            else->{
                adLoadingView.visibility = View.GONE
                callback(nativeAd)
                // The layout's root must be a NativeAdView, otherwise this cast throws
                // ClassCastException after the callback has already run.
                val nativeAdView = activity.layoutInflater.inflate(layoutResId,null) as NativeAdView
                NativeAdManager.populateNativeAdView(nativeAd,nativeAdView,showMediaView,ctaBtnValue,isNativeClickable,textColor,bgColor)
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdView)
            }

        }

    }
}

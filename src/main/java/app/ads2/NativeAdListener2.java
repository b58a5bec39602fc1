package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failure hides the top and bottom views but leaves adContainer as it is. A successful load
 * shows only adContainer and does not bring the other two back.
 */
public final class NativeAdListener2 extends AdListener {

    public final View topView;
    public final View bottomView;
    public final FrameLayout adContainer;

    public NativeAdListener2(View nativeAdTopBanner,
                             ConstraintLayout nativeAdUnifiedOnboard,
                             FrameLayout adContainer) {
        this.topView = nativeAdTopBanner;
        this.bottomView = nativeAdUnifiedOnboard;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Intrinsics.checkNotNullParameter(topView, "<this>");
        topView.setVisibility(8);
        Intrinsics.checkNotNullParameter(bottomView, "<this>");
        bottomView.setVisibility(8);
        Log.d("NativeAds", "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        adContainer.setVisibility(View.VISIBLE);
    }

}

package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failure hides the loading view and the ad layout but leaves adContainer as it is. A successful load
 * shows only adContainer and does not bring the other two back.
 */
public final class NativeAdVisibilityListener extends AdListener {

    public final View loadingView;
    public final View adLayout;
    public final FrameLayout adContainer;

    public NativeAdVisibilityListener(View loadingView,
                             ConstraintLayout adLayout,
                             FrameLayout adContainer) {
        this.loadingView = loadingView;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        Intrinsics.checkNotNullParameter(loadingView, "<this>");
        loadingView.setVisibility(View.GONE);
        Intrinsics.checkNotNullParameter(adLayout, "<this>");
        adLayout.setVisibility(View.GONE);
        Log.d("NativeAds", "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        adContainer.setVisibility(View.VISIBLE);
    }

}

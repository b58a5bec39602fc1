package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;

/**
 * The views of a full-screen native ad page (fragment_four and fragment_five share the layout
 * shape): the tap-to-continue area, the ad frame and its loading view.
 */
public final class FragmentFourBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout actionAd;
    public final ConstraintLayout adsLayout;
    public final FrameLayout nativeAd;
    public final ConstraintLayout nativeAdLoading;
    public final AppCompatImageView tapToContinue;

    public FragmentFourBinding(ConstraintLayout root, ConstraintLayout actionAd, ConstraintLayout adsLayout,
                               FrameLayout nativeAd, ConstraintLayout nativeAdLoading, AppCompatImageView tapToContinue) {
        this.root = root;
        this.actionAd = actionAd;
        this.adsLayout = adsLayout;
        this.nativeAd = nativeAd;
        this.nativeAdLoading = nativeAdLoading;
        this.tapToContinue = tapToContinue;
    }
}

/*
 * Finds the six child views of the bottom ad slot by id and wraps the three loading placeholders
 * in LayoutAdLoadingBinding. bind checks the ids in a fixed order and stops at the first one that
 * is missing, so a NativeAdBinding it returns always has every field non-null. The fields are
 * final and set only in the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.garsania.eliminatedoublefolders.R;

import databinding.LayoutAdLoadingBinding;

/**
 * The views of layout_native_bottom, the ad slot included at the bottom of several screens: a large native
 * ad, a small native ad and a banner, each with its loading placeholder.
 */
public final class NativeAdBinding {
    /** The include's root. */
    public final ConstraintLayout adContainer;
    /**
     * Each ad frame is followed by the placeholder shown while that frame loads: large native,
     * small native, then banner.
     */
    public final FrameLayout nativeAdLarge;
    public final LayoutAdLoadingBinding nativeLargePlaceholder;
    public final FrameLayout nativeAd;
    public final LayoutAdLoadingBinding nativePlaceholder;
    public final FrameLayout banner;
    public final LayoutAdLoadingBinding bannerPlaceholder;

    public NativeAdBinding(ConstraintLayout adContainer, FrameLayout nativeAdLarge,
                           LayoutAdLoadingBinding nativeLargePlaceholder, FrameLayout nativeAd,
                           LayoutAdLoadingBinding nativePlaceholder, FrameLayout banner,
                           LayoutAdLoadingBinding bannerPlaceholder) {
        this.adContainer = adContainer;
        this.nativeAdLarge = nativeAdLarge;
        this.nativeLargePlaceholder = nativeLargePlaceholder;
        this.nativeAd = nativeAd;
        this.nativePlaceholder = nativePlaceholder;
        this.banner = banner;
        this.bannerPlaceholder = bannerPlaceholder;
    }

    public ConstraintLayout getRoot() {
        return adContainer;
    }

    /**
     * rootView must be the include's root ConstraintLayout. The cast at the end throws
     * ClassCastException for any other view type, even when every id is found.
     */
    public static NativeAdBinding bind(View rootView) {
        // id is updated before each lookup, so on failure it holds the view that was missing. For
        // example, if nativeAd is absent, id is R.id.nativeAd when the nested ifs fall through.
        int id = R.id.nativeAdLarge;
        FrameLayout nativeAdLarge = ViewBindings.findChildViewById(rootView, id);
        if (nativeAdLarge != null) {
            id = R.id.nativeAdLargeLoading;
            View nativeLargePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (nativeLargePlaceholder != null) {
                id = R.id.nativeAd;
                FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
                if (nativeAd != null) {
                    id = R.id.nativeAdLoading;
                    View nativePlaceholder = ViewBindings.findChildViewById(rootView, id);
                    if (nativePlaceholder != null) {
                        id = R.id.banner;
                        FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
                        if (banner != null) {
                            id = R.id.bannerLoading;
                            View bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
                            if (bannerPlaceholder != null) {
                                // The placeholders were found as plain Views and are bound to
                                // their own layout binding only after all six lookups have
                                // succeeded.
                                return new NativeAdBinding((ConstraintLayout) rootView, nativeAdLarge,
                                        LayoutAdLoadingBinding.bind(nativeLargePlaceholder), nativeAd,
                                        LayoutAdLoadingBinding.bind(nativePlaceholder), banner,
                                        LayoutAdLoadingBinding.bind(bannerPlaceholder));
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full resource name for the message. A missing view
        // therefore throws NullPointerException here instead of returning null, so callers need no
        // null check on the result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

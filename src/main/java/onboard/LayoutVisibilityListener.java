/*
 * Runs on each global layout pass of the tree it is registered with and keeps actionAd's
 * visibility in step with nativeAdLoading, reading the fragment's binding afresh every time. Kind
 * 0 treats the fragment as an OnboardFiveFragment and every other kind as an OnBoardFourFragment,
 * with the same logic in both branches. A null binding, as after
 * OnboardFiveFragment.onDestroyView, leaves visibility unchanged.
 */
package onboard;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import app.ui.FragmentFourBinding;

import kotlin.jvm.internal.Intrinsics;

// Hides the action area while the native ad loading view is shown, and shows it otherwise.
public final class LayoutVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Only 0 is tested; any other value, not just 1, takes the OnBoardFourFragment branch, and a
     * fragment of the wrong type throws ClassCastException on the first layout pass.
     */
    public final int kind;
    public final Fragment fragment;

    public LayoutVisibilityListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        int kind = this.kind;
        // Stays null when the binding or actionAd is missing, which turns the later setVisibility
        // calls into no-ops.
        View view = null;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                OnboardFiveFragment onboardFiveFragment = (OnboardFiveFragment) fragment;
                Intrinsics.checkNotNullParameter(onboardFiveFragment, "this$0");
                FragmentFourBinding fragmentFourBinding = onboardFiveFragment.binding;
                if (fragmentFourBinding != null) {
                    View loadingView = fragmentFourBinding.nativeAdLoading;
                    // A missing binding or loading view counts as not visible, so the action area
                    // is shown.
                    if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                        Log.d("LayoutObserver", "Layout is visible");
                        FragmentFourBinding fragmentFourBinding2 = onboardFiveFragment.binding;
                        if (fragmentFourBinding2 != null) {
                            view = fragmentFourBinding2.actionAd;
                        }
                        if (view == null) {
                            return;
                        }
                        // INVISIBLE, so actionAd keeps its space and the layout does not shift
                        // while the ad loads.
                        view.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                // Reached both when the loading view is not VISIBLE and when the binding is null;
                // in the null case the log still says not visible but nothing changes.
                Log.d("LayoutObserver", "Layout is not visible");
                FragmentFourBinding fragmentFourBinding3 = onboardFiveFragment.binding;
                if (fragmentFourBinding3 != null) {
                    view = fragmentFourBinding3.actionAd;
                }
                if (view != null) {
                    // Visible again once the loading view is gone.
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Mirrors case 0 line for line for OnBoardFourFragment, so a change to one branch
            // needs the same change in the other.
            default:
                OnBoardFourFragment onBoardFourFragment = (OnBoardFourFragment) fragment;
                Intrinsics.checkNotNullParameter(onBoardFourFragment, "this$0");
                FragmentFourBinding fragmentFourBinding4 = onBoardFourFragment.binding;
                if (fragmentFourBinding4 != null) {
                    View loadingView2 = fragmentFourBinding4.nativeAdLoading;
                    // Only VISIBLE counts as loading; a GONE or INVISIBLE loading view brings
                    // actionAd back.
                    if (loadingView2 != null && loadingView2.getVisibility() == View.VISIBLE) {
                        Log.d("LayoutObserver", "Layout is visible");
                        FragmentFourBinding fragmentFourBinding5 = onBoardFourFragment.binding;
                        if (fragmentFourBinding5 != null) {
                            view = fragmentFourBinding5.actionAd;
                        }
                        if (view == null) {
                            return;
                        }
                        // INVISIBLE as in case 0, keeping actionAd's space in the layout.
                        view.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                Log.d("LayoutObserver", "Layout is not visible");
                FragmentFourBinding fragmentFourBinding6 = onBoardFourFragment.binding;
                if (fragmentFourBinding6 != null) {
                    view = fragmentFourBinding6.actionAd;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}

package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of layout_ad_loading: the placeholder shown while an ad (large native, small native
 * or banner) loads.
 */
public final class LayoutAdLoadingBinding {
    public final ConstraintLayout root;

    public LayoutAdLoadingBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutAdLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutAdLoadingBinding((ConstraintLayout) rootView);
    }
}

package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of activity_on_board: the ad loading overlay and the page pager.
 */
public final class ActivityOnBoardBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adLoading;
    public final ViewPager2 viewPager;

    public ActivityOnBoardBinding(ConstraintLayout root, ConstraintLayout adLoading, ViewPager2 viewPager) {
        this.root = root;
        this.adLoading = adLoading;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}

package bindings;

import android.widget.RelativeLayout;

import app.ui.BindingHolder;

/**
 * View binding of activity_dash_board: the root, the ad-loading overlay, the dashboard content
 * (holding the bottom ad slot binding) and the main drawer layout.
 */
public final class ActivityDashBoardBinding {
    public final RelativeLayout root;
    public final RelativeLayout adLoading;
    public final BindingHolder dashboard;
    public final RelativeLayout mainDrawerLayout;

    public ActivityDashBoardBinding(RelativeLayout root, RelativeLayout adLoading, BindingHolder dashboard, RelativeLayout mainDrawerLayout) {
        this.root = root;
        this.adLoading = adLoading;
        this.dashboard = dashboard;
        this.mainDrawerLayout = mainDrawerLayout;
    }
}

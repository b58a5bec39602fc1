package toolbar;

import android.view.View;

/**
 * View binding of the dashboard's included toolbar; bind only checks that it is there.
 */
public final class ToolbarBinding {
    public final View root;

    private ToolbarBinding(View root) {
        this.root = root;
    }

    public static ToolbarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding(view);
    }
}

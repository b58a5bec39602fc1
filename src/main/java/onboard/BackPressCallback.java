package onboard;

import androidx.activity.OnBackPressedCallback;

/**
 * handleOnBackPressed() does nothing, so a back press routed here has no effect.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}

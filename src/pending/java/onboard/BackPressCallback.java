package onboard;

import b.v_2;

/**
 * a() does nothing, so a back press routed here has no effect.
 */
public final class BackPressCallback extends v_2 {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void a() {
    }
}

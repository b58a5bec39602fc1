/*
 * Touch listener whose result depends only on the action; every non-move event falls through to
 * the view.
 */
package app.billing;

import android.view.MotionEvent;
import android.view.View;

public final class MoveActionTouchListener implements View.OnTouchListener {
    // Consumes move gestures only.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}

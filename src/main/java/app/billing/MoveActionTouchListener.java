package app.billing;

import android.view.MotionEvent;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivityWeekTrial;

public final class MoveActionTouchListener implements View.OnTouchListener {
    // Consumes move gestures only.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = PremiumActivityWeekTrial.DEFAULT_FLAG;
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}

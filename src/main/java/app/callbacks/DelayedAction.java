package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.garsania.eliminatedoublefolders.activity.ActivityLocalization;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import app.listeners.DuplicateScanTask;

/**
 * UI-thread step posted by the scan workers; kind picks the body. Kinds 9 (target the dashboard)
 * and 10 (target the DuplicateScanTask) end a duplicate scan: the scanning overlay is hidden and
 * the results screen opens for the current category, returning through request 1992. Kind 8
 * (target the language screen, 1 s after Apply) hides its loading overlay again.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ((ActivityLocalization) target).binding.rootLayout.setVisibility(View.GONE);
                return;
            case 9:
            case 10:
                DashBoardActivity activity = kind == 9 ? (DashBoardActivity) target : ((DuplicateScanTask) target).activity;
                activity.scanInProgress = false;
                activity.scanningLayout.setVisibility(View.GONE);
                Intent intent = new Intent(activity, RecyclerViewActivity.class);
                intent.putExtra("scanningTitle", activity.currentCategory);
                activity.startActivityForResult(intent, 1992);
                return;
            default:
                return;
        }
    }
}

package app.rating.ui;

import android.content.DialogInterface;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

/**
 * Closing the dashboard's first-launch rating dialog (mode 0 thumbs, 1 stars) goes on with what
 * the dashboard does on every later launch: ask for storage and contacts access and load them.
 */
public final class DashboardDismissListener implements DialogInterface.OnDismissListener {
    public final DashBoardActivity activity;
    public final int mode;

    public DashboardDismissListener(DashBoardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.requestStorageAccess();
    }
}

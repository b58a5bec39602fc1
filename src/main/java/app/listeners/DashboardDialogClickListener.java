/*
 * Button handler for a dashboard dialog. Action 0 only dismisses the dialog; any other action
 * dismisses it and then opens the all-files-access settings through the activity, so one class can
 * serve both a cancel button and a go-to-settings button.
 */
package app.listeners;

import android.content.DialogInterface;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DashBoardActivity activity;

    public DashboardDialogClickListener(DashBoardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                activity.openAllFilesAccessSettings();
                return;
        }
    }
}

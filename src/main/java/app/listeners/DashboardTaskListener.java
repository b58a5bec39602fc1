/*
 * Receives completion of a Google Play services Task for the dashboard. Action 0 and every other
 * action behave alike: a failed task only calls getClass on the activity, which throws
 * NullPointerException if it is null, and a successful one returns at once, so no result reaches
 * the activity.
 */
package app.listeners;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DashboardTaskListener implements OnCompleteListener {
    public final int action;
    public final DashBoardActivity activity;

    public DashboardTaskListener(DashBoardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        DashBoardActivity activity = this.activity;
        switch (action) {
            case 0:
                if (!task.isSuccessful()) {
                    activity.getClass();
                    return;
                }
                return;
            default:
                if (!task.isSuccessful()) {
                    activity.getClass();
                    return;
                }
                return;
        }
    }
}

package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Action 0 expects target to be a NotificationPermissionCallback (the topic subscription after the
 * notification permission was granted); a wrong type fails the cast with ClassCastException. The
 * library's Task.await bridge that shared this class is in src/unused.
 */
public final class TaskResultListener implements OnCompleteListener {
    public final int action;
    public final Object target;

    public TaskResultListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (action) {
            case 0:
                if (!task.isSuccessful()) {
                    ((NotificationPermissionCallback) target).activity.getClass();
                    return;
                }
                return;
            default:
                return;
        }
    }
}

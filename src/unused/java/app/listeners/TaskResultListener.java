/*
 * Forwards the outcome of a finished Task to the ResultCallback held in target. A failure goes to
 * onResult with the exception wrapped by d_2.t. A cancel with no exception goes to
 * onCancelled(null). Any other outcome passes the task's result to onResult.
 */
package app.listeners;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.bumptech.glide.d_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import billing.ProductListBuilder;
import callback.ResultCallback;

public final class TaskResultListener implements OnCompleteListener {
    /**
     * The switch has only a default branch, so every action value takes the same path.
     */
    public final int action;
    public final Object target;

    public TaskResultListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // Library part (kotlinx-coroutines-play-services Task.await bridge), cut from the app's class.
    @Override
    public final void onComplete(Task task) {
        Object target = this.target;
        switch (this.action) {
            default:
                // The exception is checked before cancellation, so a task that failed is reported
                // through onResult and not through onCancelled.
                Exception exception = task.getException();
                if (exception == null) {
                    // getResult is read only when the task has neither an exception nor a cancel.
                    boolean canceled = task.isCanceled();
                    ResultCallback callback = (ResultCallback) target;
                    if (canceled) {
                        callback.onCancelled(null);
                        return;
                    } else {
                        callback.onResult(task.getResult());
                        return;
                    }
                } else {
                    ((ResultCallback) target).onResult(d_2.t(exception));
                    return;
                }
        }
    }
}

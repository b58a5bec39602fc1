package app.executor;

import android.os.Handler;

import app.common.ActivityOnBoardBinding;
import app.dispatch.RunnableDispatcher;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final Object target;
    public final int mode;

    public TaskExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 posts to the target's handler; any other mode wraps the runnable for the target executor
    @Override
    public final void execute(final Runnable runnable) {
        // The target must fit the mode: mode 0 needs an ActivityOnBoardBinding holding a Handler,
        // and any other mode needs an Executor, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                ((Handler) ((ActivityOnBoardBinding) target).handler).post(runnable);
                break;
            default:
                ((Executor) target).execute(new RunnableDispatcher(runnable, 25));
        }
    }
}

package app.billing;

import java.util.concurrent.Callable;

/**
 * Library kind that was merged into app/billing/TrialSetupCallable.java (an SDK's executor glue: it
 * submits a task to an ExecutorService). No job of the app uses it. Moved verbatim.
 */
public final class TrialSetupCallable implements Callable {
    public final Object first;
    public final Object owner;
    public final int mode;
    public final Object second;

    public TrialSetupCallable(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            default:
                d7.e_2 executorOwner = (d7.e_2) this.owner;
                Callable callable = (Callable) this.first;
                f8.c_2 resultTarget = (f8.c_2) this.second;
                executorOwner.getClass();
                b.q_2 task = new b.q_2(12, callable, resultTarget);
                return executorOwner.a.submit(task);
        }
    }
}

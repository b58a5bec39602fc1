/*
 * A single Runnable whose mode field picks one of several unrelated jobs, each reading its inputs
 * from the untyped fields owner, arg1 and arg2. The jobs cover delivering a typeface to a
 * builder's callback, running a callable and posting onward through a Handler, reporting a
 * future's outcome to an execution listener, starting a worker and chaining its future, tracking a
 * work spec that has constraints, asking a processor to start work, stepping a header fling
 * animation, and sending a session report followed by a throttling sleep. Every cast depends on
 * the mode, so whoever builds the task must pair each mode with the object types its case expects.
 */
package app.task;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.n_2;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import app.listeners.ResultsUpdateTask;
import behavior.HeaderBehavior;
import builders.ProductListBuilder;
import concurrent.ListenableFuture;
import foreground.SystemForegroundDispatcher;
import futures.SettableFuture;
import model.FileItem;
import reporting.SessionReport;
import runtime.RuntimeExtras;
import send.ReportSendQueue;
import spec.WorkSpec;
import util.Consumer;
import work.ExecutionListener;
import work.WorkManagerImpl;
import work.WorkerWrapper;

public final class DispatchTask implements Runnable {
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    /**
     * Mode 8 and any value outside 0 to 7 and 9 fall through to the default branch, which sends a
     * report.
     */
    public int mode = 0;

    public DispatchTask(ReportSendQueue queue, SessionReport report, TaskCompletionSource taskCompletionSource) {
        this(queue, report, taskCompletionSource, 10);
    }

    /**
     * No type checks happen here. A mismatch between mode and arguments shows up only as a
     * ClassCastException when run reaches that case's cast.
     */
    public DispatchTask(Object arg1, String arg2, Object owner, int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.owner = owner;
    }

    /**
     * Blocks on the future in arg1 until the worker produces its result, and stores a non-null
     * result on the wrapper in owner. A null result, a cancellation or an exception is only
     * logged. onWorkFinished sits in finally, so the wrapper is told the attempt ended once get
     * has returned or thrown.
     */
    private void awaitResult() {
        // arg2 is a description that appears only in the cancellation and failure messages.
        String workDescription = (String) arg2;
        WorkerWrapper wrapper = (WorkerWrapper) owner;
        try {
            n_2 result = (n_2) ((SettableFuture) arg1).get();
            // A null result leaves wrapper.result as it was.
            if (result == null) {
                Logger.get().error(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", ((WorkerWrapper) owner).workSpec.workerClassName));
            } else {
                Logger.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", ((WorkerWrapper) owner).workSpec.workerClassName, result));
                ((WorkerWrapper) owner).result = result;
            }

        } catch (CancellationException e) {
            // Cancellation is logged at info level, unlike the error-level failures below.
            Logger.get().info(WorkerWrapper.TAG, String.format("%s was cancelled", workDescription), e);
        } catch (InterruptedException | ExecutionException e) {
            Logger.get().error(WorkerWrapper.TAG, String.format("%s failed because it threw an exception/error", workDescription), e);
        } finally {
            wrapper.onWorkFinished();
        }
    }

    @Override
    public final void run() {
        // The labeled block lets cases 4, 5 and the default leave through break re. Nothing
        // follows the block, so they end run just as the returning cases do.
        re:{
            Object[] formatArgs;
            boolean flag;
            switch (this.mode) {
                case 0:
                    ProductListBuilder productListBuilder = (ProductListBuilder) arg1;
                    com.bumptech.glide.c_2 callback = (com.bumptech.glide.c_2) productListBuilder.callback;
                    // With no callback set, the typeface in arg2 is dropped.
                    if (callback != null) {
                        callback.w((Typeface) arg2);
                    }
                    return;
                case 1:
                    ((Consumer) arg1).accept(arg2);
                    return;
                case 2:
                    // Runs the callable and posts its result (null on failure) back to the consumer
                    Object result = null;
                    // An exception from the callable is swallowed, so result stays null and the
                    // post below still happens.
                    try {
                        result = ((Callable) arg1).call();
                    } catch (Exception e) {
                    }

                    ((Handler) owner).post(new DispatchTask(this, (Consumer) arg2, result, 1));
                    return;
                case 3:
                    try {
                        // The value comes from the future in owner. Interruption and
                        // ExecutionException both count as true, and the flag goes to the listener
                        // together with the arg2 string.
                        flag = (Boolean) ((ListenableFuture) owner).get();
                    } catch (InterruptedException e) {
                        flag = true;
                    } catch (ExecutionException e) {
                        flag = true;
                    }

                    ((ExecutionListener) arg1).onExecuted((String) arg2, flag);
                    return;
                case 4:
                    Object settableFuture = arg2;
                    ListenableFuture future;
                    try {
                        future = (ListenableFuture) arg1;
                        // The value of arg1 is ignored. get only waits for that future and
                        // surfaces its failure before the worker starts.
                        future.get();
                        Logger.get().debug(WorkerWrapper.TAG, String.format("Starting work for %s", ((WorkerWrapper) owner).workSpec.workerClassName));

                        ((WorkerWrapper) owner).innerFuture = ((WorkerWrapper) owner).worker.startWork();
                        ((SettableFuture) settableFuture).setFuture(((WorkerWrapper) owner).innerFuture);
                    } catch (Throwable e) {
                        ((SettableFuture) settableFuture).setException(e);
                    }
                    break re;
                case 5:
                    awaitResult();
                    break re;
                case 6:
                    WorkSpec workSpec = ((WorkDatabase) arg1).workSpecDao().getWorkSpec((String) arg2);
                    // Only specs that exist and carry constraints are tracked. Other ids are
                    // ignored.
                    if (workSpec != null && workSpec.hasConstraints()) {
                        Object lock = ((SystemForegroundDispatcher) owner).lock;
                        // The map, the list and the tracker change together under the dispatcher's
                        // lock, so other holders of that lock see all three updated or none. The
                        // tracker receives the whole list each time.
                        synchronized (lock) {
                            ((SystemForegroundDispatcher) owner).workSpecById.put((String) arg2, workSpec);
                            ((SystemForegroundDispatcher) owner).trackedWorkSpecs.add(workSpec);
                            ((SystemForegroundDispatcher) owner).constraintsTracker.replace(((SystemForegroundDispatcher) owner).trackedWorkSpecs);
                        }
                    }
                    return;
                case 7:
                    ((WorkManagerImpl) arg1).processor.startWork((String) arg2, (RuntimeExtras) owner);
                    return;
                case 9:
                    // Runs one frame of a fling. A null view or scroller ends the animation
                    // without reposting.
                    View view = (View) arg2;
                    if (view != null) {
                        OverScroller overScroller = ((HeaderBehavior) owner).scroller;
                        if (overScroller != null) {
                            if (overScroller.computeScrollOffset()) {
                                ((HeaderBehavior) owner).setHeaderTopBottomOffset((CoordinatorLayout) arg1, view, ((HeaderBehavior) owner).scroller.getCurrY());
                                // Reposting this same task on the next animation frame repeats the
                                // step until the scroller reports it has finished.
                                view.postOnAnimation(this);
                            } else {
                                // Once the fling ends, the view must be an AppBarLayout and owner
                                // an AppBarLayout.BaseBehavior for the snap and lift update.
                                AppBarLayout appBarLayout = (AppBarLayout) view;
                                ((AppBarLayout.BaseBehavior) owner).snapToChildIfNeeded((CoordinatorLayout) arg1, appBarLayout);
                                if (appBarLayout.liftOnScroll) {
                                    View scrollingChild = AppBarLayout.BaseBehavior.findFirstScrollingChild((CoordinatorLayout) arg1);
                                    boolean shouldLift = appBarLayout.shouldLift(scrollingChild);
                                    appBarLayout.setLiftedState(shouldLift);
                                }
                            }
                        }
                    }
                    return;
                default:
                    // Sends the report, then waits a rate-limited, backed-off delay before the next one
                    formatArgs = new Object[1];
                    ((ReportSendQueue) owner).sendReport((SessionReport) arg1, (TaskCompletionSource) arg2);
                    ((AtomicInteger) ((ReportSendQueue) owner).onDemandCounter.droppedCount).set(0);
                    double delay;
                    double exponent;
                    double delayMs;
                    String message;
                    // The delay is the per-report interval times base raised to the retry
                    // exponent, capped at one hour. For example, ratePerMinute 10 gives 6000 ms,
                    // and base 2 with exponent 3 gives 48000 ms, below the 3600000 cap. The log
                    // then shows 48.00 s and the thread sleeps 48000 ms.
                    delay = 60000.0 / ((ReportSendQueue) owner).ratePerMinute;
                    exponent = ((ReportSendQueue) owner).retryExponent();
                    delayMs = Math.min((delay * Math.pow(((ReportSendQueue) owner).base, exponent)), 3600000.0);
                    delay = delayMs / 1000.0;
                    formatArgs[0] = delay;

                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is.
                    message = String.format(Locale.US, "%.2f", formatArgs);
                    message = String.format("Delay for: %s s for report: %s", message, ((SessionReport) arg1).sessionId);
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
                        Log.d("FirebaseCrashlytics", message, null);

                    try {
                        // The cast drops any fractional milliseconds. An interruption is
                        // swallowed, which ends the sleep early and clears the thread's interrupt
                        // flag.
                        Thread.sleep((long) delayMs);
                    } catch (InterruptedException e) {
                    }
                    break re;
            }
        }
    }
}

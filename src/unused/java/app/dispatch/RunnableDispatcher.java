/*
 * Performs one of many unrelated tasks, chosen by the `kind` given at construction, on a single
 * `target` object. Each branch casts `target` to the type it expects, so a `kind` paired with the
 * wrong target type fails with `ClassCastException` when run. Any `kind` other than 0 to 13 or 25
 * to 28 falls to the default token-refresh branch. The private helpers serve kinds 4 and 6, and
 * `collectInvalidatedTableIds` serves kind 7. Kind 4 reposts itself on every animation frame, and
 * kind 13 never returns.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.f_2;
import androidx.lifecycle.d0_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.k_2;
import androidx.work.l_2;
import androidx.work.o_2;
import animation.ResultListener;
import animation.ResultTask;
import animation.TaskResult;
import billing.BillingConnectionCallback;
import billing.BillingLogEntry;
import billing.BillingResults;
import billing.BillingStatus;
import billing.SettleTracker;
import collection.ObserverMap;
import collection.ObserverMapIterator;
import com.bumptech.glide.p_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import constraints.ConstraintsTracker;
import continuation.TaskContinuation;
import diagnostics.DiagnosticLog;
import drag.BottomSheetControllerCallback;
import futures.PendingResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.Lock;
import logging.ErrorLog;
import queue.QueueWorker;
import queue.QueuedItem;
import realtime.BackoffInfo;
import realtime.TokenRefresher;
import scroll.AutoScroller;
import scroll.ScrollRamp;
import sqlite.SqliteDatabaseWrapper;
import support.ClearableView;
import support.DeferredTask;
import support.MenuPresenter;
import support.RawQuery;
import threading.ThreadFlagHolder;
import tracking.InvalidationMonitor;
import tracking.ObserverEntry;
import viewstate.ViewSupport;
import views.DelayedView;
import workmanager.WorkManagerHolder;
import workspec.WorkRecord;

/**
 * Library kinds that were merged into app/dispatch/RunnableDispatcher.java (AppCompat, androidx.core, customview,
 * Lifecycle, Room, WorkManager, Lottie, Play Billing, Glide, datatransport, Material, Crashlytics, Remote Config).
 * No job of the app uses them. Moved verbatim.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Untyped on purpose: its real type depends on `kind`.
     */
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 14 to 24 and 29 and above all reach `default`.
        switch (kind) {

            // The drawable is marked running before `invalidateSelf`, so the redraw it asks for
            // sees the new state.
            case 0: {
                AnimatedDrawable drawable = (AnimatedDrawable) target;
                drawable.setRunning(true);
                drawable.invalidateSelf();
                return;
            }
            case 1: {
                ((ClearableView) target).pendingRunnable = null;
                ((ClearableView) target).drawableStateChanged();
                return;
            }
            // The keyboard is shown only while `f` is set. Clearing it afterwards makes later runs
            // do nothing until `f` is set again.
            case 2: {
                SearchView$SearchAutoComplete field = (SearchView$SearchAutoComplete) target;
                if (field.f) {
                    InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(field, 0);
                    field.f = false;
                }
                return;
            }
            // If the toolbar has no menu view or the menu view has no presenter, nothing happens.
            case 3: {
                Toolbar toolbar = (Toolbar) target;
                ActionMenuView menuView = toolbar.a;
                if (menuView != null) {
                    MenuPresenter presenter = menuView.H;
                    if (presenter != null) {
                        presenter.showOverflow();
                    }
                }
                return;
            }
            case 4: {
                scrollStep();
                return;
            }
            case 5: {
                BottomSheetControllerCallback view = (BottomSheetControllerCallback) this.target;
                view.setState(0);
                return;
            }
            case 6: {
                deliverPendingValue();
                return;
            }
            // The read lock keeps the close lock from being taken while the check runs.
            // `compareAndSet` lets a single run consume each pending refresh. The check is skipped
            // while the writable database is inside a transaction. In write-ahead-log mode the
            // query and cleanup run in their own transaction.
            case 7: {
                Set<Integer> invalidatedTables = null;
                Lock lock = ((InvalidationMonitor) this.target).database.closeLock.readLock();

                try {
                    lock.lock();
                    if (((InvalidationMonitor) this.target).ensureInitialized() && ((InvalidationMonitor) this.target).refreshPending.compareAndSet(true, false)) {
                        if (!((SqliteDatabaseWrapper) ((InvalidationMonitor) this.target).database.openHelper.writableDatabase()).database.inTransaction()) {
                            if (((InvalidationMonitor) this.target).database.writeAheadLogging) {
                                SqliteDatabaseWrapper writableDb = (SqliteDatabaseWrapper) ((InvalidationMonitor) this.target).database.openHelper.writableDatabase();
                                writableDb.beginTransaction();

                                try {
                                    invalidatedTables = this.collectInvalidatedTableIds();
                                    writableDb.markSuccessful();
                                } finally {
                                    writableDb.endTransaction();
                                }
                            } else {
                                invalidatedTables = this.collectInvalidatedTableIds();
                            }
                        }
                    }
                } catch (IllegalStateException exception) {
                    // Errors from a closed or failing database are logged and swallowed. The
                    // finally block still releases the lock.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                } catch (SQLiteException exception) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                } finally {
                    lock.unlock();
                }

                // Observers are consulted only when at least one table id came back.
                if (invalidatedTables != null && !invalidatedTables.isEmpty()) {
                    ObserverMap observers = ((InvalidationMonitor) this.target).observers;
                    synchronized (observers) {
                        ObserverMapIterator iterator = (ObserverMapIterator) ((InvalidationMonitor) this.target).observers.iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ((ObserverEntry) entry.getValue()).getClass();
                            throw null;
                        }
                    }

                    return;
                } else {
                    return;
                }
            }
            case 8: {
                DelayedView view = (DelayedView) this.target;
                view.updatePending = false;
                view.update();
                return;
            }
            // The delegate's class name comes from the input data. An empty name or a null from
            // the worker factory each log "No worker to delegate to." and set `worker.d` to a new
            // `k_2`. A missing work record sets the same without a log.
            case 9: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                String workerClassName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(workerClassName)) {
                    o_2.p().n(ConstraintTrackingWorker.f, "No worker to delegate to.");
                    k_2 failure = new k_2();
                    worker.d.i(failure);
                } else {
                    worker.e = worker.getWorkerFactory().a(worker.getApplicationContext(), workerClassName, worker.a);
                    if (worker.e == null) {
                        o_2.p().j(ConstraintTrackingWorker.f, "No worker to delegate to.");
                        k_2 failure = new k_2();
                        worker.d.i(failure);
                    } else {
                        WorkRecord workSpec = WorkManagerHolder.getInstance(worker.getApplicationContext()).database.workSpecs().find(worker.getId().toString());
                        if (workSpec == null) {
                            k_2 failure = new k_2();
                            worker.d.i(failure);
                        } else {
                            Context context = worker.getApplicationContext();
                            ConstraintsTracker workConstraintsTracker = new ConstraintsTracker(context, worker.getTaskExecutor(), worker);
                            // The tracker watches only this worker's own record, and `allMet`
                            // checks it by the same id string.
                            workConstraintsTracker.replace(Collections.singletonList(workSpec));
                            String workSpecId = worker.getId().toString();
                            if (workConstraintsTracker.allMet(workSpecId)) {
                                o_2.p().j(ConstraintTrackingWorker.f, String.format("Constraints met for delegate %s", workerClassName));
                                try {
                                    // When `startWork` throws, the outcome depends on `worker.c`,
                                    // read under `worker.b`. If it is set, `l_2` is recorded and
                                    // "Retrying" is logged; otherwise `k_2` is recorded.
                                    PendingResult innerFuture = worker.e.startWork();
                                    innerFuture.addListener(new DeferredTask(10, worker, innerFuture), worker.getBackgroundExecutor());
                                } catch (Throwable throwable) {
                                    o_2 logger = o_2.p();
                                    String tag = ConstraintTrackingWorker.f;
                                    String message = String.format("Delegated worker %s threw exception in startWork.", workerClassName);
                                    logger.j(tag, message, throwable);
                                    Object workerLock = worker.b;
                                    synchronized (workerLock) {
                                        if (worker.c) {
                                            o_2.p().j(tag, "Constraints were unmet, Retrying.");
                                            l_2 retry = new l_2();
                                            worker.d.i(retry);
                                        } else {
                                            k_2 failure = new k_2();
                                            worker.d.i(failure);
                                        }
                                    }
                                }
                            } else {
                                // Unmet constraints record `l_2` instead of starting the delegate.
                                o_2.p().j(ConstraintTrackingWorker.f, String.format("Constraints not met for delegate %s. Requesting retry.", workerClassName));
                                l_2 retry = new l_2();
                                worker.d.i(retry);
                            }
                        }
                    }
                }

                return;
            }
            // Nothing happens while the result is null. A non-null value goes to the success
            // listeners. Otherwise the exception, even if it is null, goes to the failure
            // listeners. An empty failure list produces a warning log instead.
            case 10: {
                if (((ResultTask) this.target).result != null) {
                    TaskResult result = ((ResultTask) this.target).result;
                    Object value = result.value;
                    if (value != null) {
                        ResultTask task = (ResultTask) this.target;
                        synchronized (task) {
                            // Listeners are copied under the task's lock, and the callbacks run
                            // over the copy, so listeners added or removed during a callback do
                            // not disturb the loop.
                            Iterator<ResultListener> iterator = (new ArrayList<ResultListener>(task.successListeners)).iterator();

                            while (iterator.hasNext()) {
                                ResultListener listener = iterator.next();
                                listener.onResult(value);
                            }

                        }
                    } else {
                        ResultTask task = (ResultTask) this.target;
                        Throwable error = result.exception;
                        synchronized (task) {
                            ArrayList<ResultListener> listenersCopy = new ArrayList<ResultListener>(task.failureListeners);
                            if (listenersCopy.isEmpty()) {
                                DiagnosticLog.warn("Lottie encountered an error but no failure listener was added:", error);
                            } else {
                                Iterator<ResultListener> iterator = listenersCopy.iterator();

                                while(true) {
                                    if (!iterator.hasNext()) {
                                        break;
                                    }

                                    ResultListener listener = iterator.next();
                                    listener.onResult(error);
                                }
                            }
                        }
                    }
                }

                return;
            }
            // The client is reset to connection state 0 with no service before the logging. The
            // same disconnected status is then handed to the callback.
            case 11: {
                BillingConnectionCallback connectionCallback = (BillingConnectionCallback) this.target;
                connectionCallback.client.connectionState = 0;
                connectionCallback.client.service = null;
                BillingStatus status = BillingResults.disconnectedResult;
                connectionCallback.client.log(BillingLogEntry.create(24, 6, status));
                connectionCallback.deliver(status);
                return;
            }
            case 12: {
                p_2 request = (p_2) this.target;
                request.c.l(request);
                return;
            }
            // Loops forever, so it needs a thread of its own. After an interrupt the flag is
            // restored and the loop carries on with the next item.
            case 13: {
                QueueWorker queueWorker = (QueueWorker) this.target;

                while(true) {
                    while(true) {
                        try {
                            queueWorker.process((QueuedItem) queueWorker.queue.remove());
                        } catch (InterruptedException exception) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
            // Only `Exception` is caught and logged, so an `Error` thrown by the wrapped runnable
            // still propagates.
            case 25: {
                try {
                    ((Runnable) target).run();
                } catch (Exception error) {
                    ErrorLog.warn("Executor", "Background execution failure.", error);
                }
                return;
            }
            // `posted` is cleared first. If the controller is still settling, settling continues
            // toward the target state; otherwise `D` is called only when `L` is 2.
            case 26: {
                SettleTracker tracker = (SettleTracker) this.target;
                tracker.posted = false;
                BottomSheetControllerCallback controller = ((BottomSheetBehavior) tracker.behavior).M;
                if (controller != null && controller.isSettling()) {
                    tracker.settle(tracker.targetState);
                } else {
                    if (((BottomSheetBehavior) tracker.behavior).L == 2) {
                        ((BottomSheetBehavior) tracker.behavior).D(tracker.targetState);
                    }
                }

                return;
            }
            // `jumpDrawablesToCurrentState` makes the icon show its end state at once instead of
            // animating there.
            case 27: {

                View iconView = ((TextInputLayout) this.target).c.g_3;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
            // A `ThreadLocal` is set only on the thread running this, so no other thread sees the
            // flag.
            case 28: {

                ((ThreadLocal) ((ThreadFlagHolder) this.target).flag).set(Boolean.TRUE);
                return;
            }
            // Does nothing unless `canFetch` allows it. Inside the backoff window it schedules a
            // retry instead. Otherwise `getToken(false)`, which does not force a refresh, and
            // `getId` start together. `whenAllComplete` waits for both whether or not they
            // succeed, then the `TaskContinuation` runs and finally `f_2` runs, both on the
            // refresher's executor.
            default: {
                TokenRefresher refresher = (TokenRefresher) this.target;
                if (refresher.canFetch()) {
                    BackoffInfo backoffInfo = refresher.backoffStore.current();
                    if (new Date(refresher.clock.currentTimeMillis()).before(backoffInfo.retryAfter)) {
                        refresher.scheduleRetry();
                    } else {

                        FirebaseInstallationsApi installationsApi = refresher.installations;
                        Task<InstallationTokenResult> discardTokenTask = installationsApi.getToken(false);
                        Task<String> installationIdTask = installationsApi.getId();
                        Task allTasksFuture = Tasks.whenAllComplete(discardTokenTask, installationIdTask);
                        TaskContinuation discardedTokenResult = new TaskContinuation(refresher, discardTokenTask, installationIdTask, 7);
                        ScheduledExecutorService paramExecutor = refresher.executor;
                        Task discardedFuture = allTasksFuture.continueWithTask(paramExecutor, discardedTokenResult);
                        Tasks.whenAllComplete(discardedFuture)
                                .continueWith(paramExecutor, new f_2(8, refresher, discardedFuture));
                    }
                }

                return;
            }
        }
    }

    /**
     * Returns at once once `animating` is false, which is what ends the self-reposting loop below.
     */
    private void scrollStep() {
        AutoScroller autoScroller = (AutoScroller) this.target;
        if (!autoScroller.animating) {
            return;
        }
        // A reset restarts the ramp at the current time with no stop time and a `stopValue` of
        // 0.5.
        if (autoScroller.needsReset) {
            autoScroller.needsReset = false;
            ScrollRamp ramp = autoScroller.scroller;
            long uptimeMillis = AnimationUtils.currentAnimationTimeMillis();
            ramp.startTime = uptimeMillis;
            ramp.stopTime = -1L;
            ramp.lastTime = uptimeMillis;
            ramp.stopValue = 0.5f;
        }

        ScrollRamp ramp = autoScroller.scroller;
        // Animation ends when the ramp has stopped and its ramp-down time has passed, or when
        // `shouldAnimate` says no.
        if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !autoScroller.shouldAnimate()) {
            autoScroller.animating = false;
            return;
        }

        // The cancel is sent once per start, before the first scroll.
        if (autoScroller.needsCancel) {
            autoScroller.needsCancel = false;
            long uptimeMillis2 = SystemClock.uptimeMillis();
            // An ACTION_CANCEL at (0,0) makes the target view drop the touch it was
            // tracking before the list starts scrolling under it.
            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            autoScroller.targetView.onTouchEvent(cancelEvent);
            cancelEvent.recycle();
        }

        // A `lastTime` of 0 means the ramp never had a start time.
        if (ramp.lastTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        float value = ramp.valueAt(currentAnimationTimeMillis);
        long elapsed = currentAnimationTimeMillis - ramp.lastTime;
        ramp.lastTime = currentAnimationTimeMillis;
        // The factor 4v − 4v² equals 4v(1 − v), which is 1.0 at v = 0.5 and 0.75 at v = 0.25. For
        // example, with 16 ms elapsed, v = 0.5 and a velocity of 2, the list scrolls by 32. The
        // cast to int truncates toward zero.
        autoScroller.listView.scrollListBy((int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.velocity));
        View view = autoScroller.targetView;
        WeakHashMap registry = ViewSupport.registry;
        // Reposting on the next animation frame keeps the scroll going until an early return above
        // stops it.
        view.postOnAnimation(this);
    }

    /**
     * The pending value is taken and replaced with `d0_2.k` under the lock on `a`. `e` is then
     * called outside the lock, so it never runs while `a` is held.
     */
    private void deliverPendingValue() {
        Object newValue;
        synchronized (((d0_2) target).a) {
            newValue = ((d0_2) target).f;
            ((d0_2) target).f = d0_2.k;
        }

        ((d0_2) target).e(newValue);
    }

    /**
     * The query selects every column, but only column 0 is read as an int; the set merges
     * duplicate ids. The cursor is closed even if reading fails. `cleanupStatement` runs only when
     * at least one id was found.
     */
    public final HashSet collectInvalidatedTableIds() {
        HashSet ids = new HashSet();
        Cursor cursor = ((InvalidationMonitor) this.target).database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));

        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }

        if (!ids.isEmpty()) {
            ((InvalidationMonitor) this.target).cleanupStatement.execute();
        }

        return ids;
    }
}

/*
 * Runs delayed UI steps for the dashboard, file-deletion, splash and ad screens. kind chooses
 * which block runs, and target supplies the screen it touches. Kinds 14 to 16 close out the
 * dashboard's storage and contact loads, which share one progress bar through two running flags.
 * Kinds 18, 20 and 22 reset the selection after a delete. Each then posts a new dispatcher of kind
 * 17, 19 or 21 three seconds later, wrapping the current one, to show the result screen. Kind 23
 * advances the splash progress and kind 24 shows a loaded interstitial ad.
 */
package app.dispatch;

import android.os.Handler;
import android.view.View;

import ads.PendingInterstitial;
import ads.InterstitialShowCallback;

import com.airbnb.lottie.LottieDrawable;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.SplashActivity;

import app.listeners.RecyclerViewClickHandler;

import app.model.FileItem;

import app.filelist.adapter.FileListAdapter;

import state.AppFlags;

import app.listeners.DelayedDashboardTask;
import app.listeners.FileDeleteTask;
import app.listeners.SplashTask;

/**
 * A single Runnable whose behavior is picked by kind. target must be the type that kind casts to,
 * or run() throws ClassCastException. A kind without its own case does nothing.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Holds the object a case reads. For kinds 17, 19 and 21 it is another RunnableDispatcher
     * whose own target is a FileDeleteTask.
     */
    public final Object target;
    /**
     * Fixed at construction, so one instance performs the same step every time it is run or
     * reposted.
     */
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case ends in return, so exactly one block runs per call and no case falls through into
     * the next.
     */
    @Override
    public final void run() {
        switch (kind) {

            case 14: {
                // GONE hides the progress bar only when the contacts load is not also running.
                DashBoardActivity activity = ((DelayedDashboardTask) this.target).activity;
                if (!activity.contactScanRunning) {
                    activity.loadingProgress.setVisibility(View.GONE);
                }

                // Clearing this flag after the check lets a later kind 15 or 16 hide the bar when
                // the contacts load ends after this one.
                activity.storageScanRunning = false;
                activity.updateStatsText();
                return;
            }
            // Mirror of kind 14 for the contacts load: the bar is hidden only if the storage scan
            // has already finished. The contacts flag is then cleared so a later kind 14 can hide
            // the bar.
            case 15: {
                DashBoardActivity activity = ((DelayedDashboardTask) this.target).activity;
                if (!activity.storageScanRunning) {
                    activity.loadingProgress.setVisibility(View.GONE);
                }

                activity.contactScanRunning = false;
                activity.updateStatsText();
                return;
            }
            // Performs exactly the same steps as kind 15.
            case 16: {
                DashBoardActivity activity = ((DelayedDashboardTask) this.target).activity;
                if (!activity.storageScanRunning) {
                    activity.loadingProgress.setVisibility(View.GONE);
                }

                activity.contactScanRunning = false;
                activity.updateStatsText();
                return;
            }
            // Result step posted by kind 18. target is that kind-18 dispatcher, so two casts reach
            // its FileDeleteTask. The step shows the result layout and close button, loops the
            // checksuccess animation with no end, and routes close clicks to a
            // RecyclerViewClickHandler of kind 2.
            case 17: {
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.resultLayout.setVisibility(View.VISIBLE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setVisibility(View.VISIBLE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setAnimation(R.raw.checksuccess);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setRepeatCount(LottieDrawable.INFINITE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.playAnimation();
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setOnClickListener(new RecyclerViewClickHandler(((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity, 2));
                return;
            }
            // Runs after a delete: it resets the selection and the summary label, refreshes the
            // list, and schedules the result screen.
            case 18: {
                FileDeleteTask task = (FileDeleteTask) this.target;
                task.activity.selectAllCheckBox.setChecked(false);
                if (task.activity.selectAllCheckBox.isChecked()) {
                    task.activity.selectAllItems();
                } else {

                    // Deselects each item whose original flag is false, while items marked
                    // original keep their state. For example, a list of 5 with 2 originals clears
                    // at most 3 selections.
                    for (int i = 0; i < task.activity.items.size(); ++i) {
                        if (!((FileItem) task.activity.items.get(i)).original) {
                            ((FileItem) task.activity.items.get(i)).selected = false;
                        }
                    }

                    // Contacts carry no size, so the label shows only the count, such as an
                    // opening bracket, 0, a space, itemLabel and a closing bracket. trim() lets a
                    // title padded with spaces still match.
                    if (task.activity.scanTitle.trim().equals("Contacts")) {
                        task.activity.selectedCount = 0;
                        task.activity.totalSizeText.setText("(" + task.activity.selectedCount + " " + task.activity.itemLabel + ")");
                    } else {

                        // For other scans the size total is reset as well. The label adds that
                        // size formatted by sizeFormat, an MB suffix and the no_size string.
                        task.activity.selectedCount = 0;
                        task.activity.selectedSize = 0;
                        task.activity.totalSizeText.setText("(" + task.activity.selectedCount + " " + task.activity.itemLabel + ", " + task.activity.sizeFormat.format(task.activity.selectedSize) + " MB " + task.activity.getString(R.string.no_size) + ")");
                    }
                }

                // The adapter may be null if the list was never built. When present, a full
                // data-set change redraws every row, since many selections changed at once.
                FileListAdapter recyclerAdapter = task.activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                // Raises the app-wide static refresh flag. It then posts a kind-17 dispatcher
                // wrapping this one through a Handler bound to the current thread's Looper, so the
                // result screen appears 3000 ms later on that same thread.
                AppFlags.refreshNeeded = true;
                (new Handler()).postDelayed(new RunnableDispatcher(this, 17), 3000L);
                return;
            }
            // Same as kind 17, reached from kind 20.
            case 19: {
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.resultLayout.setVisibility(View.VISIBLE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setVisibility(View.VISIBLE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setAnimation(R.raw.checksuccess);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setRepeatCount(LottieDrawable.INFINITE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.playAnimation();
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setOnClickListener(new RecyclerViewClickHandler(((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity, 2));
                return;
            }
            // Same reset as kind 18, except that the count and itemLabel are joined with no space
            // and the follow-up is kind 19.
            case 20: {
                FileDeleteTask task = (FileDeleteTask) this.target;
                task.activity.selectAllCheckBox.setChecked(false);
                if (task.activity.selectAllCheckBox.isChecked()) {
                    task.activity.selectAllItems();
                } else {
                    for (int i = 0; i < task.activity.items.size(); ++i) {
                        if (!((FileItem) task.activity.items.get(i)).original) {
                            ((FileItem) task.activity.items.get(i)).selected = false;
                        }
                    }

                    if (task.activity.scanTitle.trim().equals("Contacts")) {
                        task.activity.selectedCount = 0;
                        task.activity.totalSizeText.setText("(" + task.activity.selectedCount + task.activity.itemLabel + ")");
                    } else {
                        task.activity.selectedCount = 0;
                        task.activity.selectedSize = 0;
                        task.activity.totalSizeText.setText("(" + task.activity.selectedCount + task.activity.itemLabel + ", " + task.activity.sizeFormat.format(task.activity.selectedSize) + " MB " + task.activity.getString(R.string.no_size) + ")");
                    }
                }

                FileListAdapter recyclerAdapter = task.activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                AppFlags.refreshNeeded = true;
                (new Handler()).postDelayed(new RunnableDispatcher(this, 19), 3000L);
                return;
            }
            // Same as kind 17, reached from kind 22.
            case 21: {
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.resultLayout.setVisibility(View.VISIBLE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setVisibility(View.VISIBLE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setAnimation(R.raw.checksuccess);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setRepeatCount(LottieDrawable.INFINITE);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.playAnimation();
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setOnClickListener(new RecyclerViewClickHandler(((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity, 2));
                return;
            }
            // Same steps as kind 20, with kind 21 as the delayed follow-up.
            case 22: {
                FileDeleteTask task = (FileDeleteTask) this.target;
                task.activity.selectAllCheckBox.setChecked(false);
                if (task.activity.selectAllCheckBox.isChecked()) {
                    task.activity.selectAllItems();
                } else {
                    for (int i = 0; i < task.activity.items.size(); ++i) {
                        if (!((FileItem) task.activity.items.get(i)).original) {
                            ((FileItem) task.activity.items.get(i)).selected = false;
                        }
                    }

                    if (task.activity.scanTitle.trim().equals("Contacts")) {
                        task.activity.selectedCount = 0;
                        task.activity.totalSizeText.setText("(" + task.activity.selectedCount + task.activity.itemLabel + ")");
                    } else {
                        task.activity.selectedCount = 0;
                        task.activity.selectedSize = 0;
                        task.activity.totalSizeText.setText("(" + task.activity.selectedCount + task.activity.itemLabel + ", " + task.activity.sizeFormat.format(task.activity.selectedSize) + " MB " + task.activity.getString(R.string.no_size) + ")");
                    }
                }

                FileListAdapter recyclerAdapter = task.activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                AppFlags.refreshNeeded = true;
                (new Handler()).postDelayed(new RunnableDispatcher(this, 21), 3000L);
                return;
            }
            case 23: {
                SplashActivity activity = ((SplashTask) this.target).splashActivity;
                // The bar takes retryCount directly as its progress value on each tick.
                activity.splashViews.progress.setProgress(activity.retryCount);
                // The test is for equality, so the ad step fires only on the tick where retryCount
                // is exactly 100. At 99 only the bar moves, and a count that skips past 100 never
                // triggers it.
                if (activity.retryCount == 100) {
                    SplashActivity.showAd(activity);
                    activity.splashViews.progress.setVisibility(View.INVISIBLE);
                    activity.firstLaunch = false;
                }
                return;
            }
            // Shows an interstitial that was loaded while a loading dialog was on screen.
            case 24: {
                PendingInterstitial pendingAd = (PendingInterstitial) this.target;
                try {
                    // The dialog is closed first, so it is gone even if the ad setup below then
                    // throws.
                    pendingAd.loadingDialog.dismiss();
                    InterstitialShowCallback showCallback = new InterstitialShowCallback();
                    // The callback is attached before show(), so it is in place for the ad's
                    // full-screen events from the moment it opens.
                    pendingAd.interstitialAd.setFullScreenContentCallback(showCallback);
                    pendingAd.interstitialAd.show(pendingAd.activity);
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                }

                return;
            }
        }
    }
}

package app.dispatch;

import android.os.Handler;
import android.widget.ProgressBar;

import ads.PendingInterstitial;
import ads.InterstitialShowCallback;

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
    public final Object target;
    public final int kind;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 14: {
                // GONE (8) hides the progress bar only when the contacts load is not also running.
                DashBoardActivity this_ = ((DelayedDashboardTask) this.target).activity;
                if (!this_.contactScanRunning) {
                    this_.loadingProgress.setVisibility(8);
                }

                this_.storageScanRunning = false;
                this_.updateStatsText();
                return;
            }
            case 15: {
                // The progress bar stays visible while the storage scan still runs. Kind 16 does
                // the same.
                DashBoardActivity this_ = ((DelayedDashboardTask) this.target).activity;
                if (!this_.storageScanRunning) {
                    this_.loadingProgress.setVisibility(8);
                }

                this_.contactScanRunning = false;
                this_.updateStatsText();
                return;
            }
            case 16: {
                DashBoardActivity this_ = ((DelayedDashboardTask) this.target).activity;
                if (!this_.storageScanRunning) {
                    this_.loadingProgress.setVisibility(8);
                }

                this_.contactScanRunning = false;
                this_.updateStatsText();
                return;
            }
            // The target is the dispatcher posted by kind 18, so the FileDeleteTask is one level
            // deeper. Kinds 19 and 21 pair with 20 and 22 the same way.
            case 17: {
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.resultLayout.setVisibility(0);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setVisibility(0);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setAnimation(R.raw.checksuccess);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setRepeatCount(-1);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.playAnimation();
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setOnClickListener(new RecyclerViewClickHandler(((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity, 2));
                return;
            }
            case 18: {
                // Clears the selection after a delete, then redraws the list and posts the success
                // view after 3000 ms.
                FileDeleteTask this_ = (FileDeleteTask) this.target;
                this_.activity.selectAllCheckBox.setChecked(false);
                if (this_.activity.selectAllCheckBox.isChecked()) {
                    this_.activity.selectAllItems();
                } else {

                    // Locked items keep their selection state.
                    for (int i = 0; i < this_.activity.items.size(); ++i) {
                        if (!((FileItem) this_.activity.items.get(i)).original) {
                            ((FileItem) this_.activity.items.get(i)).selected = false;
                        }
                    }

                    // Contacts have no size, so only the count is shown, e.g. 0 and "files" give
                    // "(0 files)".
                    if (this_.activity.scanTitle.trim().equals("Contacts")) {
                        this_.activity.selectedCount = 0;
                        this_.activity.totalSizeText.setText("(" + this_.activity.selectedCount + " " + this_.activity.itemLabel + ")");
                    } else {

                        this_.activity.selectedCount = 0;
                        this_.activity.selectedSize = 0;
                        this_.activity.totalSizeText.setText("(" + this_.activity.selectedCount + " " + this_.activity.itemLabel + ", " + this_.activity.sizeFormat.format(this_.activity.selectedSize) + " MB " + this_.activity.getString(R.string.no_size) + ")");
                    }
                }

                FileListAdapter recyclerAdapter = this_.activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                AppFlags.refreshNeeded = true;
                (new Handler()).postDelayed(new RunnableDispatcher(this, 17), 3000L);
                return;
            }
            case 19: {
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.resultLayout.setVisibility(0);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setVisibility(0);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setAnimation(R.raw.checksuccess);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setRepeatCount(-1);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.playAnimation();
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setOnClickListener(new RecyclerViewClickHandler(((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity, 2));
                return;
            }
            case 20: {
                FileDeleteTask this_ = (FileDeleteTask) this.target;
                this_.activity.selectAllCheckBox.setChecked(false);
                if (this_.activity.selectAllCheckBox.isChecked()) {
                    this_.activity.selectAllItems();
                } else {
                    for (int i = 0; i < this_.activity.items.size(); ++i) {
                        if (!((FileItem) this_.activity.items.get(i)).original) {
                            ((FileItem) this_.activity.items.get(i)).selected = false;
                        }
                    }

                    if (this_.activity.scanTitle.trim().equals("Contacts")) {
                        this_.activity.selectedCount = 0;
                        // Count and itemLabel are joined without a space here, e.g. 0 and "files"
                        // give "(0files)".
                        this_.activity.totalSizeText.setText("(" + this_.activity.selectedCount + this_.activity.itemLabel + ")");
                    } else {
                        this_.activity.selectedCount = 0;
                        this_.activity.selectedSize = 0;
                        this_.activity.totalSizeText.setText("(" + this_.activity.selectedCount + this_.activity.itemLabel + ", " + this_.activity.sizeFormat.format(this_.activity.selectedSize) + " MB " + this_.activity.getString(R.string.no_size) + ")");
                    }
                }

                FileListAdapter recyclerAdapter = this_.activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                AppFlags.refreshNeeded = true;
                (new Handler()).postDelayed(new RunnableDispatcher(this, 19), 3000L);
                return;
            }
            case 21: {
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.resultLayout.setVisibility(0);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setVisibility(0);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setAnimation(R.raw.checksuccess);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.setRepeatCount(-1);
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.successAnimation.playAnimation();
                ((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity.closeButton.setOnClickListener(new RecyclerViewClickHandler(((FileDeleteTask) ((RunnableDispatcher) this.target).target).activity, 2));
                return;
            }
            case 22: {
                FileDeleteTask this_ = (FileDeleteTask) this.target;
                this_.activity.selectAllCheckBox.setChecked(false);
                if (this_.activity.selectAllCheckBox.isChecked()) {
                    this_.activity.selectAllItems();
                } else {
                    for (int i = 0; i < this_.activity.items.size(); ++i) {
                        if (!((FileItem) this_.activity.items.get(i)).original) {
                            ((FileItem) this_.activity.items.get(i)).selected = false;
                        }
                    }

                    if (this_.activity.scanTitle.trim().equals("Contacts")) {
                        this_.activity.selectedCount = 0;
                        this_.activity.totalSizeText.setText("(" + this_.activity.selectedCount + this_.activity.itemLabel + ")");
                    } else {
                        this_.activity.selectedCount = 0;
                        this_.activity.selectedSize = 0;
                        this_.activity.totalSizeText.setText("(" + this_.activity.selectedCount + this_.activity.itemLabel + ", " + this_.activity.sizeFormat.format(this_.activity.selectedSize) + " MB " + this_.activity.getString(R.string.no_size) + ")");
                    }
                }

                FileListAdapter recyclerAdapter = this_.activity.adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }

                AppFlags.refreshNeeded = true;
                (new Handler()).postDelayed(new RunnableDispatcher(this, 21), 3000L);
                return;
            }
            case 23: {
                SplashActivity this_ = ((SplashTask) this.target).splashActivity;
                ((ProgressBar) this_.splashViews.progress).setProgress(this_.retryCount);
                final SplashActivity that = ((SplashTask) this.target).splashActivity;
                if (that.retryCount == 100) {
                    SplashActivity.showAd(that);
                    ((ProgressBar) this_.splashViews.progress).setVisibility(4);
                    this_.firstLaunch = false;
                }
                return;
            }
            case 24: {
                PendingInterstitial pendingAd = (PendingInterstitial) this.target;
                try {
                    // The dialog is dismissed before the ad is shown. A null or unusable ad is
                    // caught and printed, and the dialog stays dismissed.
                    pendingAd.loadingDialog.dismiss();
                    InterstitialShowCallback adActionCallback = new InterstitialShowCallback();
                    pendingAd.interstitialAd.setFullScreenContentCallback(adActionCallback);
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

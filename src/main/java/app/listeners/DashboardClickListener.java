/*
 * Routes every click on the dashboard and its dialogs through one switch on an action code fixed
 * at construction. The cases read and write flags and views held by DashBoardActivity and then
 * call back into it, so the activity is the only state the listeners share. The six scan cases
 * share one shape: a busy guard over three activity flags, marking the activity busy, a purchase
 * check, a platform-dependent storage or contacts permission check, and a DelayedDashboardTask
 * posted to the main looper 200 ms later. The rating cases keep selectedRating in step with the
 * five star images, and the submit case reads that value to choose between a feedback mail and the
 * store rating page.
 */
package app.listeners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;
import com.garsania.eliminatedoublefolders.activity.SettingsActivity;

import androidx.core.app.ActivityCompat;
import app.settings.AppSettings;

/**
 * Single click handler for the dashboard; the action given to the constructor selects what a
 * click does. 0 and 1 open AppSettings, 2 handles taps on the scan panel, 3 opens SettingsActivity, 4
 * to 9 each start one kind of duplicate scan, 10 and 11 serve the rating dialog, 12 to 16 set the
 * star rating, and 17 is the exit dialog's Exit card.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    /**
     * All state the cases read or change lives on this activity or on static fields of its class,
     * such as prefHelper; the listener holds nothing besides this reference and the action code.
     */
    public final DashBoardActivity activity;

    /**
     * action never changes after construction, so each view needs its own listener built with
     * the code for that view.
     */
    public DashboardClickListener(DashBoardActivity activity, int action) {
        // Both fields are final and set only here, so a listener keeps the same activity reference
        // for as long as a view holds it.
        this.action = action;
        this.activity = activity;
    }

    /**
     * Called on the main thread as a View click callback, so the flag checks and writes in the
     * scan cases cannot interleave with another click. Every branch ends in return, so no case
     * falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        DashBoardActivity activity = this.activity;
        switch (action) {
            // Codes 0 and 1 behave the same, launching AppSettings with the static prefHelper and
            // the source tag "tool_bar". The getClass call throws NullPointerException before the
            // launch if activity is null.
            case 0:
                activity.getClass();
                AppSettings.launch(activity, DashBoardActivity.prefHelper, "tool_bar");
                return;
            case 1:
                activity.getClass();
                AppSettings.launch(activity, DashBoardActivity.prefHelper, "tool_bar");
                return;
            // Tap on the scan panel, with three outcomes decided by panel visibility and
            // scanInProgress.
            case 2:
                // Visible with a scan still running: the tap only shows the wait message and the
                // panel stays up.
                if (activity.scanningLayout.getVisibility() == View.VISIBLE && activity.scanInProgress) {
                    Toast.makeText(activity, R.string.please_wait_scanning, Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.scanningLayout.getVisibility() == View.VISIBLE && !activity.scanInProgress) {
                    // Visible but scanInProgress is false, so the scan has ended and a tap hides
                    // the panel. When the panel is already GONE or INVISIBLE the final branch does
                    // nothing.
                    activity.scanningLayout.setVisibility(View.GONE);
                    return;
                } else {
                    return;
                }
            case 3:
                // isScanning also serves as a tap guard here; it is set before SettingsActivity
                // starts, so repeated taps open nothing until other code clears the flag.
                if (!activity.isScanning) {
                    activity.isScanning = true;
                    activity.startActivity(new Intent(activity, SettingsActivity.class));
                    // Posts code 4, one above this case's own code, to run 200 ms later on the
                    // main looper after startActivity has been requested.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 4), 200L);
                    return;
                } else {
                    return;
                }
            case 4:
                // Busy guard shared by all six scan cases. A scan is refused while any one of
                // isScanning, storageScanRunning or contactScanRunning is set, and the else branch
                // shows the wait toast instead.
                if (!activity.isScanning && !activity.storageScanRunning && !activity.contactScanRunning) {
                    // Set before any purchase or permission check, so isScanning is already true
                    // on each path below, including the paths that only request permission, open
                    // settings or show an ad.
                    activity.isScanning = true;
                    // currentCategory records which kind was asked for; the ad branch passes the
                    // same string to showAdForCategory.
                    activity.currentCategory = "Images";

                    // Purchased users go straight to the permission check and scan; others reach
                    // showAdForCategory, and this listener starts no scan on that path.
                    if (DashBoardActivity.prefHelper.isAppPurchased()) {
                        // Below API 30 (R) storage access means both runtime permissions
                        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE; from R on it means
                        // all-files access, tested with Environment.isExternalStorageManager.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            // Both permissions must be granted; if either one is missing, both are
                            // requested together.
                            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                // After these six writes exactly one selection flag is true,
                                // naming images as the running kind.
                                activity.imageScanSelected = true;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                // The panel is shown and titled before startDuplicateScan is
                                // called, so anything that scan reads from these fields already
                                // describes the image scan.
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(R.string.dash_image_scan);
                                // imageList is handed over as is; the image kind is marked only by
                                // imageScanSelected and the title.
                                activity.startDuplicateScan(activity.imageList);
                            } else {
                                // Both storage permissions are requested as one array, so a single
                                // result reports on the pair.
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                // Request code 3 is used for storage permissions in every
                                // file-based scan case and code 2 in the contacts case, so the two
                                // kinds of result arrive under different codes.
                                ActivityCompat.requestPermissions(activity, permissions, 3);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                activity.imageScanSelected = true;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                // Same work as the pre-R branch; setText with the resolved string
                                // shows the same title as setText with the resource id.
                                activity.scanTitle.setText(activity.getString(R.string.dash_image_scan));
                                activity.startDuplicateScan(activity.imageList);
                            } else {
                                // Without all-files access the user is sent to the system settings
                                // screen, and no scan starts on this click.
                                activity.openAllFilesAccessSettings();
                            }
                        } else {
                            activity.imageScanSelected = true;
                            activity.videoScanSelected = false;
                            activity.documentScanSelected = false;
                            activity.audioScanSelected = false;
                            activity.contactScanSelected = false;
                            activity.fileScanSelected = false;
                            activity.scanningLayout.setVisibility(View.VISIBLE);
                            activity.scanTitle.setText(R.string.dash_image_scan);
                            activity.startDuplicateScan(activity.imageList);
                        }
                    } else {
                        // The category string passed here is the one stored in currentCategory
                        // above.
                        activity.showAdForCategory("Images");
                    }
                    // Posted on every path past the guard, including permission requests and the
                    // ad branch. Each scan case passes its own action plus one: 4 posts 5 here,
                    // and 9 posts 10.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 5), 200L);
                    return;
                } else {
                    // Reached when any of the three busy flags is set; the click changes no state,
                    // it only shows the message.
                    Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 5:
                if (!activity.isScanning && !activity.storageScanRunning && !activity.contactScanRunning) {
                    activity.isScanning = true;
                    // Same flow as the image case, with videoList, videoScanSelected and the video
                    // title.
                    activity.currentCategory = "Videos";

                    if (DashBoardActivity.prefHelper.isAppPurchased()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = true;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(R.string.dash_video_scan);
                                activity.startDuplicateScan(activity.videoList);
                            } else {
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(activity, permissions, 3);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = true;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(activity.getString(R.string.dash_video_scan));
                                activity.startDuplicateScan(activity.videoList);
                            } else {
                                activity.openAllFilesAccessSettings();
                            }
                        } else {
                            activity.imageScanSelected = false;
                            activity.videoScanSelected = true;
                            activity.documentScanSelected = false;
                            activity.audioScanSelected = false;
                            activity.contactScanSelected = false;
                            activity.fileScanSelected = false;
                            activity.scanningLayout.setVisibility(View.VISIBLE);
                            activity.scanTitle.setText(activity.getString(R.string.dash_video_scan));
                            activity.startDuplicateScan(activity.videoList);
                        }
                    } else {
                        activity.showAdForCategory("Videos");
                    }
                    // Posted whether the scan started, permission was requested, settings were
                    // opened or an ad was shown, as in every scan case.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 6), 200L);
                    return;
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 6:
                if (!activity.isScanning && !activity.storageScanRunning && !activity.contactScanRunning) {
                    activity.isScanning = true;
                    // Same flow as the image case, with audioList, audioScanSelected and the audio
                    // title.
                    activity.currentCategory = "Audios";

                    if (DashBoardActivity.prefHelper.isAppPurchased()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = true;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(R.string.dash_audio_scan);
                                activity.startDuplicateScan(activity.audioList);
                            } else {
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(activity, permissions, 3);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = true;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(activity.getString(R.string.dash_audio_scan));
                                activity.startDuplicateScan(activity.audioList);
                            } else {
                                activity.openAllFilesAccessSettings();
                            }
                        } else {
                            activity.imageScanSelected = false;
                            activity.videoScanSelected = false;
                            activity.documentScanSelected = false;
                            activity.audioScanSelected = true;
                            activity.contactScanSelected = false;
                            activity.fileScanSelected = false;
                            activity.scanningLayout.setVisibility(View.VISIBLE);
                            activity.scanTitle.setText(activity.getString(R.string.dash_audio_scan));
                            activity.startDuplicateScan(activity.audioList);
                        }
                    } else {
                        activity.showAdForCategory("Audios");
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 7), 200L);
                    return;
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 7:
                if (!activity.isScanning && !activity.storageScanRunning && !activity.contactScanRunning) {
                    activity.isScanning = true;
                    // Same flow as the image case, with documentList, documentScanSelected and the
                    // document title.
                    activity.currentCategory = "Documents";

                    if (DashBoardActivity.prefHelper.isAppPurchased()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = true;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(R.string.dash_doc_scan);
                                activity.startDuplicateScan(activity.documentList);
                            } else {
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(activity, permissions, 3);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = true;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = false;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(activity.getString(R.string.dash_doc_scan));
                                activity.startDuplicateScan(activity.documentList);
                            } else {
                                activity.openAllFilesAccessSettings();
                            }
                        } else {
                            activity.imageScanSelected = false;
                            activity.videoScanSelected = false;
                            activity.documentScanSelected = true;
                            activity.audioScanSelected = false;
                            activity.contactScanSelected = false;
                            activity.fileScanSelected = false;
                            activity.scanningLayout.setVisibility(View.VISIBLE);
                            activity.scanTitle.setText(activity.getString(R.string.dash_doc_scan));
                            activity.startDuplicateScan(activity.documentList);
                        }
                    } else {
                        activity.showAdForCategory("Documents");
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 8), 200L);
                    return;
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 8:
                if (!activity.isScanning && !activity.storageScanRunning && !activity.contactScanRunning) {
                    activity.isScanning = true;
                    // Contacts need no storage access, so this case has no platform-version split;
                    // only the two contact permissions decide.
                    activity.currentCategory = "Contacts";

                    if (DashBoardActivity.prefHelper.isAppPurchased()) {
                        // Both READ_CONTACTS and WRITE_CONTACTS must be granted before a purchased
                        // user's scan starts.
                        if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            activity.imageScanSelected = false;
                            activity.videoScanSelected = false;
                            activity.documentScanSelected = false;
                            activity.audioScanSelected = false;
                            activity.contactScanSelected = true;
                            activity.fileScanSelected = false;
                            activity.scanningLayout.setVisibility(View.VISIBLE);
                            activity.scanTitle.setText(R.string.dash_contact_scan);
                            // Contacts go through startDuplicateScanSafe instead of
                            // startDuplicateScan, the only scan case here that does.
                            activity.startDuplicateScanSafe(activity.contactList);
                        } else {
                            String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
                            // Request code 2 marks the contact permission request, distinct from
                            // code 3 used for storage.
                            ActivityCompat.requestPermissions(activity, permissions, 2);
                        }
                    } else {
                        // For unpurchased users one granted contact permission is enough to reach
                        // the ad, whereas the purchased branch needs both.
                        if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                            activity.showAdForCategory("Contacts");
                        } else {
                            String filePath = "";
                            // With neither contact permission granted, no ad is shown and
                            // onAdFinished is called at once with an empty path.
                            activity.onAdFinished(filePath);
                        }
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 9), 200L);
                    return;
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 9:
                if (!activity.isScanning && !activity.storageScanRunning && !activity.contactScanRunning) {
                    activity.isScanning = true;
                    // The category string here is lowercase "files", and the same value goes to
                    // showAdForCategory below; the scan uses fileList, fileScanSelected and the
                    // file title.
                    activity.currentCategory = "files";

                    if (DashBoardActivity.prefHelper.isAppPurchased()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = true;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(R.string.dash_file_scan);
                                activity.startDuplicateScan(activity.fileList);
                            } else {
                                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                ActivityCompat.requestPermissions(activity, permissions, 3);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                activity.imageScanSelected = false;
                                activity.videoScanSelected = false;
                                activity.documentScanSelected = false;
                                activity.audioScanSelected = false;
                                activity.contactScanSelected = false;
                                activity.fileScanSelected = true;
                                activity.scanningLayout.setVisibility(View.VISIBLE);
                                activity.scanTitle.setText(activity.getString(R.string.dash_file_scan));
                                activity.startDuplicateScan(activity.fileList);
                            } else {
                                activity.openAllFilesAccessSettings();
                            }
                        } else {
                            activity.imageScanSelected = false;
                            activity.videoScanSelected = false;
                            activity.documentScanSelected = false;
                            activity.audioScanSelected = false;
                            activity.contactScanSelected = false;
                            activity.fileScanSelected = true;
                            activity.scanningLayout.setVisibility(View.VISIBLE);
                            activity.scanTitle.setText(activity.getString(R.string.dash_file_scan));
                            activity.startDuplicateScan(activity.fileList);
                        }
                    } else {
                        activity.showAdForCategory("files");
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedDashboardTask(activity, 10), 200L);
                    return;
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 17:
                // The Exit card of the exit/feedback dialog closes the app.
                activity.feedbackDialog.dismiss();
                // The dialog is dismissed first so its window is closed before finishAffinity
                // finishes this activity and every activity below it in the task that shares its
                // affinity.
                activity.finishAffinity();
                return;
            case 10:
                // Cancel in the rating dialog: selectedRating returns to 0 before the dialog
                // closes, while the star images keep whatever state they had.
                activity.selectedRating = 0;
                activity.rateUsDialog.dismiss();
                return;
            case 11:
                // Submit in the rating dialog. 0 means no star was chosen and only prompts the
                // user; 1 to 3 send a feedback mail; 4 and 5 open the store rating page; any other
                // value does nothing. For example, three filled stars lead to sendFeedbackEmail.
                int rating = activity.selectedRating;
                if (rating == 0) {
                    Toast.makeText(activity, activity.getString(R.string.fill_rating_msg), Toast.LENGTH_SHORT).show();
                    return;
                } else if (rating == 1) {
                    activity.sendFeedbackEmail();
                    return;
                } else if (rating == 2) {
                    activity.sendFeedbackEmail();
                    return;
                } else if (rating == 3) {
                    activity.sendFeedbackEmail();
                    return;
                } else if (rating == 4) {
                    activity.openPlayStoreRating();
                    return;
                } else if (rating == 5) {
                    activity.openPlayStoreRating();
                    return;
                } else {
                    return;
                }
            // Star one. Each star case first clears every star above the tapped one and then
            // toggles: if selectedRating already equals the tapped star's value, the stars up to
            // it are cleared and the rating returns to 0; otherwise the rating takes that value
            // and the stars up to it are filled. Cases 13 to 15 and the default apply the same
            // rule for 2 to 5.
            case 12:
                activity.rateStarImage2.setImageResource(R.drawable.ic_unfilledstar);
                activity.rateStarImage3.setImageResource(R.drawable.ic_unfilledstar);
                activity.rateStarImage4.setImageResource(R.drawable.ic_unfilledstar);
                activity.rateStarImage5.setImageResource(R.drawable.ic_unfilledstar);
                // Only a tap on the star that matches the current rating clears it. Tapping star 1
                // at rating 3 clears stars 2 to 5, finds 3 is not 1, and sets rating 1 with star 1
                // filled.
                if (activity.selectedRating == 1) {
                    activity.rateStarImage1.setImageResource(R.drawable.ic_unfilledstar);
                    activity.selectedRating = 0;
                    return;
                } else {
                    activity.selectedRating = 1;
                    activity.rateStarImage1.setImageResource(R.drawable.ic_filledstar);
                    return;
                }
            // Example: at rating 4, tapping star 2 clears stars 3, 4 and 5, finds 4 is not 2, sets
            // 2 and fills stars 1 and 2; tapping star 2 again clears stars 1 and 2 and sets 0.
            case 13:
                activity.rateStarImage3.setImageResource(R.drawable.ic_unfilledstar);
                activity.rateStarImage4.setImageResource(R.drawable.ic_unfilledstar);
                activity.rateStarImage5.setImageResource(R.drawable.ic_unfilledstar);
                // Stars 1 and 2 are written in both branches, because the rating before the tap
                // may have left either one filled or empty.
                if (activity.selectedRating == 2) {
                    activity.rateStarImage1.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_unfilledstar);
                    activity.selectedRating = 0;
                    return;
                } else {
                    activity.selectedRating = 2;
                    activity.rateStarImage1.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_filledstar);
                    return;
                }
            case 14:
                activity.rateStarImage4.setImageResource(R.drawable.ic_unfilledstar);
                activity.rateStarImage5.setImageResource(R.drawable.ic_unfilledstar);
                // At rating 3 this tap clears stars 1 to 3, and stars 4 and 5 were cleared just
                // above, so all five end up empty.
                if (activity.selectedRating == 3) {
                    activity.rateStarImage1.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage3.setImageResource(R.drawable.ic_unfilledstar);
                    activity.selectedRating = 0;
                    return;
                } else {
                    activity.selectedRating = 3;
                    activity.rateStarImage1.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage3.setImageResource(R.drawable.ic_filledstar);
                    return;
                }
            case 15:
                activity.rateStarImage5.setImageResource(R.drawable.ic_unfilledstar);
                // A rating of 4 makes submit open the store rating page, the lowest value that
                // does.
                if (activity.selectedRating == 4) {
                    activity.rateStarImage1.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage3.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage4.setImageResource(R.drawable.ic_unfilledstar);
                    activity.selectedRating = 0;
                    return;
                } else {
                    activity.selectedRating = 4;
                    activity.rateStarImage1.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage3.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage4.setImageResource(R.drawable.ic_filledstar);
                    return;
                }
            // The fifth star; it also catches 16 and any other action not listed above. No star
            // lies above it, so nothing is cleared before the toggle.
            default:
                if (activity.selectedRating == 5) {
                    activity.rateStarImage1.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage3.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage4.setImageResource(R.drawable.ic_unfilledstar);
                    activity.rateStarImage5.setImageResource(R.drawable.ic_unfilledstar);
                    activity.selectedRating = 0;
                    return;
                } else {
                    // Five filled stars is the highest rating; submit then opens the store rating
                    // page, as with 4.
                    activity.selectedRating = 5;
                    activity.rateStarImage1.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage2.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage3.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage4.setImageResource(R.drawable.ic_filledstar);
                    activity.rateStarImage5.setImageResource(R.drawable.ic_filledstar);
                    return;
                }
        }
    }
}

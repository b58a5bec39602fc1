/*
 * Runs a duplicate-finder dashboard. onCreate builds the screen, ads and dialogs, shows storage
 * usage and, depending on API level and permissions, starts background storage and contact
 * loaders. Category taps either scan at once for pro users or go through
 * checkPermissionsThenShowAd to startSelectedScan, which maps selectedCategory to a list and calls
 * findDuplicateFiles or findDuplicateContacts. findDuplicateFiles hashes neighbouring entries of
 * equal size and type on a worker thread and posts the matches to DuplicateResultUpdater. Busy
 * flags and one-at-a-time scan mode flags are shared by UI code, worker threads and
 * onActivityResult, while permission and settings round trips return through numbered request
 * codes.
 */
package com.garsania.eliminatedoublefolders.newfiles;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.InterstitialDismissCallback;
import ads.InterstitialHolder;
import ads.InterstitialLoadCallback;
import ads.NativeAdHolder;
import ads.NativeAdLoadedListener;
import ads.NativeAdStateListener;

import banner.BannerAdListener;

import base.BaseActivity;

import c6.ha0;
import c6.st;

import callback.ResultCallback;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.repo.MyApplication;
import com.google.firebase.messaging.FirebaseMessaging;

import common.AppPreferences;
import common.DocumentDuplicateListener;
import common.FilesDuplicateListener;
import common.PhotoDuplicateListener;
import common.PremiumToolbarClickListener;
import common.VideoDuplicateListener;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import listeners.AudioDuplicateListener;
import listeners.AudioScanDelayTask;
import listeners.BackPopupClickListener;
import listeners.CancelRateListener;
import listeners.ContactDuplicateListener;
import listeners.ContactDuplicateTask;
import listeners.ContactsLoader;
import listeners.DocumentScanDelayTask;
import listeners.DrawerFeedbackClickListener;
import listeners.DrawerLanguagesClickListener;
import listeners.DrawerLicenceClickListener;
import listeners.DrawerMoreClickListener;
import listeners.DrawerPrivacyClickListener;
import listeners.DrawerProClickListener;
import listeners.DrawerRateClickListener;
import listeners.DrawerShareClickListener;
import listeners.DuplicateResultUpdater;
import listeners.ExitClickListener;
import listeners.ExitDialogDismissListener;
import listeners.ExitDialogShowListener;
import listeners.FilesScanDelayTask;
import listeners.MenuClickListener;
import listeners.NotificationTopicListener;
import listeners.PhotoScanDelayTask;
import listeners.PremiumPopupClickListener;
import listeners.RateStar1Listener;
import listeners.RateStar2Listener;
import listeners.RateStar3Listener;
import listeners.RateStar4Listener;
import listeners.RateStar5Listener;
import listeners.RateUsCardClickListener;
import listeners.RateUsClickListener;
import listeners.SecondaryStorageLoader;
import listeners.SendRateListener;
import listeners.StorageLoader;
import listeners.VideoScanDelayTask;

import model.ContactEntry;
import model.DuplicateFileEntry;
import model.FolderEntry;

import s4.g_2;
import s4.i_2;
import s4.q_2;

import state.AppState;

import z4.g0_2;
import z4.r3_2;

public class DashBoardActivity extends BaseActivity implements ResultCallback {

    public DrawerLayout drawerLayout;
    public View scanningLayout;
    public TextView scanningTitle;
    public ProgressBar storageIndicator;
    public TextView occupiedSpaceText, totalSpaceText, freeSpaceText;
    public ProgressBar loadingProgress;
    /**
     * Per-category lists that findDuplicateFiles scans and updateScanSummaries counts. In this
     * class they are only ever assigned new empty lists: in onCreate, and in onActivityResult
     * before a rescan.
     */
    public ArrayList<DuplicateFileEntry> imageFiles, audioFiles, videoFiles;
    /**
     * Rebuilt by loadContacts on a worker thread. The field is replaced before the thread starts,
     * and the thread then appends one ContactEntry per phone number row.
     */
    public ArrayList<ContactEntry> contactList;
    public ArrayList<DuplicateFileEntry> documentFiles, otherFiles;
    /**
     * The pattern "#.##" keeps at most two decimals and drops trailing zeros, so 39.8139 prints as
     * "39.81" and 5.0 prints as "5".
     */
    public DecimalFormat decimalFormat;
    /**
     * Turned on by the static category click handlers so that a second tap only gets a toast. This
     * class only ever sets it to true; the delay task each handler posts receives the activity 200
     * ms later.
     */
    public boolean scanStarted = false;
    public TextView photoDescText;
    public TextView videoDescText;
    public TextView audioDescText;
    public TextView documentDescText;
    public TextView contactDescText;
    public TextView filesDescText;
    /**
     * Static so the static click handlers can read the pro flag. It is assigned in onCreate, so
     * those handlers and every other use assume onCreate has already run.
     */
    public static AppPreferences appPrefs;
    public RelativeLayout photoDuplicateLayout;
    public RelativeLayout videoDuplicateLayout;
    public RelativeLayout audioDuplicateLayout;
    public RelativeLayout documentDuplicateLayout;
    public RelativeLayout contactDuplicateLayout;
    public RelativeLayout filesDuplicateLayout;
    public RelativeLayout drawerProLayout, drawerShareUs, drawerMore, drawerPrivacyPolicy, drawerRateUs, drawerLanguages, drawerFeedback, drawerLicence;
    public ImageView prArrow;
    public Dialog rateDialog;
    /**
     * Star count chosen in the rating dialog; setupRateDialog sets it back to 0 along with the
     * five unfilled star images.
     */
    public int selectedRating = 0;
    public ImageView rateStar1, rateStar2, rateStar3, rateStar4, rateStar5;
    /**
     * Scan mode flags. Every place that starts a scan sets exactly one of the six to true and the
     * rest to false. onActivityResult reads them in the order image, video, audio, document, file,
     * contact to pick which list to empty and reload.
     */
    public boolean imageScanMode = false;
    public boolean videoScanMode = false;
    public boolean documentScanMode = false;
    public boolean audioScanMode = false;
    public boolean contactScanMode = false;
    public boolean fileScanMode = false;
    public RelativeLayout exitDialogLayout;
    public FrameLayout exitNativeAdContainer;
    public Window exitDialogWindow;
    public WindowManager.LayoutParams exitDialogParams;
    public View exitDialogView;
    public AlertDialog exitDialog;
    public AlertDialog.Builder exitDialogBuilder;
    /**
     * Set true just before each show of the exit dialog, and false in onCreate.
     */
    public boolean exitDialogShown = false;
    public static boolean isResumed;
    public static ArrayList<String> cachedFilePaths;
    public static ArrayList<String> selectedFilePaths;
    public static ArrayList<FolderEntry> folderEntries;
    public static ArrayList<FolderEntry> selectedFolderEntries;
    public TextView cardExit, cardRateUs;
    /**
     * True while a contact load runs; it is cleared on the UI thread after the query. While it is
     * true, the category handlers and startSelectedScan refuse to scan.
     */
    public boolean contactsLoading = false;
    /**
     * Counts results for request codes 2 and 3 together and is never reset. The first denial of
     * either is accepted quietly, and any later denial opens the app's settings page. For example,
     * contacts denied once gives count 1; storage denied next gives count 2, which opens settings
     * with code 124.
     */
    public int permissionRequestCount = 0;
    /**
     * Running totals in bytes for each category's list. updateScanSummaries divides them by
     * 1,048,576 to show megabytes, and onActivityResult zeroes the one whose list it empties.
     */
    public double imageTotalSize = 0.0;
    public double videoTotalSize = 0.0;
    public double audioTotalSize = 0.0;
    public double documentTotalSize = 0.0;
    public double fileTotalSize = 0.0;
    /**
     * Set on the UI thread before a storage loader thread starts, so taps that arrive while it
     * runs are already refused. loadContacts also keeps the progress bar up while it is true.
     */
    public boolean storageScanning = false;
    /**
     * Category key written by the click handlers and read by startSelectedScan's switch. Only
     * "Images", "Videos", "Documents", "Contacts", "files" (lower case) and "Audios" start a scan,
     * and a null value makes that string switch throw a NullPointerException.
     */
    public String selectedCategory;
    /**
     * Written by the findDuplicateFiles worker thread as soon as hashing begins, and read by
     * onBackPressed, which refuses to close the scanning overlay while it is true. An empty list
     * leaves it false.
     */
    public boolean duplicatesFound = false;
    /**
     * Marks that startSelectedScan was reached from the back button, so it shows the exit dialog
     * instead of scanning. startSelectedScan clears it when it uses it.
     */
    public boolean exitRequested = false;
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. The callback acts only when the notification
     * permission is granted, and it ignores the task result.
     */
    public ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    FirebaseMessaging.c().i(getString(R.string.FMC_DFR))
                            .c(task -> {
                            });
                }
            });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        appPrefs = AppPreferences.getInstance(this);
        // Runs before setContentView. The returned context is not kept, so here only the method's
        // side effects on the default locale and this activity's resources apply.
        wrapContextWithLocale(this, appPrefs.getLanguage());
        setContentView(R.layout.activity_dash_board);
        loadingProgress = (ProgressBar) findViewById(R.id.progressBar);
        // The shared progress bar stays hidden until startStorageLoad, startSecondaryStorageLoad
        // or a contact load shows it.
        loadingProgress.setVisibility(View.GONE);
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer_layout);
        scanningLayout = findViewById(R.id.scanningLayout);
        ImageView imgLeftPopup = (ImageView) findViewById(R.id.imgLeftPopup);
        ImageView imgPremiumPopup = (ImageView) findViewById(R.id.imgPremiumPopup);
        ImageView contactPrIcon = (ImageView) findViewById(R.id.contactPrIcon);
        scanningTitle = (TextView) findViewById(R.id.titlePopup);
        prArrow = (ImageView) findViewById(R.id.prArrow);
        TextView scanningTextPopup = (TextView) findViewById(R.id.scanningTextPopup);
        scanningTextPopup.setText(getString(R.string.dash_file_scan) + "…");
        // The rating dialog is built once here and reused. setupRateDialog looks up views inside
        // it, so it must run after this setContentView.
        rateDialog = new Dialog(this);
        rateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rateDialog.setContentView(R.layout.popup_rateus);
        exitDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // The exit dialog's view is inflated without a parent because the AlertDialog takes it
        // over through setView. The window is then made fully transparent so only the inflated
        // layout's own background shows.
        exitDialogView = inflater.inflate(R.layout.custom_dialog_feedback, null);
        exitDialogBuilder.setView(exitDialogView);

        exitDialog = exitDialogBuilder.create();
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        exitDialogShown = false;
        LinearLayout exit = exitDialogView.findViewById(R.id.exit);
        LinearLayout rateUs = exitDialogView.findViewById(R.id.rateUsLayout);
        CardView rateCard = exitDialogView.findViewById(R.id.rateUsCard);
        RatingBar ratingBar = exitDialogView.findViewById(R.id.dialogStarsLaot);
        exitNativeAdContainer = exitDialogView.findViewById(R.id.adNative);
        exitDialogWindow = exitDialog.getWindow();
        exitDialogParams = exitDialogWindow.getAttributes();
        cardExit = exitDialogView.findViewById(R.id.cardExit);
        cardRateUs = exitDialogView.findViewById(R.id.cardRateUs);
        exitDialogLayout = exitDialogView.findViewById(R.id.layout);
        // Free users get the exit dialog pinned to the bottom of the screen with its layout view
        // hidden. The same layout view is later handed to NativeAdStateListener.
        if (!AppPreferences.getInstance(this).isPro()) {
            exitDialogParams.gravity = Gravity.BOTTOM;
            exitDialogWindow.setAttributes(exitDialogParams);
            exitDialogLayout.setVisibility(View.GONE);
        }
        // The exit dialog's buttons and lifecycle hooks are delegated to listener classes. The
        // same RatingBar instance goes to the rate-us click, the rate card click and the dismiss
        // listener, so all three see one star value.
        exitDialog.setOnShowListener(new ExitDialogShowListener(this, exit, rateUs));
        cardExit.setOnClickListener(new ExitClickListener(this));
        cardRateUs.setOnClickListener(new RateUsClickListener(this, ratingBar));
        rateCard.setOnClickListener(new RateUsCardClickListener(this, ratingBar));
        exitDialog.setOnDismissListener(new ExitDialogDismissListener(ratingBar));
        // Resets the stars and wires their listeners; this needs rateDialog's content view, which
        // is set a few lines above.
        setupRateDialog();
        // Ad setup runs only for free users. The rating dialog's native ad container is made
        // visible, one native ad load feeds NativeAdLoadedListener with the splash frame, the exit
        // dialog container and the rating dialog, and a banner fills the dashboard container.
        if (!appPrefs.isPro()) {
            FrameLayout frameLayout = findViewById(R.id.native_ad_splash_r);
            rateDialog.findViewById(R.id.ad_ContainerNativeRate).setVisibility(View.VISIBLE);
            NativeAdHolder nativeAdHolder = new NativeAdHolder();
            String nativeAdUnitId = AppPreferences.getInstance(this).prefs.getString("setAdMobDashboardNative", "");
            if (!AppPreferences.getInstance(this).isPro()) {
                // The native ad unit id comes from the setAdMobDashboardNative preference.
                // NativeAdLoadedListener gets the holder and all three places the ad may appear,
                // and NativeAdStateListener later also gets the exit dialog layout.
                s4.d_2.a_2 adLoaderBuilder = new s4.d_2.a_2(this, nativeAdUnitId);
                adLoaderBuilder.b(new NativeAdLoadedListener(nativeAdHolder, this, frameLayout, exitNativeAdContainer, rateDialog));
                q_2.a_2 videoOptionsBuilder = new q_2.a_2();
                videoOptionsBuilder.a = true;
                q_2 videoOptions = new q_2(videoOptionsBuilder);
                // The options call is wrapped because it can throw RemoteException. On failure the
                // message is logged and the native ad is still requested.
                try {
                    g0_2 loaderService = adLoaderBuilder.b;
                    r3_2 videoOptionsParcel = new r3_2(videoOptions);
                    loaderService.s1(new st(4, false, -1, false, 1, videoOptionsParcel, false, 0, 0, false));
                } catch (RemoteException e) {
                    ha0.h("Failed to specify native ad options", e);
                }
                adLoaderBuilder.c(new NativeAdStateListener(exitNativeAdContainer, nativeAdHolder, frameLayout, exitDialogLayout));
                s4.d_2 adLoader = adLoaderBuilder.a();
                s4.e_2.a_2 nativeRequestBuilder = new s4.e_2.a_2();
                adLoader.a(new s4.e_2(nativeRequestBuilder));
            }

            // Banner setup: the ad unit id comes from the setAdMobDashboardBanner preference, and
            // the container is emptied first so it only ever holds this banner. BannerAdListener
            // is attached to the container after the load has started.
            FrameLayout container = findViewById(R.id.AdMob_banner_container);
            String adUnitId = appPrefs.prefs.getString("setAdMobDashboardBanner", "");

            try {
                Log.d("admob_id", adUnitId);
                Log.d("loadBanner", adUnitId);
                s4.e_2.a_2 bannerRequestBuilder = new s4.e_2.a_2();
                s4.e_2 adRequest = new s4.e_2(bannerRequestBuilder);
                i_2 adView = new g_2(this);
                adView.setAdSize(s4.f_2.h);
                container.removeAllViews();
                adView.setAdUnitId(adUnitId);
                adView.a(adRequest);
                container.addView(adView);
                adView.setAdListener(new BannerAdListener(container));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        imgLeftPopup.setOnClickListener(new BackPopupClickListener(this, 0));
        imgPremiumPopup.setOnClickListener(new PremiumPopupClickListener(this, 0));
        ImageView imgLeftToolbar = (ImageView) findViewById(R.id.imgLeftToolbar);
        TextView mTitle = (TextView) findViewById(R.id.toolbar_title);
        ImageView imgPremiumToolbar = (ImageView) findViewById(R.id.imgPremiumToolbar);
        storageIndicator = (ProgressBar) findViewById(R.id.indicator);
        occupiedSpaceText = (TextView) findViewById(R.id.occupiedSpace);
        totalSpaceText = (TextView) findViewById(R.id.totalSpace);
        freeSpaceText = (TextView) findViewById(R.id.freeSpace);
        drawerProLayout = (RelativeLayout) findViewById(R.id.drawerProLayout);
        drawerShareUs = (RelativeLayout) findViewById(R.id.darwerShareUS);
        drawerMore = (RelativeLayout) findViewById(R.id.darwerMore);
        drawerPrivacyPolicy = (RelativeLayout) findViewById(R.id.darwerPrivacyPolicy);
        drawerRateUs = (RelativeLayout) findViewById(R.id.darwerrateus);
        drawerLanguages = (RelativeLayout) findViewById(R.id.darwerLanguages);
        drawerFeedback = (RelativeLayout) findViewById(R.id.darwerFeedback);
        drawerLicence = (RelativeLayout) findViewById(R.id.darwerLicence);
        mTitle.setText(R.string.app_name);
        // The drawer toggle is appended to drawerLayout's J list, which is created here if it is
        // still null. The drawer is then locked closed so it cannot be swiped open.
        e.b_2 toggle = new e.b_2(this, this.drawerLayout);
        if (this.drawerLayout.J == null) {
            this.drawerLayout.J = new ArrayList<>();
        }
        this.drawerLayout.J.add(toggle);
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        toggle.e(toggle.b.n() ? 1.0f : 0.0f);
        g.e_2 drawerArrow = toggle.c;
        int resId = toggle.b.n() ? toggle.e : toggle.d;
        // toggle.f is set after the warning, so the warning is logged at most once for this
        // toggle.
        if (!toggle.f && !toggle.a.b()) {
            Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(drawerArrow, resId);
        imgLeftToolbar.setImageResource(R.drawable.ic_menu);
        // The toolbar's left icon becomes the menu button, and MenuClickListener receives this
        // activity.
        imgLeftToolbar.setOnClickListener(new MenuClickListener(this, 0));

        // For the stored language "ar", the back, menu and pro arrows are turned 180 degrees to
        // point the right way in a right-to-left layout.
        if (appPrefs.getLanguage().equals("ar")) {
            imgLeftPopup.setRotation(180);
            imgLeftToolbar.setRotation(180);
            prArrow.setRotation(180);
        }

        // Pro users see no premium entry points. drawerProLayout still gets its click listener
        // below, but it is gone from view.
        if (appPrefs.isPro()) {
            imgPremiumToolbar.setVisibility(View.GONE);
            contactPrIcon.setVisibility(View.GONE);
            imgPremiumPopup.setVisibility(View.GONE);
            drawerProLayout.setVisibility(View.GONE);
        }
        drawerProLayout.setOnClickListener(new DrawerProClickListener(this));
        drawerShareUs.setOnClickListener(new DrawerShareClickListener(this));
        drawerMore.setOnClickListener(new DrawerMoreClickListener(this));
        drawerPrivacyPolicy.setOnClickListener(new DrawerPrivacyClickListener(this));
        drawerRateUs.setOnClickListener(new DrawerRateClickListener(this));
        drawerLanguages.setOnClickListener(new DrawerLanguagesClickListener(this));
        drawerFeedback.setOnClickListener(new DrawerFeedbackClickListener(this));
        drawerLicence.setOnClickListener(new DrawerLicenceClickListener(this));

        imgPremiumToolbar.setOnClickListener(new PremiumToolbarClickListener(this, 1));
        // Totals and lists start empty on each onCreate, before any loader thread is started
        // further down.
        imageTotalSize = 0.0;
        videoTotalSize = 0.0;
        audioTotalSize = 0.0;
        documentTotalSize = 0.0;
        fileTotalSize = 0.0;
        contactList = new ArrayList<>();
        imageFiles = new ArrayList<>();
        audioFiles = new ArrayList<>();
        otherFiles = new ArrayList<>();
        documentFiles = new ArrayList<>();
        videoFiles = new ArrayList<>();
        decimalFormat = new DecimalFormat("#.##");
        photoDuplicateLayout = (RelativeLayout) findViewById(R.id.PhotoDuplicate);
        videoDuplicateLayout = (RelativeLayout) findViewById(R.id.VideoDuplicate);
        audioDuplicateLayout = (RelativeLayout) findViewById(R.id.AudioDuplicate);
        documentDuplicateLayout = (RelativeLayout) findViewById(R.id.DocumentDuplicate);
        contactDuplicateLayout = (RelativeLayout) findViewById(R.id.ContactDuplicate);
        filesDuplicateLayout = (RelativeLayout) findViewById(R.id.FilesDuplicate);
        photoDescText = (TextView) findViewById(R.id.textDescPhotoDuplicate);
        videoDescText = (TextView) findViewById(R.id.textDescVideoDuplicate);
        audioDescText = (TextView) findViewById(R.id.textDescAudioDuplicate);
        documentDescText = (TextView) findViewById(R.id.textDescDocumentDuplicate);
        contactDescText = (TextView) findViewById(R.id.textDescContactDuplicate);
        filesDescText = (TextView) findViewById(R.id.textDescFilesDuplicate);
        // Storage figures combine the system partition from getRootDirectory with the external
        // storage directory. For each, block count times block size gives bytes.
        String path = Environment.getRootDirectory().getAbsolutePath();
        StatFs stat = new StatFs(path);
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        StatFs sdCardStat = new StatFs(sdCardPath);
        long blockCount = stat.getBlockCountLong();
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        // Bytes are divided by 1,048,576 in long arithmetic before the float cast, so each figure
        // is truncated to whole megabytes. For example, 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000 bytes, which becomes 3906 MB.
        float total = (float) ((blockCount * blockSize) / 1048576L);
        float free = (float) ((availableBlocks * blockSize) / 1048576L);
        long sdTotalBlocks = sdCardStat.getBlockCountLong();
        long sdBlockSize = sdCardStat.getBlockSizeLong();
        long sdFreeBlocks = sdCardStat.getAvailableBlocksLong();
        float sdTotal = (float) ((sdTotalBlocks * sdBlockSize) / 1048576L);
        float sdFree = (float) ((sdFreeBlocks * sdBlockSize) / 1048576L);
        // Occupied space in GB is total minus free, each converted from MB by dividing by 1024.
        // With 3906 + 57344 MB total and 0 + 20480 MB free, that is 59.81 - 20.00 = 39.81 GB.
        float occupiedSpace = ((total + sdTotal) / 1024.0F) - ((free + sdFree) / 1024.0F);
        occupiedSpaceText.setText(String.format("%s GB", decimalFormat.format(occupiedSpace)));
        // The free percentage is 100 minus the occupied share, truncated to an int before
        // formatting. With 39.81 of 59.81 GB occupied, the share is 66.56, leaving 33.44, which is
        // shown as "33% " followed by the dash_available text.
        freeSpaceText.setText(
                String.format(
                        "%s%% " + getString(R.string.dash_available),
                        decimalFormat.format(
                                (int) (100.0F - occupiedSpace * 100.0f / ((total + sdTotal) / 1024.0f)))));
        // Total space is also truncated to whole GB before formatting, so the example above shows
        // 59 GB next to 39.81 GB occupied.
        totalSpaceText.setText(
                String.format(
                        getString(R.string.dash_total) + " %s GB",
                        decimalFormat.format((int) ((total + sdTotal) / 1024.0f))));
        // The progress bar works in whole GB: max 59 and progress 39 in the same example.
        storageIndicator.setMax((int) ((total + sdTotal) / 1024.0F));
        storageIndicator.setProgress((int) occupiedSpace);
        // Start-up permissions depend on API level. On 23 to 29, storage and contact permissions
        // are requested together with code 1. On 30 and up, the code relies on all-files access
        // and only uses contact permissions that are already granted. Below 23, permissions are
        // granted at install, so both loaders start at once.
        int apiVersion = Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
            boolean permissionMissing =
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS)
                            != PackageManager.PERMISSION_GRANTED;
            // Any one missing permission re-requests all four. onRequestPermissionsResult with
            // code 1 then starts whichever loaders the grants allow.
            if (permissionMissing) {
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS
                        },
                        1);
            } else {
                File folder = new File(Environment.getExternalStorageDirectory().toString());
                // Everything is already granted, so storage and contacts load at once.
                startStorageLoad();
                loadContacts();
            }
        } else if (apiVersion >= Build.VERSION_CODES.R) {
            int n = 0;
            boolean granted = Environment.isExternalStorageManager();
            if (granted) {
                n = 1;
            }
            // With all-files access granted, storage loads now; contacts load only if both contact
            // permissions are already granted, and no prompt is shown for them.
            if (n != 0) {
                File folder = new File(Environment.getExternalStorageDirectory().toString());
                startStorageLoad();
                granted =
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                                this, Manifest.permission.WRITE_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    loadContacts();
                }
            } else {
                // Without all-files access, contacts are still loaded if allowed. The storage
                // check then repeats, and if it still fails, a dialog offers the settings page.
                granted =
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(
                                this, Manifest.permission.WRITE_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    loadContacts();
                }
                int n1 = 0;
                boolean allowedToProceed = Environment.isExternalStorageManager();
                if (allowedToProceed) {
                    n1 = 1;
                }
                if (n1 != 0) {
                    File folder = new File(Environment.getExternalStorageDirectory().toString());
                    startStorageLoad();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.permission);
                    builder.setMessage(R.string.pleasepermit);
                    String Yes = this.getString(R.string.Yes);
                    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface it, int i) {
                            it.dismiss();
                            // The dialog is closed first, then the settings page opens with
                            // request code 2296. onActivityResult handles the return and starts
                            // the storage load if access was given.
                            openAllFilesAccessSettings();
                        }
                    };
                    builder.setPositiveButton(Yes, okListener);
                    String No = this.getString(R.string.No);
                    // The No button only closes the dialog, so storage stays unloaded until access
                    // is granted some other way.
                    DialogInterface.OnClickListener noListener = new DismissDialogListener();
                    builder.setNegativeButton(No, noListener);
                    builder.create().show();
                }
            }
        } else {
            File folder = new File(Environment.getExternalStorageDirectory().toString());
            startStorageLoad();
            loadContacts();
        }
        photoDuplicateLayout.setOnClickListener(new PhotoDuplicateListener(this, 1));
        videoDuplicateLayout.setOnClickListener(new VideoDuplicateListener(this, 1));
        audioDuplicateLayout.setOnClickListener(new AudioDuplicateListener(this, 0));
        documentDuplicateLayout.setOnClickListener(new DocumentDuplicateListener(this, 1));
        contactDuplicateLayout.setOnClickListener(new ContactDuplicateListener(this));
        filesDuplicateLayout.setOnClickListener(new FilesDuplicateListener(this, 1));
        // setIsPermit is stored as true only after code 1 grants both permission groups. Until
        // then the summaries are filled at once with whatever the lists and totals hold now, which
        // may still be zero while the loaders run.
        if (!appPrefs.prefs.getBoolean("setIsPermit", false)) {
            updateScanSummaries();
        }
        // On API 33 and up, the notification permission decides the topic call. If granted, the
        // call runs now with NotificationTopicListener. If not granted and no rationale is needed,
        // the permission request is launched, and its callback makes the same call. Otherwise
        // nothing happens here.
        if (apiVersion >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                FirebaseMessaging.c().i(getString(R.string.FMC_DFR))
                        .c(new NotificationTopicListener(this));
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // This call with the FMC_DFR string runs on every API level, whatever the notification
        // permission state, and its completion callback does nothing with the task result.
        FirebaseMessaging.c().i(getString(R.string.FMC_DFR))
                .c(new s6.d_2<Void>() {
                    @Override
                    public final void c(s6.i_2<Void> task) {
                        if (!task.o()) {
                        }
                    }
                });
    }

    /**
     * Back is handled in priority order: drawerLayout.b() when drawerLayout.n() is true, then the
     * scanning overlay, then leaving. Leaving shows the exit dialog, possibly after an
     * interstitial for free users.
     */
    @Override
    public final void onBackPressed() {
        if (this.drawerLayout.n()) {
            this.drawerLayout.b();
        } else if (scanningLayout.getVisibility() == View.VISIBLE && duplicatesFound) {
            Toast.makeText(this, getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        } else if (scanningLayout.getVisibility() == View.VISIBLE && !duplicatesFound) {
            scanningLayout.setVisibility(View.GONE);
        } else {
            // For free users, exitRequested makes startSelectedScan show the exit dialog instead
            // of scanning. startSelectedScan is called directly here when no interstitial is held
            // or on a NullPointerException; when an interstitial is held, it is given an
            // InterstitialDismissCallback for this activity instead.
            if (!appPrefs.isPro()) {
                exitRequested = true;
                if (!AppPreferences.getInstance(this).isPro()) {
                    try {
                        c5.a_2 mInterstitialAd = InterstitialHolder.interstitialAd;
                        if (mInterstitialAd == null) {

                            startSelectedScan();
                        } else {
                            mInterstitialAd.c(new InterstitialDismissCallback(this));
                            c5.a_2 mInterstitialAd1 = InterstitialHolder.interstitialAd;
                            mInterstitialAd1.e(this);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        startSelectedScan();
                    }
                } else {
                    startSelectedScan();
                }
            } else {
                // Pro users get the exit dialog at once. Dismissing first does nothing if the
                // dialog is closed, and closes it if it is already showing, before show is called.
                exitDialog.dismiss();
                exitDialogShown = true;
                exitDialog.show();
            }

        }
    }

    /**
     * Static handler for the photo category. If no scan, storage load or contact load is running,
     * it marks the scan started, logs a PhotoDuplicate event and sets selectedCategory to
     * "Images". Pro users scan immediately when storage access allows; otherwise a permission or
     * the settings page is requested. Free users go through checkPermissionsThenShowAd, which
     * calls startSelectedScan unless it shows an interstitial.
     */
    public static void onPhotoDuplicateClick(DashBoardActivity activity) {
        if (!activity.scanStarted && !activity.storageScanning && !activity.contactsLoading) {
            activity.scanStarted = true;
            MyApplication.logEvent(activity, "PhotoDuplicate");
            activity.selectedCategory = "Images";
            if (appPrefs.isPro()) {
                int apiVersion = Build.VERSION.SDK_INT;
                // On API 23 to 29, a missing storage permission is requested with code 3. That
                // result only starts the storage load and does not begin this scan.
                if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                    } else {
                        activity.imageScanMode = true;
                        activity.videoScanMode = false;
                        activity.documentScanMode = false;
                        activity.audioScanMode = false;
                        activity.contactScanMode = false;
                        activity.fileScanMode = false;
                        activity.scanningLayout.setVisibility(View.VISIBLE);
                        activity.scanningTitle.setText(R.string.dash_image_scan);
                        activity.findDuplicateFiles(activity.imageFiles);
                    }
                } else if (apiVersion >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    activity.openAllFilesAccessSettings();
                } else {
                    activity.imageScanMode = true;
                    activity.videoScanMode = false;
                    activity.documentScanMode = false;
                    activity.audioScanMode = false;
                    activity.contactScanMode = false;
                    activity.fileScanMode = false;
                    activity.scanningLayout.setVisibility(View.VISIBLE);
                    activity.scanningTitle.setText(activity.getString(R.string.dash_image_scan));
                    activity.findDuplicateFiles(activity.imageFiles);
                }
            } else {
                // For free users, scanStarted stays set while checkPermissionsThenShowAd chooses
                // between an interstitial and startSelectedScan.
                activity.checkPermissionsThenShowAd();
            }
            // Posted whichever branch ran above, including when only a permission request or the
            // settings page was started.
            new Handler(Looper.getMainLooper()).postDelayed(new PhotoScanDelayTask(activity), 200L);
        } else {
            Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as onPhotoDuplicateClick for videos: category "Videos", a VideoDuplicate event,
     * videoScanMode and the videoFiles list, with VideoScanDelayTask posted after 200 ms.
     */
    public static void onVideoDuplicateClick(DashBoardActivity activity) {
        if (!activity.scanStarted && !activity.storageScanning && !activity.contactsLoading) {
            activity.scanStarted = true;
            MyApplication.logEvent(activity, "VideoDuplicate");
            activity.selectedCategory = "Videos";
            if (appPrefs.isPro()) {
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                    } else {
                        activity.imageScanMode = false;
                        activity.videoScanMode = true;
                        activity.documentScanMode = false;
                        activity.audioScanMode = false;
                        activity.contactScanMode = false;
                        activity.fileScanMode = false;
                        activity.scanningLayout.setVisibility(View.VISIBLE);
                        activity.scanningTitle.setText(R.string.dash_video_scan);
                        activity.findDuplicateFiles(activity.videoFiles);
                    }
                } else if (apiVersion >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    activity.openAllFilesAccessSettings();
                } else {
                    activity.imageScanMode = false;
                    activity.videoScanMode = true;
                    activity.documentScanMode = false;
                    activity.audioScanMode = false;
                    activity.contactScanMode = false;
                    activity.fileScanMode = false;
                    activity.scanningLayout.setVisibility(View.VISIBLE);
                    activity.scanningTitle.setText(activity.getString(R.string.dash_video_scan));
                    activity.findDuplicateFiles(activity.videoFiles);
                }
            } else {
                activity.checkPermissionsThenShowAd();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new VideoScanDelayTask(activity), 200L);
        } else {
            Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for audio: category "Audios", an AudioDuplicate event, audioScanMode and
     * audioFiles, with AudioScanDelayTask posted after 200 ms.
     */
    public static void onAudioDuplicateClick(DashBoardActivity activity) {
        if (!activity.scanStarted && !activity.storageScanning && !activity.contactsLoading) {
            activity.scanStarted = true;
            MyApplication.logEvent(activity, "AudioDuplicate");
            activity.selectedCategory = "Audios";
            if (appPrefs.isPro()) {
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                    } else {
                        activity.imageScanMode = false;
                        activity.videoScanMode = false;
                        activity.documentScanMode = false;
                        activity.audioScanMode = true;
                        activity.contactScanMode = false;
                        activity.fileScanMode = false;
                        activity.scanningLayout.setVisibility(View.VISIBLE);
                        activity.scanningTitle.setText(R.string.dash_audio_scan);
                        activity.findDuplicateFiles(activity.audioFiles);
                    }
                } else if (apiVersion >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    activity.openAllFilesAccessSettings();
                } else {
                    activity.imageScanMode = false;
                    activity.videoScanMode = false;
                    activity.documentScanMode = false;
                    activity.audioScanMode = true;
                    activity.contactScanMode = false;
                    activity.fileScanMode = false;
                    activity.scanningLayout.setVisibility(View.VISIBLE);
                    activity.scanningTitle.setText(activity.getString(R.string.dash_audio_scan));
                    activity.findDuplicateFiles(activity.audioFiles);
                }
            } else {
                activity.checkPermissionsThenShowAd();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new AudioScanDelayTask(activity), 200L);
        } else {
            Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for documents: category "Documents", documentScanMode and documentFiles, with
     * DocumentScanDelayTask posted after 200 ms.
     */
    public static void onDocumentDuplicateClick(DashBoardActivity activity) {
        if (!activity.scanStarted && !activity.storageScanning && !activity.contactsLoading) {
            activity.scanStarted = true;
            MyApplication.logEvent(activity, "DocumentDuplicate");
            activity.selectedCategory = "Documents";
            if (appPrefs.isPro()) {
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                    } else {
                        activity.imageScanMode = false;
                        activity.videoScanMode = false;
                        activity.documentScanMode = true;
                        activity.audioScanMode = false;
                        activity.contactScanMode = false;
                        activity.fileScanMode = false;
                        activity.scanningLayout.setVisibility(View.VISIBLE);
                        activity.scanningTitle.setText(R.string.dash_doc_scan);
                        activity.findDuplicateFiles(activity.documentFiles);
                    }
                } else if (apiVersion >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    activity.openAllFilesAccessSettings();
                } else {
                    activity.imageScanMode = false;
                    activity.videoScanMode = false;
                    activity.documentScanMode = true;
                    activity.audioScanMode = false;
                    activity.contactScanMode = false;
                    activity.fileScanMode = false;
                    activity.scanningLayout.setVisibility(View.VISIBLE);
                    activity.scanningTitle.setText(activity.getString(R.string.dash_doc_scan));
                    activity.findDuplicateFiles(activity.documentFiles);
                }
            } else {
                activity.checkPermissionsThenShowAd();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new DocumentScanDelayTask(activity), 200L);
        } else {
            Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow for other files. The category key is lower-case "files", which startSelectedScan's
     * switch matches exactly, and the scan uses fileScanMode and otherFiles.
     */
    public static void onFilesDuplicateClick(DashBoardActivity activity) {
        if (!activity.scanStarted && !activity.storageScanning && !activity.contactsLoading) {
            activity.scanStarted = true;
            MyApplication.logEvent(activity, "FilesDuplicate");
            activity.selectedCategory = "files";
            if (appPrefs.isPro()) {
                int apiVersion = Build.VERSION.SDK_INT;
                if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                    if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                    } else {
                        activity.imageScanMode = false;
                        activity.videoScanMode = false;
                        activity.documentScanMode = false;
                        activity.audioScanMode = false;
                        activity.contactScanMode = false;
                        activity.fileScanMode = true;
                        activity.scanningLayout.setVisibility(View.VISIBLE);
                        activity.scanningTitle.setText(R.string.dash_file_scan);
                        activity.findDuplicateFiles(activity.otherFiles);
                    }
                } else if (apiVersion >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    activity.openAllFilesAccessSettings();
                } else {
                    activity.imageScanMode = false;
                    activity.videoScanMode = false;
                    activity.documentScanMode = false;
                    activity.audioScanMode = false;
                    activity.contactScanMode = false;
                    activity.fileScanMode = true;
                    activity.scanningLayout.setVisibility(View.VISIBLE);
                    activity.scanningTitle.setText(activity.getString(R.string.dash_file_scan));
                    activity.findDuplicateFiles(activity.otherFiles);
                }
            } else {
                activity.checkPermissionsThenShowAd();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new FilesScanDelayTask(activity), 200L);
        } else {
            Toast.makeText(activity, activity.getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reloads contactList from the contacts provider on a new thread. Both contact permissions are
     * required; without them nothing happens and contactsLoading is left as it was. Afterwards,
     * the UI-thread part clears contactsLoading and refreshes every category summary.
     */
    @SuppressLint("Range")
    public final void loadContacts() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DashBoardActivity.this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The field gets a new list before the thread starts, and the thread appends to that
            // list directly. A scan therefore has to wait for contactsLoading to turn false, as
            // the click handlers and startSelectedScan do.
            contactList = new ArrayList<>();
            contactsLoading = true;
            loadingProgress.setVisibility(View.VISIBLE);

            new Thread(() -> {

                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                // A null cursor counts as zero contacts, so the loop is skipped and an empty list
                // is reported.
                int contactsCount = cursor != null ? cursor.getCount() : 0;
                if (contactsCount > 0) {
                    while (cursor != null && cursor.moveToNext()) {
                        String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        int hasPhoneNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // Only contacts flagged as having a phone number are read further. One
                        // Phone query per contact fetches all of its numbers by contact id.
                        if (hasPhoneNumber > 0) {
                            Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            while (phoneCursor.moveToNext()) {
                                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                String phoneId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                                // Normalization removes parentheses, whitespace and hyphens, then
                                // replaces every "+92" with "0". For example, "+92 (300) 123-4567"
                                // becomes "+923001234567" and then "03001234567".
                                String normalizedNumber = phoneNumber.replaceAll("[()\\s-]", "").replace("+92", "0");
                                // One ContactEntry is created per phone row, so a contact with two
                                // numbers yields two entries that share its id and name.
                                ContactEntry contact = new ContactEntry(id, name, phoneNumber, normalizedNumber, phoneId);
                                contactList.add(contact);
                            }
                            phoneCursor.close();
                        }
                    }
                }
                runOnUiThread(() -> {
                    // The shared progress bar stays visible while a storage load is still running,
                    // since startStorageLoad showed it too.
                    if (!storageScanning) {
                        loadingProgress.setVisibility(View.GONE);
                    }
                    contactsLoading = false;
                    updateScanSummaries();
                });
                // The main cursor is closed only after the UI update has been posted; the posted
                // Runnable does not use it.
                if (cursor != null) {
                    cursor.close();
                }
            }).start();
        }
    }

    /**
     * Writes each card's summary as megabytes and item count, dividing byte totals by 1,048,576.
     * So 5,242,880 bytes across 3 files reads "5 MB  |  3 " plus the dash_files text, and
     * 1,572,864 bytes reads "1.5 MB". Contacts show only their count. This touches views, so it
     * runs on the UI thread, as loadContacts arranges.
     */
    public final void updateScanSummaries() {
        photoDescText.setText(decimalFormat.format(imageTotalSize / 1.048576E6) + " MB  |  " + imageFiles.size() + " " + getString(R.string.dash_files));
        videoDescText.setText(decimalFormat.format(videoTotalSize / 1.048576E6) + " MB  |  " + videoFiles.size() + " " + getString(R.string.dash_files));
        audioDescText.setText(decimalFormat.format(audioTotalSize / 1.048576E6) + " MB  |  " + audioFiles.size() + " " + getString(R.string.dash_files));
        documentDescText.setText(decimalFormat.format(documentTotalSize / 1.048576E6) + " MB  |  " + documentFiles.size() + " " + getString(R.string.dash_files));
        contactDescText.setText(contactList.size() + " " + getString(R.string.dash_files));
        filesDescText.setText(decimalFormat.format(fileTotalSize / 1.048576E6) + " MB  |  " + otherFiles.size() + " " + getString(R.string.dash_files));
    }

    /**
     * Handles returns from other screens by request code. 1992 reloads the category being scanned,
     * 2296 comes back from the all-files-access page, 123 and 124 come back from the app details
     * page opened after repeated denials, and 101 or 111 continue into startSelectedScan.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only while AppState.awaitingFolderPick is set. The first true scan mode flag picks
        // the list and total to empty before startSecondaryStorageLoad runs, and the flag is
        // cleared afterwards whichever branch ran.
        if (requestCode == 1992 && AppState.awaitingFolderPick) {
            if (imageScanMode) {
                imageTotalSize = 0;
                imageFiles = new ArrayList<>();
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startSecondaryStorageLoad();
            } else if (videoScanMode) {
                videoFiles = new ArrayList<>();
                videoTotalSize = 0;
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startSecondaryStorageLoad();
            } else if (audioScanMode) {
                audioFiles = new ArrayList<>();
                audioTotalSize = 0;
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startSecondaryStorageLoad();
            } else if (documentScanMode) {
                documentFiles = new ArrayList<>();
                documentTotalSize = 0;
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startSecondaryStorageLoad();
            } else if (fileScanMode) {
                otherFiles = new ArrayList<>();
                fileTotalSize = 0;
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startSecondaryStorageLoad();
            } else if (contactScanMode) {
                contactList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DashBoardActivity.this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    contactList = new ArrayList<>();
                    contactsLoading = true;
                    loadingProgress.setVisibility(View.VISIBLE);
                    new Thread(new ContactsLoader(this)).start();
                }
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startSecondaryStorageLoad();
            }
            AppState.awaitingFolderPick = false;
        } else if (requestCode == 2296) {
            // Below API 30 this result is ignored. From 30 up, if access is still refused, a toast
            // is shown and nothing loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                boolean isGranted = Environment.isExternalStorageManager();
                if (!isGranted) {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("sdasdsa", "inside: " + requestCode);
                Log.d("sdasdsa", "inside: " + Environment.getExternalStorageDirectory().toString());
            } else {
                return;
            }
            File folder = new File(Environment.getExternalStorageDirectory().toString());
            startStorageLoad();
            // With storage granted, contacts load only if already allowed; otherwise they are
            // requested with code 2, whose result handler loads them once granted.
            boolean isContactGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DashBoardActivity.this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            if (!isContactGranted) {
                ActivityCompat.requestPermissions(DashBoardActivity.this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 2);
                return;
            }
            loadContacts();
        } else if (requestCode == 123 || requestCode == 124) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            boolean isStorageGranted = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean isContactGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(DashBoardActivity.this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            if (isStorageGranted && isContactGranted) {
                loadContacts();
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startStorageLoad();
                return;
            }
            if (!isStorageGranted && !isContactGranted) {
                return;
            }
            if (!isContactGranted) {
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startStorageLoad();
                return;
            }
            loadContacts();
        } else if (requestCode == 101 || requestCode == 111) {
            if (requestCode == 111 && appPrefs.isPro()) {
                startSelectedScan();
                return;
            }
            try {
                startSelectedScan();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
            startSelectedScan();
        }
    }

    /**
     * Opens the all-files-access page for this package with request code 2296. If starting it
     * throws, the general all-files-access list opens with the same code, so onActivityResult
     * handles both the same way.
     */
    public final void openAllFilesAccessSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
            startActivityForResult(intent, 2296);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            startActivityForResult(intent, 2296);
        }
    }

    /**
     * Starts StorageLoader on a new thread. storageScanning and the progress bar are set first, on
     * the calling thread, so taps that arrive while the loader runs are already refused; any
     * exception while starting is printed.
     */
    public final void startStorageLoad() {
        try {
            storageScanning = true;
            loadingProgress.setVisibility(View.VISIBLE);
            new Thread(new StorageLoader(this)).start();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Same as startStorageLoad but runs SecondaryStorageLoader. onActivityResult calls it for code
     * 1992 after emptying the current category's list.
     */
    public final void startSecondaryStorageLoad() {
        try {
            storageScanning = true;
            loadingProgress.setVisibility(View.VISIBLE);
            new Thread(new SecondaryStorageLoader(this)).start();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }


    /**
     * Finds the rating dialog's buttons and five star views, shows every star unfilled with
     * selectedRating set to 0, and gives each button and star its own listener built on this
     * activity. rateDialog's content view must already be set.
     */
    public final void setupRateDialog() {
        RelativeLayout cancelRate = rateDialog.findViewById(R.id.popCancelRate);
        RelativeLayout sendRate = rateDialog.findViewById(R.id.popSendRate);
        rateStar1 = rateDialog.findViewById(R.id.rateStar1);
        rateStar2 = rateDialog.findViewById(R.id.rateStar2);
        rateStar3 = rateDialog.findViewById(R.id.rateStar3);
        rateStar4 = rateDialog.findViewById(R.id.rateStar4);
        rateStar5 = rateDialog.findViewById(R.id.rateStar5);
        rateStar1.setImageResource(R.drawable.ic_unfilledstar);
        rateStar2.setImageResource(R.drawable.ic_unfilledstar);
        rateStar3.setImageResource(R.drawable.ic_unfilledstar);
        rateStar4.setImageResource(R.drawable.ic_unfilledstar);
        rateStar5.setImageResource(R.drawable.ic_unfilledstar);
        selectedRating = 0;
        cancelRate.setOnClickListener(new CancelRateListener(this));
        sendRate.setOnClickListener(new SendRateListener(this));
        rateStar1.setOnClickListener(new RateStar1Listener(this));
        rateStar2.setOnClickListener(new RateStar2Listener(this));
        rateStar3.setOnClickListener(new RateStar3Listener(this));
        rateStar4.setOnClickListener(new RateStar4Listener(this));
        rateStar5.setOnClickListener(new RateStar5Listener(this));
    }


    /**
     * Opens a send intent to the feedback address with a preset subject and greeting, restricted
     * to one mail app package. If that app is absent, startActivity throws
     * ActivityNotFoundException, which is printed, and the rating dialog stays open because
     * dismiss comes after startActivity.
     */
    public final void sendFeedbackEmail() {
        try {
            try {
                Intent appIntent = new Intent(Intent.ACTION_SEND);
                appIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@developer.example"});
                appIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Duplicate File Remover");
                appIntent.putExtra(Intent.EXTRA_TEXT, "Dear Development Team \n Greetings, \n");
                appIntent.setType("text/html");
                appIntent.setPackage("com.google.android.gm");
                startActivity(appIntent);
                rateDialog.dismiss();
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the app's store page with ACTION_VIEW. As in sendFeedbackEmail, the rating dialog is
     * dismissed only after startActivity succeeds, and any failure is printed.
     */
    public final void openPlayStoreRating() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garsania.eliminatedoublefolders")));
            rateDialog.dismiss();
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides whether a free user's scan may be preceded by an interstitial. It calls
     * startSelectedScan on every path except when an interstitial is held and its calls succeed;
     * in that case the interstitial is given an InterstitialDismissCallback for this activity.
     * When showAd is false, the scan starts directly and startSelectedScan asks for any permission
     * still missing.
     */
    public final void checkPermissionsThenShowAd() {
        int buildVersion = Build.VERSION.SDK_INT;
        boolean showAd;

        if (buildVersion >= Build.VERSION_CODES.M && buildVersion < Build.VERSION_CODES.R) {
            // API 23 – 29
            boolean hasStoragePerms =
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            // Unlike the checks elsewhere, these use OR. READ_EXTERNAL_STORAGE granted with
            // WRITE_EXTERNAL_STORAGE denied still counts as having storage, and the same goes for
            // the two contact permissions.
            boolean hasContactsPerms =
                    checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                            || checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
            showAd = hasStoragePerms && hasContactsPerms && !appPrefs.isPro();

        } else if (buildVersion >= Build.VERSION_CODES.R) {
            // API 30+
            boolean isExternalManager = Environment.isExternalStorageManager();
            showAd = isExternalManager && !appPrefs.isPro();

        } else {
            // API < 23 (pre-Marshmallow, no runtime permissions needed)
            showAd = !appPrefs.isPro();
        }
        if (showAd) {
            try {
                if (!appPrefs.isPro()) {
                    if (!AppPreferences.getInstance(this).isPro()) {
                        try {
                            c5.a_2 interstitialAd = InterstitialHolder.interstitialAd;
                            // No interstitial is held, so the scan starts at once.
                            if (interstitialAd == null) {
                                startSelectedScan();
                                return;
                            }
                            // With an interstitial held, startSelectedScan is not called on this
                            // path.
                            interstitialAd.c(new InterstitialDismissCallback(this));
                            c5.a_2 shownAd = InterstitialHolder.interstitialAd;
                            shownAd.e(this);
                            return;
                        } catch (NullPointerException e) {
                            // A NullPointerException from the interstitial calls is printed, and
                            // control falls through to startSelectedScan below.
                            e.printStackTrace();
                        }
                    }
                    startSelectedScan();
                    return;
                }
                startSelectedScan();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        startSelectedScan();
    }

    /**
     * Entry point after permissions and ads. It either shows the exit dialog for a pending back
     * press or starts the scan named by selectedCategory, and for free users it then requests a
     * new interstitial if none is held.
     */
    @Override
    public final void startSelectedScan() {
        // A pending exit takes precedence over scanning. The flag is cleared first so the next
        // call scans normally.
        if (exitRequested) {
            exitRequested = false;
            exitDialog.dismiss();
            exitDialogShown = true;
            exitDialog.show();
        } else {
            // Busy loaders block the scan with a toast; the interstitial request below runs in
            // both cases.
            if (!storageScanning && !contactsLoading) {
                int categoryIndex = -1;
                // Maps the category key to a case index. The order is arbitrary but must match the
                // cases below, and an unknown key leaves -1, so no scan starts.
                switch (this.selectedCategory) {
                    case "Images":
                        categoryIndex = 0;
                        break;
                    case "Videos":
                        categoryIndex = 1;
                        break;
                    case "Documents":
                        categoryIndex = 2;
                        break;
                    case "Contacts":
                        categoryIndex = 3;
                        break;
                    case "files":
                        categoryIndex = 4;
                        break;
                    case "Audios":
                        categoryIndex = 5;
                        break;
                    default:
                        break;
                }

                int apiVersion;
                boolean permissionMissing;
                boolean isGranted;
                switch (categoryIndex) {
                    case 0:
                        apiVersion = Build.VERSION.SDK_INT;
                        // Each storage case uses the same three-way API split. On 23 to 29, code 3
                        // is requested if either storage permission is missing. On 30 and up, the
                        // all-files-access page opens if access is missing. Otherwise, including
                        // below 23, the mode flag is set, the overlay shown and the category's
                        // list scanned.
                        if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                            permissionMissing = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
                            if (permissionMissing) {
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        3);
                            } else {
                                imageScanMode = true;
                                videoScanMode = false;
                                documentScanMode = false;
                                audioScanMode = false;
                                contactScanMode = false;
                                fileScanMode = false;
                                scanningLayout.setVisibility(View.VISIBLE);
                                scanningTitle.setText(getString(R.string.dash_image_scan));
                                findDuplicateFiles(imageFiles);
                            }
                        } else if (apiVersion >= Build.VERSION_CODES.R) {
                            isGranted = Environment.isExternalStorageManager();
                            if (!isGranted) {
                                openAllFilesAccessSettings();
                                break;
                            }

                            imageScanMode = true;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_image_scan));
                            findDuplicateFiles(imageFiles);
                        } else {
                            imageScanMode = true;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(R.string.dash_image_scan);
                            findDuplicateFiles(imageFiles);
                        }
                        break;
                    case 1:
                        apiVersion = Build.VERSION.SDK_INT;
                        if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                            permissionMissing = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
                            if (permissionMissing) {
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        3);
                            } else {
                                imageScanMode = false;
                                videoScanMode = true;
                                documentScanMode = false;
                                audioScanMode = false;
                                contactScanMode = false;
                                fileScanMode = false;
                                scanningLayout.setVisibility(View.VISIBLE);
                                scanningTitle.setText(getString(R.string.dash_video_scan));
                                findDuplicateFiles(videoFiles);
                            }
                        } else if (apiVersion >= Build.VERSION_CODES.R) {
                            isGranted = Environment.isExternalStorageManager();
                            if (!isGranted) {
                                openAllFilesAccessSettings();
                                break;
                            }

                            imageScanMode = false;
                            videoScanMode = true;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_video_scan));
                            findDuplicateFiles(videoFiles);
                        } else {
                            imageScanMode = false;
                            videoScanMode = true;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(R.string.dash_video_scan);
                            findDuplicateFiles(videoFiles);
                        }
                        break;
                    case 2:
                        apiVersion = Build.VERSION.SDK_INT;
                        if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                            permissionMissing = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
                            if (permissionMissing) {
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        3);
                            } else {
                                imageScanMode = false;
                                videoScanMode = false;
                                documentScanMode = true;
                                audioScanMode = false;
                                contactScanMode = false;
                                fileScanMode = false;
                                scanningLayout.setVisibility(View.VISIBLE);
                                scanningTitle.setText(getString(R.string.dash_doc_scan));
                                findDuplicateFiles(documentFiles);
                            }
                        } else if (apiVersion >= Build.VERSION_CODES.R) {
                            isGranted = Environment.isExternalStorageManager();
                            if (!isGranted) {
                                openAllFilesAccessSettings();
                                break;
                            }

                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = true;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_doc_scan));
                            findDuplicateFiles(documentFiles);
                        } else {
                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = true;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(R.string.dash_doc_scan);
                            findDuplicateFiles(documentFiles);
                        }
                        break;
                    case 3:
                        apiVersion = Build.VERSION.SDK_INT;
                        // Contacts ask for both contact permissions on every API from 23 up, using
                        // request code 2, and scan contactList with findDuplicateContacts. Below
                        // 23 the scan starts directly.
                        if (apiVersion >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED)) {
                            ActivityCompat.requestPermissions(
                                    this,
                                    new String[]{
                                            Manifest.permission.READ_CONTACTS,
                                            Manifest.permission.WRITE_CONTACTS
                                    },
                                    2);
                        } else {
                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = true;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_contact_scan));
                            findDuplicateContacts(contactList);
                        }
                        break;
                    case 4:
                        apiVersion = Build.VERSION.SDK_INT;
                        if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                            permissionMissing = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
                            if (permissionMissing) {
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        3);
                            } else {
                                imageScanMode = false;
                                videoScanMode = false;
                                documentScanMode = false;
                                audioScanMode = false;
                                contactScanMode = false;
                                fileScanMode = true;
                                scanningLayout.setVisibility(View.VISIBLE);
                                scanningTitle.setText(getString(R.string.dash_file_scan));
                                findDuplicateFiles(otherFiles);
                            }
                        } else if (apiVersion >= Build.VERSION_CODES.R) {
                            isGranted = Environment.isExternalStorageManager();
                            if (!isGranted) {
                                openAllFilesAccessSettings();
                                break;
                            }

                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = true;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_file_scan));
                            findDuplicateFiles(otherFiles);
                        } else {
                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = false;
                            contactScanMode = false;
                            fileScanMode = true;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_file_scan));
                            findDuplicateFiles(otherFiles);
                        }
                        break;
                    case 5:
                        apiVersion = Build.VERSION.SDK_INT;
                        if (apiVersion >= Build.VERSION_CODES.M && apiVersion < Build.VERSION_CODES.R) {
                            permissionMissing = (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
                            if (permissionMissing) {
                                ActivityCompat.requestPermissions(
                                        this,
                                        new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        3);
                            } else {
                                imageScanMode = false;
                                videoScanMode = false;
                                documentScanMode = false;
                                audioScanMode = true;
                                contactScanMode = false;
                                fileScanMode = false;
                                scanningLayout.setVisibility(View.VISIBLE);
                                scanningTitle.setText(getString(R.string.dash_audio_scan));
                                findDuplicateFiles(audioFiles);
                            }
                        } else if (apiVersion >= Build.VERSION_CODES.R) {
                            isGranted = Environment.isExternalStorageManager();
                            if (!isGranted) {
                                openAllFilesAccessSettings();
                                break;
                            }

                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = true;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_audio_scan));
                            findDuplicateFiles(audioFiles);
                        } else {
                            imageScanMode = false;
                            videoScanMode = false;
                            documentScanMode = false;
                            audioScanMode = true;
                            contactScanMode = false;
                            fileScanMode = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanningTitle.setText(getString(R.string.dash_audio_scan));
                            findDuplicateFiles(audioFiles);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                Toast.makeText(this, getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
            }

            // For free users, whenever no interstitial is held, a load is requested with the
            // AdMobDashboardInterstitial preference id, a new request and an
            // InterstitialLoadCallback.
            if (!appPrefs.isPro()) {
                String adUnitId = appPrefs.prefs.getString("AdMobDashboardInterstitial", "");

                if (!AppPreferences.getInstance(this).isPro()) {
                    if (InterstitialHolder.interstitialAd == null) {
                        s4.e_2.a_2 requestBuilder = new s4.e_2.a_2();
                        c5.a_2.b(this, adUnitId, new s4.e_2(requestBuilder), new InterstitialLoadCallback());
                    } else {
                        Log.d("AdMobInterstitial", "Loaded");
                    }
                }
            }

        }
    }

    /**
     * Finds files with identical content among entries. An empty list hides the overlay and shows
     * the no-duplicates toast on the calling thread. Otherwise a worker thread sorts the list,
     * compares each entry with its next neighbour only when size and type match, confirms by SHA-1
     * of the contents, and posts the matches in list order to DuplicateResultUpdater on the UI
     * thread.
     */
    public final void findDuplicateFiles(ArrayList<DuplicateFileEntry> entries) {
        if (entries.isEmpty()) {
            duplicatesFound = false;
            scanningLayout.setVisibility(View.GONE);
            Toast.makeText(this, R.string.no_duplicates, Toast.LENGTH_SHORT).show();
        } else {
            (new Thread(new Runnable() {
                @Override
                public final void run() {
                    // Set from the worker thread before hashing, so from here on onBackPressed
                    // keeps the overlay open.
                    duplicatesFound = true;

                    try {
                        // Collections.sort reorders the caller's list in place, so the category
                        // field itself is reordered.
                        Collections.sort(entries, new DuplicateSortComparator());
                        // One digest object serves every hash in this thread; computeFileHash's
                        // digest call resets it after each file.
                        MessageDigest md;
                        try {
                            md = MessageDigest.getInstance("SHA-1");
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            md = null;
                        }

                        ArrayList<DuplicateFileEntry> duplicates = new ArrayList<>();
                        // lastMatchedIndex and prevHash let file i reuse its hash when it was the
                        // second file of the previous hashed pair. prevAdded says whether that
                        // file is already in the result. Starting lastMatchedIndex at 0 with
                        // prevHash null means the first pair hashes both files.
                        int lastMatchedIndex = 0;
                        String prevHash = null;
                        boolean prevAdded = false;
                        int nextIndex;

                        // Walks neighbouring pairs (i, i + 1), so n entries give n - 1
                        // comparisons, and a single entry gives none and an empty result.
                        for (int i = 0; i < entries.size() - 1; i = nextIndex) {
                            long size1 = entries.get(i).size;
                            nextIndex = i + 1;
                            long size2 = entries.get(nextIndex).size;
                            String type1 = entries.get(i).type;
                            String type2 = entries.get(nextIndex).type;
                            // Size and type must both match, with type compared ignoring case,
                            // before any file is read.
                            if (size1 == size2 && type1.equalsIgnoreCase(type2)) {
                                // The hash of the current entry is known only if it was the second file of the previous pair
                                String knownHash;
                                if (i != lastMatchedIndex) {
                                    knownHash = null;
                                } else {
                                    knownHash = prevHash;
                                }

                                File file1 = new File(entries.get(i).path);
                                File file2 = new File(entries.get(nextIndex).path);
                                // Both files must still exist. Otherwise nothing is hashed and
                                // lastMatchedIndex stays behind i, so the next pair hashes both of
                                // its files afresh.
                                if (file1.exists() && file2.exists()) {
                                    DuplicateFileEntry newFile = null;
                                    // Worked example with A, B, C of equal size and type. If all
                                    // three match, i = 0 lists A and B and sets prevAdded; i = 1
                                    // reuses B's hash, skips B and lists C. If only B and C match,
                                    // i = 0 lists nothing but keeps B's hash, and i = 1 lists B,
                                    // then C.
                                    if (knownHash == null) {
                                        String hash1 = DashBoardActivity.computeFileHash(md, file1);
                                        prevHash = DashBoardActivity.computeFileHash(md, file2);
                                        // A null hash from a read failure never matches, so the
                                        // pair is skipped.
                                        if (hash1 != null && hash1.equals(prevHash)) {
                                            // Each listed entry is rebuilt from the original's
                                            // name, folder, size, date and type plus the computed
                                            // hash. So if A and B share one hash and C and D
                                            // another, the posted list A, B, C, D can be split
                                            // into groups by hash value.
                                            duplicates.add(new DuplicateFileEntry(
                                                    entries.get(i).name,
                                                    hash1,
                                                    entries.get(i).folder,
                                                    entries.get(i).size,
                                                    entries.get(i).date,
                                                    entries.get(i).type
                                            ));
                                            newFile = new DuplicateFileEntry(
                                                    entries.get(nextIndex).name,
                                                    prevHash,
                                                    entries.get(nextIndex).folder,
                                                    entries.get(nextIndex).size,
                                                    entries.get(nextIndex).date,
                                                    entries.get(nextIndex).type
                                            );
                                            duplicates.add(newFile);
                                        }
                                    } else {
                                        // Only the next file is hashed here; a null result fails
                                        // equals, and nothing is listed.
                                        prevHash = DashBoardActivity.computeFileHash(md, file2);
                                        if (knownHash.equals(prevHash)) {
                                            // The current entry is already listed when the previous pair matched.
                                            if (!prevAdded) duplicates.add(new DuplicateFileEntry(
                                                    entries.get(i).name,
                                                    knownHash,
                                                    entries.get(i).folder,
                                                    entries.get(i).size,
                                                    entries.get(i).date,
                                                    entries.get(i).type
                                            ));
                                            newFile = new DuplicateFileEntry(
                                                    entries.get(nextIndex).name,
                                                    prevHash,
                                                    entries.get(nextIndex).folder,
                                                    entries.get(nextIndex).size,
                                                    entries.get(nextIndex).date,
                                                    entries.get(nextIndex).type
                                            );
                                            duplicates.add(newFile);
                                        }
                                    }

                                    // prevAdded records whether file nextIndex was listed.
                                    // lastMatchedIndex marks it as the file whose hash prevHash
                                    // holds, even when the pair did not match.
                                    prevAdded = newFile != null;
                                    lastMatchedIndex = nextIndex;
                                } else {
                                    prevHash = knownHash;
                                }
                            }
                        }

                        // Results are posted only when the whole walk succeeds. An exception is
                        // printed in the catch below, and nothing is posted.
                        runOnUiThread(new DuplicateResultUpdater(this, duplicates, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })).start();
        }
    }

    /**
     * Contact counterpart of findDuplicateFiles. An empty list ends the scan at once with the
     * no-duplicates toast; otherwise ContactDuplicateTask runs on a new thread with the list.
     */
    public final void findDuplicateContacts(ArrayList<ContactEntry> entries) {
        if (entries.isEmpty()) {
            duplicatesFound = false;
            scanningLayout.setVisibility(View.GONE);
            Toast.makeText(this, R.string.no_duplicates, Toast.LENGTH_SHORT).show();
        } else {
            (new Thread(new ContactDuplicateTask(this, entries))).start();
        }
    }

    /**
     * Hashes a file's full contents with the given digest and returns it as lower-case hex, or
     * null if opening or reading fails. try-with-resources closes the stream in both cases.
     */
    public static String computeFileHash(MessageDigest md, File file) {
        // Reads in 8192-byte chunks, so a 20,000-byte file is typically fed as 8192, 8192 and 3616
        // bytes, though read may return fewer.
        byte[] buffer = new byte[8192];
        String hash;
        try (FileInputStream stream = new FileInputStream(file)) {
            while (true) {
                int read = stream.read(buffer);
                // read returns -1 at end of file, which ends the loop.
                if (read <= 0) {
                    break;
                }
                md.update(buffer, 0, read);
            }
            // digest finishes the hash and resets the digest object, so the next call starts
            // clean. BigInteger with signum 1 reads the bytes as an unsigned number, and its hex
            // form drops leading zero digits, which the loop below adds back as '0' characters.
            byte[] digest = md.digest();
            // Left-pad the hex string with zeros to 64 characters
            for (hash = new BigInteger(1, digest).toString(16); hash.length() < 64; hash = "0" + hash) {
            }
            return hash;
        } catch (Exception e) {
            e.printStackTrace();
            hash = null;
        }
        return hash;
    }

    /**
     * Sets the JVM default locale to the given language code, for example "ar", and applies it
     * with its layout direction to the context's configuration. From API 24 a new configuration
     * context is returned; below 24 the context's resources are updated in place and the same
     * context is returned.
     */
    public static Context wrapContextWithLocale(Context baseContext, String wantedLocale) {
        // Log the requested locale for debugging
        Log.d("localizatoion", "setLocalization: " + wantedLocale);

        // Set the default locale for the JVM
        Locale locale = new Locale(wantedLocale);
        Locale.setDefault(locale);

        // Get the current configuration and resources
        Resources resources = baseContext.getResources();
        Configuration config = resources.getConfiguration();
        Context finalContext;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // For API level 24 and above
            config.setLocale(locale);
            config.setLayoutDirection(locale); // Explicitly set layout direction for RTL languages
            finalContext = baseContext.createConfigurationContext(config);
        } else {
            // For older API levels
            config.locale = locale;
            config.setLayoutDirection(locale);
            //noinspection deprecation
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            finalContext = baseContext;
        }

        return finalContext;
    }

    /**
     * Handles permission prompts by request code, re-reading permission state with
     * checkSelfPermission instead of using grantResults. Code 1 comes from onCreate, 2 is for
     * contacts, 3 for storage, and 5 for contacts with an optional storage load; other codes go to
     * the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            boolean isStorageGranted = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean isContactsGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(DashBoardActivity.this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;

            // Both groups granted: both loaders start and setIsPermit is stored, which stops
            // onCreate from filling the summaries early on later launches.
            if (isStorageGranted && isContactsGranted) {
                // Start storage scan
                File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
                startStorageLoad();

                loadContacts();
                AppPreferences.getInstance(this).prefs.edit().putBoolean("setIsPermit", true).apply();
                return;
            }

            // Neither group granted: nothing loads. Exactly one granted: only that loader starts.
            if (!isStorageGranted && !isContactsGranted) {
                return;
            }

            if (isContactsGranted) {
                loadContacts();
                return;
            }

            File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
            startStorageLoad();

        } else if (requestCode == 2) {
            // Counted before any check, so every result for code 2 or 3 raises it, whether granted
            // or not.
            ++permissionRequestCount;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // The first result for code 2 or 3 that still lacks permission returns quietly.
                // Later ones open the app details page, with code 123 for contacts and 124 for
                // storage, and onActivityResult re-checks both groups on return.
                if (permissionRequestCount == 1) {
                    return;
                }
                Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                appSettings.setData(Uri.fromParts("package", this.getPackageName(), null));
                this.startActivityForResult(appSettings, 123);
                return;
            }
            this.loadContacts();
        } else if (requestCode == 3) {
            // Storage granted through code 3 starts only the storage load; the scan that asked for
            // it is not resumed here.
            ++permissionRequestCount;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissionRequestCount == 1) {
                    return;
                }
                Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                appSettings.setData(Uri.fromParts("package", this.getPackageName(), null));
                this.startActivityForResult(appSettings, 124);
                return;
            }
            File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
            startStorageLoad();
        } else if (requestCode == 5) {
            // Code 5 needs both contact permissions on API 23 and up, or it does nothing. It then
            // loads contacts and, on API 30 and up with all-files access, storage too.
            int apiVersion = Build.VERSION.SDK_INT;
            if (apiVersion < Build.VERSION_CODES.M
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(DashBoardActivity.this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            loadContacts();
            if (apiVersion < Build.VERSION_CODES.R || !Environment.isExternalStorageManager()) {
                return;
            }
            File currentFolder = new File(Environment.getExternalStorageDirectory().toString());
            startStorageLoad();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}

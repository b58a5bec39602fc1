/*
 * Runs the dashboard of a duplicate finder: it shows device storage use and six category cards
 * (images, videos, audio, documents, files, contacts), and starts background scans and duplicate
 * searches. onCreate builds the views, dialogs and bottom ad, then asks for storage and contact
 * access, and granted access leads to scanStorage and scanContacts, which start
 * DelayedDashboardTask threads. A category request goes through showAdForCategory, which opens the
 * category through AppSettings, shows a reward dialog or calls onAdFinished, and onAdFinished
 * checks access and hands the matching list to a duplicate scan thread. Permission results and
 * returns from settings screens come back through onRequestPermissionsResult and onActivityResult,
 * which use the request code to decide which scans to start again. The running flags, the
 * *ScanSelected flags, the per-category lists and the static prefHelper are the state these paths
 * share.
 */
package com.garsania.eliminatedoublefolders.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.reward.RewardDialogHelper;
import com.garsania.eliminatedoublefolders.R;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Locale;

import app.ads2.BannerAdLoader;
import app.common.AdActionCallback;
import com.garsania.eliminatedoublefolders.repo.AppOpenManager;
import ads.AdsInitializer;
import interstitial.InterstitialAdState;
import app.analytics.AnalyticsLogger;
import app.base.App;
import bindings.ActivityDashBoardBinding;
import app.listeners.NotificationPermissionCallback;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import app.rating.ui.ActionClickListener;
import app.rating.ui.AppPrefs;
import app.rating.ui.DashboardDismissListener;
import app.rating.ui.EmojiStarClickListener;
import app.rating.ui.RateDialogButtonListener;
import app.rating.ui.SafeDismissClickListener;
import app.listeners.DashboardClickListener;
import app.listeners.DashboardDialogClickListener;
import app.listeners.DashboardTaskListener;
import app.listeners.DelayedDashboardTask;
import app.listeners.DuplicateScanRunnable;
import app.listeners.DuplicateScanTask;
import app.listeners.EmptyCancelListener;
import app.listeners.RatingClickListener;
import app.listeners.RatingResetListener;
import app.listeners.ShowDialogListener;
import androidx.core.app.ActivityCompat;
import app.dialog.DialogOwner;
import kotlin.jvm.internal.Ref;
import androidx.activity.result.ActivityResultLauncher;
import app.reward.BuyClickCallback;
import app.reward.RewardAdClosedListener;
import app.settings.AppSettings;
import app.ui.ScreenStyle;
import state.AppFlags;
import toolbar.ToolbarBinding;
import app.ui.BindingHolder;
import app.ui.NativeAdBinding;
import app.ui.PopupToolBinding;
import androidx.viewbinding.ViewBindings;

public class DashBoardActivity extends App implements AdActionCallback, BuyClickCallback, RewardAdClosedListener {

    public static ArrayList listedPaths;
    public static ArrayList listedHashes, duplicateItems, listedItems;
    /**
     * Set from AppSettings at the start of every onCreate and read throughout this class. Because
     * it is static, it holds the preferences object of the most recently created instance.
     */
    public static AppPrefs prefHelper;
    /**
     * Process-wide guard. Only the first onCreate in a process initializes the ad SDK, and later
     * dashboard instances skip it while the flag stays true.
     */
    public static boolean adSdkInitialized;
    /**
     * Sets the JVM default Locale and the configuration's locale and layout direction from the
     * language code, then builds a context from that configuration. For "ar" the layout direction
     * becomes right-to-left. onCreate does not keep the returned context, so there only the
     * changes made in place take effect.
     */
    public static Context setLocalization(Context context, String language) {
        Log.d("localizatoion", "setLocalization: " + language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
    // Hex digest of the file's contents, left-padded with zeros to 64 characters; null on failure
    public static String computeChecksum(MessageDigest messageDigest, File file) {
        String hex;
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            // The file is streamed in 8 KB chunks, so large files are never held in memory whole.
            // The digest keeps its running state between update calls.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 at end of file, and a 0 also ends the loop.
                if (read <= 0) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            // digest() also resets the MessageDigest, so the caller can reuse the same instance
            // for the next file. Signum 1 keeps the value positive, but BigInteger drops leading
            // zeros: a digest whose first byte is 0x0a prints 63 hex digits, and the loop prepends
            // one "0" to reach 64.
            hex = new BigInteger(1, messageDigest.digest()).toString(16);
            while (hex.length() < 64) {
                StringBuilder sb = new StringBuilder();
                sb.append("0");
                sb.append(hex);
                hex = sb.toString();
            }
        } catch (Exception e) {
            // Any failure, such as a missing or unreadable file, is logged and gives null.
            // Try-with-resources closes the stream on every path.
            e.printStackTrace();
            hex = null;
        }
        return hex;
    }
    public ActivityDashBoardBinding dashboardBinding;
    /**
     * These lists are handed to startDuplicateScan by onAdFinished, and updateStatsText shows
     * their sizes. onCreate and the 1992 branch of onActivityResult replace them with new empty
     * lists.
     */
    public ArrayList imageList;
    public ArrayList audioList;
    public ArrayList videoList;
    public ArrayList fileList;
    public ArrayList documentList;
    public ArrayList contactList;
    /**
     * The star-rating popup is built once in onCreate. sendFeedbackEmail and openPlayStoreRating
     * dismiss it only after their intent has started.
     */
    public Dialog rateUsDialog;
    public AppCompatImageView rateStarImage1, rateStarImage2, rateStarImage3, rateStarImage4, rateStarImage5;
    public RelativeLayout photoCard, videoCard, audioCard, documentCard, contactCard, filesCard;
    public ProgressBar loadingProgress, storageIndicator;
    public View scanningLayout;
    public AppCompatTextView scanTitle, photoDescText, videoDescText, audioDescText, documentDescText, contactDescText,
            filesDescText, occupiedSpaceText, totalSpaceText, freeSpaceText, cardExitText, cardRateUsText;
    public RelativeLayout adLoadingLayout;
    public boolean isScanning = false;
    public int selectedRating = 0;
    /**
     * After onAdFinished starts a scan, exactly one of these six flags is true. onActivityResult
     * reads them for code 1992 to decide which list to empty before rescanning.
     */
    public boolean imageScanSelected = false;
    public boolean videoScanSelected = false;
    public boolean documentScanSelected = false;
    public boolean audioScanSelected = false;
    public boolean contactScanSelected = false;
    public boolean fileScanSelected = false;
    /**
     * Registered while the activity is being constructed, because the activity result API requires
     * registration before the activity is started. onCreate launches it for the notification
     * permission.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));
    /**
     * Set before the contact scan thread starts. While this flag or storageScanRunning is true,
     * onAdFinished only shows a please-wait toast.
     */
    public boolean contactScanRunning = false;
    /**
     * Counts results for request codes 2 and 3 together. Nothing in this class resets it, so a
     * refusal of either pair moves the count past 1, and the next refusal of either opens the app
     * details settings.
     */
    public int permissionDenialCount = 0;
    /**
     * The pattern "#.##" prints at most two decimals and drops trailing zeros, for example 1.5 or
     * 3.14.
     */
    public DecimalFormat sizeFormat;
    /**
     * Byte totals per category. updateStatsText divides them by 1048576 to show MiB.
     */
    public double imageBytes = 0.0d;
    public double videoBytes = 0.0d;
    public double audioBytes = 0.0d;
    public double documentBytes = 0.0d;
    public double fileBytes = 0.0d;
    /**
     * Set by scanStorage and rescanStorage before their threads start, and read by onAdFinished as
     * a guard.
     */
    public boolean storageScanRunning = false;
    /**
     * onAdFinished acts only on "Images", "Videos", "Audios", "Documents", "files" or "Contacts",
     * and the match is case-sensitive. Any other value returns after the ad loading layout is
     * hidden. A null value throws from hashCode, and the catch there logs it.
     */
    public String currentCategory;
    /**
     * startDuplicateScan and startDuplicateScanSafe clear it when their list is empty. While it is
     * true, onBackPressedDashboard keeps the scanning overlay up.
     */
    public boolean scanInProgress = false;
    public FrameLayout adNativeContainer;
    public RelativeLayout layoutRateUs;
    /**
     * These feedback-dialog parts are built once in onCreate, and every back press that reaches
     * the dialog reuses them.
     */
    public WindowManager.LayoutParams feedbackWindowParams;
    public Window feedbackWindow;
    public AlertDialog feedbackDialog;
    public AlertDialog.Builder feedbackDialogBuilder;
    public View feedbackDialogView;
    public boolean feedbackDialogCreated = false;
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1992 only rescans when AppFlags.refreshNeeded is set. The flag is cleared below, so
        // a later return without changes does nothing. onAdFinished sets the category flags one at
        // a time, and this chain honours the first true one in image, video, audio, document,
        // file, contact order.
        if (requestCode == 1992 && AppFlags.refreshNeeded) {
            // Each branch empties the chosen list, and its byte total where there is one, before
            // rescanStorage starts, so none of the old entries are left when the rescan begins.
            if (imageScanSelected) {
                imageBytes = 0.0d;
                imageList = new ArrayList();
                new File(Environment.getExternalStorageDirectory().toString());
                rescanStorage();
            } else if (videoScanSelected) {
                videoList = new ArrayList();
                videoBytes = 0.0d;
                new File(Environment.getExternalStorageDirectory().toString());
                rescanStorage();
            } else if (audioScanSelected) {
                audioList = new ArrayList();
                audioBytes = 0.0d;
                new File(Environment.getExternalStorageDirectory().toString());
                rescanStorage();
            } else if (documentScanSelected) {
                documentList = new ArrayList();
                documentBytes = 0.0d;
                new File(Environment.getExternalStorageDirectory().toString());
                rescanStorage();
            } else if (fileScanSelected) {
                fileList = new ArrayList();
                fileBytes = 0.0d;
                new File(Environment.getExternalStorageDirectory().toString());
                rescanStorage();
            } else if (contactScanSelected) {
                // The contact branch rebuilds contactList through DelayedDashboardTask mode 2 only
                // when both contact permissions are held. Like the other branches, it still ends
                // in rescanStorage.
                contactList = new ArrayList();
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    ArrayList arrayList = new ArrayList();
                    contactList = arrayList;
                    contactScanRunning = true;
                    loadingProgress.setVisibility(View.VISIBLE);
                    new Thread(new DelayedDashboardTask(this, 2)).start();
                }
                new File(Environment.getExternalStorageDirectory().toString());
                rescanStorage();
            }
            AppFlags.refreshNeeded = false;
        } else if (requestCode == 2296) {
            // 2296 is the request code openAllFilesAccessSettings uses. On Android 11 and up, if
            // all-files access was granted, storage is scanned and contacts are scanned or
            // requested with code 2. Otherwise a toast asks for storage access. Below Android 11
            // this code does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (Environment.isExternalStorageManager()) {
                    Log.d("sdasdsa", "inside: "+requestCode);
                    Log.d("sdasdsa", "inside: "+Environment.getExternalStorageDirectory().toString());

                    new File(Environment.getExternalStorageDirectory().toString());
                    scanStorage();
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                        scanContacts();
                    } else {
                        String[] contactPermissions = new String[2];
                        contactPermissions[0] = "android.permission.READ_CONTACTS";
                        contactPermissions[1] = "android.permission.WRITE_CONTACTS";
                        ActivityCompat.requestPermissions(this, contactPermissions, 2);
                    }
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == 123) {
            // 123 and 124 come back from the app details settings that onRequestPermissionsResult
            // opens after repeated refusals. With all four permissions both scans start. With one
            // pair, contacts are scanned if that pair is granted, otherwise storage is. With none,
            // nothing happens.
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                scanContacts();
                new File(Environment.getExternalStorageDirectory().toString());
                scanStorage();
            } else if ((checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED)) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    scanContacts();
                } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    new File(Environment.getExternalStorageDirectory().toString());
                    scanStorage();
                }
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                scanContacts();
                new File(Environment.getExternalStorageDirectory().toString());
                scanStorage();
            }
        } else if (requestCode == 124) {
            // Same rules as for 123.
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                scanContacts();
                new File(Environment.getExternalStorageDirectory().toString());
                scanStorage();
            } else if ((checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED)) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    scanContacts();
                } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    new File(Environment.getExternalStorageDirectory().toString());
                    scanStorage();
                }
            }
        } else if (requestCode == 101) {
            // 101 and 111 both end in onAdFinished(""), which runs the duplicate scan for
            // currentCategory. onAdFinished does not read its argument.
            try {
                onAdFinished("");
            } catch (Exception e) {
                e.printStackTrace();
                onAdFinished("");
            }
        } else if (requestCode == 111) {
            // For 111, the purchase state only decides whether a failure of the first call is
            // logged and retried once.
            if (!prefHelper.isAppPurchased()) {
                try {
                    onAdFinished("");
                } catch (Exception e2) {
                    e2.printStackTrace();
                    onAdFinished("");
                }
            } else {
                onAdFinished("");
            }
        }
    }
    // Looks up a required child view and fails the same way generated view bindings do
    private static View requireChild(View parent, int id) {
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // prefHelper has to be set first, because setLocalization, the ad setup, the dialogs and
        // the first-launch logic below all read it.
        prefHelper = AppSettings.getPrefs(this);
        setLocalization(this, prefHelper.getLanguage());
        View rootView = getLayoutInflater().inflate(R.layout.activity_dash_board, null, false);
        // The layout is inflated by hand and each required child is looked up, so a layout missing
        // any of these ids fails at startup with the resource name in the message.
        RelativeLayout adLoading = (RelativeLayout) requireChild(rootView, R.id.adLoading);
        View dashboard = requireChild(rootView, R.id.dashboard);
        requireChild(dashboard, R.id.AudioDuplicate);
        requireChild(dashboard, R.id.ContactDuplicate);
        requireChild(dashboard, R.id.DocumentDuplicate);
        requireChild(dashboard, R.id.FilesDuplicate);
        requireChild(dashboard, R.id.PhotoDuplicate);
        requireChild(dashboard, R.id.VideoDuplicate);
        requireChild(dashboard, R.id.barLayout);
        NativeAdBinding bottomNative = NativeAdBinding.bind(requireChild(dashboard, R.id.bottomNative));
        requireChild(dashboard, R.id.freeSpace);
        requireChild(dashboard, R.id.imageAudioDuplicate);
        requireChild(dashboard, R.id.imageContactDuplicate);
        requireChild(dashboard, R.id.imageDocumentDuplicate);
        requireChild(dashboard, R.id.imageFilesDuplicate);
        requireChild(dashboard, R.id.imagePhotoDuplicate);
        requireChild(dashboard, R.id.imageVideoDuplicate);
        requireChild(dashboard, R.id.indicator);
        ToolbarBinding.bind(requireChild(dashboard, R.id.mainToolbar));
        requireChild(dashboard, R.id.noAds);
        requireChild(dashboard, R.id.occupiedSpace);
        requireChild(dashboard, R.id.progressBar);
        PopupToolBinding.bind(requireChild(dashboard, R.id.scanningLayout));
        requireChild(dashboard, R.id.textAudioDuplicate);
        requireChild(dashboard, R.id.textContactDuplicate);
        requireChild(dashboard, R.id.textDescAudioDuplicate);
        requireChild(dashboard, R.id.textDescContactDuplicate);
        requireChild(dashboard, R.id.textDescDocumentDuplicate);
        requireChild(dashboard, R.id.textDescFilesDuplicate);
        requireChild(dashboard, R.id.textDescPhotoDuplicate);
        requireChild(dashboard, R.id.textDescVideoDuplicate);
        requireChild(dashboard, R.id.textDocumentDuplicate);
        requireChild(dashboard, R.id.textFilesDuplicate);
        requireChild(dashboard, R.id.textPhotoDuplicate);
        requireChild(dashboard, R.id.textVideoDuplicate);
        requireChild(dashboard, R.id.totalSpace);
        RelativeLayout dashboardRoot = (RelativeLayout) dashboard;
        BindingHolder dashboardHolder = new BindingHolder(bottomNative);
        RelativeLayout drawerLayout = (RelativeLayout) requireChild(rootView, R.id.main_drawer_layout);
        RelativeLayout mainRoot = (RelativeLayout) rootView;
        // The binding is assembled from the checked views and kept in dashboardBinding.
        // showAdForCategory later passes its adLoading view to the reward dialog.
        dashboardBinding = new ActivityDashBoardBinding(mainRoot, adLoading, dashboardHolder, drawerLayout);
        setContentView(mainRoot);
        AppOpenManager.adsEnabled = true;
        ScreenStyle.applySystemNavigation(prefHelper.prefs.getBoolean("showDashboardSysNav", false), this);
        loadingProgress = findViewById(R.id.progressBar);
        loadingProgress.setVisibility(View.GONE);
        scanningLayout = findViewById(R.id.scanningLayout);
        AppCompatImageView imgLeftPopupView = findViewById(R.id.imgLeftPopup);
        AppCompatImageView removeAdsView = findViewById(R.id.premiumTool);
        AppCompatImageView removeAdsScanView = findViewById(R.id.premiumToolScan);
        scanTitle = findViewById(R.id.titlePopup);
        adLoadingLayout = findViewById(R.id.adLoading);
        ((AppCompatTextView) findViewById(R.id.scanningTextPopup))
                .setText(String.format("%s…", getString(R.string.dash_file_scan)));
        AnalyticsLogger.logEvent(this, "Dashboard");
        // Purchased users get no remove-ads icons. Others get DashboardClickListener modes 0 and 1
        // on the scan-overlay icon and the toolbar icon.
        if (prefHelper.isAppPurchased()) {
            removeAdsView.setVisibility(View.GONE);
            removeAdsScanView.setVisibility(View.GONE);
        } else {
            removeAdsScanView.setOnClickListener(new DashboardClickListener(this, 0));
            removeAdsView.setOnClickListener(new DashboardClickListener(this, 1));
        }
        ActivityDashBoardBinding bindingRef = dashboardBinding;
        SharedPreferences dashboardPrefs = prefHelper.prefs;
        // choiceAd and the other dashboardNew* preferences configure BannerAdLoader. Unset keys
        // fall back to 0, false or an empty string.
        int choiceAd = dashboardPrefs.getInt("dashboardNewChoiceAd", 0);

        ConstraintLayout adContainer = null;
        // adContainer stays null when any link in the binding chain is null.
        if (bindingRef != null){
            BindingHolder holderRef = bindingRef.dashboard;
            if (holderRef != null) {
                NativeAdBinding nativeAdRef = holderRef.binding;
                if (nativeAdRef != null) {
                    adContainer = nativeAdRef.adContainer;
                }
            }
        }

        FrameLayout nativeAdLarge = bindingRef.dashboard.binding.nativeAdLarge;
        ConstraintLayout nativeLargePlaceholder = bindingRef.dashboard.binding.nativeLargePlaceholder.root;
        FrameLayout nativeAd = bindingRef.dashboard.binding.nativeAd;
        ConstraintLayout nativePlaceholder = bindingRef.dashboard.binding.nativePlaceholder.getRoot();
        FrameLayout bannerFrame = bindingRef.dashboard.binding.banner;
        ConstraintLayout bannerPlaceholder = bindingRef.dashboard.binding.bannerPlaceholder.root;

        BannerAdLoader.loadBanner(this, "DashboardBottom", choiceAd, adContainer, nativeAdLarge,
                nativeLargePlaceholder, nativeAd, nativePlaceholder, bannerFrame, bannerPlaceholder,
                String.valueOf(dashboardPrefs.getString("dashboardNewBannerAd", "")),
                String.valueOf(dashboardPrefs.getString("dashboardNewNativeAd", "")),
                dashboardPrefs.getInt("dashboardNewNatCTAHeight", 0),
                dashboardPrefs.getInt("dashboardNewNatCTASize", 0),
                dashboardPrefs.getBoolean("dashboardNewAdClickAble", false),
                String.valueOf(dashboardPrefs.getString("dashboardNewNatTxtColor", "")),
                String.valueOf(dashboardPrefs.getString("dashboardNewNatBtnColor", "")),
                dashboardPrefs.getBoolean("dashboardNewShowAdLoading", false),
                dashboardPrefs.getInt("dashboardNewAdRefresh", 0));

        if (!adSdkInitialized) {
            adSdkInitialized = true;
            AdsInitializer.initialize(this, prefHelper.getTimeBaseInterstitial());
        }
        // The rate-us popup and the feedback dialog are built here once and only shown later.
        // Their window backgrounds are set transparent, so only the inflated layouts are drawn.
        rateUsDialog = new Dialog(this);
        rateUsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rateUsDialog.setContentView(R.layout.popup_rateus);
        feedbackDialogBuilder = new AlertDialog.Builder(this);
        feedbackDialogView = getLayoutInflater().inflate(R.layout.custom_dialog_feedback, null);
        feedbackDialogBuilder.setView(feedbackDialogView);
        feedbackDialog = feedbackDialogBuilder.create();
        feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        feedbackDialogCreated = false;
        LinearLayout exitLayout = feedbackDialogView.findViewById(R.id.exit);
        LinearLayout rateUsLayout = feedbackDialogView.findViewById(R.id.rateUsLayout);
        CardView rateUsCardView = feedbackDialogView.findViewById(R.id.rateUsCard);
        RatingBar dialogRatingBar = feedbackDialogView.findViewById(R.id.dialogStarsLaot);
        adNativeContainer = feedbackDialogView.findViewById(R.id.adNative);
        feedbackWindow = feedbackDialog.getWindow();
        feedbackWindowParams = feedbackWindow.getAttributes();
        cardExitText = feedbackDialogView.findViewById(R.id.cardExit);
        cardRateUsText = feedbackDialogView.findViewById(R.id.cardRateUs);
        layoutRateUs = feedbackDialogView.findViewById(R.id.layout);
        // Only for users who have not purchased: the window is centred and the layout is set to
        // GONE. Purchased users keep the default gravity with the layout visible.
        if (!AppSettings.getPrefs(this).isAppPurchased()) {
            feedbackWindowParams.gravity = Gravity.CENTER;
            feedbackWindow.setAttributes(feedbackWindowParams);
            layoutRateUs.setVisibility(View.GONE);
        }
        // The exit text uses DashboardClickListener mode 17. The rate-us text and card use
        // RatingClickListener modes 0 and 1, both tied to the dialog's RatingBar. On dismiss,
        // RatingResetListener receives that same RatingBar.
        feedbackDialog.setOnShowListener(new ShowDialogListener(this, exitLayout, rateUsLayout));
        cardExitText.setOnClickListener(new DashboardClickListener(this, 17));
        cardRateUsText.setOnClickListener(new RatingClickListener(this, dialogRatingBar, 0));
        rateUsCardView.setOnClickListener(new RatingClickListener(this, dialogRatingBar, 1));
        feedbackDialog.setOnCancelListener(new EmptyCancelListener());
        feedbackDialog.setOnDismissListener(new RatingResetListener(dialogRatingBar));
        RelativeLayout cancelRateLayout = rateUsDialog.findViewById(R.id.popCancelRate);
        RelativeLayout sendRateLayout = rateUsDialog.findViewById(R.id.popSendRate);
        rateStarImage1 = rateUsDialog.findViewById(R.id.rateStar1);
        rateStarImage2 = rateUsDialog.findViewById(R.id.rateStar2);
        rateStarImage3 = rateUsDialog.findViewById(R.id.rateStar3);
        rateStarImage4 = rateUsDialog.findViewById(R.id.rateStar4);
        rateStarImage5 = rateUsDialog.findViewById(R.id.rateStar5);
        // All five stars start unfilled and selectedRating starts at 0, so a freshly built popup
        // shows no rating. Star clicks use DashboardClickListener modes 12 to 16, one per star,
        // and cancel and send use 10 and 11.
        rateStarImage1.setImageResource(R.drawable.ic_unfilledstar);
        rateStarImage2.setImageResource(R.drawable.ic_unfilledstar);
        rateStarImage3.setImageResource(R.drawable.ic_unfilledstar);
        rateStarImage4.setImageResource(R.drawable.ic_unfilledstar);
        rateStarImage5.setImageResource(R.drawable.ic_unfilledstar);
        selectedRating = 0;
        cancelRateLayout.setOnClickListener(new DashboardClickListener(this, 10));
        sendRateLayout.setOnClickListener(new DashboardClickListener(this, 11));
        rateStarImage1.setOnClickListener(new DashboardClickListener(this, 12));
        rateStarImage2.setOnClickListener(new DashboardClickListener(this, 13));
        rateStarImage3.setOnClickListener(new DashboardClickListener(this, 14));
        rateStarImage4.setOnClickListener(new DashboardClickListener(this, 15));
        rateStarImage5.setOnClickListener(new DashboardClickListener(this, 16));
        imgLeftPopupView.setOnClickListener(new DashboardClickListener(this, 2));
        AppCompatImageView leftMenuBtn = findViewById(R.id.imgLeftToolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        storageIndicator = findViewById(R.id.indicator);
        occupiedSpaceText = findViewById(R.id.occupiedSpace);
        totalSpaceText = findViewById(R.id.totalSpace);
        freeSpaceText = findViewById(R.id.freeSpace);
        toolbarTitle.setText(R.string.app_name);
        leftMenuBtn.setImageResource(R.drawable.ic_menu);
        leftMenuBtn.setOnClickListener(new DashboardClickListener(this, 3));
        // For Arabic, the popup and menu icons are turned 180 degrees to match the right-to-left
        // direction.
        if (prefHelper.getLanguage().equals("ar")) {
            imgLeftPopupView.setRotation(180.0f);
            leftMenuBtn.setRotation(180.0f);
        }
        // Every total and list is set before updateStatsText and requestStorageAccess run later in
        // this method, so the cards can show zeros before any scan has run.
        imageBytes = 0.0d;
        videoBytes = 0.0d;
        audioBytes = 0.0d;
        documentBytes = 0.0d;
        fileBytes = 0.0d;
        contactList = new ArrayList();
        imageList = new ArrayList();
        audioList = new ArrayList();
        fileList = new ArrayList();
        documentList = new ArrayList();
        videoList = new ArrayList();
        sizeFormat = new DecimalFormat("#.##");
        photoCard = findViewById(R.id.PhotoDuplicate);
        videoCard = findViewById(R.id.VideoDuplicate);
        audioCard = findViewById(R.id.AudioDuplicate);
        documentCard = findViewById(R.id.DocumentDuplicate);
        contactCard = findViewById(R.id.ContactDuplicate);
        filesCard = findViewById(R.id.FilesDuplicate);
        photoDescText = findViewById(R.id.textDescPhotoDuplicate);
        videoDescText = findViewById(R.id.textDescVideoDuplicate);
        audioDescText = findViewById(R.id.textDescAudioDuplicate);
        documentDescText = findViewById(R.id.textDescDocumentDuplicate);
        contactDescText = findViewById(R.id.textDescContactDuplicate);
        filesDescText = findViewById(R.id.textDescFilesDuplicate);
        try {
            // StatFs sizes are divided by 1048576 in long arithmetic, so each value is whole MiB
            // before it becomes a float, and the sums are then divided into GiB. Example: root
            // 4096 MiB total with 1024 free, and external 61440 total with 20480 free, give a
            // total of 64 and used of 64 - 21 = 43. The indicator shows 43 of 64.
            StatFs statFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
            StatFs statFs2 = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            float totalBytesInternal = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 1048576L;
            float freeBytesInternal = (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()) / 1048576L;
            float totalBytesExternal = (statFs2.getBlockCountLong() * statFs2.getBlockSizeLong()) / 1048576L;
            float freeBytesExternal = (statFs2.getAvailableBlocksLong() * statFs2.getBlockSizeLong()) / 1048576L;
            float totalStorageGB = (totalBytesInternal + totalBytesExternal) / 1024.0f;
            float usedStorageGB = totalStorageGB - ((freeBytesInternal + freeBytesExternal) / 1024.0f);
            occupiedSpaceText.setText(String.format("%s GB", sizeFormat.format(usedStorageGB)));
            // The free percentage is truncated by the int cast: with 43 used of 64 it is 100 -
            // 67.1875 = 32.8, shown as "32%".
            freeSpaceText.setText(String.format("%s%% " + getString(R.string.dash_available), sizeFormat.format((int) (100.0f - usedStorageGB * 100.0f / totalStorageGB))));
            totalSpaceText.setText(String.format(getString(R.string.dash_total) + " %s GB", sizeFormat.format((int) totalStorageGB)));
            storageIndicator.setMax((int) totalStorageGB);
            storageIndicator.setProgress((int) usedStorageGB);
        } catch (IllegalArgumentException e4) {
            // If StatFs rejects a path, or anything else fails, the storage texts and the
            // indicator keep whatever the layout set.
            e4.printStackTrace();
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        // The first-time flag is cleared at once, so the rating path runs only on the first
        // launch. ratingDialog 1 and 2 choose between two rating layouts, and any other value goes
        // straight to requestStorageAccess. A purchased user on first launch gets no dialog and
        // goes straight to requestStorageAccess.
        if (prefHelper.isFirstTime()) {
            prefHelper.prefs.edit().putBoolean("setIsFirstTime", false).apply();
            if (!prefHelper.isAppPurchased()) {
                if (prefHelper.prefs.getInt("ratingDialog", 0) == 1) {
                    // DialogOwner supplies the activity the rating dialog is built on. Without an
                    // activity no Dialog is created, and each window step is skipped.
                    DialogOwner ratePresenter = new DialogOwner(this);
                    Activity ownerActivity = ratePresenter.activity;
                    Dialog dialogInstance = ownerActivity != null ? new Dialog(ownerActivity) : null;
                    if (dialogInstance != null) {
                        // FEATURE_NO_TITLE must be requested before setContentView.
                        dialogInstance.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    }
                    if (dialogInstance != null) {
                        dialogInstance.setCancelable(false);
                    }
                    if (dialogInstance != null) {
                        dialogInstance.setContentView(R.layout.rate_us_dialog1);
                    }
                    Window dialogWindow = dialogInstance != null ? dialogInstance.getWindow() : null;
                    if (dialogWindow != null) {
                        Activity activeActivity = ratePresenter.activity;
                        // The dialog is 110 px narrower than the screen, or 100 px wide without an
                        // activity. With WRAP_CONTENT the height follows the content.
                        int dialogWidth = activeActivity != null ? DialogOwner.screenWidth(activeActivity) - 110 : 100;
                        dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
                    }
                    if (dialogWindow != null) {
                        // Centred, on a fully transparent background.
                        dialogWindow.setGravity(Gravity.CENTER);
                    }
                    if (dialogWindow != null) {
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // Listeners are attached after show(). ActionClickListener modes 0 and 1 serve
                    // thumbs up and thumbs down, a dismiss reaches DashboardDismissListener mode
                    // 0, and cancel uses SafeDismissClickListener mode 0.
                    View cancelBtnView = dialogInstance.findViewById(R.id.cancelBtn);
                    AppCompatImageView cancelBtn = (AppCompatImageView) cancelBtnView;
                    View thumbsUpView = dialogInstance.findViewById(R.id.thumbsUp);
                    AppCompatImageView thumbsUpBtn = (AppCompatImageView) thumbsUpView;
                    View thumbsDownView = dialogInstance.findViewById(R.id.thumbsDown);
                    AppCompatImageView thumbsDownBtn = (AppCompatImageView) thumbsDownView;
                    dialogInstance.show();
                    thumbsUpBtn.setOnClickListener(new ActionClickListener(ratePresenter, dialogInstance, 0));
                    thumbsDownBtn.setOnClickListener(new ActionClickListener(ratePresenter, dialogInstance, 1));
                    dialogInstance.setOnDismissListener(new DashboardDismissListener(this, 0));
                    cancelBtn.setOnClickListener(new SafeDismissClickListener(dialogInstance, 0));
                } else {
                    SharedPreferences ratingPrefs = prefHelper.prefs;
                    if (ratingPrefs.getInt("ratingDialog", 0) == 2) {
                        DialogOwner ratePresenter2 = new DialogOwner(this);
                        Activity ownerActivity2 = ratePresenter2.activity;
                        Dialog dialogInstance2 = ownerActivity2 != null ? new Dialog(ownerActivity2) : null;
                        if (dialogInstance2 != null) {
                            dialogInstance2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        }
                        if (dialogInstance2 != null) {
                            dialogInstance2.setCancelable(false);
                        }
                        if (dialogInstance2 != null) {
                            dialogInstance2.setContentView(R.layout.rate_us_dialog2);
                        }
                        Window dialogWindow2 = dialogInstance2 != null ? dialogInstance2.getWindow() : null;
                        if (dialogWindow2 != null) {
                            Activity activeActivity2 = ratePresenter2.activity;
                            int dialogWidth2 = activeActivity2 != null ? DialogOwner.screenWidth(activeActivity2) - 110 : 100;
                            dialogWindow2.setLayout(dialogWidth2, WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                        if (dialogWindow2 != null) {
                            dialogWindow2.setGravity(Gravity.CENTER);
                        }
                        if (dialogWindow2 != null) {
                            dialogWindow2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        // The five star listeners and the rate button share this one IntRef
                        // instance.
                        Ref.IntRef starState = new Ref.IntRef();
                        View exitRateButtonView = dialogInstance2.findViewById(R.id.exit_rateBtn);
                        RelativeLayout exitRateButton = (RelativeLayout) exitRateButtonView;
                        View cancelButtonView = dialogInstance2.findViewById(R.id.cancelBtn);
                        AppCompatImageView cancelDialogButton = (AppCompatImageView) cancelButtonView;
                        View emojiView = dialogInstance2.findViewById(R.id.exit_emoji);
                        AppCompatImageView emojiImage = (AppCompatImageView) emojiView;
                        View emojiStar1View = dialogInstance2.findViewById(R.id.exit_star1);
                        AppCompatImageView emojiStar1 = (AppCompatImageView) emojiStar1View;
                        View emojiStar2View = dialogInstance2.findViewById(R.id.exit_star2);
                        AppCompatImageView emojiStar2 = (AppCompatImageView) emojiStar2View;
                        View emojiStar3View = dialogInstance2.findViewById(R.id.exit_star3);
                        AppCompatImageView emojiStar3 = (AppCompatImageView) emojiStar3View;
                        View emojiStar4View = dialogInstance2.findViewById(R.id.exit_star4);
                        AppCompatImageView emojiStar4 = (AppCompatImageView) emojiStar4View;
                        View emojiStar5View = dialogInstance2.findViewById(R.id.exit_star5);
                        AppCompatImageView emojiStar5 = (AppCompatImageView) emojiStar5View;
                        View exitTitleView = dialogInstance2.findViewById(R.id.exit_text2);
                        AppCompatTextView exitTitle = (AppCompatTextView) exitTitleView;
                        dialogInstance2.show();
                        // Indices 0 to 4 tell each listener which star it serves. Each listener
                        // also gets the other star images in its own argument order, which has to
                        // stay as written. Dismissing this dialog reaches DashboardDismissListener
                        // mode 1.
                        emojiStar1.setOnClickListener(new EmojiStarClickListener(starState, emojiStar1, ratePresenter2, emojiStar3, emojiStar2, emojiStar4, emojiStar5, exitRateButton, exitTitle, emojiImage,0));
                        emojiStar2.setOnClickListener(new EmojiStarClickListener(starState, emojiStar3, ratePresenter2, emojiStar4, emojiStar5, emojiStar1, emojiStar2, exitRateButton, exitTitle, emojiImage, 1));
                        emojiStar3.setOnClickListener(new EmojiStarClickListener(starState, emojiStar4, ratePresenter2, emojiStar5, emojiStar3, emojiStar2, emojiStar1, exitRateButton, exitTitle, emojiImage, 2));
                        emojiStar4.setOnClickListener(new EmojiStarClickListener(starState, emojiStar5, ratePresenter2, emojiStar2, emojiStar3, emojiStar4, emojiStar1, exitRateButton, exitTitle, emojiImage,3));
                        emojiStar5.setOnClickListener(new EmojiStarClickListener(starState, emojiStar2, ratePresenter2, emojiStar3, emojiStar4, emojiStar5, emojiStar1, exitRateButton, exitTitle, emojiImage, 4));
                        dialogInstance2.setOnDismissListener(new DashboardDismissListener(this, 1));
                        exitRateButton.setOnClickListener(new RateDialogButtonListener(starState, ratePresenter2, dialogInstance2, 1));
                        cancelDialogButton.setOnClickListener(new SafeDismissClickListener(dialogInstance2, 2));
                    } else {
                        requestStorageAccess();
                    }
                }
            } else {
                requestStorageAccess();
            }
        } else {
            // This runs only on API 33 and up, and only when no interstitial is on screen. With
            // notification permission, the device subscribes to the topic. Without it, the
            // permission is requested unless the system reports that a rationale should be shown,
            // and then nothing is asked.
            if (!InterstitialAdState.isAdShowing) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                        String topic = getString(R.string.FMC_DFR);
                        messaging.subscribeToTopic(topic)
                                .addOnCompleteListener(new DashboardTaskListener(this, 0));
                    } else if (!shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                        this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
            }
            requestStorageAccess();
        }
        // Card taps use DashboardClickListener modes 4 to 9, in photo, video, audio, document,
        // contact, files order.
        photoCard.setOnClickListener(new DashboardClickListener(this, 4));
        videoCard.setOnClickListener(new DashboardClickListener(this, 5));
        audioCard.setOnClickListener(new DashboardClickListener(this, 6));
        documentCard.setOnClickListener(new DashboardClickListener(this, 7));
        contactCard.setOnClickListener(new DashboardClickListener(this, 8));
        filesCard.setOnClickListener(new DashboardClickListener(this, 9));
        // setIsPermit is stored as true only after all four permissions are granted for request
        // code 1. Until then the cards get the zero totals set above.
        if (!prefHelper.prefs.getBoolean("setIsPermit", false)) {
            updateStatsText();
        }
        // This subscription runs on every create, for first-time and returning users alike and
        // whatever the notification permission, with DashboardTaskListener mode 1 as its
        // completion listener.
        FirebaseMessaging topicMessaging = FirebaseMessaging.getInstance();
        String subscriptionTopic = getString(R.string.FMC_DFR);
        topicMessaging.subscribeToTopic(subscriptionTopic)
                .addOnCompleteListener(new DashboardTaskListener(this, 1));
        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 2));
    }
    /**
     * Back (BackPressHandler mode 2), as the earlier dashboard did it: while a scan runs the
     * scanning overlay stays with a please-wait toast, an idle overlay is closed, and otherwise the
     * exit screen opens, or the exit/feedback dialog when the exit screen is off.
     */
    public final void onBackPressedDashboard() {
        if (scanningLayout.getVisibility() == View.VISIBLE && scanInProgress) {
            Toast.makeText(this, getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
        } else if (scanningLayout.getVisibility() == View.VISIBLE && !scanInProgress) {
            scanningLayout.setVisibility(View.GONE);
        } else if (prefHelper.getExitScreenShow()) {
            startActivity(new Intent(this, ExitActivity.class));
        } else {
            // Dismissing first means show() always starts from a closed dialog. Dismiss does
            // nothing when the dialog is not showing.
            feedbackDialog.dismiss();
            feedbackDialogCreated = true;
            feedbackDialog.show();
        }
    }
    /**
     * Request codes: 1 is the four permissions from requestStorageAccess, 2 the contact pair, 3
     * the storage pair from onAdFinished, and 5 contacts followed by storage. Every branch
     * re-checks permissions instead of reading grantResults.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // With all four granted, both scans start and setIsPermit is stored, so later launches
            // skip the zero-stats call in onCreate.
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                new File(Environment.getExternalStorageDirectory().toString());
                scanStorage();
                scanContacts();
                AppPrefs settingsPrefs = AppSettings.getPrefs(this);
                settingsPrefs.prefs.edit().putBoolean("setIsPermit", true).apply();
            } else if ((checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED)) {
                // Here exactly one pair is fully granted, because the all-four case was handled
                // above. The inner checks scan contacts for the contact pair, otherwise storage.
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                    scanContacts();
                } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {

                    new File(Environment.getExternalStorageDirectory().toString());
                    scanStorage();
                }
            }
        } else if (requestCode != 2) {
            if (requestCode == 3) {
                // Code 3 covers the storage pair requested by onAdFinished. With the pair granted,
                // storage is scanned. Without it, the first counted result is left alone, and
                // later ones open the app details settings with result code 124.
                permissionDenialCount++;
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    new File(Environment.getExternalStorageDirectory().toString());
                    scanStorage();
                } else if (permissionDenialCount != 1) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 124);
                }
            } else if (requestCode != 5) {
                // Codes other than 1, 2, 3 and 5 go to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                // Code 5 scans contacts when granted, and storage follows only on Android 11 and
                // up with all-files access. If contacts are refused, nothing happens.
                scanContacts();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        new File(Environment.getExternalStorageDirectory().toString());
                        scanStorage();
                    }
                }
            }
        } else {
            // Code 2 counts like code 3. A granted pair scans contacts, and a refusal after the
            // first counted result opens the app details settings with result code 123.
            permissionDenialCount++;
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                scanContacts();
            } else if (permissionDenialCount != 1) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 123);
            }
        }
    }
    public final void requestStorageAccess() {
        // Below Android 11 all four runtime permissions are needed. If they are all granted, both
        // scans start at once. Otherwise one request with code 1 goes out and
        // onRequestPermissionsResult continues. From Android 11, storage depends on all-files
        // access, which the user grants in system settings. Contacts are scanned there only if
        // already granted, because no contact request is made on this path.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion < Build.VERSION_CODES.R) {
            if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                new File(Environment.getExternalStorageDirectory().toString());
                scanStorage();
                scanContacts();
                return;
            }
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else if (sdkVersion < Build.VERSION_CODES.R) {
            new File(Environment.getExternalStorageDirectory().toString());
            scanStorage();
            scanContacts();
        } else if (Environment.isExternalStorageManager()) {
            new File(Environment.getExternalStorageDirectory().toString());
            scanStorage();
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                scanContacts();
            }
        } else {
            // Without all-files access, contacts are still scanned if already granted. Then a
            // Yes/No dialog appears, wired to DashboardDialogClickListener modes 1 and 0.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                scanContacts();
            }
            if (Environment.isExternalStorageManager()) {
                new File(Environment.getExternalStorageDirectory().toString());
                scanStorage();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.permission);
                builder.setMessage(R.string.pleasepermit);
                String yesButton = getString(R.string.Yes);
                DashboardDialogClickListener yesClick = new DashboardDialogClickListener(this, 1);
                builder.setPositiveButton(yesButton, yesClick);
                String noButton = getString(R.string.No);
                DashboardDialogClickListener noClick = new DashboardDialogClickListener(this, 0);
                builder.setNegativeButton(noButton, noClick);
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }
    public final void startDuplicateScan(ArrayList files) {
        // This runs on the UI thread. An empty list ends the scan here: scanInProgress is cleared,
        // the overlay that onAdFinished just showed is hidden, and a no-duplicates toast appears.
        // A non-empty list goes to DuplicateScanTask mode 1 on a new thread.
        if (files.isEmpty()) {
            scanInProgress = false;
            scanningLayout.setVisibility(View.GONE);
            Toast.makeText(this, R.string.no_duplicates, Toast.LENGTH_SHORT).show();
            return;
        }
        new Thread(new DuplicateScanTask(this, files, 1)).start();
    }

    public final void startDuplicateScanSafe(ArrayList contacts) {
        // The contact version of startDuplicateScan, using DuplicateScanRunnable mode 0. The try
        // covers only the emptiness check and the thread start. Errors inside the runnable happen
        // on the new thread and are not caught here.
        try {
            if (contacts.isEmpty()) {
                scanInProgress = false;
                scanningLayout.setVisibility(View.GONE);
                Toast.makeText(this, R.string.no_duplicates, Toast.LENGTH_SHORT).show();
                return;
            }
            new Thread(new DuplicateScanRunnable(this, contacts, 0)).start();
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    public final void scanContacts() {
        // Without both contact permissions this returns quietly. Otherwise contactList is replaced
        // and the running flag is set before DelayedDashboardTask mode 3 starts, so onAdFinished
        // refuses category scans while the flag is set.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            contactList = new ArrayList();
            contactScanRunning = true;
            loadingProgress.setVisibility(View.VISIBLE);
            new Thread(new DelayedDashboardTask(this, 3)).start();
        }
    }
    public final void updateStatsText() {
        // Each card shows its size in MiB with up to two decimals, a separator and the item count,
        // and contacts show only a count. Example: imageBytes 1572864 with three images gives "1.5
        // MB  |  3 " followed by the image_text string. It touches views, so it must run on the UI
        // thread.
        photoDescText.setText(sizeFormat.format(imageBytes / 1048576.0d) + " MB  |  " + imageList.size() + " " + getString(R.string.image_text));
        videoDescText.setText(sizeFormat.format(videoBytes / 1048576.0d) + " MB  |  " + videoList.size() + " " + getString(R.string.video_text));
        audioDescText.setText(sizeFormat.format(audioBytes / 1048576.0d) + " MB  |  " + audioList.size() + " " + getString(R.string.audio_text));
        documentDescText.setText(sizeFormat.format(documentBytes / 1048576.0d) + " MB  |  " + documentList.size() + " " + getString(R.string.document_text));
        contactDescText.setText(contactList.size() + " " + getString(R.string.contact_text));
        filesDescText.setText(sizeFormat.format(fileBytes / 1048576.0d) + " MB  |  " + fileList.size() + " " + getString(R.string.dash_files));
    }

    public final void openAllFilesAccessSettings() {
        // Opens the all-files access screen for this package. If that intent fails to start, the
        // general all-files access screen opens instead. Both use code 2296, which
        // onActivityResult handles.
        try {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
            startActivityForResult(intent, 2296);

        } catch (Exception unused) {
            Intent intent2 = new Intent();
            intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            startActivityForResult(intent2, 2296);
        }
    }

    public final void scanStorage() {
        // Starts a full storage scan with DelayedDashboardTask mode 0. The flag is set before the
        // thread starts, so onAdFinished refuses to open categories while it is set. The catch
        // covers only thread creation on this thread.
        try {
            storageScanRunning = true;
            loadingProgress.setVisibility(View.VISIBLE);
            new Thread(new DelayedDashboardTask(this, 0)).start();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
    public final void rescanStorage() {
        // Like scanStorage but with DelayedDashboardTask mode 1. onActivityResult calls it after
        // emptying the selected category.
        try {
            storageScanRunning = true;
            loadingProgress.setVisibility(View.VISIBLE);
            new Thread(new DelayedDashboardTask(this, 1)).start();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
    public final void sendFeedbackEmail() {
        // Builds a send intent limited by setPackage to one mail app, with a fixed recipient,
        // subject and greeting. The rate popup is dismissed only if startActivity succeeds. If
        // that app is missing, ActivityNotFoundException is logged and the popup stays open.
        String address = "feedback@support.example";

        try {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback for Duplicate File Remover");
                intent.putExtra("android.intent.extra.TEXT", "Dear Development Team \n" + " Greetings, \n");
                intent.setType("text/html");
                intent.setPackage("com.google.android.gm");
                startActivity(intent);
                rateUsDialog.dismiss();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception unused) {
        }
    }
    public final void openPlayStoreRating() {
        // Opens this app's store page with a VIEW intent and then dismisses the rate popup. If
        // nothing handles the link, the failure is logged and the popup stays open.
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.garsania.eliminatedoublefolders")));
            rateUsDialog.dismiss();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    public final void showAdForCategory(String mainKey) {
        // The key is matched by hashCode and then equals. A key with the same hash but different
        // text gets 65535 and falls to the default case, and "files" is the one lower-case key.
        // Each case reads its own action preference, defaulting to 1, and an unknown key reads
        // fileAdAction. RewardDialogHelper receives this activity both as context and as both
        // callback types.
        char c;
        SharedPreferences sharedPreferences;
        switch (mainKey.hashCode()) {
            case -2101383528:
                if (mainKey.equals("Images")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1732810888:
                if (mainKey.equals("Videos")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -1347456360:
                if (mainKey.equals("Documents")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -502807437:
                if (mainKey.equals("Contacts")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 97434231:
                if (mainKey.equals("files")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1972030333:
                if (mainKey.equals("Audios")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                sharedPreferences = prefHelper.prefs;
                // Action 1, also the default when unset, opens the category after the time-based interstitial (AppSettings.openCategory). Action 2
                // goes through RewardDialogHelper.showRewardDialog with the ad loading layout. Any other value calls
                // onAdFinished.
                int imageAdAction = sharedPreferences.getInt("imageAdAction", 1);
                if (imageAdAction != 1) {
                    if (imageAdAction != 2) {
                        onAdFinished("");
                        return;
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                        return;
                    }
                }
                AppSettings.openCategory(this, prefHelper, mainKey);
                return;
            case 1:
                sharedPreferences = prefHelper.prefs;
                int videoAdAction = sharedPreferences.getInt("videoAdAction", 1);
                if (videoAdAction != 1) {
                    if (videoAdAction != 2) {
                        onAdFinished("");
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                    }
                } else {
                    AppSettings.openCategory(this, prefHelper, mainKey);
                }
                return;
            case 2:
                sharedPreferences = prefHelper.prefs;
                int audioAdAction = sharedPreferences.getInt("audioAdAction", 1);
                if (audioAdAction != 1) {
                    if (audioAdAction != 2) {
                        onAdFinished("");
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                    }
                } else {
                    AppSettings.openCategory(this, prefHelper, mainKey);
                }
                return;
            case 3:
                sharedPreferences = prefHelper.prefs;
                int docAdAction = sharedPreferences.getInt("docAdAction", 1);
                if (docAdAction != 1) {
                    if (docAdAction != 2) {
                        onAdFinished("");
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                    }
                } else {
                    AppSettings.openCategory(this, prefHelper, mainKey);
                }
                return;
            case 4:
                sharedPreferences = prefHelper.prefs;
                int fileAdAction = sharedPreferences.getInt("fileAdAction", 1);
                if (fileAdAction != 1) {
                    if (fileAdAction != 2) {
                        onAdFinished("");
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                    }
                } else {
                    AppSettings.openCategory(this, prefHelper, mainKey);
                }
                return;
            case 5:
                sharedPreferences = prefHelper.prefs;
                int contactAdAction = sharedPreferences.getInt("contactAdAction", 1);
                if (contactAdAction != 1) {
                    if (contactAdAction != 2) {
                        onAdFinished("");
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                    }
                } else {
                    AppSettings.openCategory(this, prefHelper, mainKey);
                }
                return;
            default:
                sharedPreferences = prefHelper.prefs;
                int otherAdAction = sharedPreferences.getInt("fileAdAction", 1);
                if (otherAdAction != 1) {
                    if (otherAdAction != 2) {
                        onAdFinished("");
                    } else {
                        RewardDialogHelper.showRewardDialog(this, mainKey, dashboardBinding.adLoading, this, this);
                    }
                } else {
                    AppSettings.openCategory(this, prefHelper, mainKey);
                }
                return;
        }
    }
    @Override
    public final void onAdFinished(String adShown) {
        // The ad loading layout is hidden first, even when the method returns early below.
        adLoadingLayout.setVisibility(View.GONE);
        try {
            // While either background scan is running, only a please-wait toast is shown and
            // nothing else changes.
            if (storageScanRunning || contactScanRunning) {
                Toast.makeText(this, getString(R.string.please_wait_scanning), Toast.LENGTH_SHORT).show();
                return;
            }
            // c stays 65535 when currentCategory matches no key, and the default case then
            // returns. A null currentCategory throws from hashCode, and the catch at the end logs
            // it.
            char c = 65535;
            switch (currentCategory.hashCode()) {
                case -2101383528:
                    if (currentCategory.equals("Images")) {
                        c = 0;
                        break;
                    }
                    break;
                case -1732810888:
                    if (currentCategory.equals("Videos")) {
                        c = 1;
                        break;
                    }
                    break;
                case -1347456360:
                    if (currentCategory.equals("Documents")) {
                        c = 3;
                        break;
                    }
                    break;
                case -502807437:
                    if (currentCategory.equals("Contacts")) {
                        c = 5;
                        break;
                    }
                    break;
                case 97434231:
                    if (currentCategory.equals("files")) {
                        c = 4;
                        break;
                    }
                    break;
                case 1972030333:
                    if (currentCategory.equals("Audios")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    // On Android 11 and up, storage access means all-files access, and without it
                    // the settings screen opens with code 2296. Below 11 the storage pair is
                    // checked, and if missing it is requested with code 3. With access, exactly
                    // one selected flag is set for onActivityResult, the overlay shows the
                    // category title, and the list goes to startDuplicateScan. The video, audio,
                    // document and file cases follow the same steps.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()){
                            imageScanSelected = true;
                            videoScanSelected = false;
                            documentScanSelected = false;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_image_scan));
                            startDuplicateScan(imageList);
                        }else {
                            openAllFilesAccessSettings();

                        }
                    } else {
                        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            imageScanSelected = true;
                            videoScanSelected = false;
                            documentScanSelected = false;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_image_scan));
                            startDuplicateScan(imageList);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                        }
                    }
                    return;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()){
                            imageScanSelected = false;
                            videoScanSelected = true;
                            documentScanSelected = false;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_video_scan));
                            startDuplicateScan(videoList);
                        }else {
                            openAllFilesAccessSettings();

                        }
                    } else {
                        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            imageScanSelected = false;
                            videoScanSelected = true;
                            documentScanSelected = false;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_video_scan));
                            startDuplicateScan(videoList);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                        }
                    }
                    return;
                case 2:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()){
                            imageScanSelected = false;
                            videoScanSelected = false;
                            documentScanSelected = false;
                            audioScanSelected = true;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_audio_scan));
                            startDuplicateScan(audioList);
                        }else {
                            openAllFilesAccessSettings();

                        }
                    } else {
                        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            imageScanSelected = false;
                            videoScanSelected = false;
                            documentScanSelected = false;
                            audioScanSelected = true;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_audio_scan));
                            startDuplicateScan(audioList);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                        }
                    }
                    return;
                case 3:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()){
                            imageScanSelected = false;
                            videoScanSelected = false;
                            documentScanSelected = true;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_doc_scan));
                            startDuplicateScan(documentList);
                        }else {
                            openAllFilesAccessSettings();

                        }
                    } else {
                        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                            imageScanSelected = false;
                            videoScanSelected = false;
                            documentScanSelected = true;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = false;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_doc_scan));
                            startDuplicateScan(documentList);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                        }
                    }
                    return;
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()){
                            imageScanSelected = false;
                            videoScanSelected = false;
                            documentScanSelected = false;
                            audioScanSelected = false;
                            contactScanSelected = false;
                            fileScanSelected = true;
                            scanningLayout.setVisibility(View.VISIBLE);
                            scanTitle.setText(getString(R.string.dash_file_scan));
                            startDuplicateScan(fileList);
                        }else {
                            openAllFilesAccessSettings();

                        }
                    } else
                    if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                        imageScanSelected = false;
                        videoScanSelected = false;
                        documentScanSelected = false;
                        audioScanSelected = false;
                        contactScanSelected = false;
                        fileScanSelected = true;
                        scanningLayout.setVisibility(View.VISIBLE);
                        scanTitle.setText(getString(R.string.dash_file_scan));
                        startDuplicateScan(fileList);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
                    }
                    return;
                case 5:
                    // Contacts need no storage access. With the contact pair, contactList goes to
                    // startDuplicateScanSafe. Without it, the pair is requested with code 2, and
                    // onRequestPermissionsResult counts that result.
                    if (checkSelfPermission("android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED && checkSelfPermission("android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                        imageScanSelected = false;
                        videoScanSelected = false;
                        documentScanSelected = false;
                        audioScanSelected = false;
                        contactScanSelected = true;
                        fileScanSelected = false;
                        scanningLayout.setVisibility(View.VISIBLE);
                        scanTitle.setText(getString(R.string.dash_contact_scan));
                        startDuplicateScanSafe(contactList);
                        return;
                    }
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 2);
                    return;
                default:
                    return;
            }
        } catch (NullPointerException e4) {
            // Null and runtime errors from the scan setup are logged, and the dashboard stays as
            // it was, apart from the hidden ad loading layout.
            e4.printStackTrace();
        } catch (RuntimeException e5) {
            e5.printStackTrace();
        }
    }
}

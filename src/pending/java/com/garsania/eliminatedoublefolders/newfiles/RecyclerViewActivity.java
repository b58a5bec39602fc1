package com.garsania.eliminatedoublefolders.newfiles;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.newUtils.ActivitySingle;
import com.garsania.eliminatedoublefolders.repo.MyApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import models.FolderEntry;
import state.AppState;
import base.BaseActivity;
import preferences.AppPreferences;
import adapters.ItemAdapter;
import helpers.MediaScanListener;
import helpers.ShowPremiumListener;
import helpers.DelayedActionRunnable;
import helpers.ListLoaderRunnable;
import callbacks.ActionCallback;
import callbacks.ResultCallback;

public class RecyclerViewActivity extends BaseActivity implements ActionCallback, ResultCallback {

    public ArrayList<FolderEntry> scannedItems;

    public ArrayList<FolderEntry> otherItems;

    public ArrayList<FolderEntry> items;

    public ImageView backButton;

    public ImageView premiumToolbarIcon;

    public ImageView deleteIcon;
    public View adsContainer;

    public RecyclerView recyclerView;

    public ItemAdapter adapter;

    public CheckBox selectAllCheckBox;

    public TextView totalSizeText;

    public TextView topSizeText;

    public TextView topFilesText;

    public RelativeLayout deleteButtonLayout;

    public RelativeLayout deletingLayout;

    public LinearLayout successLayout;

    public Button continueButton;

    public DecimalFormat sizeFormat;

    public ImageView noDuplicateIcon;
    /**
     * An empty string means no gated action is waiting.
     */
    public String pendingAction = "";

    public ImageView leftPopupIcon;

    public ImageView premiumPopupIcon;

    public String pendingPath;

    public Intent pendingIntent;

    public TextView titlePopupText;

    public TextView scanningPopupText;

    public View scanningLayout;

    public LottieAnimationView scanAnimation;

    public TextView mbText;

    public TextView filesText;

    public TextView toolbarTitle;
    public String itemLabel = "";

    public boolean actionBusy = false;

    public int selectedCount = 0;

    /**
     * This is set by selectAll and decremented once for each entry the file delete loop processes.
     */
    public int remainingCount = 0;

    public double selectedSize = 0;

    public AppPreferences prefs;

    public int scanType = 0;

    public int currentMode = 1;

    public static final int defaultFlag = 0;

    public int directoryRequestCode = 61726;

    public String scanTitle = "";
    public Uri directoryUri;

    public LottieAnimationView deleteAnimation;

    public RecyclerViewActivity() {
        s(new c.e_2(), new ShowPremiumListener(this));
    }



    /**
     * The scan callback can hand over a null URI when the scan fails. Any exception from the
     * delete is logged and not rethrown.
     */
    public static void deleteUriQuietly(Activity activity, Uri uri) {

        try {

            activity.getContentResolver().delete(uri, null, null);

        } catch (Exception e) {

            Log.d("Recoverable", "delete: " + e.getMessage());

        }

    }

    /**
     * This deletes through MediaStore when folderPath/fileName exists: it removes the row whose
     * DATA matches, then tries once more if the file is still there. Otherwise it File.deletes
     * directoryF. The uri parameter is only logged. It returns true once the chosen file no longer
     * exists.
     */
    public static boolean deleteFileAndIndex(Context context, String folderPath, String fileName, File directoryF, Uri uri) {

        File fileF = new File(folderPath, fileName);

        if (fileF.exists()) {

            Log.d("btnDelete", "hereis: " + fileF);

            ContentResolver resolver = context.getContentResolver();

            Uri theFilesUri = MediaStore.Files.getContentUri("external");

            Log.d("btnDelete", "deleteF: " + fileF);

            Log.d("btnDelete", "filesUri: " + theFilesUri);

            String[] fileToDelete = new String[]{fileF.getAbsolutePath()};

            resolver.delete(theFilesUri, MediaStore.Files.FileColumns.DATA + "=?", fileToDelete);

            if (fileF.exists()) {

                resolver.delete(theFilesUri, MediaStore.Files.FileColumns.DATA + "=?", fileToDelete);

            }

        } else {

            fileF = new File(String.valueOf(directoryF));

            Log.d("btnDelete", "hereitis : " + fileF);

            String fileToDelete = fileF.getAbsolutePath();

            ContentResolver resolver = context.getContentResolver();

            Log.d("btnDelete", "deleteF: " + fileF);

            Log.d("btnDelete", "filesUri: " + uri);

            try {

                if (fileF.exists()) {

                    Log.d("btnDelete", "deleteF: " + fileF.delete());

                } else {

                    Log.d("btnDelete", "not existed: " + fileF);

                }

            } catch (Exception e) {

                e.printStackTrace();

                Log.d("btnDelete", "FileNotFoundException: " + e.getMessage());

            }

            if (fileF.exists()) {

            }

        }

        return !fileF.exists();

    }

    /**
     * The file is removed if it is still a regular file, and then the scanner is told about the
     * path either way, so the media index drops it.
     */
    public static void scanMediaFile(Context context, String path) {

        File file = new File(path);

        if (file.exists() && file.isFile()) {

            file.delete();

        }

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

    }

    /**
     * This is a static twin of selectAll for callers holding the activity. It follows the same
     * counting rules.
     */
    public static void selectAllAndUpdateTotals(RecyclerViewActivity activity) {

        activity.selectedCount = 0;

        activity.remainingCount = 0;

        activity.selectedSize = 0;

        for (int i = 0; i < activity.items.size(); i++) {

            if (!activity.items.get(i).original) {

                activity.items.get(i).selected = true;

            }

            if (activity.items.get(i).selected && !activity.items.get(i).original) {

                activity.selectedSize += activity.items.get(i).size;

                activity.selectedCount++;

                activity.remainingCount++;

            }

        }

        if (activity.scanTitle.trim().equals("Contacts")) {

            activity.totalSizeText.setText("(" + activity.selectedCount + " " + activity.itemLabel + ")");

        } else {

            activity.totalSizeText.setText("(" + activity.selectedCount + " " + activity.itemLabel + ", " + activity.sizeFormat.format(activity.selectedSize) + " MB " + activity.getString(R.string.no_size) + ")");

        }

    }

    /**
     * Checking the box selects every non-original entry. Unchecking clears them and zeroes the
     * totals, but leaves remainingCount as it was. Either way the adapter is refreshed afterwards.
     */
    public final void toggleSelectAll() {

        if (selectAllCheckBox.isChecked()) {

            selectAll();

        } else {

            for (int i = 0; i < items.size(); i++) {

                if (!items.get(i).original) {

                    items.get(i).selected = false;

                }

            }

            if (scanTitle.trim().equals("Contacts")) {

                selectedCount = 0;

                totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

            } else {

                selectedCount = 0;

                selectedSize = 0;

                totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

            }

        }

        adapter.d();

    }

    /**
     * This recounts from the entries' selected flags, ignoring originals. The toolbar checkbox is
     * ticked only when every entry counted by the last selectAll is selected.
     */
    public final void updateSelectionSummary() {

        selectedCount = 0;

        selectedSize = 0;

        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).selected && !items.get(i).original) {

                selectedSize += items.get(i).size;

                selectedCount++;

            }

        }

        selectAllCheckBox.setChecked(this.selectedCount == this.remainingCount);

        if (scanTitle.trim().equals("Contacts")) {

            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

        } else {

            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

        }

    }

    /**
     * This marks every non-original entry selected and recomputes the totals. Afterwards
     * remainingCount equals the number of non-original entries; updateSelectionSummary compares
     * against it to tick the checkbox. Example: 5 entries with 2 originals and sizes 1.5, 2 and
     * 0.75 give 3 items and "4.25 MB".
     */
    public final void selectAll() {

        this.selectedCount = 0;

        this.remainingCount = 0;

        this.selectedSize = 0;

        for (int i = 0; i < items.size(); i++) {

            if (!items.get(i).original) {

                items.get(i).selected = true;

            }

            if (items.get(i).selected && !items.get(i).original) {

                selectedSize += items.get(i).size;

                selectedCount++;

                remainingCount++;

            }

        }

        // Contacts have no size, so only the count is shown.
        if (scanTitle.trim().equals("Contacts")) {

            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

        } else {

            // Sizes are summed as MB and printed with "#.##". For example, 12.3456 shows as
            // "12.35" and 0 as "0".
            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

        }

    }

    /**
     * Only connected networks of type WIFI or MOBILE count. Any other network type returns false.
     */
    public final boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean hasWifi = false;

        boolean hasMobile = false;

        for (NetworkInfo ni : cm.getAllNetworkInfo()) {

            if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()) {

                hasWifi = true;

            }

            if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) {

                hasMobile = true;

            }

        }

        return hasWifi || hasMobile;

    }

    /**
     * When the premium screen is due, the summary update waits until that screen returns.
     */
    public final void onItemClickAction() {

        pendingAction = "onItemClick"; // ✅ Set the action

        if (!prefs.isPremium() && prefs.shouldShowPremium()) {

            Intent i = new Intent(this, PremiumActivity.class);

            startActivityForResult(i, 112);

        } else {

            updateSelectionSummary();

        }

    }

    public final void openItem(String path, int mode) {

        try {

            // actionBusy is set before any branch, so taps are ignored while it stays true. The
            // delayed runnable is posted 200 ms later on every accepted tap.
            if (!actionBusy) {

                actionBusy = true;

                // Modes 2 and 3 only set the busy flag and post the runnable. Only mode 4 opens
                // the file, and any other mode opens ActivitySingle.
                if (mode == 2 || mode == 3 || mode == 4) {

                    if (mode == 4) {

                        pendingAction = "openFile"; // ✅ Set the action

                        if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                            Intent i = new Intent(this, PremiumActivity.class);

                            pendingPath = path; // ✅ Save path for later

                            startActivityForResult(i, 112);

                        } else {

                            openFileWithScanner(new File(path));

                        }

                    }

                } else {

                    try {

                        Intent i = new Intent(this, ActivitySingle.class);

                        i.putExtra("Url_String", path);

                        i.putExtra("scanningTitle", scanTitle);

                        pendingAction = "oldIntent"; // ✅ Set the action

                        if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                            Intent intent = new Intent(this, PremiumActivity.class);

                            pendingIntent = i; // ✅ Save for use later

                            startActivityForResult(intent, 112);

                        } else {

                            startActivity(i);

                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }

                new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(this), 200);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public final void openFileWithScanner(File obj) {

        try {

            // Below API 29 the file is opened directly by its file URI. From API 29 on, it is
            // scanned first and MediaScanListener receives the file once the scan completes.
            if (Build.VERSION.SDK_INT < 29) {

                openFileWithIntent(obj);

            } else {

                MediaScannerConnection.scanFile(this, new String[]{obj.getAbsolutePath()}, null,

                        new MediaScanListener(this, obj));

            }

        } catch (Exception e) {

            Log.d("ExtraPut", "openFile: " + e.getMessage());

            e.printStackTrace();

        }

    }

    public final void openFileWithIntent(File url_string) {

        try {

            Uri uri = Uri.fromFile(url_string);

            Intent intent = new Intent(Intent.ACTION_VIEW);

            String doc = "application/vnd.ms-powerpoint";

            // The type comes from a substring test on the whole path, and the first match wins. So
            // "a.docx" hits the ".doc" test, "/x.pdf/a.txt" maps to application/pdf, and ".mp3" is
            // sent as audio/x-wav. Paths containing ".ppt" keep the initial PowerPoint type.
            if (url_string.toString().contains(".doc") || url_string.toString().contains(".docx")) {

                doc = "application/msword";

            } else if (url_string.toString().contains(".pdf")) {

                doc = "application/pdf";

            } else if (url_string.toString().contains(".ppt") || url_string.toString().contains(".pptx")) {

                doc = doc;

            } else if (url_string.toString().contains(".xls") || url_string.toString().contains(".xlsx")) {

                doc = "application/vnd.ms-excel";

            } else if (url_string.toString().contains(".zip")) {

                doc = "application/zip";

            } else if (url_string.toString().contains(".rar")) {

                doc = "application/x-rar-compressed";

            } else if (url_string.toString().contains(".rtf")) {

                doc = "application/rtf";

            } else if (url_string.toString().contains(".wav") || url_string.toString().contains(".mp3")) {

                doc = "audio/x-wav";

            } else if (url_string.toString().contains(".gif")) {

                doc = "image/gif";

            } else if (url_string.toString().contains(".jpg") || url_string.toString().contains(".jpeg") || url_string.toString().contains(".png")) {

                doc = "image/jpeg";

            } else if (url_string.toString().contains(".txt")) {

                doc = "text/plain";

            } else if (url_string.toString().contains(".3gp") || url_string.toString().contains(".mpg") || url_string.toString().contains(".mpeg") || url_string.toString().contains(".mpe") || url_string.toString().contains(".mp4") || url_string.toString().contains(".avi")) {

                doc = "video/*";

            } else {

                doc = "*/*";

            }

            intent.setDataAndType(uri, doc);

            // NEW_TASK is added before the viewer is launched. If no app can handle the type, the
            // exception is swallowed and nothing is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

        } catch (ActivityNotFoundException e) {

        }

    }

    @Override
    public final void runPendingAction() {

        // pendingAction records which gated action the premium screen interrupted. An empty string
        // or an unknown value does nothing. openFile needs pendingPath and oldIntent needs
        // pendingIntent, each set just before the premium screen is launched.
        switch (pendingAction) {

            case "openFile":

                openFileWithScanner(new File(pendingPath));

                break;

            case "oldIntent":

                startActivity(pendingIntent);

                break;

            case "checkBoxToolbar":

                toggleSelectAll();

                break;

            case "onItemClick":

                updateSelectionSummary();

                break;

            case "btnContinue":

                finish();

                break;

        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("resultis", "onActivityResult: " + requestCode);

        // Code 112 is always the premium screen. The saved pendingAction runs whatever that screen
        // returns, and every branch here ends in the same call; the catch simply retries it once.
        if (requestCode == 112) {

            if (!prefs.isPremium() && isNetworkConnected()) {

                try {

                    runPendingAction();

                } catch (Exception e) {

                    e.printStackTrace();

                    runPendingAction();

                }

            } else {

                runPendingAction();

            }

        }

        if (requestCode == directoryRequestCode && resultCode == -1) {

            Uri treeUri = null;

            if (data != null) {

                treeUri = data.getData();

            }

            // The mask 3 keeps only the read and write URI grant bits, and they are taken from
            // this activity's launch intent.
            getContentResolver().takePersistableUriPermission(treeUri, this.getIntent().getFlags() & 3);

            // "setPermit" is recorded only for a non-null, non-empty tree URI. The delete flow
            // reads it to choose its branch.
            if (treeUri != null && treeUri.toString().length() > 0) {

                prefs.sharedPreferences.edit().putBoolean("setPermit", true).apply();

            }

            Log.d("directoryUri", "onActivityResult: " + treeUri);

            directoryUri = treeUri;

        }

        // Code 111 is logged and not passed to super. Every other code, including 112, also
        // reaches super.
        if (requestCode == 111) {

            Log.d("resultis", "onActivityResult: " + requestCode);

        } else {

            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * When the premium screen is due, leaving is deferred. Its result runs "btnContinue", which
     * finishes the activity.
     */
    @Override
    public final void onBackPressed() {

        pendingAction = "btnContinue"; // Store the action to run later

        if (!prefs.isPremium() && prefs.shouldShowPremium()) {

            Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

            startActivityForResult(i, 112);

        } else {

            super.onBackPressed();

            finish();

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The saved language is applied before setContentView, so the layout inflates with that
        // locale.
        String languageToLoad = AppPreferences.getInstance(RecyclerViewActivity.this).getLanguage();

        Log.d("localizatoion", "setLocalization: " + languageToLoad);

        Locale locale = new Locale(languageToLoad);

        Locale.setDefault(locale);

        Resources resources = getResources();

        Configuration configuration = resources.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            configuration.setLocale(locale);

            configuration.setLayoutDirection(locale);

            this.createConfigurationContext(configuration);

        } else {

            configuration.locale = locale;

            configuration.setLayoutDirection(locale);

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        }

        // Fullscreen is set before the content view is attached.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_recycler_view);

        this.scannedItems = new ArrayList<FolderEntry>();

        this.otherItems = new ArrayList<FolderEntry>();

        ArrayList<FolderEntry> arrayList2 = new ArrayList<FolderEntry>();

        this.items = new ArrayList<FolderEntry>();

        this.scanningLayout = findViewById(R.id.scanningLayout2);

        this.leftPopupIcon = findViewById(R.id.imgLeftPopup);

        this.premiumPopupIcon = findViewById(R.id.imgPremiumPopup);

        this.titlePopupText = findViewById(R.id.titlePopup);

        this.scanningPopupText = findViewById(R.id.scanningTextPopup);

        this.filesText = findViewById(R.id.textFiles);

        this.toolbarTitle = findViewById(R.id.toolbar_title);

        this.deleteIcon = findViewById(R.id.deletePreIcon);

        Intent intent = getIntent();

        if (intent.hasExtra("duplicatePathsOne") && intent.hasExtra("duplicatePathsTwo") && intent.hasExtra("scanningTitle")) {

            ArrayList<FolderEntry> arrayList3 = (ArrayList<FolderEntry>) intent.getSerializableExtra("duplicatePathsOne");

            ArrayList<FolderEntry> arrayList4 = (ArrayList<FolderEntry>) intent.getSerializableExtra("duplicatePathsTwo");

            this.titlePopupText.setText(intent.getStringExtra("scanningTitle"));

            this.scanTitle = intent.getStringExtra("scanningTitle");

        }

        if (intent.hasExtra("scanningTitle")) {

            // These fields now refer to DashBoardActivity's static lists themselves, not to
            // copies.
            this.scannedItems = DashBoardActivity.selectedFolderEntries;

            this.otherItems = DashBoardActivity.folderEntries;

            this.scanTitle = intent.getStringExtra("scanningTitle");

            MyApplication.onScreenOpened(this, scanTitle);

            // The titles are matched case-sensitively, with "files" in lowercase. An unmatched
            // title leaves itemLabel empty.
            switch (this.scanTitle.trim()) {

                case "files":

                    titlePopupText.setText(R.string.dash_file_scan);

                    filesText.setText(R.string.recycler_delete_files);

                    toolbarTitle.setText(R.string.recycler_remover_files);

                    this.itemLabel = getString(R.string.other_files);

                    break;

                case "Videos":
                    titlePopupText.setText(R.string.dash_video_scan);
                    filesText.setText(R.string.recycler_delete_video);
                    toolbarTitle.setText(R.string.recycler_remover_videos);
                    this.itemLabel = getString(R.string.video_files);
                    break;

                case "Images":
                    titlePopupText.setText(R.string.dash_image_scan);
                    filesText.setText(R.string.recycler_delete_images);
                    toolbarTitle.setText(R.string.recycler_remover_images);
                    this.itemLabel = getString(R.string.image_files);
                    break;

                case "Audios":
                    titlePopupText.setText(R.string.dash_audio_scan);
                    filesText.setText(R.string.recycler_delete_audio);
                    toolbarTitle.setText(R.string.recycler_remover_audio);
                    this.itemLabel = getString(R.string.audio_files);
                    break;

                case "Documents":
                    titlePopupText.setText(R.string.dash_doc_scan);
                    filesText.setText(R.string.recycler_delete_doc);
                    toolbarTitle.setText(R.string.recycler_remover_doc);
                    this.itemLabel = getString(R.string.document_files);
                    break;

                case "Contacts":
                    titlePopupText.setText(R.string.dash_contact_scan);
                    filesText.setText(R.string.recycler_delete_contact);
                    toolbarTitle.setText(R.string.recycler_remover_contact);
                    // This is shown for contacts; the premium check below hides it again for
                    // premium users.
                    deleteIcon.setVisibility(View.VISIBLE);
                    this.itemLabel = getString(R.string.contact_files);
                    break;

            }

        }

        this.prefs = AppPreferences.getInstance(this);

        this.sizeFormat = new DecimalFormat("#.##");

        this.selectAllCheckBox = findViewById(R.id.checkBoxToolbar);

        this.backButton = findViewById(R.id.imgLeftToolbar);

        this.totalSizeText = findViewById(R.id.testTotalSize);

        this.topSizeText = findViewById(R.id.topTextSizeTotal);

        this.topFilesText = findViewById(R.id.topTextFilesTotal);

        this.deleteButtonLayout = (RelativeLayout) findViewById(R.id.btnDelete);

        this.deletingLayout = (RelativeLayout) findViewById(R.id.deleting_layout_view);

        this.successLayout = (LinearLayout) findViewById(R.id.successLayout);

        this.continueButton = (Button) findViewById(R.id.btnContinue);

        selectAllCheckBox.setVisibility(View.VISIBLE);

        premiumToolbarIcon = findViewById(R.id.imgPremiumToolbar);

        noDuplicateIcon = findViewById(R.id.noDuplicate);

        scanAnimation = findViewById(R.id.scanningAnime);

        this.deleteAnimation = (LottieAnimationView) findViewById(R.id.deleteAnim);

        mbText = findViewById(R.id.MbText);

        // Back arrows are turned 180 degrees for Arabic's right-to-left layout.
        if (prefs.getLanguage().equals("ar")) {

            this.leftPopupIcon.setRotation(180f);

            this.backButton.setRotation(180f);

        }

        if (prefs.isPremium()) {

            this.premiumToolbarIcon.setVisibility(View.GONE);

            this.deleteIcon.setVisibility(View.GONE);

            this.premiumPopupIcon.setVisibility(View.GONE);

        }

        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pendingAction = "checkBoxToolbar"; // Store the action to run later

                if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                    Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                    startActivityForResult(i, 112);

                } else {

                    toggleSelectAll();

                }

            }

        });

        // The ad containers are shown only for non-premium users with a WIFI or MOBILE connection
        // at creation time.
        if (!prefs.isPremium() && (isNetworkConnected())) {

            findViewById(R.id.container).setVisibility(View.VISIBLE);

            adsContainer = findViewById(R.id.containerAds);

            adsContainer.setVisibility(View.VISIBLE);

        }

        leftPopupIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The popup's back icon acts only while the scanning layout is visible.
                if (scanningLayout.getVisibility() == View.VISIBLE) {

                    pendingAction = "btnContinue"; // Store the action to run later

                    if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                        Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                        startActivityForResult(i, 112);

                    } else {

                        finish();

                    }

                }

            }

        });

        premiumPopupIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                startActivity(i);

            }

        });

        this.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pendingAction = "btnContinue"; // Store the action to run later

                if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                    Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                    startActivityForResult(i, 112);

                } else {

                    finish();

                }

            }

        });

        this.premiumToolbarIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                startActivity(i);

            }

        });

        this.deleteButtonLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // With nothing selected, only a toast appears. No dialog and no thread are
                // created.
                if (selectedCount == 0) {

                    Toast.makeText(RecyclerViewActivity.this, getString(R.string.please_select_files), Toast.LENGTH_SHORT).show();

                } else {

                    final Dialog dialog = new Dialog(RecyclerViewActivity.this, R.style.Theme_AppCompat_Dialog);

                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    dialog.setContentView(R.layout.delete_pop_up);

                    final TextView textDeleteFile = (TextView) dialog.findViewById(R.id.textDeleteFile);

                    final RelativeLayout cancel = (RelativeLayout) dialog.findViewById(R.id.cancelDelete);

                    final RelativeLayout confirm = (RelativeLayout) dialog.findViewById(R.id.confirmDelete);

                    if (prefs.getLanguage().equals("ar")) {

                        // Arabic uses the Arabic question mark U+061F in place of "?".
                        textDeleteFile.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel + "\u061f");

                    } else {

                        textDeleteFile.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel + "?");

                    }

                    // Non-premium users deleting contacts are sent to the premium screen instead.
                    // The dialog is built but not shown, although its button listeners are still
                    // attached.
                    if (scanTitle.trim().equals("Contacts") && !prefs.isPremium()) {

                        startActivity(new Intent(RecyclerViewActivity.this, PremiumActivity.class));

                    } else {

                        dialog.show();

                    }

                    cancel.setOnClickListener(new DismissDialogClickListener(dialog));

                    confirm.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The top texts are captured before the delete thread resets
                            // selectedCount and selectedSize, so the success screen still shows
                            // the amount removed.
                            topSizeText.setText("" + sizeFormat.format(selectedSize));

                            topFilesText.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel);

                            dialog.dismiss();

                            // The contact path hides the size and MB texts, because contacts carry
                            // no size.
                            if (scanTitle.trim().equals("Contacts")) {

                                deletingLayout.setVisibility(View.VISIBLE);

                                topSizeText.setVisibility(View.GONE);

                                mbText.setVisibility(View.GONE);

                                Thread thread = new Thread(new Runnable() {

                                    @SuppressLint("Range")
                                    @Override
                                    public void run() {

                                        for (int i = 0; i < items.size(); i++) {

                                            if (items.get(i).selected && !items.get(i).original) {

                                                // For contacts, the entry's path is used as the
                                                // phone number for PhoneLookup. Every row returned
                                                // whose display name equals the entry's name,
                                                // ignoring case, is deleted by its lookup key, so
                                                // one entry can remove several contacts.
                                                Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(items.get(i).path));

                                                Cursor cur = getContentResolver().query(contactUri, null, null, null, null);

                                                try {

                                                    if (cur.moveToFirst()) {

                                                        do {

                                                            String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                                                            if (id.equalsIgnoreCase(items.get(i).name)) {

                                                                if (items.get(i).selected && !items.get(i).original) {

                                                                    String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));

                                                                    Uri deleteContactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);

                                                                    getContentResolver().delete(deleteContactUri, null, null);

                                                                }

                                                            }

                                                        } while (cur.moveToNext());

                                                    }

                                                } catch (Exception e) {

                                                    System.out.println(Arrays.toString(e.getStackTrace()));

                                                } finally {

                                                    cur.close();

                                                }

                                            }

                                        }

                                        Iterator<FolderEntry> it = items.iterator();

                                        while (it.hasNext()) {

                                            if (it.next().selected) {

                                                it.remove();

                                            }

                                        }

                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {

                                                selectAllCheckBox.setChecked(false);

                                                if (selectAllCheckBox.isChecked()) {

                                                    selectAll();

                                                } else {

                                                    for (int i = 0; i < items.size(); i++) {

                                                        if (!items.get(i).original) {

                                                            items.get(i).selected = false;

                                                        }

                                                    }

                                                    if (scanTitle.trim().equals("Contacts")) {

                                                        selectedCount = 0;

                                                        totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

                                                    } else {

                                                        selectedCount = 0;

                                                        selectedSize = 0;

                                                        totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

                                                    }

                                                }

                                                adapter.d();

                                                AppState.filesDeleted = true;

                                                new Handler().postDelayed(new Runnable() {

                                                    @Override
                                                    public void run() {

                                                        successLayout.setVisibility(View.VISIBLE);

                                                        continueButton.setVisibility(View.VISIBLE);

                                                        deleteAnimation.setAnimation(R.raw.checksuccess);

                                                        deleteAnimation.f();

                                                        deleteAnimation.h();

                                                        continueButton.setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(View view) {

                                                                deletingLayout.setVisibility(View.GONE);

                                                                successLayout.setVisibility(View.INVISIBLE);

                                                                continueButton.setVisibility(View.INVISIBLE);

                                                                pendingAction = "btnContinue"; // Store the action to run later

                                                                if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                                                                    Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                                                                    startActivityForResult(i, 112);

                                                                } else {

                                                                    if (!prefs.isPremium() && (isNetworkConnected())) {

                                                                        try {

                                                                            runPendingAction();

                                                                        } catch (Exception e) {

                                                                            e.printStackTrace();

                                                                            runPendingAction();

                                                                        }

                                                                    } else {

                                                                        runPendingAction();

                                                                    }

                                                                }

                                                            }

                                                        });

                                                    }

                                                }, 3000L);

                                            }

                                        });

                                    }

                                });

                                thread.start();

                            } else {

                                // This branch is taken only when "setPermit" was never stored (it
                                // is set only by a non-empty folder-tree result) and the device is
                                // below Android 11.
                                if (!(prefs.sharedPreferences.getBoolean("setPermit", false)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {

                                    deletingLayout.setVisibility(View.VISIBLE);

                                    topSizeText.setVisibility(View.VISIBLE);

                                    mbText.setVisibility(View.VISIBLE);

                                    Thread thread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Loop over the entries selected for deletion,
                                            // skipping originals. For each one, try a plain
                                            // File.delete first. If that fails, ask the media
                                            // scanner for the file's content URI and delete
                                            // through the resolver; that happens later, in the
                                            // scan callback. While the file still exists, also try
                                            // deleteFileAndIndex. Each file's exception is logged,
                                            // and the loop moves on to the next entry.
                                            for (int i = 0; i < items.size(); i++) {

                                                if (items.get(i).selected && !items.get(i).original) {

                                                    try {

                                                        File file = new File(items.get(i).path);

                                                        if (file.exists()) {

                                                            boolean deleted;

                                                            if (deleted = file.delete()) {

                                                                Log.d("btnDelete", "Application able to delete the file and result is: " + deleted);

                                                            } else {

                                                                // The scan callback runs asynchronously, so the
                                                                // exists() check below may still see the file even
                                                                // when this URI delete later succeeds.
                                                                MediaScannerConnection.scanFile(RecyclerViewActivity.this, new String[]{file.getAbsolutePath()}, null,

                                                                        new MediaScannerConnection.OnScanCompletedListener() {

                                                                            @Override
                                                                            public void onScanCompleted(String path, Uri uri) {

                                                                                try {

                                                                                    deleteUriQuietly(RecyclerViewActivity.this, uri);

                                                                                } catch (Exception e) {

                                                                                    e.printStackTrace();

                                                                                }

                                                                            }

                                                                        });

                                                                if (file.exists()) {

                                                                    String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();

                                                                    String fileName = file.getName();

                                                                    // The path passed is the storage root plus this
                                                                    // file's name. deleteFileAndIndex therefore only
                                                                    // takes its MediaStore branch for a same-named file
                                                                    // sitting directly in the root; otherwise it falls
                                                                    // back to deleting this file object.
                                                                    boolean deletedFromIndex = deleteFileAndIndex(RecyclerViewActivity.this, storagePath, fileName, file, directoryUri);

                                                                    Log.d("btnDelete", "run: " + deletedFromIndex);

                                                                }

                                                            }

                                                            // This runs whether or not the delete succeeded. It
                                                            // deletes the file again if it is still a regular
                                                            // file, then asks the scanner to drop or refresh the
                                                            // path.
                                                            scanMediaFile(RecyclerViewActivity.this, items.get(i).path);

                                                        }

                                                    } catch (Exception e) {

                                                        Log.d("btnDelete", "Exception while deleting file " + e.getMessage());

                                                    }

                                                    // This decrements once per processed entry, even if
                                                    // the file could not be removed. It counts down from
                                                    // the total set by the last selectAll.
                                                    remainingCount--;

                                                }

                                            }

                                            // Every selected entry leaves the list, whether or not
                                            // its delete worked. The list is changed here on the
                                            // worker thread, and the adapter is told on the UI
                                            // thread below.
                                            Iterator<FolderEntry> it = items.iterator();

                                            while (it.hasNext()) {

                                                if (it.next().selected) {

                                                    it.remove();

                                                }

                                            }

                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {

                                                    // Unchecking first means the isChecked test below is
                                                    // false, so the clear-selection branch always runs
                                                    // after a delete.
                                                    selectAllCheckBox.setChecked(false);

                                                    if (selectAllCheckBox.isChecked()) {

                                                        selectAll();

                                                    } else {

                                                        for (int i = 0; i < items.size(); i++) {

                                                            if (!items.get(i).original) {

                                                                items.get(i).selected = false;

                                                            }

                                                        }

                                                        if (scanTitle.trim().equals("Contacts")) {

                                                            selectedCount = 0;

                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

                                                        } else {

                                                            selectedCount = 0;

                                                            selectedSize = 0;

                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

                                                        }

                                                    }

                                                    adapter.d();

                                                    AppState.filesDeleted = true;

                                                    // The success screen appears 3000 ms after the list
                                                    // refresh, giving the deleting animation time to
                                                    // play.
                                                    new Handler().postDelayed(new Runnable() {

                                                        @Override
                                                        public void run() {

                                                            successLayout.setVisibility(View.VISIBLE);

                                                            continueButton.setVisibility(View.VISIBLE);

                                                            deleteAnimation.setAnimation(R.raw.checksuccess);

                                                            deleteAnimation.f();

                                                            deleteAnimation.h();

                                                            continueButton.setOnClickListener(new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View view) {

                                                                    deletingLayout.setVisibility(View.GONE);

                                                                    successLayout.setVisibility(View.INVISIBLE);

                                                                    continueButton.setVisibility(View.INVISIBLE);

                                                                    pendingAction = "btnContinue"; // Store the action to run later

                                                                    if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                                                                        Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                                                                        startActivityForResult(i, 112);

                                                                    } else {

                                                                        if (!prefs.isPremium() && (isNetworkConnected())) {

                                                                            try {

                                                                                runPendingAction();

                                                                            } catch (Exception e) {

                                                                                e.printStackTrace();

                                                                                runPendingAction();

                                                                            }

                                                                        } else {

                                                                            runPendingAction();

                                                                        }

                                                                    }

                                                                }

                                                            });

                                                        }

                                                    }, 3000L);

                                                }

                                            });

                                        }

                                    });

                                    thread.start();

                                } else {

                                    deletingLayout.setVisibility(View.VISIBLE);

                                    topSizeText.setVisibility(View.VISIBLE);

                                    mbText.setVisibility(View.VISIBLE);

                                    // This branch runs the same per-file sequence as the one
                                    // above. It is taken when a folder permission has been
                                    // recorded or the device is on Android 11 or later.
                                    Thread thread = new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            for (int i = 0; i < items.size(); i++) {

                                                if (items.get(i).selected && !items.get(i).original) {

                                                    try {

                                                        File file = new File(items.get(i).path);

                                                        if (file.exists()) {

                                                            boolean deleted;

                                                            if (deleted = file.delete()) {

                                                                Log.d("btnDelete", "Application able to delete the file and result is: " + deleted);

                                                            } else {

                                                                MediaScannerConnection.scanFile(RecyclerViewActivity.this, new String[]{file.getAbsolutePath()}, null,

                                                                        new MediaScannerConnection.OnScanCompletedListener() {

                                                                            @Override
                                                                            public void onScanCompleted(String path, Uri uri) {

                                                                                try {

                                                                                    deleteUriQuietly(RecyclerViewActivity.this, uri);

                                                                                } catch (Exception e) {

                                                                                    e.printStackTrace();

                                                                                }

                                                                            }

                                                                        });

                                                                if (file.exists()) {

                                                                    String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();

                                                                    String fileName = file.getName();

                                                                    boolean deletedFromIndex = deleteFileAndIndex(RecyclerViewActivity.this, storagePath, fileName, file, directoryUri);

                                                                    Log.d("btnDelete", "run: " + deletedFromIndex);

                                                                }

                                                            }

                                                            scanMediaFile(RecyclerViewActivity.this, items.get(i).path);

                                                        }

                                                    } catch (Exception e) {

                                                        Log.d("btnDelete", "Exception while deleting file " + e.getMessage());

                                                    }

                                                    remainingCount--;

                                                }

                                            }

                                            Iterator<FolderEntry> it = items.iterator();

                                            while (it.hasNext()) {

                                                if (it.next().selected) {

                                                    it.remove();

                                                }

                                            }

                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {

                                                    selectAllCheckBox.setChecked(false);

                                                    if (selectAllCheckBox.isChecked()) {

                                                        selectAll();

                                                    } else {

                                                        for (int i = 0; i < items.size(); i++) {

                                                            if (!items.get(i).original) {

                                                                items.get(i).selected = false;

                                                            }

                                                        }

                                                        if (scanTitle.trim().equals("Contacts")) {

                                                            selectedCount = 0;

                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

                                                        } else {

                                                            selectedCount = 0;

                                                            selectedSize = 0;

                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

                                                        }

                                                    }

                                                    adapter.d();

                                                    AppState.filesDeleted = true;

                                                    new Handler().postDelayed(new Runnable() {

                                                        @Override
                                                        public void run() {

                                                            successLayout.setVisibility(View.VISIBLE);

                                                            continueButton.setVisibility(View.VISIBLE);

                                                            deleteAnimation.setAnimation(R.raw.checksuccess);

                                                            deleteAnimation.f();

                                                            deleteAnimation.h();

                                                            continueButton.setOnClickListener(new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View view) {

                                                                    deletingLayout.setVisibility(View.GONE);

                                                                    successLayout.setVisibility(View.INVISIBLE);

                                                                    continueButton.setVisibility(View.INVISIBLE);

                                                                    pendingAction = "btnContinue"; // Store the action to run later

                                                                    if (!prefs.isPremium() && prefs.shouldShowPremium()) {

                                                                        Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                                                                        startActivityForResult(i, 112);

                                                                    } else {

                                                                        if (!prefs.isPremium() && (isNetworkConnected())) {

                                                                            try {

                                                                                runPendingAction();

                                                                            } catch (Exception e) {

                                                                                e.printStackTrace();

                                                                                runPendingAction();

                                                                            }

                                                                        } else {

                                                                            runPendingAction();

                                                                        }

                                                                    }

                                                                }

                                                            });

                                                        }

                                                    }, 3000L);

                                                }

                                            });

                                        }

                                    });

                                    thread.start();

                                }

                            }

                        }

                    });

                }

            }

        });

        ArrayList contacts = new ArrayList<>();

        ArrayList itemsCopy = new ArrayList<>();

        try {

            this.selectedCount = 0;

            this.remainingCount = 0;

            this.selectedSize = 0;

            // The scan type is 3, 4 or 5 for these titles and stays 0 for all others. The counters
            // are reset before the loader thread starts, and it receives this activity plus two
            // empty lists.
            if (this.scanTitle.trim().equals("files")) {

                scanType = 3;

            } else if (this.scanTitle.trim().equals("Documents")) {

                scanType = 4;

            } else if (this.scanTitle.trim().equals("Audios")) {

                scanType = 5;

            }

            Thread thread = new Thread(new ListLoaderRunnable(this, itemsCopy, contacts));

            thread.start();

        } catch (Exception e) {

            Log.d("Error", "initList: " + e.getMessage());

        }

    }

}

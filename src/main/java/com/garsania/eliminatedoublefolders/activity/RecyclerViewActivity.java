/*
 * Shows one category of scan results, chosen by the "scanningTitle" extra (files, Videos, Images,
 * Audios, Documents or Contacts), and lets the user select and delete the rows not flagged
 * original. Most user actions pass through a premium gate. The action is stored in pendingAction,
 * together with pendingPath or pendingIntent where it needs one, and PremiumActivity is started
 * with request code 112. onActivityResult or premiumLauncher later replays the action through
 * runPendingAction. The selection counters selectedCount, remainingCount and selectedSize are
 * shared state. selectAllItems, updateViews, toggleSelectAll and updateSelectionSummary rewrite
 * them and print them into totalSizeText. Loading and deleting run on worker threads through
 * DispatchTask and FileDeleteTask, both of which receive this activity.
 */
package com.garsania.eliminatedoublefolders.activity;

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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.premium.PremiumActivity;
import app.analytics.AnalyticsLogger;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import app.model.FileItem;
import app.base.App;
import app.rating.ui.AppPrefs;
import app.settings.AppSettings;
import app.filelist.adapter.FileListAdapter;
import app.listeners.FileDeleteTask;
import app.listeners.MediaScanCompletedListener;
import app.listeners.RecyclerViewClickHandler;
import app.listeners.ToolbarClickListener2;
import app.task.DispatchTask;
import ui.FileListActivity;

public class RecyclerViewActivity extends App implements FileListActivity {

    /**
     * In onCreate this becomes the very list object held in DashBoardActivity.duplicateItems, not
     * a copy, whenever a "scanningTitle" extra is present. Otherwise it stays a fresh empty list.
     */
    public ArrayList<FileItem> scannedItems;

    /**
     * Like scannedItems, this shares DashBoardActivity.listedItems when a "scanningTitle" extra is
     * present.
     */
    public ArrayList<FileItem> markedItems;

    /**
     * These are the rows whose selected and original flags the counting methods read. Rows flagged
     * original are never selected or counted by the methods here.
     */
    public ArrayList<FileItem> items;

    public ImageView backButton;

    public ImageView premiumToolbarIcon;

    public ImageView deleteIcon;
    public View adsContainer;

    public RecyclerView rvFiles;

    public FileListAdapter adapter;

    public CheckBox selectAllCheckBox;

    public TextView totalSizeText;

    public TextView topSizeText;

    public TextView topFilesText;

    public RelativeLayout deleteButtonLayout;

    public RelativeLayout deletingLayout;

    public LinearLayout resultLayout;

    public Button closeButton;

    /**
     * The pattern "#.##" prints at most two decimals and drops trailing zeros. For example, 2.0
     * prints as "2" and 1.257 as "1.26".
     */
    public DecimalFormat sizeFormat;

    public ImageView noDuplicateIcon;
    /**
     * Names the step that runPendingAction resumes once the premium screen returns. The values it
     * recognises are "openFile", "oldIntent", "checkBoxToolbar", "onItemClick" and "btnContinue".
     * Any other value, including the initial "", does nothing.
     */
    public String pendingAction = "";

    public ImageView leftPopupIcon;

    public ImageView premiumPopupIcon;

    /**
     * The file path that the "openFile" action opens after the premium screen returns.
     */
    public String pendingPath;

    /**
     * The ActivitySingle intent that the "oldIntent" action starts after the premium screen
     * returns.
     */
    public Intent pendingIntent;

    public TextView titlePopupText;

    public TextView scanningPopupText;

    public View finishView;

    public LottieAnimationView scanAnimation;

    public TextView mbText;

    public TextView filesText;

    public TextView toolbarTitle;
    /**
     * The category noun appended to the count in every summary text. It stays "" when the scan
     * title matches no case in onCreate.
     */
    public String itemLabel = "";

    public boolean isBusy = false;

    /**
     * Counts rows that are selected and not original. Every summary method recomputes it from
     * scratch.
     */
    public int selectedCount = 0;

    /**
     * Counts the non-original rows as of the last select-all pass. toggleSelectAll never clears
     * it, so updateSelectionSummary can compare against it and tick the checkbox again.
     */
    public int remainingCount = 0;

    /**
     * The sum of FileItem.size over the counted rows. It is printed with sizeFormat followed by "
     * MB ".
     */
    public double selectedSize = 0;

    public AppPrefs appPrefs;

    /**
     * Set in onCreate before DispatchTask starts: 3 for files, 4 for Documents, 5 for Audios, and
     * 0 for every other title.
     */
    public int listType = 0;

    public int groupCount = 1;

    public int currentMode = 1;

    /**
     * Request code matched in onActivityResult for a directory-tree result. A non-empty tree Uri
     * stores "setPermit", which startDeletion reads.
     */
    public int directoryRequestCode = 61726;

    public String scanTitle = "";
    /**
     * Holds the tree Uri from the most recent successful directory result.
     */
    public Uri storageAccess;

    public TextView tvNoData;

    public LinearLayout dataLayout, recyclerLayout, buttonLayout;

    /**
     * This launcher replays pendingAction whatever the result. It is registered in the constructor
     * because registerForActivityResult must be called before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> premiumLauncher;

    public LottieAnimationView successAnimation;

    public RecyclerViewActivity() {
        premiumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> runPendingAction());
    }



    /**
     * Deletes the content row at uri through the ContentResolver. Any exception is only logged, so
     * the caller gets no signal that the delete failed.
     */
    public static void handleScannedUri(Activity activity, Uri uri) {

        try {

            activity.getContentResolver().delete(uri, null, null);

        } catch (Exception e) {

            Log.d("Recoverable", "delete: " + e.getMessage());

        }

    }

    /**
     * This deletes through MediaStore when folderPath/fileName exists: it removes the row whose
     * DATA matches, then tries once more if the file is still there. Otherwise it File.deletes
     * targetFile. The uri parameter is only logged. It returns true once the chosen file no longer
     * exists.
     */
    public static boolean deleteWithStorageAccess(Context context, String folderPath, String fileName, File targetFile, Uri uri) {

        // The MediaStore branch is taken only when folderPath/fileName exists right now. Otherwise
        // targetFile is used, and the result at the end reflects whichever File was chosen.
        File file = new File(folderPath, fileName);

        if (file.exists()) {

            Log.d("btnDelete", "hereis: " + file);

            ContentResolver resolver = context.getContentResolver();

            Uri theFilesUri = MediaStore.Files.getContentUri("external");

            Log.d("btnDelete", "deleteF: " + file);

            Log.d("btnDelete", "filesUri: " + theFilesUri);

            String[] fileToDelete = new String[]{file.getAbsolutePath()};

            // Selects rows by the DATA column equal to the absolute path, within the external
            // Files collection, which covers every media type.
            resolver.delete(theFilesUri, MediaStore.Files.FileColumns.DATA + "=?", fileToDelete);

            if (file.exists()) {

                resolver.delete(theFilesUri, MediaStore.Files.FileColumns.DATA + "=?", fileToDelete);

            }

        } else {

            file = new File(String.valueOf(targetFile));

            Log.d("btnDelete", "hereitis : " + file);

            String fileToDelete = file.getAbsolutePath();

            ContentResolver resolver = context.getContentResolver();

            Log.d("btnDelete", "deleteF: " + file);

            Log.d("btnDelete", "filesUri: " + uri);

            // A delete that throws, such as on a denied write, is logged here and not rethrown.
            // The existence check below then decides the result.
            try {

                if (file.exists()) {

                    Log.d("btnDelete", "deleteF: " + file.delete());

                } else {

                    Log.d("btnDelete", "not existed: " + file);

                }

            } catch (Exception e) {

                e.printStackTrace();

                Log.d("btnDelete", "FileNotFoundException: " + e.getMessage());

            }

            if (file.exists()) {

            }

        }

        // Returns true when the chosen path no longer exists. This covers a file that was already
        // missing before the call.
        return !file.exists();

    }

    /**
     * Deletes the path only when it is a regular file, then always broadcasts a media-scanner
     * request for it. The broadcast lets the MediaStore entry be refreshed even if nothing was
     * deleted here.
     */
    public static void onFileDeleted(Context context, String path) {

        File file = new File(path);

        if (file.exists() && file.isFile()) {

            file.delete();

        }

        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

    }

    /**
     * This is a static twin of selectAllItems for callers holding the activity (ResultsUpdateTask,
     * once the list is loaded: the loading popup closes). It follows the same counting rules.
     */
    public static void updateViews(RecyclerViewActivity activity) {
        // Hides the loading popup before the counts are rebuilt.
        activity.finishView.setVisibility(View.GONE);

        activity.selectedCount = 0;

        activity.remainingCount = 0;

        activity.selectedSize = 0;

        // Each non-original row is forced to selected and then counted. For example, with rows of
        // size 1.5 and 2.25 plus one original, selectedCount and remainingCount become 2 and
        // selectedSize becomes 3.75.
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

        // Contacts carry no meaningful size, so only the count is shown, such as "(2 <label>)".
        if (activity.scanTitle.trim().equals("Contacts")) {

            activity.totalSizeText.setText("(" + activity.selectedCount + " " + activity.itemLabel + ")");

        } else {

            activity.totalSizeText.setText("(" + activity.selectedCount + " " + activity.itemLabel + ", " + activity.sizeFormat.format(activity.selectedSize) + " MB " + activity.getString(R.string.no_size) + ")");

        }

    }

    /**
     * A checked box selects every non-original row. An unchecked box clears those rows and zeroes
     * the count and size, but leaves remainingCount as it was.
     */
    public final void toggleSelectAll() {

        if (selectAllCheckBox.isChecked()) {

            selectAllItems();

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

        // The adapter redraws every row so the row checkboxes match the flags changed above.
        adapter.notifyDataSetChanged();

    }

    /**
     * Recounts only from the existing flags and changes no selection. The toolbar box is ticked
     * when every non-original row is selected. For example, with remainingCount 4 and one row
     * unticked, 3 is not equal to 4, so the box clears. With an empty list, 0 equals 0 and the box
     * is ticked.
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
     * Performs the same pass as updateViews, minus hiding the popup. Afterwards selectedCount and
     * remainingCount are equal, which keeps the toolbar box consistent with
     * updateSelectionSummary.
     */
    public final void selectAllItems() {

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

        if (scanTitle.trim().equals("Contacts")) {

            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

        } else {

            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

        }

    }

    /**
     * Returns true only if some connected network reports the type name WIFI or MOBILE. Connected
     * networks with any other type name do not count.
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
     * When the premium screen is due, the summary is recomputed later by runPendingAction on
     * return from request 112. Otherwise it is recomputed at once.
     */
    public final void onItemClickAction() {

        pendingAction = "onItemClick"; // Set the action

        if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

            Intent i = new Intent(this, PremiumActivity.class);

            startActivityForResult(i, 112);

        } else {

            updateSelectionSummary();

        }

    }

    public final void openItem(String path, int mode) {

        try {

            // isBusy is set before any branch, so taps are ignored while it stays true. The
            // delayed runnable is posted 200 ms later on every accepted tap.
            if (!isBusy) {

                isBusy = true;

                // Mode 4 opens the file itself. Modes 2 and 3 take no action, yet they still mark
                // the activity busy and post the delayed runnable. Every other mode opens
                // ActivitySingle with the path and scan title.
                if (mode == 2 || mode == 3 || mode == 4) {

                    if (mode == 4) {

                        pendingAction = "openFile"; // Set the action

                        if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                            Intent i = new Intent(this, PremiumActivity.class);

                            pendingPath = path; // Save path for later

                            startActivityForResult(i, 112);

                        } else {

                            // When no premium screen is due, the file opens immediately. Otherwise
                            // pendingPath carries it to runPendingAction.
                            openFileWithScanner(new File(path));

                        }

                    }

                } else {

                    try {

                        Intent i = new Intent(this, ActivitySingle.class);

                        i.putExtra("Url_String", path);

                        i.putExtra("scanningTitle", scanTitle);

                        pendingAction = "oldIntent"; // Set the action

                        if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                            Intent intent = new Intent(this, PremiumActivity.class);

                            pendingIntent = i; // Save for use later

                            startActivityForResult(intent, 112);

                        } else {

                            startActivity(i);

                        }

                    } catch (Exception e) {

                        e.printStackTrace();

                    }

                }

                // FileDeleteTask with mode 0 receives this activity 200 ms after an accepted tap,
                // on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(new FileDeleteTask(this, 0), 200);

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Below Android Q the file opens directly. From Q on it is first handed to
     * MediaScannerConnection.scanFile, and MediaScanCompletedListener receives the file once the
     * scan ends. Exceptions are logged only.
     */
    public final void openFileWithScanner(File file) {

        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                openFileWithIntent(file);

            } else {

                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null,

                        new MediaScanCompletedListener(this, file));

            }

        } catch (Exception e) {

            Log.d("ExtraPut", "openFile: " + e.getMessage());

            e.printStackTrace();

        }

    }

    /**
     * The MIME type is chosen by substring tests on the whole path, not only the extension, and
     * the first match wins. For example, "/a/report.docx" contains ".doc" and gets
     * application/msword, and "x.pdf.zip" gets application/pdf because .pdf is tested before .zip.
     */
    public final void openFileWithIntent(File file) {

        try {

            Uri uri = Uri.fromFile(file);

            Intent intent = new Intent(Intent.ACTION_VIEW);

            String mimeType = "application/vnd.ms-powerpoint";

            if (file.toString().contains(".doc") || file.toString().contains(".docx")) {

                mimeType = "application/msword";

            } else if (file.toString().contains(".pdf")) {

                mimeType = "application/pdf";

            } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {

                mimeType = mimeType;

            } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {

                mimeType = "application/vnd.ms-excel";

            } else if (file.toString().contains(".zip")) {

                mimeType = "application/zip";

            } else if (file.toString().contains(".rar")) {

                mimeType = "application/x-rar-compressed";

            } else if (file.toString().contains(".rtf")) {

                mimeType = "application/rtf";

            } else if (file.toString().contains(".wav") || file.toString().contains(".mp3")) {

                mimeType = "audio/x-wav";

            } else if (file.toString().contains(".gif")) {

                mimeType = "image/gif";

            } else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {

                mimeType = "image/jpeg";

            } else if (file.toString().contains(".txt")) {

                mimeType = "text/plain";

            } else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") || file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") || file.toString().contains(".avi")) {

                mimeType = "video/*";

            } else {

                // A path that matches none of the tests lets the system offer any app.
                mimeType = "*/*";

            }

            intent.setDataAndType(uri, mimeType);

            // The view intent is started in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // When no app can handle the intent, ActivityNotFoundException is swallowed, so the
            // tap simply does nothing.
            startActivity(intent);

        } catch (ActivityNotFoundException e) {

        }

    }

    /**
     * Toolbar select-all checkbox (RecyclerViewClickHandler 0): when the premium screen is due,
     * toggling waits until that screen returns.
     */
    public final void onCheckBoxToolbarClick() {
        if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

            Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

            startActivityForResult(i, 112);

        } else {

            toggleSelectAll();

        }

    }

    /**
     * Delete confirmed (DialogButtonListener): the top texts are set, the deleting layout shows and
     * FileDeleteTask removes the selected rows on a worker thread (1 contacts, 2 and 3 files).
     */
    public final void startDeletion() {
        // The size is shown without a unit here. mbText, shown or hidden below, supplies the unit.
        topSizeText.setText("" + sizeFormat.format(selectedSize));
        topFilesText.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel);
        if (scanTitle.trim().equals("Contacts")) {
            deletingLayout.setVisibility(View.VISIBLE);
            topSizeText.setVisibility(View.GONE);
            mbText.setVisibility(View.GONE);
            new Thread(new FileDeleteTask(this, 1)).start();
        } else {
            deletingLayout.setVisibility(View.VISIBLE);
            topSizeText.setVisibility(View.VISIBLE);
            mbText.setVisibility(View.VISIBLE);
            // Mode 2 is used only when no directory permission has been stored and the device runs
            // below Android R. Every other case uses mode 3.
            if (!(appPrefs.prefs.getBoolean("setPermit", false)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {
                new Thread(new FileDeleteTask(this, 2)).start();
            } else {
                new Thread(new FileDeleteTask(this, 3)).start();
            }
        }
    }

    /**
     * Continue on the success screen (RecyclerViewClickHandler 2): the delete layouts close and the
     * screen is left, after the premium screen when that is due.
     */
    public static void onContinueClick(RecyclerViewActivity activity) {
        activity.deletingLayout.setVisibility(View.GONE);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        activity.closeButton.setVisibility(View.INVISIBLE);
        if (!activity.appPrefs.isAppPurchased() && activity.appPrefs.shouldShowPremium()) {
            Intent i = new Intent(activity, PremiumActivity.class);
            activity.startActivityForResult(i, 112);
        } else {
            // Replays whatever pendingAction was stored last. "btnContinue" closes the screen.
            activity.runPendingAction();
        }
    }

    /**
     * The loaded list has rows: the list shows instead of the empty state.
     */
    public static void showResults(RecyclerViewActivity activity) {
        activity.dataLayout.setVisibility(View.GONE);
        activity.recyclerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on the stored action name. The name is not cleared afterwards, so a later premium
     * return replays the same action again.
     */
    public final void runPendingAction() {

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

        // Every branch replays pendingAction, whatever resultCode the premium screen returned.
        // When the user has not purchased and is online, a throwing first attempt is retried once.
        if (requestCode == 112) {

            if (!appPrefs.isAppPurchased() && isNetworkConnected()) {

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

        if (requestCode == directoryRequestCode && resultCode == RESULT_OK) {

            Uri treeUri = null;

            if (data != null) {

                treeUri = data.getData();

            }

            // The mask 3 keeps only the read (1) and write (2) grant bits of this activity's own
            // intent flags.
            getContentResolver().takePersistableUriPermission(treeUri, this.getIntent().getFlags() & 3);

            // "setPermit" is stored only for a non-empty tree Uri. startDeletion reads it to
            // choose the deletion mode.
            if (treeUri != null && treeUri.toString().length() > 0) {

                appPrefs.prefs.edit().putBoolean("setPermit", true).apply();

            }

            Log.d("directoryUri", "onActivityResult: " + treeUri);

            storageAccess = treeUri;

        }

        // Request 111 is only logged. Every other code, including 112 and the directory code, is
        // also forwarded to super.
        if (requestCode == 111) {

            Log.d("resultis", "onActivityResult: " + requestCode);

        } else {

            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * Back follows the same gate as the toolbar arrow. It stores "btnContinue", so the screen
     * closes after the premium screen returns.
     */
    @Override
    public final void onBackPressed() {

        pendingAction = "btnContinue"; // Store the action to run later

        if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

            Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

            startActivityForResult(i, 112);

        } else {

            super.onBackPressed();

            finish();

        }

    }

    /**
     * The saved language becomes the default Locale and is written into the Resources
     * configuration before setContentView, so the layout inflates with it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        String languageToLoad = AppSettings.getPrefs(RecyclerViewActivity.this).getLanguage();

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

        // The window runs fullscreen, hiding the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_recycler_view);

        this.scannedItems = new ArrayList<FileItem>();

        this.markedItems = new ArrayList<FileItem>();

        this.items = new ArrayList<FileItem>();

        this.finishView = findViewById(R.id.scanningLayout2);

        this.leftPopupIcon = findViewById(R.id.imgLeftPopup);

        this.premiumPopupIcon = findViewById(R.id.imgPremiumPopup);

        this.titlePopupText = findViewById(R.id.titlePopup);

        this.scanningPopupText = findViewById(R.id.scanningTextPopup);

        this.filesText = findViewById(R.id.textFiles);

        this.toolbarTitle = findViewById(R.id.toolbar_title);

        this.deleteIcon = findViewById(R.id.deletePreIcon);

        Intent intent = getIntent();

        if (intent.hasExtra("duplicatePathsOne") && intent.hasExtra("duplicatePathsTwo") && intent.hasExtra("scanningTitle")) {

            ArrayList<FileItem> duplicatePathsOne = (ArrayList<FileItem>) intent.getSerializableExtra("duplicatePathsOne");

            ArrayList<FileItem> duplicatePathsTwo = (ArrayList<FileItem>) intent.getSerializableExtra("duplicatePathsTwo");

            this.titlePopupText.setText(intent.getStringExtra("scanningTitle"));

            this.scanTitle = intent.getStringExtra("scanningTitle");

        }

        // Here the title is read again, the lists are taken from DashBoardActivity, and an
        // analytics event named after the title is logged. A title that matches no case below
        // leaves the default texts and an empty itemLabel.
        if (intent.hasExtra("scanningTitle")) {

            this.scannedItems = DashBoardActivity.duplicateItems;

            this.markedItems = DashBoardActivity.listedItems;

            this.scanTitle = intent.getStringExtra("scanningTitle");

            AnalyticsLogger.logEvent(this, scanTitle);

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
                    // Only Contacts shows deleteIcon, and the purchase check below hides it again
                    // for buyers.
                    deleteIcon.setVisibility(View.VISIBLE);
                    this.itemLabel = getString(R.string.contact_files);
                    break;

            }

        }

        this.appPrefs = AppSettings.getPrefs(this);

        this.sizeFormat = new DecimalFormat("#.##");

        this.selectAllCheckBox = findViewById(R.id.checkBoxToolbar);

        this.backButton = findViewById(R.id.imgLeftToolbar);

        this.totalSizeText = findViewById(R.id.testTotalSize);

        this.topSizeText = findViewById(R.id.topTextSizeTotal);

        this.topFilesText = findViewById(R.id.topTextFilesTotal);

        this.deleteButtonLayout = findViewById(R.id.btnDelete);

        this.deletingLayout = findViewById(R.id.deleting_layout_view);

        this.resultLayout = findViewById(R.id.successLayout);

        this.closeButton = findViewById(R.id.btnContinue);
        this.tvNoData = findViewById(R.id.tvNoData);
        this.dataLayout = findViewById(R.id.dataLayout);
        this.recyclerLayout = findViewById(R.id.recyclerLayout);
        this.buttonLayout = findViewById(R.id.buttonLayout);

        selectAllCheckBox.setVisibility(View.VISIBLE);

        premiumToolbarIcon = findViewById(R.id.imgPremiumToolbar);

        noDuplicateIcon = findViewById(R.id.noDuplicate);

        scanAnimation = findViewById(R.id.scanningAnime);

        this.successAnimation = findViewById(R.id.deleteAnim);

        mbText = findViewById(R.id.MbText);

        // For Arabic, the back arrows are rotated 180 degrees so they point the right way in a
        // right-to-left layout.
        if (appPrefs.getLanguage().equals("ar")) {

            this.leftPopupIcon.setRotation(180f);

            this.backButton.setRotation(180f);

        }

        if (appPrefs.isAppPurchased()) {

            this.premiumToolbarIcon.setVisibility(View.GONE);

            this.deleteIcon.setVisibility(View.GONE);

            this.premiumPopupIcon.setVisibility(View.GONE);

        }

        // The integer picks the handler's branch. RecyclerViewClickHandler uses 0 for the
        // checkbox, 1 for the popup arrow and 3 for delete. ToolbarClickListener2 uses 0 for the
        // toolbar premium icon and 1 for the popup one.
        selectAllCheckBox.setOnClickListener(new RecyclerViewClickHandler(this, 0));

        // The ad containers show only to users who have not purchased and are online. In every
        // other case adsContainer stays null.
        if (!appPrefs.isAppPurchased() && (isNetworkConnected())) {

            findViewById(R.id.container).setVisibility(View.VISIBLE);

            adsContainer = findViewById(R.id.containerAds);

            adsContainer.setVisibility(View.VISIBLE);

        }

        leftPopupIcon.setOnClickListener(new RecyclerViewClickHandler(this, 1));

        premiumPopupIcon.setOnClickListener(new ToolbarClickListener2(this, 1));

        // The toolbar arrow uses the same gate as onBackPressed but closes with finish() alone.
        this.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pendingAction = "btnContinue"; // Store the action to run later

                if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                    Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                    startActivityForResult(i, 112);

                } else {

                    finish();

                }

            }

        });

        this.premiumToolbarIcon.setOnClickListener(new ToolbarClickListener2(this, 0));

        this.deleteButtonLayout.setOnClickListener(new RecyclerViewClickHandler(this, 3));

        // Two empty lists and mode 8 are handed to DispatchTask on a new thread, so loading stays
        // off the main thread.
        ArrayList addedContactIds = new ArrayList<>();

        ArrayList addedPaths = new ArrayList<>();

        try {

            // The counters are reset before loading so the summary methods start from zero.
            this.selectedCount = 0;

            this.remainingCount = 0;

            this.selectedSize = 0;

            if (this.scanTitle.trim().equals("files")) {

                listType = 3;

            } else if (this.scanTitle.trim().equals("Documents")) {

                listType = 4;

            } else if (this.scanTitle.trim().equals("Audios")) {

                listType = 5;

            }

            Thread thread = new Thread(new DispatchTask(this, addedContactIds, addedPaths, 8));

            thread.start();

        } catch (Exception e) {

            Log.d("Error", "initList: " + e.getMessage());

        }

    }

}

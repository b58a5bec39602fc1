/*
 * Scan-completion callback that opens a chooser to view the scanned file. It uses the content uri
 * reported by the scan and a MIME type looked up from the file name's extension.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import java.io.File;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final RecyclerViewActivity activity;
    public final File file;

    public MediaScanCompletedListener(RecyclerViewActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("btnDelete", "uri" + uri);
        Intent openFile = new Intent(Intent.ACTION_VIEW);
        openFile.setDataAndType(uri,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf('.') + 1).toLowerCase()));
        openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(openFile, null));
        } catch (Exception e) {
            Log.d("checkPdfWork", "openFile: " + e.getMessage());
        }
    }
}

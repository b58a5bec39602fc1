/*
 * Receives the media scanner's completion callback. It passes the scanned Uri to
 * RecyclerViewActivity.handleScannedUri, using the activity held by the FileDeleteTask given as
 * target.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int scanAction;
    /**
     * Must be a FileDeleteTask, because onScanCompleted casts it. Any other Runnable makes the
     * cast throw, and the catch blocks then print the stack trace and swallow the exception.
     */
    public final Runnable target;

    public MediaScanListener(Runnable runnable, int scanAction) {
        this.scanAction = scanAction;
        this.target = runnable;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.scanAction) {
            case 0:
                try {
                    RecyclerViewActivity.handleScannedUri(((FileDeleteTask) target).activity, uri);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            default:
                try {
                    RecyclerViewActivity.handleScannedUri(((FileDeleteTask) target).activity, uri);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }
}

package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

import java.util.ArrayList;

import app.listeners.DuplicateScanTask;

/**
 * UI-thread step posted by DuplicateScanTask; kind picks the body. Kind 6 receives the matched
 * pairs of a file scan: none ends the scan with a toast, otherwise they are grouped for the
 * results screen (DuplicateScanTask mode 0).
 */
public final class MatchedPairsTask implements Runnable {
    public final int kind;
    public final Object source;
    public final ArrayList list;

    public MatchedPairsTask(int kind, Object source, ArrayList list) {
        this.kind = kind;
        this.source = source;
        this.list = list;
    }

    @Override
    public void run() {
        if (kind == 6) {
            DashBoardActivity activity = ((DuplicateScanTask) source).activity;
            if (list.isEmpty()) {
                activity.scanInProgress = false;
                activity.scanningLayout.setVisibility(View.GONE);
                Toast.makeText(activity, R.string.no_duplicates, Toast.LENGTH_SHORT).show();
                return;
            }
            new DuplicateScanTask(activity, list, 0).run();
        }
    }
}

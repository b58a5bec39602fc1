package app.listeners;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

import app.callbacks.DelayedAction;
import model.ContactEntry;
import app.model.FileEntry2;
import app.model.FileItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Runs one of two passes over items, which it sorts in place first. Mode 0 pairs neighbouring
 * entries and every other mode groups entries by hash. Results reach the UI through runOnUiThread.
 */
public final class DuplicateScanRunnable implements Runnable {
    public final int mode;
    public final DashBoardActivity activity;
    public final ArrayList items;

    public DuplicateScanRunnable(DashBoardActivity activity, ArrayList items, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void run() {
        ArrayList items = this.items;
        DashBoardActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.scanInProgress = true;
                Collections.sort(items, new FileComparator(0));
                ArrayList pairs = new ArrayList();
                int i = 0;
                // Compares neighbours after sorting: same number but different contact id are collected in pairs
                while (true) {
                    // Stops at size minus one because each step reads i + 1; an empty or one-entry
                    // list posts an empty result at once.
                    if (i >= items.size() - 1) {
                        activity.runOnUiThread(new DuplicateScanTask(activity, pairs, 0));
                        return;
                    }
                    String contactId = ((ContactEntry) items.get(i)).contactId;
                    String nextContactId = ((ContactEntry) items.get(i + 1)).contactId;
                    // An entry can join two pairs: numbers n, n, n with contact ids 1, 2, 3 add entries
                    // 0, 1, 1 and 2. Ids compare as strings, and an id that is not a number
                    // makes parseDouble throw out of run, so nothing is posted.
                    if (((ContactEntry) items.get(i)).normalizedNumber.equals(((ContactEntry) items.get(i + 1)).normalizedNumber) && !contactId.equals(nextContactId)) {
                        pairs.add(new FileEntry2(((ContactEntry) items.get(i)).number, ((ContactEntry) items.get(i)).normalizedNumber, ((ContactEntry) items.get(i)).name, 0L, Double.parseDouble(((ContactEntry) items.get(i)).contactId), ((ContactEntry) items.get(i)).phoneId));
                        pairs.add(new FileEntry2(((ContactEntry) items.get(i + 1)).number, ((ContactEntry) items.get(i + 1)).normalizedNumber, ((ContactEntry) items.get(i + 1)).name, 0L, Double.parseDouble(((ContactEntry) items.get(i + 1)).contactId), ((ContactEntry) items.get(i + 1)).phoneId));
                    }
                    i++;
                }
            default:
                activity.getClass();
                Collections.sort(items, new FileComparator(1));
                // map keeps the first index seen for each hash and is filled together with set, so
                // the lookup below never misses. The static result lists are only appended to; this
                // method never clears them.
                HashSet set = new HashSet();
                HashMap map = new HashMap();
                // An exception ends the loop at that entry, what was added so far stays, and
                // DelayedAction 9 is still posted.
                try {
                    // The first entry of each hash is remembered; later entries with that hash are recorded as duplicates
                    for (int i2 = 0; i2 < items.size(); i2++) {
                        if (set.contains(((FileEntry2) items.get(i2)).hash)) {
                            int firstIndex = ((Integer) map.get(((FileEntry2) items.get(i2)).hash)).intValue();
                            // This hash test always holds because the index came from that same
                            // hash. Only whether the first entry's path is already listed decides
                            // the branch.
                            if (((FileEntry2) items.get(firstIndex)).hash.equals(((FileEntry2) items.get(i2)).hash) && !DashBoardActivity.listedPaths.contains(((FileEntry2) items.get(firstIndex)).path)) {
                                DashBoardActivity.listedPaths.add(((FileEntry2) items.get(firstIndex)).path);
                                DashBoardActivity.listedItems.add(new FileItem(((FileEntry2) items.get(firstIndex)).path, ((FileEntry2) items.get(firstIndex)).name, ((FileEntry2) items.get(firstIndex)).size, Boolean.TRUE));
                            } else {
                                DashBoardActivity.listedPaths.add(((FileEntry2) items.get(i2)).path);
                                DashBoardActivity.listedItems.add(new FileItem(((FileEntry2) items.get(i2)).path, ((FileEntry2) items.get(i2)).name, ((FileEntry2) items.get(i2)).size, Boolean.FALSE));
                            }
                            DashBoardActivity.listedHashes.add(((FileEntry2) items.get(firstIndex)).hash);
                            DashBoardActivity.listedHashes.add(((FileEntry2) items.get(i2)).hash);
                            DashBoardActivity.duplicateItems.add(new FileItem(((FileEntry2) items.get(i2)).path, ((FileEntry2) items.get(i2)).name, ((FileEntry2) items.get(i2)).size, Boolean.TRUE));
                            DashBoardActivity.listedPaths.add(((FileEntry2) items.get(i2)).path);
                        } else {
                            map.put(((FileEntry2) items.get(i2)).hash, i2);
                            set.add(((FileEntry2) items.get(i2)).hash);
                            DashBoardActivity.listedHashes.add(((FileEntry2) items.get(i2)).hash);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(new DelayedAction(activity, 9));
                return;
        }
    }
}

/*
 * Turns the activity's scan results into the flat list that its results screen shows. For each
 * index it may add a header row from markedItems, then adds a plain row from scannedItems unless
 * that row's key is already recorded in one of the two shared lists. Contacts are keyed by their
 * size field and keep it unconverted, while files are keyed by path and have their bytes shown in
 * MiB. The task changes the activity's items, groupCount and listType directly, then posts a
 * ResultsUpdateTask to the UI thread once the loop ends.
 */
package app.task;

import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import java.util.ArrayList;

import app.listeners.ResultsUpdateTask;
import app.model.FileItem;

/**
 * Runnable whose mode picks the action. Mode 8 (owner the results screen) builds the grouped result
 * list; addedContactIds and addedPaths hold the contact ids and file paths already listed. The
 * library modes that shared this class are in src/unused.
 */
public final class DispatchTask implements Runnable {
    /**
     * Cast to RecyclerViewActivity as soon as mode 8 runs; any other type throws
     * ClassCastException there, before any try block can catch it.
     */
    public final Object owner;
    /**
     * Must be an ArrayList because every use casts it. Entries are only ever added, never removed,
     * so a second run with the same list skips every contact it recorded before.
     */
    public final Object addedContactIds;
    /**
     * Also cast to ArrayList at each use; like addedContactIds, it keeps growing across runs that
     * share it.
     */
    public final Object addedPaths;
    /**
     * Only the value 8 does anything; every other value makes run return at once with no effect.
     */
    public int mode = 0;

    /**
     * Only stores the arguments; no checks happen until run, so a wrong owner type or list type
     * only fails there.
     */
    public DispatchTask(Object owner, Object addedContactIds, Object addedPaths, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.addedContactIds = addedContactIds;
        this.addedPaths = addedPaths;
    }

    @Override
    public final void run() {
        // There is no default case, so a mode other than 8 falls out of the switch without
        // touching the activity.
        switch (mode) {
            case 8:
                // Builds the grouped result list: each marked item opens a numbered group, entries already added are skipped
                if (((RecyclerViewActivity) owner).scanTitle.trim().equals("Contacts")) {
                    ((RecyclerViewActivity) owner).listType = 2;

                    // If either list is null, no rows are added, but the UI update below is still
                    // posted.
                    if (((RecyclerViewActivity) owner).markedItems != null && ((RecyclerViewActivity) owner).scannedItems != null) {
                        // The loop runs over scannedItems but reads markedItems at the same index,
                        // so the two are treated as parallel lists. An index past the end of
                        // markedItems throws, and the outer catch then skips that scanned item as
                        // well.
                        for (int i = 0; i < ((RecyclerViewActivity) owner).scannedItems.size(); ++i) {
                            try {
                                // The original flag alone decides whether index i starts a new
                                // group.
                                if (((RecyclerViewActivity) owner).markedItems.get(i).original) {
                                    try {
                                        String path = ((RecyclerViewActivity) owner).markedItems.get(i).path;
                                        String name = ((RecyclerViewActivity) owner).markedItems.get(i).name;
                                        double fileSize = ((RecyclerViewActivity) owner).markedItems.get(i).size;
                                        // The group label is the group_text resource, a space and
                                        // the current groupCount; with groupCount 3 it ends in "
                                        // 3", and the counter then moves to 4 for the next header.
                                        String groupName = ((RecyclerViewActivity) owner).getString(R.string.group_text) + " " + ((RecyclerViewActivity) owner).groupCount;
                                        Boolean isHeader = true;
                                        Boolean isSelected = false;
                                        // The constructor takes isSelected before isHeader, so the
                                        // order of the last two arguments matters.
                                        FileItem fileItem = new FileItem(path, name, fileSize, groupName, isSelected, isHeader);
                                        ((RecyclerViewActivity) owner).items.add(fileItem);
                                        ((RecyclerViewActivity) owner).groupCount++;
                                        ((ArrayList) addedContactIds).add(((RecyclerViewActivity) owner).markedItems.get(i).size);
                                    } catch (NullPointerException e) {
                                        // A failure here skips only the header; the plain-row step
                                        // below still runs for the same index.
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Contacts are de-duplicated by size in addedContactIds; the second
                                // branch de-duplicates by path in addedPaths.
                                if (!((ArrayList) addedContactIds).contains(((RecyclerViewActivity) owner).scannedItems.get(i).size)) {
                                    // The contact's size value is passed through as is, without
                                    // the MiB scaling used for files.
                                    try {
                                        String path = ((RecyclerViewActivity) owner).scannedItems.get(i).path;
                                        String name = ((RecyclerViewActivity) owner).scannedItems.get(i).name;
                                        double fileSize = ((RecyclerViewActivity) owner).scannedItems.get(i).size;
                                        Boolean isHeader = false;
                                        Boolean isSelected = false;
                                        // Plain rows get an empty group name; only header rows
                                        // carry a label.
                                        FileItem fileItem = new FileItem(path, name, fileSize, "", isSelected, isHeader);
                                        ((RecyclerViewActivity) owner).items.add(fileItem);
                                        ((ArrayList) addedContactIds).add(((RecyclerViewActivity) owner).scannedItems.get(i).size);
                                    } catch (NullPointerException e) {
                                        // A failure drops this row and may leave its key
                                        // unrecorded, so a later index with the same key can still
                                        // be added.
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (NullPointerException e) {
                                // This catches failures outside the inner blocks, such as an index
                                // past markedItems, and the loop goes on to the next index.
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    ((RecyclerViewActivity) owner).runOnUiThread(new ResultsUpdateTask(this, 0));
                } else {
                    // Same null guard as the contacts branch. listType is left as it was here,
                    // because only the contacts branch sets it.
                    if (((RecyclerViewActivity) owner).markedItems != null && ((RecyclerViewActivity) owner).scannedItems != null) {
                        for (int i = 0; i < ((RecyclerViewActivity) owner).scannedItems.size(); ++i) {
                            try {
                                if (((RecyclerViewActivity) owner).markedItems.get(i).original) {
                                    try {
                                        String path = ((RecyclerViewActivity) owner).markedItems.get(i).path;
                                        String name = ((RecyclerViewActivity) owner).markedItems.get(i).name;
                                        double fileSizeInBytes = ((RecyclerViewActivity) owner).markedItems.get(i).size;
                                        // Bytes are scaled to MiB, for example 3,145,728 /
                                        // 1,048,576 = 3.0.
                                        double fileSize = fileSizeInBytes / (1024.0 * 1024.0);
                                        String groupName = ((RecyclerViewActivity) owner).getString(R.string.group_text) + " " + ((RecyclerViewActivity) owner).groupCount;
                                        Boolean isHeader = true;
                                        Boolean isSelected = false;
                                        FileItem fileItem = new FileItem(path, name, fileSize, groupName, isSelected, isHeader);
                                        ((RecyclerViewActivity) owner).items.add(fileItem);
                                        ((RecyclerViewActivity) owner).groupCount++;
                                        ((ArrayList) addedPaths).add(((RecyclerViewActivity) owner).markedItems.get(i).path);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Here duplicates are matched by path, so two different files of
                                // equal size are both listed.
                                if (!((ArrayList) addedPaths).contains(((RecyclerViewActivity) owner).scannedItems.get(i).path)) {
                                    try {
                                        String path = ((RecyclerViewActivity) owner).scannedItems.get(i).path;
                                        String name = ((RecyclerViewActivity) owner).scannedItems.get(i).name;
                                        double fileSizeInBytes = ((RecyclerViewActivity) owner).scannedItems.get(i).size;
                                        // This uses the same MiB scaling as the header rows, so
                                        // all rows in this branch share one unit.
                                        double fileSize = fileSizeInBytes / (1024.0 * 1024.0);
                                        Boolean isHeader = false;
                                        Boolean isSelected = false;
                                        FileItem fileItem = new FileItem(path, name, fileSize, "", isSelected, isHeader);
                                        ((RecyclerViewActivity) owner).items.add(fileItem);
                                        ((ArrayList) addedPaths).add(((RecyclerViewActivity) owner).scannedItems.get(i).path);
                                    } catch (NullPointerException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    ((RecyclerViewActivity) owner).runOnUiThread(new ResultsUpdateTask(this, 1));
                }
                // Ends the switch case; the UI update has already been posted by whichever branch
                // ran.
                return;
        }
    }
}

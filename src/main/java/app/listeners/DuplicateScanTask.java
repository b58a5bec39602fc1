package app.listeners;

import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.DashBoardActivity;

import app.callbacks.MatchedPairsTask;
import app.callbacks.DelayedAction;
import app.model.FileEntry2;
import app.model.FileItem;
import com.garsania.eliminatedoublefolders.newfiles.DuplicateSortComparator;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Background job with three modes: 0 replaces the four static result lists on DashBoardActivity and
 * starts mode 2 on a new thread, 1 finds content duplicates, and any other value groups entries by
 * content digest.
 */
public final class DuplicateScanTask implements Runnable {

    public final int mode;
    public final DashBoardActivity activity;
    public final ArrayList files;

    public DuplicateScanTask(DashBoardActivity activity, ArrayList files, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void run() {
        int i = 0;
        switch (mode) {
            case 0:
                DashBoardActivity activity = this.activity;

                // The lists are replaced rather than cleared, so each grouping pass starts from
                // empty lists.
                DashBoardActivity.listedPaths = new ArrayList<>();
                DashBoardActivity.listedHashes = new ArrayList<>();
                DashBoardActivity.duplicateItems = new ArrayList<>();
                DashBoardActivity.listedItems = new ArrayList<>();
                new Thread(new DuplicateScanTask(activity, files, 2)).start();

                break;
            case 1:
                activity = this.activity;
                activity.scanInProgress = true;
                try {
                    // This is the index of the last entry. Pairs (i, i+1) run while i < lastIndex, so
                    // an empty list (lastIndex -1) or a single entry compares nothing.
                    int lastIndex = files.size() - 1;

                    int keptDigestIndex = 0;
                    String keptDigest = null;
                    // Only neighbouring entries are compared, so the order DuplicateSortComparator
                    // produces decides which entries can ever match.
                    Collections.sort(files, new DuplicateSortComparator());
                    MessageDigest md = null;
                    try {
                        // If SHA-1 is unavailable, the exception is only printed and md stays
                        // null.
                        md = MessageDigest.getInstance("SHA-1");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    }
                    ArrayList<FileEntry2> fileList = new ArrayList<>();
                    while (true) {
                        if (i < lastIndex) {
                            long length1 = ((FileEntry2) files.get(i)).length;
                            long length2 = ((FileEntry2) files.get(i + 1)).length;

                            String fileType1 = ((FileEntry2) files.get(i)).fileType;
                            String fileType2 = ((FileEntry2) files.get(i + 1)).fileType;

                            // The stored byte length and the case-insensitive file type must
                            // both match before any file is read.
                            if (length1 == length2 && fileType1.equalsIgnoreCase(fileType2)) {
                                // keptDigest holds the digest of the file at i only if the previous
                                // matching pair ended at i. Otherwise it belongs to another file
                                // and is dropped. Example: with pairs (3,4) and (4,5), file 4 is
                                // hashed once.
                                if (i != keptDigestIndex) {
                                    keptDigest = null;
                                }
                                File f1 = new File(((FileEntry2) files.get(i)).path);
                                File f2 = new File(((FileEntry2) files.get(i + 1)).path);
                                if (f1.exists() && f2.exists()) {
                                    String digest1;

                                    if (keptDigest == null) {
                                        // the hash of the second file is kept for the next pair
                                        digest1 = DashBoardActivity.computeChecksum(md, f1);
                                        keptDigest = DashBoardActivity.computeChecksum(md, f2);
                                        // Both entries of a matching pair are added. In a run A,
                                        // B, C with equal digests, B is added twice, once by pair
                                        // AB and once by pair BC.
                                        if (digest1 != null && digest1.equals(keptDigest)) {
                                            fileList.add(new FileEntry2(((FileEntry2) files.get(i)).path, digest1, ((FileEntry2) files.get(i)).name, ((FileEntry2) files.get(i)).length, ((FileEntry2) files.get(i)).size, ((FileEntry2) files.get(i)).fileType));
                                            fileList.add(new FileEntry2(((FileEntry2) files.get(i + 1)).path, keptDigest, ((FileEntry2) files.get(i + 1)).name, ((FileEntry2) files.get(i + 1)).length, ((FileEntry2) files.get(i + 1)).size, ((FileEntry2) files.get(i + 1)).fileType));
                                        }
                                    } else {
                                        String digest2;
                                        digest1 = keptDigest;
                                        digest2 = DashBoardActivity.computeChecksum(md, f2);
                                        if (digest1.equals(digest2)) {
                                            fileList.add(new FileEntry2(((FileEntry2) files.get(i)).path, digest1, ((FileEntry2) files.get(i)).name, ((FileEntry2) files.get(i)).length, ((FileEntry2) files.get(i)).size, ((FileEntry2) files.get(i)).fileType));
                                            fileList.add(new FileEntry2(((FileEntry2) files.get(i + 1)).path, digest2, ((FileEntry2) files.get(i + 1)).name, ((FileEntry2) files.get(i + 1)).length, ((FileEntry2) files.get(i + 1)).size, ((FileEntry2) files.get(i + 1)).fileType));
                                        }
                                        // The digest of f2 is kept so the next pair can reuse it
                                        // for its first file.
                                        keptDigest = digest2;
                                    }
                                    // keptDigestIndex moves only when both files exist, so a missing file
                                    // forces the next pair to hash both files.
                                    keptDigestIndex = i + 1;
                                }
                            }
                            i++;
                        } else {
                            break;
                        }
                    }
                    // The list reaches the UI thread through MatchedPairsTask 6. If an exception
                    // occurs, nothing is posted.
                    activity.runOnUiThread(new MatchedPairsTask(6, this, fileList));
                } catch (Exception e) {
                    Log.i("TAG456", "Exception :  " + e);
                    e.printStackTrace();
                }

                break;
            default:
                activity = this.activity;
                // set records the digests already seen, and map holds the index of the first
                // entry with each digest.
                HashSet<String> set = new HashSet<>();
                String hash;
                HashMap<String, Integer> map = new HashMap<>();
                try {
                    for (i = 0; i < files.size(); i++) {
                        hash = ((FileEntry2) files.get(i)).hash;
                        if (set.contains(hash)) {
                            // pos is always present because set and map are filled together in the
                            // else branch.
                            int pos = map.get(String.valueOf(((FileEntry2) files.get(i)).hash));

                            // The digest test always holds, since pos was looked up by this
                            // digest. The branch turns on whether the first entry's path is
                            // already in listedPaths.
                            if (((FileEntry2) files.get(pos)).hash.equals(((FileEntry2) files.get(i)).hash)
                                    && !DashBoardActivity.listedPaths.contains(((FileEntry2) files.get(pos)).path)) {
                                DashBoardActivity.listedPaths.add(String.valueOf(((FileEntry2) files.get(pos)).path));
                                // size is the row's size in bytes (the contact id for contacts).
                                DashBoardActivity.listedItems.add(new FileItem(((FileEntry2) files.get(pos)).path, ((FileEntry2) files.get(pos)).name, ((FileEntry2) files.get(pos)).size, Boolean.TRUE));
                            } else {
                                DashBoardActivity.listedPaths.add(String.valueOf(((FileEntry2) files.get(i)).path));
                                DashBoardActivity.listedItems.add(new FileItem(((FileEntry2) files.get(i)).path, ((FileEntry2) files.get(i)).name, ((FileEntry2) files.get(i)).size, Boolean.FALSE));
                            }
                            // Every repeat adds both the first digest and its own. The first
                            // sighting added its digest once already.
                            DashBoardActivity.listedHashes.add(((FileEntry2) files.get(pos)).hash);
                            DashBoardActivity.listedHashes.add(((FileEntry2) files.get(i)).hash);
                            DashBoardActivity.duplicateItems.add(new FileItem(((FileEntry2) files.get(i)).path, ((FileEntry2) files.get(i)).name, ((FileEntry2) files.get(i)).size, Boolean.TRUE));
                            DashBoardActivity.listedPaths.add(String.valueOf(((FileEntry2) files.get(i)).path));
                        } else {
                            map.put(((FileEntry2) files.get(i)).hash, i);
                            set.add(hash);
                            DashBoardActivity.listedHashes.add(((FileEntry2) files.get(i)).hash);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // DelayedAction 10 is posted even after an exception, with whatever the lists
                // hold so far.
                activity.runOnUiThread(new DelayedAction(this, 10));
        }
    }
}

/*
 * Acts on the selected, non-original entries of RecyclerViewActivity.items according to mode. Mode
 * 0 only clears isBusy, 1 deletes matching phone contacts, and the other modes delete files from
 * storage. Each deleting mode walks items with an iterator and removes every handled entry from
 * the list. It then posts a RunnableDispatcher to the UI thread with code 18, 20 or 22. The two
 * file modes differ only in the MediaScanListener mode (0 or 1) and the dispatcher code. items is
 * changed in place during the walk, so changing it by any other path at that time could throw
 * ConcurrentModificationException.
 */
package app.listeners;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import java.io.File;
import java.util.Iterator;

import app.dispatch.RunnableDispatcher;
import app.model.FileItem;

public final class FileDeleteTask implements Runnable {

    public final int mode;
    public final RecyclerViewActivity activity;

    public FileDeleteTask(RecyclerViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        RecyclerViewActivity activity = this.activity;

        switch (mode) {
            case 0:
                // Mode 0 does nothing else: it only marks the activity as no longer busy.
                activity.isBusy = false;

                break;
            case 1:
                // Entries are dropped through iterator.remove, since removing from items
                // directly while iterating would throw ConcurrentModificationException.
                Iterator iterator = activity.items.iterator();
                while (iterator.hasNext()) {
                    String displayName;
                    String contactName;
                    FileItem item = (FileItem) iterator.next();
                    // Unselected and original entries stay in the list untouched.
                    if (item.selected && !item.original) {
                        // path (the number) serves as the lookup filter, and only the contact
                        // whose id is the row's (size) and whose display name equals the row's name
                        // (ignoring case) is deleted, so the kept copy stays.
                        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                Uri.encode(item.path));
                        String lookupKey = null;
                        // The query asks for all columns (null projection). A null cursor skips
                        // the row checks, but the entry is still removed below.
                        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    // Every row the number matches is tested, so several contacts
                                    // that share the number are each checked against the name and
                                    // the id.
                                    do {
                                        int index = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                                        displayName = cursor.getString(index);

                                        contactName = item.name;

                                        // Example: for a row with name "Ann" and size 42, a
                                        // contact "ANN" with _ID 42 is deleted, while "Ann" with
                                        // _ID 43 is kept. A null display name throws here, and the
                                        // catch below ends the walk over the rows.
                                        if (displayName.equalsIgnoreCase(contactName) && cursor.getLong(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID)) == (long) item.size) {
                                            lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
                                            Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                                            activity.getContentResolver().delete(contactUri, null, null);
                                        }

                                    } while (cursor.moveToNext());
                                }
                            } catch (Exception ignored) {
                                Log.d("btnDeleteContacts", "e.getStackTrace()");
                            } finally {
                                // The cursor is closed whether the row walk ends normally or
                                // through the catch.
                                cursor.close();
                            }
                        }

                        // The entry leaves items whether or not any contact was found or deleted.
                        iterator.remove();

                    }
                }

                // Posted after the loop, so the UI thread sees items with all handled entries
                // already removed.
                activity.runOnUiThread(new RunnableDispatcher(this, 18));
                break;
            case 2:
                iterator = activity.items.iterator();
                while (iterator.hasNext()) {
                    FileItem item = (FileItem) iterator.next();
                    if (item.selected && !item.original) {
                        // path is the file to delete.
                        String filePath = item.path;

                        try {
                            File fileToDelete = new File(filePath);

                            // A path that no longer exists is skipped here, but the entry is still
                            // counted down and removed from items below.
                            if (fileToDelete.exists()) {
                                boolean fileDeleted = fileToDelete.delete();
                                if (fileDeleted) {
                                    Log.d("btnDelete", "Application able to delete the file and result is: " + fileDeleted);
                                } else {
                                    // When a plain delete fails, a media scan is started (its
                                    // callback arrives later), then deleteWithStorageAccess is
                                    // tried on the file's own folder if the file remains.
                                    MediaScannerConnection.scanFile(activity, new String[]{fileToDelete.getAbsolutePath()}, null,
                                            new MediaScanListener(this, 0));
                                    if (fileToDelete.exists()) {
                                        // deleteWithStorageAccess receives the parent folder, the
                                        // file name, the file itself and the activity's
                                        // storageAccess value. Its result is only logged.
                                        Log.d("btnDelete", "run: " + RecyclerViewActivity.deleteWithStorageAccess(activity,
                                                fileToDelete.getParent(), fileToDelete.getName(), fileToDelete, activity.storageAccess));
                                    }
                                }
                                // onFileDeleted runs for each file that existed at the start, even
                                // when both deletion attempts left it in place.
                                RecyclerViewActivity.onFileDeleted(activity, filePath);
                            }

                        } catch (NullPointerException e) {
                            // Neither catch rethrows, so one failing file does not stop the loop
                            // over the entries after it.
                            Log.d("btnDelete", "Exception while deleting file " + e.getMessage());
                        } catch (Exception e) {
                            Log.d("btnDelete", "Exception while deleting file " + e.getMessage());
                        }
                        // selectedCount drops by one for each handled entry, including entries
                        // that failed or no longer existed. This keeps it in step with the entries
                        // removed from items.
                        activity.selectedCount--;
                        iterator.remove();
                    }
                }
                // Code 20 here and 22 in the default branch, together with the MediaScanListener
                // mode, are the only things that tell the two file branches apart.
                activity.runOnUiThread(new RunnableDispatcher(this, 20));
                break;
            default:
                iterator = activity.items.iterator();
                while (iterator.hasNext()) {
                    FileItem item = (FileItem) iterator.next();
                    if (item.selected && !item.original) {
                        String filePath = item.path;

                        try {
                            File fileToDelete = new File(filePath);

                            if (fileToDelete.exists()) {
                                boolean fileDeleted = fileToDelete.delete();
                                if (fileDeleted) {
                                    Log.d("btnDelete", "Application able to delete the file and result is: " + fileDeleted);
                                } else {
                                    MediaScannerConnection.scanFile(activity, new String[]{fileToDelete.getAbsolutePath()}, null,
                                            new MediaScanListener(this, 1));
                                    if (fileToDelete.exists()) {
                                        Log.d("btnDelete", "run: " + RecyclerViewActivity.deleteWithStorageAccess(activity,
                                                fileToDelete.getParent(), fileToDelete.getName(), fileToDelete, activity.storageAccess));
                                    }
                                }
                                RecyclerViewActivity.onFileDeleted(activity, filePath);
                            }

                        } catch (NullPointerException e) {
                            Log.d("btnDelete", "Exception while deleting file " + e.getMessage());
                        } catch (Exception e) {
                            Log.d("btnDelete", "Exception while deleting file " + e.getMessage());
                        }
                        activity.selectedCount--;
                        iterator.remove();
                    }
                }
                activity.runOnUiThread(new RunnableDispatcher(this, 22));
        }
    }
}

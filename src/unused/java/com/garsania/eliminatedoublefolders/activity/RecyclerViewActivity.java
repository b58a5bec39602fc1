// Cut from RecyclerViewActivity.onCreate (first commit, newfiles/RecyclerViewActivity): its inline delete flow.
// The results screen now uses the tree's classes for it: RecyclerViewClickHandler (delete button, confirm dialog),
// DialogButtonListener, RecyclerViewActivity.startDeletion -> FileDeleteTask, RunnableDispatcher 17-22.
        this.deleteButtonLayout.setOnClickListener(new View.OnClickListener() {

            // Runs on the main thread when the delete button is tapped. It reads selectedCount,
            // scanTitle and appPrefs as they are at that moment and builds the confirm dialog. The
            // deletion itself is left to the confirm button, which picks one of three background
            // threads.
            @Override
            public void onClick(View view) {

                // With nothing selected, only a toast appears. No dialog and no thread are
                // created.
                if (selectedCount == 0) {

                    Toast.makeText(RecyclerViewActivity.this, getString(R.string.please_select_files), Toast.LENGTH_SHORT).show();

                } else {

                    // The dialog is created fresh on every tap, so the text, listeners and count
                    // it holds belong to that tap only; a later tap builds a separate dialog.
                    final Dialog dialog = new Dialog(RecyclerViewActivity.this, R.style.Theme_AppCompat_Dialog);

                    // With the window background made transparent, only what the delete_pop_up
                    // layout itself draws is visible around the dialog content.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    // The content view has to be set before the findViewById calls below, because
                    // those look up views inside this layout; looking them up earlier would find
                    // nothing.
                    dialog.setContentView(R.layout.delete_pop_up);

                    final TextView textDeleteFile = (TextView) dialog.findViewById(R.id.textDeleteFile);

                    final RelativeLayout cancel = (RelativeLayout) dialog.findViewById(R.id.cancelDelete);

                    final RelativeLayout confirm = (RelativeLayout) dialog.findViewById(R.id.confirmDelete);

                    // The prompt joins the delete string, the count and itemLabel. For example,
                    // with selectedCount 3 and an itemLabel of "files", other languages get the
                    // delete string followed by " 3 files?".
                    if (appPrefs.getLanguage().equals("ar")) {

                        // Arabic uses the Arabic question mark U+061F in place of "?".
                        textDeleteFile.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel + "\u061f");

                    } else {

                        textDeleteFile.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel + "?");

                    }

                    // Non-premium users deleting contacts are sent to the premium screen instead.
                    // The dialog is built but not shown, although its button listeners are still
                    // attached.
                    if (scanTitle.trim().equals("Contacts") && !appPrefs.isAppPurchased()) {

                        // This uses startActivity, not startActivityForResult, so no request code
                        // or pendingAction is set for the contact case.
                        startActivity(new Intent(RecyclerViewActivity.this, PremiumActivity.class));

                    } else {

                        // In every other case, including Contacts for a purchased user, the dialog
                        // is shown and waits for cancel or confirm.
                        dialog.show();

                    }

                    // Cancel goes through a listener built around this dialog; the selection, the
                    // counts and the list are not touched by it.
                    cancel.setOnClickListener(new DismissDialogClickListener(dialog));

                    // Confirm picks the delete path from scanTitle, the stored "setPermit" flag
                    // and the Android version. Each path ends the same way: the list is refreshed
                    // and the success screen is shown after a delay.
                    confirm.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The top texts are captured before the delete thread resets
                            // selectedCount and selectedSize, so the success screen still shows
                            // the amount removed.
                            topSizeText.setText("" + sizeFormat.format(selectedSize));

                            // Unlike the prompt, this label has no question mark and is the same
                            // for every language, for example the delete string followed by " 3
                            // files".
                            topFilesText.setText(getString(R.string.recycler_delete) + " " + selectedCount + " " + itemLabel);

                            // The dialog is closed before the work thread starts, so it does not
                            // cover the deleting layout that is made visible next.
                            dialog.dismiss();

                            // The contact path hides the size and MB texts, because contacts carry
                            // no size.
                            if (scanTitle.trim().equals("Contacts")) {

                                // deletingLayout stays visible until continue is pressed on the
                                // success screen, which sets it back to GONE.
                                deletingLayout.setVisibility(View.VISIBLE);

                                topSizeText.setVisibility(View.GONE);

                                mbText.setVisibility(View.GONE);

                                // Contact queries and deletes go through the ContentResolver on
                                // this new thread, off the main thread; the UI is touched again
                                // only inside runOnUiThread.
                                Thread thread = new Thread(new Runnable() {

                                    // The Range suppression covers the getColumnIndex calls below,
                                    // whose result lint cannot prove to be non-negative.
                                    @SuppressLint("Range")
                                    @Override
                                    public void run() {

                                        // Entries are read by index and none are removed during
                                        // this loop, so the indexes stay stable until the removal
                                        // pass after it.
                                        for (int i = 0; i < items.size(); i++) {

                                            // Entries marked original are never deleted, even when
                                            // selected; only copies go to the contact lookup.
                                            if (items.get(i).selected && !items.get(i).original) {

                                                // For contacts, the entry's path is used as the
                                                // phone number for PhoneLookup. Every row returned
                                                // whose display name equals the entry's name,
                                                // ignoring case, is deleted by its lookup key, so
                                                // one entry can remove several contacts.
                                                Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(items.get(i).path));

                                                // A null projection asks for every column of the
                                                // PhoneLookup result, including the display name and
                                                // lookup key read below.
                                                Cursor cur = getContentResolver().query(contactUri, null, null, null, null);

                                                try {

                                                    // On an empty cursor moveToFirst returns false, so a
                                                    // number with no matching contact deletes nothing
                                                    // and the loop moves to the next entry.
                                                    if (cur.moveToFirst()) {

                                                        do {

                                                            String displayName = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                                                            if (displayName.equalsIgnoreCase(items.get(i).name)) {

                                                                if (items.get(i).selected && !items.get(i).original) {

                                                                    String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));

                                                                    // The lookup key names the aggregated contact, so
                                                                    // the delete removes that contact as a whole rather
                                                                    // than one phone row.
                                                                    Uri deleteContactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);

                                                                    getContentResolver().delete(deleteContactUri, null, null);

                                                                }

                                                            }

                                                        } while (cur.moveToNext());

                                                    }

                                                } catch (Exception e) {

                                                    // Any exception while reading or deleting rows for
                                                    // one entry is printed, and the outer loop goes on
                                                    // with the next entry.
                                                    System.out.println(Arrays.toString(e.getStackTrace()));

                                                } finally {

                                                    // Closing in finally releases this entry's cursor
                                                    // whether its rows were all read or an exception cut
                                                    // the loop short.
                                                    cur.close();

                                                }

                                            }

                                        }

                                        // Removal goes through the iterator so the list can shrink
                                        // while it is walked; calling remove on the list inside
                                        // this loop would throw ConcurrentModificationException.
                                        // Only the selected flag is tested here, not original.
                                        Iterator<FolderEntry> it = items.iterator();

                                        while (it.hasNext()) {

                                            if (it.next().selected) {

                                                it.remove();

                                            }

                                        }

                                        // The checkbox, the text views and the adapter may only be
                                        // changed on the main thread, so the cleanup after the
                                        // deletes is posted there.
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {

                                                // setChecked(false) drops any select-all state from
                                                // before the delete, so the box starts unchecked for
                                                // the shortened list.
                                                selectAllCheckBox.setChecked(false);

                                                if (selectAllCheckBox.isChecked()) {

                                                    selectAll();

                                                } else {

                                                    // Only non-original entries are unselected; an
                                                    // original keeps whatever selected flag it had.
                                                    for (int i = 0; i < items.size(); i++) {

                                                        if (!items.get(i).original) {

                                                            items.get(i).selected = false;

                                                        }

                                                    }

                                                    // Contacts carry no size, so their summary shows
                                                    // only the count, for example "(0 contacts)" with an
                                                    // itemLabel of "contacts".
                                                    if (scanTitle.trim().equals("Contacts")) {

                                                        selectedCount = 0;

                                                        totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

                                                    } else {

                                                        selectedCount = 0;

                                                        selectedSize = 0;

                                                        // File scans add a size part inside the same
                                                        // parentheses: the sizeFormat result for zero, then
                                                        // " MB " and the no_size string.
                                                        totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

                                                    }

                                                }

                                                adapter.d();

                                                // The flag is set through the class name, so it is
                                                // static state that outlives this activity instance.
                                                AppState.filesDeleted = true;

                                                // This Handler is created inside the runOnUiThread
                                                // runnable, so it binds to the main looper. The
                                                // success runnable therefore also runs on the main
                                                // thread, 3000 ms later.
                                                new Handler().postDelayed(new Runnable() {

                                                    @Override
                                                    public void run() {

                                                        // The success layout and the continue button become
                                                        // visible together; pressing continue sets both back
                                                        // to INVISIBLE.
                                                        successLayout.setVisibility(View.VISIBLE);

                                                        continueButton.setVisibility(View.VISIBLE);

                                                        // The animation is switched to the success check
                                                        // resource before the calls that follow.
                                                        deleteAnimation.setAnimation(R.raw.checksuccess);

                                                        deleteAnimation.f();

                                                        deleteAnimation.h();

                                                        // A new listener is set each time a delete finishes
                                                        // and replaces any listener from an earlier delete,
                                                        // so only one continue action is attached.
                                                        continueButton.setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public void onClick(View view) {

                                                                // Continue hides the deleting, success and button
                                                                // views, which returns the screen to the list before
                                                                // it decides where to go next.
                                                                deletingLayout.setVisibility(View.GONE);

                                                                successLayout.setVisibility(View.INVISIBLE);

                                                                continueButton.setVisibility(View.INVISIBLE);

                                                                // The popup back icon stores the same "btnContinue"
                                                                // value, so both record the same pending action.
                                                                pendingAction = "btnContinue"; // Store the action to run later

                                                                // Users who have not purchased, and for whom
                                                                // shouldShowPremium is true, see the premium screen
                                                                // first with request code 112. Everyone else runs
                                                                // the stored action at once.
                                                                if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                                                                    Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                                                                    startActivityForResult(i, 112);

                                                                } else {

                                                                    // All three branches end in runPendingAction. The
                                                                    // purchase and network test only decides whether a
                                                                    // first failure is printed and tried once more; a
                                                                    // second failure is not caught.
                                                                    if (!appPrefs.isAppPurchased() && (isNetworkConnected())) {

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

                                // Starting the thread ends the click handler at once. The deletes,
                                // the list change and the success screen all follow
                                // asynchronously.
                                thread.start();

                            } else {

                                // This branch is taken only when "setPermit" was never stored (it
                                // is set only by a non-empty folder-tree result) and the device is
                                // below Android 11.
                                if (!(appPrefs.prefs.getBoolean("setPermit", false)) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)) {

                                    // Unlike the contact path, the size and MB texts stay visible
                                    // here, because they show the freed size captured from
                                    // selectedSize on confirm.
                                    deletingLayout.setVisibility(View.VISIBLE);

                                    topSizeText.setVisibility(View.VISIBLE);

                                    mbText.setVisibility(View.VISIBLE);

                                    // This thread handles files on devices below Android 11 when
                                    // no "setPermit" flag has been stored.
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

                                                // Originals are skipped, so a group keeps its
                                                // original file while its selected copies are
                                                // removed.
                                                if (items.get(i).selected && !items.get(i).original) {

                                                    try {

                                                        File file = new File(items.get(i).path);

                                                        // A path that no longer exists gets no delete and no
                                                        // scan, but it still counts toward the
                                                        // remainingCount decrement below.
                                                        if (file.exists()) {

                                                            boolean deleted;

                                                            // The assignment inside the condition keeps the
                                                            // result for the log line. A true result means the
                                                            // file is gone, and the fallbacks are skipped.
                                                            if (deleted = file.delete()) {

                                                                Log.d("btnDelete", "Application able to delete the file and result is: " + deleted);

                                                            } else {

                                                                // The scan callback runs asynchronously, so the
                                                                // exists() check below may still see the file even
                                                                // when this URI delete later succeeds.
                                                                MediaScannerConnection.scanFile(RecyclerViewActivity.this, new String[]{file.getAbsolutePath()}, null,

                                                                        new MediaScannerConnection.OnScanCompletedListener() {

                                                                            // The callback can arrive after this loop has moved
                                                                            // on or finished. It passes its uri on as given, and
                                                                            // any exception from that delete is printed and
                                                                            // swallowed.
                                                                            @Override
                                                                            public void onScanCompleted(String path, Uri uri) {

                                                                                try {

                                                                                    deleteUriQuietly(RecyclerViewActivity.this, uri);

                                                                                } catch (Exception e) {

                                                                                    e.printStackTrace();

                                                                                }

                                                                            }

                                                                        });

                                                                // The file is tested again right after the scan
                                                                // request; if it still exists, a second fallback
                                                                // runs through deleteFileAndIndex.
                                                                if (file.exists()) {

                                                                    String storagePath = file.getParent();

                                                                    String fileName = file.getName();

                                                                    // The path passed is this file's own folder and
                                                                    // name, so deleteFileAndIndex removes this file's
                                                                    // MediaStore row.
                                                                    boolean deletedFromIndex = deleteFileAndIndex(RecyclerViewActivity.this, storagePath, fileName, file, directoryUri);

                                                                    // The index delete result is only logged; it does
                                                                    // not decide whether the entry later leaves the
                                                                    // list.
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

                                                        // Only the exception message is logged, and the
                                                        // entry is still removed from the list in the pass
                                                        // below.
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

                                            // Posting to the main thread is required for the
                                            // checkbox, text view and adapter calls that follow.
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

                                                        // Only copies are unselected; originals keep their
                                                        // flag, which matches how the delete loop skipped
                                                        // them.
                                                        for (int i = 0; i < items.size(); i++) {

                                                            if (!items.get(i).original) {

                                                                items.get(i).selected = false;

                                                            }

                                                        }

                                                        // The summary depends on scanTitle, so contact scans
                                                        // show a count alone and file scans add a size.
                                                        if (scanTitle.trim().equals("Contacts")) {

                                                            selectedCount = 0;

                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ")");

                                                        } else {

                                                            // Both counters reset to zero only after the delete;
                                                            // the top texts captured on confirm keep the amounts
                                                            // removed.
                                                            selectedCount = 0;

                                                            selectedSize = 0;

                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

                                                        }

                                                    }

                                                    adapter.d();

                                                    // This is the same static flag as in the contact
                                                    // path, set once the list has been refreshed.
                                                    AppState.filesDeleted = true;

                                                    // The success screen appears 3000 ms after the list
                                                    // refresh, giving the deleting animation time to
                                                    // play.
                                                    new Handler().postDelayed(new Runnable() {

                                                        @Override
                                                        public void run() {

                                                            // The delayed runnable shows these views on the main
                                                            // thread, since its Handler was created there.
                                                            successLayout.setVisibility(View.VISIBLE);

                                                            continueButton.setVisibility(View.VISIBLE);

                                                            deleteAnimation.setAnimation(R.raw.checksuccess);

                                                            deleteAnimation.f();

                                                            deleteAnimation.h();

                                                            // The continue listener is replaced on each finished
                                                            // delete. Pressing it hides the deletion views and
                                                            // routes through the premium check.
                                                            continueButton.setOnClickListener(new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View view) {

                                                                    deletingLayout.setVisibility(View.GONE);

                                                                    successLayout.setVisibility(View.INVISIBLE);

                                                                    continueButton.setVisibility(View.INVISIBLE);

                                                                    pendingAction = "btnContinue"; // Store the action to run later

                                                                    // A premium screen opened here returns with request
                                                                    // code 112, and pendingAction already holds
                                                                    // "btnContinue" for that return.
                                                                    if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                                                                        Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                                                                        startActivityForResult(i, 112);

                                                                    } else {

                                                                        // The network state only decides whether a failing
                                                                        // runPendingAction is retried once after its stack
                                                                        // trace is printed.
                                                                        if (!appPrefs.isAppPurchased() && (isNetworkConnected())) {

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

                                    // Starting the thread hands control back to the click handler;
                                    // the confirm dialog is already dismissed by this point.
                                    thread.start();

                                } else {

                                    // Like the other file path, this one shows the size and MB
                                    // texts, since it frees disk space.
                                    deletingLayout.setVisibility(View.VISIBLE);

                                    topSizeText.setVisibility(View.VISIBLE);

                                    mbText.setVisibility(View.VISIBLE);

                                    // This branch runs the same per-file sequence as the one
                                    // above. It is taken when a folder permission has been
                                    // recorded or the device is on Android 11 or later.
                                    Thread thread = new Thread(new Runnable() {
                                        // The loop walks the selected non-original entries just as
                                        // the previous thread does; only the condition that chose
                                        // this branch differs.
                                        @Override
                                        public void run() {

                                            for (int i = 0; i < items.size(); i++) {

                                                if (items.get(i).selected && !items.get(i).original) {

                                                    try {

                                                        // Each entry's path is used directly as a file path
                                                        // for the exists check and the deletes.
                                                        File file = new File(items.get(i).path);

                                                        if (file.exists()) {

                                                            boolean deleted;

                                                            // When the direct delete succeeds, neither the scan
                                                            // fallback nor the index fallback runs for this
                                                            // file.
                                                            if (deleted = file.delete()) {

                                                                Log.d("btnDelete", "Application able to delete the file and result is: " + deleted);

                                                            } else {

                                                                // The scan request is queued and returns at once;
                                                                // its callback deletes through the uri that the
                                                                // scanner reports.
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

                                                                    String storagePath = file.getParent();

                                                                    String fileName = file.getName();

                                                                    // The file's own parent folder, name and File object
                                                                    // are passed in together with directoryUri, and the
                                                                    // log line records whatever the call returns.
                                                                    boolean deletedFromIndex = deleteFileAndIndex(RecyclerViewActivity.this, storagePath, fileName, file, directoryUri);

                                                                    Log.d("btnDelete", "run: " + deletedFromIndex);

                                                                }

                                                            }

                                                            // scanMediaFile runs for every path that existed at
                                                            // the start of this entry, whether or not an earlier
                                                            // step removed the file.
                                                            scanMediaFile(RecyclerViewActivity.this, items.get(i).path);

                                                        }

                                                    } catch (Exception e) {

                                                        Log.d("btnDelete", "Exception while deleting file " + e.getMessage());

                                                    }

                                                    // The counter drops once for each selected copy that
                                                    // is processed, including files that turned out to
                                                    // be missing.
                                                    remainingCount--;

                                                }

                                            }

                                            // The removal happens on this worker thread before the
                                            // main-thread cleanup is posted, so the adapter
                                            // refresh sees the shortened list.
                                            Iterator<FolderEntry> it = items.iterator();

                                            while (it.hasNext()) {

                                                if (it.next().selected) {

                                                    it.remove();

                                                }

                                            }

                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {

                                                    // The checkbox is reset so that it starts unchecked
                                                    // for the shorter list.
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

                                                            // For file scans the summary shows both a zero count
                                                            // and the formatted zero size.
                                                            totalSizeText.setText("(" + selectedCount + " " + itemLabel + ", " + sizeFormat.format(selectedSize) + " MB " + getString(R.string.no_size) + ")");

                                                        }

                                                    }

                                                    adapter.d();

                                                    // The static flag is set after the refresh, as in
                                                    // the other two paths.
                                                    AppState.filesDeleted = true;

                                                    // The 3000 ms delay lets the deleting animation play
                                                    // before the success screen replaces it.
                                                    new Handler().postDelayed(new Runnable() {

                                                        @Override
                                                        public void run() {

                                                            successLayout.setVisibility(View.VISIBLE);

                                                            continueButton.setVisibility(View.VISIBLE);

                                                            deleteAnimation.setAnimation(R.raw.checksuccess);

                                                            deleteAnimation.f();

                                                            deleteAnimation.h();

                                                            // As in the other paths, this listener replaces the
                                                            // one from any earlier delete.
                                                            continueButton.setOnClickListener(new View.OnClickListener() {

                                                                @Override
                                                                public void onClick(View view) {

                                                                    deletingLayout.setVisibility(View.GONE);

                                                                    successLayout.setVisibility(View.INVISIBLE);

                                                                    continueButton.setVisibility(View.INVISIBLE);

                                                                    pendingAction = "btnContinue"; // Store the action to run later

                                                                    // The premium check comes before any pending action
                                                                    // runs; only users who have not purchased and for
                                                                    // whom shouldShowPremium is true are diverted.
                                                                    if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                                                                        Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                                                                        startActivityForResult(i, 112);

                                                                    } else {

                                                                        // A first failure of runPendingAction is printed and
                                                                        // retried only for users who have not purchased and
                                                                        // are online.
                                                                        if (!appPrefs.isAppPurchased() && (isNetworkConnected())) {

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

                                    // This is the last of the three threads; each is started only
                                    // from its own branch, so one confirm starts exactly one
                                    // thread.
                                    thread.start();

                                }

                            }

                        }

                    });

                }

            }

        });

// Cut from RecyclerViewActivity.onCreate, select-all checkbox listener (replaced by RecyclerViewClickHandler / ToolbarClickListener2):
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {

            // Tapping a CheckBox toggles its checked state before this listener runs, so the box
            // already shows the new state even when the premium screen opens instead of
            // toggleSelectAll.
            @Override
            public void onClick(View v) {

                // "checkBoxToolbar" is recorded so that a return from the premium screen can tell
                // that this checkbox led there.
                pendingAction = "checkBoxToolbar"; // Store the action to run later

                if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                    Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                    // This shares request code 112 with the continue buttons and the back icon;
                    // the stored pendingAction names which tap led to the premium screen.
                    startActivityForResult(i, 112);

                } else {

                    // With no premium screen needed, the toggle runs at once on the main thread.
                    toggleSelectAll();

                }

            }

        });

// Cut from RecyclerViewActivity.onCreate, popup back icon listener (replaced by RecyclerViewClickHandler / ToolbarClickListener2):
        leftPopupIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The popup's back icon acts only while the scanning layout is visible.
                if (scanningLayout.getVisibility() == View.VISIBLE) {

                    // The back icon stores the same "btnContinue" value as the continue buttons,
                    // so after the premium screen it is recorded as the same action.
                    pendingAction = "btnContinue"; // Store the action to run later

                    if (!appPrefs.isAppPurchased() && appPrefs.shouldShowPremium()) {

                        Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                        startActivityForResult(i, 112);

                    } else {

                        // When no premium screen is shown, the activity closes directly.
                        finish();

                    }

                }

            }

        });

// Cut from RecyclerViewActivity.onCreate, popup premium icon listener (replaced by RecyclerViewClickHandler / ToolbarClickListener2):
        premiumPopupIcon.setOnClickListener(new View.OnClickListener() {

            // This icon opens the premium screen with startActivity, so no request code comes back
            // and pendingAction is left as it was.
            @Override
            public void onClick(View view) {

                Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                startActivity(i);

            }

        });

// Cut from RecyclerViewActivity.onCreate, toolbar premium icon listener (replaced by RecyclerViewClickHandler / ToolbarClickListener2):
        this.premiumToolbarIcon.setOnClickListener(new View.OnClickListener() {

            // Like the popup icon, this opens the premium screen without a result and without any
            // purchase check, so it opens even for users who have already purchased.
            @Override
            public void onClick(View v) {

                Intent i = new Intent(RecyclerViewActivity.this, PremiumActivity.class);

                startActivity(i);

            }

        });

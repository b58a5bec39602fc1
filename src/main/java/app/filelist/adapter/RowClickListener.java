package app.filelist.adapter;

import android.view.View;

import app.model.FileItem;

/**
 * Tap on a result row: the screen opens the row's file the way its list type allows.
 * kind is the row type (0 original, 1 plain).
 */
public final class RowClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final int kind;

    public RowClickListener(FileListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.openItem(((FileItem) adapter.items.get(position)).path, adapter.layoutMode);
    }
}

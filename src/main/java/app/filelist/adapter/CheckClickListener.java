package app.filelist.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FileItem;

/**
 * Checkbox tap on a result row: the row takes the box's state and the screen recounts the
 * selection. kind is the row type (0 original, 1 plain); originals are never counted or deleted.
 */
public final class CheckClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public CheckClickListener(FileListAdapter adapter, int position, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((FileItem) adapter.items.get(position)).selected = ((CheckBox) view).isChecked();
        adapter.listener.onItemClickAction();
    }
}

/*
 * Carries references to the views of one plain duplicate result row, kept with the recycled row
 * view for the adapter to bind.
 */
package app.filelist.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a plain duplicate row (recycler_file_item); FileListAdapter fills the fields.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView titleText;
    public AppCompatTextView descText;
    public AppCompatTextView sizeText;
    public ImageView iconView;
    public ImageView imageTwo;
    public ImageView iconFrom;
    public CheckBox checkBox;

    /**
     * The constructor sets none of the fields; each stays null until it is assigned from outside.
     */
    public FileViewHolder(View itemView) {
        super(itemView);
    }
}

package app.filelist.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a group's original row (recycler_file_original_item), with its group label;
 * FileListAdapter fills the fields.
 */
public final class OriginalFileViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView titleText;
    public AppCompatTextView descText;
    public AppCompatTextView groupText;
    public AppCompatTextView sizeText;
    public ImageView iconItem;
    public ImageView imageTwo;
    public ImageView iconFrom;
    public CheckBox checkBox;

    public OriginalFileViewHolder(View itemView) {
        super(itemView);
    }
}

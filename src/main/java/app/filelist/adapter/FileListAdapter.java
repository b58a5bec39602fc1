/*
 * Binds a list of file entries to a RecyclerView, showing rows flagged as original with a group
 * label and other rows with a plainer layout. getItemViewType picks the row kind from each item's
 * original flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * The layoutMode fixed at construction decides whether rows show a category icon or a thumbnail of
 * the file. It also decides whether the size and source icon appear. Checkbox and row taps go to
 * listener objects that keep this adapter, the bound position and the row kind.
 */
package app.filelist.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.model.FileItem;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to FileItem on every access. A null list is treated as
     * empty by getItemCount.
     */
    public final ArrayList items;
    public final Activity activity;
    public final ui.FileListActivity listener;
    /**
     * Pattern "#.###" keeps at most three decimals and drops trailing zeros, so 2.34567 prints as
     * "2.346" and 3.0 as "3".
     */
    public final DecimalFormat sizeFormat;
    /**
     * Modes 2 to 5 each pick a fixed category icon. Mode 2 also hides the size and leaves the
     * source icon as the layout has it.
     */
    public final int layoutMode;

    /**
     * The same activity type arrives both as listener and as context. The context is what Glide
     * requests are tied to.
     */
    public FileListAdapter(ArrayList items, RecyclerViewActivity listener, RecyclerViewActivity context, int layoutMode) {
        this.items = items;
        this.listener = listener;
        this.activity = context;
        this.sizeFormat = new DecimalFormat("#.###");
        this.layoutMode = layoutMode;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for original items and 1 otherwise. The create and bind methods branch on these same numbers, so
        // the three must change together.
        return ((FileItem) items.get(position)).original ? 0 : 1;
    }

    /**
     * Any type other than 0 gets the plain layout. Both layouts are looked up with the same view
     * ids, and only the original layout also has groupText.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_file_original_item, parent, false);
            OriginalFileViewHolder holder = new OriginalFileViewHolder(view);
            holder.titleText = view.findViewById(R.id.textTittle);
            holder.descText = view.findViewById(R.id.textDesc);
            holder.groupText = view.findViewById(R.id.groupText);
            holder.sizeText = view.findViewById(R.id.textSize);
            holder.iconItem = view.findViewById(R.id.imageIconItem);
            holder.imageTwo = view.findViewById(R.id.imageTwo);
            holder.iconFrom = view.findViewById(R.id.iconFrom);
            holder.checkBox = view.findViewById(R.id.checkBoxItem);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_file_item, parent, false);
            FileViewHolder holder = new FileViewHolder(view);
            holder.titleText = view.findViewById(R.id.textTittle);
            holder.descText = view.findViewById(R.id.textDesc);
            holder.sizeText = view.findViewById(R.id.textSize);
            holder.iconView = view.findViewById(R.id.imageIconItem);
            holder.checkBox = view.findViewById(R.id.checkBoxItem);
            holder.imageTwo = view.findViewById(R.id.imageTwo);
            holder.iconFrom = view.findViewById(R.id.iconFrom);
            return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder casts below depend on onCreateViewHolder having built the holder for the same type value.
        int type = getItemViewType(position);
        // Copies the fields into locals once per bind. The four icon ids cover modes 2 to 5 in
        // order.
        DecimalFormat df = sizeFormat;
        int contactsIcon = R.drawable.ic_contacts;
        int othersIcon = R.drawable.ic_others;
        int docIcon = R.drawable.ic_doc;
        int audioIcon = R.drawable.ic_audio;
        int layout = layoutMode;
        // Modes 2 to 5 show a fixed category icon, any other mode loads the file itself as thumbnail
        if (type != 0) {
            // File item path
            FileViewHolder fileItemHolder = (FileViewHolder) holder;
            if (layout == 2) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                // In icon modes the thumbnail view is hidden and the category drawable is drawn
                // into imageTwo instead.
                Glide.with(activity).load(contactsIcon).centerCrop().into(fileItemHolder.imageTwo);
            } else if (layout == 3) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(othersIcon).centerCrop().into(fileItemHolder.imageTwo);
            } else if (layout == 4) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(docIcon).centerCrop().into(fileItemHolder.imageTwo);
            } else if (layout == 5) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(audioIcon).centerCrop().into(fileItemHolder.imageTwo);
            } else {
                // Thumbnail mode passes the item's path string straight to Glide, which loads and
                // center-crops the file into iconView.
                RequestManager requestManager = Glide.with(activity);
                String path = ((FileItem) items.get(position)).path;
                requestManager
                    .load(path)
                    .centerCrop()
                .into(fileItemHolder.iconView);
            }
            // Every mode except 2 overwrites the source icon with the phone drawable.
            if (layout != 2) {
                fileItemHolder.iconFrom.setImageResource(R.drawable.ic_phone);
            }

            // The checkbox is set from the model on each bind, so a recycled holder does not keep
            // the previous row's check state.
            boolean selected = ((FileItem) items.get(position)).selected;
            fileItemHolder.checkBox.setChecked(selected);
            // The listener keeps the position from bind time. The last argument matches the value
            // getItemViewType returns for this row kind.
            CheckClickListener cListener = new CheckClickListener(this, position, fileItemHolder, 1);
            // A new listener replaces the old one on every bind, so a recycled view reports its
            // current position rather than the one it had before.
            fileItemHolder.checkBox.setOnClickListener(cListener);

            String text = ((FileItem) items.get(position)).name;
            fileItemHolder.titleText.setText(text);

            text = ((FileItem) items.get(position)).path;
            fileItemHolder.descText.setText(text);

            AppCompatTextView sizeText = fileItemHolder.sizeText;
            // In mode 2 the size view is only hidden, never shown again here, since every bind in
            // that mode uses the same branch.
            if (layout == 2) {
                sizeText.setVisibility(View.GONE);
            } else {
                // The size is formatted with no unit conversion before " MB" is appended, so a
                // size of 12.5 becomes "12.5 MB".
                double size = ((FileItem) items.get(position)).size;
                String formatted = String.format("%s MB", df.format(size));
                sizeText.setText(formatted);
            }

            // Row taps carry the position and row kind 1 to the row listener, like the checkbox
            // listener above.
            RowClickListener rClickListener = new RowClickListener(this, position, 1);
            fileItemHolder.itemView.setOnClickListener(rClickListener);
        } else {
            // Original file item path
            OriginalFileViewHolder originalHolder = (OriginalFileViewHolder) holder;
            // Same mode branches as the plain row, drawing into this layout's iconItem and
            // imageTwo views.
            if (layout == 2) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(contactsIcon).centerCrop().into(originalHolder.imageTwo);
            } else if (layout == 3) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(othersIcon).centerCrop().into(originalHolder.imageTwo);
            } else if (layout == 4) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(docIcon).centerCrop().into(originalHolder.imageTwo);
            } else if (layout == 5) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(audioIcon).centerCrop().into(originalHolder.imageTwo);
            } else {
                RequestManager requestManager = Glide.with(activity);
                String path = ((FileItem) items.get(position)).path;
                requestManager
                    .load(path)
                    .centerCrop()
                .into(originalHolder.iconItem);
            }

            // Only original rows show the item's group name, the label that sets them apart from
            // plain rows.
            String text = ((FileItem) items.get(position)).groupName;
            originalHolder.groupText.setText(text);

            if (layout != 2) {
                originalHolder.iconFrom.setImageResource(R.drawable.ic_phone);
            }

            text = ((FileItem) items.get(position)).name;
            originalHolder.titleText.setText(text);

            text = ((FileItem) items.get(position)).path;
            originalHolder.descText.setText(text);

            // Size display follows the same rule as plain rows: hidden in mode 2, otherwise the
            // formatted value plus " MB".
            AppCompatTextView sizeText = originalHolder.sizeText;
            if (layout == 2) {
                sizeText.setVisibility(View.GONE);
            } else {
                double size = ((FileItem) items.get(position)).size;
                String formatted = String.format("%s MB", df.format(size));
                sizeText.setText(formatted);
            }

            boolean selected = ((FileItem) items.get(position)).selected;
            originalHolder.checkBox.setChecked(selected);
            // 0 here matches getItemViewType's value for original rows, as 1 does for plain rows.
            CheckClickListener cListener2 = new CheckClickListener(this, position, originalHolder, 0);
            originalHolder.checkBox.setOnClickListener(cListener2);

            // Row kind 0 tells the row listener that the tap came from an original row.
            RowClickListener rClickListener2 = new RowClickListener(this, position, 0);
            originalHolder.itemView.setOnClickListener(rClickListener2);
        }
    }

    @Override
    public final int getItemCount() {
        // A null items list gives a count of 0, so the RecyclerView asks for no rows and no bind
        // reads the list.
        return items == null ? 0 : items.size();
    }
}

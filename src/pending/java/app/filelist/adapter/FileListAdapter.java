package app.filelist.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.garsania.eliminatedoublefolders.R;
import com.garsania.eliminatedoublefolders.activity.RecyclerViewActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import s1.e1_2;
import s1.f0_2;
import model.FileItem;

/**
 * Adapter over a list of FileItem. Entries flagged original use a row layout with a group label,
 * and all others use the plain file row. layoutMode is fixed per instance, so every row of one
 * adapter uses the same icon style.
 */
public final class FileListAdapter extends f0_2 {
    public final ArrayList items;
    public final Activity activity;
    public final ui.FileListActivity listener;
    public final DecimalFormat sizeFormat;
    public final int layoutMode;

    public FileListAdapter(ArrayList items, RecyclerViewActivity listener, RecyclerViewActivity context, int layoutMode) {
        this.items = items;
        this.listener = listener;
        this.activity = context;
        // Keeps at most three decimals and drops trailing zeros. For example, 2.5 gives "2.5",
        // 1.23456 gives "1.235" and 0.0 gives "0".
        this.sizeFormat = new DecimalFormat("#.###");
        this.layoutMode = layoutMode;
    }

    @Override
    public final int c(int position) {
        // Returns 0 for original items and 1 otherwise. f and e branch on these same numbers, so
        // the three must change together.
        return ((FileItem) items.get(position)).original ? 0 : 1;
    }

    @Override
    public final e1_2 f(RecyclerView parent, int viewType) {
        // Any viewType other than 0 gets the plain file row.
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
    public final void e(e1_2 holder, int position) {
        // The holder casts below depend on f having built the holder for the same type value.
        int type = c(position);
        DecimalFormat df = sizeFormat;
        int iconId = R.drawable.ic_contacts;
        int icon2 = R.drawable.ic_others;
        int icon3 = R.drawable.ic_doc;
        int icon4 = R.drawable.ic_audio;
        int layout = layoutMode;
        // Modes 2 to 5 show a fixed category icon, any other mode loads the file itself as thumbnail
        if (type != 0) {
            // File item path
            FileViewHolder fileItemHolder = (FileViewHolder) holder;
            // These visibility changes are never undone. Because layoutMode cannot change after
            // construction, a recycled holder is always rebound in the same mode.
            if (layout == 2) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(iconId).b().into(fileItemHolder.imageTwo);
            } else if (layout == 3) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(icon2).b().into(fileItemHolder.imageTwo);
            } else if (layout == 4) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(icon3).b().into(fileItemHolder.imageTwo);
            } else if (layout == 5) {
                fileItemHolder.imageTwo.setVisibility(View.VISIBLE);
                fileItemHolder.iconView.setVisibility(View.GONE);
                Glide.with(activity).load(icon4).b().into(fileItemHolder.imageTwo);
            } else {
                RequestManager requestManager = Glide.with(activity);
                // The file path itself is the image source, so each row's thumbnail comes from the
                // file's own content.
                String path = ((FileItem) items.get(position)).path;
                ((RequestBuilder) new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b)
                    .y(path)
                    .b()
                ).into(fileItemHolder.iconView);
            }
            // In mode 2 the source icon is left as the layout inflates it.
            if (layout != 2) {
                fileItemHolder.iconFrom.setImageResource(R.drawable.ic_phone);
            }

            boolean selected = ((FileItem) items.get(position)).selected;
            fileItemHolder.checkBox.setChecked(selected);
            // The listener keeps the position from bind time. The last argument matches the value
            // c returns for this row kind.
            CheckClickListener cListener = new CheckClickListener(this, position, fileItemHolder, 1);
            fileItemHolder.checkBox.setOnClickListener(cListener);

            String text = ((FileItem) items.get(position)).title;
            fileItemHolder.titleText.setText(text);

            text = ((FileItem) items.get(position)).path;
            fileItemHolder.descText.setText(text);

            AppCompatTextView sizeText = fileItemHolder.sizeText;
            // Mode 2 hides the size. Other modes show it in MB, for example 1.5 as "1.5 MB".
            if (layout == 2) {
                sizeText.setVisibility(View.GONE);
            } else {
                double size = ((FileItem) items.get(position)).sizeMb;
                String formatted = String.format("%s MB", df.format(size));
                sizeText.setText(formatted);
            }

            RowClickListener rClickListener = new RowClickListener(this, position, 1);
            fileItemHolder.a.setOnClickListener(rClickListener);
        } else {
            // Original file item path
            OriginalFileViewHolder originalHolder = (OriginalFileViewHolder) holder;
            // Same icon rules as the plain file row, applied to the original row's views.
            if (layout == 2) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(iconId).b().into(originalHolder.imageTwo);
            } else if (layout == 3) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(icon2).b().into(originalHolder.imageTwo);
            } else if (layout == 4) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(icon3).b().into(originalHolder.imageTwo);
            } else if (layout == 5) {
                originalHolder.imageTwo.setVisibility(View.VISIBLE);
                originalHolder.iconItem.setVisibility(View.GONE);
                Glide.with(activity).load(icon4).b().into(originalHolder.imageTwo);
            } else {
                RequestManager requestManager = Glide.with(activity);
                String path = ((FileItem) items.get(position)).path;
                ((RequestBuilder) new RequestBuilder(requestManager.a, requestManager, Drawable.class, requestManager.b)
                    .y(path)
                    .b()
                ).into(originalHolder.iconItem);
            }

            // Only original rows carry a group label.
            String text = ((FileItem) items.get(position)).groupName;
            originalHolder.groupText.setText(text);

            if (layout != 2) {
                originalHolder.iconFrom.setImageResource(R.drawable.ic_phone);
            }

            text = ((FileItem) items.get(position)).title;
            originalHolder.titleText.setText(text);

            text = ((FileItem) items.get(position)).path;
            originalHolder.descText.setText(text);

            AppCompatTextView sizeText = originalHolder.sizeText;
            if (layout == 2) {
                sizeText.setVisibility(View.GONE);
            } else {
                double size = ((FileItem) items.get(position)).sizeMb;
                String formatted = String.format("%s MB", df.format(size));
                sizeText.setText(formatted);
            }

            boolean selected = ((FileItem) items.get(position)).selected;
            originalHolder.checkBox.setChecked(selected);
            // 0 here matches c's value for original rows, as 1 does for plain rows.
            CheckClickListener cListener2 = new CheckClickListener(this, position, originalHolder, 0);
            originalHolder.checkBox.setOnClickListener(cListener2);

            RowClickListener rClickListener2 = new RowClickListener(this, position, 0);
            originalHolder.a.setOnClickListener(rClickListener2);
        }
    }

    @Override
    public final int a() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }
}

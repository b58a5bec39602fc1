/*
 * Binds LanguageItem rows into item_language views, showing each name and marking the selected
 * one; a tap reaches the listener as the row's current adapter position. items and listener are
 * set from outside and must be in place before binding or tapping.
 */
package app.filelist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsania.eliminatedoublefolders.R;

import java.util.ArrayList;

/**
 * The language list: one row per language with its name and a mark on the selected one; a tap
 * goes to the listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    public ArrayList items;
    public LanguageSelectListener listener;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LanguageItem item = (LanguageItem) items.get(position);
        holder.name.setText(item.name);
        // Boolean.TRUE.equals treats a null selected as unselected; INVISIBLE rather than GONE
        // keeps the mark's space, so names stay aligned across rows.
        holder.check.setVisibility(Boolean.TRUE.equals(item.selected) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(Boolean.TRUE.equals(item.selected));
        // The position is read when the tap happens, not captured at bind time, so it follows
        // later moves; it is RecyclerView.NO_POSITION if the row has left the adapter.
        holder.itemView.setOnClickListener(v -> listener.onLanguageSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final AppCompatTextView name;
        public final AppCompatImageView check;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.languageName);
            check = itemView.findViewById(R.id.languageCheck);
        }
    }
}

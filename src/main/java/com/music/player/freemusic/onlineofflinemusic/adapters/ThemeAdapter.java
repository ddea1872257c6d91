/*
 * Fills a RecyclerView with one ListItemThemeBinding row per Theme, drawing the drawable that the
 * theme id names through Glide and showing the tick only for themes marked selected. Callers hand
 * in data through setThemeList, which copies the list and redraws every row. They hand in a click
 * callback through setItemClickListener. A row click passes that row's adapter position to the
 * callback, and the caller then looks up the theme in its own list.
 */
package com.music.player.freemusic.onlineofflinemusic.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemThemeBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.Theme;

import java.util.ArrayList;

/**
 * One wallpaper per row, the selected one marked with the tick. Theme ids are drawable resource
 * names.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<Theme> themeList = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public ThemeAdapter(Context context) {
        this.context = context;
    }

    public void setThemeList(ArrayList<Theme> themeList) {
        // A fresh copy means later edits to the caller's list stay hidden until this method runs
        // again.
        this.themeList = new ArrayList<>();
        this.themeList.addAll(themeList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(ListItemThemeBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            Theme theme = themeList.get(position);
            // getIdentifier looks the id up as a drawable name in this app's package and returns 0
            // when no drawable has that name.
            int resourceId = context.getResources().getIdentifier(theme.getThemeId(), "drawable", context.getPackageName());
            Glide.with(context).load(resourceId)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_holder))
                    .into(viewHolder.binding.ivTheme);
            viewHolder.binding.ivSelected.setVisibility(theme.isSelected() ? View.VISIBLE : View.GONE);
            // The position is fixed at bind time, and setThemeList rebinds every row, which keeps
            // it in step with the list. The listener field is read on each click, so a listener
            // set after binding still fires.
            viewHolder.binding.getRoot().setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(position);
                }
            });
        } catch (Exception e) {
            // Any failure in binding, such as an out-of-range position, is only printed, and the
            // row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setThemeList is first called, because the list starts out empty.
        return themeList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemThemeBinding binding;

        public ItemViewHolder(ListItemThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds a list of playlists, each described by a SongData whose album field gives the name and
 * whose song count fills the second line. setPlayList copies the data through a JSON round trip
 * and refreshes. onBindViewHolder fills each row, sends row taps to the ItemClickListener, and
 * wires the more button to a popup menu whose delete choice reaches the
 * SongMoreOptionsClickListener. Both listeners are optional and are read at click time. The
 * isForNewPlayList flag, fixed at construction, changes only the more button's visibility and the
 * last row's bottom margin.
 */
package com.music.player.freemusic.onlineofflinemusic.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemPlayListBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.events.SongMoreOptionsClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists playlists, one SongData per row, and the view type is always VIEW_TYPE_ITEM.
 * isForNewPlayList hides the more button and drops the extra bottom gap under the last row.
 */
public class PlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows, building popup menus and reading the delete action's title string.
     */
    private Context context;
    private ArrayList<SongData> playList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private SongMoreOptionsClickListener songMoreOptionsClickListener;
    /**
     * Fixed by the constructor and read on every bind.
     */
    private boolean isForNewPlayList = false;

    public PlayListAdapter(Context context, boolean isForNewPlayList) {
        this.context = context;
        this.isForNewPlayList = isForNewPlayList;
    }

    /**
     * Serialises songList to JSON and parses it back into a new list of SongData, then redraws. If
     * the JSON string is null or empty, the current list and rows stay as they were. A null result
     * from fromJson makes requireNonNull throw to the caller.
     */
    public void setPlayList(ArrayList<SongData> songList) {

        String jsonData = JsonUtils.toJson(songList);
        if (jsonData != null && !TextUtils.isEmpty(jsonData)) {
            this.playList = new ArrayList<>();
            this.playList.addAll(Objects.requireNonNull(JsonUtils.fromJson(jsonData, new TypeToken<ArrayList<SongData>>() {
            })));
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_ITEM is built; getItemViewType never returns anything else.
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType returns VIEW_TYPE_ITEM for every position, so this branch builds every
        // holder.
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            ListItemPlayListBinding playListBinding = ListItemPlayListBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new ItemViewHolder(playListBinding);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case Constants.VIEW_TYPE_ITEM:


                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    // Both branches run on each bind because a recycled holder keeps the
                    // visibility set for its previous row.
                    if (isForNewPlayList) {
                        viewHolder.binding.ivMore.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.binding.ivMore.setVisibility(View.VISIBLE);
                    }
                    final SongData playData = playList.get(position);
                    // A null entry skips the text and both listeners but still gets its margins
                    // below.
                    if (playData != null) {
                        viewHolder.binding.tvPlayListName.setText(playData.getAlbum());
                        viewHolder.binding.tvTotalSongs.setText(playData.getNo_of_song());
                        viewHolder.binding.ivMore.setOnClickListener(view -> {

                            // A new menu, anchored to the more button, is built on every tap.
                            PopupMenu popupMenu = new PopupMenu(context, viewHolder.binding.ivMore);
                            popupMenu.getMenuInflater().inflate(R.menu.del_playlist_menu, popupMenu.getMenu());
                            popupMenu.setOnMenuItemClickListener(menuItem -> {
                                if (menuItem.getItemId() == R.id.deletePlayList) {
                                    if (songMoreOptionsClickListener != null) {
                                        // The listener receives the playlist, the position
                                        // captured at bind time and the title_delete_playlist
                                        // string, which names the action.
                                        songMoreOptionsClickListener.onMoreOptionClicked(playData, position, context.getResources().getString(R.string.title_delete_playlist));
                                    }
                                }
                                // Returns true for every menu item, so the click counts as handled
                                // even when its id is not deletePlayList.
                                return true;
                            });
                            popupMenu.show();
                        });

                        viewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });
                    }

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The last row's bottom margin is 0 when isForNewPlayList and 90 otherwise;
                    // every other row uses 5, and the right margin is always 0. With three
                    // playlists in the normal list, position 2 gets the 90 bottom margin.
                    if (position == playList.size() - 1) {
                        if (isForNewPlayList) {
                            layoutParams.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, 0);
                        } else {
                            layoutParams.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(90));
                        }
                    } else {
                        layoutParams.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5));
                    }
                    // Set on every bind so a recycled holder drops a last-row margin left from an
                    // earlier position.
                    viewHolder.binding.relRoot.setLayoutParams(layoutParams);
                    viewHolder.binding.relRoot.requestLayout();

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return playList.size();
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        // A single row type, matching the only branch onCreateViewHolder builds.
        return Constants.VIEW_TYPE_ITEM;
    }

    public void setSongMoreOptionsClickListener(SongMoreOptionsClickListener songMoreOptionsClickListener) {
        this.songMoreOptionsClickListener = songMoreOptionsClickListener;
    }


    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemPlayListBinding binding;

        public ItemViewHolder(ListItemPlayListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

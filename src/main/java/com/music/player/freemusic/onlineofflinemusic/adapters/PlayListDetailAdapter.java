/*
 * Binds the songs of one playlist, or of the favourites when isFromFav is set, mixed with native
 * ad rows. setSongList copies the caller's items, and getItemViewType sorts each position by
 * class. onCreateViewHolder and onBindViewHolder then build and fill a song row or an ad row to
 * match. A non-null song row loads album art from a MediaStore URI and sends taps to the
 * ItemClickListener. Its more button opens a popup menu, and each choice reaches the
 * SongMoreOptionsClickListener as a title string. Both listeners are optional and are read at
 * click time.
 */
package com.music.player.freemusic.onlineofflinemusic.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemAllSongsBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.events.SongMoreOptionsClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;

import java.util.ArrayList;

/**
 * Shows a playlist's songs, or favourites when isFromFav, mixed with UnifiedNativeAd rows.
 * VIEW_TYPE_AD is an ad; SongData and any other object get VIEW_TYPE_ITEM. isFromFav picks which
 * removal action the more menu offers.
 */
public class PlayListDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflation, Glide loads, popup menus and the action title strings.
     */
    private Context context;
    /**
     * Holds SongData and UnifiedNativeAd items in display order. Positions index it for the view
     * type, the binding and the last-row check.
     */
    private ArrayList<Object> songList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private SongMoreOptionsClickListener songMoreOptionsClickListener;
    /**
     * Fixed at construction. On every tap of the more button it chooses between the favourites
     * menu and the playlist menu.
     */
    private boolean isFromFav = false;

    public PlayListDetailAdapter(Context context, boolean isFromFav) {
        this.context = context;
        this.isFromFav = isFromFav;
    }

    /**
     * Copies the items into a fresh list, so later changes to the passed list don't reach the
     * adapter. This method sends no change notification of its own. A null argument makes addAll
     * throw after the old list is already replaced.
     */
    public void setSongList(ArrayList<Object> songList) {
        this.songList = new ArrayList<>();
        this.songList.addAll(songList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for view types other than VIEW_TYPE_ITEM or VIEW_TYPE_AD, which
        // getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            ListItemAllSongsBinding allSongsBinding = ListItemAllSongsBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new ItemViewHolder(allSongsBinding);
        } else if (viewType == Constants.VIEW_TYPE_AD) {
            // The holder constructor looks up ad_view and the headline, body, call-to-action and
            // icon ids inside this layout.
            view = LayoutInflater.from(context).inflate(R.layout.native_ad, parent, false);
            viewHolder = new UnifiedNativeAdViewHolder(view);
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
                    // The cast throws for an item that is neither SongData nor an ad, which
                    // getItemViewType still maps here. The outer catch then logs the error and
                    // leaves the row unbound.
                    final SongData song = (SongData) songList.get(position);
                    if (song != null) {
                        viewHolder.binding.tvSongTitle.setSelected(true);

                        // Builds the album art URI from the song's album id and lets Glide cache
                        // both source and transformed images on disk. The placeholder shows until
                        // the load finishes.
                        Glide.with(context)
                                .load(Uri.parse("content://media/external/audio/albumart/" + (song.getAlbumId())))
                                .apply(new RequestOptions().placeholder(R.drawable.ic_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(viewHolder.binding.ivSongAlbum);

                        viewHolder.binding.tvSongTitle.setText(song.getTitle());
                        viewHolder.binding.tvArtistsName.setText(song.getArtists());

                        // The listener field is read at tap time, and the index reported is the
                        // position captured at this bind.
                        viewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });

                        viewHolder.binding.ivMore.setOnClickListener(view -> {
                            // A new menu, anchored to the more button, is built on every tap.
                            PopupMenu popupMenu = new PopupMenu(context, viewHolder.binding.ivMore);
                            // Favourites offer detail and remove-from-favourites; playlists offer
                            // detail and remove-from-playlist. The listener tells the actions
                            // apart only by the title string passed as the third argument.
                            if (isFromFav) {
                                popupMenu.getMenuInflater().inflate(R.menu.fav_playlist_menu, popupMenu.getMenu());
                                popupMenu.setOnMenuItemClickListener(menuItem -> {
                                    switch (menuItem.getItemId()) {
                                        case R.id.detail: {
                                            if (songMoreOptionsClickListener != null) {
                                                songMoreOptionsClickListener.onMoreOptionClicked(song, position, context.getResources().getString(R.string.title_detail));
                                            }
                                            break;
                                        }
                                        case R.id.removeFromFavourite: {
                                            if (songMoreOptionsClickListener != null) {
                                                songMoreOptionsClickListener.onMoreOptionClicked(song, position, context.getResources().getString(R.string.title_remove_from_fav));
                                            }
                                            break;

                                        }
                                    }
                                    // Returning true marks every item click as handled, including
                                    // ids that match no case.
                                    return true;
                                });
                            } else {
                                popupMenu.getMenuInflater().inflate(R.menu.playlist_menu, popupMenu.getMenu());
                                popupMenu.setOnMenuItemClickListener(menuItem -> {
                                    switch (menuItem.getItemId()) {
                                        case R.id.detail: {
                                            if (songMoreOptionsClickListener != null) {
                                                songMoreOptionsClickListener.onMoreOptionClicked(song, position, context.getResources().getString(R.string.title_detail));
                                            }
                                            break;
                                        }
                                        case R.id.removeFromPlayList: {
                                            if (songMoreOptionsClickListener != null) {
                                                songMoreOptionsClickListener.onMoreOptionClicked(song, position, context.getResources().getString(R.string.title_remove_from_playlist));
                                            }
                                            break;

                                        }
                                    }
                                    return true;
                                });
                            }

                            popupMenu.show();
                        });

                        // This second registration replaces the root listener set above with the
                        // same behaviour.
                        viewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });
                    }

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The last row's bottom margin is 90 and every other row's is 5; the right
                    // margin is always 0. Ad rows count toward the size, so with 8 items where
                    // index 7 is an ad, no song row gets the 90 margin.
                    if (position == songList.size() - 1) {
                        layoutParams.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(90));
                    } else {
                        layoutParams.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5));
                    }
                    // Set on every bind so a recycled holder does not keep an earlier position's
                    // margin.
                    viewHolder.binding.relRoot.setLayoutParams(layoutParams);
                    viewHolder.binding.relRoot.requestLayout();

                    break;

                case Constants.VIEW_TYPE_AD:
                    // The holder cast relies on onCreateViewHolder having built an ad holder for
                    // VIEW_TYPE_AD.
                    UnifiedNativeAd nativeAd = (UnifiedNativeAd) songList.get(position);
                    populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) holder).getAdView());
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
        return songList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // UnifiedNativeAd is tested before SongData, and the item's class alone picks the row
        // type.
        Object recyclerViewItem = songList.get(position);
        if (recyclerViewItem instanceof UnifiedNativeAd) {
            return Constants.VIEW_TYPE_AD;
        } else if (recyclerViewItem instanceof SongData) {
            return Constants.VIEW_TYPE_ITEM;
        }
        // Any other class falls back to the song row type.
        return Constants.VIEW_TYPE_ITEM;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Sets the headline, body and call-to-action text, then the icon. No image view is registered
     * here, so ad images are not shown. The casts expect a TextView, TextView, Button and
     * ImageView in native_ad.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();

        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when an ad
        // has no icon.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // The ad is attached last, after every asset view has its content.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Keeps the generated binding, so binds reach the title, artist, album image, more button and
     * relRoot views directly.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemAllSongsBinding binding;

        public ItemViewHolder(ListItemAllSongsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setSongMoreOptionsClickListener(SongMoreOptionsClickListener songMoreOptionsClickListener) {
        this.songMoreOptionsClickListener = songMoreOptionsClickListener;
    }

    /**
     * Registers the ad view's headline, body, call-to-action and icon views once per holder, and
     * populateNativeAdView reads them back on each bind.
     */
    private static class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        private UnifiedNativeAdView adView;

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public UnifiedNativeAdViewHolder(View view) {
            super(view);
            // findViewById returns null if native_ad has no ad_view, and the register calls below
            // would then throw while the holder is being created.
            adView = view.findViewById(R.id.ad_view);

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
            adView.setBodyView(adView.findViewById(R.id.appinstall_body));
            adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
            adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        }
    }
}

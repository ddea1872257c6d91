/*
 * Turns a list that mixes songs and native ads into RecyclerView rows for the full song list.
 * setSongDataList stores a copy, getItemViewType chooses a row type from each entry's class, and
 * onCreateViewHolder inflates the matching layout that onBindViewHolder then fills. A song row
 * shows album art by album id, the title and the artists, and reports row taps to the
 * ItemClickListener. It also opens a popup whose choices go to the SongMoreOptionsClickListener as
 * a resolved title string. Ad rows are filled by populateNativeAdView, and all binding sits inside
 * one try block, so a failing entry is logged instead of stopping the list.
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
 * Backs a mixed list of SongData song rows (VIEW_TYPE_ITEM) and UnifiedNativeAd entries
 * (VIEW_TYPE_AD). Each song row has a popup menu for extra actions.
 */
public class AllSongsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries in display order. An entry's index is the position passed to both listeners.
     */
    private ArrayList<Object> songDataList = new ArrayList<>();
    private Context context;
    /**
     * Receives row taps. It is read at tap time, so it may be null or set after binding.
     */
    private ItemClickListener itemClickListener;
    /**
     * Receives popup menu choices. While it is null the popup still opens, but a choice has no
     * effect.
     */
    private SongMoreOptionsClickListener songMoreOptionsClickListener;

    /**
     * The context inflates layouts and the menu, starts Glide loads and resolves the menu title
     * strings.
     */
    public AllSongsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the references into a new list, so the caller's list can change without affecting the
     * adapter, and a null argument throws from addAll. No notify call is made here, so the
     * RecyclerView shows new entries only after one is issued.
     */
    public void setSongDataList(ArrayList<Object> songDataList) {
        this.songDataList = new ArrayList<>();
        this.songDataList.addAll(songDataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the trailing null is not returned for
        // any entry in the list.
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            return new ItemViewHolder(ListItemAllSongsBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == Constants.VIEW_TYPE_AD) {
            // The ad layout is inflated once per holder, and its asset views are registered in the
            // holder's constructor.
            View unifiedNativeLayout = LayoutInflater.from(context)
                    .inflate(R.layout.native_ad, parent, false);
            return new UnifiedNativeAdViewHolder(unifiedNativeLayout);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            switch (getItemViewType(position)) {
                case Constants.VIEW_TYPE_ITEM:
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    // A null entry is typed VIEW_TYPE_ITEM by getItemViewType. Casting null
                    // succeeds, so such a row skips the content below but still gets its margins.
                    SongData item = (SongData) songDataList.get(position);

                    if (item != null) {
                        itemViewHolder.binding.tvSongTitle.setSelected(true);
                        // The art comes from the media provider's album-art URI for the song's
                        // album id; for id 12 the URI ends in "/albumart/12". The placeholder
                        // shows until the load finishes, and DiskCacheStrategy.ALL keeps both the
                        // source and the transformed image in the disk cache.
                        Glide.with(context).load(Uri.parse("content://media/external/audio/albumart/" + item.getAlbumId()))
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_place_holder)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(itemViewHolder.binding.ivSongAlbum);
                        itemViewHolder.binding.tvSongTitle.setText(item.getTitle());
                        itemViewHolder.binding.tvArtistsName.setText(item.getArtists());

                        // The lambda captures the position of this bind and looks up
                        // itemClickListener when the row is tapped.
                        itemViewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });

                        itemViewHolder.binding.ivMore.setOnClickListener(view -> {
                            // A new PopupMenu is built on each tap of the more icon and anchored
                            // to it, and the lambdas capture the item and position of this bind.
                            final PopupMenu popupMenu = new PopupMenu(context, itemViewHolder.binding.ivMore);
                            popupMenu.getMenuInflater().inflate(R.menu.song_menu, popupMenu.getMenu());
                            // Each of the three known menu ids resolves its own string resource
                            // and passes the item, the position and that title to the listener.
                            // The title is the only argument that tells the three choices apart,
                            // and any other id does nothing.
                            popupMenu.setOnMenuItemClickListener(menuItem -> {
                                String title;
                                switch (menuItem.getItemId()) {
                                    case R.id.addToFavourite:
                                        title = context.getResources().getString(R.string.title_add_to_favourite);
                                        if (songMoreOptionsClickListener != null) {
                                            songMoreOptionsClickListener.onMoreOptionClicked(item, position, title);
                                        }
                                        break;
                                    case R.id.addToPlayList:
                                        title = context.getResources().getString(R.string.title_add_to_play_list);
                                        if (songMoreOptionsClickListener != null) {
                                            songMoreOptionsClickListener.onMoreOptionClicked(item, position, title);
                                        }
                                        break;
                                    case R.id.detail:
                                        title = context.getResources().getString(R.string.title_detail);
                                        if (songMoreOptionsClickListener != null) {
                                            songMoreOptionsClickListener.onMoreOptionClicked(item, position, title);
                                        }
                                        break;
                                }
                                // Returning true marks every menu click as handled, including ids
                                // that matched no case.
                                return true;
                            });
                            popupMenu.show();
                        });

                        itemViewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });
                    }

                    // Margins are rebuilt on every bind because views are recycled, and they are
                    // applied even to a null entry.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Only the final position gets a 90dp bottom margin instead of 5dp, so with 20
                    // entries that is position 19. If the last entry is an ad, no song row gets
                    // the extra space.
                    if (position == songDataList.size() - 1) {
                        lp.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(90));
                    } else {
                        lp.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5));
                    }
                    itemViewHolder.binding.relRoot.setLayoutParams(lp);
                    itemViewHolder.binding.relRoot.requestLayout();
                    break;
                case Constants.VIEW_TYPE_AD:
                    // The cast holds because getItemViewType returns VIEW_TYPE_AD only for
                    // UnifiedNativeAd entries.
                    UnifiedNativeAd nativeAd = (UnifiedNativeAd) songDataList.get(position);
                    populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) holder).getAdView());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return songDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is neither an ad nor a SongData falls back to VIEW_TYPE_ITEM. Its SongData
        // cast then fails, and the exception is caught and logged in onBindViewHolder.
        Object object = songDataList.get(position);
        int type = Constants.VIEW_TYPE_ITEM;
        if (object instanceof UnifiedNativeAd) {
            type = Constants.VIEW_TYPE_AD;
        } else if (object instanceof SongData) {
            type = Constants.VIEW_TYPE_ITEM;
        }
        return type;
    }

    /**
     * Sets the headline, body and call-to-action text and the icon state, and only then passes the
     * ad to the view with setNativeAd.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        // Both branches set visibility because a recycled ad view may keep the state left by an
        // earlier ad. INVISIBLE hides the icon but keeps its space.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);

    }

    /**
     * Holds the generated binding so that binds reach the song row's views directly.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemAllSongsBinding binding;

        public ItemViewHolder(@NonNull ListItemAllSongsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Looks up the ad container once and registers each asset view, so binding only fills content.
     */
    private class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

        private UnifiedNativeAdView adView;

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public UnifiedNativeAdViewHolder(View view) {
            super(view);
            // If R.id.ad_view is missing from the inflated layout, adView is null and the
            // registrations below throw.
            adView = view.findViewById(R.id.ad_view);

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
            adView.setBodyView(adView.findViewById(R.id.appinstall_body));
            adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
            adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        }
    }

    /**
     * Bound rows read this field at tap time, so replacing it also affects rows that were bound
     * earlier.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This field is read only when a menu item is chosen, so it can be set or replaced after rows
     * are bound.
     */
    public void setSongMoreOptionsClickListener(SongMoreOptionsClickListener songMoreOptionsClickListener) {
        this.songMoreOptionsClickListener = songMoreOptionsClickListener;
    }
}

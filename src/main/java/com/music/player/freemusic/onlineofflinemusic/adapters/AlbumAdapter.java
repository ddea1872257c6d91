/*
 * Turns a list that mixes album entries and native ads into RecyclerView rows for an album screen.
 * setAlbumList stores a copy of the entries, and getItemViewType picks a row type for each entry
 * from its runtime class. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. An album row takes its art from the first song stored under the album name in
 * AlbumFragment's static map, loads it with Glide and reports taps by position to the
 * ItemClickListener. Ad rows are filled by populateNativeAdView, and every bind runs inside a try
 * block, so a failing entry is logged instead of stopping the list.
 */
package com.music.player.freemusic.onlineofflinemusic.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemAlbumBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.AlbumFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;

import java.util.ArrayList;

/**
 * Backs a mixed list in which each entry is either a SongData album row (VIEW_TYPE_ITEM) or a
 * UnifiedNativeAd (VIEW_TYPE_AD).
 */
public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds SongData and UnifiedNativeAd objects in display order. An entry's index here is the
     * position used for view types, binding and click reports.
     */
    private ArrayList<Object> albumList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    private Context context;

    /**
     * The context has to be a MainActivity, because album binding casts it to check isFinishing.
     * With any other context that cast throws inside the inner catch, and the row gets the
     * placeholder art.
     */
    public AlbumAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the element references into a fresh list, so later changes to the caller's list do
     * not reach the adapter, and a null argument throws from addAll. No notify call is made here,
     * so the RecyclerView shows the new entries only after one is issued.
     */
    public void setAlbumList(ArrayList<Object> albumList) {
        this.albumList = new ArrayList<>();
        this.albumList.addAll(albumList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only VIEW_TYPE_ITEM or VIEW_TYPE_AD, so the final return null is
        // not reached for entries of this list.
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            return new ItemViewHolder(ListItemAlbumBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == Constants.VIEW_TYPE_AD) {
            // The ad holder registers its asset views once, when it is created, so later binds
            // only set content.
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
                    SongData item = (SongData) albumList.get(position);
                    Log.d("TAG", "onBindViewHolder: " + item.getTitle());
                    try {
                        itemViewHolder.binding.ivMore.setVisibility(View.INVISIBLE);
                        itemViewHolder.binding.tvAlbumName.setSelected(true);
                        itemViewHolder.binding.tvAlbumName.setText(item.getAlbum());
                        // The art URI is the media provider's album-art path followed by the album
                        // id of the first song stored under this album's name; for album id 12 it
                        // ends in "/albumart/12". If the name is not a key in the map, get returns
                        // null and the chained get(0) throws into the catch below.
                        String albumArtUri = "content://media/external/audio/albumart/"
                                + AlbumFragment.stringArrayListHashMap.get(item.getAlbum()).get(0).getAlbumId();
                        // No Glide request is started while the hosting activity is finishing.
                        if (!((MainActivity) context).isFinishing()) {
                            Glide.with(context).load(albumArtUri)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_place_holder))
                                    .into(itemViewHolder.binding.ivAlbum);
                        }
                        // The lambda captures the position this row was bound at and reads
                        // itemClickListener only when tapped, so a listener set after binding
                        // still receives the tap.
                        itemViewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });
                    } catch (Exception e) {
                        // Any failure above, such as a missing map entry or a context that is not
                        // a MainActivity, ends here and starts a new request into ivAlbum with the
                        // same placeholder, replacing the request the recycled view held.
                        Glide.with(context).load("")
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_place_holder))
                                .into(itemViewHolder.binding.ivAlbum);
                        e.printStackTrace();
                    }
                    // Margins are rebuilt on every bind because rows are recycled; otherwise a
                    // view that was last earlier would keep its tall bottom margin.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Only the final entry gets a 90dp bottom margin instead of 5dp, so with 8
                    // entries that is position 7. If the final entry is an ad, no album row gets
                    // the extra space.
                    if (position == albumList.size() - 1) {
                        lp.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(90));
                    } else {
                        lp.setMargins(AppUtils.dpToPx(5), AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5));
                    }
                    itemViewHolder.binding.relRoot.setLayoutParams(lp);
                    itemViewHolder.binding.relRoot.requestLayout();
                    break;
                case Constants.VIEW_TYPE_AD:
                    // This cast is safe to rely on because getItemViewType returns VIEW_TYPE_AD
                    // only for UnifiedNativeAd entries.
                    UnifiedNativeAd nativeAd = (UnifiedNativeAd) albumList.get(position);
                    populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) holder).getAdView());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return albumList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is neither an ad nor a SongData falls back to VIEW_TYPE_ITEM. Its SongData
        // cast then fails inside onBindViewHolder, where the exception is caught and logged.
        Object object = albumList.get(position);
        int type = Constants.VIEW_TYPE_ITEM;
        if (object instanceof UnifiedNativeAd) {
            type = Constants.VIEW_TYPE_AD;
        } else if (object instanceof SongData) {
            type = Constants.VIEW_TYPE_ITEM;
        }
        return type;
    }

    /**
     * Fills the registered headline, body and call-to-action views from the ad and sets the icon
     * state. Only after that does it hand the ad to the view with setNativeAd.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        // Visibility is set on both branches because a recycled ad view may still carry the state
        // left by an earlier ad. INVISIBLE keeps the icon's space in the layout.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Keeps the generated binding so that binds reach the album row's views without lookups.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemAlbumBinding binding;

        public ItemViewHolder(@NonNull ListItemAlbumBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Finds the ad container and registers each asset view once, at creation, so binding only sets
     * content.
     */
    private class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

        private UnifiedNativeAdView adView;

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public UnifiedNativeAdViewHolder(View view) {
            super(view);
            // If R.id.ad_view is absent from the inflated layout, adView is null and the
            // registration calls below throw.
            adView = view.findViewById(R.id.ad_view);

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
            adView.setBodyView(adView.findViewById(R.id.appinstall_body));
            adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
            adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        }
    }

    /**
     * The listener may be null or replaced at any time, because bound rows read this field when
     * tapped, not when bound.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

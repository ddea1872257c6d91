/*
 * Turns a list that mixes artist entries and native ads into tiles for a RecyclerView grid.
 * setArtistsList copies the entries and notifies the adapter, and getItemViewType picks a tile
 * type from each entry's class. onCreateViewHolder inflates the artist layout or the grid-ad
 * layout, and onBindViewHolder fills it. An artist tile shows the entry's getAlbum() text and art
 * taken from the first song stored under that text in ArtistFragment's static map, and it reports
 * taps by position to the ItemClickListener. Ad tiles are filled by populateNativeAdView, which
 * also shows the ad's first image, and binding errors are caught and logged.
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
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemArtistsBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.ArtistFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs a grid of SongData artist tiles (VIEW_TYPE_ITEM) mixed with UnifiedNativeAd entries
 * (VIEW_TYPE_AD).
 */
public class ArtistsAdapter extends RecyclerView.Adapter {
    /**
     * Entries in display order. An entry's index is the position used for view types, binding and
     * taps.
     */
    private ArrayList<Object> artistsList = new ArrayList<>();
    /**
     * The context has to be a MainActivity, because tile binding casts it to check isFinishing.
     * Any other context sends the bind to the inner catch and the placeholder art.
     */
    private Context context;
    private ItemClickListener itemClickListener;

    public ArtistsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the references into a new list, so the caller's list can change freely, and a null
     * argument throws from addAll. The notifyDataSetChanged call then makes the RecyclerView
     * rebind its tiles from the new entries.
     */
    public void setArtistsList(ArrayList<Object> artistsList) {
        this.artistsList = new ArrayList<>();
        this.artistsList.addAll(artistsList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only these two types, so the trailing null is not returned for
        // entries in the list.
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            return new ItemViewHolder(ListItemArtistsBinding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == Constants.VIEW_TYPE_AD) {
            // The grid-ad layout has to contain the image view that the holder registers in
            // addition to the usual assets.
            View unifiedNativeLayout = LayoutInflater.from(context)
                    .inflate(R.layout.navtive_grid_ad, parent, false);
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
                    SongData item = (SongData) artistsList.get(position);
                    Log.d("TAG", "onBindViewHolder: " + item.getTitle());
                    try {
                        itemViewHolder.binding.tvArtistName.setSelected(true);
                        // The tile's text is the entry's getAlbum() value, and that same value is
                        // the key into ArtistFragment's map below.
                        itemViewHolder.binding.tvArtistName.setText(item.getAlbum());
                        // The URI is the media provider's album-art path plus the album id of the
                        // first song stored under that key; for id 7 it ends in "/albumart/7". A
                        // missing key makes get(0) throw into the catch below.
                        String albumArtUri = "content://media/external/audio/albumart/"
                                + ArtistFragment.stringArrayListHashMap.get(item.getAlbum()).get(0).getAlbumId();
                        // No Glide load is started while the hosting activity is finishing.
                        if (!((MainActivity) context).isFinishing()) {
                            Glide.with(context).load(albumArtUri)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.ic_place_holder))
                                    .into(itemViewHolder.binding.ivAlbum);
                        }
                        // The lambda captures this bind's position and reads itemClickListener
                        // only when tapped.
                        itemViewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });
                    } catch (Exception e) {
                        // Any failure above, such as a missing map key or a context that is not a
                        // MainActivity, starts a new request into ivAlbum with the placeholder,
                        // replacing the request the recycled view held.
                        Glide.with(context).load("")
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.ic_place_holder))
                                .into(itemViewHolder.binding.ivAlbum);
                        e.printStackTrace();
                    }
                    // Margins are rebuilt on every bind because tiles are recycled. Every side
                    // gets 4dp except the bottom of the final tile.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Only the final entry gets a 90dp bottom margin, so with 12 entries that is
                    // position 11. If the final entry is an ad, no artist tile gets it.
                    if (position == artistsList.size() - 1) {
                        lp.setMargins(AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(90));
                    } else {
                        lp.setMargins(AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(4));
                    }
                    itemViewHolder.binding.relRoot.setLayoutParams(lp);
                    itemViewHolder.binding.relRoot.requestLayout();
                    break;
                case Constants.VIEW_TYPE_AD:
                    // The cast holds because getItemViewType returns VIEW_TYPE_AD only for
                    // UnifiedNativeAd entries.
                    UnifiedNativeAd nativeAd = (UnifiedNativeAd) artistsList.get(position);
                    populateNativeAdView(nativeAd, ((UnifiedNativeAdViewHolder) holder).getAdView());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return artistsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is neither an ad nor a SongData falls back to VIEW_TYPE_ITEM. Its SongData
        // cast then fails, and the exception is caught and logged in onBindViewHolder.
        Object object = artistsList.get(position);
        int type = Constants.VIEW_TYPE_ITEM;
        if (object instanceof UnifiedNativeAd) {
            type = Constants.VIEW_TYPE_AD;
        } else if (object instanceof SongData) {
            type = Constants.VIEW_TYPE_ITEM;
        }
        return type;
    }

    /**
     * Fills the registered text views, the main image and the icon from the ad, then attaches the
     * ad to the view with setNativeAd as the last step.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        List<NativeAd.Image> images = nativeAd.getImages();

        // Only the first image is shown, and only when the ad has at least one.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image icon = nativeAd.getIcon();
        // Both branches set visibility because a recycled ad view may keep the state left by an
        // earlier ad.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemArtistsBinding binding;

        public ItemViewHolder(@NonNull ListItemArtistsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Registers the image view as well as the four assets used elsewhere, once per holder, so that
     * getImageView in populateNativeAdView returns it.
     */
    private static class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

        private UnifiedNativeAdView adView;

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public UnifiedNativeAdViewHolder(View view) {
            super(view);
            // If R.id.ad_view is missing from the grid-ad layout, adView is null and the
            // registrations below throw.
            adView = view.findViewById(R.id.ad_view);

            // Register the view used for each individual asset.
            adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
            adView.setBodyView(adView.findViewById(R.id.appinstall_body));
            adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
            adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
            adView.setImageView(adView.findViewById(R.id.appinstall_image));
        }
    }

    /**
     * The listener may be set or replaced after binding, because tiles read it when tapped.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}

/*
 * Binds a RecyclerView of genre rows mixed with native ad rows. setGenresList copies the caller's
 * items and refreshes every row. getItemViewType sorts each position by the item's class, and
 * onCreateViewHolder and onBindViewHolder then build and fill either a genre binding holder or an
 * ad holder to match. Genre artwork comes from GenresFragment's static map, looked up by the
 * song's album, so a row whose lookup throws shows its title but gets no art or click handling.
 * Taps on a genre row go to the optional ItemClickListener set through setItemClickListener.
 */
package com.music.player.freemusic.onlineofflinemusic.adapters;

import android.content.Context;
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
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemGenresBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.GenresFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a mixed list of SongData rows and UnifiedNativeAd rows. VIEW_TYPE_ITEM is a genre row and
 * VIEW_TYPE_AD is an ad; any other object type also gets VIEW_TYPE_ITEM.
 */
public class GenresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and start Glide loads, and cast to MainActivity during binding. If the
     * context is not a MainActivity, that cast throws, and the inner catch then skips both the art
     * load and the click listener.
     */
    private Context context;

    /**
     * Starts empty, so getItemCount returns 0 until setGenresList is called. Each position indexes
     * straight into this list for the view type, the binding and the last-row check.
     */
    private ArrayList<Object> genresList = new ArrayList<>();
    private ItemClickListener itemClickListener;


    public GenresAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the items into a fresh list, so later changes to the passed list don't reach the
     * adapter, then redraws every row. A null argument makes addAll throw after the old list has
     * already been replaced by an empty one.
     */
    public void setGenresList(ArrayList<Object> genresList) {
        this.genresList = new ArrayList<>();
        this.genresList.addAll(genresList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type other than VIEW_TYPE_ITEM or VIEW_TYPE_AD, which
        // getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == Constants.VIEW_TYPE_ITEM) {
            // Inflated with attachToParent false because RecyclerView attaches the row itself.
            ListItemGenresBinding genresBinding = ListItemGenresBinding.inflate(LayoutInflater.from(context), parent, false);
            viewHolder = new ItemViewHolder(genresBinding);
        } else if (viewType == Constants.VIEW_TYPE_AD) {
            // The holder's constructor looks up ad_view and the appinstall asset ids inside this
            // layout.
            view = LayoutInflater.from(context).inflate(R.layout.navtive_grid_ad, parent, false);
            viewHolder = new UnifiedNativeAdViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The view type is computed again from the item rather than read from the holder, so
            // the casts below assume the holder was created for this same type.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case Constants.VIEW_TYPE_ITEM:
                    ItemViewHolder viewHolder = (ItemViewHolder) holder;
                    final SongData song = (SongData) genresList.get(position);
                    try {
                        viewHolder.binding.tvGenresTitle.setSelected(true);
                        viewHolder.binding.tvGenresTitle.setText(song.getGenresTitle());

                        // Builds a MediaStore album art content URI from the album id of the first
                        // entry the map holds for this song's album. If any step of this lookup
                        // throws, control jumps to the inner catch with the title already set.
                        String albumArt = "content://media/external/audio/albumart/" + GenresFragment.stringArrayListHashMap.get(song.getAlbum()).get(0).getAlbumId();
                        // Skips the Glide load while the hosting activity is finishing, so no
                        // image request starts for a closing screen.
                        if (!((MainActivity) context).isFinishing()) {
                            Glide.with(context).load(albumArt).apply(new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(viewHolder.binding.ivAlbum);
                        }

                        // The listener field is read at tap time, so a listener set after binding
                        // still gets clicks. The index reported is the position captured at this
                        // bind.
                        viewHolder.binding.getRoot().setOnClickListener(view -> {
                            if (itemClickListener != null) {
                                itemClickListener.onItemClicked(position);
                            }
                        });

                    } catch (Exception e) {

                        // Reached on any failure in the title, art or click setup. After logging,
                        // the case still goes on to set the row margins below.
                        Glide.with(context).load("").apply(new RequestOptions().placeholder(R.drawable.ic_place_holder)).into(viewHolder.binding.ivAlbum);
                        e.printStackTrace();
                    }

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Only the last row passes 90 to dpToPx for its bottom margin; every other row
                    // uses 4 on all sides. With 12 items, position 11 gets the 90 bottom margin
                    // and positions 0 to 10 get 4.
                    if (position == genresList.size() - 1) {
                        layoutParams.setMargins(AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(90));
                    } else {
                        layoutParams.setMargins(AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(4), AppUtils.dpToPx(4));
                    }
                    // New params are set on every bind because a recycled holder may still carry
                    // the last-row margin from an earlier position.
                    viewHolder.binding.relRoot.setLayoutParams(layoutParams);
                    viewHolder.binding.relRoot.requestLayout();

                    break;


                case Constants.VIEW_TYPE_AD:
                    // Cast directly, since getItemViewType returns VIEW_TYPE_AD only for this
                    // class.
                    UnifiedNativeAd nativeAd = (UnifiedNativeAd) genresList.get(position);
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
        return genresList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // UnifiedNativeAd is tested first, then SongData. The item's class alone picks which
        // holder RecyclerView creates.
        Object recyclerViewItem = genresList.get(position);
        if (recyclerViewItem instanceof UnifiedNativeAd) {
            return Constants.VIEW_TYPE_AD;
        } else if (recyclerViewItem instanceof SongData) {
            return Constants.VIEW_TYPE_ITEM;
        }
        // An unknown object type falls back to VIEW_TYPE_ITEM. Its cast to SongData then fails, and
        // the outer catch leaves the row unbound.
        return Constants.VIEW_TYPE_ITEM;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Copies headline, body and call-to-action text into the views the holder registered, then the
     * first image and the icon. The casts expect a TextView, TextView, Button and ImageView in the
     * ad layout.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        List<NativeAd.Image> images = nativeAd.getImages();
        // With an empty image list the image view is left untouched; with several images, only the
        // first is shown.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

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
     * Finds the ad view and registers its asset views once per holder, so populateNativeAdView can
     * read them back on every bind.
     */
    private static class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {
        private UnifiedNativeAdView adView;

        public UnifiedNativeAdView getAdView() {
            return adView;
        }

        public UnifiedNativeAdViewHolder(View view) {
            super(view);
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
     * Keeps the generated binding, so binds reach the title, album image and relRoot views
     * directly.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ListItemGenresBinding binding;

        public ItemViewHolder(ListItemGenresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists the user's saved playlists, with a favourites entry and one native ad above them. Each
 * onResume reloads the playlists from the database through Helper, rebuilds the list adapter, and
 * refreshes the favourites count from the JSON stored in preferences. Tapping a playlist opens its
 * songs only if the database holds any for it. Deleting a playlist through its options menu first
 * asks for confirmation, then removes it from the database and from the shown list.
 */
package com.music.player.freemusic.onlineofflinemusic.ui.frgaments;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.reflect.TypeToken;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.adapters.PlayListAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentPlayListBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.events.SongMoreOptionsClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.DBHelper;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Objects;

public class PlayListFragment extends BaseFragment implements SongMoreOptionsClickListener, ItemClickListener {
    FragmentPlayListBinding binding;
    private PlayListAdapter playListAdapter;
    private ArrayList<SongData> playList = new ArrayList<>();
    private AdLoader adLoader;
    private boolean isNativeAdLoaded = false;
    /**
     * Kept only so onDestroy can release the ad that is on screen.
     */
    private UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPlayListBinding.inflate(inflater, container, false);

        // The ad layout's subviews must be registered with the native ad view before
        // populateNativeAdView casts and fills them.
        binding.adView.setHeadlineView(binding.adView.findViewById(R.id.appinstall_headline));
        binding.adView.setBodyView(binding.adView.findViewById(R.id.appinstall_body));
        binding.adView.setCallToActionView(binding.adView.findViewById(R.id.appinstall_call_to_action));
        binding.adView.setIconView(binding.adView.findViewById(R.id.appinstall_app_icon));
        loadNativeAd();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading here means playlists created or changed on other screens appear when the user
        // returns.
        playList = new ArrayList<>();
        playList = Helper.getDatabaseData(getActivity());
        setPlayListAdapter();
        initView();
    }

    /**
     * Builds a new adapter on every resume rather than updating the old one. Item clicks and
     * option clicks both come back to this fragment.
     */
    private void setPlayListAdapter() {
        playListAdapter = new PlayListAdapter(getActivity(), false);
        playListAdapter.setItemClickListener(this);
        playListAdapter.setSongMoreOptionsClickListener(this);
        playListAdapter.setPlayList(playList);
        binding.rvPlayList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPlayList.setHasFixedSize(true);
        binding.rvPlayList.setNestedScrollingEnabled(false);
        binding.rvPlayList.setAdapter(playListAdapter);
    }


    /**
     * Reads favourites on every resume. With no stored favourites, the count label keeps its
     * layout text, but the click handler is still set.
     */
    private void initView() {
        String favSongs = PreferenceHelper.getValue(Objects.requireNonNull(getActivity()), PreferenceHelper.FAVOURITE_SONGS, "");

        if (favSongs != null && !TextUtils.isEmpty(favSongs)) {
            ArrayList<SongData> favouriteSongList = JsonUtils.fromJson(favSongs, new TypeToken<ArrayList<SongData>>() {
            });
            binding.tvTotalFavSongs.setText(favouriteSongList.size() + " songs");
        }

        binding.relFavourite.setOnClickListener(v -> {
            // Passes the raw JSON string read on this resume, so the favourites screen sees the
            // list as it was at that moment.
            openPlayListDetailWithNavigation(favSongs, getResources().getString(R.string.title_favourites), true);
        });
    }


    @Override
    public void onMoreOptionClicked(SongData songData, int pos, String option) {
        // Options are matched by their localized label, ignoring case, and only the delete action
        // is handled here.
        if (option.equalsIgnoreCase(getResources().getString(R.string.title_delete_playlist))) {
            SongData item = playList.get(pos);
            if (item != null) {
                showDeleteConfirmDialog(item, pos);
            }
        }
    }

    /**
     * Nothing changes unless the user confirms; choosing no just closes the dialog.
     */
    private void showDeleteConfirmDialog(SongData item, int pos) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setMessage("Are you sure you want delete this playlist?")
                .setPositiveButton(getResources().getString(R.string.title_yes), (dialog1, i) -> {
                    Helper.deletePlayList(getActivity(), item);
                    // The row is dropped by position after the database delete, so pos must still
                    // point at the same playlist when the dialog is confirmed.
                    playList.remove(pos);
                    playListAdapter.setPlayList(playList);
                    playListAdapter.notifyDataSetChanged();
                })
                .setNegativeButton(getResources().getString(R.string.title_no), null);
        dialog.show();
    }

    @Override
    public void onItemClicked(int pos) {
        // A playlist's name is kept in its album field and is used as the database key for its
        // songs.
        String album=playList.get(pos).getAlbum();
        DBHelper dbHelper=new DBHelper(getActivity());
        dbHelper.open();
        Cursor cursor=dbHelper.getPlaylistSong(playList.get(pos).getAlbum());
        // An empty playlist opens nothing. For a non-empty one, Helper loads the songs and they
        // are passed as JSON with the playlist name as the title.
        if(cursor.getCount()>0){
            openPlayListDetailWithNavigation(JsonUtils.toJson(Helper.getPlaylistSongs(getActivity(), album)), album,false);
        }
        cursor.close();
        dbHelper.close();

    }

    private void loadNativeAd() {

        try {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.native_id));

            adLoader = builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The ad is shown only when the loader has no load still pending; the
                            // hidden ad container becomes visible only then.
                            if (adLoader.isLoading()) {
                            } else {
                                binding.rlAdView.setVisibility(View.VISIBLE);
                                populateNativeAdView(unifiedNativeAd);
                                nativeAd = unifiedNativeAd;
                                isNativeAdLoaded = true;
                            }
                        }
                    }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG~~~", "Filed to load Native Ad : " + loadAdError);
                }
            }).build();
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the views registered in onCreateView with the ad's text and icon, then hands the ad to
     * the view.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd) {
        ((TextView) binding.adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) binding.adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) binding.adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        // INVISIBLE rather than GONE keeps the icon's space, so the ad layout does not shift.
        if (icon == null) {
            binding.adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) binding.adView.getIconView()).setImageDrawable(icon.getDrawable());
            binding.adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Done last, so the ad is bound to a view whose assets are already filled.
        binding.adView.setNativeAd(nativeAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing to release when no ad finished loading.
        if (nativeAd != null) nativeAd.destroy();
    }
}

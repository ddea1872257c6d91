/*
 * Lets the user file one song, passed in as JSON through EXTRA_SONG, into a stored playlist or
 * into the favourites, and shows one native ad above the choices. onResume and onRefresh both
 * reload the playlists from Helper.getDatabaseData, rebuild the adapter and re-parse the song.
 * This keeps the list fresh after returning to the screen or after CreatePlayListFragment reports
 * back. A tap on a playlist row or on the favourites row stores the song and closes the screen.
 * The ad is requested once in onCreate, and the loaded ad object is kept only so onDestroy can
 * release it.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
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
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityPlayListBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.events.RefreshListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.CreatePlayListFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import java.util.ArrayList;

public class PlayListActivity extends BaseActivity implements RefreshListener, ItemClickListener {

    /**
     * Intent extra key whose value is the song serialized by JsonUtils; onResume turns it back
     * into songData.
     */
    public static String EXTRA_SONG = "song";
    ActivityPlayListBinding binding;
    private PlayListAdapter playListAdapter;
    /**
     * Raw JSON from the intent. When it is null or empty, songData stays null and the favourites
     * row gets no click handler.
     */
    private String song = "";
    /**
     * Rows shown by the adapter, replaced on each reload. onItemClicked indexes it with the tapped
     * position, so it must be the same list that was handed to the adapter.
     */
    private ArrayList<SongData> playList = new ArrayList<>();
    private SongData songData;
    private AdLoader adLoader;
    private boolean isNativeAdLoaded = false;
    /**
     * Kept only so onDestroy can release it.
     */
    private UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_list);
        binding.toolBar.ivSetting.setVisibility(View.INVISIBLE);
        binding.toolBar.tvTitle.setText(getResources().getString(R.string.title_select_play_list));
        binding.toolBar.ivBack.setOnClickListener(view -> finish());


        // The ad sub-views are registered before the ad loads because populateNativeAdView reads
        // them back through these getters and casts them.
        binding.adView.setHeadlineView(binding.adView.findViewById(R.id.appinstall_headline));
        binding.adView.setBodyView(binding.adView.findViewById(R.id.appinstall_body));
        binding.adView.setCallToActionView(binding.adView.findViewById(R.id.appinstall_call_to_action));
        binding.adView.setIconView(binding.adView.findViewById(R.id.appinstall_app_icon));

        loadNativeAd();

        // Only stored here; onResume does the parsing.
        song = getIntent().getStringExtra(EXTRA_SONG);

        // The dialog gets the parsed song as JSON again and calls onRefresh on this activity when
        // it is done.
        binding.tvAddPlayList.setOnClickListener(view -> {
            CreatePlayListFragment addPlayListFragment = CreatePlayListFragment.getCreatePlayList(JsonUtils.toJson(songData));
            addPlayListFragment.setRefreshListener(this);
            addPlayListFragment.show(getSupportFragmentManager(), "");
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        playList = Helper.getDatabaseData(this);
        setPlayListAdapter();
        if (song != null && !TextUtils.isEmpty(song)) {
            songData = JsonUtils.fromJson(song, SongData.class);
            initView();
        }
    }

    private void setPlayListAdapter() {
        // The true flag is passed unchanged to PlayListAdapter. The adapter is rebuilt on each
        // reload rather than updated, so the click listener must be set again each time.
        playListAdapter = new PlayListAdapter(this, true);
        playListAdapter.setItemClickListener(this);
        playListAdapter.setPlayList(playList);
        binding.rvPlayList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlayList.setHasFixedSize(true);
        binding.rvPlayList.setNestedScrollingEnabled(false);
        binding.rvPlayList.setAdapter(playListAdapter);
    }

    private void initView() {
        // The favourites live in preferences as one JSON array. When the value is missing or
        // empty, the count text is left as the layout set it. Example: an array of three songs
        // shows "3 songs".
        String songsJson = PreferenceHelper.getValue(this, PreferenceHelper.FAVOURITE_SONGS, "");
        if (songsJson != null && !TextUtils.isEmpty(songsJson)) {
            ArrayList<SongData> songList = JsonUtils.fromJson(songsJson, new TypeToken<ArrayList<SongData>>() {
            });
            binding.tvTotalFavSongs.setText(songList.size() + " songs");
        }

        // Favouriting closes the screen at once with no toast, unlike the playlist path.
        binding.relFavourite.setOnClickListener(view -> {
            Helper.addToFavourite(this, songData);
            finish();
        });
    }

    @Override
    public void onRefresh(boolean isFinishActivity) {
        playList = Helper.getDatabaseData(this);
        setPlayListAdapter();
        if (song != null && !TextUtils.isEmpty(song)) {
            songData = JsonUtils.fromJson(song, SongData.class);
            initView();
        }

        if (isFinishActivity) {
            // Posted through a Handler on the calling thread's looper, the finish comes 500 ms
            // after the list has been rebuilt.
            new Handler().postDelayed(() -> finish(), 500);
        }
    }

    @Override
    public void onItemClicked(int position) {
        // A playlist row's name is read from its album field, and that name is what
        // Helper.addToPlayList files the song under.
        String playListName = playList.get(position).getAlbum();
        long id = Helper.addToPlayList(this, songData, playListName);
        // Result codes as handled here: -2 shows an error, -3 means the song is already in that
        // playlist, -1 shows nothing, and any other value is taken as success. For example, a
        // result of 7 shows "<title> added into <name>". The screen closes in every case.
        if (id == -2)
            AppUtils.showToast(this, "Something went wrong while add!");
        else if (id == -3) {
            AppUtils.showToast(this, songData.getTitle() + " already added.");
        } else if (id != -1) {
            AppUtils.showToast(this, songData.getTitle() + " added into " + playListName);
        }
        finish();
    }

    private void loadNativeAd() {
        try {
            // Asks for exactly one ad. The isLoading check lets the callback act only once the
            // loader has finished, and only then is the container made visible.
            adLoader = new AdLoader.Builder(this, getString(R.string.native_id))
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        if (!adLoader.isLoading()) {
                            binding.rlAdView.setVisibility(View.VISIBLE);
                            populateNativeAdView(unifiedNativeAd);
                            nativeAd = unifiedNativeAd;
                            isNativeAdLoaded = true;
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load is only logged; rlAdView is not made visible on this
                            // path.
                            Log.e("TAG~~~", "Filed to load Native Ad : " + loadAdError);
                        }
                    })
                    .build();
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        } catch (
                Exception e) {
            // Any error while building or starting the request is printed, and the screen works
            // without an ad.
            e.printStackTrace();
        }
    }

    private void populateNativeAdView(UnifiedNativeAd nativeAd) {

        ((TextView) binding.adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) binding.adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) binding.adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The icon may be missing, so check it before trying to display it.
        NativeAd.Image icon = nativeAd.getIcon();

        if (icon == null) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            binding.adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) binding.adView.getIconView()).setImageDrawable(icon.getDrawable());
            binding.adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        binding.adView.setNativeAd(nativeAd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad kept from the load callback; the field is null when no ad arrived.
        if (nativeAd != null) nativeAd.destroy();
    }
}

/*
 * Lists the songs of one folder, passed in as a JSON array extra, above a mini player bar for
 * whatever is playing. The parsed songs fill both songList and adapterSongList, and
 * adapterSongList can also hold a native ad inserted at row 1 once one loads. Tapping a row copies
 * adapterSongList into the shared playlist in Constants and plays the tapped position through the
 * MediaPlayerService singleton. The screen registers on the default EventBus in onCreate and
 * unregisters in onDestroy; in between, play, pause, track-change and time events update the mini
 * player.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.reflect.TypeToken;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.adapters.AllSongsAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityFolderDetailBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.events.SongMoreOptionsClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.MessageEvent;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class FolderDetailActivity extends BaseActivity implements ItemClickListener, SongMoreOptionsClickListener {

    /**
     * Intent keys: the song list is a JSON array of SongData, and the title is the text shown in
     * the toolbar.
     */
    public static final String EXTRA_SONG_LIST = "song_list";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FLAG = "flag";

    ActivityFolderDetailBinding binding;

    private String songs = "";
    private String title = "";
    private ArrayList<SongData> songList = new ArrayList<>();
    /**
     * Rows given to the adapter: every SongData from songList plus a native ad once one loads, so
     * positions in click callbacks index this list, not songList.
     */
    private ArrayList<Object> adapterSongList = new ArrayList<>();
    private AllSongsAdapter allSongsAdapter;
    /**
     * Row last started from this screen; -1 means nothing has been played from here yet.
     */
    private int currentPlaying = -1;
    private boolean isNativeAdLoaded = false;
    private com.google.android.gms.ads.AdLoader adLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_detail);

        songs = getIntent().getStringExtra(EXTRA_SONG_LIST);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.toolBar.tvTitle.setText(title);

        binding.toolBar.ivBack.setOnClickListener(view -> finish());
        binding.toolBar.ivSetting.setOnClickListener(view -> openSetting());

        // A missing or empty extra leaves both lists empty and skips initView, so no adapter, ad
        // load or mini player click handler is set up.
        if (songs != null && !TextUtils.isEmpty(songs)) {
            // requireNonNull makes a null parse result throw here instead of later in the adapter.
            songList.addAll(Objects.requireNonNull(JsonUtils.fromJson(songs, new TypeToken<ArrayList<SongData>>() {
            })));
            adapterSongList.addAll(songList);
            initView();
        }

        try {
            // The isRegistered check matters because EventBus throws when the same subscriber
            // registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mediaPlayerService == null) {
            mediaPlayerService = MediaPlayerService.getInstance();
        }
        // The mini player's background uses the same stored wallpaper as the window and is
        // refreshed on each resume.
        binding.currentPlay.ivCurrentPlayBg.setBackground(ContextCompat.getDrawable(this, getBackGroundDrawable()));
        updateCurrentPlay();
        // The icon is set from the current player state on each resume, in addition to the play
        // and pause events handled in subscribeEvents.
        if (mediaPlayerService.isPlaying()) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_play);
        }
    }

    private void initView() {
        loadNativeAd();

        setAllSongsAdapter();

        binding.currentPlay.ivPlayPause.setOnClickListener(v -> {

            if (Constants.mListSongPlaylist.isEmpty())
                AppUtils.showToast(FolderDetailActivity.this, "No Media");
            else {
                mediaPlayerService = MediaPlayerService.getInstance();
                // If nothing has been started yet, the button plays the first song of the shared
                // playlist; otherwise it toggles the existing player through clickPlayMusic, and
                // it does nothing while no media player exists.
                if (!Constants.isPlayingFirst) {
                    Constants.isPlayingFirst = true;
                    Constants.songPosition = 0;
                    mediaPlayerService.playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
                } else if (mediaPlayerService.getMediaPlayer() != null) {
                    Constants.isPlayingFirst = true;
                    mediaPlayerService.clickPlayMusic();
                }
            }
        });

        binding.currentPlay.getRoot().setOnClickListener(view -> {
            // The bar opens the full player only when the shared playlist exists and holds songs.
            if (Constants.mListSongPlaylist == null || Constants.mListSongPlaylist.size() == 0) {
                AppUtils.showToast(this, "No Media");
            } else {
                openMediaPlayingScreen();
            }
        });
    }


    private void setAllSongsAdapter() {
        // Returns early for an empty folder. It runs again after a native ad is inserted, building
        // a new adapter over the same adapterSongList.
        if (songList == null || songList.size() == 0)
            return;

        allSongsAdapter = new AllSongsAdapter(this);
        allSongsAdapter.setSongDataList(adapterSongList);
        allSongsAdapter.setItemClickListener(this);
        allSongsAdapter.setSongMoreOptionsClickListener(this);
        binding.rvAllSongs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAllSongs.setHasFixedSize(true);
        binding.rvAllSongs.setNestedScrollingEnabled(false);
        binding.rvAllSongs.setAdapter(allSongsAdapter);
    }

    @Override
    public void onItemClicked(int position) {
        // A new list replaces the shared playlist, so playback order follows this folder's rows,
        // ad row included; the cast to SongData below assumes the tapped row is a song.
        Constants.mListSongPlaylist = new ArrayList<>();
        Constants.mListSongPlaylist.addAll(adapterSongList);

        // Tapping the row already started from here again does nothing while it is still playing.
        if (position != currentPlaying || position != Constants.songPosition) {
            Constants.isPlayingFirst = true;
            currentPlaying = position;
            Constants.songPosition = position;
            try {
                mediaPlayerService = MediaPlayerService.getInstance();
                if (mediaPlayerService != null) {
                    mediaPlayerService.playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void subscribeEvents(MessageEvent event) {

        // Messages are compared against Constants action names, and any other message is ignored;
        // a track change also sets the pause icon because the new song is playing.
        if (event.getMessage().equals(Constants.ACTION_PLAY)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else if (event.getMessage().equals(Constants.ACTION_PAUSE)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_play);
        } else if (event.getMessage().equals(Constants.ACTION_UPDATE_CURRENT_PLAY)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
            updateCurrentPlay();
        } else if (event.getMessage().equals(Constants.ACTION_UPDATE_TIME)) {
            updatePlayTime(event);
        }
    }

    private void updateCurrentPlay() {

        // Reads the shared playlist at the shared position; an empty playlist or an out-of-range
        // position throws, and the catch leaves the bar's text as it was.
        try {
            binding.currentPlay.tvSongTitle.setSelected(true);
            binding.currentPlay.tvSongAlbum.setSelected(true);

            binding.currentPlay.tvSongTitle.setText(((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getTitle());
            binding.currentPlay.tvSongAlbum.setText(((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getAlbum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePlayTime(MessageEvent event) {

        try {
            // Only the time text is shown here; the event's progress value is not used.
            binding.currentPlay.tvTime.setText(event.getmCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMoreOptionClicked(SongData songData, int position, String option) {
        // Options are matched case-insensitively against their displayed string resources, so the
        // label passed in must be the same text the menu shows; an unmatched label does nothing.
        if (option.equalsIgnoreCase(getResources().getString(R.string.title_add_to_play_list))) {
            addToPlayList(songData);
        } else if (option.equalsIgnoreCase(getResources().getString(R.string.title_add_to_favourite))) {
            addToFavourite(songData);
        } else if (option.equalsIgnoreCase(getResources().getString(R.string.title_detail))) {
            showDetailDialog(songData);
        }
    }

    private void addToPlayList(SongData song) {
        openAddToPlayList(song);
    }

    private void addToFavourite(SongData song) {
        Helper.addToFavourite(this, song);
    }

    private void loadNativeAd() {
        try {
            // Requests a single native ad for the ad unit stored in the native_id string.
            adLoader = new com.google.android.gms.ads.AdLoader.Builder(this, getString(R.string.native_id))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The ad is inserted only once the loader has finished loading, and
                            // isNativeAdLoaded then records that insertion.
                            if (!adLoader.isLoading()) {
                                insertAdsInMenuItems(unifiedNativeAd);
                                isNativeAdLoaded = true;
                            }
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("TAG~~~", "Filed to load Native Ad : " + loadAdError);
                        }
                    })
                    .build();
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void insertAdsInMenuItems(UnifiedNativeAd unifiedNativeAd) {

        if (unifiedNativeAd == null) {
            return;
        }
        // Example: with 5 songs the ad becomes row 1 and the former row 1 moves to row 2; with no
        // rows, the ad becomes the only row.
        if (adapterSongList.size() < 1) {
            adapterSongList.add(unifiedNativeAd);
        } else {
            adapterSongList.add(1, unifiedNativeAd);
        }
        setAllSongsAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each native ad left in the rows is destroyed with the screen to release its resources.
        for (Object item : adapterSongList)
            if (item instanceof UnifiedNativeAd) ((UnifiedNativeAd) item).destroy();
        try {
            // Mirrors the registration in onCreate so the bus holds no reference to a destroyed
            // screen.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

}

/*
 * Shows the songs of one playlist or of the favourites, passed in as a JSON array, plays a tapped
 * song through the shared MediaPlayerService and keeps a now-playing bar in step with it. Two
 * lists run side by side. songList holds only songs and is copied into Constants.mListSongPlaylist
 * for playback, while adapterSongList is what the adapter shows and may also hold one native ad at
 * index 1. Playback state arrives as EventBus messages to subscribeEvents, registered in onCreate
 * and unregistered in onDestroy. Removing a song updates storage through Helper and both lists
 * locally.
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
import com.music.player.freemusic.onlineofflinemusic.adapters.PlayListDetailAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityPlayListDetailBinding;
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

public class PlayListDetailActivity extends BaseActivity implements ItemClickListener, SongMoreOptionsClickListener {

    /**
     * Intent keys for the song list as a JSON array, the screen title (also the playlist name used
     * for removal), and whether the list is the favourites.
     */
    public static final String EXTRA_SONGS = "songs";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IS_FROM_FAV = "is_from_fav";
    ActivityPlayListDetailBinding binding;
    private PlayListDetailAdapter playListDetailAdapter;
    private String songs = "", title = "";
    private ArrayList<SongData> songList = new ArrayList<>();
    /**
     * Mixed list of SongData and UnifiedNativeAd items. Positions reported by the adapter refer to
     * this list, not to songList.
     */
    private ArrayList<Object> adapterSongList = new ArrayList<>();
    private boolean isFromFav = false;
    /**
     * Index into songList of the song last started from this screen, or -1 when none has been
     * started or after a removal.
     */
    private int currentPlaying = -1;
    private AdLoader adLoader;
    private boolean isNativeAdLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_list_detail);

        binding.toolBar.ivBack.setOnClickListener(view -> finish());
        binding.toolBar.ivSetting.setOnClickListener(view -> openSetting());

        title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.toolBar.tvTitle.setText(title);
        songs = getIntent().getStringExtra(EXTRA_SONGS);
        isFromFav = getIntent().getBooleanExtra(EXTRA_IS_FROM_FAV, false);

        // With no songs extra, initView never runs, so no ad is requested, no adapter is set and
        // the now-playing controls get no click handlers.
        if (songs != null && !TextUtils.isEmpty(songs)) {
            // requireNonNull turns a payload that parses to null into an immediate
            // NullPointerException here rather than a later failure.
            songList.addAll(Objects.requireNonNull(JsonUtils.fromJson(songs, new TypeToken<ArrayList<SongData>>() {
            })));
            adapterSongList.addAll(songList);
            initView();
        }

        try {
            // The isRegistered check avoids registering twice; any EventBusException is printed
            // and the screen carries on without events.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The service is fetched only when not already held.
        if (mediaPlayerService == null)
            mediaPlayerService = MediaPlayerService.getInstance();

        // Background and title are refreshed on every resume because playback may have moved on
        // while another screen was in front.
        binding.currentPlay.ivCurrentPlayBg.setBackground(ContextCompat.getDrawable(this, getBackGroundDrawable()));
        updateCurrentPlay();

        if (mediaPlayerService.isPlaying())
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
        else
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_play);
    }

    private void initView() {
        loadNativeAd();

        setPlayListDetailAdapter();

        binding.currentPlay.ivPlayPause.setOnClickListener(view -> {
            // Constants.mListSongPlaylist is shared with other screens, so this button controls
            // whatever was last queued anywhere, not only this playlist.
            if (Constants.mListSongPlaylist.isEmpty()) {
                AppUtils.showToast(this, "No Media");
            } else {
                mediaPlayerService = MediaPlayerService.getInstance();
                // isPlayingFirst false means nothing has been started yet, so the first song of
                // the shared list is played. Afterwards the button only toggles the existing
                // player, and does nothing when the service has no MediaPlayer.
                if (!Constants.isPlayingFirst) {
                    Constants.isPlayingFirst = true;
                    Constants.songPosition = 0;
                    mediaPlayerService.playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
                } else {
                    if (mediaPlayerService.getMediaPlayer() != null) {
                        Constants.isPlayingFirst = true;
                        mediaPlayerService.clickPlayMusic();
                    }
                }
            }
        });

        binding.currentPlay.getRoot().setOnClickListener(view -> {
            // The media screen opens only when something is queued; a null or empty list shows a
            // toast instead.
            if (Constants.mListSongPlaylist != null && Constants.mListSongPlaylist.size() != 0) {
                openMediaPlayingScreen();
            } else {
                AppUtils.showToast(this, "No Media");
            }
        });

    }

    private void setPlayListDetailAdapter() {
        // Also called from insertAdsInMenuItems, so it must always hand the adapter
        // adapterSongList and reattach both listeners.
        playListDetailAdapter = new PlayListDetailAdapter(this, isFromFav);
        playListDetailAdapter.setSongList(adapterSongList);
        playListDetailAdapter.setItemClickListener(this);
        playListDetailAdapter.setSongMoreOptionsClickListener(this);
        binding.rvPlayListSongs.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlayListSongs.setHasFixedSize(true);
        binding.rvPlayListSongs.setNestedScrollingEnabled(false);
        binding.rvPlayListSongs.setAdapter(playListDetailAdapter);
    }

    @Override
    public void onItemClicked(int position) {
        // The tapped row indexes adapterSongList, which may hold a native ad; songList is played.
        position = songList.indexOf(adapterSongList.get(position));
        // Example: with adapterSongList [s0, ad, s1, s2], tapping row 2 gives s1, index 1 in
        // songList. The shared queue is rebuilt from songList alone, so the SongData casts on it
        // never meet the ad.
        Constants.mListSongPlaylist = new ArrayList<>();
        Constants.mListSongPlaylist.addAll(songList);

        // Tapping the row this screen last started does not restart it while it is still playing.
        // Any other row becomes the shared song position.
        if (position != currentPlaying || position != Constants.songPosition) {
            // Setting isPlayingFirst tells the play/pause button that a song is loaded, so it
            // toggles instead of starting again from index 0.
            Constants.isPlayingFirst = true;
            currentPlaying = position;
            Constants.songPosition = position;
            // Playback errors are printed; the stored positions are already updated by then.
            try {
                mediaPlayerService = MediaPlayerService.getInstance();
                if (mediaPlayerService != null)
                    mediaPlayerService.playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMoreOptionClicked(SongData songData, int position, String option) {
        // The option label is matched case-insensitively against string resources; any other label
        // does nothing.
        if (option.equalsIgnoreCase(getResources().getString(R.string.title_remove_from_fav))) {
            Helper.removeFromFavourite(this, position, songData);
            // The same position is also removed locally, so the list updates without a reload from
            // storage; the played list and the tapped row follow it.
            adapterSongList.remove(position);
            // songList drops the song by value, because its index differs from position whenever
            // the ad sits before it.
            songList.remove(songData);
            // Resetting currentPlaying means the next tap on any row starts playback again.
            currentPlaying = -1;
            playListDetailAdapter.setSongList(adapterSongList);
            playListDetailAdapter.notifyDataSetChanged();
        } else if (option.equalsIgnoreCase(getResources().getString(R.string.title_remove_from_playlist))) {
            // Removes the song from the playlist named by this screen's title, then updates both
            // lists the same way as the favourites branch.
            Helper.deletePlayListSong(this, songData, title);
            adapterSongList.remove(position);
            songList.remove(songData);
            currentPlaying = -1;
            playListDetailAdapter.setSongList(adapterSongList);
            playListDetailAdapter.notifyDataSetChanged();
        } else if (option.equalsIgnoreCase(getResources().getString(R.string.title_detail))) {
            showDetailDialog(songData);
        }

    }

    /**
     * Update Playing Status
     *
     * @param messageEvent MessageEvent
     */
    @Subscribe
    public void subscribeEvents(MessageEvent messageEvent) {
        // Messages are compared by exact string, and any other message is ignored.
        if (messageEvent.getMessage().equals(Constants.ACTION_PLAY)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else if (messageEvent.getMessage().equals(Constants.ACTION_PAUSE)) {
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_play);
        } else if (messageEvent.getMessage().equals(Constants.ACTION_UPDATE_CURRENT_PLAY)) {
            // A new current song means playback is running, so the bar shows the pause icon along
            // with the new title.
            binding.currentPlay.ivPlayPause.setImageResource(R.drawable.ic_pause);
            updateCurrentPlay();
        } else if (messageEvent.getMessage().equals(Constants.ACTION_UPDATE_TIME)) {
            updatePlayTime(messageEvent);
        }
    }

    private void updateCurrentPlay() {
        try {
            // An empty queue or a position outside it throws here; the exception is printed and
            // the bar keeps its previous text.
            SongData songData = (SongData) Constants.mListSongPlaylist.get(Constants.songPosition);
            // If the layout ellipsizes these views with marquee, being selected is what makes a
            // long title scroll.
            binding.currentPlay.tvSongTitle.setSelected(true);
            binding.currentPlay.tvSongAlbum.setSelected(true);
            binding.currentPlay.tvSongTitle.setText(songData.getTitle());
            binding.currentPlay.tvSongAlbum.setText(songData.getAlbum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePlayTime(MessageEvent messageEvent) {
        try {
            // The time arrives preformatted in the event and is shown as given.
            binding.currentPlay.tvTime.setText(messageEvent.getmCurrentTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void loadNativeAd() {
        try {
            adLoader = new AdLoader.Builder(this, getString(R.string.native_id))
                    .forUnifiedNativeAd(unifiedNativeAd -> {
                        // Only one ad is requested, and it is acted on after the loader has
                        // finished. A failed load leaves the list without an ad.
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems(unifiedNativeAd);
                            isNativeAdLoaded = true;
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
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts the ad as the second item of the song list and rebuilds the adapter.
     *
     * @param unifiedNativeAd Instance of UnifiedNativeAd
     */
    private void insertAdsInMenuItems(UnifiedNativeAd unifiedNativeAd) {
        if (unifiedNativeAd == null) {
            return;
        }
        // An empty list gets the ad as its only item. Otherwise it goes after the first song, so
        // [s0, s1] becomes [s0, ad, s1].
        if (adapterSongList.size() < 1)
            adapterSongList.add(unifiedNativeAd);
        else
            adapterSongList.add(1, unifiedNativeAd);

        // A fresh adapter is built over the list with the ad now in place.
        setPlayListDetailAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each ad held in the list is released before the EventBus subscription is dropped.
        for (Object item : adapterSongList)
            if (item instanceof UnifiedNativeAd) ((UnifiedNativeAd) item).destroy();
        try {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }
}

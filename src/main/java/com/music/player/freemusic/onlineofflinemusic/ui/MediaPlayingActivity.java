/*
 * Shows the full now-playing screen for the song at Constants.songPosition in the shared playlist.
 * Its buttons become calls on the MediaPlayerService singleton or writes to the shared mode flags
 * in Constants. EventBus messages keep the play/pause icon, the song details and the waveform's
 * progress current from onCreate until onDestroy. The waveform is drawn from the raw bytes of the
 * song file, and releasing a drag on it seeks the player to the matching time.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityMediaPlayingBinding;
import com.music.player.freemusic.onlineofflinemusic.models.MessageEvent;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.FileUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

import rm.com.audiowave.OnProgressListener;

public class MediaPlayingActivity extends BaseActivity implements OnProgressListener {

    ActivityMediaPlayingBinding binding;
    /**
     * Step of the shuffle, repeat and play-all cycle that the next tap applies: 0 turns on
     * shuffle, 1 repeat and 2 play all. updateCurrentPlay resets it from the Constants flags so
     * the cycle continues from the mode actually in force.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_playing);
        initView();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared service instance is fetched only when none is held, so isPlaying below has an
        // object to query.
        if (mediaPlayerService == null) {
            mediaPlayerService = MediaPlayerService.getInstance();
        }
        binding.playingMedia.ivCurrentPlayBg.setBackground(ContextCompat.getDrawable(this, getBackGroundDrawable()));
        updateCurrentPlay();
        if (mediaPlayerService.isPlaying()) {
            binding.playingMedia.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else {
            binding.playingMedia.ivPlayPause.setImageResource(R.drawable.ic_play);
        }
    }

    private void initView() {
        binding.toolBar.ivBack.setImageResource(R.drawable.ic_close);
        binding.toolBar.ivSetting.setVisibility(View.GONE);
        binding.toolBar.tvTitle.setText(R.string.title_now_playing);

        binding.toolBar.ivBack.setOnClickListener(view -> finish());
        // Follows the same first-tap rule as the main screen's bar. Before anything has played,
        // the song at index 0 starts; afterwards, a tap toggles playback through the service once
        // it has a MediaPlayer.
        binding.playingMedia.ivPlayPause.setOnClickListener(view -> {
            mediaPlayerService = MediaPlayerService.getInstance();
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
        });
        // The next or previous message is posted on EventBus before the service is told to change
        // track.
        binding.playingMedia.ivNext.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent(Constants.ACTION_NEXT));
            mediaPlayerService = MediaPlayerService.getInstance();
            mediaPlayerService.clickNextMusic();
        });
        binding.playingMedia.ivPrevious.setOnClickListener(view -> {
            EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PREVIOUS));
            mediaPlayerService = MediaPlayerService.getInstance();
            mediaPlayerService.clickPreMusic();
        });
        // For example, with shuffle active, updateCurrentPlay has set count to 1, so a tap
        // switches to repeat and sets count to 2. The following tap selects play all and wraps
        // count to 0. After any tap, exactly one of the three flags is true.
        binding.playingMedia.ivSuffle.setOnClickListener(view -> {
            if (count == 0) {
                ++count;
                Constants.shuffle = true;
                Constants.repeate = false;
                Constants.playall = false;
                binding.playingMedia.ivSuffle.setImageResource(R.drawable.ic_shuffle);
            } else if (count == 1) {
                ++count;
                Constants.shuffle = false;
                Constants.repeate = true;
                Constants.playall = false;
                binding.playingMedia.ivSuffle.setImageResource(R.drawable.ic_repeat);
            } else if (count == 2) {
                count = 0;
                Constants.shuffle = false;
                Constants.repeate = false;
                Constants.playall = true;
                binding.playingMedia.ivSuffle.setImageResource(R.drawable.ic_play_all);
            }

        });

        // Toggles whether the current song is a favourite, then refreshes the screen so the like
        // icon matches the stored state.
        binding.playingMedia.ivLike.setOnClickListener(view -> {
            if (Helper.isFavourite(this, (SongData) Constants.mListSongPlaylist.get(Constants.songPosition))) {
                Helper.removeFromFavourite(this, (SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
            } else {
                Helper.addToFavourite(this, (SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
            }
            updateCurrentPlay();
        });
        binding.seekBar.setOnProgressListener(this);
    }

    @Subscribe
    public void subscribeEvents(MessageEvent event) {
        if (event.getMessage().equals(Constants.ACTION_PLAY)) {
            binding.playingMedia.ivPlayPause.setImageResource(R.drawable.ic_pause);
        } else if (event.getMessage().equals(Constants.ACTION_PAUSE)) {
            binding.playingMedia.ivPlayPause.setImageResource(R.drawable.ic_play);
        } else if (event.getMessage().equals(Constants.ACTION_UPDATE_CURRENT_PLAY)) {
            binding.playingMedia.ivPlayPause.setImageResource(R.drawable.ic_pause);
            MediaPlayingActivity.this.updateCurrentPlay();
        } else if (event.getMessage().equals(Constants.ACTION_UPDATE_TIME)) {
            updatePlayTime(event);
        }
    }

    /**
     * Refreshes the screen from the song at songPosition: like icon, mode icon and count, album
     * art, title and album, then the waveform. An exception such as an empty playlist is caught,
     * and every view after the failing step keeps its old content.
     */
    private void updateCurrentPlay() {
        try {
            SongData song = (SongData) Constants.mListSongPlaylist.get(Constants.songPosition);
            if (Helper.isFavourite(this, song))
                binding.playingMedia.ivLike.setImageResource(R.drawable.ic_favorite);
            else
                binding.playingMedia.ivLike.setImageResource(R.drawable.ic_un_favorite);

            // count is set to the step that follows the current mode: shuffle gives 1 (next tap
            // repeat), repeat gives 2 (next tap play all), and anything else gives 0 (next tap
            // shuffle).
            if (Constants.shuffle) {
                count = 1;
                binding.playingMedia.ivSuffle.setImageResource(R.drawable.ic_shuffle);
            } else if (Constants.repeate) {
                count = 2;
                binding.playingMedia.ivSuffle.setImageResource(R.drawable.ic_repeat);
            } else {
                count = 0;
                binding.playingMedia.ivSuffle.setImageResource(R.drawable.ic_play_all);
            }

            Uri albumArt = FileUtils.getAlbumArtURI(this, song.getAlbumId());
            Bitmap albumArtBitmap = FileUtils.loadBitmapFromUri(this, albumArt, null);
            binding.ivAlbum.setImageBitmap(albumArtBitmap);

            binding.tvSongTitle.setSelected(true);
            binding.tvSongAlbum.setSelected(true);
            binding.tvSongTitle.setText(song.getTitle());
            binding.tvSongAlbum.setText(song.getAlbum());

            // The whole file is read into memory and handed to the wave view as raw data. If the
            // path does not exist, length() is 0 and the FileInputStream constructor throws
            // FileNotFoundException, which the IOException catch handles, so the wave gets an
            // empty array.
            File file = new File(song.getPath());
            // Get the size of the file
            int size = (int) file.length();
            // Create a byte array big enough to hold the content of the file
            byte[] bytGetSongData = new byte[size];
            try {
                BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file));
                buf.read(bytGetSongData, 0, bytGetSongData.length);
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            binding.seekBar.setRawData(bytGetSongData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Time events carry a progress value, which moves the waveform's marker.
     */
    private void updatePlayTime(MessageEvent event) {
        try {
            binding.seekBar.setProgress(event.getmProgress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTracking(float v) {
        EventBus.getDefault().post(new MessageEvent(Constants.ACTION_START_SONG_WAVE_SEEK_CHANGE));
    }

    @Override
    public void onStopTracking(float v) {
        EventBus.getDefault().post(new MessageEvent(Constants.ACTION_STOP_SONG_WAVE_SEEK_CHANGE));
        // Before any song has been started there is no track to seek in.
        if (!Constants.isPlayingFirst)
            return;
        // FileUtils.progressToTimer converts the wave's progress into a position against the
        // player's duration, and that position is passed to seekTo.
        int songProgress = FileUtils.progressToTimer((int) binding.seekBar.getProgress(), MediaPlayerService.getInstance().getMediaPlayer().getDuration());
        mediaPlayerService = MediaPlayerService.getInstance();
        mediaPlayerService.getMediaPlayer().seekTo(songProgress);
    }

    @Override
    public void onProgressChanged(float v, boolean b) {

    }
}

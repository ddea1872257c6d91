/*
 * Runs a background music player that owns one shared MediaPlayer and plays SongData entries from
 * the playlist and index kept in Constants. Notification buttons and the media session both end in
 * clickPlayMusic, clickNextMusic and clickPreMusic, and each new track goes through playSong.
 * playSong rebuilds the notification and prepares the player asynchronously; onPrepared starts it,
 * and a delayed session play() lets MediaSessionCallback take audio focus, set the session state
 * and hold the service in the foreground. Play, pause and progress reach the UI as EventBus
 * MessageEvents. Audio focus changes, headset unplugging and phone calls pause playback, and focus
 * gain and the end of a call can resume it. onCreate must run before any track is played, because
 * it creates the player and the session that the other methods use.
 */
package com.music.player.freemusic.onlineofflinemusic.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.models.MessageEvent;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.FileUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.NotificationUtils;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public class MediaPlayerService extends MediaBrowserServiceCompat implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnInfoListener {
    /**
     * Bitmask of transport actions attached to every playback state built in
     * setMediaPlaybackState, so lock screen and media controllers are offered exactly these seven
     * actions.
     */
    public static final long AVAILABLE_MEDIA_ACTIONS = PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_PAUSE;
    /**
     * One id for notify, cancel and startForeground, so all three act on the same notification.
     */
    private static final int MUSIC_NOTIFICATION_ID = 230398;
    public static String TAG = "MusicPlayerService";
    /**
     * Static so that the static nested classes UpdateMusicProgress and PauseMusic can reach it;
     * createMedia replaces it with a new player.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Handler() binds to the looper of the thread that first loads this class; it carries the 100
     * ms progress ticks and the delayed resume after focus gain.
     */
    private static Handler mHandler = new Handler();
    /**
     * Rebuilt by showNotification for each track; the play and pause paths swap the play/pause
     * icon on these views in place and then re-post the same notification object.
     */
    public static RemoteViews smallContentViews;
    public static RemoteViews bigContentViews;
    /**
     * The last notification built; startForeground re-posts this object under
     * MUSIC_NOTIFICATION_ID.
     */
    public static Notification notification;
    private MediaSessionCompat mMediaSessionCompat;
    /**
     * Created with the field so that initMediaSession can attach it to the session.
     */
    private MediaSessionCompat.Callback mMediaSessionCallback = new MediaSessionCallback();
    private TelephonyManager telephonyManager;
    private PhoneStateListener phoneStateListener;
    /**
     * True only after a transient focus loss paused active playback; on focus gain it decides
     * whether playback is resumed.
     */
    private boolean isAudioLostTransient;
    /**
     * Assigned in onCreate, so getInstance returns null until the service has been created.
     */
    public static MediaPlayerService mediaPlayerService;

    public static MediaPlayerService getInstance() {
        return mediaPlayerService;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * No binder is handed out, so binding clients get nothing; the service is driven by start
     * commands, its receivers, its media session and the static instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The instance is published first; the player is created before the session because the
     * session callbacks use mediaPlayer.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayerService = this;
        createMedia();
        initMediaSession();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The receivers and phone listener are registered once, until onDestroy releases them.
        if (phoneStateListener != null) {
            return START_STICKY_COMPATIBILITY;
        }
        try {
            registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

            IntentFilter filter = new IntentFilter();
            filter.addAction(Constants.ACTION_CLOSE_NOTIFICATION);
            filter.addAction(Constants.ACTION_PREVIOUS);
            filter.addAction(Constants.ACTION_PLAY);
            filter.addAction(Constants.ACTION_PAUSE);
            filter.addAction(Constants.ACTION_NEXT);
            filter.addAction(Constants.ACTION_CLICK_NOTIFICATION);
            registerReceiver(controlPlayerReceiver, filter);
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        try {
            // If any of these calls throws, the exception is only logged and the service runs
            // without call handling.
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            phoneStateListener = new PhoneStateReceiver();
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY_COMPATIBILITY asks the system to recreate the service after it has been
        // killed.
        return START_STICKY_COMPATIBILITY;
    }

    /**
     * onDestroy is called directly when the app's task is removed, so the session, notification
     * and receivers are released even though the service object is not destroyed yet.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        onDestroy();

        super.onTaskRemoved(rootIntent);
    }

    /**
     * Teardown order: session released, playback paused, focus abandoned, foreground and
     * notification removed, then the call listener and receivers unregistered. The player is
     * paused but not released, so the static mediaPlayer still refers to it.
     */
    @Override
    public void onDestroy() {
        try {
            if (EventBus.getDefault().isRegistered(MediaPlayerService.this)) {
                EventBus.getDefault().unregister(MediaPlayerService.this);
            }
        } catch (EventBusException e) {
            e.printStackTrace();
        }
        if (mMediaSessionCompat != null) {
            mMediaSessionCompat.release();
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);

        stopForeground(true);
        closeNotification();
        try {
            if (phoneStateListener != null) {
                // Setting phoneStateListener back to null lets a later onStartCommand register
                // everything again.
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                phoneStateListener = null;
            }
            if (headsetReceiver != null) {
                unregisterReceiver(headsetReceiver);
            }
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which the catch below logs, so a repeated onDestroy does not fail here.
            if (controlPlayerReceiver != null) {
                unregisterReceiver(controlPlayerReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

    }

    /**
     * Creates a new player and registers this service as every listener, so preparation,
     * completion, errors and info come back to the methods below. Called from onCreate and from
     * the failure path of clickPlayMusic; the previous player is not released here.
     */
    public void createMedia() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnInfoListener(this);
            // Plays on the music stream, so media volume and music focus apply to it.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Media button events go through MediaButtonReceiver to this session and then to
     * mMediaSessionCallback. initMediaSession runs only from onCreate, which suits
     * setSessionToken, since MediaBrowserServiceCompat accepts a session token only once.
     */
    private void initMediaSession() {
        mMediaSessionCompat = new MediaSessionCompat(getApplicationContext(), "MusicService",
                new ComponentName(getApplicationContext(), MediaButtonReceiver.class), null);
        mMediaSessionCompat.setCallback(mMediaSessionCallback);
        mMediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        mMediaSessionCompat.setMediaButtonReceiver(PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0));

        setSessionToken(mMediaSessionCompat.getSessionToken());
    }

    /**
     * reset() puts the player back in the idle state, which setDataSource requires. prepareAsync
     * returns at once and onPrepared starts the track. One second later PlayMediaSession sends
     * play() to the session, and MediaSessionCallback.onPlay takes focus, marks the session
     * playing and moves the notification to the foreground; it starts the player only if it is not
     * playing yet. A missing file or an illegal state shows a toast and skips to the next track,
     * while IllegalArgumentException and SecurityException are only logged and leave the player
     * idle.
     */
    public void playSong(SongData songData) {
        // Removes the pending progress tick of the previous track; onPrepared posts the ticks
        // again for the new one.
        mHandler.removeCallbacks(mUpdateTimeTask);
        mediaPlayer.reset();
        try {
            EventBus.getDefault().post(new MessageEvent(Constants.ACTION_UPDATE_CURRENT_PLAY));
            // The notification is rebuilt before the data source is set, so it shows the new title
            // even when loading fails.
            showNotification(songData);
            try {
                // Play song
                String trackPath = songData.getPath();
                mediaPlayer.setDataSource(trackPath);
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();

                initMediaSessionMetadata();
                new Handler().postDelayed(new PlayMediaSession(), 1000);
            } catch (IOException e) {
                AppUtils.showToast(getApplicationContext(), "mp3 not found");
                e.printStackTrace();
                clickNextMusic();
            } catch (IllegalArgumentException | SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                AppUtils.showToast(getApplicationContext(), "Can not play this Song");
                clickNextMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Util
     */
    private boolean successfullyRetrievedAudioFocus() {
        // Asks for long-term music focus with this service as listener; onPlay does nothing unless
        // the request is granted.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(this, // Audio Focus
                AudioManager.STREAM_MUSIC, // Music
                AudioManager.AUDIOFOCUS_GAIN); // Focus Gain Long
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    private void setMediaPlaybackState(int state) {
        PlaybackStateCompat.Builder playbackStateBuilder = new PlaybackStateCompat.Builder();
        playbackStateBuilder.setActions(getAvailablePlayerLockScreenActions());
        // The position is reported as unknown with speed 0, so controllers get only the state and
        // the allowed actions, not a moving position.
        playbackStateBuilder.setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);
        mMediaSessionCompat.setPlaybackState(playbackStateBuilder.build());
    }

    /**
     * Fades the volume down in about ten 30 ms steps on a pool thread, then PauseMusic pauses on
     * the main thread, roughly 300 ms after the call. Does nothing when the player is not playing.
     */
    public void pauseMedia() {
        if (mediaPlayer.isPlaying()) {
            new PauseMusic().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Fades in on a pool thread, then start() runs in onPostExecute. updateProgressBar does not
     * remove a tick already queued, so passing true while ticks are running starts a second 100 ms
     * chain; only playSong removes the ticks, and pausing leaves them running, so the callers here
     * pass false.
     */
    private void playMedia(boolean playNew) {
        if (!mediaPlayer.isPlaying()) {
            new PlayMusic().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            if (playNew) {
                updateProgressBar();
            }
        }
    }

    /**
     * MediaPlayer.isPlaying throws IllegalStateException in some player states; that case is
     * reported as not playing.
     */
    public boolean isPlaying() {
        try {
            return mediaPlayer.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Pauses at once without a fade, tells the UI, and a second later sends pause() to the session
     * so onPause sets the paused state and the play icons.
     */
    private void headsetDisconnected() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PAUSE));

        new Handler().postDelayed(new PauseMediaSession(), 1000);

    }

    /**
     * The first tick comes after 100 ms; UpdateMusicProgress then re-posts itself, so a single
     * call starts a chain that runs until playSong removes it.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Every 100 ms posts ACTION_UPDATE_TIME with the position formatted by
     * FileUtils.milliSecondsToTimer and the value of FileUtils.getProgressPercentage for position
     * and duration. If getCurrentPosition throws, position 0 is reported; if the post throws, that
     * tick only logs.
     */
    static class UpdateMusicProgress implements Runnable {

        @Override
        public void run() {

            long currentDuration = 0;
            try {
                currentDuration = mediaPlayer.getCurrentPosition();

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {

                // Displaying time completed playing
                EventBus.getDefault().post(new MessageEvent(Constants.ACTION_UPDATE_TIME,
                        FileUtils.milliSecondsToTimer(currentDuration),
                        FileUtils.getProgressPercentage(currentDuration, mediaPlayer.getDuration())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100);
        }
    }

    /**
     * One shared instance, so that removeCallbacks(mUpdateTimeTask) in playSong finds the runnable
     * that was posted.
     */
    public Runnable mUpdateTimeTask = new UpdateMusicProgress();

    /**
     * Fades out on a pool thread, then on the main thread picks the previous index and plays it.
     * Above index 0: shuffle picks any index in [0, size); otherwise a set repeate flag is cleared
     * and the same track plays again, or the index goes down by one. At index 0 the index wraps to
     * the last entry whatever shuffle says. Example with 5 entries: 3 goes to 2, and 0 goes to 4.
     */
    public void clickPreMusic() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                for (float volume = 1.0f; volume > 0.0f; volume -= 0.1f) {
                    mediaPlayer.setVolume(volume, volume);
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (Constants.songPosition > 0) {
                    if (Constants.shuffle) {
                        Random random = new Random();
                        Constants.songPosition = random.nextInt(Constants.mListSongPlaylist.size());
                    } else {
                        if (Constants.repeate) {
                            Constants.repeate = false;
                        } else
                            Constants.songPosition -= 1;
                    }
                } else {
                    Constants.songPosition = Constants.mListSongPlaylist.size() - 1;
                }

                // An ad entry is skipped by stepping back once more, and the cast below then needs
                // the entry before it to be a SongData.
                if (Constants.mListSongPlaylist.get(Constants.songPosition) instanceof UnifiedNativeAd) {
                    Constants.songPosition -= 1;
                }
                playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));

                // The fade left the volume near zero, so it is set back to full after the new
                // track is queued.
                mediaPlayer.setVolume(1f, 1f);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Set by the close button before the delayed session pause; MediaSessionCallback.onPause reads
     * it so that it skips startForeground and the closed notification is not posted again, then
     * clears it.
     */
    public boolean clickCloseNotification = false;
    /**
     * Receives the broadcasts sent by the notification buttons that showNotification wires up.
     * IllegalStateException from the player is only logged.
     */
    public BroadcastReceiver controlPlayerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equals(Constants.ACTION_PLAY)) {
                    clickPlayMusic();
                } else if (intent.getAction().equals(Constants.ACTION_NEXT)) {
                    clickNextMusic();
                } else if (intent.getAction().equals(Constants.ACTION_PREVIOUS)) {
                    clickPreMusic();
                } else if (intent.getAction().equals(Constants.ACTION_CLOSE_NOTIFICATION)) {
                    // In the close path, closeNotification pauses at once, so sound stops before
                    // the fade started by pauseMedia ends; PauseMusic pauses again afterwards.
                    pauseMedia();
                    EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PAUSE));
                    clickCloseNotification = true;
                    new Handler().postDelayed(new PauseMediaSession(), 1000);
                    stopForeground(true);

                    closeNotification();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Removes the notification through the manager held by NotificationUtils and pauses without a
     * fade; any failure, including an unset manager, is only logged.
     */
    public void closeNotification() {
        try {
            NotificationUtils.mManager.cancel(MUSIC_NOTIFICATION_ID);
            if (mediaPlayer != null)
                mediaPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles playback. When playing it fades out and pauses, tells the UI, sends pause() to the
     * session after a second and sets the play icon. Otherwise it fades in and starts, tells the
     * UI, sends play() to the session after a second and sets the pause icon. Both branches
     * re-post the notification with startForeground, so the icon change shows and the service
     * stays in the foreground while paused. Audio focus loss also comes through here.
     */
    public void clickPlayMusic() {
        try {
            if (mediaPlayer.isPlaying()) {
                if (mediaPlayer != null) {
                    pauseMedia();
                    EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PAUSE));

                    // By the time this runs the fade of about 300 ms is over, so onPause finds the
                    // player stopped and only sets the paused state and the icons, without a
                    // second pause.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMediaSessionCompat.getController().getTransportControls().pause();
                        }
                    }, 1000);

                    smallContentViews.setImageViewResource(R.id.ivPlayPause,
                            R.drawable.ic_small_content_play);
                    bigContentViews.setImageViewResource(R.id.ivPlayPause,
                            R.drawable.ic_big_content_play);
                    startForeground(MUSIC_NOTIFICATION_ID, notification);
                }
            } else {
                if (mediaPlayer != null) {
                    playMedia(false);
                    EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PLAY));
                    // The delayed play() reaches onPlay, which requests audio focus; if the
                    // request is refused, the session state and the foreground step are skipped
                    // there.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mMediaSessionCompat.getController().getTransportControls().play();
                        }
                    }, 1000);
                    try {
                        if (smallContentViews != null) {
                            smallContentViews.setImageViewResource(R.id.ivPlayPause,
                                    R.drawable.ic_small_content_pause);
                        }
                        if (bigContentViews != null) {
                            bigContentViews.setImageViewResource(R.id.ivPlayPause,
                                    R.drawable.ic_big_content_pause);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startForeground(MUSIC_NOTIFICATION_ID, notification);
                }
            }
        } catch (Exception e) {
            // Any failure releases the shared player and replaces it with a new, unprepared one.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            createMedia();
            e.printStackTrace();
        }
    }

    /**
     * Same as clickPreMusic, but moving forward. Below the last index: shuffle picks any index;
     * otherwise a set repeate flag is cleared and the same track plays again, or the index goes up
     * by one. At the last index it wraps to 0 whatever shuffle says. Example with 5 entries: 2
     * goes to 3, and 4 goes to 0. An index outside the list is skipped without playing anything.
     */
    public void clickNextMusic() {
        Log.v("btnNext", "btnNext");
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                for (float volume = 1.0f; volume > 0.0f; volume -= 0.1f) {
                    mediaPlayer.setVolume(volume, volume);
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (Constants.songPosition < (Constants.mListSongPlaylist.size() - 1)) {
                    if (Constants.shuffle) {
                        Random random = new Random();
                        Constants.songPosition = random.nextInt(Constants.mListSongPlaylist.size());
                    } else {
                        if (Constants.repeate) {
                            Constants.repeate = false;
                        } else
                            Constants.songPosition += 1;
                    }
                } else {
                    Constants.songPosition = 0;
                }

                try {
                    // Stepping past an ad at the end wraps to the first entry.
                    if (Constants.mListSongPlaylist != null && Constants.mListSongPlaylist.size() > Constants.songPosition && Constants.mListSongPlaylist.get(Constants.songPosition) instanceof UnifiedNativeAd) {
                        Constants.songPosition = (Constants.songPosition + 1) % Constants.mListSongPlaylist.size();
                    }
                    if (Constants.mListSongPlaylist != null && Constants.mListSongPlaylist.size() > Constants.songPosition) {
                        playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
                        mediaPlayer.setVolume(1f, 1f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Media
     */
    private long getAvailablePlayerLockScreenActions() {
        return AVAILABLE_MEDIA_ACTIONS;
    }

    /**
     * Handles media button and lock screen actions as well as this service's own delayed play()
     * and pause() calls; those delayed calls are how session state and audio focus follow the
     * notification buttons.
     */
    class MediaSessionCallback extends MediaSessionCompat.Callback {

        /**
         * Without granted focus nothing happens at all, neither a state change nor playback. With
         * focus it activates the session, marks it playing, starts the player if needed, sets the
         * pause icons and makes the notification the foreground one.
         */
        @Override
        public void onPlay() {
            super.onPlay();
            try {
                if (successfullyRetrievedAudioFocus()) {
                    mMediaSessionCompat.setActive(true);
                    setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING);

                    if (!mediaPlayer.isPlaying()) {
                        playMedia(false);
                        EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PLAY));
                    }

                    if (smallContentViews != null) {
                        smallContentViews.setImageViewResource(R.id.ivPlayPause,
                                R.drawable.ic_small_content_pause);
                    }
                    if (bigContentViews != null) {
                        bigContentViews.setImageViewResource(R.id.ivPlayPause,
                                R.drawable.ic_big_content_pause);
                    }

                    startForeground(MUSIC_NOTIFICATION_ID, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Does not give up audio focus. After close from the notification clickCloseNotification
         * is true, so startForeground is skipped once; the flag is cleared on every call, so a
         * later pause posts the notification again.
         */
        @Override
        public void onPause() {
            super.onPause();
            try {
                setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED);

                if (mediaPlayer.isPlaying()) {
                    pauseMedia();
                    EventBus.getDefault().post(new MessageEvent(Constants.ACTION_PAUSE));
                }
                smallContentViews.setImageViewResource(R.id.ivPlayPause,
                        R.drawable.ic_small_content_play);
                bigContentViews.setImageViewResource(R.id.ivPlayPause,
                        R.drawable.ic_big_content_play);

                if (!clickCloseNotification) {
                    startForeground(MUSIC_NOTIFICATION_ID, notification);
                }
                clickCloseNotification = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSkipToNext() {
            super.onSkipToNext();
            clickNextMusic();
        }

        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();
            clickPreMusic();
        }

        /**
         * stopSelf leads the system to call onDestroy, which does the teardown.
         */
        @Override
        public void onStop() {
            super.onStop();
            MediaPlayerService.this.stopSelf();
        }
    }

    /**
     * Metadata is built on a pool thread so that loading album art does not block the caller.
     */
    private void initMediaSessionMetadata() {
        new MetaDataRetriever().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads Constants.songPosition when it runs, not when playSong was called, so a later index
     * change makes it describe the newer entry. The album art is loaded three times, once each for
     * display icon, album art and art.
     */
    class MetaDataRetriever extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (Constants.mListSongPlaylist != null && Constants.mListSongPlaylist.size() > Constants.songPosition) {
                    MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder();
                    // Display Icon
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,
                            FileUtils.loadBitmapFromUri(MediaPlayerService.this, FileUtils.getAlbumArtURI(MediaPlayerService.this, ((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getAlbumId()), null));
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                            FileUtils.loadBitmapFromUri(MediaPlayerService.this, FileUtils.getAlbumArtURI(MediaPlayerService.this, ((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getAlbumId()), null));
                    metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART,
                            FileUtils.loadBitmapFromUri(MediaPlayerService.this, FileUtils.getAlbumArtURI(MediaPlayerService.this, ((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getAlbumId()), null));

                    // Title
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, ((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getTitle());

                    // Artist
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, ((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getArtists());

                    // Album name
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, ((SongData) Constants.mListSongPlaylist.get(Constants.songPosition)).getAlbum());

                    // The track number is the 1-based position and the count the playlist size, both
                    // with ad entries included.
                    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, Constants.songPosition + 1);
                    metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, Constants.mListSongPlaylist.size());

                    mMediaSessionCompat.setMetadata(metadataBuilder.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Goes through the session's own controller, so MediaSessionCallback.onPlay does the focus
     * request, state update and foreground step.
     */
    class PlayMediaSession implements Runnable {

        @Override
        public void run() {
            mMediaSessionCompat.getController().getTransportControls().play();
        }
    }

    /**
     * Sent through the controller so that MediaSessionCallback.onPause sets the paused state and
     * the play icons.
     */
    class PauseMediaSession implements Runnable {

        @Override
        public void run() {
            mMediaSessionCompat.getController().getTransportControls().pause();

        }
    }

    /**
     * Notification Music
     */
    private void showNotification(SongData songData) {
        // Builds both custom layouts afresh, wires their buttons, fills in text and art, builds
        // the notification and posts it. The four broadcast PendingIntents share request code 100
        // but differ in action, and PendingIntent matching compares actions, so each button keeps
        // its own intent.
        smallContentViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.small_content_notification);
        bigContentViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.big_content_notification);

        Intent intent = new Intent(MediaPlayerService.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Opens MainActivity in a fresh task; FLAG_UPDATE_CURRENT refreshes a PendingIntent that
        // already exists.
        PendingIntent click_intent = PendingIntent.getActivity(MediaPlayerService.this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent btn_previous = PendingIntent.getBroadcast(MediaPlayerService.this,
                100, new Intent(Constants.ACTION_PREVIOUS), 0);
        PendingIntent btn_play = PendingIntent.getBroadcast(MediaPlayerService.this,
                100, new Intent(Constants.ACTION_PLAY), 0);
        PendingIntent btn_next = PendingIntent.getBroadcast(MediaPlayerService.this,
                100, new Intent(Constants.ACTION_NEXT), 0);
        PendingIntent btn_close = PendingIntent.getBroadcast(MediaPlayerService.this,
                100, new Intent(Constants.ACTION_CLOSE_NOTIFICATION), 0);

        smallContentViews.setOnClickPendingIntent(R.id.llRoot, click_intent);
        bigContentViews.setOnClickPendingIntent(R.id.llRoot, click_intent);

        // The button always broadcasts ACTION_PLAY, and the receiver sends that to clickPlayMusic,
        // which toggles, so one button both plays and pauses.
        smallContentViews.setOnClickPendingIntent(R.id.ivPlayPause, btn_play);
        bigContentViews.setOnClickPendingIntent(R.id.ivPlayPause, btn_play);
        smallContentViews.setOnClickPendingIntent(R.id.ivPrevious, btn_previous);
        bigContentViews.setOnClickPendingIntent(R.id.ivPrevious, btn_previous);
        smallContentViews.setOnClickPendingIntent(R.id.ivNext, btn_next);
        bigContentViews.setOnClickPendingIntent(R.id.ivNext, btn_next);
        smallContentViews.setOnClickPendingIntent(R.id.ivClose, btn_close);
        bigContentViews.setOnClickPendingIntent(R.id.ivClose, btn_close);

        smallContentViews.setTextViewText(R.id.tvSongTitle, songData.getTitle());
        bigContentViews.setTextViewText(R.id.tvSongTitle, songData.getTitle());

        smallContentViews.setTextViewText(R.id.tvAlbumName, songData.getAlbum());
        bigContentViews.setTextViewText(R.id.tvAlbumName, songData.getAlbum());

        Bitmap bitmap = FileUtils.loadBitmapFromUri(MediaPlayerService.this, FileUtils.getAlbumArtURI(MediaPlayerService.this, songData.getAlbumId()), null);
        // Tracks without loadable album art show the placeholder drawable.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_place_holder);
        }
        smallContentViews.setImageViewBitmap(R.id.ivAlbum, bitmap);
        bigContentViews.setImageViewBitmap(R.id.ivAlbum, bitmap);

        MediaSessionCompat.Token mediaSessionToken = mMediaSessionCompat.getSessionToken();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel. This one must already exist under the
            // id NotificationUtils.ANDROID_CHANNEL_ID or it is not shown.
            notification = new Notification.Builder(MediaPlayerService.this, NotificationUtils.ANDROID_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_place_holder)
                    .setContentTitle(songData.getTitle())
                    .setContentText(songData.getAlbum())
                    .setContentIntent(click_intent)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build();
        } else {
            notification = new Notification.Builder(MediaPlayerService.this)
                    .setSmallIcon(R.drawable.ic_place_holder)
                    .setContentTitle(songData.getTitle())
                    .setContentText(songData.getAlbum())
                    .setContentIntent(click_intent)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .build();
        }

        // The custom views are put on the built notification, in place of the standard layouts.
        notification.contentView = smallContentViews;
        notification.bigContentView = bigContentViews;
        notification.icon = R.drawable.ic_place_holder;
        // An ongoing notification cannot be swiped away, so the close button is how it is
        // dismissed.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        // Defaults are cleared first so that posting again for each track brings only lights, with
        // no sound or vibration.
        notification.defaults = 0;
        notification.defaults |= Notification.DEFAULT_LIGHTS;

        // Posted here as a plain notification; onPlay later passes the same object and id to
        // startForeground.
        NotificationUtils.mManager.notify(MUSIC_NOTIFICATION_ID, notification);
    }

    /**
     * Audio Focus
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (isAudioLostTransient) {
                    if (!mediaPlayer.isPlaying()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clickPlayMusic();
                            }
                        }, 1000);
                        isAudioLostTransient = false;
                    }
                }
                // Any other gain, such as the one that ends ducking, only restores the volume.
                isNewNotifySound = false;
                mediaPlayer.setVolume(1.0f, 1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mediaPlayer.isPlaying()) {
                    clickPlayMusic();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mediaPlayer.isPlaying()) {
                    clickPlayMusic();
                    isAudioLostTransient = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer != null)
                    mediaPlayer.setVolume(0.3f, 0.3f);
                isNewNotifySound = true;
                break;
        }
    }

    /**
     * Uses the same index rules as clickNextMusic but without a fade. Nothing is played unless
     * Constants.isPlayingFirst is true, although the index moves even then. Exceptions, such as a
     * cast of a non-song entry, are only logged.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        if (Constants.songPosition < (Constants.mListSongPlaylist.size() - 1)) {
            if (Constants.shuffle) {
                Random random = new Random();
                Constants.songPosition = random.nextInt(Constants.mListSongPlaylist.size());
            } else {
                if (Constants.repeate) {
                    Constants.repeate = false;
                } else Constants.songPosition += 1;
            }
        } else {
            Constants.songPosition = 0;
        }
        try {
            if (Constants.isPlayingFirst) {
                if (Constants.mListSongPlaylist.get(Constants.songPosition) instanceof UnifiedNativeAd) {
                    // Example: with 6 entries and an ad at index 5, the index wraps to 0.
                    Constants.songPosition = (Constants.songPosition + 1) % Constants.mListSongPlaylist.size();
                }
                playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null root refuses every media browser connection.
     */
    @Override
    public BrowserRoot onGetRoot(String s, int i, Bundle bundle) {
        return null;
    }

    @Override
    public void onLoadChildren(String s, Result<List<MediaBrowserCompat.MediaItem>> result) {

    }

    /**
     * headsetSwitch starts at 1, so nothing is paused until an unplug has been seen.
     */
    private BroadcastReceiver headsetReceiver = new HeadSetReceiver();
    private int headsetSwitch = 1;

    /**
     * Static because it needs only the static player. The volume stays near zero after the pause,
     * and PlayMusic ramps it from zero again.
     */
    static class PauseMusic extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            for (float volume = 1.0f; volume > 0.0f; volume -= 0.1f) {
                mediaPlayer.setVolume(volume, volume);
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mediaPlayer.pause();
        }
    }

    /**
     * The ramp sets the volume while the player is still stopped; start() then runs on the main
     * thread once the ramp ends at about full volume.
     */
    class PlayMusic extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for (float volume = 0.0f; volume < 1.0f; volume += 0.1f) {
                mediaPlayer.setVolume(volume, volume);
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mediaPlayer.start();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    /**
     * Returning false means MediaPlayer then calls onCompletion, so a playback error moves on to
     * the next track by the normal advance rules.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
        return false;
    }


    /**
     * The parameter hides the static field and is the player that finished preparing. It starts
     * without a fade and starts the progress ticks that playSong had removed.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        updateProgressBar();
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {

    }

    class HeadSetReceiver extends BroadcastReceiver {
        /**
         * Only changes of state update headsetSwitch; a broadcast that repeats the current state
         * leaves it as it is.
         */
        private boolean headsetConnected = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("state")) {
                // In ACTION_HEADSET_PLUG the state extra is 0 for unplugged and 1 for plugged, and
                // a missing value reads as 0.
                if (headsetConnected && intent.getIntExtra("state", 0) == 0) {
                    headsetConnected = false;
                    headsetSwitch = 0;
                } else if (!headsetConnected && intent.getIntExtra("state", 0) == 1) {
                    headsetConnected = true;
                    headsetSwitch = 1;
                }
            }
            // headsetSwitch is a field of the service and keeps its last value, so while it is 0
            // every later headset broadcast pauses again, even one without a state extra, except
            // the sticky one delivered when the receiver is registered again.
            switch (headsetSwitch) {
                case 0:
                    // The sticky ACTION_HEADSET_PLUG broadcast sent at registration is skipped, so
                    // registering the receiver does not pause playback.
                    if (!isInitialStickyBroadcast()) {
                        headsetDisconnected();
                    }
                    break;
                case 1:
                    break;
            }
        }
    }

    /**
     * Set only when a call paused active playback, so the end of a call resumes only what the call
     * interrupted.
     */
    private boolean isPausedInCall = false;
    /**
     * Set while audio is ducked and cleared on focus gain.
     */
    private boolean isNewNotifySound = false;

    /**
     * Ringing and an active call both fade out and pause; back to idle it fades in again without
     * restarting the progress ticks, which keep running.
     */
    class PhoneStateReceiver extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int callState, String incomingNumber) {
            switch (callState) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (mediaPlayer.isPlaying()) {
                        pauseMedia();
                        isPausedInCall = true;
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (mediaPlayer != null && isPausedInCall) {
                        isPausedInCall = false;
                        playMedia(false);
                    }
                    break;
            }
        }

    }
}

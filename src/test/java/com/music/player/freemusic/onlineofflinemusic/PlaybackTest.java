/*
 * Tests MediaPlayerService through the controls a user reaches: the Songs tab, the notification's
 * buttons and the main screen's bar, plus the broadcasts and callbacks the service reacts to.
 * Playback state is read from the service, from Constants.songPosition and the shared queue, from
 * the notification's title extra and from the media session's playback state. host.run advances
 * the clock so that songs end and delayed pauses take effect. The sample songs end within a
 * second, so short runs move on to the next song; longSongs gives minute-long songs for checks
 * where no song may end.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.NotificationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player service, its notification controls and time updates, and its order and pause rules. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Test
    public void songTapPlaysWithNotificationControlsTimeAndMovesOn() throws IOException {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        MediaPlayerService service = MediaPlayerService.getInstance();
        // Row 1 is Evening Hum; 500 ms into it, the bar's time still reads 0:00.
        tapSong(main, 1);
        assertTrue(service.isPlaying());
        host.run(500);
        assertEquals("0:00", ((TextView) main.findViewById(R.id.tvTime)).getText().toString());
        assertEquals("Evening Hum", playingTitle());

        // Next goes to Morning Tone, which ends within the 900 ms run, so completion moves on to
        // Night Chime and playback continues.
        press(R.id.ivNext);
        assertEquals("Morning Tone", playingTitle());
        host.run(900);
        assertEquals("Night Chime", playingTitle());
        assertTrue(service.isPlaying());
        // A controller built on the service's session token reads the session state, and the
        // service is also the registered audio-focus listener.
        MediaControllerCompat session = new MediaControllerCompat(main, service.getSessionToken());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.getPlaybackState().getState());
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(service, shadowOf(audio).getLastAudioFocusRequest().listener);
        press(R.id.ivPrevious);
        assertEquals("Morning Tone", playingTitle());
        // The session reports PAUSED only after host.run(1000), and the foreground notification is
        // the service's shared static one.
        press(R.id.ivPlayPause);
        assertFalse(service.isPlaying());
        host.run(1000);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.getPlaybackState().getState());
        assertEquals(MediaPlayerService.notification, shadowOf(service).getLastForegroundNotification());
        press(R.id.ivPlayPause);
        assertTrue(service.isPlaying());
        // The notification's body opens the main screen.
        press(R.id.llRoot);
        assertTrue(host.follow() instanceof MainActivity);
        // Close stops playback and removes the notification posted under NOTIFICATION_ID.
        press(R.id.ivClose);
        assertFalse(service.isPlaying());
        assertNull(shadowOf(NotificationUtils.mManager).getNotification(NotificationUtils.NOTIFICATION_ID));
    }

    @Test
    public void nextPreviousAndCompletionWrapRepeatOnceShuffleInRangeAndStepOverAds() throws IOException {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        MediaPlayerService service = MediaPlayerService.getInstance();
        MediaPlayerService.notification = null;   // as in a new process: no song shown yet
        service.clickPlayMusic();   // so it fails, and the player is replaced
        // Row 0 is Bright Pulse at index 0; inserting the ad at index 1 moves the other songs to 2
        // through 4, giving five entries.
        tapSong(main, 0);
        List<Object> list = Constants.mListSongPlaylist;
        list.add(1, new StandInAd());   // where the list screens put a native ad

        // Next from 0 steps over the ad to 2, previous steps back over it to 0, previous from 0
        // wraps to the last index 4, and next from 4 wraps to 0.
        service.clickNextMusic();
        assertPlaying(2, "Evening Hum");
        service.clickPreMusic();
        assertPlaying(0, "Bright Pulse");
        service.clickPreMusic();
        assertPlaying(4, "Night Chime");
        service.clickNextMusic();
        assertPlaying(0, "Bright Pulse");

        // With repeate set, the next step replays the current song and the flag holds for that one
        // step only: a press stays on 2 and the following press moves to 3. On completion, Morning
        // Tone plays once more, then moves to 4 and wraps from 4 to 0.
        service.clickNextMusic();
        Constants.repeate = true;
        service.clickNextMusic();
        assertPlaying(2, "Evening Hum");
        service.clickNextMusic();
        assertPlaying(3, "Morning Tone");
        Constants.repeate = true;
        host.run(800);
        assertPlaying(3, "Morning Tone");
        host.run(800);
        assertPlaying(4, "Night Chime");
        host.run(700);
        assertPlaying(0, "Bright Pulse");

        // With shuffle on, each press must land on a SongData entry, never the ad at index 1, and
        // play it; four rounds of next and previous try several picks.
        Constants.shuffle = true;
        for (int i = 0; i < 4; i++) {
            service.clickNextMusic();
            assertPlayingASong();
            service.clickPreMusic();
            assertPlayingASong();
        }

        // A one-song folder: the ad comes last, so stepping over it wraps to the song.
        Constants.shuffle = false;
        // The queue is replaced with a new two-entry list of Bright Pulse and the ad; next steps
        // over index 1 and wraps to 0, and completion after 600 ms does the same.
        Constants.mListSongPlaylist = new ArrayList<>(List.of(list.get(0), list.get(1)));
        Constants.songPosition = 0;
        service.clickNextMusic();
        assertPlaying(0, "Bright Pulse");
        host.run(600);
        assertPlaying(0, "Bright Pulse");
    }

    @Test
    public void headsetUnplugFocusLossAndCallsPauseAndTransientLossAndCallResume() throws IOException {
        // Minute-long songs keep the same song playing through every wait below.
        AppHost host = new AppHost(longSongs(), true);
        MainActivity main = host.openMain();
        MediaPlayerService service = MediaPlayerService.getInstance();
        tapSong(main, 1);
        host.run(1000);
        assertTrue(service.isPlaying());

        // A plug-in broadcast with state 1 leaves playback alone, while state 0 for unplugging
        // pauses it.
        host.app.sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1));
        AppHost.settle();
        assertTrue(service.isPlaying());
        host.app.sendBroadcast(new Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 0));
        AppHost.settle();
        assertFalse(service.isPlaying());

        playFromBar(host, main);
        // Permanent loss pauses. Transient loss pauses, and the next gain resumes after the
        // one-second wait, while a gain during playback changes nothing.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        AppHost.settle();
        assertFalse(service.isPlaying());

        playFromBar(host, main);
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        AppHost.settle();
        assertFalse(service.isPlaying());
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        host.run(1000);
        assertTrue(service.isPlaying());
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        AppHost.settle();
        assertTrue(service.isPlaying());

        TelephonyManager phone = (TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing pauses; going off-hook and then idle resumes, so an answered call still ends
        // with playback resumed.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        AppHost.settle();
        assertFalse(service.isPlaying());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        AppHost.settle();
        assertTrue(service.isPlaying());

        // The task is removed during a call: focus and the call listener are let go.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        AppHost.settle();
        // onTaskRemoved is called directly with a null intent; the service then shows as the last
        // abandoned focus listener, and the call going idle no longer resumes playback.
        service.onTaskRemoved(null);
        AudioManager audio = (AudioManager) host.app.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(service, shadowOf(audio).getLastAbandonedAudioFocusListener());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        AppHost.settle();
        assertFalse(service.isPlaying());
    }

    /**
     * Package-private so NowPlayingTest starts songs the same way; the row must already be laid
     * out, because findViewHolderForAdapterPosition returns null for a row that is off screen.
     */
    static void tapSong(MainActivity main, int row) {
        RecyclerView songs = main.findViewById(R.id.rvAllSongs);
        songs.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppHost.settle();
    }

    /** Taps a button of the posted notification's layout as the user does in the shade. */
    private static void press(int button) {
        Notification shown = shadowOf(NotificationUtils.mManager).getNotification(NotificationUtils.NOTIFICATION_ID);
        // The notification's RemoteViews are inflated with the service as context and the view is
        // clicked; with no notification posted under NOTIFICATION_ID, this throws
        // NullPointerException.
        shown.contentView.apply(MediaPlayerService.getInstance(), null).findViewById(button).performClick();
        AppHost.settle();
    }

    private static String playingTitle() {
        Notification shown = shadowOf(NotificationUtils.mManager).getNotification(NotificationUtils.NOTIFICATION_ID);
        // The title extra of the posted notification names the song the service shows as current.
        return shown.extras.getString(Notification.EXTRA_TITLE);
    }

    private static void assertPlaying(int position, String title) {
        // Settling first lets a press or a completion take effect before the position, title and
        // playing state are compared.
        AppHost.settle();
        assertEquals(position, Constants.songPosition);
        assertEquals(title, playingTitle());
        assertTrue(MediaPlayerService.getInstance().isPlaying());
    }

    /** Shuffle's pick: any song of the list, never the ad, and it plays. */
    private static void assertPlayingASong() {
        AppHost.settle();
        Object entry = Constants.mListSongPlaylist.get(Constants.songPosition);
        assertTrue(entry instanceof SongData);
        assertPlaying(Constants.songPosition, ((SongData) entry).getTitle());
    }

    /** Pressed after the session's pause, which follows a pause by a second, has landed. */
    private static void playFromBar(AppHost host, MainActivity main) {
        // Requires a stop, presses the bar's play button, then waits again before requiring
        // playback, so each pause rule starts from the same playing state.
        host.run(1000);
        assertFalse(MediaPlayerService.getInstance().isPlaying());
        main.findViewById(R.id.ivPlayPause).performClick();
        host.run(1000);
        assertTrue(MediaPlayerService.getInstance().isPlaying());
    }

    /** The sample songs at a minute each, so that no song ends while the pause rules are tried. */
    private static File longSongs() throws IOException {
        // Two songs, each with a path and title, then further tab-separated fields ending in a
        // 60000 ms duration; deleteOnExit removes the file when the JVM exits.
        File file = File.createTempFile("long-songs", ".txt");
        file.deleteOnExit();
        String folder = AppHost.SAMPLE_LIBRARY.getAbsoluteFile().getParent() + "/";
        try (Writer out = new FileWriter(file)) {
            out.write(folder + "morning_tone.wav\tMorning Tone\tSine Ensemble\tFirst Light\tAmbient\t60000\n");
            out.write(folder + "evening_hum.wav\tEvening Hum\tSquare Duo\tLow Tide\tAmbient\t60000\n");
        }
        return file;
    }

    /** A native ad entry as the ad loader would hand one over. */
    private static class StandInAd extends UnifiedNativeAd {
        /**
         * All five accessors return null; the tests need an entry in the queue that is not a
         * SongData, which assertPlayingASong checks the player never lands on.
         */
        public String getHeadline() { return null; }
        public String getBody() { return null; }
        public String getCallToAction() { return null; }
        public NativeAd.Image getIcon() { return null; }
        public List<NativeAd.Image> getImages() { return null; }
    }
}

/*
 * Checks the now-playing screen and the current-play bar on the main screen, both showing the
 * state of the one MediaPlayerService instance. A test taps a song or presses the bar's button,
 * then works the playing screen's waveform, play/pause, next, previous, mode and heart buttons.
 * After each step it reads back the service state, the shared Constants fields, favourites through
 * Helper, and the icon resource each button shows. Touches land at the middle of the waveform, and
 * host.run advances the clock so time updates reach the views.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.MediaPlayingActivity;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import rm.com.audiowave.AudioWaveView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The now-playing screen and the current-play bar. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {

    @Test
    public void barTapOpensNowPlayingWithWaveSeekControlsModesAndHeart() throws IOException {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        MediaPlayerService service = MediaPlayerService.getInstance();
        // Row 1 of the Songs tab is Evening Hum from the sample library, on the album Low Tide.
        PlaybackTest.tapSong(main, 1);
        ((View) main.findViewById(R.id.ivCurrentPlayBg).getParent()).performClick();
        // The bar is tapped through the parent of its background image; follow hands back the
        // screen that tap opened.
        Activity now = host.follow();
        assertTrue(now instanceof MediaPlayingActivity);
        assertEquals("Evening Hum", text(now, R.id.tvSongTitle));
        assertEquals("Low Tide", text(now, R.id.tvSongAlbum));

        // Drawing onto a bare Canvas is enough for the shadow canvas to count the rectangles
        // painted.
        AudioWaveView wave = now.findViewById(R.id.seekBar);
        Canvas canvas = new Canvas();
        wave.draw(canvas);
        assertTrue(shadowOf(canvas).getRectPaintHistoryCount() > 0);   // bars from the song's bytes
        // A down and up at half the width seek to the middle; the position lands at 500 ms, so the
        // sample song runs about a second, and progress starts from 50 on its scale.
        touch(wave, MotionEvent.ACTION_DOWN);
        touch(wave, MotionEvent.ACTION_UP);
        AppHost.settle();
        assertEquals(500, service.getMediaPlayer().getCurrentPosition());
        host.run(200);
        assertEquals(65f, wave.getProgress(), 5f);   // time updates move it on from 50

        // Each press toggles the service between playing and paused and swaps the icon between
        // ic_play and ic_pause; settle lets the service act before the checks.
        now.findViewById(R.id.ivPlayPause).performClick();
        AppHost.settle();
        assertFalse(service.isPlaying());
        assertIcon(now, R.id.ivPlayPause, R.drawable.ic_play);
        now.findViewById(R.id.ivPlayPause).performClick();
        AppHost.settle();
        assertTrue(service.isPlaying());
        assertIcon(now, R.id.ivPlayPause, R.drawable.ic_pause);
        // Next from row 1 lands on Morning Tone and previous comes back; the title on this screen
        // follows the song the service moved to.
        now.findViewById(R.id.ivNext).performClick();
        AppHost.settle();
        assertEquals("Morning Tone", text(now, R.id.tvSongTitle));
        now.findViewById(R.id.ivPrevious).performClick();
        AppHost.settle();
        assertEquals("Evening Hum", text(now, R.id.tvSongTitle));

        // The mode button cycles through three exclusive states, each with one flag in Constants
        // and its own icon: shuffle, then repeat, then play-all.
        now.findViewById(R.id.ivSuffle).performClick();
        assertTrue(Constants.shuffle && !Constants.repeate && !Constants.playall);
        assertIcon(now, R.id.ivSuffle, R.drawable.ic_shuffle);
        now.findViewById(R.id.ivSuffle).performClick();
        assertTrue(!Constants.shuffle && Constants.repeate && !Constants.playall);
        assertIcon(now, R.id.ivSuffle, R.drawable.ic_repeat);
        now.findViewById(R.id.ivSuffle).performClick();
        assertTrue(!Constants.shuffle && !Constants.repeate && Constants.playall);
        assertIcon(now, R.id.ivSuffle, R.drawable.ic_play_all);

        // The heart works on the queued entry at index 1, the song that was tapped; each press
        // flips its favourite state in Helper and the icon with it.
        SongData song = (SongData) Constants.mListSongPlaylist.get(1);
        now.findViewById(R.id.ivLike).performClick();
        assertTrue(Helper.isFavourite(now, song));
        assertIcon(now, R.id.ivLike, R.drawable.ic_favorite);
        now.findViewById(R.id.ivLike).performClick();
        assertFalse(Helper.isFavourite(now, song));
        assertIcon(now, R.id.ivLike, R.drawable.ic_un_favorite);
    }

    @Test
    public void barShowsSongAndTimeFirstPressPlaysEntryZeroAndEmptyQueueSaysNoMedia() throws IOException {
        // Nothing is queued yet, so the bar's play button only shows the No Media toast and the
        // service stays idle.
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        MediaPlayerService service = MediaPlayerService.getInstance();
        main.findViewById(R.id.ivPlayPause).performClick();
        assertEquals("No Media", ShadowToast.getTextOfLatestToast());
        assertFalse(service.isPlaying());

        // Built by hand from the sample folder's night_chime.wav; the bar needs only the title and
        // album shown.
        SongData song = new SongData();
        song.setTitle("Night Chime");
        song.setAlbum("Low Tide");
        song.setPath(AppHost.SAMPLE_LIBRARY.getAbsoluteFile().getParent() + "/night_chime.wav");
        Constants.mListSongPlaylist.add(song);   // queued, not started
        ((View) main.findViewById(R.id.ivCurrentPlayBg).getParent()).performClick();
        // A touch on the waveform while nothing plays must not start playback.
        View wave = host.follow().findViewById(R.id.seekBar);
        touch(wave, MotionEvent.ACTION_DOWN);
        touch(wave, MotionEvent.ACTION_UP);   // nothing to seek in yet
        assertFalse(service.isPlaying());
        // With an entry queued but none chosen, the bar's button plays entry 0.
        main.findViewById(R.id.ivPlayPause).performClick();
        AppHost.settle();
        assertTrue(service.isPlaying());
        assertEquals(0, Constants.songPosition);
        View bar = (View) main.findViewById(R.id.ivCurrentPlayBg).getParent();
        assertEquals("Night Chime", text(bar, R.id.tvSongTitle));
        assertEquals("Low Tide", text(bar, R.id.tvSongAlbum));
        // The bar first reads 00:00, then after 300 ms the time updates rewrite it as 0:00, in a
        // different format.
        assertEquals("00:00", text(bar, R.id.tvTime));
        host.run(300);
        assertEquals("0:00", text(bar, R.id.tvTime));

        main.findViewById(R.id.ivPlayPause).performClick();
        AppHost.settle();
        assertFalse(service.isPlaying());
        assertIcon(main, R.id.ivPlayPause, R.drawable.ic_play);
    }

    private static String text(Activity screen, int id) {
        // The lookup starts from the decor view, so an id is found anywhere in the window.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertIcon(Activity screen, int id, int drawable) {
        // Compares the resource id the shown drawable was created from, instead of comparing
        // drawable objects.
        assertEquals(drawable, shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId());
    }

    /** A finger at the middle of the waveform. */
    private static void touch(View view, int action) {
        // Down and up events each get a fresh timestamp; each event is recycled after dispatch
        // because obtain takes it from a shared pool.
        long time = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(time, time, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

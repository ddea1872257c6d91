/*
 * Robolectric test that opens the first genre, Ambient, from the main screen and checks its folder
 * screen. Tapping the second row plays that song and shows it in the current-play bar, and the
 * bar's button pauses it. The first row's menu saves its song as a favourite. The helpers imported
 * from LibraryTabsTest do the layout, tapping and reading of rows and menus.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.GenresFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.assertFolder;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.list;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.menu;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.open;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.row;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The folder detail screen lists the passed songs, plays a tapped one, and has the row menu and current-play bar. */
@RunWith(RobolectricTestRunner.class)
public class FolderDetailTest {

    @Test
    public void folderDetailPlaysTappedSongShowsItInBarAndAddsToFavourites() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        Activity folder = open(host, list(host.openMain(), GenresFragment.class, R.id.rvGenres), 0);
        assertFolder(folder, "Ambient", "Morning Tone", "Evening Hum");
        RecyclerView songs = folder.findViewById(R.id.rvAllSongs);

        // Row 1 is Evening Hum, the second song that assertFolder found in this folder.
        row(songs, 1).performClick();
        // Settling lets the player service start and the screen's posted updates run before the
        // position, the playing state and the bar are read.
        AppHost.settle();
        assertEquals(1, Constants.songPosition);
        assertTrue(MediaPlayerService.getInstance().isPlaying());
        // The bar is reached as the parent of its background image, and its title, album and play
        // button are then found inside it.
        View bar = (View) folder.findViewById(R.id.ivCurrentPlayBg).getParent();
        assertEquals("Evening Hum", text(bar, R.id.tvSongTitle));
        assertEquals("Low Tide", text(bar, R.id.tvSongAlbum));
        bar.findViewById(R.id.ivPlayPause).performClick();
        AppHost.settle();
        assertFalse(MediaPlayerService.getInstance().isPlaying());

        // Row 0 is Morning Tone, so its file is the one checked as a favourite below.
        menu(songs, 0, R.id.addToFavourite);
        assertEquals("Favourite Successfully.", ShadowToast.getTextOfLatestToast());
        SongData morning = new SongData();
        // Helper.isFavourite is given only a path here, the absolute path of the row's stub file,
        // and it finds the song saved from the menu.
        morning.setPath(new File("stubs/device/sample/morning_tone.wav").getAbsolutePath());
        assertTrue(Helper.isFavourite(folder, morning));
    }
}

/*
 * Robolectric tests of Helper's playlist and favourite results against a device library installed
 * by AppHost. The first test writes a two-song library and checks the codes returned by playlist
 * creation and adding: positive row ids on success, -2 for a song with no id or an unknown id, and
 * -3 for a name or song that is already there, including names that contain a quote. The second
 * test adds favourites by path. It checks that a path that differs only in case is not stored
 * again, that lookups ignore case, and that removal works by position or by path.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Helper's playlist and favourite results, on which the playlist and favourite screens rest. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playlistResultsAreRowIdsOrMinusTwoOrMinusThree() throws Exception {
        // Media ids 1 and 2; the second file's name has a quote, as many song files do.
        File library = folder.newFile("library.txt");
        // Each tab-separated line holds a file path, a title, three more fields and a number; the
        // line order gives the media ids 1 and 2.
        Files.write(library.toPath(), ("a.wav\tA\tX\tY\tZ\t500\nDon't Stop.wav\tDon't Stop\tX\tY\tZ\t500\n")
                .getBytes(StandardCharsets.UTF_8));
        Context app = new AppHost(library, true).app;

        // Both this call and the next run before Road exists, one with no id and one with id 9,
        // which is outside 1 and 2; each returns -2.
        assertEquals(-2, Helper.addToPlayList(app, song(null, "a.wav"), "Road"));
        assertEquals(-2, Helper.addToPlayList(app, song("9", "a.wav"), "Road"));
        assertTrue(Helper.createNewPlayList(app, "Road") > 0);
        // Creating a playlist under a name that is already taken returns -3 instead of a second
        // row.
        assertEquals(-3, Helper.createNewPlayList(app, "Road"));
        assertTrue(Helper.addToPlayList(app, song("1", "a.wav"), "Road") > 0);
        // The same song added twice to one playlist gives -3 the second time.
        assertEquals(-3, Helper.addToPlayList(app, song("1", "a.wav"), "Road"));
        assertTrue(Helper.addToPlayList(app, song("2", "Don't Stop.wav"), "Road") > 0);
        assertEquals(-3, Helper.addToPlayList(app, song("2", "Don't Stop.wav"), "Road"));

        // The quote in the playlist name is handled the same way as the quote in the song file
        // name: create, duplicate and add give the same codes as for Road.
        assertTrue(Helper.createNewPlayList(app, "Rock'n") > 0);
        assertEquals(-3, Helper.createNewPlayList(app, "Rock'n"));
        assertTrue(Helper.addToPlayList(app, song("1", "a.wav"), "Rock'n") > 0);
        assertEquals(-3, Helper.addToPlayList(app, song("1", "a.wav"), "Rock'n"));
        // The two entries match the two playlists created, Road and Rock'n.
        assertEquals(2, Helper.getDatabaseData(app).size());
        // Road returns its songs in the order they were added.
        assertEquals(List.of("A", "Don't Stop"), titles(Helper.getPlaylistSongs(app, "Road")));
        assertEquals(List.of("A"), titles(Helper.getPlaylistSongs(app, "Rock'n")));
    }

    @Test
    public void favouritesMatchByPathIgnoringCaseAndRemoveByPositionOrPath() throws Exception {
        Context app = new AppHost(AppHost.SAMPLE_LIBRARY, true).app;
        // The fourth path differs from the first only in case.
        for (String path : new String[]{"/m/a.mp3", "/m/b.mp3", "/m/c.mp3", "/M/A.MP3"}) {
            Helper.addToFavourite(app, song(null, path));
        }
        // Only three paths are stored: the case-only duplicate was dropped and the first spelling
        // kept.
        assertEquals(List.of("/m/a.mp3", "/m/b.mp3", "/m/c.mp3"), paths(app));
        assertTrue(Helper.isFavourite(app, song(null, "/M/B.mp3")));
        assertFalse(Helper.isFavourite(app, song(null, "/m/d.mp3")));

        // Position 0 is given with a path that is not a favourite, and all three entries stay.
        Helper.removeFromFavourite(app, 0, song(null, "/m/d.mp3"));
        assertEquals(3, paths(app).size());
        // Position 1 together with a path matching b.mp3 apart from case removes that entry.
        Helper.removeFromFavourite(app, 1, song(null, "/m/B.mp3"));
        assertEquals(List.of("/m/a.mp3", "/m/c.mp3"), paths(app));
        // The overload without a position removes by path, ignoring case.
        Helper.removeFromFavourite(app, song(null, "/M/C.MP3"));
        assertEquals(List.of("/m/a.mp3"), paths(app));
    }

    private static SongData song(String mediaId, String path) {
        SongData song = new SongData();
        // The media id goes into the composer field, and Helper is handed it there.
        song.setComposer(mediaId);
        song.setPath(path);
        song.setTitle(path);
        return song;
    }

    private static List<String> paths(Context context) {
        List<String> paths = new ArrayList<>();
        // Reads the stored favourites straight from preferences, using "[]" when none are saved,
        // and parses them through a TypeToken because the target is a generic list.
        for (SongData song : JsonUtils.fromJson(PreferenceHelper.getValue(context, PreferenceHelper.FAVOURITE_SONGS, "[]"),
                new TypeToken<ArrayList<SongData>>() {
                })) {
            paths.add(song.getPath());
        }
        return paths;
    }

    private static List<String> titles(List<SongData> songs) {
        List<String> titles = new ArrayList<>();
        for (SongData song : songs) titles.add(song.getTitle());
        return titles;
    }
}

/*
 * Robolectric tests of the main screen's library tabs over the sample library. All songs are
 * listed by title and can be played, skipped and used through the row menu. The artist, album and
 * genre lists show song counts, and each row opens a folder screen. Further tests cover the detail
 * dialog and a library in which some files are missing. The static helpers are shared with
 * FolderDetailTest. row lays a list out so that a row exists, texts reads one view from every row,
 * open taps a row and follows the new screen, menu picks a row menu item, and counts reads the
 * counts held in an adapter's list.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.FolderDetailActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.PlayListActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.AlbumFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.AllSongsFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.ArtistFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.DetailDialogFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.GenresFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library tabs of the main screen, their rows and the row menu. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabsTest {

    @Rule
    public TemporaryFolder tempFolder = new TemporaryFolder();

    @Test
    public void allSongsListsByTitleTapPlaysAndMenuAddsToFavouritesAndPlaylist() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        RecyclerView songs = list(main, AllSongsFragment.class, R.id.rvAllSongs);
        // The library file holds these songs in another order, so this list shows the tab's sort
        // by title.
        assertEquals(List.of("Bright Pulse", "Evening Hum", "Morning Tone", "Night Chime"), texts(songs, R.id.tvSongTitle));

        // Row 2 is Morning Tone, the third title in sorted order.
        row(songs, 2).performClick();
        AppHost.settle();
        assertEquals(2, Constants.songPosition);
        assertTrue(MediaPlayerService.getInstance().isPlaying());
        assertEquals("Morning Tone", text((View) main.findViewById(R.id.ivCurrentPlayBg).getParent(), R.id.tvSongTitle));
        MediaPlayerService.getInstance().clickNextMusic();
        AppHost.settle();
        row(songs, 2).performClick();   // the player has moved on: the tapped song plays again
        AppHost.settle();
        assertEquals(2, Constants.songPosition);

        menu(songs, 1, R.id.addToFavourite);
        assertEquals("Favourite Successfully.", ShadowToast.getTextOfLatestToast());
        SongData evening = new SongData();
        // Row 1 is Evening Hum, and Helper finds the favourite by this absolute path.
        evening.setPath(new File("stubs/device/sample/evening_hum.wav").getAbsolutePath());
        assertTrue(Helper.isFavourite(main, evening));

        // Add to playlist asks for PlayListActivity and passes the song as JSON in the "song"
        // extra; follow starts it, and the extra is parsed back below.
        menu(songs, 0, R.id.addToPlayList);
        Activity playlist = host.follow();
        assertTrue(playlist instanceof PlayListActivity);
        assertEquals("Bright Pulse", JsonUtils.fromJson(playlist.getIntent().getStringExtra("song"), SongData.class).getTitle());
    }

    @Test
    public void artistsTabGridsArtistsWithCountsAndTapListsTheirSongs() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        RecyclerView artists = list(main, ArtistFragment.class, R.id.rvArtists);
        // Artists are laid out as a grid with two columns.
        assertEquals(2, ((GridLayoutManager) artists.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Sine Ensemble", "Square Duo"), texts(artists, R.id.tvArtistName));
        // Each artist has two of the four songs.
        assertEquals(List.of("2", "2"), counts(artists));
        // Folder lists are not sorted by title: First Light below lists Morning Tone before Bright
        // Pulse.
        assertFolder(open(host, artists, 1), "Square Duo", "Evening Hum", "Night Chime");
    }

    @Test
    public void albumsTabListsAlbumsWithCountsAndTapListsTheirSongs() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        RecyclerView albums = list(main, AlbumFragment.class, R.id.rvAlbums);
        assertEquals(List.of("First Light", "Low Tide"), texts(albums, R.id.tvAlbumName));
        assertEquals(List.of("2", "2"), counts(albums));
        assertFolder(open(host, albums, 0), "First Light", "Morning Tone", "Bright Pulse");
    }

    @Test
    public void genresTabListsGenresWithCountsAndTapListsTheirSongs() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        RecyclerView genres = list(main, GenresFragment.class, R.id.rvGenres);
        assertEquals(List.of("Ambient", "Electronic"), texts(genres, R.id.tvGenresTitle));
        assertEquals(List.of("2", "2"), counts(genres));
        assertFolder(open(host, genres, 1), "Electronic", "Bright Pulse", "Night Chime");
    }

    @Test
    public void detailMenuShowsTitlePathSizeAndLength() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        menu(list(main, AllSongsFragment.class, R.id.rvAllSongs), 2, R.id.detail);
        // The dialog fragment is looked up by the tag it is shown under, an empty string.
        View dialog = ((DetailDialogFragment) main.getSupportFragmentManager().findFragmentByTag("")).requireView();
        assertEquals("Morning Tone", text(dialog, R.id.tvFileName));
        assertEquals(new File("stubs/device/sample/morning_tone.wav").getAbsolutePath(), text(dialog, R.id.tvFilePath));
        assertEquals("12.5 KB", text(dialog, R.id.tvFileSize));
        assertEquals("0:00 min", text(dialog, R.id.tvFileLength));
        dialog.findViewById(R.id.tvOk).performClick();
        AppHost.settle();
        // After Ok, no fragment is left under that tag.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(""));
    }

    /** Songs whose file is gone are not listed, and count for no artist, album or genre. */
    @Test
    public void songsWithMissingFilesAreLeftOutOfListsAndCounts() throws Exception {
        File library = tempFolder.newFile("library.txt");
        // Each line holds path, title, artist, album, genre and a number; the last two point at
        // files that do not exist.
        Files.write(library.toPath(), List.of(
                new File("stubs/device/sample/morning_tone.wav").getAbsolutePath() + "\tMorning Tone\tSine Ensemble\tFirst Light\tAmbient\t800",
                "/no/such/gone.wav\tGone Song\tSine Ensemble\tFirst Light\tAmbient\t500",
                "/no/such/lost.wav\tLost Song\tGhost\tNowhere\tSilence\t500"));
        AppHost host = new AppHost(library, true);
        MainActivity main = host.openMain();
        assertEquals(List.of("Morning Tone"), texts(list(main, AllSongsFragment.class, R.id.rvAllSongs), R.id.tvSongTitle));
        RecyclerView artists = list(main, ArtistFragment.class, R.id.rvArtists);
        assertEquals(List.of("Sine Ensemble"), texts(artists, R.id.tvArtistName));
        // Gone Song shares this artist but is not counted, and Ghost, Nowhere and Silence appear
        // nowhere.
        assertEquals(List.of("1"), counts(artists));
        RecyclerView albums = list(main, AlbumFragment.class, R.id.rvAlbums);
        assertEquals(List.of("First Light"), texts(albums, R.id.tvAlbumName));
        assertEquals(List.of("1"), counts(albums));
        RecyclerView genres = list(main, GenresFragment.class, R.id.rvGenres);
        assertEquals(List.of("Ambient"), texts(genres, R.id.tvGenresTitle));
        assertEquals(List.of("1"), counts(genres));
        assertFolder(open(host, artists, 0), "Sine Ensemble", "Morning Tone");
    }

    /**
     * Takes any FragmentActivity and searches its attached fragments for the first instance of the
     * tab class; an AssertionError names the tab if none is found.
     */
    static RecyclerView list(FragmentActivity screen, Class<?> tab, int id) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** Taps the row; the screen it opens. */
    static Activity open(AppHost host, RecyclerView list, int position) {
        // row lays the list out first, so the tap hits a real row view.
        row(list, position).performClick();
        return host.follow();
    }

    static void assertFolder(Activity screen, String title, String... songs) {
        assertTrue(screen instanceof FolderDetailActivity);
        // The title is read from the decor view, so the view is searched across the whole window.
        assertEquals(title, text(screen.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(List.of(songs), texts(screen.findViewById(R.id.rvAllSongs), R.id.tvSongTitle));
    }

    /** The song counts held in the rows' data (the rows show names only). */
    static List<String> counts(RecyclerView list) throws ReflectiveOperationException {
        List<String> counts = new ArrayList<>();
        // Takes every adapter field whose declared type is exactly ArrayList and reads
        // getNo_of_song from each element as a SongData; lists from more than one such field would
        // be joined.
        for (Field field : list.getAdapter().getClass().getDeclaredFields()) {
            if (field.getType() == ArrayList.class) {
                field.setAccessible(true);
                for (Object row : (ArrayList<?>) field.get(list.getAdapter())) {
                    counts.add(((SongData) row).getNo_of_song());
                }
            }
        }
        return counts;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // With an exact 1080 x 4000 pass every row of these short lists is bound; a position
        // outside what fits would have no holder and fail on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Each row call lays the list out again before reading, so reading every row needs no
        // separate layout pass.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** Opens the row's menu with its more button and picks an item. */
    static void menu(RecyclerView list, int position, int item) {
        // The more button opens the row's popup menu, which is read back from the application's
        // latest popup window.
        row(list, position).findViewById(R.id.ivMore).performClick();
        // The row menu is AppCompat's, shown in a popup window as a list of its items.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks every item whose id matches; if no item matches, nothing is clicked and the test
        // goes on.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == item) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        // Settling lets the chosen action run, so its toast, dialog or activity request is in
        // place before the caller checks it.
        AppHost.settle();
    }
}

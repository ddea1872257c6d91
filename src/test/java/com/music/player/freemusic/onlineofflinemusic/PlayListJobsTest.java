/*
 * Exercises the Playlists tab, the add-to-playlist screen and the playlist detail screen against
 * the favourites and playlists that Helper stores. Some tests fill that store directly through
 * Helper, using songs read back from the media library so they match the Songs tab's rows. Others
 * fill it through the UI with LibraryTabsTest's row, menu and texts helpers. Results are checked
 * in the toasts, in the lists shown, and in the stored data read back through Helper, JsonUtils
 * and PreferenceHelper. The create helper reuses a create dialog that is still open, so a refused
 * name can be retried in the same dialog.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.PlayListActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.PlayListDetailActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.DetailDialogFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.menu;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.row;
import static com.music.player.freemusic.onlineofflinemusic.LibraryTabsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Playlists tab, adding a song to a playlist, a playlist's songs; the create dialog's name checks. */
@RunWith(RobolectricTestRunner.class)
public class PlayListJobsTest {

    @Test
    public void playlistsTabOpensFavouritesAndPlaylistsAndDeletesAfterYes() throws Exception {
        // Two favourites and one playlist holding one song are stored before the main screen
        // opens, so the tab shows them on its first load.
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        Context app = host.app;
        Helper.addToFavourite(app, song(app, "Bright Pulse"));
        Helper.addToFavourite(app, song(app, "Evening Hum"));
        Helper.createNewPlayList(app, "Road");
        Helper.addToPlayList(app, song(app, "Morning Tone"), "Road");
        MainActivity main = host.openMain();
        // llPlayList switches to the Playlists tab; the favourites count reads as a phrase, while
        // each playlist's count is a bare number.
        main.findViewById(R.id.llPlayList).performClick();

        assertEquals("2 songs", text(main, R.id.tvTotalFavSongs));
        RecyclerView lists = main.findViewById(R.id.rvPlayList);
        assertEquals(List.of("Road"), texts(lists, R.id.tvPlayListName));
        assertEquals(List.of("1"), texts(lists, R.id.tvTotalSongs));

        // Both the favourites entry and a playlist row open PlayListDetailActivity, titled
        // Favourites or the playlist name, with the stored songs listed in the order they were
        // added.
        main.findViewById(R.id.relFavourite).performClick();
        Activity favourites = host.follow();
        assertTrue(favourites instanceof PlayListDetailActivity);
        assertEquals("Favourites", ((TextView) favourites.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(List.of("Bright Pulse", "Evening Hum"), texts(favourites.findViewById(R.id.rvPlayListSongs), R.id.tvSongTitle));

        row(lists, 0).performClick();
        Activity road = host.follow();
        assertTrue(road instanceof PlayListDetailActivity);
        assertEquals("Road", ((TextView) road.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(List.of("Morning Tone"), texts(road.findViewById(R.id.rvPlayListSongs), R.id.tvSongTitle));

        // Deleting goes through a confirmation; only after its positive button is the row gone and
        // getDatabaseData empty.
        menu(lists, 0, R.id.deletePlayList);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals(0, lists.getAdapter().getItemCount());
        assertTrue(Helper.getDatabaseData(app).isEmpty());
    }

    @Test
    public void addToPlaylistCreatesAddsAndAddsToFavourites() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();

        // Row 0 is Bright Pulse; with no playlist yet, one is made from the create dialog, and
        // this screen finishes only after host.run(500), not at once.
        PlayListActivity screen = addTo(host, main, 0);
        create(screen, "Road");
        assertEquals("Bright Pulse added into Road", ShadowToast.getTextOfLatestToast());
        host.run(500);
        assertTrue(screen.isFinishing());

        // Choosing an existing playlist adds the song and finishes right away; the playlist keeps
        // its songs in the order they were added.
        screen = addTo(host, main, 1);
        RecyclerView lists = screen.findViewById(R.id.rvPlayList);
        assertEquals(List.of("Road"), texts(lists, R.id.tvPlayListName));
        row(lists, 0).performClick();
        assertEquals("Evening Hum added into Road", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(List.of("Bright Pulse", "Evening Hum"), titles(Helper.getPlaylistSongs(main, "Road")));

        // Adding the same song again gives the already-added toast and leaves two songs in Road.
        screen = addTo(host, main, 1);
        row(screen.findViewById(R.id.rvPlayList), 0).performClick();
        assertEquals("Evening Hum already added.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Helper.getPlaylistSongs(main, "Road").size());

        // Row 3 is Night Chime; the favourites entry on this screen stores it in the favourites
        // preference and closes the screen.
        screen = addTo(host, main, 3);
        screen.findViewById(R.id.relFavourite).performClick();
        assertEquals("Favourite Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(List.of("Night Chime"), titles(favourites(main)));
    }

    @Test
    public void playlistDetailPlaysAndRemovesFromFavouritesAndFromThatPlaylistOnly() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        Context app = host.app;
        // Three favourites and two playlists that share Morning Tone, so removing it from one can
        // be shown not to touch the other.
        for (String title : new String[]{"Bright Pulse", "Evening Hum", "Night Chime"}) {
            Helper.addToFavourite(app, song(app, title));
        }
        Helper.createNewPlayList(app, "Road");
        Helper.createNewPlayList(app, "Gym");
        Helper.addToPlayList(app, song(app, "Morning Tone"), "Road");
        Helper.addToPlayList(app, song(app, "Night Chime"), "Road");
        Helper.addToPlayList(app, song(app, "Morning Tone"), "Gym");
        MainActivity main = host.openMain();

        main.findViewById(R.id.relFavourite).performClick();
        PlayListDetailActivity favourites = (PlayListDetailActivity) host.follow();
        RecyclerView songs = favourites.findViewById(R.id.rvPlayListSongs);
        // Tapping row 1 of the favourites plays Evening Hum, and the current-play bar on the
        // detail screen shows its title.
        row(songs, 1).performClick();
        AppHost.settle();
        assertTrue(MediaPlayerService.getInstance().isPlaying());
        assertEquals("Evening Hum", bar(favourites));

        // Removing row 0 drops Bright Pulse from the list shown and from the stored favourites,
        // leaving Evening Hum and Night Chime.
        menu(songs, 0, R.id.removeFromFavourite);
        assertEquals("Remove from favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Evening Hum", "Night Chime"), texts(songs, R.id.tvSongTitle));
        assertEquals(List.of("Evening Hum", "Night Chime"), titles(favourites(app)));
        // The rows left play as shown.
        row(songs, 1).performClick();
        AppHost.settle();
        assertEquals("Night Chime", bar(favourites));
        MediaPlayerService.getInstance().clickNextMusic();
        AppHost.settle();
        assertEquals("Evening Hum", bar(favourites));   // the removed song is not queued
        row(songs, 1).performClick();   // the player has moved on: the tapped song plays again
        AppHost.settle();
        assertEquals("Night Chime", bar(favourites));

        // The detail item adds a DetailDialogFragment to the detail screen's own fragment manager.
        menu(songs, 0, R.id.detail);
        assertTrue(favourites.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DetailDialogFragment));

        // Road, created first, is row 0 of the Playlists tab, which is still built on the main
        // screen under the detail screen.
        row(main.findViewById(R.id.rvPlayList), 0).performClick();
        PlayListDetailActivity road = (PlayListDetailActivity) host.follow();
        RecyclerView roadSongs = road.findViewById(R.id.rvPlayListSongs);
        assertEquals(List.of("Morning Tone", "Night Chime"), texts(roadSongs, R.id.tvSongTitle));
        // Removal changes Road's stored songs only; Gym keeps its Morning Tone.
        menu(roadSongs, 0, R.id.removeFromPlayList);
        assertEquals(List.of("Night Chime"), texts(roadSongs, R.id.tvSongTitle));
        assertEquals(List.of("Night Chime"), titles(Helper.getPlaylistSongs(app, "Road")));
        assertEquals(List.of("Morning Tone"), titles(Helper.getPlaylistSongs(app, "Gym")));
    }

    @Test
    public void createDialogRefusesEmptyFavouritesAndExistingNames() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        Helper.createNewPlayList(host.app, "Road");
        MainActivity main = host.openMain();
        // Road exists before the screen opens; there is no create dialog yet, so the first create
        // call opens it.
        PlayListActivity screen = addTo(host, main, 0);

        // A blank name is refused and the dialog stays open, so the following create calls type
        // into that same dialog.
        create(screen, "  ");
        assertEquals("Enter playlist name", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Favourites counts as taken even though it is not stored as a playlist; after both
        // refusals Road is the only playlist, and it is still empty.
        create(screen, "Favourites");
        assertEquals("Favourites already created.", ShadowToast.getTextOfLatestToast());
        create(screen, "Road");
        assertEquals("Road already created.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Road"), names(Helper.getDatabaseData(main)));
        assertTrue(Helper.getPlaylistSongs(main, "Road").isEmpty());
    }

    // The song as the Songs tab reads it from the device's media library.
    private static SongData song(Context context, String title) {
        // Matches the title exactly; moveToFirst's result is not checked, so a title that is not
        // in the sample leaves the cursor unpositioned and the column reads throw. The try block
        // closes the cursor either way.
        try (Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.TITLE + "=?", new String[]{title}, null)) {
            c.moveToFirst();
            SongData song = new SongData();
            song.setTitle(title);
            song.setArtists(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)));
            song.setAlbum(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)));
            song.setDuration(c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)));
            song.setPath(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
            song.setAlbumId(c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)));
            song.setSize(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)));
            song.setComposer(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
            return song;
        }
    }

    // Songs tab row > more > Add to playlist.
    private static PlayListActivity addTo(AppHost host, MainActivity main, int position) {
        // Opens the overflow menu of a Songs tab row, picks Add to playlist, and takes the
        // PlayListActivity that follow returns.
        menu(main.findViewById(R.id.rvAllSongs), position, R.id.addToPlayList);
        return (PlayListActivity) host.follow();
    }

    // Opens (or reuses) the create dialog, types the name and presses OK.
    private static void create(FragmentActivity screen, String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The id check tells the create dialog apart from other dialogs; a new one is opened when
        // none is showing or the latest is some other dialog.
        if (dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.edtCreatePlayList) == null) {
            screen.findViewById(R.id.tvAddPlayList).performClick();
            AppHost.settle();
            dialog = ShadowDialog.getLatestDialog();
        }
        ((EditText) dialog.findViewById(R.id.edtCreatePlayList)).setText(name);
        dialog.findViewById(R.id.llOk).performClick();
        AppHost.settle();
    }

    private static ArrayList<SongData> favourites(Context context) {
        // Favourites are kept in preferences as a JSON array of SongData; the "[]" default makes
        // an empty store parse to an empty list.
        return JsonUtils.fromJson(PreferenceHelper.getValue(context, PreferenceHelper.FAVOURITE_SONGS, "[]"),
                new TypeToken<ArrayList<SongData>>() {
                });
    }

    private static List<String> titles(List<SongData> songs) {
        List<String> titles = new ArrayList<>();
        for (SongData song : songs) titles.add(song.getTitle());
        return titles;
    }

    /**
     * getDatabaseData returns each playlist as a SongData whose album field holds the playlist
     * name, so these are compared with the names typed in.
     */
    private static List<String> names(List<SongData> playlists) {
        List<String> names = new ArrayList<>();
        for (SongData playlist : playlists) names.add(playlist.getAlbum());
        return names;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String bar(Activity screen) {
        // Reads the title inside the included current-play bar, not a list row that uses the same
        // id.
        return ((TextView) screen.findViewById(R.id.currentPlay).findViewById(R.id.tvSongTitle)).getText().toString();
    }
}

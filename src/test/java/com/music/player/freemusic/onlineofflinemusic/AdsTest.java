/*
 * Robolectric test that opens the main screen over the sample library, checks that the all-songs
 * and artist tabs count exactly the library's rows, then taps the first artist until both outcomes
 * of the interstitial draw have been seen. Each draw is read from the first log line under its
 * tag, and each tap must still open the folder screen with that artist's two songs. At the end no
 * dialog may have been shown. The helpers find a tab's list among the main screen's fragments and
 * lay a list out so that a row exists to click.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.ui.FolderDetailActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.AllSongsFragment;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.ArtistFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The ad calls find no ad, nothing shows and every screen goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void noAdShowsAndEveryScreenGoesOnWithoutAdRows() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();
        // The sample library holds four songs by two artists, so 4 and 2 mean no extra rows were
        // mixed into either list.
        assertEquals(4, list(main, AllSongsFragment.class, R.id.rvAllSongs).getAdapter().getItemCount());
        RecyclerView artists = list(main, ArtistFragment.class, R.id.rvArtists);
        assertEquals(2, artists.getAdapter().getItemCount());

        // The artist tap draws whether to try an interstitial: each way, the artist's songs open.
        Set<Boolean> draws = new HashSet<>();
        // The draw varies from tap to tap, so the loop stops once both outcomes are in the set and
        // gives up after 100 taps; if only one outcome ever appears, the check after the loop
        // fails.
        for (int tap = 0; tap < 100 && draws.size() < 2; tap++) {
            // Clearing the log makes get(0) read this tap's line and not an earlier one; if a tap
            // logs nothing under the tag, get(0) throws.
            ShadowLog.clear();
            row(artists, 0).performClick();
            Activity folder = host.follow();
            draws.add(ShadowLog.getLogsForTag("AdNo--->").get(0).msg.endsWith(" 1"));
            assertTrue(folder instanceof FolderDetailActivity);
            assertEquals(2, ((RecyclerView) folder.findViewById(R.id.rvAllSongs)).getAdapter().getItemCount());
        }
        assertEquals(2, draws.size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Throws an AssertionError when no fragment of the given class is attached, so a missing tab
     * fails with its name.
     */
    private static RecyclerView list(MainActivity main, Class<?> tab, int id) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the list has no view holders and the lookup returns
        // null; the 2000 px height fits the rows used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

/*
 * Robolectric tests of the launch path. The first shows that the splash hands over after 3 seconds
 * but not at 2, and that on a first run the theme picker shows no back button. The picker's tick
 * then opens main and finishes the picker, and a second launch in a fresh host goes from the
 * splash straight to main. The second test checks the picker's 18 themes and moves the selection
 * mark to the third one. It then checks that the choice is shown and saved under theme_id, and
 * that the main and settings screens draw that wallpaper.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.SelectThemeActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.SettingActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch through the splash and the theme picker. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndThemeTest {

    @Test
    public void firstRunGoesThroughThemePickerAndLaterRunsStraightToMain() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        assertTrue(host.launch() instanceof SplashScreenActivity);
        // Null means nothing was started during the first 2000 ms; the next 1000 ms makes 3000 in
        // total and brings the picker.
        assertNull(host.run(2000));
        Activity picker = host.run(1000);
        assertTrue(picker instanceof SelectThemeActivity);
        assertEquals(View.GONE, picker.findViewById(R.id.ivBack).getVisibility());

        picker.findViewById(R.id.ivSetting).performClick();
        assertTrue(host.follow() instanceof MainActivity);
        assertTrue(picker.isFinishing());

        // A new host resets the static state but keeps this test's shared preferences, so the
        // second launch skips the picker.
        host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        host.launch();
        assertTrue(host.run(3000) instanceof MainActivity);
    }

    @Test
    public void chosenThemeIsMarkedSavedAndFollowedByEveryScreen() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        host.launch();
        Activity picker = host.run(3000);
        RecyclerView themes = picker.findViewById(R.id.rvThemes);
        assertEquals(18, themes.getAdapter().getItemCount());
        // Before any choice, row 0 carries the mark.
        assertEquals(View.VISIBLE, selectedMark(themes, 0));

        // Position 2, the third theme, is saved below as wallpaper_3.
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppHost.settle();
        assertEquals(View.GONE, selectedMark(themes, 0));
        assertEquals(View.VISIBLE, selectedMark(themes, 2));
        assertNotNull(((ImageView) picker.findViewById(R.id.ivBackGround)).getDrawable());
        // The choice is stored in the "MusicPlayer" preferences file under the theme_id key.
        assertEquals("wallpaper_3", picker.getSharedPreferences("MusicPlayer", Context.MODE_PRIVATE).getString("theme_id", null));

        picker.findViewById(R.id.ivSetting).performClick();
        MainActivity main = (MainActivity) host.follow();
        // Backgrounds are compared by the resource they were built from, read through resOf, not
        // by their pixels.
        assertEquals(R.drawable.wallpaper_3, resOf(main.getWindow().getDecorView().getBackground()));
        assertEquals(R.drawable.wallpaper_3, resOf(main.findViewById(R.id.ivCurrentPlayBg).getBackground()));
        main.findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = (SettingActivity) host.follow();
        assertEquals(R.drawable.wallpaper_3, resOf(settings.getWindow().getDecorView().getBackground()));
    }

    /**
     * Returns the visibility of the selection mark view in the given row.
     */
    private static int selectedMark(RecyclerView themes, int row) {
        return themes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivSelected).getVisibility();
    }

    /**
     * Robolectric's shadow records the resource id a drawable was created from.
     */
    private static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}

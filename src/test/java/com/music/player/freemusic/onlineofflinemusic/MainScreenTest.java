/*
 * Drives MainActivity under Robolectric through its storage permission flow and its back-button
 * dialogs. Each test builds an AppHost over the sample library and opens the main screen. It then
 * answers the permission request or presses back, and reads the results from Robolectric's
 * shadows: the last permission request, the latest alert dialog and the next started activity. The
 * helpers keep each step the same shape. asked checks that the request names both storage
 * permissions, answer feeds one result to both, and click settles queued work so the dialog or
 * screen that follows exists before the next assertion.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.services.SupportService;
import com.music.player.freemusic.onlineofflinemusic.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The storage permission the main screen needs, and leaving the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Both permissions are asked for together and in this order; asked compares the whole request
     * against this array, so reordering it makes every request check fail.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void storageIsAskedForRefusalShowsDialogAndGrantBuildsTabs() throws Exception {
        // Opened with false, the main screen has no adapter on its pager and asks for storage; the
        // pager gets its adapter only after the grant further down.
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, false);
        MainActivity main = host.openMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertNull(pager.getAdapter());
        PermissionsRequest asked = asked(main);

        // A refusal with no rationale due shows a dialog whose positive button reads Allow;
        // pressing its negative button still produces a new permission request, which
        // assertNotSame tells apart from the first.
        answer(main, asked, PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNotSame(asked, asked(main));

        // Calling onRequestPermissionsResult does not change what the package manager reports, so
        // the grant is set on the shadow application first; follow then lets the five pages and
        // both services come up.
        shadowOf(host.app).grantPermissions(STORAGE);
        answer(main, asked(main), PERMISSION_GRANTED);
        host.follow();
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(host.services.containsKey(MediaPlayerService.class));
        assertTrue(host.services.containsKey(SupportService.class));
    }

    @Test
    public void refusalOffersGrantWhenRationaleIsDueElseTheAppSettings() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, false);
        MainActivity main = host.openMain();
        ViewPager pager = main.findViewById(R.id.viewPager);

        // With the rationale flag set for both permissions, the refusal dialog offers Grant, and
        // pressing it asks again at once.
        for (String permission : STORAGE) {
            shadowOf(host.app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        PermissionsRequest first = asked(main);
        answer(main, first, PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Grant", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNotSame(first, asked(main));

        // Once the flag is cleared, a refusal gives a dialog with Cancel, and its positive button
        // opens this app's details page in Settings, addressed by a package: Uri built from the
        // package name; the pager stays without an adapter.
        for (String permission : STORAGE) {
            shadowOf(host.app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        }
        answer(main, asked(main), PERMISSION_DENIED);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent appSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), appSettings.getData());
        assertNull(pager.getAdapter());

        shadowOf(host.app).grantPermissions(STORAGE);
        // Coming back from Settings is handed in as a result for the settings intent, with code 0
        // and no data; with storage now granted, the screen builds its five pages.
        shadowOf(main).receiveResult(appSettings, 0, null);
        assertEquals(5, pager.getAdapter().getCount());
    }

    @Test
    public void backShowsRateDialogUntilRatedThenExitConfirmation() throws Exception {
        // Opened with storage already granted, so the first back press goes straight to the rate
        // dialog, whose message ends with the app name.
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        MainActivity main = host.openMain();

        main.onBackPressed();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) rate.findViewById(R.id.tvRateMsg)).getText().toString().endsWith(main.getString(R.string.app_name)));
        // Exit on the rate dialog closes it and opens an exit confirmation; that dialog's negative
        // button leaves the activity running.
        click(rate.findViewById(R.id.btnExit));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(rate.isShowing());
        assertEquals("Are you sure you want to exit?", shadowOf(confirm).getMessage().toString());
        click(confirm.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(rate.findViewById(R.id.btnRateUs));
        // Rate us starts a market intent for this package, which the host records in outside, and
        // stores is_rate=true in the MusicPlayer preferences. After that, back skips the rate
        // dialog, and the confirmation's positive button finishes the activity.
        click(rate.findViewById(R.id.btnRateUs));
        host.follow();
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), last(host.outside).getData());
        assertTrue(main.getSharedPreferences("MusicPlayer", Context.MODE_PRIVATE).getBoolean("is_rate", false));

        main.onBackPressed();
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(confirm.findViewById(R.id.btnRateUs));
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
    }

    /**
     * Reads the latest permission request and fails unless it names exactly the two storage
     * permissions in order; it is returned so a caller can compare its identity or answer it.
     */
    private static PermissionsRequest asked(MainActivity main) {
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        return request;
    }

    private static void answer(MainActivity main, PermissionsRequest request, int result) {
        // One result is given for each of the two requested permissions, and the request's own
        // code is reused so the screen's callback matches it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
    }

    private static void click(View view) {
        view.performClick();
        // Settling after the click lets any dialog or activity the click opens be in place before
        // the test reads it.
        AppHost.settle();
    }

    private static Intent last(List<Intent> intents) {
        // Takes the last recorded intent; an empty list throws IndexOutOfBoundsException and fails
        // the test.
        return intents.get(intents.size() - 1);
    }
}

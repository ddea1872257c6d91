/*
 * Drives the settings screen through AppHost. Each test opens the main screen, taps the settings
 * icon to reach SettingActivity, then taps rows and checks what each tap starts: either an in-app
 * screen, which host.follow returns, or an outside intent, which is read as the last entry of
 * host.outside. One test checks that rate-us picks the web address when only an http handler
 * resolves, and the market scheme once a store handler exists. Another repeats the theme tap until
 * both ad-draw outcomes logged under "AdNo--->" have appeared.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.music.player.freemusic.onlineofflinemusic.ui.AboutUsActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.PrivacyPolicyActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.SelectThemeActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen the toolbar gear opens, and its rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsRowsOpenThemeStoreShareMoreAppsAboutAndPolicy() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        SettingActivity settings = openSettings(host);
        String app = settings.getPackageName();

        // The picker opened from settings must show its back arrow.
        Activity theme = open(host, settings, R.id.relChangeTheme);
        assertTrue(theme instanceof SelectThemeActivity);
        assertEquals(View.VISIBLE, theme.findViewById(R.id.ivBack).getVisibility());

        open(host, settings, R.id.relRateUs);
        // Under default settings the rate row's intent carries the market scheme with the package
        // id.
        assertEquals(Uri.parse("market://details?id=" + app), last(host.outside).getData());

        open(host, settings, R.id.relShare);
        Intent chooser = last(host.outside);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, so the shared text is read
        // from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app, share.getStringExtra(Intent.EXTRA_TEXT));

        open(host, settings, R.id.relMoreApp);
        assertEquals(Intent.ACTION_VIEW, last(host.outside).getAction());
        assertTrue(last(host.outside).getDataString().startsWith("https://play.google.com/store/apps/developer?id="));

        Activity about = open(host, settings, R.id.relAbout);
        assertTrue(about instanceof AboutUsActivity);
        assertEquals("V - 3.0", ((TextView) about.findViewById(R.id.tvAppVersion)).getText().toString());
        // Status bar colours differ per screen: black on the about screen here, white on the
        // privacy screen below.
        assertEquals(Color.BLACK, about.getWindow().getStatusBarColor());

        Activity policy = open(host, settings, R.id.relPrivacy);
        assertTrue(policy instanceof PrivacyPolicyActivity);
        WebView page = policy.findViewById(R.id.webView);
        // The WebView shadow records the last URL passed to it, so only the loaded address is
        // checked, not any page content.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("http://www.privacypolicycenter.com/view.php?"));
        assertEquals(Color.WHITE, policy.getWindow().getStatusBarColor());
    }

    @Test
    public void rateUsFallsBackToWebPageWithoutStoreApp() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        SettingActivity settings = openSettings(host);
        String app = settings.getPackageName();
        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // no registered activity resolves. At this point only an http handler exists, so the
        // market link cannot start and the web address is expected instead.
        shadowOf(host.app).checkActivities(true);
        handler(host, "browser", "http");

        open(host, settings, R.id.relRateUs);
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + app), last(host.outside).getData());

        // Once a market-scheme handler is registered, the same tap resolves to the market link
        // again.
        handler(host, "store", "market");
        open(host, settings, R.id.relRateUs);
        assertEquals(Uri.parse("market://details?id=" + app), last(host.outside).getData());
    }

    @Test
    public void changeThemeOpensThePickerOnceWhicheverWayTheAdDrawGoes() throws Exception {
        AppHost host = new AppHost(AppHost.SAMPLE_LIBRARY, true);
        SettingActivity settings = openSettings(host);
        Set<Boolean> draws = new HashSet<>();
        // Taps at most 100 times and stops as soon as both true and false draws have been seen.
        for (int tap = 0; tap < 100 && draws.size() < 2; tap++) {
            ShadowLog.clear();
            settings.findViewById(R.id.relChangeTheme).performClick();
            // A log message ending in " 1" marks one draw outcome. get(0) throws if a tap logged
            // nothing under the tag.
            draws.add(ShadowLog.getLogsForTag("AdNo--->").get(0).msg.endsWith(" 1"));
            assertEquals(SelectThemeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // getNextStartedActivity consumes the queue, so null here proves each tap started the
            // picker exactly once.
            assertNull(shadowOf(settings).getNextStartedActivity());
        }
        // Fails if all 100 taps drew the same outcome.
        assertEquals(2, draws.size());
    }

    private static SettingActivity openSettings(AppHost host) {
        host.openMain();
        // The cast fails if the settings icon opens any other screen.
        return (SettingActivity) open(host, host.current, R.id.ivSetting);
    }

    private static Activity open(AppHost host, Activity screen, int row) {
        screen.findViewById(row).performClick();
        // Returns what host.follow yields, which these tests use as the screen the click opened.
        return host.follow();
    }

    private static void handler(AppHost host, String name, String scheme) {
        // Registers a made-up activity with a VIEW/DEFAULT filter for the given scheme, so that
        // intents with that scheme become resolvable.
        ComponentName component = new ComponentName("org.example." + name, "org.example." + name + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static Intent last(List<Intent> intents) {
        // Throws on an empty list, so calling it asserts that something was sent outside.
        return intents.get(intents.size() - 1);
    }
}

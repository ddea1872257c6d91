/*
 * Common parent for the app's screens. It applies full-screen mode and a user-chosen wallpaper
 * background, and gives subclasses protected helpers that open other screens with slide
 * transitions, open the store listing, share a link and show a song detail dialog. The wallpaper
 * is stored in preferences as a drawable resource name under the theme key; when no name is
 * stored, the first wallpaper's name is saved as the default so later reads find it. The
 * background is reapplied on every resume, so a theme chosen on another screen appears when the
 * user returns.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.frgaments.DetailDialogFragment;
import com.music.player.freemusic.onlineofflinemusic.utils.AdManager;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

import java.util.Random;

public abstract class BaseActivity extends AppCompatActivity {

    protected MediaPlayerService mediaPlayerService;

    private UnifiedNativeAd unifiedNativeAdLoad;
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppUtils.setFullScreen(this);

        super.onCreate(savedInstanceState);
        // Each screen gets a new service object here; FolderDetailActivity's click handlers
        // reassign it from MediaPlayerService.getInstance before playing.
        mediaPlayerService = new MediaPlayerService();
    }

    @Override
    protected void onResume() {
        super.onResume();

        setBackGround();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the resource id found by looking up the stored name among this package's drawables;
     * getIdentifier yields 0 if no drawable has that name. With nothing stored, it returns the
     * first wallpaper and saves that wallpaper's name as the default.
     */
    protected int getBackGroundDrawable() {
        String resourceName = PreferenceHelper.getValue(this, PreferenceHelper.THEME_ID, "");
        int drawable = R.drawable.wallpaper_1;
        if (resourceName != null && !TextUtils.isEmpty(resourceName)) {
            drawable = getResources().getIdentifier(resourceName, "drawable", getPackageName());
        } else {
            PreferenceHelper.setValue(this, PreferenceHelper.THEME_ID, getResources().getResourceEntryName(R.drawable.wallpaper_1));
        }

        return drawable;
    }

    /**
     * Uses the same lookup as getBackGroundDrawable but applies the result to the window's decor
     * view, which sits behind the whole layout.
     */
    protected void setBackGround() {
        String resourceName = PreferenceHelper.getValue(this, PreferenceHelper.THEME_ID, "");
        if (resourceName != null && !TextUtils.isEmpty(resourceName)) {
            int resId = getResources().getIdentifier(resourceName, "drawable", getPackageName());
            getWindow().getDecorView()
                    .setBackground(ContextCompat.getDrawable(this, resId));
        } else {
            PreferenceHelper.setValue(this, PreferenceHelper.THEME_ID, getResources().getResourceEntryName(R.drawable.wallpaper_1));
            getWindow().getDecorView()
                    .setBackground(ContextCompat.getDrawable(this, R.drawable.wallpaper_1));
        }
    }

    protected void openSetting() {
        startActivity(new Intent(this, SettingActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void showDetailDialog(SongData songData) {
        // The song is serialized to JSON for the dialog, so the dialog works on its own copy
        // rather than this object.
        DetailDialogFragment.getDetailDialog(JsonUtils.toJson(songData)).show(getSupportFragmentManager(), "");
    }

    protected void openMediaPlayingScreen() {
        startActivity(new Intent(this, MediaPlayingActivity.class));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    protected void openAddToPlayList(SongData songData) {
        // The song travels as a JSON string extra under PlayListActivity.EXTRA_SONG.
        startActivity(new Intent(this, PlayListActivity.class).putExtra(PlayListActivity.EXTRA_SONG, JsonUtils.toJson(songData)));
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    protected void openSelectThemeScreen() {
        startActivity(new Intent(this, SelectThemeActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void openRateUs() {
        // The market scheme opens the store app directly; if no activity handles it, the catch
        // falls back to the store's web page for the same package id.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so older devices use NEW_TASK
        // instead; NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }
    }

    protected void openShare() {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The shared text is a store link built from this app's package name, and the chooser asks
        // the user to pick the receiving app each time.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, "Share with"));
    }

    protected void moreApps() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
        startActivity(intent);
    }

    protected void openAboutUsScreen() {
        startActivity(new Intent(this, AboutUsActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void openPrivacyPolicyScreen() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    protected void openSelectThemeWithAd() {
        if (AppUtils.isNetworkAvailable(this)) {
            int min = 0;
            int max = 3;
            Random random = new Random();
            // nextInt(3) + 0 yields 0, 1 or 2, so only a draw of 1, about one tap in three, tries
            // to show an ad; other draws and offline devices go straight to the theme screen.
            int adDraw = random.nextInt(max - min) + min;
            Log.e("AdNo--->", "onClick: " + adDraw);
            if (adDraw == 1) {
                // If the ad is ready, it is shown and the theme screen opens from the listener
                // below once the ad closes; if not, a new ad load is requested and the theme
                // screen opens at once.
                if ((new AdManager(BaseActivity.this)).getAd().isLoaded()) {
                    Log.e("loadAdShow--->", "loadAd: ");

                    (new AdManager(BaseActivity.this)).getAd().show();

                } else {
                    Log.e("loadAd--->", "loadAd: ");
                    (new AdManager(BaseActivity.this)).createAd(BaseActivity.this);
                    openSelectThemeScreen();
                    return;
                }


                (new AdManager(BaseActivity.this)).getAd().setAdListener(new AdListener() {

                    // Closing the ad opens the theme screen and then requests the next ad.
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        openSelectThemeScreen();
                        (new AdManager(BaseActivity.this)).createAd(BaseActivity.this);

                    }

                    // A load failure still opens the theme screen, so the tap is not lost.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Code to be executed when an ad request fails.
                        super.onAdFailedToLoad(loadAdError);
                        openSelectThemeScreen();

                    }

                });
            } else {
                openSelectThemeScreen();
            }
        } else {
            openSelectThemeScreen();
        }
    }
}

/*
 * Full-screen launch screen that asks AdManager for an ad as soon as it is created, waits 2.5
 * seconds, then either shows the ad or moves on. The destination depends on the saved theme: the
 * theme picker if none is stored, otherwise the main screen. Offline, or when the ad is not ready,
 * navigation happens at once; after a shown ad it waits for the ad to be closed.
 */
package com.music.player.freemusic.onlineofflinemusic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivitySplashScreenBinding;
import com.music.player.freemusic.onlineofflinemusic.utils.AdManager;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.PreferenceHelper;

public class SplashScreenActivity extends AppCompatActivity {

    ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the layout is first drawn without
        // the status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        new AdManager(this).createAd(this);

        // The no-argument Handler posts to the looper of the thread that builds it, here the main
        // thread, so loadAd runs on the UI thread 2500 ms after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        }, 2500);

    }

    private void nextScreen() {
        // The stored theme id defaults to an empty string, so a missing value and an empty one
        // both open the theme picker, flagged as coming from the splash.
        if (TextUtils.isEmpty(PreferenceHelper.getValue(SplashScreenActivity.this, PreferenceHelper.THEME_ID, ""))) {
            startActivity(new Intent(SplashScreenActivity.this, SelectThemeActivity.class).putExtra(SelectThemeActivity.IS_FROM_SPLASH, true));
        } else {
            startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        }
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void loadAd() {
        // Offline, the ad step is skipped. Online with a ready ad, navigation waits for
        // onAdClosed. Online without one, a new load starts and the next screen opens at once.
        if (AppUtils.isNetworkAvailable(this)) {
            if (new AdManager(this).getAd().isLoaded()) {
                Log.e("loadAdShow--->", "loadAd: ");
                new AdManager(this).getAd().show();
            } else {
                Log.e("loadAd--->", "loadAd: ");
                new AdManager(this).createAd(this);
                nextScreen();
            }

            // The listener is attached after show(). Closing the ad navigates and starts the next
            // load; a failed load does not, as the next screen has already been opened.
            new AdManager(this).getAd().setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    nextScreen();
                    new AdManager(SplashScreenActivity.this).createAd(SplashScreenActivity.this);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        } else {
            nextScreen();
        }
    }
}

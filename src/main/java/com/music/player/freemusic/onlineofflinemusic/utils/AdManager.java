package com.music.player.freemusic.onlineofflinemusic.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.music.player.freemusic.onlineofflinemusic.R;

import java.lang.ref.WeakReference;
import java.util.Random;

/**
 * Keeps one interstitial ad and a weak reference to one context in static fields, so every
 * AdManager instance shares them and the most recent assignment wins.
 */
public class AdManager {

    private static AdManager singleton;
    private static InterstitialAd interstitialAd;
    private static WeakReference<Context> context;
    /**
     * The context goes into a static field, so the last constructed instance decides which context
     * the dialog in LoadFullScreenAddDialog uses for all instances. The reference is weak, so a
     * finished Activity is not kept alive by it.
     */
    public AdManager(Context context) {
        AdManager.context = new WeakReference<>(context);
    }
    /**
     * Loads the shared interstitial and reloads it after each close, so the next show can find a
     * loaded ad.
     */
    public void createAd(Context context){
        interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Log.e("onAdClosed--->", "onAdClosed:AdManager ");
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * A limit of 1 always tries to show an ad. Any larger limit shows one only when a random draw
     * hits 1. The limit must be at least 1, because Random.nextInt throws on zero or negative
     * bounds.
     */
    public void LoadFullScreenAddDialog(int adProgressLimit) {
        InterstitialAd interstitialAd1 = AdManager.this.getAd();

        if (adProgressLimit == 1) {
            if (interstitialAd1 != null) {
                if (interstitialAd1.isLoaded()) {
                    Log.e("TAG", "LoadFullScreenAdd: load ad ");
                    new AdManager.AdShowingDialog(context.get()).execute();

                } else {
                    Log.e("TAG", "LoadFullScreenAdd: not load ");
                    // If the ad has not loaded yet, DisplayAd replaces the shared ad and shows the
                    // new one as soon as it loads.
                    DisplayAd(context.get());
                }
            } else {
                Log.e("TAG", "LoadFullScreenAdd: null ");
            }
        } else {
            Random rand = new Random();
            // The draw is uniform over 0 to limit-1, so the chance is 1 in limit. For example, a
            // limit of 4 shows an ad 25% of the time.
            int no=rand.nextInt(adProgressLimit);
            if (no==1){
                Log.e("interstitialAd1--->", "LoadFullScreenAddDialog: "+interstitialAd1);
                Log.e("no1--->", "LoadFullScreenAddDialog: "+no);
                if (interstitialAd1 != null) {
                    if (interstitialAd1.isLoaded()) {
                        Log.e("TAG", "LoadFullScreenAdd: load ad ");
                        new AdManager.AdShowingDialog(context.get()).execute();

                    } else {
                        Log.e("TAG", "LoadFullScreenAdd: not load ");
                        DisplayAd(context.get());
                    }
                } else {
                    Log.e("TAG", "LoadFullScreenAdd: null ");
                }
            }

        }

    }


    /**
     * Replaces the shared interstitial and shows it from onAdLoaded, after the progress dialog.
     * Its onAdClosed is empty, so this ad does not reload after closing, unlike the one from
     * createAd.
     */
    public void DisplayAd(final Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "onAdLoaded: load 1 ad");
                new AdManager.AdShowingDialog(context).execute();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG~~~", "Filed to load Native Ad : " + loadAdError);
                // On a load failure this falls back to LoadFullScreenAdd(1), which shows only if
                // getAd() reports a loaded ad.
                AdManager.this.LoadFullScreenAdd(1);
            }
        });
    }

    public void LoadAdaptiveBanner(final Activity activity, final AdView adView) {

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setAdSize(getAdSize(activity));

        // Start loading the ad
        adView.loadAd(adRequest);

        // Kept hidden until onAdLoaded, so no empty banner space shows while loading or after a
        // failure.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG~~~", "Filed to load Adaptive BannerAd : " + loadAdError);
            }
        });
    }

    private AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp. For example, 1080 px at density 3.0 gives a 360 dp ad width.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Acts only for a limit of 1; any other value does nothing. It shows the ad right away,
     * without the progress dialog.
     */
    public void LoadFullScreenAdd(int adProgressLimit) {
        InterstitialAd interstitialAd = AdManager.this.getAd();
        if (adProgressLimit == 1) {
            if (interstitialAd != null) {
                if (interstitialAd.isLoaded()) {
                    Log.e("TAG", "LoadFullScreenAdd: load ad ");
                    interstitialAd.show();
                }
            }
        }
    }


    /**
     * Shows a non-cancelable progress dialog for about a second, then shows the ad. onPreExecute
     * and onPostExecute run on the UI thread, and the wait runs off it. Once the Activity is
     * destroyed its window is gone, so the dialog is neither shown nor dismissed, and no ad shows.
     */
    private class AdShowingDialog extends AsyncTask<Void, Integer, Void> {
        ProgressDialog progress;
        Context context;

        public AdShowingDialog(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (((Activity) context).isDestroyed()) {
                cancel(false);
                return;
            }
            progress = new ProgressDialog(context, R.style.ProgressDialogStyle);
            progress.setTitle("");
            progress.setMessage("Showing Ads...");
            progress.setCancelable(false); // disable dismiss by tapping outside of the dialog
            progress.show();
        }

        @Override
        protected Void doInBackground(Void... aVoid) {
            try {
                Thread.sleep(1000);
            } catch (Exception ex) {
                Log.d("Exception", ex.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (((Activity) context).isDestroyed()) {
                return;
            }
            progress.dismiss();
            // Shows whatever getAd() returns at this moment, which DisplayAd may have replaced
            // since this task started.
            getAd().show();

        }
    }

    /**
     * Returns null until createAd or DisplayAd has run.
     */
    public InterstitialAd getAd() {
        return interstitialAd;
    }

}

/*
 * Shared navigation for the app's fragments. Each helper starts a folder-detail, playlist or
 * playlist-detail activity, or opens a song detail dialog, passing songs as JSON strings in intent
 * extras or arguments. The two WithNavigation helpers may first show an interstitial from
 * AdManager when the network is available. They then navigate either immediately or from the ad's
 * close or failure callback, so in that case the target screen opens after the ad.
 */
package com.music.player.freemusic.onlineofflinemusic.ui.frgaments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.ui.FolderDetailActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.PlayListActivity;
import com.music.player.freemusic.onlineofflinemusic.ui.PlayListDetailActivity;
import com.music.player.freemusic.onlineofflinemusic.utils.AdManager;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import java.util.Random;

public class BaseFragment extends Fragment {
    MediaPlayerService mediaPlayerService;
    private UnifiedNativeAd unifiedNativeAdLoad;
    private AdLoader adLoader;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance creates its own MediaPlayerService object here.
        mediaPlayerService = new MediaPlayerService();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The song is serialized to JSON, and DetailDialogFragment parses it back in its onCreate.
     */
    protected void showDetailDialog(SongData song) {
        DetailDialogFragment viewDialog = DetailDialogFragment.getDetailDialog(JsonUtils.toJson(song));
        viewDialog.show(getFragmentManager(), "");
    }

    protected void openFolderDetail(String song, String title) {
        // openFolderDetailWithNavigation reaches this directly or after an ad closes; the slide
        // animation is applied after startActivity.
        startActivity(new Intent(getActivity(), FolderDetailActivity.class)
                .putExtra("song_list", song)
                .putExtra("title", title));
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Unlike openFolderDetail, no transition override is applied here.
     */
    protected void openPlayListDetail(String song, String title, boolean isFromFav) {
        startActivity(new Intent(getActivity(), PlayListDetailActivity.class)
                .putExtra("songs", song)
                .putExtra("title", title)
                .putExtra("is_from_fav", isFromFav));
    }

    protected void openAddToPlayList(SongData song) {
        startActivity(new Intent(getActivity(), PlayListActivity.class)
                .putExtra(PlayListActivity.EXTRA_SONG, JsonUtils.toJson(song)));
        // Uses a slide-up animation for the playlist picker, unlike the side slide used for folder
        // details.
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * There are three outcomes. With no network, or a random value other than 1, it navigates at
     * once. With value 1 and no loaded ad, it requests a new ad and navigates at once. With value
     * 1 and a loaded ad, it shows the ad and defers navigation to the listener below.
     */
    protected void openFolderDetailWithNavigation(String song, String title) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // Show an interstitial on roughly one in three navigations
            final int randomno = new Random().nextInt(3);
            Log.e("AdNo--->", "onClick: " + randomno);

            if (randomno == 1) {
                if (new AdManager(getActivity()).getAd().isLoaded()) {
                    Log.e("loadAdShow--->", "loadAd: ");

                    new AdManager(getActivity()).getAd().show();

                } else {
                    Log.e("loadAd--->", "loadAd: ");

                    // A new ad is requested so that a later navigation may find one loaded.
                    new AdManager(getActivity()).createAd(getActivity());
                    openFolderDetail(song, title);
                    return;
                }
                // The listener is set on each shown ad, so the latest song and title win.
                new AdManager(getActivity()).getAd().setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        openFolderDetail(song, title);

                        // The next interstitial is requested after the screen is opened, ready for
                        // a later navigation.
                        new AdManager(getActivity()).createAd(getActivity());

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Navigation still happens when the ad reports a failure.
                        openFolderDetail(song, title);


                    }
                });
            } else {
                openFolderDetail(song, title);

            }

        } else {
            openFolderDetail(song, title);

        }
    }

    /**
     * Uses the same branches and random one-in-three gate as openFolderDetailWithNavigation,
     * ending in openPlayListDetail with the isFromFav flag carried through.
     */
    protected void openPlayListDetailWithNavigation(String song, String title, boolean isFromFav) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // Show an interstitial on roughly one in three navigations
            final int randomno = new Random().nextInt(3);
            Log.e("AdNo--->", "onClick: " + randomno);

            if (randomno == 1) {
                if (new AdManager(getActivity()).getAd().isLoaded()) {
                    Log.e("loadAdShow--->", "loadAd: ");

                    new AdManager(getActivity()).getAd().show();

                } else {
                    Log.e("loadAd--->", "loadAd: ");

                    new AdManager(getActivity()).createAd(getActivity());
                    openPlayListDetail(song, title, isFromFav);
                    return;
                }
                new AdManager(getActivity()).getAd().setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();

                        openPlayListDetail(song, title, isFromFav);

                        new AdManager(getActivity()).createAd(getActivity());

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        openPlayListDetail(song, title, isFromFav);


                    }
                });
            } else {
                openPlayListDetail(song, title, isFromFav);

            }

        } else {
            openPlayListDetail(song, title, isFromFav);

        }
    }


}

/*
 * Lists every audio file in MediaStore, sorted by title, plays a tapped song through
 * MediaPlayerService and handles each song's menu options. A background task fills songData with
 * songs whose files exist, then the adapter is built; when a native ad arrives it is inserted into
 * the list, currentPlaying is reset and the adapter is rebuilt. A tap copies the whole list into
 * the static Constants.mListSongPlaylist and plays the entry at the tapped position, so list
 * positions, adapter rows and Constants.songPosition all refer to the same indices.
 */
package com.music.player.freemusic.onlineofflinemusic.ui.frgaments;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.adapters.AllSongsAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentAllSongsBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.events.SongMoreOptionsClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.services.MediaPlayerService;
import com.music.player.freemusic.onlineofflinemusic.utils.Constants;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;

import java.io.File;
import java.util.ArrayList;

public class AllSongsFragment extends BaseFragment implements ItemClickListener, SongMoreOptionsClickListener {

    FragmentAllSongsBinding binding;
    /**
     * Holds SongData rows and, once loaded, a UnifiedNativeAd, which is why it is typed as Object.
     */
    private ArrayList<Object> songData = new ArrayList<>();
    private AllSongsAdapter allSongsAdapter;

    /**
     * Position of the last tapped item. -1 means none yet, or the ad has since shifted the rows,
     * so the next tap always plays.
     */
    private int currentPlaying = -1;

    private AdLoader adLoader;
    private boolean isNativeAdLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentAllSongsBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // THREAD_POOL_EXECUTOR runs the query in parallel with other AsyncTasks rather than
        // queuing behind them on the default serial executor.
        new FetchAllSongs().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class FetchAllSongs extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            getAllSongs();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The ad is requested only when at least one song exists, but the adapter step always
            // runs so the progress bar is hidden.
            if (songData.size() > 0) {
                loadNativeAd();
            }
            setAllSongsAdapter();
        }
    }

    /**
     * Called once after loading and again after ad insertion; each call builds a new adapter over
     * the same list. With an empty list it only hides the progress bar.
     */
    private void setAllSongsAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        if (songData != null && songData.size() != 0) {
            allSongsAdapter = new AllSongsAdapter(getActivity());
            allSongsAdapter.setSongDataList(songData);
            allSongsAdapter.setItemClickListener(this);
            allSongsAdapter.setSongMoreOptionsClickListener(this);
            binding.rvAllSongs.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvAllSongs.setHasFixedSize(true);
            binding.rvAllSongs.setNestedScrollingEnabled(false);
            binding.rvAllSongs.setAdapter(allSongsAdapter);
        }
    }

    private void getAllSongs() {
        try {
            Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            ContentResolver musicResolver = getActivity().getContentResolver();
            Cursor cursor = musicResolver.query(musicUri, null, null, null, MediaStore.Audio.Media.TITLE + " ASC");
            if (cursor != null) {
                // The cursor starts before its first row, so moveToNext visits every row, and an
                // empty result adds nothing.
                while (cursor.moveToNext()) {

                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                    long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                    String audioId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));

                    int sizeColumn =
                            cursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.SIZE);
                    String size = cursor.getString(sizeColumn);


                    SongData songData = new SongData();
                    songData.setTitle(title);
                    songData.setSize(size);
                    songData.setAlbum(album);
                    songData.setArtists(artist);
                    songData.setDuration(duration);
                    songData.setPath(path);
                    songData.setAlbumId(albumId);
                    // The audio _ID is stored through setComposer.
                    songData.setComposer(audioId);
                    songData.setSelected(false);

                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        // continue moves on to the next row, so entries whose path is not an
                        // existing regular file never reach the list.
                        if(file==null || !file.exists() || !file.isFile()) continue;

                        this.songData.add(songData);
                    }
                }
                cursor.close();
            }
        } catch (Exception ex) {
            // A failure is only printed; songs added before it stay in the list.
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemClicked(int position) {
        // A new list is built on every tap and includes any inserted ad, so playlist indices match
        // adapter rows.
        Constants.mListSongPlaylist = new ArrayList<>();
        Constants.mListSongPlaylist.addAll(songData);

        // Tapping the song that is playing again does not restart playback.
        if (position != currentPlaying || position != Constants.songPosition) {
            Constants.isPlayingFirst = true;
            currentPlaying = position;
            Constants.songPosition = position;
            try {
                // mediaPlayerService is inherited. If getInstance returns null nothing plays, but
                // both positions have already been updated.
                mediaPlayerService = MediaPlayerService.getInstance();
                if (mediaPlayerService != null && Constants.mListSongPlaylist != null && Constants.mListSongPlaylist.size() > 0) {
                    // The entry is cast to SongData; any exception here is caught and printed, and
                    // playback does not start.
                    mediaPlayerService.playSong((SongData) Constants.mListSongPlaylist.get(Constants.songPosition));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onMoreOptionClicked(SongData songData, int position, String option) {
        if (option.equalsIgnoreCase(getResources().getString(R.string.title_add_to_play_list))) {
            openAddToPlayList(songData);
        } else if (option.equalsIgnoreCase(getResources().getString(R.string.title_add_to_favourite))) {
            addToFavourite(songData);
        } else if (option.equalsIgnoreCase(getResources().getString(R.string.title_detail))) {
            showDetailDialog(songData);
        }
    }

    private void addToFavourite(SongData songData) {
        // Delegates to Helper with the hosting activity as context.
        Helper.addToFavourite(getActivity(), songData);
    }

    private void loadNativeAd() {
        try {
            // Requests one native ad with the ad unit id from resources; a failure is only logged
            // and leaves the list unchanged.
            adLoader = new AdLoader.Builder(getActivity(), getString(R.string.native_id))
                    .forUnifiedNativeAd(
                            new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                @Override
                                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                    // The ad is inserted only once the loader reports it is no
                                    // longer loading.
                                    if (!adLoader.isLoading()) {
                                        insertAdsInMenuItems(unifiedNativeAd);
                                        isNativeAdLoaded = true;
                                    }
                                }
                            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("TAG~~~", "Filed to load Native Ad : " + adError);
                }
            }).build();
            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertAdsInMenuItems(UnifiedNativeAd unifiedNativeAd) {
        if (unifiedNativeAd == null) {
            return;
        }
        if (songData.size() < 1) {
            songData.add(unifiedNativeAd);
        } else {
            // Inserting at index 1 shifts every later row down by one: [S0, S1, S2] becomes [S0,
            // ad, S1, S2], so S1 moves from row 1 to row 2. An empty list gets the ad at index 0.
            songData.add(1, unifiedNativeAd);
        }
        currentPlaying = -1;
        setAllSongsAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every native ad in the list is destroyed with the fragment so its resources are
        // released.
        for (Object item : songData)
            if (item instanceof UnifiedNativeAd) ((UnifiedNativeAd) item).destroy();
    }
}

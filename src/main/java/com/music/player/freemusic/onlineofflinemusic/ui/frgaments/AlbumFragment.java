/*
 * Lists the device's albums from MediaStore on a background thread, shows them in a RecyclerView
 * and opens an album's songs when one is tapped. getAlbums walks the album table in name order,
 * keeps one entry per album name and calls numOfsongs to count that album's audio files that exist
 * on disk. numOfsongs also stores those songs in a static map keyed by album name, which
 * onItemClicked turns into JSON for the detail screen. Once albums are found, one native ad is
 * requested; when it arrives it is inserted into the list and the adapter is rebuilt.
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
import com.music.player.freemusic.onlineofflinemusic.adapters.AlbumAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentAlbumBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class AlbumFragment extends BaseFragment implements ItemClickListener {

    FragmentAlbumBinding binding;
    /**
     * Holds SongData albums and, once loaded, a UnifiedNativeAd, which is why it is typed as
     * Object.
     */
    private ArrayList<Object> albumList = new ArrayList<>();
    private AlbumAdapter albumAdapter;
    /**
     * Static, so it is shared by every instance of this fragment; each numOfsongs call that
     * succeeds replaces the entry for its album name.
     */
    public static HashMap<String, ArrayList<SongData>> stringArrayListHashMap = new HashMap<>();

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
        binding = FragmentAlbumBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The progress bar stays visible until setAlbumAdapter hides it, which happens even when
        // no album is found.
        binding.progressBar.setVisibility(View.VISIBLE);
        // THREAD_POOL_EXECUTOR runs the query in parallel with other AsyncTasks rather than
        // queuing behind them on the default serial executor.
        new FetchAlbums().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class FetchAlbums extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread and fills albumList, which onPostExecute reads on the UI
            // thread only after this returns.
            getAlbums();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The ad is requested only when at least one album was found, but the adapter step
            // always runs so the progress bar is hidden.
            if (albumList.size() > 0) {
                loadNativeAd();
            }
            setAlbumAdapter();
        }
    }

    /**
     * Called once after loading and again after an ad is inserted; each call builds a new adapter
     * over the same list. With an empty list it only hides the progress bar.
     */
    private void setAlbumAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        if (albumList != null && albumList.size() != 0) {
            albumAdapter = new AlbumAdapter(getActivity());
            albumAdapter.setAlbumList(albumList);
            albumAdapter.setItemClickListener(this);
            binding.rvAlbums.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvAlbums.setHasFixedSize(true);
            binding.rvAlbums.setNestedScrollingEnabled(false);
            binding.rvAlbums.setAdapter(albumAdapter);
        }
    }

    private void getAlbums() {
        try {
            // Album names already handled, so rows that share a name produce one entry: for two
            // rows named "Live", only the first is counted and listed.
            ArrayList<String> albumExits = new ArrayList<>();
            Uri albumUri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
            ContentResolver musicResolver = getActivity().getContentResolver();

            Cursor cursor = musicResolver.query(albumUri, null,null,null,MediaStore.Audio.Albums.ALBUM + " ASC");
            cursor.moveToFirst();
            if (cursor != null && cursor.getCount() > 0) {
                do {
                    int albumNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM);
                    int artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST);
                    int albumArtColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.ALBUM_ART);
                    // The index found here is not kept, but getColumnIndexOrThrow throws if the
                    // column is missing, which the catch below turns into an early stop that keeps
                    // the albums added so far.
                    cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums.NUMBER_OF_SONGS);

                    SongData songData = new SongData();
                    songData.setAlbumId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Albums._ID)));
                    songData.setAlbum(cursor.getString(albumNameColumn));
                    songData.setArtists(cursor.getString(artistColumn));
                    songData.setAlbumArt(cursor.getString(albumArtColumn));
                    songData.setSelected(false);

                    // The track count is computed only for a name's first row, and the album is
                    // listed only if at least one of its files exists; an album with three rows,
                    // one of whose files was deleted, shows 2.
                    if (!albumExits.contains(cursor.getString(albumNameColumn))){
                        int numOfTracks = numOfsongs(cursor.getString(albumNameColumn));
                        songData.setNo_of_song(String.valueOf(numOfTracks));
                        albumExits.add(cursor.getString(albumNameColumn));
                        if (numOfTracks != 0)
                            albumList.add(songData);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            // Any failure, such as a missing column, is only printed; albumList keeps whatever was
            // added before it.
            ex.printStackTrace();
        }
    }

    /**
     * Counts the media rows whose ALBUM equals albumName and whose DATA path is an existing
     * regular file. If no row matches, moveToFirst leaves the cursor before the first row, the
     * first getString throws, and the catch returns 0 without updating the map.
     */
    public int numOfsongs(String albumName) {
        Cursor cursor = null;
        try {
            Uri uri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            cursor = getActivity().getContentResolver().query(uri, null,
                    MediaStore.Audio.Media.ALBUM + "=?", new String[]{albumName}, null);
            ArrayList<SongData> albumsLDataList = new ArrayList<>();
            int NoOfSong = 0;
            cursor.moveToFirst();
            do {
                String title = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE));
                String artist = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ARTIST));
                String album = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM));
                long duration = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DURATION));
                String path = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DATA));
                long albumId = cursor.getLong(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM_ID));
                String audioId = cursor.getString(cursor.getColumnIndex(android.provider.MediaStore.Audio.Media._ID));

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
                    // Inside a do-while, continue jumps to the moveToNext() condition, so a row
                    // whose file is gone is skipped without ending the loop.
                    if(file==null || !file.exists() || !file.isFile()) continue;
                    NoOfSong++;
                    albumsLDataList.add(songData);
                    Log.e("audioId", "    " + NoOfSong);
                }
            } while (cursor.moveToNext());
            cursor.close();

            // Only reached when the whole cursor was read without error, so the map never holds a
            // partial list.
            stringArrayListHashMap.put(albumName, albumsLDataList);
            return NoOfSong;
        } catch (Exception e) {
            if (cursor != null) cursor.close();
            return 0;
        }
    }

    @Override
    public void onItemClicked(int position) {
        // Looks up the tapped album's name, takes the song list numOfsongs cached for it,
        // serializes it with JsonUtils and passes the JSON and the name to the inherited
        // navigation helper.
        openFolderDetailWithNavigation(JsonUtils.toJson(stringArrayListHashMap.get(((SongData) albumList.get(position)).getAlbum())), ((SongData) albumList.get(position)).getAlbum());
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
        if (albumList.size() < 1) {
            albumList.add(unifiedNativeAd);
        } else {
            // Index 1 keeps the first album on top: [A, B, C] becomes [A, ad, B, C]. An empty list
            // gets the ad at index 0.
            albumList.add(1, unifiedNativeAd);
        }
        setAlbumAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every native ad in the list is destroyed with the fragment so its resources are
        // released.
        for (Object item : albumList)
            if (item instanceof UnifiedNativeAd) ((UnifiedNativeAd) item).destroy();
    }
}

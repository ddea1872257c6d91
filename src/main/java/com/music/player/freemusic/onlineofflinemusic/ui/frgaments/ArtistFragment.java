/*
 * Lists device artists in a two-column grid. A background task reads the media store's artist
 * table in name order. For each artist it counts the tracks whose file still exists, caches those
 * tracks in a static map keyed by artist name, and drops artists with none. When the task
 * finishes, one native ad is requested if any artist was found and is slotted into the same list,
 * then the adapter is rebuilt. Tapping an artist opens its cached tracks as JSON through the base
 * fragment's navigation helper.
 */
package com.music.player.freemusic.onlineofflinemusic.ui.frgaments;

import android.content.Context;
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

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.adapters.ArtistsAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentArtistBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ArtistFragment extends BaseFragment implements ItemClickListener {
    FragmentArtistBinding binding;
    private ArtistsAdapter artistsAdapter;
    /**
     * Holds both SongData artist entries and UnifiedNativeAd objects; every adapter built by
     * setArtistsAdapter is given this same list instance.
     */
    private ArrayList<Object> artistsList = new ArrayList<>();


    /**
     * Static, so it is shared by every instance. getNoArtistSong fills it on the background
     * thread, one entry per artist name, replacing any earlier entry for that name, and
     * onItemClicked reads it.
     */
    public static HashMap<String, ArrayList<SongData>> stringArrayListHashMap = new HashMap<>();

    private AdLoader adLoader;

    private boolean isNativeAdLoaded = false;

    public ArtistFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setArtistsAdapter hides the progress bar and initView then shows it. This order leaves
        // the bar visible until onPostExecute rebuilds the adapter and hides it again.
        binding = FragmentArtistBinding.inflate(inflater, container, false);
        setArtistsAdapter();
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // THREAD_POOL_EXECUTOR lets the query run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        new FetchArtist().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Builds a fresh adapter over artistsList each time it runs: once with an empty list at view
     * creation, again after the fetch, and again after an ad is inserted.
     */
    private void setArtistsAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        artistsAdapter = new ArtistsAdapter(getActivity());
        artistsAdapter.setArtistsList(artistsList);
        artistsAdapter.setItemClickListener(this);
        binding.rvArtists.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rvArtists.setHasFixedSize(true);
        binding.rvArtists.setNestedScrollingEnabled(false);
        binding.rvArtists.setAdapter(artistsAdapter);
    }

    /**
     * Runs on the FetchArtist worker thread. Any exception is printed and ends the loop, keeping
     * the artists added so far, and the finally block closes the cursor in every case.
     */
    private void getArtists() {
        Cursor cursor = null;
        try {
            cursor = getActivity().getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                    null, null, null, MediaStore.Audio.Artists.ARTIST + " ASC");

            cursor.moveToFirst();
            if (cursor != null) {
                if(cursor.getCount() > 0){
                    do {
                        int id = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists._ID);
                        int songs = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
                        int name = cursor.getColumnIndexOrThrow(MediaStore.Audio.Artists.ARTIST);

                        SongData songData = new SongData();
                        songData.setAlbumId(cursor.getLong(id));
                        // The artist name is stored in the album field; onItemClicked uses
                        // getAlbum() as the key into stringArrayListHashMap, matching the key
                        // getNoArtistSong writes.
                        songData.setAlbum(cursor.getString(name));
                        songData.setNo_of_song(cursor.getString(name));
                        songData.setArtists(cursor.getString(id));
                        songData.setSelected(false);

                        // Only artists with at least one existing audio file are listed
                        int Total_Song = getNoArtistSong(getActivity(), cursor.getString(name));
                        if(Total_Song != 0){
                            // Overwrites the no_of_song value set above with the count of tracks
                            // whose files exist.
                            songData.setNo_of_song(String.valueOf(Total_Song));

                            artistsList.add(songData);
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Queries every media row whose ARTIST equals the given name exactly, builds a SongData for
     * each, and keeps only rows whose DATA path is non-empty and names an existing regular file.
     * For example, 5 matching rows of which 2 files are gone give a return value of 3 and a cached
     * list of 3 songs.
     */
    public int getNoArtistSong(Context context, String artists) {
        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(musicUri, null, MediaStore.Audio.Media.ARTIST + " = ?", new String[]{artists}, null);
        ArrayList<SongData> songs = new ArrayList<>();
        int nobSong = 0;
        while (cursor.moveToNext()) {
            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            String performer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
            long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
            String audioId = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            String size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

            SongData songData = new SongData();
            songData.setTitle(title);
            songData.setSize(size);
            songData.setAlbum(album);
            songData.setArtists(performer);
            songData.setDuration(duration);
            songData.setPath(data);
            songData.setAlbumId(albumId);
            songData.setComposer(audioId);
            songData.setSelected(false);

            if (!TextUtils.isEmpty(data)) {
                File file = new File(data);
                if (file.exists() && file.isFile()) {
                    nobSong++;
                    songs.add(songData);
                }
            }
        }
        Log.e("audioId", artists + "    " + songs.size());
        // Runs even when no file survived, so an artist with zero tracks still gets an empty list
        // in the map.
        stringArrayListHashMap.put(artists, songs);
        cursor.close();
        Log.d("SIZE", "SIZE: " + artists + "   " + stringArrayListHashMap.size());
        return nobSong;
    }

    @Override
    public void onItemClicked(int position) {
        // The tapped entry is cast to SongData. Its album field, which holds the artist name,
        // selects the cached track list; that list is serialized to JSON and passed with the name
        // as the title.
        openFolderDetailWithNavigation(
                JsonUtils.toJson(stringArrayListHashMap.get(((SongData) artistsList.get(position)).getAlbum())),
                ((SongData) artistsList.get(position)).getAlbum());
    }

    private class FetchArtist extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... strings) {
            getArtists();
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // An ad is requested only when at least one artist was found. The adapter is rebuilt
            // either way, which also hides the progress bar.
            if (artistsList.size() > 0)
                loadNativeAd();
            setArtistsAdapter();
        }
    }

    private void loadNativeAd() {
        try {
            // Any exception while building or starting the request is printed, and the list stays
            // without an ad.
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.native_id));
            adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Inserts only once the loader reports that no request is still in progress.
                    if (!adLoader.isLoading()) {
                        insertAdsInMenuItems(unifiedNativeAd);
                        isNativeAdLoaded = true;
                    }
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e("TAG~~~", "Filed to load Native Ad : " + loadAdError);
                }
            }).build();

            adLoader.loadAds(new AdRequest.Builder().build(), 1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void insertAdsInMenuItems(UnifiedNativeAd unifiedNativeAd) {
        if (unifiedNativeAd == null) {
            return;
        }

        // An empty list gets the ad as its only entry. Otherwise it goes at index 1, right after
        // the first artist, so [A, B, C] becomes [A, ad, B, C].
        if (artistsList.size() < 1) {
            artistsList.add(unifiedNativeAd);
        } else {
            artistsList.add(1, unifiedNativeAd);
        }
        setArtistsAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every native ad held in the list when the fragment is destroyed.
        for (Object item : artistsList)
            if (item instanceof UnifiedNativeAd) ((UnifiedNativeAd) item).destroy();
    }
}

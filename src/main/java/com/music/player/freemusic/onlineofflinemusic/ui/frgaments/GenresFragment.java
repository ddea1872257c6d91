/*
 * Builds a two-column grid of the device's audio genres and opens a genre's song list when one is
 * tapped. initView shows the progress bar and starts FetchGenres, whose background step walks the
 * MediaStore genres table and, for each genre, its member tracks, keeping only genres with at
 * least one file still on disk. The songs for each kept genre are cached in the static map under
 * the genre id, and onItemClicked looks them up there. Once fetching finishes, the adapter is
 * built, and a single native ad is requested and placed second in the grid.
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
import com.music.player.freemusic.onlineofflinemusic.adapters.GenresAdapter;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentGenresBinding;
import com.music.player.freemusic.onlineofflinemusic.events.ItemClickListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class GenresFragment extends BaseFragment implements ItemClickListener {
    FragmentGenresBinding binding;
    private GenresAdapter genresAdapter;
    private ArrayList<Object> genresList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment and outlives it; entries are
     * keyed by MediaStore genre id and are only added or overwritten, never cleared here.
     */
    public static HashMap<String, ArrayList<SongData>> stringArrayListHashMap = new HashMap<>();
    private AdLoader adLoader;
    private boolean isNativeAdLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGenresBinding.inflate(inflater, container, false);

        initView();
        return binding.getRoot();
    }

    private void initView() {

        // The bar stays visible until setGenresAdapter runs after the background fetch.
        binding.progressBar.setVisibility(View.VISIBLE);

        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting in the default serial queue.
        new FetchGenres().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Called once after the fetch and again after an ad is inserted, so each call builds a fresh
     * adapter over the same list; the progress bar is hidden even when no genres were found.
     */
    private void setGenresAdapter() {
        binding.progressBar.setVisibility(View.GONE);
        if (genresList != null && genresList.size() != 0) {
            genresAdapter = new GenresAdapter(getActivity());
            genresAdapter.setGenresList(genresList);
            genresAdapter.setItemClickListener(this);
            binding.rvGenres.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.rvGenres.setHasFixedSize(true);
            binding.rvGenres.setNestedScrollingEnabled(false);
            binding.rvGenres.setAdapter(genresAdapter);
        }
    }

    /**
     * Runs on the background thread, and it appends only to genresList. Any exception stops the
     * loop but keeps the genres already added.
     */
    private void getGenres() {
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
            // A null projection returns every column, and rows come sorted by genre name.
            cursor = getActivity().getContentResolver().query(uri, null, null, null, ("name ASC"));
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {

                    int genreIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Genres._ID);
                    // Each genre row triggers further queries, so the cost grows with the number
                    // of genres times their member counts.
                    SongData data = getGenresSong(getActivity(), cursor.getString(genreIdColumn));
                    // only genres that still have playable files are listed
                    if (data.getNo_of_song() != null && Integer.parseInt(data.getNo_of_song()) != 0) {
                        genresList.add(data);
                    }


                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }

    }

    /**
     * Re-queries the genre by id, then reads its members and builds one SongData per track. If the
     * genre or member cursor is empty, the returned object has no song count, and getGenres then
     * skips it.
     */
    public SongData getGenresSong(Context context, String genreId) {

        Uri uri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;

        String selection = MediaStore.Audio.Genres._ID + " = ?";
        String[] selectionArgument = null;

        selectionArgument = new String[]{genreId};

        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgument, null);
        ArrayList<SongData> songDataArrayList = new ArrayList<>();

        SongData genresSong = new SongData();
        if (cursor != null && cursor.getCount() > 0) {
            int no_of_song = 0;
            while (cursor.moveToNext()) {

                String genreName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Genres.NAME));
                // The genre id is stored in the album field; onItemClicked reads it back as the
                // key into stringArrayListHashMap.
                genresSong.setAlbum(genreId);
                genresSong.setGenresTitle(genreName);

                Uri musicUri = MediaStore.Audio.Genres.Members.getContentUri(
                        "external", Long.parseLong(genreId));
                Cursor membersCursor;
                membersCursor = getActivity().getContentResolver().query(musicUri, null, null, null, null);

                if (membersCursor != null && membersCursor.getCount() > 0) {
                    while (membersCursor.moveToNext()) {
                        String title = membersCursor.getString(membersCursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                        String artist = membersCursor.getString(membersCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                        String album = membersCursor.getString(membersCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
                        long duration = membersCursor.getLong(membersCursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        String path = membersCursor.getString(membersCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        long albumId = membersCursor.getLong(membersCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                        String id = membersCursor.getString(membersCursor.getColumnIndex(MediaStore.Audio.Media._ID));
                        String size = membersCursor.getString(membersCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                        SongData song = new SongData();
                        song.setTitle(title);
                        song.setSize(size);
                        song.setAlbum(album);
                        song.setArtists(artist);
                        song.setDuration(duration);
                        song.setPath(path);
                        song.setAlbumId(albumId);
                        // The MediaStore media id is kept in the composer field of each song.
                        song.setComposer(id);
                        song.setSelected(false);
                        // Only tracks whose path names an existing regular file are counted and
                        // kept; for example, 5 members with 2 deleted files give a count of "3".
                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            if (file.exists() && file.isFile()) {
                                no_of_song = no_of_song + 1;
                                songDataArrayList.add(song);
                            }
                        }
                    }

                    // Set even when zero, so a genre whose files are all gone gets "0" and is
                    // filtered out by getGenres.
                    genresSong.setNo_of_song(String.valueOf(no_of_song));
                    if (no_of_song != 0) {
                        // Empty genres get no map entry, so the map holds only lists that have
                        // something to play.
                        stringArrayListHashMap.put(genreId, songDataArrayList);
                    }

                }
                if (membersCursor != null) membersCursor.close();


            }

        }
        if (cursor != null) cursor.close();

        Log.e("audioId", "" + genreId + "    " + songDataArrayList.size());

        Log.d("SIZE", "SIZE: " + genreId + "   " + stringArrayListHashMap.size());


        return genresSong;
    }


    @Override
    public void onItemClicked(int position) {

        // The genre id kept in getAlbum selects the cached song list, which is passed as JSON
        // along with the genre title.
        openFolderDetailWithNavigation(JsonUtils.toJson(stringArrayListHashMap.get(((SongData) genresList.get(position)).getAlbum())), ((SongData) genresList.get(position)).getGenresTitle());

    }

    /**
     * Requests one native ad; a failure is only logged, and the grid keeps showing genres without
     * an ad.
     */
    private void loadNativeAd() {

        try {
            AdLoader.Builder builder = new AdLoader.Builder(getActivity(), getString(R.string.native_id));

            adLoader = builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // The ad is used only once the loader reports no load still pending,
                            // which with a request count of 1 is the normal case.
                            if (adLoader.isLoading()) {
                            } else {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ad goes in at index 1, so it follows the first genre: [A, B, C] becomes [A, ad, B, C]. A
     * list with no genres just gets the ad appended.
     */
    private void insertAdsInMenuItems(UnifiedNativeAd unifiedNativeAd) {
        if (unifiedNativeAd == null) {
            return;
        }
        if (genresList.size() < 1) {
            genresList.add(unifiedNativeAd);
        } else {
            genresList.add(1, unifiedNativeAd);
        }

        setGenresAdapter();
    }

    /**
     * doInBackground fills genresList off the main thread; onPostExecute then touches the views on
     * the main thread.
     */
    private class FetchGenres extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected Void doInBackground(Void... voids) {
            getGenres();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // No ad is requested when no genres were found. The adapter is set right away, and a
            // later ad insertion rebuilds it.
            if (genresList.size() > 0) {
                loadNativeAd();
            }
            setGenresAdapter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Native ads hold resources, so every ad object placed in the list is destroyed with the
        // fragment.
        for (Object item : genresList)
            if (item instanceof UnifiedNativeAd) ((UnifiedNativeAd) item).destroy();
    }
}

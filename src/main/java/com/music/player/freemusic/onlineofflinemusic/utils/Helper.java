/*
 * Manages playlists kept in a DBHelper database and a favourites list kept as JSON in shared
 * preferences. Each playlist method builds its own DBHelper, opens it, runs its queries and closes
 * it before returning, so no connection is shared between calls. Each favourites method reads the
 * FAVOURITE_SONGS string through PreferenceHelper, decodes it with a Gson TypeToken into a list,
 * and matches songs by path ignoring case; the three that change the list then write the whole
 * list back. A song's composer field carries its MediaStore _ID: addToPlayList looks the song up
 * by it, and getPlaylistSongs fills it from the stored id column.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Range lint is turned off for the whole class because getColumnIndex can return -1 and its
 * results go straight into the cursor getters.
 */
@SuppressLint("Range")
public class Helper {

    /**
     * Static, so one list lives for the whole process and is shared by every caller that touches
     * it.
     */
    public static ArrayList<SongData> playlist =new ArrayList<>();


    /**
     * Returns -2 when composer is null, the media lookup finds no row, or anything throws. Returns
     * -3 when the playlist already holds a song with the same file path, and otherwise the value
     * from insertPlaylistSong. Example: a song with composer "42" that is already in "Road" yields
     * -3, while the same song added to a new playlist yields the insert result.
     */
    public static long addToPlayList(Context context, SongData data, String playListName) {
        long returnId = -2;
        try {
            if (data.getComposer() != null) {
                DBHelper databse = new DBHelper(context);
                System.out.println("databaseisklj "+data.getComposer());
                // The composer value is bound as the _ID argument rather than spliced into the
                // selection, and a null projection returns every column.
                Uri musicUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String selection = android.provider.MediaStore.Audio.Media._ID + " = ?";

                String[] selectionArgs = new String[] { data.getComposer()};

                ContentResolver contentResolver = context.getContentResolver();


                Cursor cursor = contentResolver.query(musicUri, null, selection, selectionArgs, null);
                ArrayList<SongData> list = new ArrayList<>();

                databse.open();
                // An empty media cursor skips the loop, leaving returnId at -2.
                if (cursor.moveToFirst()) {
                    do {
                        SongData songData = new SongData();
                        int titleColumn = cursor.getColumnIndex
                                (android.provider.MediaStore.Audio.Media.TITLE);
                        int artistColumn = cursor.getColumnIndex
                                (android.provider.MediaStore.Audio.Media.ARTIST);
                        int  album = cursor.getColumnIndex
                                (android.provider.MediaStore.Audio.Media.ALBUM);
                        int durationofSong = cursor.getColumnIndex
                                (MediaStore.Audio.Media.DURATION);
                        int data1 = cursor.getColumnIndex
                                (android.provider.MediaStore.Audio.Media.DATA);
                        int albumId =  cursor.getColumnIndex
                                (android.provider.MediaStore.Audio.Media.ALBUM_ID);
                        int id = cursor.getColumnIndex(
                                android.provider.MediaStore.Audio.Media._ID);
                        // Unlike the other lookups, this one throws when SIZE is missing, which
                        // the outer catch turns into whatever returnId held, here -2.
                        int size = cursor.getColumnIndexOrThrow(
                                MediaStore.Audio.Media.SIZE);

                        String title = cursor.getString(titleColumn);
                        String artist = cursor.getString(artistColumn);
                        String albumName = cursor.getString(album);
                        long duration = cursor.getLong(durationofSong);
                        String data11 = cursor.getString(data1);
                        long albumId1 = cursor.getLong(albumId);
                        String id1 = cursor.getString(id);
                        String size1 = cursor.getString(size);

                        // -3 means the song is already in this playlist
                        Cursor mPlayListCursor = databse.getPlaylistSongDATA(data11, playListName);
                        // The duplicate check is by file path within the named playlist, not by
                        // media id.
                        if (mPlayListCursor.getCount() > 0) {
                            mPlayListCursor.close();
                            returnId = -3;
                        } else {
                            mPlayListCursor.close();
                            // Duration and album id are stored as strings; getPlaylistSongs parses
                            // them back with Long.parseLong.
                            returnId = databse.insertPlaylistSong(id1, title, String.valueOf(duration), artist, albumName, playListName, data11, String.valueOf(albumId1),size1);
                        }
                        songData.setTitle(title);
                        songData.setAlbum(albumName);
                        songData.setArtists(artist);
                        songData.setSize(size1);
                        songData.setDuration(duration);
                        songData.setPath(data11);
                        songData.setAlbumId(albumId1);
                        // Keeps the media id in the composer field, matching how the lookup above
                        // read it.
                        songData.setComposer(id1);

                        list.add(songData);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                databse.close();
            }
        } catch (Exception e) {
        }
        return returnId;
    }

    /**
     * Returns -3 if a playlist with this name already exists, -2 if any call throws, and otherwise
     * the value from insertPlaylisname.
     */
    public static long createNewPlayList(Context context, String listName) {
        long returnId = -2;
        try {
            DBHelper databse = new DBHelper(context);
            databse.open();
            Cursor mPlayListCursor = databse.getPlaylist_name(listName);
            if (mPlayListCursor.getCount() > 0) {
                returnId = -3;
            } else {
                returnId = databse.insertPlaylisname(listName);
            }
            mPlayListCursor.close();
            databse.close();
        } catch (Exception e) {
            returnId = -2;
        }
        return returnId;
    }

    /**
     * A path already in the list, compared ignoring case, is not added again, but the list is
     * still rewritten and the toast still shown. An empty or missing preference starts from an
     * empty list.
     */
    public static void addToFavourite(Context context,SongData data){

        ArrayList<SongData> favourites  = new ArrayList<>();
        String pref_value = PreferenceHelper.getValue(context, PreferenceHelper.FAVOURITE_SONGS, "");
        if (pref_value != null && !TextUtils.isEmpty(pref_value)) {
            TypeToken<ArrayList<SongData>> type = new TypeToken<ArrayList<SongData>>() {
            };
            // Objects.requireNonNull throws if JsonUtils yields null for a non-empty string, and
            // nothing here catches it.
            favourites.addAll(Objects.requireNonNull(JsonUtils.fromJson(pref_value, type)));
        }

        boolean is_exist = false;

        for (int i=0; i<favourites.size(); i++)
        {
            if (favourites.get(i).getPath().equalsIgnoreCase(data.getPath()))
            {
                is_exist = true;
                break;
            }
        }

        if (!is_exist)
        {
            favourites.add(data);
        }
        PreferenceHelper.setValue(context, PreferenceHelper.FAVOURITE_SONGS, JsonUtils.toJson(favourites));
        AppUtils.showToast(context,"Favourite Successfully.");

    }

    /**
     * Reads the stored favourites fresh on each call and returns true on the first entry whose
     * path equals data's path ignoring case; an empty preference gives false.
     */
    public static boolean isFavourite(Context context,SongData data){
        ArrayList<SongData>  favourites  = new ArrayList<>();
        String pref_value = PreferenceHelper.getValue(context, PreferenceHelper.FAVOURITE_SONGS, "");
        if (pref_value != null && !TextUtils.isEmpty(pref_value)) {
            TypeToken<ArrayList<SongData>> type = new TypeToken<ArrayList<SongData>>() {
            };
            favourites.addAll(Objects.requireNonNull(JsonUtils.fromJson(pref_value, type)));
        }

        boolean is_exist = false;

        for (int i=0; i<favourites.size(); i++)
        {
            if (favourites.get(i).getPath().equalsIgnoreCase(data.getPath()))
            {
                is_exist = true;
                break;
            }
        }

        return is_exist;
    }

    /**
     * The entry removed is the one at position in the stored list; the path search only decides
     * whether any removal happens at all, so position must index the stored order.
     */
    public  static void removeFromFavourite(Context context,int position,SongData data){
        ArrayList<SongData>  favourites  = new ArrayList<>();
        String pref_value = PreferenceHelper.getValue(context, PreferenceHelper.FAVOURITE_SONGS, "");
        if (pref_value != null && !TextUtils.isEmpty(pref_value)) {
            TypeToken<ArrayList<SongData>> type = new TypeToken<ArrayList<SongData>>() {
            };
            favourites.addAll(Objects.requireNonNull(JsonUtils.fromJson(pref_value, type)));
        }

        boolean is_exist = false;

        for (int i=0; i<favourites.size(); i++)
        {
            if (favourites.get(i).getPath().equalsIgnoreCase(data.getPath()))
            {
                is_exist = true;
                break;
            }
        }
        if (is_exist)
        {
            // ArrayList.remove(int) throws IndexOutOfBoundsException if position is outside the
            // stored list.
            favourites.remove(position);
        }
        PreferenceHelper.setValue(context, PreferenceHelper.FAVOURITE_SONGS, JsonUtils.toJson(favourites));
        AppUtils.showToast(context,"Remove from favourite");
    }

    /**
     * Unlike the positional overload, this removes the element the path search found and shows no
     * toast; with no match, the list is written back unchanged.
     */
    public  static void removeFromFavourite(Context context,SongData data){
        ArrayList<SongData>  favourites  = new ArrayList<>();
        SongData songData1 = null;
        String pref_value = PreferenceHelper.getValue(context, PreferenceHelper.FAVOURITE_SONGS, "");
        if (pref_value != null && !TextUtils.isEmpty(pref_value)) {
            TypeToken<ArrayList<SongData>> type = new TypeToken<ArrayList<SongData>>() {
            };
            favourites.addAll(Objects.requireNonNull(JsonUtils.fromJson(pref_value, type)));
        }

        boolean is_exist = false;

        for (int i=0; i<favourites.size(); i++)
        {
            if (favourites.get(i).getPath().equalsIgnoreCase(data.getPath()))
            {
                is_exist = true;
                songData1 = favourites.get(i);
                break;
            }
        }
        if (is_exist)
        {
            // Passes the found element to remove(Object), which removes the first list entry equal
            // to it.
            favourites.remove(songData1);
        }
        PreferenceHelper.setValue(context, PreferenceHelper.FAVOURITE_SONGS, JsonUtils.toJson(favourites));
    }


    /**
     * Builds one SongData per playlist row, putting the playlist name from column 1 into album and
     * the song count from getPlaylistSong into no_of_song. Any exception ends the scan and returns
     * the playlists collected so far, possibly none.
     */
    public static ArrayList<SongData> getDatabaseData(Context context){
        ArrayList<SongData>  PlaylistArray  = new ArrayList<>();

        try {
            DBHelper databse  = new DBHelper(context);

            databse.open();

            Cursor  Playlistcursor = databse.getPlaylist();
            if (Playlistcursor.moveToFirst()) {
                do {

                    SongData  data  =  new SongData();
                    data.setAlbum(Playlistcursor.getString(1));
                    Cursor songCursor = databse.getPlaylistSong(Playlistcursor.getString(1));
                    // For example, a playlist with three stored songs gets no_of_song "3".
                    data.setNo_of_song(String.valueOf(songCursor.getCount()));
                    songCursor.close();

                    PlaylistArray.add(data);

                } while (Playlistcursor.moveToNext());
            }
            Playlistcursor.close();

            databse.close();
        }catch (Exception e){

        }

        return  PlaylistArray;
    }

    /**
     * The playlist name is read from the album field, the same field getDatabaseData fills with
     * it; errors are printed and not passed on.
     */
    public static  void deletePlayList(Context context,SongData data){
        try {
            DBHelper databse  =  new DBHelper(context);
            databse.open();
            databse.deleteAllPlylistSong(data.getAlbum());
            databse.close();
            databse.close();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public static  void deletePlayListSong(Context context,SongData data,String playListName){
        try {

            DBHelper databse  =  new DBHelper(context);
            databse.open();
            // Removed from this playlist only; other playlists keep the song.
            databse.removeFromPlaylist(data.getPath(), playListName);
            databse.close();

        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Has no try/catch, so a database error or an unparsable duration or album id reaches the
     * caller.
     */
    public static  ArrayList<SongData> getPlaylistSongs(Context context,String name){

        DBHelper databse  = new DBHelper(context);

        databse.open();
        ArrayList<SongData>  songs  = new ArrayList<>();
        Cursor cursor =  databse.getPlaylistSong(name);
        // Checking the count first keeps moveToFirst and the do-while from reading an empty
        // cursor.
        if (cursor.getCount()>0) {
            cursor.moveToFirst();
            do {
                SongData model = new SongData();
                // The column indices match the argument order of insertPlaylistSong in
                // addToPlayList: 0 id, 1 title, 2 duration, 3 artist, 4 album, 6 path, 7 album id
                // and 8 size, with the playlist name at 5 skipped.
                model.setTitle(cursor.getString(1));
                model.setAlbum(cursor.getString(4));
                model.setArtists(cursor.getString(3));
                model.setDuration(Long.parseLong(cursor.getString(2)));
                model.setPath(cursor.getString(6));
                model.setAlbumId(Long.parseLong(cursor.getString(7)));
                model.setSize(cursor.getString(8));
                model.setComposer(cursor.getString(0));
                songs.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        databse.close();
        return songs;

    }
}

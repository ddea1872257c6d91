/*
 * Wraps a SQLite database with three tables: playlist names, songs in playlists and songs per
 * folder. The constructor only builds the open helper; open() must run before any insert, query or
 * delete, since they all use the db field it sets, and close() releases it. Songs are matched by
 * data path, audio id and playlist or folder name, all stored as text. Each query returns its
 * cursor after moveToFirst, so on an empty result there is no current row and callers should check
 * the count.
 */
package com.music.player.freemusic.onlineofflinemusic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper {

    /**
     * Column names shared by the inserts, queries and deletes; KEY_ALBUM_ART names the album_id
     * column.
     */
    private static final String KEY_PLAYLISTID = "id";
    private static final String KEY_PLAYLISTNAME = "playlist_name";
    private static final String KEY_AUDIOID = "audio_id";
    private static final String KEY_AUDIONAME = "audio_name";
    private static final String KEY_AUDIODURATION = "audio_duration";
    private static final String KEY_ARTIST = "artist";
    private static final String KEY_ALBUMNAME = "album_name";
    private static final String KEY_FOLDERNAME = "folder_name";
    private static final String KEY_DATA = "data";
    private static final String KEY_ALBUM_ART = "album_id";
    private static final String KEY_SIZE = "size";

    private static final String TAG = "DBAdapter";

    private final Context context;

    /**
     * SQLiteOpenHelper compares DATABASE_VERSION with the version stored in the file to decide
     * whether onUpgrade runs.
     */
    private static final String DATABASE_NAME = "free_music_player";
    private static final String PLAYLIST = "playlist";
    private static final String FOLDER_SONG = "folder_song";
    private static final String PLAYLIST_SONG = "playlist_song";
    private static final int DATABASE_VERSION = 1;
    private DatabaseHelper dbHelper;

    private SQLiteDatabase db;

    public DBHelper(Context context) {
        this.context = context;
        dbHelper = new DatabaseHelper(this.context);
    }

    public DBHelper open() throws SQLException {
        // Returns this so calls can chain, as in new DBHelper(ctx).open(); a database that cannot
        // be opened surfaces as SQLException.
        db = dbHelper.getWritableDatabase();
        db = dbHelper.getReadableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    public long insertPlaylisname(String playlist_name) {
        // Only the name is set; id comes from AUTOINCREMENT. insert returns the new row id, or -1
        // on failure, such as a null name breaking the not-null rule. Two playlists may share a
        // name.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_PLAYLISTNAME, playlist_name);
        return db.insert(PLAYLIST, null, initialValues);
    }

    public long insertPlaylistSong(String audio_id,String audio_name, String audio_duration,String artist,String album_name,String playlist_name,
                                  String data,String album_art, String size) {
        // Every playlist_song column is not null, so a null argument makes insert return -1 and
        // add nothing; no key stops the same song being added twice.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_AUDIOID, audio_id);
        initialValues.put(KEY_AUDIONAME, audio_name);
        initialValues.put(KEY_AUDIODURATION, audio_duration);
        initialValues.put(KEY_ARTIST, artist);
        initialValues.put(KEY_ALBUMNAME, album_name);
        initialValues.put(KEY_PLAYLISTNAME, playlist_name);
        initialValues.put(KEY_DATA, data);
        initialValues.put(KEY_ALBUM_ART, album_art);
        initialValues.put(KEY_SIZE, size);
        return db.insert(PLAYLIST_SONG, null, initialValues);
    }

    public long insertFolderSong(String audio_id,String audio_name, String audio_duration,String artist,String album_name,String folder_name,
                                String data,String album_art, String size) {
        // Same shape as insertPlaylistSong, with folder_name in folder_song as the grouping
        // column.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_AUDIOID, audio_id);
        initialValues.put(KEY_AUDIONAME, audio_name);
        initialValues.put(KEY_AUDIODURATION, audio_duration);
        initialValues.put(KEY_ARTIST, artist);
        initialValues.put(KEY_ALBUMNAME, album_name);
        initialValues.put(KEY_FOLDERNAME, folder_name);
        initialValues.put(KEY_DATA, data);
        initialValues.put(KEY_ALBUM_ART, album_art);
        initialValues.put(KEY_SIZE, size);
        return db.insert(FOLDER_SONG, null, initialValues);
    }

    /**
     * The name is passed as an argument, so "Rock'n" matches the stored name exactly.
     */
    public Cursor getPlaylist_name(String playlist_name) {
        Cursor cur = db.query(true,  PLAYLIST,  new String[] {KEY_PLAYLISTID,  KEY_PLAYLISTNAME},
                KEY_PLAYLISTNAME + "=?", new String[] {playlist_name}, null, null,
                null, null);
        // moveToFirst returns false on an empty result; that value is ignored and the cursor is
        // returned either way.
        if (cur != null) {
            cur.moveToFirst();
        }
        return cur;
    }

    public Cursor getPlaylist() {
        // Returns all playlists in no set order, since no ORDER BY is passed.
        Cursor cur = db.query(true,  PLAYLIST,  new String[] {KEY_PLAYLISTID,  KEY_PLAYLISTNAME},
                null, null, null, null, null, null);
        if (cur != null) {
            cur.moveToFirst();
        }
        return cur;
    }
    public Cursor getPlaylistSong(String playlist_name) {
        // Distinct is true, so a song stored twice in one playlist with identical values comes
        // back as one row.
        Cursor cur = db.query(true,  PLAYLIST_SONG,  new String[] {KEY_AUDIOID,  KEY_AUDIONAME,
                        KEY_AUDIODURATION, KEY_ARTIST, KEY_ALBUMNAME,  KEY_PLAYLISTNAME, KEY_DATA, KEY_ALBUM_ART, KEY_SIZE},
                KEY_PLAYLISTNAME + "=?", new String[] {String.valueOf(playlist_name)},
                null, null, null, null);
        if (cur != null) {
            cur.moveToFirst();
        }
        return cur;
    }

    /**
     * The path and the playlist name are passed as arguments, so quotes in either match exactly.
     */
    public Cursor getPlaylistSongDATA(String DATA, String PLAYLISTNAME) {

        Cursor cur = db.query(true, PLAYLIST_SONG, new String[]{KEY_AUDIOID, KEY_AUDIONAME,
                        KEY_AUDIODURATION, KEY_ARTIST, KEY_ALBUMNAME, KEY_PLAYLISTNAME, KEY_DATA,
                        KEY_ALBUM_ART, KEY_SIZE},
                KEY_DATA + "=? AND " + KEY_PLAYLISTNAME + "=?", new String[] {DATA, PLAYLISTNAME},
                null, null, null, null);
        if (cur != null) {
            cur.moveToFirst();
        }
        return cur;
    }

    public Cursor getFolderSong(String DATA) {
        // Matches the exact file path, showing whether and under which folder a path is recorded.
        Cursor cur = db.query(true, FOLDER_SONG, new String[]{KEY_AUDIOID, KEY_AUDIONAME,
                        KEY_AUDIODURATION, KEY_ARTIST, KEY_ALBUMNAME, KEY_FOLDERNAME, KEY_DATA,
                        KEY_ALBUM_ART, KEY_SIZE},
                KEY_DATA + "=?", new String[] {DATA},
                null, null, null, null);
        if (cur != null) {
            cur.moveToFirst();
        }
        return cur;
    }

    public Cursor getFolderSongData(String FODIR_NAME) {
        // String.valueOf turns a null name into the text "null", so the query matches that text
        // instead of failing.
        Cursor cur = db.query(true,  FOLDER_SONG,  new String[] {KEY_AUDIOID,  KEY_AUDIONAME,
                        KEY_AUDIODURATION, KEY_ARTIST, KEY_ALBUMNAME,  KEY_FOLDERNAME, KEY_DATA, KEY_ALBUM_ART, KEY_SIZE},
                KEY_FOLDERNAME + "=?", new String[] {String.valueOf(FODIR_NAME)},
                null, null, null, null);
        if (cur != null) {
            cur.moveToFirst();
        }
        return cur;
    }

    public void deletePlylistSong(String audio_id) {
        // Removes the song by audio id from every playlist at once.
        db.delete(PLAYLIST_SONG, KEY_AUDIOID + "=?", new String[] {String.valueOf(audio_id)});
    }

    public void deleteFolderSong(String data) {
        // Doubling each single quote keeps a path such as /music/Rock'n.mp3 inside the quoted
        // literal as '/music/Rock''n.mp3'. The path is removed from folder_song and from every
        // playlist, keeping both tables in step.
        data = data.replaceAll("'","''");

        db.delete(FOLDER_SONG, KEY_DATA + "='" + data+ "'", null);
        db.delete(PLAYLIST_SONG, KEY_DATA + "='" + data+ "'", null);
    }
    public void removeFromPlaylist (String data, String playlist_name) {
        // Only the path is inlined with doubled quotes; the playlist name is a bound argument.
        // Other playlists holding the same path keep it.
        data = data.replaceAll("'","''");
        db.delete(PLAYLIST_SONG, KEY_DATA + "='" + data+ "' AND " + KEY_PLAYLISTNAME + "=?", new String[] {playlist_name});
    }

    public void deleteAllPlylistSong(String playlist_name) {
        // Removes the playlist row, then its songs; all rows sharing that name go.
        db.delete(PLAYLIST, KEY_PLAYLISTNAME + "=?", new String[] {String.valueOf(playlist_name)});
        db.delete(PLAYLIST_SONG, KEY_PLAYLISTNAME + "=?", new String[] {String.valueOf(playlist_name)});
    }


    /**
     * onCreate runs once when the file is first made; onUpgrade runs when DATABASE_VERSION rises
     * above the stored version and drops all three tables before recreating them, so stored
     * playlists and folder songs are lost.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(DATABASE_PLAYLIST);
            db.execSQL(DATABASE_PLAYLIST_SONG);
            db.execSQL(DATAABSE_FOLDER_SONG);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + PLAYLIST);
            db.execSQL("DROP TABLE IF EXISTS " + PLAYLIST_SONG);
            db.execSQL("DROP TABLE IF EXISTS " + FOLDER_SONG);
            onCreate(db);
        }
    }

    /**
     * Schema strings run by onCreate; every song column, duration and size included, is text.
     */
    private static final String DATABASE_PLAYLIST = "create table playlist (id integer primary key autoincrement,"
            + "playlist_name text not null,"
            + "no_of_song);";

    private static final String DATABASE_PLAYLIST_SONG = "create table playlist_song (audio_id text not null,"
            + "audio_name text not null,"
            + "audio_duration text not null,"
            + "artist text not null,"
            + "album_name text not null,"
            + "playlist_name text not null,"
            + "data text not null,"
            + "album_id text not null,"
            + "size text not null);";

    private static final String DATAABSE_FOLDER_SONG = "create table folder_song (audio_id text not null,"
            + "audio_name text not null,"
            + "audio_duration text not null,"
            + "artist text not null,"
            + "album_name text not null,"
            + "folder_name text not null,"
            + "data text not null,"
            + "album_id text not null,"
            + "size text not null);";

}

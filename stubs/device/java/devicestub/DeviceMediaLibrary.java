// Stand-in for the device's media library (project stub for tests and the start under
// Robolectric, never part of the app): a ContentProvider for the authority "media" that answers
// MediaStore audio queries from an in-memory SQLite database filled from a library file, and
// registers each song with Robolectric's ShadowMediaPlayer so the app can play it.
//
// Library file: UTF-8 text, one song a line, six fields separated by tabs:
//   path <TAB> title <TAB> artist <TAB> album <TAB> genre <TAB> duration in ms
// A path is absolute or relative to the library file's folder. An empty genre means none. Empty
// lines and lines starting with '#' are skipped.
//
// Served (volume "external"): audio/media, audio/artists, audio/albums, audio/genres and
// audio/genres/<id>/members. Projection, selection, selection arguments and sort order go
// straight to SQLite, so the table and views below are named as MediaStore's columns are.
package devicestub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DeviceMediaLibrary extends ContentProvider {

    private static final int MEDIA = 1;
    private static final int ARTISTS = 2;
    private static final int ALBUMS = 3;
    private static final int GENRES = 4;
    private static final int GENRE_MEMBERS = 5;

    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    private SQLiteDatabase db;

    /**
     * Registers a new library for the authority "media", in place of Robolectric's own media
     * provider, and fills it from the library file. Call it after Robolectric has set up the
     * application (in a test, or before the launcher activity is built).
     */
    public static DeviceMediaLibrary install(File libraryFile) throws IOException {
        DeviceMediaLibrary library = Robolectric.setupContentProvider(DeviceMediaLibrary.class, "media");
        library.load(libraryFile);
        return library;
    }

    @Override
    public boolean onCreate() {
        uriMatcher.addURI("media", "external/audio/media", MEDIA);
        uriMatcher.addURI("media", "external/audio/artists", ARTISTS);
        uriMatcher.addURI("media", "external/audio/albums", ALBUMS);
        uriMatcher.addURI("media", "external/audio/genres", GENRES);
        uriMatcher.addURI("media", "external/audio/genres/#/members", GENRE_MEMBERS);

        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT,"
                + " artist TEXT, artist_id INTEGER, album TEXT, album_id INTEGER,"
                + " genre TEXT, genre_id INTEGER, duration INTEGER, _size INTEGER)");
        db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist,"
                + " COUNT(DISTINCT album_id) AS number_of_albums, COUNT(*) AS number_of_tracks"
                + " FROM audio GROUP BY artist_id");
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album_id, album,"
                + " MIN(artist) AS artist, NULL AS album_art, COUNT(*) AS numsongs"
                + " FROM audio GROUP BY album_id");
        db.execSQL("CREATE VIEW genres AS SELECT genre_id AS _id, genre AS name"
                + " FROM audio WHERE genre_id IS NOT NULL GROUP BY genre_id");
        return true;
    }

    private void load(File libraryFile) throws IOException {
        Map<String, Long> artistIds = new HashMap<>();
        Map<String, Long> albumIds = new HashMap<>();
        Map<String, Long> genreIds = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new FileInputStream(libraryFile), StandardCharsets.UTF_8))) {
            String line;
            int lineNo = 0;
            while ((line = reader.readLine()) != null) {
                lineNo++;
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                if (f.length != 6) {
                    throw new IOException(libraryFile + ":" + lineNo + ": expected 6 tab-separated fields");
                }
                File file = new File(f[0]);
                if (!file.isAbsolute()) {
                    file = new File(libraryFile.getAbsoluteFile().getParentFile(), f[0]);
                }
                String path = file.getAbsolutePath();
                long duration = Long.parseLong(f[5].trim());

                ContentValues values = new ContentValues();
                values.put("_data", path);
                values.put("title", f[1]);
                values.put("artist", f[2]);
                values.put("artist_id", idFor(artistIds, f[2]));
                values.put("album", f[3]);
                values.put("album_id", idFor(albumIds, f[3]));
                values.put("genre", f[4].isEmpty() ? null : f[4]);
                values.put("genre_id", f[4].isEmpty() ? null : idFor(genreIds, f[4]));
                values.put("duration", duration);
                values.put("_size", file.length());
                db.insertOrThrow("audio", null, values);

                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                        new ShadowMediaPlayer.MediaInfo((int) duration, 0));
            }
        }
    }

    private static Long idFor(Map<String, Long> ids, String name) {
        Long id = ids.get(name);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(name, id);
        }
        return id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        String table;
        switch (uriMatcher.match(uri)) {
            case MEDIA:
                table = "audio";
                break;
            case ARTISTS:
                table = "artists";
                break;
            case ALBUMS:
                table = "albums";
                break;
            case GENRES:
                table = "genres";
                break;
            case GENRE_MEMBERS:
                table = "audio";
                selection = DatabaseUtils.concatenateWhere("genre_id = ?", selection);
                selectionArgs = DatabaseUtils.appendSelectionArgs(
                        new String[]{uri.getPathSegments().get(3)},
                        selectionArgs == null ? new String[0] : selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("The device's media library is read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The device's media library is read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("The device's media library is read-only");
    }
}

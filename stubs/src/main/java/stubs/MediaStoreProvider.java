/*
 * Stand-in for the device's media store (the "media" content provider of a phone), kept in
 * SQLite: audio media with album/artist ids and keys, genres and their members, playlists and
 * their members, at the standard android.provider.MediaStore URIs and columns. Register it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media"); songs get in by insert,
 * as the phone's media scanner would put them.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Media store over an in-memory database: one table per kind, member URIs read through views
 * that join the member rows with their audio rows.
 */
public class MediaStoreProvider extends ContentProvider {

    private static final int MEDIA = 1, MEDIA_ID = 2, GENRES = 3, GENRE_ID = 4, GENRE_MEMBERS = 5,
            PLAYLISTS = 6, PLAYLIST_ID = 7, PLAYLIST_MEMBERS = 8;

    /** Audio columns besides _id, shared by the audio table and the member views. */
    private static final String[] AUDIO = {"_data", "_display_name", "title", "album", "album_id",
            "artist", "artist_id", "duration", "is_music", "mime_type", "title_key", "album_key",
            "artist_key", "date_added", "track", "year", "composer", "bucket_display_name", "size"};

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Any volume name matches and every volume shares one set of tables, whereas the platform
        // keeps each volume's media apart.
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media", MEDIA);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/media/#", MEDIA_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/genres", GENRES);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/genres/#", GENRE_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/genres/#/members", GENRE_MEMBERS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists", PLAYLISTS);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists/#", PLAYLIST_ID);
        MATCHER.addURI(MediaStore.AUTHORITY, "*/audio/playlists/#/members", PLAYLIST_MEMBERS);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null name keeps the database in memory, so each new provider starts empty, whereas the
        // platform's store persists on the device.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StringBuilder audio = new StringBuilder();
                for (String column : AUDIO) {
                    audio.append(", a.").append(column).append(" AS ").append(column);
                }
                // Has fewer columns than the platform's audio table: is_podcast, is_ringtone,
                // album_artist, date_modified and others are absent, so a projection or selection
                // that names them fails.
                db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, title TEXT, album TEXT, album_id INTEGER, artist TEXT,"
                        + " artist_id INTEGER, duration INTEGER, is_music INTEGER, mime_type TEXT,"
                        + " title_key TEXT, album_key TEXT, artist_key TEXT, date_added INTEGER,"
                        + " track INTEGER, year INTEGER, composer TEXT, bucket_display_name TEXT,"
                        + " size INTEGER)");
                db.execSQL("CREATE TABLE albums (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)");
                db.execSQL("CREATE TABLE artists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE)");
                db.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
                db.execSQL("CREATE TABLE genre_members (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " audio_id INTEGER, genre_id INTEGER)");
                db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                        + " _data TEXT, date_added INTEGER, date_modified INTEGER)");
                db.execSQL("CREATE TABLE playlist_members (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " audio_id INTEGER, playlist_id INTEGER, play_order INTEGER)");
                // A genre's members carry the audio _id, a playlist's members their own row _id.
                db.execSQL("CREATE VIEW genre_audio AS SELECT a._id AS _id" + audio + ", m.audio_id"
                        + " AS audio_id, m.genre_id AS genre_id, m._id AS member_id"
                        + " FROM genre_members m JOIN audio a ON a._id = m.audio_id");
                db.execSQL("CREATE VIEW playlist_audio AS SELECT m._id AS _id" + audio + ", m.audio_id"
                        + " AS audio_id, m.playlist_id AS playlist_id, m.play_order AS play_order,"
                        + " m._id AS member_id FROM playlist_members m JOIN audio a ON a._id = m.audio_id");
                db.execSQL("CREATE TRIGGER audio_gone AFTER DELETE ON audio BEGIN DELETE FROM genre_members"
                        + " WHERE audio_id = old._id; DELETE FROM playlist_members WHERE audio_id = old._id; END");
                db.execSQL("CREATE TRIGGER genre_gone AFTER DELETE ON genres BEGIN DELETE FROM genre_members"
                        + " WHERE genre_id = old._id; END");
                db.execSQL("CREATE TRIGGER playlist_gone AFTER DELETE ON playlists BEGIN DELETE FROM"
                        + " playlist_members WHERE playlist_id = old._id; END");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table a URI reads: member URIs read their views. */
    private static String readTable(int match) {
        switch (match) {
            case MEDIA: case MEDIA_ID: return "audio";
            case GENRES: case GENRE_ID: return "genres";
            case GENRE_MEMBERS: return "genre_audio";
            case PLAYLISTS: case PLAYLIST_ID: return "playlists";
            case PLAYLIST_MEMBERS: return "playlist_audio";
            default: throw new IllegalArgumentException("Unknown URI");
        }
    }

    /** The caller's selection narrowed to the id in the URI, if it holds one. */
    private static String selection(int match, String selection) {
        String own = match == GENRE_MEMBERS ? "genre_id = ?" : match == PLAYLIST_MEMBERS ? "playlist_id = ?"
                : match == MEDIA_ID || match == GENRE_ID || match == PLAYLIST_ID ? "_id = ?" : null;
        if (own == null) return selection;
        return TextUtils.isEmpty(selection) ? own : own + " AND (" + selection + ")";
    }

    /** The caller's arguments after the id in the URI, if it holds one. */
    private static String[] args(int match, Uri uri, String[] args) {
        if (match == MEDIA || match == GENRES || match == PLAYLISTS) return args;
        String[] all = new String[1 + (args == null ? 0 : args.length)];
        all[0] = uri.getPathSegments().get(3);
        if (args != null) System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        int match = MATCHER.match(uri);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(readTable(match));
        Cursor cursor = builder.query(helper.getReadableDatabase(), projection,
                selection(match, selection), args(match, uri, selectionArgs), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues(values);
        long now = System.currentTimeMillis() / 1000;
        String table;
        switch (match) {
            case MEDIA:
                // As the scanner does: unknown names, stable album/artist ids, lower-case keys.
                String artist = row.getAsString("artist"), album = row.getAsString("album");
                if (artist == null) row.put("artist", artist = MediaStore.UNKNOWN_STRING);
                if (album == null) row.put("album", album = MediaStore.UNKNOWN_STRING);
                row.put("album_id", idOf(db, "albums", album + "\n" + artist));
                row.put("artist_id", idOf(db, "artists", artist));
                row.put("title_key", key(row.getAsString("title")));
                row.put("album_key", key(album));
                row.put("artist_key", key(artist));
                // Songs default to is_music 1 whatever their path, whereas the platform's scanner
                // sets it from the file's folder.
                if (!row.containsKey("is_music")) row.put("is_music", 1);
                if (!row.containsKey("date_added")) row.put("date_added", now);
                table = "audio";
                break;
            case GENRES:
                table = "genres";
                break;
            case GENRE_MEMBERS:
                row.put("genre_id", Long.parseLong(uri.getPathSegments().get(3)));
                table = "genre_members";
                break;
            case PLAYLISTS:
                if (!row.containsKey("date_added")) row.put("date_added", now);
                if (!row.containsKey("date_modified")) row.put("date_modified", now);
                table = "playlists";
                break;
            case PLAYLIST_MEMBERS:
                row.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
                table = "playlist_members";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        long id = db.insert(table, null, row);
        if (id < 0) return null;
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    /** The id of a name in an id table, added on first use, so equal names share one id. */
    private static long idOf(SQLiteDatabase db, String table, String name) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        db.insertWithOnConflict(table, null, row, SQLiteDatabase.CONFLICT_IGNORE);
        return DatabaseUtils.longForQuery(db, "SELECT _id FROM " + table + " WHERE name = ?",
                new String[]{name});
    }

    /**
     * Gives plain trimmed lower case, whereas the platform derives keys with
     * MediaStore.Audio.keyFor, which also drops a leading "the", "a" or "an" and builds a
     * collation key, so sorting by a key column can differ.
     */
    private static String key(String name) {
        return name == null ? null : name.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deleting audio rows leaves any file named in _data in place, whereas the platform's
        // provider also removes the media file.
        return write(uri, null, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return write(uri, values, selection, selectionArgs);
    }

    /** Deletes (values null) or updates the rows a URI and selection pick; members by their view. */
    private int write(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        String table = readTable(match), where = selection(match, selection);
        String[] args = args(match, uri, selectionArgs);
        if (match == GENRE_MEMBERS || match == PLAYLIST_MEMBERS) {
            where = "_id IN (SELECT member_id FROM " + table + " WHERE " + where + ")";
            table = match == GENRE_MEMBERS ? "genre_members" : "playlist_members";
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        int count = values == null ? db.delete(table, where, args) : db.update(table, values, where, args);
        if (count > 0) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // No album has art here; the image loader shows its placeholder.
        throw new FileNotFoundException("No album art for " + uri);
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case MEDIA: case GENRE_MEMBERS: case PLAYLIST_MEMBERS: return MediaStore.Audio.Media.CONTENT_TYPE;
            case MEDIA_ID: return MediaStore.Audio.Media.ENTRY_CONTENT_TYPE;
            case GENRES: return MediaStore.Audio.Genres.CONTENT_TYPE;
            case GENRE_ID: return MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE;
            case PLAYLISTS: return MediaStore.Audio.Playlists.CONTENT_TYPE;
            case PLAYLIST_ID: return MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE;
            default: return null;
        }
    }
}

/*
 * Static helpers that read and write the "myPref" preferences file, build album-art uris and
 * duration text, and query and insert MediaStore playlist and genre rows. Every preference call
 * opens the same file through prefs, the one RealDJ_BaseActivity.preferences also opens, so values
 * written here are seen there. Genre and playlist songs both go through members, which adapts
 * SongRepository's song query to members tables. Album and artist grouping is handed to
 * SongGrouper; toArtists takes albums, so songs go through toAlbums first.
 */
package app.util;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.data.SongRepository;
import app.model.Album;
import app.model.Artist;
import app.model.Playlist;
import app.model.Song;
import common.grouping.SongGrouper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's shared helpers: "myPref" preferences, checks, formats and MediaStore look-ups.
 */
public class AppUtils {

    /**
     * Looked up on each call, so any Context works, even before a screen's onCreate has set
     * RealDJ_BaseActivity.preferences.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    /**
     * apply writes to disk in the background, and later get calls on the same file read the new
     * value at once.
     */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Returns ref; a null ref throws NullPointerException with the message. */
    public static Object checkNotNull(Object ref, Object message) {
        if (ref == null) {
            // String.valueOf turns a null message into the text "null" rather than failing a
            // second time.
            throw new NullPointerException(String.valueOf(message));
        }
        return ref;
    }

    /** The album art of an album id. */
    public static Uri albumArtUri(long albumId) {
        // Appends the album id as the last path segment; nothing checks that the album has art,
        // and the mixer loads it with a placeholder image.
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }

    /** Milliseconds as minutes and seconds, "m:ss". */
    public static String formatDuration(long millis) {
        // Integer division drops the leftover milliseconds: 125999 ms gives 125 s, shown as
        // "2:05". Locale.US keeps the digits ASCII whatever the device locale.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The songs of a genre, in title order. */
    public static ArrayList<Song> genreSongs(Context context, long genreId) {
        return members(context, MediaStore.Audio.Genres.Members.getContentUri("external", genreId), "title_key");
    }

    /** Songs of a genre or playlist members uri, whose audio_id column is the song id. */
    public static ArrayList<Song> members(Context context, Uri uri, String sortOrder) {
        // The clone leaves SongRepository.COLUMNS unchanged for other queries; only this copy's
        // first column becomes audio_id, so it holds the song id rather than the members row's own
        // id.
        String[] columns = SongRepository.COLUMNS.clone();
        columns[0] = MediaStore.Audio.Playlists.Members.AUDIO_ID;
        return SongRepository.getSongs(context.getContentResolver().query(uri, columns, null, null, sortOrder));
    }

    /** Every playlist, by name. */
    public static ArrayList<Playlist> playlists(Context context) {
        ArrayList<Playlist> playlists = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "name"}, null, null, "name");
        // A null cursor from the provider gives an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Indexes 0 and 1 follow the projection order, _id then name.
                playlists.add(new Playlist(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return playlists;
    }

    /** Whether a playlist of that name exists. */
    public static boolean playlistExists(Context context, String name) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "name = ?", new String[]{name}, null);
        // Only an exact name match counts; a null cursor reports false.
        boolean exists = cursor != null && cursor.getCount() > 0;
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }

    /** Creates an empty playlist. */
    public static Uri createPlaylist(Context context, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        return context.getContentResolver().insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, values);
    }

    public static ArrayList<Album> toAlbums(List<Song> songs) {
        return SongGrouper.toAlbums(songs);
    }

    public static ArrayList<Artist> toArtists(ArrayList<Album> albums) {
        return SongGrouper.toArtists(albums);
    }
}

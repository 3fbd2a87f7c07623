/*
 * Builds MediaStore audio queries limited to music rows and turns their cursors into Song objects;
 * searchSongs chains the two with a title filter sorted by title_key.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.model.Song;

import java.util.ArrayList;

/**
 * Reads songs from the device's MediaStore; only rows marked as music are returned.
 */
public class SongRepository {

    /** Song columns in the order getSongs reads them; the first is the song's audio id. */
    public static final String[] COLUMNS = {"_id", "title", "duration", "_data", "album_id", "album",
            "artist_id", "artist"};

    /** Queries music rows; a non-null selection is added to the music-only condition. */
    public static Cursor makeSongCursor(Context context, String selection, String[] args, String sortOrder) {
        // The caller's selection is wrapped in parentheses so an OR inside it cannot widen past
        // the music test; "title LIKE ?" becomes "is_music != 0 AND (title LIKE ?)".
        String where = MediaStore.Audio.Media.IS_MUSIC + " != 0" + (selection == null ? "" : " AND (" + selection + ")");
        return context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, COLUMNS,
                where, args, sortOrder);
    }

    /** Reads every row of a cursor with the COLUMNS layout into songs and closes it; null gives none. */
    public static ArrayList<Song> getSongs(Cursor cursor) {
        ArrayList<Song> songs = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes 0 to 7 must match the COLUMNS order; reordering that array alone
                // would put values into the wrong Song fields.
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3),
                        cursor.getLong(4), cursor.getString(5), cursor.getLong(6), cursor.getString(7)));
            }
            cursor.close();
        }
        return songs;
    }

    /** Songs whose title contains the text. */
    public static ArrayList<Song> searchSongs(Context context, String text) {
        // The text gets % on both sides, so "love" matches any title containing it, such as
        // "Glove".
        return getSongs(makeSongCursor(context, "title LIKE ?", new String[]{"%" + text + "%"}, "title_key"));
    }
}

/*
 * Builds the genre list for GenresFragment from MediaStore and stores it in the fragment's genres
 * field. Genres come in name order, each with a song count taken from AppUtils.genreSongs; only
 * genres with songs are kept, and each genre with none is deleted from MediaStore.
 */
package app.library;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import app.model.Genre;

import app.util.AppUtils;

import java.util.ArrayList;

public class GenresLoader implements Runnable {

    // Reference to parent fragment
    public final GenresFragment fragment;

    public GenresLoader(GenresFragment genresFragment) {
        this.fragment = genresFragment;
    }

    @Override
    public void run() {
        GenresFragment target = fragment;
        Context context = target.requireContext();
        Cursor cursor = null;

        // A SecurityException leaves cursor null, so the fragment gets an empty list.
        try {
            // Query genres from MediaStore sorted by name
            cursor = context.getContentResolver().query(
                    MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                    new String[]{"_id", "name"},
                    null, null,
                    "name"
            );
        } catch (SecurityException ignored) {}

        ArrayList<Genre> genreList = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Columns follow the projection: index 0 is _id and index 1 is name.
                    long id = cursor.getLong(0);
                    // The song count is the size of what AppUtils.genreSongs returns for this genre id.
                    Genre genre = new Genre(id, cursor.getString(1),
                            AppUtils.genreSongs(context, id).size());

                    // Add only if it contains songs
                    if (genre.songCount > 0) {
                        genreList.add(genre);
                    } else {
                        // Remove empty genres from system
                        try {
                            // Deletes only the row whose _id matches, e.g. id 7 gives the
                            // selection "_id == 7"; any failure is printed and the loop goes on.
                            context.getContentResolver().delete(
                                    MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI,
                                    "_id == " + genre.id,
                                    null
                            );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        target.genres = genreList;
    }
}

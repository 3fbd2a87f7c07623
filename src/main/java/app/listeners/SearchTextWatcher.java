/*
 * Runs the library search each time the query text changes. afterTextChanged clears
 * activity.results and, for a non-empty query, appends matching songs, then albums, then artists.
 * Each group is preceded by a header string ("Songs", "Albums", "Artists") that is added only when
 * the group is non-empty. The mixed list of strings and model objects is shown through a new
 * SearchResultsAdapter, and emptyView is shown only when nothing matched. The other two
 * TextWatcher callbacks do nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.realdj.activity.RealDJ_SearchActivity;

import java.util.ArrayList;

import app.data.SongRepository;
import app.model.Album;
import app.model.Artist;
import app.model.Song;
import app.ui.adapter.SearchResultsAdapter;
import common.grouping.SongGrouper;

public class SearchTextWatcher implements TextWatcher {

    public final RealDJ_SearchActivity activity;

    public SearchTextWatcher(RealDJ_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @SuppressLint("WrongConstant")
    @Override
    public void afterTextChanged(Editable s) {
        activity.results.clear();

        // The check uses the raw text but the query is trimmed below. A query of only spaces
        // passes here and then searches with the empty string, which becomes "%%" in the LIKE
        // patterns.
        if (!TextUtils.isEmpty(s.toString())) {

            String search = s.toString().trim();
            ArrayList<Song> songs = SongRepository.searchSongs(activity, search);
            if (!songs.isEmpty()) {
                activity.results.add("Songs");
                activity.results.addAll(songs);
            }

            // Albums come from a song query: songs whose album column contains the query (for
            // "rock", the pattern "%rock%") are fetched in order album_key, track, title_key and
            // grouped into albums by SongGrouper.toAlbums.
            Cursor albumCursor = SongRepository.makeSongCursor(activity, "album LIKE ?", new String[]{"%" + search + "%"}, "album_key, track, title_key");
            ArrayList<Album> albums = SongGrouper.toAlbums(SongRepository.getSongs(albumCursor));
            if (!albums.isEmpty()) {
                activity.results.add("Albums");
                activity.results.addAll(albums);
            }

            Cursor artistCursor = SongRepository.makeSongCursor(activity, "artist LIKE ?", new String[]{"%" + search + "%"}, "artist_key, year DESC, track, title_key");
            // Artists take two grouping steps, songs to albums and then albums to artists, over
            // songs whose artist column matches. The rows are ordered by artist_key, then year
            // descending, then track and title_key.
            ArrayList<Artist> artists = SongGrouper.toArtists(SongGrouper.toAlbums(SongRepository.getSongs(artistCursor)));
            if (!artists.isEmpty()) {
                activity.results.add("Artists");
                activity.results.addAll(artists);
            }
        }

        // results also counts headers, but a header is only added alongside at least one item, so
        // size > 0 means something matched. An empty query leaves the list at 0 and shows
        // emptyView.
        activity.emptyView.setVisibility(activity.results.size() > 0 ? View.GONE : View.VISIBLE);
        activity.resultsList.setHasFixedSize(true);
        activity.resultsList.setLayoutManager(new LinearLayoutManager(1, false));
        // A new adapter replaces the old one on each change and reads the results list that was
        // just rebuilt.
        activity.resultsAdapter = new SearchResultsAdapter(activity, activity.results);
        activity.resultsList.setAdapter(activity.resultsAdapter);
        activity.resultsAdapter.notifyDataSetChanged();
    }
}

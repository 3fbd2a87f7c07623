/*
 * Checks that SongGrouper merges non-adjacent songs of one album and groups the albums by artist.
 */
package app.data;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import app.model.Album;
import app.model.Artist;
import app.model.Song;
import common.grouping.SongGrouper;

import static org.junit.Assert.assertEquals;

public class SongGroupingTest {

    static Song song(long id, long albumId, long artistId) {
        // Builds a song whose titles and names derive from its ids, e.g. song(1, 7, 2) has album 7
        // and artist 2.
        return new Song(id, "t" + id, 0, "/p" + id, albumId, "a" + albumId, artistId, "r" + artistId);
    }

    /** The artists' sort order (year, track) can interleave albums: each album still becomes one. */
    @Test
    public void interleavedSongsMakeOneAlbumEachAndAlbumsOneArtist() {
        ArrayList<Album> albums = SongGrouper.toAlbums(Arrays.asList(song(1, 7, 2), song(2, 8, 2), song(3, 7, 2)));
        assertEquals(2, albums.size());
        assertEquals(7, albums.get(0).getId());
        // Song 3 comes after song 1 in album 7 although song 2 of album 8 lies between them.
        assertEquals(3, albums.get(0).songs.get(1).id);
        ArrayList<Artist> artists = SongGrouper.toArtists(albums);
        assertEquals(1, artists.size());
        assertEquals(2, artists.get(0).albums.size());
    }
}

/*
 * Buckets songs by album id, then albums by the artist id each album reports, into
 * insertion-ordered maps, so each list follows the order of first appearance and toArtists can
 * take the list toAlbums returns.
 */
package common.grouping;

import app.model.Album;
import app.model.Artist;
import app.model.Song;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Groups songs into albums and albums into artists, keeping the order in which each first appears.
 */
public class SongGrouper {

    public static ArrayList<Album> toAlbums(List<Song> songs) {
        LinkedHashMap<Long, Album> albums = new LinkedHashMap<>();
        for (Song song : songs) {
            // Songs of one album need not be adjacent: album ids 7, 8, 7 give two albums, album 7
            // first with two songs.
            Album album = albums.get(song.albumId);
            if (album == null) {
                album = new Album();
                albums.put(song.albumId, album);
            }
            album.songs.add(song);
        }
        return new ArrayList<>(albums.values());
    }

    public static ArrayList<Artist> toArtists(ArrayList<Album> albums) {
        LinkedHashMap<Long, Artist> artists = new LinkedHashMap<>();
        for (Album album : albums) {
            Artist artist = artists.get(album.getArtistId());
            if (artist == null) {
                artist = new Artist();
                artists.put(album.getArtistId(), artist);
            }
            artist.albums.add(album);
        }
        return new ArrayList<>(artists.values());
    }
}

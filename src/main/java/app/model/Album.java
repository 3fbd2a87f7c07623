/*
 * Derives every album field from its first song, so the list must hold at least one song; an empty
 * album throws IndexOutOfBoundsException on any getter.
 */
package app.model;

import java.util.ArrayList;

/**
 * An album: the songs that share one album id.
 */
public class Album {

    public final ArrayList<Song> songs = new ArrayList<>();

    public long getId() {
        return songs.get(0).albumId;
    }

    public String getTitle() {
        return songs.get(0).albumName;
    }

    public long getArtistId() {
        return songs.get(0).artistId;
    }

    public String getArtistName() {
        return songs.get(0).artistName;
    }
}

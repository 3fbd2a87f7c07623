/*
 * Reads id and name through the first album's first song, so both lists must be non-empty.
 */
package app.model;

import java.util.ArrayList;

/**
 * An artist: the albums that share one artist id.
 */
public class Artist {

    public final ArrayList<Album> albums = new ArrayList<>();

    public long getId() {
        return albums.get(0).getArtistId();
    }

    public String getName() {
        return albums.get(0).getArtistName();
    }
}

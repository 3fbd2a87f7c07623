package app.library;

import app.data.SongRepository;

import b.x.x;

public class ArtistsLoader implements Runnable {

    // Reference to parent fragment
    public final ArtistsFragment fragment;

    public ArtistsLoader(ArtistsFragment artistsFragment) {
        this.fragment = artistsFragment;
    }

    /**
     * Songs are ordered by artist key, then year newest first, then track, then title key; the
     * result of x.a is passed through x.b.
     */
    @Override
    public void run() {
        // Load songs sorted by artist and track info and group them into artists
        fragment.artists = x
                .b(x
                        .a(SongRepository
                                .getSongs(SongRepository
                                        .makeSongCursor(fragment.requireContext(), null, null, "artist_key, year DESC, track, title_key"))));
    }
}

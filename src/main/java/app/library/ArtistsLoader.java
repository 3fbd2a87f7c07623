package app.library;

import app.data.SongRepository;

import app.util.AppUtils;

public class ArtistsLoader implements Runnable {

    // Reference to parent fragment
    public final ArtistsFragment fragment;

    public ArtistsLoader(ArtistsFragment artistsFragment) {
        this.fragment = artistsFragment;
    }

    /**
     * Songs are ordered by artist key, then year newest first, then track, then title key; the
     * result of AppUtils.toAlbums is passed through AppUtils.toArtists.
     */
    @Override
    public void run() {
        // Load songs sorted by artist and track info and group them into artists
        fragment.artists = AppUtils
                .toArtists(AppUtils
                        .toAlbums(SongRepository
                                .getSongs(SongRepository
                                        .makeSongCursor(fragment.requireContext(), null, null, "artist_key, year DESC, track, title_key"))));
    }
}

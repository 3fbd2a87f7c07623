package app.library;

import app.data.SongRepository;

import app.util.AppUtils;

public class AlbumsLoader implements Runnable {

    // Reference to parent fragment
    public final AlbumsFragment fragment;

    public AlbumsLoader(AlbumsFragment albumFragment) {
        this.fragment = albumFragment;
    }

    /**
     * Songs are ordered by album key, then track number, then title key before being passed to
     * AppUtils.toAlbums.
     */
    @Override
    public void run() {
        // Load songs sorted by album and group them into albums
        fragment.albums = AppUtils
                .toAlbums(SongRepository
                        .getSongs(SongRepository.makeSongCursor(fragment.requireContext(), null, null, "album_key, track, title_key")));
    }
}

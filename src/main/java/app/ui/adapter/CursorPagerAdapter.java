/*
 * Creates a new library fragment for each tab position and reports the tab count given by its
 * creator.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.library.AlbumsFragment;
import app.library.ArtistsFragment;
import app.library.GenresFragment;
import app.library.PlaylistsFragment;
import app.library.SongsFragment;

/**
 * The music library's pages, in tab order: Playlists, Songs, Albums, Artists, Genres.
 */
public class CursorPagerAdapter extends FragmentPagerAdapter {
    public final int count;

    public CursorPagerAdapter(FragmentManager manager, int count) {
        super(manager);
        // count is not checked against the five pages; any position from 4 up gives a Genres page.
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet,
        // so a new instance each time is expected.
        switch (position) {
            case 0:
                return new PlaylistsFragment();
            case 1:
                return new SongsFragment();
            case 2:
                return new AlbumsFragment();
            case 3:
                return new ArtistsFragment();
            default:
                return new GenresFragment();
        }
    }

    @Override
    public int getCount() {
        return count;
    }
}

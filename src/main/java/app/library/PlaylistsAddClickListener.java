/*
 * Passes a click on the add-playlist button to PlaylistsFragment.showCreatePlaylistDialog, which
 * opens the dialog for naming a new playlist.
 */
package app.library;

import android.view.View;

public class PlaylistsAddClickListener implements View.OnClickListener {

    // Reference to parent fragment
    public final PlaylistsFragment fragment;

    public PlaylistsAddClickListener(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void onClick(View view) {
        // Trigger playlist creation dialog
        fragment.showCreatePlaylistDialog();
    }
}

/*
 * Popup-menu handler for a playlist row, with the row index fixed at construction. It either
 * removes that entry through RealDJ_PlaylistActivity.removeFromPlaylist or adds activity.songs at
 * that index to a playlist through RealDJ_BaseActivity.addToPlaylist. Any other id does nothing.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_BaseActivity;
import com.example.realdj.activity.RealDJ_PlaylistActivity;

public class PlaylistMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final RealDJ_PlaylistActivity activity;
    public final int position;

    public PlaylistMenuListener(RealDJ_PlaylistActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.remove_from_playlist:
                // Removal goes by the stored index alone, not by song, so the entry removed is
                // whichever one currently sits at that position.
                RealDJ_PlaylistActivity.removeFromPlaylist(activity, position);
                break;
            case R.id.add_to_playlist:
                RealDJ_BaseActivity.addToPlaylist(activity, activity.songs.get(position));
                break;
        }

        // true marks the click consumed for every id, matched or not.
        return true;
    }
}

/*
 * Popup-menu handler for one row of the album screen, where the row index is fixed when the menu
 * is built. Choosing "add to playlist" passes activity.songs at that index to
 * RealDJ_BaseActivity.addToPlaylist.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_AlbumActivity;
import com.example.realdj.activity.RealDJ_BaseActivity;

public class AlbumMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final RealDJ_AlbumActivity activity;
    public final int position;

    public AlbumMenuListener(RealDJ_AlbumActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                RealDJ_BaseActivity.addToPlaylist(activity, activity.songs.get(position));
                break;
        }

        // Returns true for every item id, matched or not, so each click counts as consumed.
        return true;
    }
}

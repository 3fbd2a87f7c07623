/*
 * Popup-menu handler for a search result. Unlike the row-index menus, it holds the Song itself in
 * the field adapter and hands it to RealDJ_BaseActivity.addToPlaylist when "add to playlist" is
 * chosen.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_BaseActivity;
import com.example.realdj.activity.RealDJ_SearchActivity;

import app.model.Song;

public class SearchMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final RealDJ_SearchActivity activity;
    /**
     * Holds the Song given to the constructor, not an adapter.
     */
    public final Song adapter;

    public SearchMenuListener(RealDJ_SearchActivity activity, Song song) {
        this.activity = activity;
        this.adapter = song;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                RealDJ_BaseActivity.addToPlaylist(activity, adapter);
                break;
        }

        // Returns true for every id, so the click is always consumed.
        return true;
    }
}

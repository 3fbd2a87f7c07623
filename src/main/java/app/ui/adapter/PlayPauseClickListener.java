/*
 * Handles a tap on a whole song row by sending the "play_pause" action with the row position to
 * the handler chosen by the adapter's type, using the same dispatch as the more button, and then
 * refreshes the list.
 */
package app.ui.adapter;

import android.view.View;

import app.library.SongsFragment.SongActionListener;

import com.example.realdj.activity.RealDJ_AlbumActivity;
import com.example.realdj.activity.RealDJ_ArtistActivity;
import com.example.realdj.activity.RealDJ_GenresActivity;
import com.example.realdj.activity.RealDJ_PlaylistActivity;

public class PlayPauseClickListener implements View.OnClickListener {
    public final int position;
    public final SongListAdapter adapter;

    public PlayPauseClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;


    }


    @Override
    public void onClick(View view) {
        if (this.adapter.type.equals("songs")) {
            ((SongActionListener) this.adapter.listener).onSongAction(this.position, view, "play_pause", false);
        } else if (this.adapter.type.equals("album")) {
            ((RealDJ_AlbumActivity) this.adapter.activity).handleSongAction(this.position, view, "play_pause");
        } else if (this.adapter.type.equals("artist")) {
            ((RealDJ_ArtistActivity) this.adapter.activity).handleSongAction(this.position, view, "play_pause");
        } else if (this.adapter.type.equals("genres")) {
            ((RealDJ_GenresActivity) this.adapter.activity).handleSongAction(this.position, view, "play_pause");
        } else if (this.adapter.type.equals("playlist")) {
            ((RealDJ_PlaylistActivity) this.adapter.activity).handleSongAction(this.position, view, "play_pause");
        }
        // Runs for every type, unknown ones included, and rebinds every row, so each row gets its
        // views refreshed and new listeners attached.
        this.adapter.notifyDataSetChanged();
    }
}

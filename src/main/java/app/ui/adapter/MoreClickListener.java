/*
 * Handles a tap on a song row's more button by passing the row position and the tapped view, with
 * the action "more", to the handler chosen by the adapter's type: the fragment listener for songs,
 * or the host activity for album, artist, genres and playlist lists.
 */
package app.ui.adapter;

import android.view.View;

import app.library.SongsFragment.SongActionListener;

import com.example.realdj.activity.RealDJ_AlbumActivity;
import com.example.realdj.activity.RealDJ_ArtistActivity;
import com.example.realdj.activity.RealDJ_GenresActivity;
import com.example.realdj.activity.RealDJ_PlaylistActivity;

/**
 * An unrecognised type does nothing, and a host activity of a different class than its type
 * expects fails with ClassCastException.
 */
public class MoreClickListener implements View.OnClickListener {

    /**
     * Captured when the row is bound, so it is the adapter position at that moment.
     */
    public final int position;
    public final SongListAdapter adapter;

    public MoreClickListener(SongListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {

        if (adapter.type.equals("songs")) {

            ((SongActionListener) adapter.listener).onSongAction(position, view, "more", false);
        } else if (adapter.type.equals("album")) {

            ((RealDJ_AlbumActivity) adapter.activity).handleSongAction(position, view, "more");
        } else if (adapter.type.equals("artist")) {

            ((RealDJ_ArtistActivity) adapter.activity).handleSongAction(position, view, "more");
        } else if (adapter.type.equals("genres")) {

            ((RealDJ_GenresActivity) adapter.activity).handleSongAction(position, view, "more");
        } else if (adapter.type.equals("playlist")) {

            ((RealDJ_PlaylistActivity) adapter.activity).handleSongAction(position, view, "more");
        }
    }


}

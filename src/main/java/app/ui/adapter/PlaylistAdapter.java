/*
 * Binds playlist names into rows and reports two kinds of taps to one listener, told apart by the
 * action string; the view passed is the tapped view, usable as a popup anchor.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Playlist;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Playlist rows: a tap on the row reports action "open", a tap on its more button "more".
 */
public class PlaylistAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Playlist> playlists;
    public PlaylistActionListener listener;

    public interface PlaylistActionListener {
        void onPlaylistAction(int position, View view, String action);
    }

    public PlaylistAdapter(Activity activity, ArrayList<Playlist> playlists) {
        this.activity = activity;
        this.playlists = playlists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.playlist_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(playlists.get(position).name);
        // The more button has its own click listener, so a tap on it reports "more" and does not
        // also trigger the row's "open".
        holder.itemView.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the more button here, which lets the receiver anchor a menu to it.
                listener.onPlaylistAction(position, v, "more");
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one bound; listener must be set before the first tap.
                listener.onPlaylistAction(position, v, "open");
            }
        });
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }
}

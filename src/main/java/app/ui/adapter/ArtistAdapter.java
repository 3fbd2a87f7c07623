/*
 * Binds each Artist into a library grid cell with its name and a formatted album count, and
 * forwards taps to listener with the artist id; no image is loaded for artists.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Artist;
import app.ui.listener.OnItemClickListener;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Artist grid cells: name and album count; a tap tells listener the artist id.
 */
public class ArtistAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Artist> artists;
    public OnItemClickListener listener;

    public ArtistAdapter(Activity activity, ArrayList<Artist> artists) {
        this.activity = activity;
        this.artists = artists;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.library_grid_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Artist artist = artists.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(artist.getName());
        ((TextView) holder.itemView.findViewById(R.id.tv_detail)).setText(activity.getString(R.string.lib_album_count, artist.albums.size()));
        // Replaced on every bind so a recycled cell reports the artist now shown; listener must be
        // non-null by the time of a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getId reads the first album's artist id, so an artist needs at least one album.
                listener.onItemClick(artist.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }
}

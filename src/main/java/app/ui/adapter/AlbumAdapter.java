/*
 * Binds each Album into a library grid cell, loading album art by album id through Glide with a
 * placeholder, and forwards taps to listener with the album id. listener must be set before a cell
 * is tapped.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Album;
import app.ui.listener.OnItemClickListener;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Album grid cells: art, title and artist; a tap tells listener the album id.
 */
public class AlbumAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Album> albums;
    public OnItemClickListener listener;

    public AlbumAdapter(Activity activity, ArrayList<Album> albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // views are looked up by id on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.library_grid_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final so the click handler built below can capture it.
        final Album album = albums.get(position);
        ImageView thumb = holder.itemView.findViewById(R.id.img_thumb);
        // thumb_icon shows while the art loads.
        Glide.with(activity).load(AppUtils.albumArtUri(album.getId())).placeholder(R.drawable.thumb_icon).into(thumb);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(album.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_detail)).setText(album.getArtistName());
        // Each bind replaces the previous click listener, so a recycled cell reports the album it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(album.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }
}

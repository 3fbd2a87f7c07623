/*
 * Binds each Genre into a library grid cell with its name and song count, and hands the whole
 * Genre object to listener on tap, so a receiver can pass it on as a Parcelable.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Genre;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Genre grid cells: name and song count; a tap hands the genre to listener.
 */
public class GenreAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Genre> genres;
    public GenreClickListener listener;

    /**
     * Receives the full Genre rather than an id, unlike OnItemClickListener.
     */
    public interface GenreClickListener {
        void onGenreClick(Genre genre);
    }

    public GenreAdapter(Activity activity, ArrayList<Genre> genres) {
        this.activity = activity;
        this.genres = genres;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.library_grid_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Genre genre = genres.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(genre.name);
        ((TextView) holder.itemView.findViewById(R.id.tv_detail)).setText(activity.getString(R.string.lib_song_count, genre.songCount));
        // Set again on every bind so a recycled cell reports its current genre; listener must be
        // set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onGenreClick(genre);
            }
        });
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }
}

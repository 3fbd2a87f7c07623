/*
 * Shows a list of songs in a RecyclerView, each row with album art loaded by Glide, a title, a
 * second text line, a duration and a more button, for one of several list kinds named by type.
 * Binding attaches a new MoreClickListener and PlayPauseClickListener to each row, carrying this
 * adapter and the position. Those listeners read type, listener and activity to route taps back to
 * the fragment or activity that owns the list.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import app.model.Song;

import com.bumptech.glide.Glide;
import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_MainActivity;

import java.util.ArrayList;

public class SongListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Not set by the constructor; for the songs type it must be assigned before a row is tapped,
     * to an object that also implements SongsFragment.SongActionListener, because the click
     * listeners cast it to that type.
     */
    public OnSongActionListener listener;
    public ArrayList<Song> songs;
    /**
     * Chooses the tap handler and, for artist, makes the second line show the album name instead
     * of the artist name.
     */
    public String type;

    public interface OnSongActionListener {

    }

    public SongListAdapter(Activity activity, ArrayList<Song> songs, String type) {
        this.activity = activity;
        this.songs = songs;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.libsongs_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        // Glide shows thumb_icon while the album art for the song's albumId loads.
        Glide.with(this.activity).load(AppUtils.albumArtUri(this.songs.get(position).albumId)).placeholder(R.drawable.thumb_icon).into(songViewHolder.thumb);
        songViewHolder.songName.setText(String.valueOf(this.songs.get(position).title));
        if (this.type.equals("artist")) {
            songViewHolder.artistName.setText(this.songs.get(position).albumName);
        } else {
            songViewHolder.artistName.setText(this.songs.get(position).artistName);
        }
        songViewHolder.duration.setText(AppUtils.formatDuration(this.songs.get(position).duration));
        // Read from RealDJ_MainActivity's static flag on each bind, so a change shows only after
        // the rows are bound again.
        if (RealDJ_MainActivity.hideMoreButton) {
            songViewHolder.moreButton.setVisibility(View.GONE);
        } else {
            songViewHolder.moreButton.setVisibility(View.VISIBLE);
        }
        // New listeners are made on every bind so the captured position matches the row's current
        // item.
        songViewHolder.moreButton.setOnClickListener(new MoreClickListener(this, position));
        // Tapping the whole row toggles playback
        songViewHolder.itemView.setOnClickListener(new PlayPauseClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return songs.size();
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        public ImageView moreButton;
        public ImageView thumb;
        public TextView songName;
        public TextView artistName;
        public TextView duration;

        public SongViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img_thumb);
            songName = itemView.findViewById(R.id.tv_song_name);
            artistName = itemView.findViewById(R.id.tv_artist_name);
            LinearLayout playPauseLayout = itemView.findViewById(R.id.ly_play_pause);
            duration = itemView.findViewById(R.id.tv_duration);
            moreButton = itemView.findViewById(R.id.iv_more);
        }

    }

}

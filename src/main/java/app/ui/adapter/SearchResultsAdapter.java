/*
 * Renders a mixed result list whose item types are told apart by class: String headers, Song rows,
 * and Album or Artist grid cells. A song row tap ends the search screen with the song's path,
 * title and album art URI as a RESULT_OK result. Album and artist taps build an intent carrying
 * the id and a start_for_result flag, and pass it with the activity to AdManager.showFullAd.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.listeners.SearchMenuListener;
import app.model.Album;
import app.model.Artist;
import app.model.Song;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.activity.RealDJ_AlbumActivity;
import com.example.realdj.activity.RealDJ_ArtistActivity;
import com.example.realdj.activity.RealDJ_SearchActivity;

import java.util.ArrayList;

/**
 * Search results: String header rows, then song, album and artist rows. A song row returns the
 * song; album and artist rows open their screens for a result, as the library tabs do.
 */
public class SearchResultsAdapter extends RecyclerView.Adapter {
    public RealDJ_SearchActivity activity;
    /**
     * Its order is the display order; any object that is not a String or Song is treated as an
     * Album or Artist.
     */
    public ArrayList<Object> results;

    public SearchResultsAdapter(RealDJ_SearchActivity activity, ArrayList<Object> results) {
        this.activity = activity;
        this.results = results;
    }

    /** 0 header, 1 song, 2 album or artist. */
    @Override
    public int getItemViewType(int position) {
        Object item = results.get(position);
        // Type 2 takes every other class; onBindViewHolder then casts it to Album or Artist, so
        // only those two belong in results besides headers and songs.
        return item instanceof String ? 0 : item instanceof Song ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout, so RecyclerView recycles header, song and grid views
        // only among their own kind.
        int layout = viewType == 0 ? R.layout.search_header_item
                : viewType == 1 ? R.layout.libsongs_list_layout : R.layout.library_grid_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = results.get(position);
        View row = holder.itemView;
        // Header rows use a layout whose root view is the TextView itself, so the root is cast
        // directly.
        if (item instanceof String) {
            ((TextView) row).setText((String) item);
        } else if (item instanceof Song) {
            final Song song = (Song) item;
            ImageView thumb = row.findViewById(R.id.img_thumb);
            // Art is looked up by the song's album id, as in the album cells, with thumb_icon
            // while loading.
            Glide.with(activity).load(AppUtils.albumArtUri(song.albumId)).placeholder(R.drawable.thumb_icon).into(thumb);
            ((TextView) row.findViewById(R.id.tv_song_name)).setText(song.title);
            ((TextView) row.findViewById(R.id.tv_artist_name)).setText(song.artistName);
            ((TextView) row.findViewById(R.id.tv_duration)).setText(AppUtils.formatDuration(song.duration));
            row.findViewById(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(activity, R.style.PopupDialogTheme), v);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_song_item_more, popupMenu.getMenu());
                    popupMenu.show();
                    // SearchMenuListener gets the activity and this song so the chosen menu item
                    // can act on it.
                    popupMenu.setOnMenuItemClickListener(new SearchMenuListener(activity, song));
                }
            });
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Key names must stay equal to those SongsFragment returns, since the same
                    // caller can read both.
                    Intent result = new Intent();
                    result.putExtra("selected_music_path", song.path);
                    result.putExtra("selected_music_name", song.title);
                    result.putExtra("selected_music_album", AppUtils.albumArtUri(song.albumId).toString());
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }
            });
        } else {
            // final so the click handler below can pick which screen to open.
            final boolean album = item instanceof Album;
            TextView name = row.findViewById(R.id.tv_name);
            TextView detail = row.findViewById(R.id.tv_detail);
            if (album) {
                ImageView thumb = row.findViewById(R.id.img_thumb);
                Glide.with(activity).load(AppUtils.albumArtUri(((Album) item).getId())).placeholder(R.drawable.thumb_icon).into(thumb);
                name.setText(((Album) item).getTitle());
                detail.setText(((Album) item).getArtistName());
            } else {
                name.setText(((Artist) item).getName());
                // Artists show no image; their detail line is the album count.
                detail.setText(activity.getString(R.string.lib_album_count, ((Artist) item).albums.size()));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The album or artist id goes in as a long extra named albumId or artistId.
                    Intent intent = album ? new Intent(activity, RealDJ_AlbumActivity.class)
                            .putExtra("albumId", ((Album) item).getId())
                            : new Intent(activity, RealDJ_ArtistActivity.class)
                            .putExtra("artistId", ((Artist) item).getId());
                    intent.putExtra("start_for_result", true);
                    // Starting is left to AdManager.showFullAd with this activity and intent; the
                    // adapter does not call startActivity itself.
                    AdManager.showFullAd(activity, intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }
}

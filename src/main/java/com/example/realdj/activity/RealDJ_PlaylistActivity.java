/*
 * Shows the members of the Playlist parcel passed as "playList", in play order, and answers the
 * mixer's pick with the selected_music_* extras, as the album and artist screens do. The more
 * popup uses a playlist menu handled by PlaylistMenuListener. removeFromPlaylist keeps the
 * provider, the songs list and the adapter in step when a song is taken out.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.listeners.PlaylistCloseListener;
import app.listeners.PlaylistMenuListener;
import app.model.Playlist;
import app.model.Song;
import app.ui.adapter.SongListAdapter;

import app.util.AppUtils;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Lists the songs of the playlist in the "playList" extra and returns the picked song to the
 * caller through setResult; a song can be removed from the playlist.
 */
public class RealDJ_PlaylistActivity extends RealDJ_BaseActivity {

    public Playlist playlist;
    public TextView titleText, emptyText;
    public RecyclerView recyclerView;
    public SongListAdapter adapter;
    public ArrayList<Song> songs = new ArrayList<>();

    /** Removes the song at position from the playlist's members and from the list. */
    public static void removeFromPlaylist(RealDJ_PlaylistActivity activity, int position) {
        // remove returns the song at that index, and its id then selects the member rows to
        // delete; the index must be the adapter row the popup came from.
        Song song = activity.songs.remove(position);
        // The delete matches on audio_id, so every member row of that song in this playlist is
        // removed.
        activity.getContentResolver().delete(
                MediaStore.Audio.Playlists.Members.getContentUri("external", activity.playlist.id),
                MediaStore.Audio.Playlists.Members.AUDIO_ID + " = ?", new String[]{String.valueOf(song.id)});
        // A full refresh is used because every later position shifts down by one.
        activity.adapter.notifyDataSetChanged();
        // Removing the last song brings back the empty text.
        activity.emptyText.setVisibility(activity.songs.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /** buttonName "more" opens the item menu; any other value picks the song and finishes. */
    public void handleSongAction(int position, View view, String buttonName) {
        if (buttonName.equals("more")) {
            PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(this, R.style.PopupDialogTheme), view);
            // This menu differs from the popup used by the album and artist screens.
            popupMenu.getMenuInflater().inflate(R.menu.menu_playlist_song_more, popupMenu.getMenu());
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new PlaylistMenuListener(this, position));
        } else {
            Intent result = new Intent();
            result.putExtra("selected_music_path", songs.get(position).path);
            result.putExtra("selected_music_name", songs.get(position).title);
            result.putExtra("selected_music_album", AppUtils.albumArtUri(songs.get(position).albumId).toString());
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_realdj_library_details);

        AdManager.loadBannerAd(this, (LinearLayout) findViewById(R.id.ly_banner_container));

        titleText = (TextView) findViewById(R.id.tex_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyText = (TextView) findViewById(R.id.TV_empty);
        findViewById(R.id.iv_back).setOnClickListener(new PlaylistCloseListener(this));

        playlist = getIntent().getParcelableExtra("playList");
        // The title comes from the parcel, so it shows even when the playlist has no members,
        // unlike the album and artist screens.
        titleText.setText(playlist.name);
        // Ordering by play_order lists songs in the order addToPlaylist appends them, newest last.
        songs = AppUtils.members(this, MediaStore.Audio.Playlists.Members.getContentUri("external", playlist.id),
                MediaStore.Audio.Playlists.Members.PLAY_ORDER);

        emptyText.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);
        if (songs.size() > 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            adapter = new SongListAdapter(this, songs, "playlist");
            recyclerView.setAdapter(adapter);
        }
    }
}

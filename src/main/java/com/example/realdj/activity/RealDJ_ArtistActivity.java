/*
 * Queries the songs whose artist_id equals the "artistId" extra and shows them in one list,
 * grouped by album, then by track number, then by title. Picking a row ends the screen with
 * RESULT_OK and the song's path, title and album-art uri under the selected_music_* keys that
 * RealDJ_MainActivity.loadDeck reads. The row's more button opens a popup menu handled by
 * ArtistMenuListener for that position.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.data.SongRepository;
import app.listeners.ArtistCloseListener;
import app.listeners.ArtistMenuListener;
import app.model.Song;
import app.ui.adapter.SongListAdapter;

import app.util.AppUtils;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Lists the songs of the artist in the "artistId" extra and returns the picked song to the caller
 * through setResult.
 */
public class RealDJ_ArtistActivity extends RealDJ_BaseActivity {

    public TextView titleText, emptyText;
    public RecyclerView recyclerView;
    public SongListAdapter adapter;
    public ArrayList<Song> songs = new ArrayList<>();

    /** buttonName "more" opens the item menu; any other value picks the song and finishes. */
    public void handleSongAction(int position, View view, String buttonName) {
        if (buttonName.equals("more")) {
            // The wrapper themes only the popup with PopupDialogTheme.
            PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(this, R.style.PopupDialogTheme), view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_song_item_more, popupMenu.getMenu());
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new ArtistMenuListener(this, position));
        } else {
            Intent result = new Intent();
            // All three extras come from the same row; the art uri is built from that song's album
            // id, not from the artist.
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
        findViewById(R.id.iv_back).setOnClickListener(new ArtistCloseListener(this));

        // A missing extra gives -1, which selects no artist and leaves songs empty; the sort keys
        // keep each album's tracks together.
        songs = SongRepository.getSongs(SongRepository.makeSongCursor(this, "artist_id = ?",
                new String[]{String.valueOf(getIntent().getLongExtra("artistId", -1))}, "album_key, track, title_key"));

        emptyText.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);
        // With no songs the adapter stays null and the layout's title text is left as it is.
        if (songs.size() > 0) {
            // Every row shares the artist id, so the first row's artist name titles the screen.
            titleText.setText(songs.get(0).artistName);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            adapter = new SongListAdapter(this, songs, "artist");
            recyclerView.setAdapter(adapter);
        }
    }
}

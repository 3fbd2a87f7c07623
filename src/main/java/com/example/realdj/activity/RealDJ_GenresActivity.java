/*
 * Lists the songs of the genre passed in the "genres" extra and returns the chosen song to the
 * caller. onCreate reads the genre, loads its songs through AppUtils.genreSongs and gives the list
 * to SongListAdapter. handleSongAction takes a row position and a button name. The "more" button
 * opens a popup menu whose clicks go to GenresMenuListener; any other name finishes with RESULT_OK
 * and the song's details.
 */
package com.example.realdj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.listeners.GenresCloseListener;
import app.listeners.GenresMenuListener;
import app.model.Genre;
import app.model.Song;
import app.ui.adapter.SongListAdapter;

import app.util.AppUtils;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;
import java.util.Objects;

public class RealDJ_GenresActivity extends RealDJ_BaseActivity {

    public Genre genre;
    public TextView titleText, emptyText;
    public RecyclerView recyclerView;
    public SongListAdapter adapter;
    /**
     * Starts empty and is replaced in onCreate. handleSongAction indexes into this list, so
     * positions must match the list the adapter was given.
     */
    public ArrayList<Song> songs = new ArrayList<>();

    public void handleSongAction(int position, View view, String buttonName) {

        if (buttonName.equals("more")) {
            // Wrapping the activity in PopupDialogTheme styles the popup without changing the
            // activity's own theme.
            Context wrapper = new ContextThemeWrapper(RealDJ_GenresActivity.this, R.style.PopupDialogTheme);
            PopupMenu popupMenu = new PopupMenu(wrapper, view);
            MenuInflater inflater = popupMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_song_item_more, popupMenu.getMenu());
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(new GenresMenuListener(RealDJ_GenresActivity.this, position));
        } else {
            // Every button name other than "more" counts as a pick. The result carries the path,
            // title and album art URI as strings under the selected_music_* keys.
            Uri albumArtUri = AppUtils.albumArtUri(songs.get(position).albumId);
            Intent result = new Intent();
            result.putExtra("selected_music_path", songs.get(position).path);
            result.putExtra("selected_music_name", songs.get(position).title);
            result.putExtra("selected_music_album", albumArtUri.toString());
            setResult(RESULT_OK, result);
            finish();
        }

    }

    /**
     * Lifecycle method for activity
     *
     * @param savedInstanceState: Instance state object
     */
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

        // requireNonNull makes a missing extras bundle throw a NullPointerException right at
        // startup.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        genre = bundle.getParcelable("genres");

        if (genre != null) titleText.setText(genre.name);

        findViewById(R.id.iv_back).setOnClickListener(new GenresCloseListener(this));

        songs = AppUtils.genreSongs(RealDJ_GenresActivity.this, genre.id);

        // With no songs, the empty text shows and the list gets no adapter or layout manager at
        // all.
        emptyText.setVisibility(songs.size() > 0 ? View.GONE : View.VISIBLE);
        if (songs.size() > 0) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
            adapter = new SongListAdapter(RealDJ_GenresActivity.this, songs, "genres");
            recyclerView.setAdapter(adapter);
        }

    }

}

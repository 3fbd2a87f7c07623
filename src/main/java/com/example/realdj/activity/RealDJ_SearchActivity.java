/*
 * Search screen that hands typed text to SearchTextWatcher and shows the mixed results in one
 * list. When an album or artist screen opened from here returns a song, onActivityResult passes
 * that same Intent upward and closes, so the mixer receives the pick as if it had been chosen
 * here.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.listeners.SearchCloseListener;
import app.listeners.SearchTextWatcher;
import app.ui.adapter.SearchResultsAdapter;

import com.djmixerplayers.mixupyourfavouritesongs.R;

import java.util.ArrayList;

/**
 * Finds songs, albums and artists by the typed text; the song picked here, or in an album or
 * artist screen opened from here, is returned to the caller.
 */
public class RealDJ_SearchActivity extends RealDJ_BaseActivity {

    /**
     * Holds songs, albums and artists together, hence the Object element type.
     */
    public ArrayList<Object> results = new ArrayList<>();
    public View emptyView;
    public RecyclerView resultsList;
    public SearchResultsAdapter resultsAdapter;

    /** Request 1 is an album or artist screen: its picked song is forwarded to this screen's caller. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled album or artist screen fails this check, so search stays open.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // Forwarding the received Intent unchanged keeps the selected_music_* extras the mixer
            // reads.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_realdj_search);

        AdManager.loadBannerAd(this, (LinearLayout) findViewById(R.id.ly_banner_container));

        emptyView = findViewById(R.id.TV_empty);
        resultsList = (RecyclerView) findViewById(R.id.rv_search_results);
        findViewById(R.id.iv_back).setOnClickListener(new SearchCloseListener(this));
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new SearchTextWatcher(this));
    }
}

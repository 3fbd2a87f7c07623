/*
 * Music library browser with five tabs backed by a CursorPagerAdapter in a ViewPager. It restores
 * the last chosen tab on start and saves each new choice to PreferenceStore. Tab strip and pager
 * stay in sync both ways: the page listener moves the tab strip, and onTabSelected moves the
 * pager. The search screen is launched for a result, and a RESULT_OK with data is passed straight
 * back to this activity's caller before finishing. A static MediaPlayer is created in onCreate and
 * stopped and released in onDestroy.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.prefs.PreferenceStore;
import app.ui.adapter.CursorPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.google.android.material.tabs.TabLayout;

public class RealDJ_MusicLibraryActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * Static, so it is reached through the class rather than an instance; onDestroy stops and
     * releases whatever player it holds.
     */
    public static MediaPlayer mediaPlayer;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public CursorPagerAdapter pagerAdapter;


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
        PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
        SharedPreferences.Editor editor = preferenceStore.preferences.edit();
        // Stores the zero-based tab index, for example 4 for Genres, which onCreate reads back
        // when remembering is on.
        editor.putInt(preferenceStore.lastPageKey, tab.getPosition());
        editor.apply();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1, the search screen, is handled; a cancelled result or null data
        // leaves this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // Forwards the search result intent unchanged, so the caller gets exactly
                        // the extras the search screen set.
                        setResult(RESULT_OK, data);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Reuses onBackPressed, so the toolbar back icon behaves like the system back key.
            onBackPressed();
        } else if (id == R.id.iv_search) {
            startActivityForResult(new Intent(RealDJ_MusicLibraryActivity.this, RealDJ_SearchActivity.class), 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mixpro_music_library);

        AdManager.loadBannerAd(this, (LinearLayout) findViewById(R.id.ly_banner_container));

        mediaPlayer = new MediaPlayer();
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        ImageView iv_search = (ImageView) findViewById(R.id.iv_search);
        tabLayout = (TabLayout) findViewById(R.id.library_tabs);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout.addTab(tabLayout.newTab().setText("Playlists"));
        tabLayout.addTab(tabLayout.newTab().setText("Songs"));
        tabLayout.addTab(tabLayout.newTab().setText("Albums"));
        tabLayout.addTab(tabLayout.newTab().setText("Artists"));
        tabLayout.addTab(tabLayout.newTab().setText("Genres"));
        // The page count comes from the tab count, so the adapter's pages line up in order with
        // the five tabs added above.
        pagerAdapter = new CursorPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Keeps two pages on each side alive, so switching to nearby tabs does not rebuild their
        // fragments.
        viewPager.setOffscreenPageLimit(2);
        // Swipes update the selected tab through this listener; the reverse direction is handled
        // in onTabSelected.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        PreferenceStore preferenceStore = PreferenceStore.getInstance(this);
        // rememberLastTabKey defaults to true. On first run the saved page defaults to 1, the
        // Songs tab.
        if (preferenceStore.preferences.getBoolean(preferenceStore.rememberLastTabKey, true)) {
            PreferenceStore instance = PreferenceStore.getInstance(RealDJ_MusicLibraryActivity.this);
            this.viewPager.setCurrentItem(instance.preferences.getInt(instance.lastPageKey, 1));
            // Mirrors the pager's position onto the tab strip so both show the same page.
            this.tabLayout.selectTab(this.tabLayout.getTabAt(this.viewPager.getCurrentItem()));
        }
        // Registered last, so selecting the restored tab above does not call onTabSelected() and save the same
        // page again.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            // The player is stopped only if it is playing, and it is released either way to free
            // its native resources.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}

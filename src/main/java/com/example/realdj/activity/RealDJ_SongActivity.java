/*
 * Shows the mixes list screen: a full-screen layout with a banner ad, a back icon that acts like
 * the system Back action, and a MixesFragment placed into the LL_Fragments container during
 * onCreate.
 */
package com.example.realdj.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import app.library.MixesFragment;

import app.ads.AdManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_SongActivity extends RealDJ_BaseActivity {
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_song);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.loadBannerAd(this, (LinearLayout) findViewById(R.id.ly_banner_container));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RealDJ_SongActivity.this.onBackPressed();
            }
        });

        LinearLayout ll_Fragments = findViewById(R.id.LL_Fragments);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        MixesFragment mixesFragment = new MixesFragment();
        // Adds the fragment into LL_Fragments as a replace operation with no tag, so it cannot
        // later be found by tag. commit schedules the change on the main thread rather than
        // running it at once.
        transaction.doAddOp(R.id.LL_Fragments, mixesFragment, null, FragmentTransaction.OP_REPLACE);
        transaction.commit();
    }


}

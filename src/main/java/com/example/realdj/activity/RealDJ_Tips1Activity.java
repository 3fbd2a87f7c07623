/*
 * Shows the first tips page, full screen with a native ad. Next gives AdManager.showFullAd an
 * intent for the second page, with finish_activity set to true, instead of this screen starting
 * that page itself.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.ads.AdManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_Tips1Activity extends RealDJ_BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_tips1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.loadNativeAd(this);

        findViewById(R.id.IV_Next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RealDJ_Tips1Activity.this, RealDJ_Tips2Activity.class);
                i.putExtra("finish_activity", true);
                AdManager.showFullAd(RealDJ_Tips1Activity.this, i);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Hands Back to the dispatcher, which runs any registered back callbacks before the
        // default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
}

/*
 * Second tips page: it loads a native ad, and Next gives AdManager.showFullAd an intent for the
 * third page with finish_activity set to true. Unlike the first page, it keeps the normal window
 * flags and the default Back handling.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_Tips2Activity extends RealDJ_BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_tips2);
        AdManager.loadNativeAd(this);

        findViewById(R.id.IV_Next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RealDJ_Tips2Activity.this, RealDJ_Tips3Activity.class);
                i.putExtra("finish_activity", true);
                AdManager.showFullAd(RealDJ_Tips2Activity.this, i);
            }
        });
    }
}

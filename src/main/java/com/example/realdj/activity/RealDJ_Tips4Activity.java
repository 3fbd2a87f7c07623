/*
 * Last tips page: Next may store SHOW_SKIP, depending on InternetChecker.tipsShow, then gives
 * AdManager.showFullAd an intent for RealDJ_MainActivity with finish_activity set to true.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import app.ads.InternetChecker;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_Tips4Activity extends RealDJ_BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_tips4);
        AdManager.loadNativeAd(this);
        findViewById(R.id.IV_Next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tipsShow 0 writes SHOW_SKIP, and it is stored as the string "false" rather
                // than a boolean. Other modes leave any stored value unchanged.
                if (InternetChecker.tipsShow == 0){
                    // preferences is inherited, since this class does not declare it. apply
                    // updates the in-memory value at once and writes to disk in the background.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("SHOW_SKIP", "false");
                    editor.apply();
                }
                Intent i = new Intent(RealDJ_Tips4Activity.this, RealDJ_MainActivity.class);
                i.putExtra("finish_activity", true);
                AdManager.showFullAd(RealDJ_Tips4Activity.this, i);

            }
        });
    }

}

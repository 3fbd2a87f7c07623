/*
 * Exit screen with a native ad and four tappable rows. Three rows hand off to AppLinks helpers for
 * rating, sharing and listing more apps, and the exit row finishes this activity. Back presses go
 * to BackPressHandler.
 */
package com.example.realdj.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.ads.AdManager;
import app.prefs.AppLinks;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_ExitActivity extends RealDJ_BaseActivity {

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed(), so back does not close this screen by itself.
        BackPressHandler.handle();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_exit);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.loadNativeAd(this);
        findViewById(R.id.ll_rate_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinks.openStorePage(RealDJ_ExitActivity.this);
            }
        });
        findViewById(R.id.ll_share_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinks.shareApp(RealDJ_ExitActivity.this);
            }
        });
        findViewById(R.id.ll_more_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLinks.openMoreApps(RealDJ_ExitActivity.this);
            }
        });
        findViewById(R.id.tv_exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this row ends the activity; the three link rows leave it open underneath
                // whatever they launch.
                finish();
            }
        });


    }
}

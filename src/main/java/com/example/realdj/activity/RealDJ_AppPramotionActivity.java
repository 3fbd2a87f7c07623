package com.example.realdj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.AdManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;

/**
 * Promotion screen opened by the splash. Its button goes on to the continue screen behind a
 * full-screen ad; it stays open beneath until the permission or home screen closes it.
 */
public class RealDJ_AppPramotionActivity extends RealDJ_BaseActivity {

    public static RealDJ_AppPramotionActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_realdj_promotion);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RealDJ_AppPramotionActivity.this, RealDJ_ContinueActivity.class);
                AdManager.showFullAd(RealDJ_AppPramotionActivity.this, intent);
            }
        });
    }
}

/*
 * Gate screen, shown full-screen with a native ad. Its continue button sends the user to the home
 * screen if read access to external storage is already granted, and to the permission screen
 * otherwise. Back presses go to BackPressHandler instead of the default behavior.
 */
package com.example.realdj.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.ads.AdManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_ContinueActivity extends RealDJ_BaseActivity {

    @Override
    public void onBackPressed() {
        // Skips super.onBackPressed(), so back does not finish this screen on its own.
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_real_dj_continue);
        AdManager.loadNativeAd(this);

        findViewById(R.id.IV_Continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches set the same finish_activity extra and go through
                // AdManager.showFullAd. Only the target class differs, so a new destination should
                // carry the same extra.
                if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(RealDJ_ContinueActivity.this, RealDJ_HomeActivity.class);
                    intent.putExtra("finish_activity", true);
                    AdManager.showFullAd(RealDJ_ContinueActivity.this, intent);
                } else {
                    Intent intent = new Intent(RealDJ_ContinueActivity.this, RealDJ_PermissionActivity.class);
                    intent.putExtra("finish_activity", true);
                    AdManager.showFullAd(RealDJ_ContinueActivity.this, intent);
                }
            }
        });
    }

}

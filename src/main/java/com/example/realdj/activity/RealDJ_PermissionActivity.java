/*
 * Asks for storage-read, storage-write and audio-record permissions when the user taps Allow. It
 * then moves on to the home screen through a full-screen ad, with a finish_activity extra. Below
 * API 23, no runtime request is made and the tap goes straight to home.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

import app.ads.AdManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_PermissionActivity extends RealDJ_BaseActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_dj_permission);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdManager.loadNativeAd(RealDJ_PermissionActivity.this);

        findViewById(R.id.IV_Allow).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // Request code 3 is matched again in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(RealDJ_PermissionActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"}, 3);
                }else {
                    Intent intent = new Intent(RealDJ_PermissionActivity.this, RealDJ_HomeActivity.class);
                    intent.putExtra("finish_activity", true);
                    AdManager.showFullAd(RealDJ_PermissionActivity.this, intent);
                }
            }
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= 23) {
            if (requestCode == 3) {
                // The grant results are not read; each permission is re-checked instead, and 0 is
                // PERMISSION_GRANTED. If any one is missing, nothing happens, so the user stays
                // here and can tap Allow again.
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0 && checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                    Intent intent = new Intent(this, RealDJ_HomeActivity.class);
                    intent.putExtra("finish_activity", true);
                    AdManager.showFullAd(RealDJ_PermissionActivity.this, intent);
                    // Also closes the promotion screen if its static instance is still set.
                    if (RealDJ_AppPramotionActivity.instance!=null) { RealDJ_AppPramotionActivity.instance.finish(); }
                }
            }
        }
    }
}

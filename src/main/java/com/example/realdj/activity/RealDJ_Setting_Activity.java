/*
 * Binds share, rate, more-apps, privacy-policy and update rows to actions, loads a banner ad and
 * shows the installed version name. The update row compares the installed version code from
 * readVersionCode with InternetChecker.latestVersionCode. It opens the store page only when the
 * latest code is higher. The privacy row opens its screen through a full-screen ad, and only when
 * a network is available.
 */
package com.example.realdj.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.InternetChecker;
import app.prefs.AppLinks;

import com.djmixerplayers.mixupyourfavouritesongs.R;

public class RealDJ_Setting_Activity extends RealDJ_BaseActivity {

    public ImageView backButton;
    public LinearLayout shareAppLayout, rateAppLayout, privacyPolicyLayout, moreAppsLayout, updateAppLayout;
    public TextView versionText;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_realdj_setting);

        LinearLayout adContainer=findViewById(R.id.ly_banner_container);
        AdManager.loadBannerAd(this,adContainer);

        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.versionText = (TextView) findViewById(R.id.tv_version);

        this.shareAppLayout = (LinearLayout) findViewById(R.id.LL_share_app);
        this.rateAppLayout = (LinearLayout) findViewById(R.id.LL_rate_app);
        this.moreAppsLayout = (LinearLayout) findViewById(R.id.LL_more_app);
        this.privacyPolicyLayout = (LinearLayout) findViewById(R.id.LL_privacy_policy);
        this.updateAppLayout = (LinearLayout) findViewById(R.id.LL_update_app);

        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RealDJ_Setting_Activity.this.onBackPressed();
            }
        });
        this.shareAppLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppLinks.shareApp(RealDJ_Setting_Activity.this);
            }
        });
        this.rateAppLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppLinks.openStorePage(RealDJ_Setting_Activity.this);
            }
        });
        this.moreAppsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppLinks.openMoreApps(RealDJ_Setting_Activity.this);
            }
        });
        this.privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checked before navigating because the policy screen loads its content from the
                // web. Without a network, the user only gets a toast.
                if (InternetChecker.isNetworkAvailable(RealDJ_Setting_Activity.this)) {
                    Intent intent = new Intent(RealDJ_Setting_Activity.this, RealDJ_PrivacyPolicyActivity.class);
                    AdManager.showFullAd(RealDJ_Setting_Activity.this, intent);
                    return;
                }
                Toast.makeText(RealDJ_Setting_Activity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        this.updateAppLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // readVersionCode returns 0 when the lookup fails, so any positive latest code
                // then sends the user to the store. For example, latest 12 and installed 11 opens
                // the store, while latest 11 and installed 11 shows the toast.
                if (InternetChecker.latestVersionCode > readVersionCode()) {
                    AppLinks.openStorePage(RealDJ_Setting_Activity.this);
                    return;
                }
                Toast.makeText(RealDJ_Setting_Activity.this, "You have already updated version enjoy it.", Toast.LENGTH_SHORT).show();
            }
        });
        TextView textView = versionText;
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package with no extra flags; the version name set below
            // comes from this lookup.
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        textView.setText(packageInfo.versionName);
    }
    /**
     * Reads the installed version code from the package manager and logs it. A
     * NameNotFoundException is printed and 0 is returned.
     */
    public final int readVersionCode() {
        try {
            int versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
            Log.e("Volley", "getCurrentVersionCode: " +versionCode );
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * A static wrapper that forwards to readVersionCode on the given activity.
     */
    public static int fetchVersionCode(RealDJ_Setting_Activity realDJ_setting_activity) {
        return realDJ_setting_activity.readVersionCode();
    }
}

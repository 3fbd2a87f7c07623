/*
 * Runs the launch screen: it starts AppIdService, sets up billing through SubscriptionManager and
 * checks for a network. With a network it opens the promotion screen after 4 s and finishes
 * itself. Without one it shows a dialog that cannot be cancelled; its close icon finishes the
 * activity, and its retry button recreates the activity, which repeats the whole start-up
 * sequence.
 */
package com.example.realdj.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.InternetChecker;

import app.billing.SubscriptionManager;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.example.realdj.ads.AppIdService;

public class RealDJ_SplashActivity extends RealDJ_BaseActivity {
    /**
     * Holds the delayed move to the promotion screen so that onDestroy can clear it.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_realdj_splash);
        startService(new Intent(this, AppIdService.class));
        // onCreate already runs on the UI thread, so runOnUiThread runs the billing setup at once,
        // before the network check.
        runOnUiThread(() -> initAds(RealDJ_SplashActivity.this));
        // The network is checked once per creation and nothing checks it again unless the activity
        // is recreated.
        boolean isOnline = InternetChecker.isNetworkAvailable(RealDJ_SplashActivity.this);
        if (isOnline) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(RealDJ_SplashActivity.this, RealDJ_AppPramotionActivity.class);
                    startActivity(i);
                    finish();
                }
            }, 4000);
        } else {
            showNoInternetDialog();

        }
    }

    public static void initAds(RealDJ_SplashActivity context) {
        SubscriptionManager.getInstance(context.getApplicationContext()).setUpBilling();
    }

    public void showNoInternetDialog() {
        Dialog dialog = new Dialog(RealDJ_SplashActivity.this);
        dialog.setContentView(R.layout.splesh_internet_dialog);

        Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside taps cannot dismiss it, so the user must choose close or Try
        // again.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ImageView cancel = dialog.findViewById(R.id.iv_close);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        TextView try_btn = dialog.findViewById(R.id.try_again);
        try_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // recreate rebuilds the activity, so the service start, billing setup and network
                // check all run again.
                recreate();
            }
        });

    }

    @Override
    public void onDestroy() {
        // Leaving the splash before the 4 s are up cancels the move to the promotion screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

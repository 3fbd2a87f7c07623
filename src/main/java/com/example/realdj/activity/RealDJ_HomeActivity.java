/*
 * Home screen. On creation it starts a flexible in-app update check and wires buttons to the start
 * flow, saved mixes, subscription, settings and privacy screens, most of them reached through
 * AdManager.showFullAd. Each onResume reloads the banner ad, hides it when the stored subscription
 * flag is set, and shows a promotion dialog. That dialog rotates through three entries using the
 * static AppLinks.promotionIndex and the SHOW_PRAMOTION_DIALOG preference. onPause dismisses the
 * dialog, and back opens the exit screen and finishes this one.
 */
package com.example.realdj.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.example.realdj.subscription.RealDJ_SubscriptionActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.install.model.InstallStatus;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

public class RealDJ_HomeActivity extends RealDJ_BaseActivity implements InAppUpdateManager.InAppUpdateHandler {


    /**
     * Kept so the snackbar's RESTART action can call completeUpdate on the same configured
     * manager.
     */
    public InAppUpdateManager updateManager;
    /**
     * Rebuilt on every showPromotionDialog call; onPause and the No Thanks listener always act on
     * the newest dialog through this field.
     */
    public Dialog promotionDialog;

    public void startUpdateCheck() {
        if (InAppUpdateManager.instance == null) { // just check if it's already initialized
            // The instance is static, so request code 101 and this activity are passed only the
            // first time; later Home instances reuse it.
            InAppUpdateManager.instance = new InAppUpdateManager(this, 101);
        }

        // FLEXIBLE mode lets the update download in the background. handler(this) routes status
        // changes to onInAppUpdateStatus and onInAppUpdateError.
        updateManager = InAppUpdateManager.instance.resumeUpdates(true).mode(Constants.UpdateMode.FLEXIBLE).snackBarMessage("An Update has been downloaded.").snackBarAction("RESTART").handler(this);
        updateManager.checkForAppUpdate();
    }

    public void showPromotionDialog() {
        // promotionIndex is static, so while it starts at 0 it cycles across resumes in one
        // process. The first resume writes "dj", the second "volume", the third "videocall", and
        // the fourth "dj" again. Any other index writes nothing, and the stored choice from before
        // is reused.
        SharedPreferences.Editor editor = preferences.edit();
        if (AppLinks.promotionIndex == 0) {
            editor.putString("SHOW_PRAMOTION_DIALOG", "dj");
            AppLinks.promotionIndex++;
        } else if (AppLinks.promotionIndex == 1) {
            editor.putString("SHOW_PRAMOTION_DIALOG", "volume");
            AppLinks.promotionIndex++;
        } else if (AppLinks.promotionIndex == 2) {
            editor.putString("SHOW_PRAMOTION_DIALOG", "videocall");
            AppLinks.promotionIndex = 0;
        }
        // apply() writes to disk asynchronously, but this same preferences object already returns
        // the new value, so the reads below see it.
        editor.apply();
        // Built with this activity as context, so the dialog attaches to its window.
        promotionDialog = new Dialog(RealDJ_HomeActivity.this);
        promotionDialog.setContentView(R.layout.apppramotion_layout);
        // Not cancelable, so back or an outside tap does not close it; only the buttons or onPause
        // do.
        promotionDialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        promotionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView btnDownload = promotionDialog.findViewById(R.id.btn_download);
        TextView btnNoThanks = promotionDialog.findViewById(R.id.btn_nothanks);
        ImageView promoImage = promotionDialog.findViewById(R.id.IV_pramotion);
        TextView promoTitle = promotionDialog.findViewById(R.id.TV_pramotion_title);
        TextView promoDetail = promotionDialog.findViewById(R.id.TV_pramotion_detail);
        // The stored value picks one of the three branches. The differing default strings matter
        // only when the key is absent, and then the first branch already matches "dj".
        if (preferences.getString("SHOW_PRAMOTION_DIALOG", "dj").equals("dj")) {
            promoImage.setImageResource(R.drawable.dj_mixer_pro);
            promoTitle.setText(getResources().getString(R.string.dj_title));
            promoDetail.setText(getResources().getString(R.string.dj_detail));
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {
                    AppLinks.openStoreLink(RealDJ_HomeActivity.this, "https://play.google.com/store/apps/details?id=com.example.djmixerplayer");
                    // Dismissed after a delay rather than at once, so the dialog stays up for two
                    // seconds after the store page is requested.
                    dismissDialogDelayed(promotionDialog);
                }
            });
        } else if (preferences.getString("SHOW_PRAMOTION_DIALOG", "volume").equals("volume")) {
            promoImage.setImageResource(R.drawable.volume_booster);
            promoTitle.setText(getResources().getString(R.string.volume_title));
            promoDetail.setText(getResources().getString(R.string.volume_detail));
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {
                    AppLinks.openStoreLink(RealDJ_HomeActivity.this, "https://play.google.com/store/apps/details?id=com.example.volumebooster");
                    dismissDialogDelayed(promotionDialog);
                }
            });
        } else if (preferences.getString("SHOW_PRAMOTION_DIALOG", "videocall").equals("videocall")) {
            promoImage.setImageResource(R.drawable.app_livevideocall);
            promoTitle.setText(getResources().getString(R.string.videocall_title));
            promoDetail.setText(getResources().getString(R.string.videocall_detail));
            btnDownload.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View view) {
                    AppLinks.openStoreLink(RealDJ_HomeActivity.this, "https://play.google.com/store/apps/details?id=com.example.livevideocall");
                    dismissDialogDelayed(promotionDialog);
                }
            });
        }
        btnNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promotionDialog.dismiss();
            }
        });
        if (!promotionDialog.isShowing())
            promotionDialog.show();
    }

    public final void dismissDialogDelayed(final Dialog promotionDialog) {
        // new Handler() binds to the calling thread's looper, which is the main thread since this
        // runs from a click. After 2000 ms it dismisses the dialog passed in, even if the field
        // now points to a newer one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                promotionDialog.dismiss();
            }
        }, 2000);
    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus info) {
        // Reacts only once the flexible download is complete; a null installState or any other
        // status is ignored.
        if (info.installState != null && info.installState.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar snackbar = Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), "An Update has been downloaded.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateManager.completeUpdate();
                }
            });
            // Queues the snackbar directly on SnackbarManager with its indefinite duration. The
            // RESTART action then installs the downloaded update through completeUpdate.
            SnackbarManager.getInstance().show(snackbar.getDuration(), snackbar.managerCallback);
        }
    }

    @Override
    public void onInAppUpdateError(int i, Throwable error) {

    }

    /**
     * Lifecycle method for activity
     */
    @Override
    public void onBackPressed() {
        // Starts the exit screen first, then finishes the promotion screen if one is held and this
        // activity, so Home does not stay below the exit screen.
        Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_ExitActivity.class);
        startActivity(intent);
        // The static instance is checked for null so that finish() is called only when a promotion
        // screen is held.
        if (RealDJ_AppPramotionActivity.instance != null)
            RealDJ_AppPramotionActivity.instance.finish();
        RealDJ_HomeActivity.this.finish();
    }

    /**
     * Lifecycle method for activity
     *
     * @param savedInstanceState: Instance state object
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_realdj_home);

        startUpdateCheck();

        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When InternetChecker.tipsShow is 0, the SHOW_SKIP preference (default "true")
                // chooses between tips and the main screen; any other status always goes to tips.
                if (InternetChecker.tipsShow == 0) {
                    if (preferences.getString("SHOW_SKIP", "true").equals("true")) {
                        Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_Tips1Activity.class);
                        AdManager.showFullAd(RealDJ_HomeActivity.this, intent);
                    } else {
                        Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_MainActivity.class);
                        AdManager.showFullAd(RealDJ_HomeActivity.this, intent);
                    }
                } else {
                    Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_Tips1Activity.class);
                    AdManager.showFullAd(RealDJ_HomeActivity.this, intent);
                }
            }
        });

        findViewById(R.id.iv_recrod_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared static flag before navigating; nothing here resets it on return.
                AppLinks.openedFromMixes = true;
                Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_MyMixesActivity.class);
                AdManager.showFullAd(RealDJ_HomeActivity.this, intent);
            }
        });

        findViewById(R.id.iv_removeAds).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened directly with startActivity, without the interstitial the other buttons
                // go through.
                Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_SubscriptionActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.iv_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_Setting_Activity.class);
                AdManager.showFullAd(RealDJ_HomeActivity.this, intent);
            }
        });

        findViewById(R.id.iv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before navigating; when offline, a toast replaces the
                // navigation.
                if (InternetChecker.isNetworkAvailable(RealDJ_HomeActivity.this)) {
                    Intent intent = new Intent(RealDJ_HomeActivity.this, RealDJ_PrivacyPolicyActivity.class);
                    AdManager.showFullAd(RealDJ_HomeActivity.this, intent);
                } else {
                    Toast.makeText(RealDJ_HomeActivity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume builds a fresh dialog, so each return to Home shows the next promotion rather
        // than the old one.
        if (promotionDialog.isShowing())
            promotionDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        LinearLayout bannerAdsContainer;
        bannerAdsContainer = findViewById(R.id.ly_banner_container);
        // The banner is reloaded on every resume, not only once in onCreate.
        AdManager.loadBannerAd(RealDJ_HomeActivity.this, bannerAdsContainer);

        SharedPreferences sharedPreferences = getSharedPreferences("myPref",MODE_PRIVATE);
        // Defaults to true when the key is absent, so the banner is hidden unless isSubScribed is
        // stored as false.
        boolean subscribeState = sharedPreferences.getBoolean("isSubScribed",true);

        if (subscribeState) {
            bannerAdsContainer.setVisibility(View.GONE);
        }

        // Runs on every resume, so each return to this screen advances the rotation and shows a
        // new dialog.
        showPromotionDialog();
    }
}

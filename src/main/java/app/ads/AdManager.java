/*
 * Decides, each time the app moves between screens, whether to show a full-screen ad first, and
 * then does the navigation through goToNextScreen. showFullAd and showVideoAd count calls against
 * a frequency and pick a network letter from a stored rotation sequence. They then load a Google
 * interstitial or rewarded ad, or show a Unity placement, and navigate at once whenever an id, the
 * network or the subscription check rules the ad out. The activity and intent are stored in static
 * fields that the Unity listener and timers read later, and one loading dialog and one countdown
 * timer are shared by all paths. loadNativeAd and loadBannerAd fill slots in the current screen
 * with Google native and banner ads.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;

import c.g.b.b.h.a.aq;
import c.g.b.b.h.a.cs;
import c.g.b.b.h.a.jq;
import c.g.b.b.h.a.ju;
import c.g.b.b.h.a.lr;
import c.g.b.b.h.a.m60;
import c.g.b.b.h.a.n90;
import c.g.b.b.h.a.nu;
import c.g.b.b.h.a.o90;
import c.g.b.b.h.a.ou;
import c.g.b.b.h.a.p9;
import c.g.b.b.h.a.q90;
import c.g.b.b.h.a.yt;
import c.g.b.b.h.a.zt;
import c.g.b.b.h.a.zx;

import com.djmixerplayers.mixupyourfavouritesongs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.core.misc.Utilities;

/**
 * All members are static, so this state is shared by every screen that calls in, and a second
 * request overwrites the activity and intent stored by the first.
 */
public class AdManager {
    /**
     * Starts at -1 so the first call, which increments before checking, lands on 0 and shows an
     * ad; with a frequency of 3, calls 1, 4, 7 and so on show ads.
     */
    public static int videoAdCounter = -1;
    /**
     * Counts showFullAd calls in the same way, kept apart from the video counter so the two
     * frequencies advance independently.
     */
    public static int fullAdCounter = -1;
    /**
     * Set by showFullAd and showVideoAd; the Unity listener and the Unity show calls use this
     * stored activity rather than any parameter, so it must be set before a Unity ad can appear.
     */
    public static Activity activity;
    /**
     * Intent to navigate to once a Unity ad finishes or fails, stored alongside activity.
     */
    public static Intent pendingIntent;
    /**
     * The one loading dialog shared by all ad paths; showLoadingDialog replaces it and
     * hideLoadingDialog dismisses it.
     */
    public static Dialog loadingDialog;
    /**
     * The one wait timer; every path calls cancelTimer before assigning a new one, so at most one
     * timer created here runs at a time.
     */
    public static CountDownTimer adTimer;
    /**
     * True while a Unity ad has been requested through initUnityAds but not yet shown; the
     * listener shows a placement only while it is set and clears it on showing.
     */
    public static boolean adReadyToShow;
    public static IUnityAdsExtendedListener unityListener;
    public static NativeAd nativeAd;
    /**
     * Cleared when a wait starts; in this class it is set true only by the 30-second Unity timer,
     * and once set it stops the timer and the error callback from navigating.
     */
    public static boolean adNavigated;

    /**
     * Dismissing a dialog that is already up before building the next keeps loading dialogs from
     * stacking. The new one is built on the UI thread and cannot be cancelled by back or outside
     * touches, so it stays until hideLoadingDialog runs.
     */
    public static void showLoadingDialog(final Activity activity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog = new Dialog(activity);
                loadingDialog.setContentView(R.layout.loading_dialog);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.setCancelable(false);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
            }
        });
    }


    /**
     * Starts Unity Ads and waits up to 30 seconds, behind the loading dialog, for a placement to
     * become ready; a null or blank game id skips all of this and navigates immediately.
     */
    public static void initUnityAds(final Activity activity, final Intent intent) {
        if (InternetChecker.unityGameId != null &&
                InternetChecker.unityGameId.trim().length() > 0) {
            adNavigated = false;
            showLoadingDialog(activity);
            cancelTimer();
            // Ticks each second only for logging; the work happens in onFinish.
            adTimer = new CountDownTimer(30 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("AdsClass", "onTick: " + (millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // On timeout the dialog and timer go away, and the screen moves on only if
                    // nothing has navigated yet and adReadyToShow is still set, meaning no
                    // placement was shown within the 30 seconds.
                    hideLoadingDialog();
                    cancelTimer();
                    if (!adNavigated && adReadyToShow) {
                        adNavigated = true;
                        AdManager.goToNextScreen(activity, intent);
                    }
                }
            };
            adTimer.start();
            // The timer is already running when initialization starts, so the 30 seconds include
            // initialization itself.
            UnityAds.initialize(activity.getApplicationContext(), InternetChecker.unityGameId, false);

            // This listener both shows the ad when it becomes ready and navigates afterwards,
            // reading activity and pendingIntent from the static fields at callback time.
            unityListener = new IUnityAdsExtendedListener() {
                @Override
                public void onUnityAdsReady(String s) {
                    Log.e("AdsClass", "onUnityAdsReady: " + s);


                    // Readiness is reported per placement; only the two named placements are
                    // shown, and only while adReadyToShow is set. Clearing the flag before show
                    // means a second ready report after showing does nothing.
                    Utilities.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (s.equals("Interstitial_Android") && adReadyToShow) {
                                cancelTimer();
                                hideLoadingDialog();
                                adReadyToShow = false;
                                UnityAds.show(AdManager.activity, s);
                            }
                            if (s.equals("Rewarded_Android") && adReadyToShow) {
                                cancelTimer();
                                hideLoadingDialog();
                                adReadyToShow = false;
                                UnityAds.show(AdManager.activity, s);
                            }
                        }
                    });

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsClick(String s) {

                }

                @Override
                public void onUnityAdsPlacementStateChanged(String s, UnityAds.PlacementState placementState, UnityAds.PlacementState placementState1) {

                }

                // An error ends the wait and navigates to the stored intent unless the timer has
                // already navigated.
                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    Log.e("AdsClass", "onUnityAdsError: " + s);
                    if (!adNavigated) {
                        hideLoadingDialog();
                        cancelTimer();
                        AdManager.goToNextScreen(AdManager.activity, AdManager.pendingIntent);
                    }

                }

                // After either placement closes as skipped or completed the screen moves on; any
                // other finish state, such as an error, leaves the user on the current screen.
                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                    Log.e("AdsClass", "onUnityAdsFinish: ");

                    if (s.equals("Interstitial_Android")) {
                        if (finishState.name().equals("SKIPPED") || finishState.name().equals("COMPLETED")) {
                            AdManager.goToNextScreen(AdManager.activity, AdManager.pendingIntent);
                        }
                    }
                    if (s.equals("Rewarded_Android")) {
                        if (finishState.name().equals("SKIPPED") || finishState.name().equals("COMPLETED")) {
                            AdManager.goToNextScreen(AdManager.activity, AdManager.pendingIntent);
                        }
                    }
                }
            };


            UnityAds.addListener(unityListener);
        } else {
            goToNextScreen(activity, intent);
        }
    }


    /**
     * Shows an interstitial on every fullShowValue-th call; every branch either starts an ad path
     * or calls goToNextScreen.
     */
    public static void showFullAd(final Activity activity, final Intent intent) {
        // Stored before any checks so the Unity callbacks, which run later, can navigate to this
        // intent.
        AdManager.activity = activity;
        pendingIntent = intent;
        // The offline and id checks use the interstitial id even when the rotation then picks
        // Unity, so a blank interstitial id turns off Unity interstitials too.
        if (InternetChecker.isNetworkAvailable(activity) &&
                InternetChecker.interstitialAdId != null &&
                InternetChecker.interstitialAdId.trim().length() > 0) {

            SharedPreferences pref = AdManager.activity.getSharedPreferences("myPref",
                    Context.MODE_PRIVATE);
            // A missing preference counts as subscribed, so no ads show until the flag has been
            // written as false.
            boolean isSub = pref.getBoolean("isSubScribed", true);
            if (!isSub) {
                int frequency = InternetChecker.fullShowValue;
                // Example with a frequency of 2: -1 becomes 0 and shows, then 1 and skips, then 2
                // resets to 0 and shows.
                fullAdCounter++;
                if (fullAdCounter >= frequency) {
                    fullAdCounter = 0;
                }
                if (fullAdCounter == 0) {
                    // Pick the next ad network from the stored rotation sequence
                    String sequence = AppUtils.getString(AdManager.activity,
                            "FULLSHOWSEQUENCE", "u").trim().toLowerCase();
                    // type stays empty when the sequence is blank, and an empty or unknown letter
                    // falls through to navigating without an ad; for example "g--u" yields an
                    // empty entry in the middle.
                    String type = "";
                    if (sequence != null) {
                        if (!sequence.equals("")) {
                            String[] split = sequence.split("-");
                            if (split != null && split.length > 0) {
                                // The position persists between calls. With the default sequence
                                // "u", position 0 picks u and stores 1; the next call finds 1 not
                                // below the length 1, takes split[0] again and stores 1, so the
                                // rotation wraps to the first entry.
                                int position = AppUtils.getInt(
                                        AdManager.activity,
                                        "FullShowAdsPosition",
                                        0);
                                if (position < split.length) {
                                    type = split[position];
                                    Log.e("AdsClass",
                                            "getNextFullAd: " + type);
                                    AppUtils.putInt(
                                            AdManager.activity,
                                            "FullShowAdsPosition",
                                            position + 1);
                                } else {
                                    // A position at or past the end, including one left over after
                                    // the sequence was shortened, restarts at the first entry and
                                    // stores 1 so the next call takes the second.
                                    type = split[0];
                                    Log.e("AdsClass",
                                            "getNextFullAd: " + type);
                                    AppUtils.putInt(AdManager.activity, "FullShowAdsPosition", 1);
                                }
                            }


                        }
                    }

                    // g loads a Google interstitial behind the loading dialog, with a 20-second
                    // wait timer started before the load; the timer and the load callback both
                    // receive the activity and intent.
                    if (type.equals("g")) {
                        if (InternetChecker.interstitialAdId != null &&
                                InternetChecker.interstitialAdId.trim().length() > 0) {
                            adNavigated = false;
                            showLoadingDialog(activity);
                            cancelTimer();
                            adTimer = new AdWaitTimer(20 * 1000, 1000,
                                    activity, intent);
                            adTimer.start();
                            AdRequest adRequest = new AdRequest.Builder().build();
                            InterstitialAd.load(activity, InternetChecker.interstitialAdId, adRequest,
                                    new InterstitialLoadCallback(activity, intent));
                        } else {
                            goToNextScreen(activity, intent);
                        }
                    } else if (type.equals("u")) {
                        if (InternetChecker.unityGameId != null &&
                                InternetChecker.unityGameId.trim().length() > 0) {
                            if (UnityAds.isReady("Interstitial_Android")) {
                                showLoadingDialog(activity);
                                cancelTimer();
                                adTimer = new CountDownTimer(3 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Log.e("AdsClass", "onTick: " + (millisUntilFinished / 1000));
                                    }

                                    @Override
                                    public void onFinish() {
                                        hideLoadingDialog();
                                        cancelTimer();
                                        // No navigation is done here; moving on after the ad
                                        // depends on a Unity listener's finish callback using the
                                        // stored pendingIntent.
                                        UnityAds.show(AdManager.activity, "Interstitial_Android");
                                    }
                                };
                                adTimer.start();
                            } else {
                                // Set before initUnityAds so a ready report that arrives during
                                // initialization already finds the flag set.
                                adReadyToShow = true;
                                initUnityAds(activity, intent);
                            }
                        } else {
                            goToNextScreen(activity, intent);
                        }
                    } else {
                        goToNextScreen(activity, intent);
                    }
                } else {
                    // Calls that fall between ads navigate straight away.
                    goToNextScreen(activity, intent);
                }
            } else {
                goToNextScreen(activity, intent);
            }

        } else {
            goToNextScreen(activity, intent);
        }

    }


    /**
     * Same flow as showFullAd but for rewarded ads, with its own counter, videoShowValue, sequence
     * key, rotation position and Unity placement.
     */
    public static void showVideoAd(final Activity activity, final Intent intent) {
        AdManager.activity = activity;
        pendingIntent = intent;
        if (InternetChecker.isNetworkAvailable(activity) &&
                InternetChecker.rewardedAdId != null &&
                InternetChecker.rewardedAdId.trim().length() > 0) {

            SharedPreferences pref = AdManager.activity.getSharedPreferences("myPref",
                    Context.MODE_PRIVATE);
            boolean isSub = pref.getBoolean("isSubScribed", true);
            if (!isSub) {
                int frequency = InternetChecker.videoShowValue;
                videoAdCounter++;
                // Uses >=, as the interstitial check does, so a frequency of 0 or less resets to 0
                // on every call and a frequency lowered below the current count still resets it.
                if (videoAdCounter >= frequency) {
                    videoAdCounter = 0;
                }
                if (videoAdCounter == 0) {
                    // Pick the next ad network from the stored rotation sequence
                    String sequence = AppUtils.getString(AdManager.activity,
                            "VIDEOSHOWSEQUENCE", "g-u").trim().toLowerCase();
                    String type = "";
                    if (sequence != null) {
                        if (!sequence.equals("")) {
                            String[] split = sequence.split("-");
                            if (split != null && split.length > 0) {
                                // With the default "g-u" and a stored position of 0, successive ad
                                // calls pick g (store 1), then u (store 2), then wrap to g (store
                                // 1), so the two networks alternate.
                                int position = AppUtils.getInt(
                                        AdManager.activity,
                                        "VideoShowAdsPosition",
                                        0);
                                if (position < split.length) {
                                    type = split[position];
                                    Log.e("AdsClass",
                                            "getNextVideoAd: " + type);
                                    AppUtils.putInt(
                                            AdManager.activity,
                                            "VideoShowAdsPosition",
                                            position + 1);
                                } else {
                                    // Wrapping stores 1 rather than 0 because entry 0 is being
                                    // used on this call.
                                    type = split[0];
                                    Log.e("AdsClass",
                                            "getNextVideoAd: " + type);
                                    AppUtils.putInt(AdManager.activity, "VideoShowAdsPosition", 1);
                                }
                            }


                        }
                    }

                    if (type.equals("g")) {
                        if (InternetChecker.rewardedAdId != null &&
                                InternetChecker.rewardedAdId.trim().length() > 0) {
                            adNavigated = false;
                            showLoadingDialog(activity);
                            cancelTimer();
                            adTimer = new AdDelayTimer(20 * 1000, 1000,
                                    activity, intent);
                            adTimer.start();
                            AdRequest adRequest = new AdRequest.Builder().build();
                            RewardedAd.load(activity, InternetChecker.rewardedAdId, adRequest,
                                    new RewardedLoadCallback(activity, intent));
                        } else {
                            goToNextScreen(activity, intent);
                        }
                    } else if (type.equals("u")) {
                        if (InternetChecker.unityGameId != null &&
                                InternetChecker.unityGameId.trim().length() > 0) {
                            // Same ready-or-initialize choice as the interstitial path, here for
                            // the rewarded placement.
                            if (UnityAds.isReady("Rewarded_Android")) {
                                showLoadingDialog(activity);
                                cancelTimer();
                                adTimer = new CountDownTimer(3 * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        Log.e("AdsClass", "onTick: " + (millisUntilFinished / 1000));
                                    }

                                    @Override
                                    public void onFinish() {
                                        hideLoadingDialog();
                                        cancelTimer();
                                        UnityAds.show(AdManager.activity, "Rewarded_Android");
                                    }
                                };
                                adTimer.start();
                            } else {
                                adReadyToShow = true;
                                initUnityAds(activity, intent);
                            }
                        } else {
                            goToNextScreen(activity, intent);
                        }
                    } else {
                        goToNextScreen(activity, intent);
                    }
                } else {
                    goToNextScreen(activity, intent);
                }
            } else {
                goToNextScreen(activity, intent);
            }

        } else {
            goToNextScreen(activity, intent);
        }

    }

    /**
     * Does nothing when no dialog exists or it is already dismissed, so timers and callbacks can
     * call it without checking first.
     */
    public static void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reads boolean extras on the intent: no_activity only logs, stop_mixer finishes the current
     * activity, start_for_result starts the target with request code 1, and otherwise it is
     * started normally. finish_activity is checked separately afterwards, so it also applies after
     * no_activity or a normal start. A null intent does nothing.
     */
    public static void goToNextScreen(final Activity activity, final Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra("no_activity", false)) {
                Log.e("AdsClass", "goToNextScreen: Only Show");
            } else if (intent.getBooleanExtra("stop_mixer", false)) {
                activity.finish();
            } else if (intent.getBooleanExtra("start_for_result", false)) {
                activity.startActivityForResult(intent, 1);
            } else {
                activity.startActivity(intent);
            }

            if (intent.getBooleanExtra("finish_activity", false)) {
                activity.finish();
            }
        }


    }

    /**
     * Hides the rl_google_native area when the native id is blank, the user counts as subscribed,
     * the device is offline or the load fails; otherwise native_ad_container is filled when an ad
     * arrives.
     */
    public static void loadNativeAd(final Activity activity) {
        RelativeLayout ll_ads = activity.findViewById(R.id.rl_google_native);
        if (InternetChecker.nativeAdId != null &&
                InternetChecker.nativeAdId.trim().length() > 0) {
            SharedPreferences pref = activity.getSharedPreferences("myPref",
                    Context.MODE_PRIVATE);
            boolean isSub = pref.getBoolean("isSubScribed", true);
            if (!isSub) {
                if (InternetChecker.isNetworkAvailable(activity)) {
                    final String ADMOB_AD_UNIT_ID = InternetChecker.nativeAdId;
                    AppUtils.checkNotNull(activity, "context cannot be null");
                    // The loader is set up in order: loaded-ad listener, native options, failure
                    // listener, then it is built and asked to load. Each step catches
                    // RemoteException on its own, so one failing step does not stop the later
                    // ones.
                    cs loaderService = lr.f.b.a(activity, ADMOB_AD_UNIT_ID, new m60());
                    NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The previously held ad is passed to destroy() before the field is
                            // replaced, so only the newest ad stays referenced here.
                            if (AdManager.nativeAd != null) {
                                AdManager.nativeAd.destroy();
                            }
                            AdManager.nativeAd = nativeAd;
                            // Each delivered ad replaces the container's contents with a freshly
                            // inflated view, so one native ad view is shown at a time.
                            FrameLayout frameLayout = activity.findViewById(R.id.native_ad_container);
                            frameLayout.setVisibility(View.VISIBLE);

                            LayoutInflater inflater = activity.getLayoutInflater();
                            NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.google_ad_unified, null);
                            populateNativeAdView(AdManager.nativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    };
                    try {
                        loaderService.a(new q90(nativeAdListener));
                    } catch (RemoteException e) {
                        p9.c("Failed to add google native ad listener", e);
                    }

                    // Native ad options with videos starting muted
                    NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                    VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                    videoOptionsBuilder.setStartMuted(true);
                    optionsBuilder.setVideoOptions(videoOptionsBuilder.build());
                    NativeAdOptions nativeAdOptions = optionsBuilder.build();
                    try {
                        loaderService.a(new zx(nativeAdOptions));
                    } catch (RemoteException e) {
                        p9.c("Failed to specify native ad options", e);
                    }

                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // ll_ads comes from the activity layout and may be null when that view
                            // is absent, hence the check before hiding it.
                            if (ll_ads != null) {
                                ll_ads.setVisibility(View.GONE);
                            }
                        }
                    };
                    try {
                        loaderService.a(new aq(adListener));
                    } catch (RemoteException e) {
                        p9.c("Failed to set AdListener.", e);
                    }

                    AdLoader adLoader;
                    try {
                        // If building from the configured loader throws, a fallback AdLoader is
                        // created so the load call below still runs.
                        adLoader = new AdLoader(activity, loaderService.n(), jq.a);
                    } catch (RemoteException e) {
                        p9.b("Failed to build AdLoader.", e);
                        adLoader = new AdLoader(activity, new nu(new ou()), jq.a);
                    }
                    yt requestBuilder = new yt();
                    requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
                    zt request = new zt(requestBuilder);
                    try {
                        adLoader.c_4.a(adLoader.a.a(adLoader.b_4, request));
                    } catch (RemoteException e) {
                        p9.b("Failed to load ad.", e);
                    }
                } else {
                    if (ll_ads != null) {
                        ll_ads.setVisibility(View.GONE);
                    }
                }
            } else {
                if (ll_ads != null) {
                    ll_ads.setVisibility(View.GONE);
                }
            }
        } else {
            if (ll_ads != null) {
                ll_ads.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Registers each asset view with the NativeAdView, then fills them. The headline is set
     * unconditionally; every other asset is hidden when the ad lacks it, using INVISIBLE so the
     * layout keeps its space, except the icon, which uses GONE. setNativeAd comes last, after
     * every view has been registered and filled.
     */
    private static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Stays null if the lookup returns null or throws RemoteException, and null is then passed
        // to the media view.
        ju mediaContent = null;
        o90 nativeAdImpl = (o90) nativeAd;
        try {
            if (nativeAdImpl.a.u() != null) {
                mediaContent = new ju(nativeAdImpl.a.u());
            }
        } catch (RemoteException e) {
            p9.b("", e);
        }
        adView.getMediaView().setMediaContent(mediaContent);
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((n90) nativeAd.getIcon()).b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    /**
     * Does nothing and leaves layout unchanged when the id is blank, offline or subscribed; each
     * successful call replaces what layout held with one new banner view.
     */
    public static void loadBannerAd(Activity activity, LinearLayout layout) {
        if (InternetChecker.bannerAdId != null &&
                InternetChecker.bannerAdId.trim().length() > 0) {
            if (InternetChecker.isNetworkAvailable(activity)) {
                SharedPreferences pref = activity.getSharedPreferences("myPref",
                        Context.MODE_PRIVATE);
                // Defaults to subscribed, as in the other ad methods.
                boolean isSub = pref.getBoolean("isSubScribed", true);
                if (!isSub) {
                    BaseAdView adView = new AdView(activity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(InternetChecker.bannerAdId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    layout.removeAllViews();
                    layout.addView(adView);
                }
            }
        }
    }

    /**
     * Nulling the field after cancelling turns repeated calls into no-ops and lets the next path
     * create a fresh timer.
     */
    public static void cancelTimer() {
        if (adTimer != null) {
            adTimer.cancel();
            adTimer = null;
        }
    }
}

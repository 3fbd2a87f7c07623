/*
 * Loads one app open ad and shows it when the app's process comes back to the foreground. The
 * constructor registers for activity callbacks, which keep currentActivity up to date, and for
 * process lifecycle events, and then starts a load. onStart runs on ON_START through the lifecycle
 * adapter and either shows a loaded ad over the current activity or starts a load. The static
 * isShowingAd and isLoadingAd flags are shared by every instance, so a second show or a parallel
 * load is skipped.
 */
package com.example.realdj.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.util.AppUtils;

import app.ads.InternetChecker;
import app.ads.AppOpenAdCallback;
import c.g.b.b.h.a.gs;
import c.g.b.b.h.a.jq;
import c.g.b.b.h.a.kq;
import c.g.b.b.h.a.lr;
import c.g.b.b.h.a.m60;
import c.g.b.b.h.a.p9;
import c.g.b.b.h.a.pk;
import c.g.b.b.h.a.qk;
import c.g.b.b.h.a.qq;
import c.g.b.b.h.a.yt;
import c.g.b.b.h.a.zt;

import com.example.realdj.activity.RealDJ_SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Implements the app open ad lifecycle flow.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Stays null until a load succeeds; hasAppOpenAd checks only this field.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public MyApplication application;
    /**
     * The last activity started or resumed. It is set to null when any activity is destroyed, even
     * one that is not the current activity.
     */
    public Activity currentActivity;
    public static boolean isShowingAd = false, isLoadingAd = false;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The load uses whatever InternetChecker.appOpenAdId holds at the moment of construction.
        loadAd();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }


    /**
     * Shows the loaded ad if none is showing, otherwise starts loading one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // No ad is shown when no activity is tracked or when the splash activity is the one in
        // front.
        if (currentActivity == null || currentActivity.getComponentName().getClassName().equals(RealDJ_SplashActivity.class.getName()))
            return;
        if (!isShowingAd) {
            // Without a loaded ad, this foreground event only starts a load, so the ad can first
            // be shown on a later ON_START.
            if (!hasAppOpenAd()) {
                loadAd();
            } else {
                AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(AppOpenManager.this);
                ((qk) appOpenAd).b.c = appOpenAdCallback;
                // The flag is set before show, so another ON_START that arrives while the ad is up
                // does not show it again.
                isShowingAd = true;
                appOpenAd.show(currentActivity);

            }
        }

    }

    public final boolean hasAppOpenAd() {
        return appOpenAd != null;
    }

    public final void loadAd() {
        // Skips the load when one is already in flight or an ad is already held, so at most one
        // request is pending.
        if (!isLoadingAd && !hasAppOpenAd()) {
            isLoadingAd = true;
            loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad is ready.
                            Log.e(LOG_TAG, "onAdLoaded: ");
                            // Storing the ad is what lets the next qualifying onStart show it.
                            appOpenAd = ad;
                            isLoadingAd = false;

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Called when the app open ad request failed.
                            Log.e(LOG_TAG, "onAdFailedToLoad: ");
                            // On failure appOpenAd stays null, so the next onStart tries to load
                            // again.
                            isLoadingAd = false;

                        }
                    };
            yt request = new yt();
            request.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            zt request1 = new zt(request);
            String adUnitId = InternetChecker.appOpenAdId;
            AppUtils.checkNotNull(application, "Context cannot be null.");
            AppUtils.checkNotNull(adUnitId, "adUnitId cannot be null.");
            m60 adapterCreator = new m60();
            jq requestParcelFactory = jq.a;
            try {
                kq adSize = kq.c();
                gs adManager = lr.f.b.a(application, adSize, adUnitId, adapterCreator);
                qq orientation = new qq(2);
                // When no ad manager is returned, or the remote call fails below, isLoadingAd is
                // cleared so a later call can try again.
                if (adManager != null) {
                    adManager.a(orientation);
                    adManager.a(new pk(loadCallback, adUnitId));
                    adManager.a(requestParcelFactory.a(application, request1));
                } else {
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                p9.d("#007 Could not call remote method.", e);
                isLoadingAd = false;
            }
        }
    }
}

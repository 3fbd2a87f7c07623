/*
 * Sets up process-wide services when the application starts. It publishes itself in the static
 * instance that AppIdService uses to create AppOpenManager, configures OneSignal, and starts
 * Mobile Ads initialization with a listener that does nothing.
 */
package com.example.realdj.ads;

import android.app.Application;

import com.onesignal.OneSignal;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Extension of {@link Application} that is part of our ad lifecycle.
 */
public class MyApplication extends Application {

  /**
   * Null until onCreate runs; code that reads it needs the application to be created first.
   */
  public static MyApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;

    // Logcat output is set to verbose and visual alerts are turned off.
    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
    OneSignal.initWithContext(this);
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });


  }


}

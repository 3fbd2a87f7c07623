/*
 * Reacts to full-screen events of an app open ad by updating the state of the AppOpenManager it
 * was given and its static showing flag. On dismissal it drops the held ad, clears the flag and
 * asks the manager to load a fresh ad; a failure to show and an impression are ignored.
 */
package app.ads;

import com.example.realdj.ads.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {

    // Reference to manager controlling app open ad lifecycle
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Ad dismissed: release reference and load next ad
        AppOpenManager manager = appOpenManager;
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError ad) {}

    @Override
    public void onAdImpression() {}
}

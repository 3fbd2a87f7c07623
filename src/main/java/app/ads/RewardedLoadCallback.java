package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Callback for rewarded ad loading events.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final Activity activity;
    public final Intent intent;

    public RewardedLoadCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Cancelling the timer here keeps it from hiding the dialog and navigating while the ad is
     * shown.
     */
    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // Ad successfully loaded.

        // Cancel timeout timer since ad loaded successfully.
        AdManager.cancelTimer();

        // Show ad only if flow not already completed.
        if (!AdManager.adNavigated) {
            // Shown only while nothing has navigated; the reward listener passed in only logs.
            rewardedAd.show(activity, new RewardListener(this));
        }

        // Register full screen lifecycle callback.
        rewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(this));
    }

    /**
     * A failure after navigation is ignored, so the next screen is never opened twice from here.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Ad failed to load; fallback to navigation.
        if (!AdManager.adNavigated) {
            AdManager.hideLoadingDialog();
            AdManager.cancelTimer();
            AdManager.goToNextScreen(activity, intent);
        }
    }
}

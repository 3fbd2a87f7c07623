package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen callback for rewarded ads.
 * Handles navigation after ad is dismissed.
 */
public class RewardedFullScreenCallback extends FullScreenContentCallback {

    public final RewardedLoadCallback owner;

    /**
     * Keeps the load callback so dismissal navigates with its activity and intent.
     */
    public RewardedFullScreenCallback(RewardedLoadCallback ownerCallback) {
        this.owner = ownerCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Ad closed by user, proceed to next screen.
        Log.e("AdsClass", "onAdDismissedFullScreenContent: ");
        AdManager.hideLoadingDialog();
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError ad) {
        // Ad failed to show, proceed to next screen.
        AdManager.hideLoadingDialog();
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

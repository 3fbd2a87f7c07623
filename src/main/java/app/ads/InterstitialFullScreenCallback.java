package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen callback for interstitial ads.
 * Handles navigation after ad is dismissed.
 */
public class InterstitialFullScreenCallback extends FullScreenContentCallback {

    // Reference to parent load callback.
    public final InterstitialLoadCallback owner;

    /**
     * Keeps the load callback so dismissal opens the screen that callback was built for.
     */
    public InterstitialFullScreenCallback(InterstitialLoadCallback ownerCallback) {
        this.owner = ownerCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Ad dismissed, proceed to next screen.
        AdManager.hideLoadingDialog();
        // Activity and intent come from the owning load callback.
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError ad) {
        // Ad failed to show, proceed to next screen.
        AdManager.hideLoadingDialog();
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}

package app.ads;

import android.util.Log;

/**
 * Full screen callback for rewarded ads.
 * Handles navigation after ad is dismissed.
 */
public class RewardedFullScreenCallback extends c.g.b.b.a.k {

    public final RewardedLoadCallback owner;

    /**
     * Keeps the load callback so dismissal navigates with its activity and intent.
     */
    public RewardedFullScreenCallback(RewardedLoadCallback ownerCallback) {
        this.owner = ownerCallback;
    }

    @Override
    public void a() {
        // Ad closed by user, proceed to next screen.
        Log.e("AdsClass", "onAdDismissedFullScreenContent: ");
        AdManager.hideLoadingDialog();
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void a(c.g.b.b.a.a_2 ad) {
        // Ad failed to show, proceed to next screen.
        AdManager.hideLoadingDialog();
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void c() {
    }
}

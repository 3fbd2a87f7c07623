package app.ads;

/**
 * Full screen callback for interstitial ads.
 * Handles navigation after ad is dismissed.
 */
public class InterstitialFullScreenCallback extends c.g.b.b.a.k {

    // Reference to parent load callback.
    public final InterstitialLoadCallback owner;

    /**
     * Keeps the load callback so dismissal opens the screen that callback was built for.
     */
    public InterstitialFullScreenCallback(InterstitialLoadCallback ownerCallback) {
        this.owner = ownerCallback;
    }

    @Override
    public void a() {
        // Ad dismissed, proceed to next screen.
        AdManager.hideLoadingDialog();
        // Activity and intent come from the owning load callback.
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void a(c.g.b.b.a.a_2 ad) {
        // Ad failed to show, proceed to next screen.
        AdManager.hideLoadingDialog();
        AdManager.goToNextScreen(owner.activity, owner.intent);
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}

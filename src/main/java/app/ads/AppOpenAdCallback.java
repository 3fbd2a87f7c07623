package app.ads;

import com.example.realdj.ads.AppOpenManager;

public class AppOpenAdCallback extends c.g.b.b.a.k {

    // Reference to manager controlling app open ad lifecycle
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // Ad dismissed: release reference and load next ad
        AppOpenManager manager = appOpenManager;
        // The used ad is cleared and the shared flag reset before loadAd asks for the next one.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void c() {
        // Clears the shared static flag on this path too, without requesting a new ad.
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void a(c.g.b.b.a.a_2 ad) {}

    @Override
    public void b() {}
}

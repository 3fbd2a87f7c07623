package app.ads;

import android.util.Log;

import c.g.b.b.a.p;

/**
 * Listener triggered when user earns a reward
 * from a rewarded ad.
 */
public class RewardListener implements p {

    public RewardListener(RewardedLoadCallback ownerCallback) {
    }

    /**
     * Only logs; no reward state is kept here.
     */
    @Override
    public void a(c.g.b.b.a.g0.a_2 reward) {
        // User has earned reward from ad.
        Log.e("AdsClass", "onUserEarnedReward: ");
    }
}

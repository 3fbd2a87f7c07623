package app.ads;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Listener triggered when user earns a reward
 * from a rewarded ad.
 */
public class RewardListener implements OnUserEarnedRewardListener {

    public RewardListener(RewardedLoadCallback ownerCallback) {
    }

    /**
     * Only logs; no reward state is kept here.
     */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // User has earned reward from ad.
        Log.e("AdsClass", "onUserEarnedReward: ");
    }
}

// Stand-in for Google Mobile Ads' RewardItem.
package com.google.android.gms.ads.rewarded;

/** The reward a watched rewarded ad pays. */
public interface RewardItem {
}

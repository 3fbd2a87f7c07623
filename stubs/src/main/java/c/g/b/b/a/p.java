// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package c.g.b.b.a;

import c.g.b.b.a.g0.a_2;

public interface p {

    void a(a_2 rewardItem);
}

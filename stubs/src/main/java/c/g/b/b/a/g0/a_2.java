// Stand-in for Google Mobile Ads' RewardItem.
package c.g.b.b.a.g0;

/** The reward a watched rewarded ad pays. */
public class a_2 {
}

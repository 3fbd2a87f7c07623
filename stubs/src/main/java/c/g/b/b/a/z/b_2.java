// Stand-in for Google Mobile Ads' InitializationStatus.
package c.g.b.b.a.z;

public class b_2 {
}

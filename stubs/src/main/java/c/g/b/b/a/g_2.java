// Stand-in for Google Mobile Ads' AdSize.
package c.g.b.b.a;

/** An ad size in dp. */
public class g_2 {

    /** BANNER, 320x50. */
    public static final g_2 i = new g_2(320, 50);

    public final int a;
    public final int b;

    public g_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}

// Stand-in for Volley's DiskBasedCache.
package c.c.c.x;

/** Keeps nothing: config responses carry no freshness headers, so none would be served from it. */
public class d_2 {

    public d_2(m rootDirectorySupplier) {
    }
}

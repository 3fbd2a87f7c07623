// Stand-in for Volley's DiskBasedCache.
package com.android.volley.toolbox;

/** Keeps nothing: config responses carry no freshness headers, so none would be served from it. */
public class DiskBasedCache {

    /**
     * The supplier is never read, whereas Volley's cache keeps its files in the folder it
     * supplies.
     */
    public DiskBasedCache(CacheDirSupplier rootDirectorySupplier) {
    }
}

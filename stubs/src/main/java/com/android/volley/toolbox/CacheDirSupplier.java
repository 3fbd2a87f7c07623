// Stand-in for the cache-folder supplier Volley.newRequestQueue builds (an anonymous
// DiskBasedCache.FileSupplier over the context's cache folder; Volley has no public name for it).
// The cache keeps nothing, see DiskBasedCache.
package com.android.volley.toolbox;

import android.content.Context;

public class CacheDirSupplier {

    /**
     * The context is ignored; Volley's supplier resolves a folder under the context's cache
     * directory.
     */
    public CacheDirSupplier(Context context) {
    }
}

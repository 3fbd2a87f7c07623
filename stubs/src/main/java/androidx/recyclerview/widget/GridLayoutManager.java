// Stand-in for androidx.recyclerview.widget.GridLayoutManager (kept class).
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * spanCount items per line, in equal columns.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }
}

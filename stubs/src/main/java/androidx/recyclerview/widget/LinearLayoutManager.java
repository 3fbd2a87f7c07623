// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (kept class).
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * One item per line; the lists here all run vertically, not reversed, so orientation and
 * reverseLayout are not kept.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Orientation and reverseLayout are ignored, unlike androidx, which lays out by them.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}

// Stand-in for androidx.viewpager.widget.ViewPager.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current page of its adapter; pages within the offscreen limit of it are made ahead
 * and kept hidden.
 */
public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final SparseArray<View> pages = new SparseArray<>();
    private PagerAdapter adapter;
    private int current;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        current = 0;
        populate();
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(limit, 1);
        populate();
    }

    /** Shows the page at the position (kept in range) and tells the listeners if it changed. */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    /** Adds a page change listener. */
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        if (adapter == null) {
            return;
        }
        int last = Math.min(adapter.getCount() - 1, current + offscreenPageLimit);
        for (int i = Math.max(0, current - offscreenPageLimit); i <= last; i++) {
            // Pages once made stay in the container; androidx destroys pages that leave the
            // offscreen limit.
            if (pages.get(i) == null) {
                pages.put(i, adapter.instantiateItem(this, i));
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            View page = pages.valueAt(i);
            if (page != null) {
                // Pages switch instantly, whereas androidx setCurrentItem scrolls smoothly to the
                // page.
                page.setVisibility(pages.keyAt(i) == current ? VISIBLE : GONE);
            }
        }
    }

    /** Told when another page becomes the current one. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}

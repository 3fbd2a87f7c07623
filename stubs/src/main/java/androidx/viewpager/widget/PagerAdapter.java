// Stand-in for androidx.viewpager.widget.PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a ViewPager's pages.
 */
public abstract class PagerAdapter {

    public abstract int getCount();

    /** Makes the page at the position, added to the container, and returns its view. */
    public abstract View instantiateItem(ViewGroup container, int position);
}

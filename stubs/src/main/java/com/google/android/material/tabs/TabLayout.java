// Stand-in for com.google.android.material.tabs.TabLayout (kept class, renamed members).
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs; a tap or c(tab) selects one and tells the listeners.
 */
public class TabLayout extends LinearLayout {
    private final List<g_2> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes a new tab, not yet added [newTab]. */
    public g_2 e() {
        return new g_2(this);
    }

    /** Adds the tab at the end; the first tab added gets selected [addTab]. */
    public void a(g_2 tab) {
        tab.d = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            c(tab);
        }
    }

    /** The tab at the position [getTabAt]. */
    public g_2 b(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Selects the tab [selectTab]; selecting the selected tab again reports it as reselected. */
    public void c(g_2 tab) {
        g_2 old = selected;
        selected = tab;
        for (g_2 each : tabs) {
            each.view.setSelected(each == tab);
            each.view.setAlpha(each == tab ? 1f : 0.5f);
            each.view.setBackgroundColor(each == tab ? 0x33FF9800 : Color.TRANSPARENT);
        }
        for (d_2 listener : new ArrayList<>(listeners)) {
            if (old == tab) {
                listener.b(tab);
            } else {
                if (old != null) {
                    listener.a(old);
                }
                listener.c(tab);
            }
        }
    }

    /** Adds a tab selection listener [addOnTabSelectedListener]. */
    public void a(d_2 listener) {
        listeners.add(listener);
    }

    /** A tab [TabLayout.Tab]. */
    public static class g_2 {
        /** Position in its TabLayout. */
        public int d = -1;
        final TextView view;

        g_2(final TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.BLACK);
            view.setPadding(8, 16, 8, 16);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.c(g_2.this);
                }
            });
        }

        /** Sets the tab's text [setText]. */
        public g_2 a(CharSequence text) {
            view.setText(text);
            return this;
        }
    }

    /** Tab selection listener [OnTabSelectedListener]. */
    public interface d_2 {
        /** Selected. */
        void c(g_2 tab);

        /** Unselected. */
        void a(g_2 tab);

        /** Reselected. */
        void b(g_2 tab);
    }

    /** Selects the tab of the pager's current page [TabLayoutOnPageChangeListener]. */
    public static class h_2 implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h_2(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.getTabCount() && tabLayout.selected != tabLayout.b(position)) {
                tabLayout.c(tabLayout.b(position));
            }
        }
    }
}

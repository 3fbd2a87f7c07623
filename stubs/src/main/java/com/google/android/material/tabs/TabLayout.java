// Stand-in for com.google.android.material.tabs.TabLayout.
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
 * A row of text tabs; a tap or selectTab(tab) selects one and tells the listeners.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes a new tab, not yet added. */
    public Tab newTab() {
        return new Tab(this);
    }

    /** Adds the tab at the end; the first tab added gets selected. */
    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) {
            selectTab(tab);
        }
    }

    /** The tab at the position. */
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** Selects the tab; selecting the selected tab again reports it as reselected. */
    public void selectTab(Tab tab) {
        Tab old = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.view.setSelected(each == tab);
            // Selection shows only as full opacity and a tinted background, whereas the library
            // draws an indicator line under the selected tab.
            each.view.setAlpha(each == tab ? 1f : 0.5f);
            each.view.setBackgroundColor(each == tab ? 0x33FF9800 : Color.TRANSPARENT);
        }
        // Each listener hears unselected and then selected before the next listener, in the order
        // added; the library first tells every listener of the unselect and then every listener of
        // the select, starting from the last listener added.
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (old == tab) {
                listener.onTabReselected(tab);
            } else {
                if (old != null) {
                    listener.onTabUnselected(old);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    /** Adds a tab selection listener. */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** A tab. */
    public static class Tab {
        /** Position in its TabLayout. */
        private int position = -1;
        final TextView view;

        Tab(final TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.BLACK);
            view.setPadding(8, 16, 8, 16);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.selectTab(Tab.this);
                }
            });
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    /** Tab selection listener. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Selects the tab of the pager's current page. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position < tabLayout.getTabCount() && tabLayout.selected != tabLayout.getTabAt(position)) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }
}

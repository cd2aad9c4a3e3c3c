/*
 * A HorizontalScrollView whose only child is a horizontal LinearLayout strip holding each tab's
 * TextView. The overridden addView turns TabItem children from inflation into tabs, and addTab
 * appends each tab to both the tab list and the strip. Every selection, by click or by code, goes
 * through selectTab, which repaints the old and new tab, scrolls the new one toward the centre
 * and, if asked, notifies the listeners.
 */
package com.calvovo.module_baike.ui.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The wiki's tab bar: a scrolling row of text tabs, one selected at a time. Tabs come from
 * TabItem children in the layout or from addTab.
 */
public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its text and its view in the row. */
    public class Tab {
        private CharSequence text;
        /**
         * Each tab creates and owns its view; addTab places it in the strip.
         */
        private final TextView view;

        Tab() {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            // A tap always notifies the listeners, as a reselect when the tab is already selected.
            view.setOnClickListener(v -> select());
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        /** Selects this tab and tells the listeners. */
        public void select() {
            select(true);
        }

        /** Selects this tab; with notify false the listeners are not told (the page moved it). */
        public void select(boolean notify) {
            selectTab(this, notify);
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        // Calling super skips the TabItem check below; this strip is the scroll view's single
        // direct child.
        super.addView(strip, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child) {
        // Each overload funnels into the four-argument one so that TabItem handling lives in one
        // place; an index of -1 appends.
        addView(child, -1, null);
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, null);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    /** A TabItem becomes a tab; any other child goes in as the scroll view's own. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            addTab(newTab().setText(((TabItem) child).text));
        } else if (params == null) {
            super.addView(child, index);
        } else {
            super.addView(child, index, params);
        }
    }

    public Tab newTab() {
        return new Tab();
    }

    /** Adds the tab at the end; the first tab added becomes the selected one. */
    public void addTab(Tab tab) {
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The first tab is selected with notification, so only listeners registered before it was
        // added hear about it; later tabs are just painted as unselected.
        if (selectedTab == null) {
            selectTab(tab, true);
        } else {
            paint(tab);
        }
    }

    public Tab getTabAt(int index) {
        // An out-of-range index gives null instead of throwing.
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Adding the same listener twice keeps one registration, so it is not called twice per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void selectTab(Tab tab, boolean notify) {
        Tab previous = selectedTab;
        // Selecting the current tab neither repaints nor scrolls; it only reports a reselect when
        // notify is true.
        if (previous == tab) {
            if (notify) {
                // Iterating over a copy lets a listener register more listeners during the
                // callback without a ConcurrentModificationException.
                for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                    l.onTabReselected(tab);
                }
            }
            return;
        }
        // selectedTab changes before painting because paint compares each tab against it.
        selectedTab = tab;
        if (previous != null) {
            paint(previous);
        }
        paint(tab);
        // Centres the tab: in a 400 px wide bar, a 100 px tab at left 500 scrolls to 350 and sits
        // at 150 to 250 on screen; the scroll view clamps values past either end.
        smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
        if (notify) {
            // Each listener hears onTabUnselected for the previous tab, if there is one, before
            // onTabSelected.
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                if (previous != null) {
                    l.onTabUnselected(previous);
                }
                l.onTabSelected(tab);
            }
        }
    }

    private void paint(Tab tab) {
        boolean selected = tab == selectedTab;
        tab.view.setSelected(selected);
        tab.view.setTextColor(selected ? Color.parseColor("#FF4BA2F3") : Color.parseColor("#FF666666"));
    }
}

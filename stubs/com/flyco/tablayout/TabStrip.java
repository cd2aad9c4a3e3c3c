// Part of the FlycoTabLayout stand-in: the scrolling row of text tabs with an underline that SlidingTabLayout and CommonTabLayout share.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvovo.smarttool.habit.R;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

abstract class TabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSelectColor;
    private int textUnselectColor;
    private final float textSize;
    private final int indicatorHeight;
    private final int indicatorWidth;
    private final int tabPadding;
    private final boolean tabSpaceEqual;
    private int currentTab;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // Only these attributes are read, from the app's FlycoTabLayout styleable; the library
        // also reads indicator style, underline, divider and bold-text attributes, which have no
        // effect here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlycoTabLayout);
        // These defaults are dark text with a blue indicator, whereas FlycoTabLayout's
        // SlidingTabLayout defaults to white selected text, translucent white unselected text and
        // a white indicator.
        textSelectColor = ta.getColor(R.styleable.FlycoTabLayout_tl_textSelectColor, 0xFF333333);
        textUnselectColor = ta.getColor(R.styleable.FlycoTabLayout_tl_textUnselectColor, 0xFF999999);
        textSize = ta.getDimension(R.styleable.FlycoTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(ta.getColor(R.styleable.FlycoTabLayout_tl_indicator_color, 0xFF3599FF));
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.FlycoTabLayout_tl_indicator_height, (int) (2 * density));
        indicatorWidth = ta.getDimensionPixelSize(R.styleable.FlycoTabLayout_tl_indicator_width, -1);
        tabPadding = ta.getDimensionPixelSize(R.styleable.FlycoTabLayout_tl_tab_padding, (int) (16 * density));
        tabSpaceEqual = ta.getBoolean(R.styleable.FlycoTabLayout_tl_tab_space_equal, false);
        ta.recycle();
    }

    /** Rebuilds the tabs with these titles; icons (0 for none) go above the titles. */
    void setTabs(List<String> titles, List<int[]> icons) {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTag(icons == null ? null : icons.get(i));
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            LinearLayout.LayoutParams params = tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        currentTab = Math.max(0, Math.min(currentTab, titles.size() - 1));
        updateTabStyles();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
        TextView tab = getTitleView(currentTab);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int tab) {
        return tab >= 0 && tab < getTabCount() ? (TextView) tabsContainer.getChildAt(tab) : null;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabStyles() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTitleView(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            int[] icons = (int[]) tab.getTag();
            int icon = icons == null ? 0 : icons[selected ? 0 : 1];
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextView tab = getTitleView(currentTab);
        if (tab == null || indicatorHeight <= 0) {
            return;
        }
        float width = indicatorWidth > 0 ? indicatorWidth : tab.getWidth() - 2 * tabPadding;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - indicatorHeight, left + width, getHeight(), indicatorPaint);
    }
}

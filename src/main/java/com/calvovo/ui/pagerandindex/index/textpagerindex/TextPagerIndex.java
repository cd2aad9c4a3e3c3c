/*
 * Builds a tab-style text index over a ViewPager or ViewPager2: each data string becomes an
 * equally weighted TextView added to a TextPagerIndexBar, and a separate line view sits below it.
 * initView inflates the layout and captures both views, and setViewPagerHolder passes the holder's
 * pager view to the bar. setData and refreshChild share the text color, size and unit fields.
 * Styles set before the data arrives apply to new labels, and styles set afterwards are pushed to
 * the labels that already exist. Selection colors, slider settings and the bar's height are
 * forwarded straight to the bar.
 */
package com.calvovo.ui.pagerandindex.index.textpagerindex;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dourong.ui.R;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerHolder;
import com.calvovo.ui.pagerandindex.base.BaseViewPagerIndexHolder;

import java.util.List;

public class TextPagerIndex extends BaseViewPagerIndexHolder<String> implements TextPagerIndexApi {

    private TextPagerIndexBar mTextPagerIndexBar;
    private View line;
    /**
     * The defaults are white text at size 13 in sp; every label created later uses them, and
     * refreshChild reapplies them.
     */
    private int mTextColor = Color.WHITE;
    private float mTextSize = 13;//sp
    /**
     * A TypedValue unit constant that says how mTextSize is read, for example sp versus px.
     */
    private int mTextUnit = TypedValue.COMPLEX_UNIT_SP;

    public TextPagerIndex(Context context) {
        super(context);
    }


    @Override
    protected View initView() {
        // Inflates with a null parent, so the root view comes back unattached and the layout
        // params from its XML are ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_text_pager_index, null);
        mTextPagerIndexBar = (TextPagerIndexBar) view.findViewById(R.id.qc_tib);
        line = view.findViewById(R.id.view_line);
        return view;
    }

    @Override
    public void setViewPagerHolder(BaseViewPagerHolder viewPagerHolder) {
        super.setViewPagerHolder(viewPagerHolder);
        View pager = mViewPagerHolder.getPagerView();
        // Only ViewPager and ViewPager2 are handed to the bar; any other pager view leaves the bar
        // without a pager.
        if (pager instanceof ViewPager) {
            mTextPagerIndexBar.setViewPager((ViewPager) pager);
        } else if (pager instanceof ViewPager2) {
            mTextPagerIndexBar.setViewPager((ViewPager2) pager);
        }
    }

    /**
     * flag is passed straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setBottomlineVisible(int flag) {
        line.setVisibility(flag);
    }

    /**
     * Appends a single label without clearing earlier ones, so repeated calls add more tabs; here
     * only the layout gravity is centered, not the text gravity that the list version also sets.
     */
    @Override
    public void setData(String datas) {
        TextView textView = new TextView(mContext);
        textView.setIncludeFontPadding(false);
        textView.setText(datas);
        textView.setTextColor(mTextColor);
        textView.setTextSize(mTextUnit, mTextSize);
        // Every label gets the same weight of 1, so in a horizontal LinearLayout bar they split
        // its width evenly, for example three labels take a third each.
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        parms.gravity = Gravity.CENTER;
        mTextPagerIndexBar.addView(textView, parms);
    }

    @Override
    public void setData(List<String> datas) {
        // Labels are appended to any that are already present, and a null list throws a
        // NullPointerException at this loop.
        for (String data : datas) {
            TextView textView = new TextView(mContext);
            textView.setIncludeFontPadding(false);
            textView.setText(data);
            textView.setTextColor(mTextColor);
            // Centers the text inside each label as well as centering the label in the bar.
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(mTextUnit, mTextSize);
            LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            parms.gravity = Gravity.CENTER;
            mTextPagerIndexBar.addView(textView, parms);
        }
    }

    @Override
    public void setListener(TextPagerIndexListener listener) {

    }

    @Override
    public void setSliderResource(int resourceId) {
        // The null check skips the call if initView has not yet created the bar.
        if (mTextPagerIndexBar != null) {
            mTextPagerIndexBar.setSliderResource(resourceId);
        }
    }

    public void setUpTextPagerIndexBarBackGound(int resId) {
        mTextPagerIndexBar.setBackgroundResource(resId);
    }

    public void setUpTextPagerIndexBarMargin(int left, int top, int right, int bottom) {
        // The cast assumes the bar's parent in the inflated layout is a FrameLayout, and any other
        // parent would throw ClassCastException; setting the params again requests a new layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTextPagerIndexBar.getLayoutParams();
        params.setMargins(left, top , right,bottom );
        mTextPagerIndexBar.setLayoutParams(params);
    }

    public void setUpLineMargin(int left, int top, int right, int bottom) {
        // The same FrameLayout cast applies to the line view, so this assumes its parent is a
        // FrameLayout too.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) line.getLayoutParams();
        params.setMargins(left, top , right, bottom);
        line.setLayoutParams(params);
    }

    public void setUpTextPagerIndexBarPadding(int left, int top, int right, int bottom) {
        mTextPagerIndexBar.setPadding(left, top, right, bottom );
    }

    @Override
    public void setTextColor(int color) {
        // Stores the color for labels created later, and refreshChild then repaints the labels
        // that already exist.
        mTextColor = color;
        refreshChild();
    }

    @Override
    public void setTextSize(int textUnit, float textSize) {
        mTextUnit = textUnit;
        mTextSize = textSize;
        refreshChild();
    }

    @Override
    public void setSelectedColor(int color) {
        // The selected color maps to the bar's light item color, and setUnSelectedColor maps to
        // the dark one.
        mTextPagerIndexBar.setItemTextLightColor(color);
    }

    @Override
    public void setUnSelectedColor(int color) {
        mTextPagerIndexBar.setItemTextDarkColor(color);
    }

    @Override
    public void setIndexLayoutHeight(int height) {
        // The height is in pixels, as with any LayoutParams height, and constants such as
        // WRAP_CONTENT are accepted too.
        ViewGroup.LayoutParams layoutParams = mTextPagerIndexBar.getLayoutParams();
        layoutParams.height= height;
        mTextPagerIndexBar.setLayoutParams(layoutParams);
    }

    private void refreshChild() {
        // Only TextView children are restyled, so other views in the bar keep their look; a bar
        // that is missing or has no children is skipped.
        if (mTextPagerIndexBar != null && mTextPagerIndexBar.getChildCount() > 0) {
            int childCount = mTextPagerIndexBar.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = mTextPagerIndexBar.getChildAt(i);
                if (child instanceof TextView) {
                    ((TextView) child).setTextColor(mTextColor);
                    ((TextView) child).setTextSize(mTextUnit, mTextSize);
                }
            }
        }
    }

    @Override
    public void setSliderColor(int color) {
        if (mTextPagerIndexBar != null) {
            mTextPagerIndexBar.setSliderColor(color);
        }
    }

    @Override
    public void setSliderWidth(int width) {
        if (mTextPagerIndexBar != null) {
            mTextPagerIndexBar.setSliderWidth(width);
        }
    }

    @Override
    public void setLineColor(int color) {
        // Setting a color also makes the line visible, which overrides an earlier
        // setBottomlineVisible call that hid it.
        line.setBackgroundColor(color);
        setBottomlineVisible(View.VISIBLE);
    }
}

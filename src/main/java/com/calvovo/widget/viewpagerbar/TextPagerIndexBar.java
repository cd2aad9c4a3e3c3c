/*
 * A horizontal bar whose child views act as tabs for a ViewPager. Clicking a tab moves the pager,
 * and the pager's scroll callbacks slide an underline indicator and recolor the selected tab.
 * setViewPager installs the page-change listener, which updates the bar first and then forwards to
 * the optional scroll listener. Item geometry is worked out lazily in dispatchDraw while isDirty
 * is set. Each draw paints the indicator beneath the children and then sets the text colors from
 * mCurIndex.
 */
package com.calvovo.widget.viewpagerbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.widget.R;

public class TextPagerIndexBar extends LinearLayout implements View.OnClickListener {

    private final String TAG = "TextPagerIndexBar";

    private int mItemTextLightColor;
    private int mItemTextDarkColor;
    private int mBorderColor;
    private int mItemBackgroundSelectColor;
    private int mBorderWidth;

    private ViewPager mViewPager;
    private IPagerIndexBarListener mListener;
    private ITextPagerScrollListener mScrollListener;
    private float mItemWidth = 0.0f;
    /**
     * The index of the selected tab, shared by the click handling, the pager callbacks and the
     * text coloring.
     */
    private int mCurIndex = 0;
    /**
     * Set only in calculateItemWidth, so changeItemTextColor colors nothing until the first dirty
     * draw.
     */
    private int mAllItemCount = 0;
    private Path mBackgroundBorderPath = new Path();
    private Paint mBorderPaint = new Paint();
    private Path mItemBackgroundPath = new Path();
    private Paint mItemBackgroundPaint = new Paint();
    private RectF mRect = new RectF();
    /**
     * The indicator rectangle; only its left edge moves while scrolling.
     */
    private RectF mItemRect = new RectF();
    private boolean isDirty = true;
    private float mPreScrollOffet = 0;
    private int mItemBackgroundResource = 0;

    public TextPagerIndexBar(Context context) {
        this(context, null);
    }

    public TextPagerIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextPagerIndexBar);
        // Colors missing from the XML attributes fall back to skin-resolved resource colors, read
        // once here.
        mItemTextLightColor = a.getColor(R.styleable.TextPagerIndexBar_text_light_color, SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        mItemTextDarkColor = a.getColor(R.styleable.TextPagerIndexBar_text_dark_color, SkinCompatResources.getColor(getContext(), R.color.qc_littleprogram_title_color));
        mBorderColor = a.getColor(R.styleable.TextPagerIndexBar_border_color, 0xffDDDDDD);
        mItemBackgroundSelectColor = a.getColor(R.styleable.TextPagerIndexBar_item_background_select_color, SkinCompatResources.getColor(getContext(), R.color.qc_theme_operation_color));
        // The dimension is truncated to whole pixels.
        mBorderWidth = (int) a.getDimension(R.styleable.TextPagerIndexBar_border_width, 0);
        a.recycle();

        initView();
        initPaint();
    }

    public void setViewPager(final ViewPager viewPager) {

        mViewPager = viewPager;
        // This replaces any listener previously set on the pager through this setter.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TextPagerIndexBar.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if(mScrollListener != null){
                    mScrollListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                TextPagerIndexBar.this.onPageSelected(position);
                if(mScrollListener != null){
                    mScrollListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The bar has no state tied to scroll state changes, so this callback only
                // forwards.
                if(mScrollListener != null){
                    mScrollListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private void initPaint() {
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mItemBackgroundPaint.setAntiAlias(true);
        mItemBackgroundPaint.setColor(mItemBackgroundSelectColor);
    }

    /**
     * Children inflated after construction are not tagged here; setItemViewTransparent tags them
     * on the first dirty draw, or notifiy does.
     */
    private void initView() {
        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            View itemView = getChildAt(i);
            itemView.setTag(i);
            itemView.setOnClickListener(this);
        }
    }

    private void setItemViewTransparent() {
        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            View itemView = getChildAt(i);
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.setTag(i);
            itemView.setOnClickListener(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // isDirty is cleared only once a positive item width exists, so the widths are worked out
        // once after layout and again after notifiy().
        if (isDirty) {
            calculateItemWidth();
            setItemViewTransparent();
        }
        // The indicator is drawn before the children so the tab views paint over it.
        drawItemBackground(canvas, mItemRect);
        super.dispatchDraw(canvas);
        changeItemTextColor();
    }

    private void calculateItemWidth() {
        mAllItemCount = getChildCount();
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        // The outline rectangle is inset by half the stroke width so the stroke stays inside the
        // view. For a 300px width with no padding and a 4px border, the rectangle runs from 2 to
        // 298, and three children get about 98.67px each.
        mRect.top = top + mBorderWidth / 2;
        mRect.left = left + mBorderWidth / 2;
        mRect.right = getWidth() - right - mBorderWidth / 2;
        mRect.bottom = getHeight() - bottom - mBorderWidth / 2;
        mItemWidth = mRect.width() / mAllItemCount;
        resetItemRect(mRect.left);
        // Before layout the width is 0, so the item width is 0 and the next draw tries again.
        if (mItemWidth > 0) {
            isDirty = false;
        }
    }

    private void resetItemRect(float left) {
        mItemRect.left = left;
        mItemRect.top = mRect.top;
        mItemRect.right = left + mItemWidth;
        mItemRect.bottom = mRect.bottom;
    }

    protected void drawBackgroundBorder(Canvas canvas, RectF rect) {
        mBackgroundBorderPath.reset();
        if (mBorderWidth == 0) {
            return;
        }
        // Builds a pill outline whose round ends have a radius of half the rectangle height; a
        // border width of 0 draws nothing.
        float r = rect.height() / 2;
        mBackgroundBorderPath.moveTo(rect.left + r, rect.bottom);
        mBackgroundBorderPath.arcTo(rect.left, rect.top, rect.left + r * 2, rect.bottom, 90, 180, false);
        mBackgroundBorderPath.lineTo(rect.right - r, rect.top);
        mBackgroundBorderPath.arcTo(rect.right - r * 2, rect.top, rect.right, rect.bottom, 270, 180, false);
        mBackgroundBorderPath.lineTo(rect.left + r, rect.bottom);

        canvas.drawPath(mBackgroundBorderPath, mBorderPaint);
    }

    protected void drawItemBackground(Canvas canvas, RectF rectF) {
        // This inset shortens the underline on both sides by half the gap between the first
        // child's measured width and its text width. With a 120px child and 60px of text, the
        // inset is 30, so the line matches the text width.
        float suppement = 0;

        if (getChildAt(0) instanceof TextView) {
            TextView textView = (TextView) getChildAt(0);
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            suppement = (textView.getMeasuredWidth() - textWidth) / 2;
        }

        // The underline is 2dp tall, along the bottom edge of the item rectangle.
        canvas.drawRect(rectF.left + suppement, rectF.bottom - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics()), rectF.right - suppement, rectF.bottom, mItemBackgroundPaint);
    }

    protected void changeItemTextColor() {
        for (int i = 0; i < mAllItemCount; i++) {
            View itemView = getChildAt(i);
            if (itemView instanceof TextView) {
                // The selected tab gets the light color and the optional background resource; the
                // other tabs get the dark color and lose their background. Children that are not
                // TextViews are left alone.
                if (i == mCurIndex) {
                    ((TextView) itemView).setTextColor(mItemTextLightColor);
                    if (mItemBackgroundResource != 0) {
                        itemView.setBackgroundResource(mItemBackgroundResource);
                    }
                } else {
                    ((TextView) itemView).setTextColor(mItemTextDarkColor);
                    itemView.setBackground(null);
                }
            }
        }
    }

    public void setItemTextColor(int lightColor, int darkColor) {
        mItemTextLightColor = lightColor;
        mItemTextDarkColor = darkColor;
        // The indicator paint takes the light text color, overriding any earlier setIndicatorColor
        // value.
        mItemBackgroundPaint.setColor(mItemTextLightColor);
        invalidate();
        changeItemTextColor();
    }

    public int getIndicatorColor() {
        return mItemBackgroundSelectColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        mItemBackgroundSelectColor = indicatorColor;
        mItemBackgroundPaint.setColor(mItemBackgroundSelectColor);
        invalidate();
    }

    public int getmItemBackgroundResource() {
        return mItemBackgroundResource;
    }

    public void setmItemBackgroundResource(int mItemBackgroundResource) {
        // This triggers no redraw, so the resource shows on the next draw.
        this.mItemBackgroundResource = mItemBackgroundResource;
    }

    private void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The left edge follows the scroll progress: with a 100px item width, position 1 and
        // offset 0.25, it lands at 125.
        float scorllX = mItemWidth * position + mItemWidth * positionOffset;
        resetItemRect(scorllX);
        // The selected index changes here only once scrolling settles exactly on a page, so the
        // colors do not flicker mid-swipe.
        if (positionOffset == 0) {
            mCurIndex = position;
        }
        invalidate();
    }

    public void onPageSelected(int position) {
        mCurIndex = position;
        invalidate();
    }

    public void setCurrentItem(int index, boolean smoothScroll) {
        Log.d(TAG, "setCurrentItem: " + index);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index, smoothScroll);
        }
    }

    public void setListener(IPagerIndexBarListener listener) {
        mListener = listener;
    }

    public void setScrollListener(ITextPagerScrollListener scrollListener){
        this.mScrollListener = scrollListener;
    }

    @Override
    public void onClick(View view) {
        Object object = view.getTag();
        if (object instanceof Integer) {
            // The tag is the child index set in initView or setItemViewTransparent.
            int index = (int) object;
            if (index != mCurIndex) {
                // The index is updated before the pager moves, so the text colors change at once
                // rather than after the smooth scroll.
                onPageSelected(index);
                setCurrentItem(index, true);
                if (mListener != null) {
                    mListener.onSelect(index);
                }
            }
        }
    }

    /**
     * Call this after adding or removing tabs: it re-tags the children, reapplies the paint
     * colors, and forces the widths to be worked out again on the next draw.
     */
    public void notifiy() {
        initView();
        initPaint();
        isDirty = true;
        invalidate();
    }
}

/*
 * A horizontal strip whose children act as equal-width tabs for a ViewPager or ViewPager2, with an
 * underline or bitmap slider that follows page scrolling. setViewPager hooks page-change
 * callbacks. These move the slider rectangle and the current index, then forward each event to an
 * optional scroll listener. On each draw, the bar recomputes item widths from its padded width and
 * child count when needed, and draws the slider beneath the children. After the children draw, it
 * recolors TextView children by selection. Tapping a child asks the pager to move and notifies the
 * select listener.
 */
package com.calvovo.ui.pagerandindex.index.textpagerindex;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.dourong.ui.R;

public class TextPagerIndexBar extends LinearLayout implements View.OnClickListener {
    private final String TAG = "TextPagerIndexBar";
    private float mItemWidth = 0;
    private IPagerIndexBarListener mListener;
    private ITextPagerScrollListener mScrollListener;
    private int mCurIndex = 0;
    private int mItemTextLightColor;
    private int mItemTextDarkColor;
    private int mAllItemCount = 0;
    private int mBorderColor;
    private int mSliderColor;
    private int mBorderWidth;
    private Path mBackgroundBorderPath = new Path();
    private Paint mBorderPaint = new Paint();
    private Paint mSlidePaint = new Paint();

    private Path mItemBackgroundPath = new Path();
    private Paint mItemBackgroundPaint = new Paint();
    private RectF mRect = new RectF();
    private RectF mItemRect = new RectF();
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;
    private Bitmap sliderBitmap;
    private int mWidth;

    /**
     * Stays true until calculateItemWidth produces a positive item width. Before layout the width
     * is 0, so the geometry keeps being recomputed on each draw.
     */
    private boolean isDirty = true;

    public TextPagerIndexBar(Context context) {
        this(context, null);
    }

    public TextPagerIndexBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextPagerIndexBar);
        mItemTextLightColor = typedArray.getColor(R.styleable.TextPagerIndexBar_text_light_color, Color.WHITE);
        mItemTextDarkColor = typedArray.getColor(R.styleable.TextPagerIndexBar_text_dark_color, Color.WHITE);
        mBorderColor = typedArray.getColor(R.styleable.TextPagerIndexBar_border_color, 0xffdddddd);
        mSliderColor = typedArray.getColor(R.styleable.TextPagerIndexBar_slider_color, Color.WHITE);
        mBorderWidth = (int) typedArray.getDimension(R.styleable.TextPagerIndexBar_border_width, 0);
        typedArray.recycle();

        // Children declared in XML are added after the constructor runs, so setItemViewTransparent
        // repeats this tagging at draw time.
        initView();
        initPaint();
    }


    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // setOnPageChangeListener replaces any single listener already set on that ViewPager.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                TextPagerIndexBar.this.onPageScrolled(position, v, i1);
                if (mScrollListener != null) {
                    mScrollListener.onPageScrolled(position, v, i1);
                }
            }

            @Override
            public void onPageSelected(int position) {
                TextPagerIndexBar.this.onPageSelected(position);
                if (mScrollListener != null) {
                    mScrollListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {
                // The scroll state is only forwarded; the bar itself does not use it.
                if (mScrollListener != null) {
                    mScrollListener.onPageScrollStateChanged(scrollState);
                }
            }
        });
    }

    public void setViewPager(ViewPager2 viewPager2) {
        mViewPager2 = viewPager2;
        // Callbacks are added rather than replaced, so calling this twice registers two callbacks.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TextPagerIndexBar.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (mScrollListener != null) {
                    mScrollListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                TextPagerIndexBar.this.onPageSelected(position);
                if (mScrollListener != null) {
                    mScrollListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mScrollListener != null) {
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
        mItemBackgroundPaint.setColor(mSliderColor);

        mSlidePaint.setAntiAlias(true);

    }

    private void initView() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.setTag(i);
            childAt.setOnClickListener(this);
        }
    }

    private float mPreScrollOffet;

    /**
     * Clears each child's background so the slider drawn underneath shows through. It also re-tags
     * every child with its index for onClick.
     */
    private void setItemViewTransparent() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            childAt.setBackgroundColor(Color.TRANSPARENT);
            childAt.setTag(i);
            childAt.setOnClickListener(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Recompute when the geometry was never valid or the number of children has changed since
        // the last calculation.
        if (isDirty || mAllItemCount != getChildCount()) {
            calculateItemWidth();
            setItemViewTransparent();
        }
        // Drawn before super.dispatchDraw so the children paint over the slider.
        drawItemBackground(canvas, mItemRect);
        super.dispatchDraw(canvas);
        changeItemTextColor();
    }


    private void calculateItemWidth() {
        mAllItemCount = getChildCount();
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // Each side is inset by half the border width so that a stroke of that width centered on
        // mRect stays inside the padding. With width 300, no padding, border 4 and 3 children:
        // left 2, right 298, item width about 98.67.
        mRect.top = paddingTop + mBorderWidth / 2;
        mRect.left = paddingLeft + mBorderWidth / 2;
        mRect.right = getWidth() - paddingRight - mBorderWidth / 2;
        mRect.bottom = getHeight() - paddingBottom - mBorderWidth / 2;
        mItemWidth = mAllItemCount > 0 ? mRect.width() / mAllItemCount : 0;
        // Always puts the slider back on the first item, whatever mCurIndex is; the next
        // onPageScrolled moves it.
        resetItemRect(mRect.left);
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

    /**
     * 绘制背景
     *
     * @param canvas
     */
    protected void drawItemBackground(Canvas canvas, RectF rect) {
        // Bitmap mode: the bitmap is centered within the first child's measured width and
        // bottom-aligned in the rectangle. Child 0's width is used for every item.
        if (null != sliderBitmap && !sliderBitmap.isRecycled()) {
            float sliderOffset = 0;
            if (getChildAt(0) instanceof TextView) {
                TextView tv = (TextView) getChildAt(0);
                sliderOffset = (tv.getMeasuredWidth() - sliderBitmap.getWidth()) / 2;
            }
            canvas.drawBitmap(sliderBitmap, rect.left + sliderOffset, rect.bottom - sliderBitmap.getHeight(), mSlidePaint);
        } else {
            // Underline mode: the offset is half the gap between the first TextView's width and
            // its text width, so the underline spans only the text.
            float textWidthOffset = 0f;
            if (getChildAt(0) instanceof TextView) {
                TextView tv = (TextView) getChildAt(0);
                textWidthOffset = (tv.getMeasuredWidth() - tv.getPaint().measureText(tv.getText().toString())) / 2;
            }
            int drawwidth = (int) (rect.right - textWidthOffset - (rect.left + textWidthOffset));
            int marginWidth = 0;
            // setSliderWidth can only widen the underline, symmetrically. Example: item 100 wide,
            // text 40, offset 30, drawwidth 40; mWidth 60 gives margin 10 and an underline from 20
            // to 80.
            if (mWidth > 0 && mWidth > drawwidth) {
                marginWidth = (mWidth - drawwidth) / 2;
            }
            // The underline is a fixed 2dp tall, converted to pixels with the display density.
            canvas.drawRect(rect.left + textWidthOffset - marginWidth, rect.bottom - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getContext().getResources().getDisplayMetrics()),
                    rect.right - textWidthOffset + marginWidth, rect.bottom, mItemBackgroundPaint);
        }
    }

    /**
     * 改变item上textView颜色
     */
    protected void changeItemTextColor() {
        // Loops over the count cached at the last width calculation, not the live child count.
        for (int i = 0; i < mAllItemCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof TextView) {
                if (i == mCurIndex) {
                    ((TextView) childAt).setTextColor(mItemTextLightColor);
                } else {
                    ((TextView) childAt).setTextColor(mItemTextDarkColor);
                }

            }
        }

    }

    private void onPageScrolled(int position, float v, int i1) {
        // The slider's left edge is (position + offset) × item width. For example, position 1,
        // offset 0.5 and width 100 give 150. The index changes here only once the scroll settles
        // at offset 0.
        float startLeft = position * mItemWidth + mItemWidth * v;
        resetItemRect(startLeft);
        if (v == 0) {
            mCurIndex = position;
        }
        invalidate();
    }

    private void onPageSelected(int position) {
        // Updates the highlight as soon as a page is selected, which can be before the slider
        // finishes sliding.
        mCurIndex = position;
        invalidate();
    }

    public void setCurrentItem(int position, boolean isSmooth) {
        Log.d(TAG, "setCurrentItem: " + position);
        // If both pagers are set, ViewPager wins; with neither set, nothing happens.
        if (null != mViewPager) {
            mViewPager.setCurrentItem(position, isSmooth);
        } else if (null != mViewPager2) {
            mViewPager2.setCurrentItem(position, isSmooth);
        }
    }


    public void setListener(IPagerIndexBarListener listener) {
        this.mListener = listener;
    }

    public void setScrollListener(ITextPagerScrollListener listener) {
        this.mScrollListener = listener;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            int position = (int) tag;
            // The tag is the child's index. Tapping the current tab is ignored. The listener is
            // called right after the move is requested, before any scrolling.
            if (position != mCurIndex) {
                setCurrentItem(position, true);
                if (null != mListener) {
                    mListener.onSelect(position);
                }
            }
        }
    }

    public void notifiy() {
        initView();
        // initPaint resets the slider paint to the styled mSliderColor, replacing any color set
        // through setSliderColor.
        initPaint();
    }

    public void setSliderResource(@DrawableRes int res) {
        // BitmapFactory returns null for resources it cannot decode as a bitmap, leaving the bar
        // in underline mode.
        sliderBitmap = BitmapFactory.decodeResource(getResources(), res);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the bitmap is gone, so a reattached bar draws the underline until
        // setSliderResource is called again.
        if (null != sliderBitmap && !sliderBitmap.isRecycled()) {
            sliderBitmap.recycle();
            sliderBitmap = null;
        }
    }

    /**
     * 设置选中文字颜色
     *
     * @param color
     */
    public void setItemTextLightColor(@ColorInt int color) {
        // The new color is applied by changeItemTextColor during the next draw.
        this.mItemTextLightColor = color;
        invalidate();
    }

    /**
     * 设置未选中文字颜色
     *
     * @param color
     */
    public void setItemTextDarkColor(@ColorInt int color) {
        this.mItemTextDarkColor = color;
        invalidate();
    }

    /**
     * 设置滑块颜色
     */
    public void setSliderColor(@ColorInt int color) {
        this.mItemBackgroundPaint.setColor(color);
        invalidate();
    }

    /**
     * 设置滑块宽度
     */
    public void setSliderWidth(int width) {
        // Width in pixels. It only affects underline mode, and only when it is wider than the
        // text.
        this.mWidth = width;
        invalidate();
    }
}

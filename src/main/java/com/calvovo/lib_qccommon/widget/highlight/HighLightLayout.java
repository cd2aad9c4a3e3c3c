/*
 * Overlay that paints a translucent mask with a transparent hole for each highlight region, places
 * images beside those regions, and shows tip text, a tip image and an acknowledge button near the
 * bottom. setRegions stores the regions and adds one ImageView per image info, tagged with that
 * info. onLayout finds those children by their tag and places each beside its target rectangle.
 * The tip and button views are centered horizontally at offsets from the bottom set by tipsMargin.
 * On each touch-down the shared listener and the region listeners are called as the hit tests
 * decide, and every touch is consumed.
 */
package com.calvovo.lib_qccommon.widget.highlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.utils.TouchUtils;
import com.calvovo.lib_qccommon.widget.highlight.region.CircleRegion;
import com.calvovo.lib_qccommon.widget.highlight.region.OvalRegion;
import com.calvovo.lib_qccommon.widget.highlight.region.RectRegion;
import com.calvovo.lib_qccommon.widget.highlight.region.RoundRectRegion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HighLightLayout extends ViewGroup {
    /**
     * Mask fill; starts as black at alpha 0x7f (about half opacity) and is replaced by
     * setBackgroundColor.
     */
    private Paint mPaint;
    /**
     * Reused on every draw; reset() clears the contours but keeps the default WINDING fill type,
     * which the hole cutting in onDraw relies on.
     */
    private Path mPath = new Path();
    private List<RectRegion> mRegions;
    /**
     * Distance in pixels from the bottom edge to the bottom of the tip text, tip image and custom
     * button; the default button sits 300 pixels lower.
     */
    private float tipsMargin = 500;
    private TextView mTipsView;
    private ImageView tipsImageView;
    private ImageView iKnowView;
    private View customIKnowView;
    /**
     * One listener shared by the default button, the custom button and outside taps; each show
     * method and setOnClickListener overwrite it, so the last one set wins.
     */
    public OnClickListener mOnClickListener;

    /**
     * When true, any touch-down on the layout calls mOnClickListener with this view.
     */
    private boolean isCancelOutside;

    public HighLightLayout(Context context) {
        this(context, null);
    }

    /**
     * Free images from addImageView, mapped to fixed bounds in this layout's coordinates; their
     * measured size does not affect where they are laid out.
     */
    private Map<View, Rect> viewRectMap = new HashMap<>(0);


    public HighLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0x7f000000);
        // ViewGroups skip onDraw by default; clearing this flag lets the mask paint.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The outer rectangle winds counter-clockwise and each region clockwise, so under WINDING
        // each region's winding count cancels to zero and is left unpainted, forming a hole; where
        // two regions overlap the count is nonzero again and the overlap is painted.
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        // With no regions, drawPath is skipped, so not even the mask is drawn.
        if (mRegions == null) {
            // 没有设置提示区域
            return;
        }
        for (RectRegion region : mRegions) {
            RectF rect = region.rectF;
            // The first matching instanceof branch decides the shape; anything unmatched is drawn
            // as a plain rectangle.
            if (region instanceof RoundRectRegion) {
                RoundRectRegion rrRegion = (RoundRectRegion) region;
                mPath.addRoundRect(rect, rrRegion.rx, rrRegion.ry, Path.Direction.CW);
            } else if (region instanceof CircleRegion) {
                CircleRegion circleRegion = (CircleRegion) region;
                // The circle is centered on the rectangle's center but sized by its own radius;
                // e.g. rect (0,0,100,60) gives center (50,30).
                float cx = (rect.right + rect.left) / 2f;
                float cy = (rect.bottom + rect.top) / 2f;
                mPath.addCircle(cx, cy, circleRegion.radius, Path.Direction.CW);
            } else if (region instanceof OvalRegion) {
                mPath.addOval(rect, Path.Direction.CW);
            } else {
                mPath.addRect(rect, Path.Direction.CW);
            }
        }
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 设置提示区域
     *
     * @param rects 提示矩形区域集合
     */
    public void setRegions(List<RectRegion> rects) {
        // The list is kept by reference and also drives touch handling; each call adds a new set
        // of image children without removing earlier ones.
        mRegions = rects;
        for (RectRegion rectRegion : rects) {
            fillImage(rectRegion);
        }
        invalidate();
    }

    /**
     * 在高亮中添加相关图片
     */
    private void fillImage(RectRegion rectRegion) {
        // Each image info becomes an ImageView whose tag is the info itself; onLayout uses that
        // tag to recognise these children and to read their target rectangle and side.
        for (HighLightImageInfo highLightImageInfo : rectRegion.getLightImageInfos()) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(highLightImageInfo.getImageRes());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setTag(highLightImageInfo);
            addView(imageView, params);

        }
    }

    /**
     * 设置遮罩颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Only the mask paint changes, not the view background; with no invalidate here, the color
        // shows on the next redraw.
        mPaint.setColor(color);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only children tagged with a HighLightImageInfo are placed in this loop; tip, button and
        // free-image views are placed after it.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof HighLightImageInfo) {
                HighLightImageInfo highLightImageInfo = (HighLightImageInfo) child.getTag();
                RectF rectF = highLightImageInfo.getTagetRectF();
                final int left, top, right, bottom;
                // The image goes outside the target rectangle, padding pixels away, on the chosen
                // side; START aligns top or left, CENTER centers, and any other align type aligns
                // bottom or right.
                switch (highLightImageInfo.localPosition) {
                    case LEFT:
                        // Example: target left 100, top 200, bottom 300, image 40x20, padding 10,
                        // CENTER gives left 50, right 90, centerY 250, top 240, bottom 260.
                        left = (int) (rectF.left - child.getMeasuredWidth()) - highLightImageInfo.getPadding();
                        right = (int) rectF.left - highLightImageInfo.getPadding();
                        if (highLightImageInfo.getAlignType() == AlignType.CENTER) {
                            // y轴对齐中间
                            float centerY = (rectF.bottom - rectF.top) / 2 + rectF.top;
                            // Half sizes use integer division, so an odd height of 21 spans
                            // centerY-10 to centerY+10, one pixel short.
                            top = (int) (centerY - child.getMeasuredHeight() / 2);
                            bottom = (int) (centerY + child.getMeasuredHeight() / 2);
                        } else if (highLightImageInfo.getAlignType() == AlignType.START) {
                            // y轴对齐起始点
                            top = (int) (rectF.top);
                            bottom = (int) (rectF.top + child.getMeasuredHeight());
                        } else {
                            // y轴对齐末尾
                            top = (int) rectF.bottom - child.getMeasuredHeight();
                            bottom = (int) (rectF.bottom);
                        }
                        break;
                    case TOP:
                        // The image's bottom edge is padding pixels above the target's top.
                        top = (int) (rectF.top - highLightImageInfo.getPadding() - child.getMeasuredHeight());
                        bottom = (int) (rectF.top - highLightImageInfo.getPadding());
                        if (highLightImageInfo.getAlignType() == AlignType.CENTER) {
                            // x轴对齐中间
                            float centerX = (rectF.right - rectF.left) / 2 + rectF.left;
                            left = (int) (centerX - child.getMeasuredWidth() / 2);
                            right = (int) (centerX + child.getMeasuredWidth() / 2);
                        } else if (highLightImageInfo.getAlignType() == AlignType.START) {
                            // x轴对齐起始点
                            left = (int) (rectF.left);
                            right = (int) (rectF.left + child.getMeasuredWidth());
                        } else {
                            // x轴对齐末尾
                            left = (int) rectF.right - child.getMeasuredWidth();
                            right = (int) (rectF.right);
                        }
                        break;
                    case RIGHT:
                        // Here right is derived from left, so the laid-out width always equals the
                        // measured width.
                        left = (int) rectF.right + highLightImageInfo.getPadding();
                        right = left + child.getMeasuredWidth();
                        if (highLightImageInfo.getAlignType() == AlignType.CENTER) {
                            float centerY = (rectF.bottom - rectF.top) / 2 + rectF.top;
                            top = (int) (centerY - child.getMeasuredHeight() / 2);
                            bottom = (int) (centerY + child.getMeasuredHeight() / 2);
                        } else if (highLightImageInfo.getAlignType() == AlignType.START) {
                            top = (int) (rectF.top);
                            bottom = (int) (rectF.top + child.getMeasuredHeight());
                        } else {
                            top = (int) rectF.bottom - child.getMeasuredHeight();
                            bottom = (int) (rectF.bottom);
                        }
                        break;
                    case BOTTOM:
                        top = (int) (rectF.bottom + highLightImageInfo.getPadding());
                        bottom = (int) (rectF.bottom + highLightImageInfo.getPadding() + child.getMeasuredHeight());
                        if (highLightImageInfo.getAlignType() == AlignType.CENTER) {
                            float centerX = (rectF.right - rectF.left) / 2 + rectF.left;
                            left = (int) (centerX - child.getMeasuredWidth() / 2);
                            right = (int) (centerX + child.getMeasuredWidth() / 2);
                        } else if (highLightImageInfo.getAlignType() == AlignType.START) {
                            left = (int) (rectF.left);
                            right = (int) (rectF.left + child.getMeasuredWidth());
                        } else {
                            left = (int) rectF.right - child.getMeasuredWidth();
                            right = (int) (rectF.right);
                        }
                        break;
                    default:
                        // Places the image exactly as the LEFT case does.
                        left = (int) (rectF.left - child.getMeasuredWidth()) - highLightImageInfo.getPadding();
                        right = (int) rectF.left - highLightImageInfo.getPadding();
                        if (highLightImageInfo.getAlignType() == AlignType.CENTER) {
                            // y轴对齐中间
                            float centerY = (rectF.bottom - rectF.top) / 2 + rectF.top;
                            top = (int) (centerY - child.getMeasuredHeight() / 2);
                            bottom = (int) (centerY + child.getMeasuredHeight() / 2);
                        } else if (highLightImageInfo.getAlignType() == AlignType.START) {
                            // y轴对齐起始点
                            top = (int) (rectF.top);
                            bottom = (int) (rectF.top + child.getMeasuredHeight());
                        } else {
                            // y轴对齐末尾
                            top = (int) rectF.bottom - child.getMeasuredHeight();
                            bottom = (int) (rectF.bottom);
                        }
                        break;
                }
                child.layout(left, top, right, bottom);
            }

        }
        // Bottom edge at height - (tipsMargin - 300); with height 2000 and the default margin 500
        // the button ends at 1800, while the tip views end at 1500.
        if (iKnowView != null) {
            iKnowView.layout(getWidth() / 2 - iKnowView.getMeasuredWidth() / 2,
                    (int)(getMeasuredHeight() - (tipsMargin-300) - iKnowView.getMeasuredHeight()),
                    getWidth() / 2 + iKnowView.getMeasuredWidth() / 2,
                    (int) (getMeasuredHeight() - (tipsMargin-300)));
        }
        if (customIKnowView != null) {
            // The custom button, tip image and tip text share one slot with its bottom at height -
            // tipsMargin, so any of them shown together overlap.
            customIKnowView.layout(getWidth() / 2 - customIKnowView.getMeasuredWidth() / 2,
                    (int)(getMeasuredHeight() - tipsMargin - customIKnowView.getMeasuredHeight()),
                    getWidth() / 2 + customIKnowView.getMeasuredWidth() / 2,
                    (int) (getMeasuredHeight() - tipsMargin));
        }
        if (tipsImageView != null) {
            tipsImageView.layout(getWidth() / 2 - tipsImageView.getMeasuredWidth() / 2,
                    (int)(getMeasuredHeight() - tipsMargin - tipsImageView.getMeasuredHeight()),
                    getWidth() / 2 + tipsImageView.getMeasuredWidth() / 2,
                    (int) (getMeasuredHeight() - tipsMargin));
        }
        if (mTipsView != null) {
            mTipsView.layout(getWidth() / 2 - mTipsView.getMeasuredWidth() / 2,
                    (int)(getMeasuredHeight() - tipsMargin - mTipsView.getMeasuredHeight()),
                    getWidth() / 2 + mTipsView.getMeasuredWidth() / 2,
                    (int) (getMeasuredHeight() - tipsMargin));
        }
        // Free images get exactly the rect given to addImageView, neither clipped nor scaled to
        // their measured size.
        for (View view : viewRectMap.keySet()) {
            Rect rect = viewRectMap.get(view);
            view.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout always takes the full spec sizes whatever their mode, since
        // setMeasuredDimension overrides super.onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            // Bit 31 is the AT_MOST mode, so each wrap-content child may grow to the layout's size
            // but no larger.
            measureChild(childAt, width | 1 << 31, height | 1 << 31);
        }
        if (iKnowView != null) {
            iKnowView.measure(iKnowView.getMeasuredWidth(), iKnowView.getMeasuredHeight());
        }
        if (customIKnowView != null) {
            customIKnowView.measure(customIKnowView.getMeasuredWidth(), customIKnowView.getMeasuredHeight());
        }
        if (tipsImageView != null) {
            tipsImageView.measure(tipsImageView.getMeasuredWidth(), tipsImageView.getMeasuredHeight());
        }
        if (mTipsView != null) {
            mTipsView.measure(mTipsView.getMeasuredWidth(), mTipsView.getMeasuredHeight());
        }
        for (View view : viewRectMap.keySet()) {
            view.measure(view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    /**
     * 设置底部提示文字
     */
    public void setTipsText(String tips, float tipsMargin) {
        // Null or empty text adds no view, but the margin rule below still runs.
        if (!TextUtils.isEmpty(tips)) {
            // Each non-empty call adds a new TextView; mTipsView refers only to the latest, the
            // one onLayout places.
            mTipsView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_guide_tips_tv, null);
            mTipsView.setText(tips);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(mTipsView, params);
        }
        // Margins of 300 or less are ignored, keeping the default button's offset, tipsMargin -
        // 300, above zero; 300 would put that button's bottom on the layout's bottom edge.
        if (tipsMargin>300) {
            this.tipsMargin = tipsMargin;
        }

    }

    /**
     * 设置底部提示图片
     */
    public void setTipsImage(int resId, float tipsMargin) {
        // Any exception here is only printed, and the margin update below is then skipped.
        try {
            tipsImageView = new ImageView(getContext());
            tipsImageView.setImageResource(resId);
            tipsImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tipsImageView.setAdjustViewBounds(true);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(tipsImageView, params);
            // With the default button shown, only margins above 300 are taken, the same as in
            // setTipsText.
            if (iKnowView == null || tipsMargin > 300) {
                this.tipsMargin = tipsMargin;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置默认的我知道了
     */
    public void showIKonwView(OnClickListener onClickListener) {
        // The button uses a fixed drawable; the given listener replaces mOnClickListener and
        // receives this button view on touch-down.
        iKnowView = new ImageView(getContext());
        iKnowView.setImageResource(R.drawable.home_but_know);
        iKnowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iKnowView.setAdjustViewBounds(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(iKnowView, params);
        mOnClickListener = onClickListener;
    }

    /**
     * 设置自定义的 我知道了 的样式
     * 就按钮的大小
     *
     * @param layId 我知道了 lay res id
     */
    public void showCustomIKnowBtn(int layId, OnClickListener onClickListener) {
        // Inflating with a null root drops the XML root's layout params; the view is added as
        // wrap-content instead.
        customIKnowView = LayoutInflater.from(getContext()).inflate(layId, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(customIKnowView, params);
        mOnClickListener = onClickListener;
    }

    public void addImageView(int imageResId, int left, int top, int right, int bottom) {
        // Coordinates are in this layout's space and become the view's exact bounds in onLayout.
        addImageView(imageResId, new Rect(left, top, right, bottom));
    }

    public void addImageView(int imageResId, Rect rect) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(imageResId);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(imageView, params);
        // The Rect itself is stored and read on each layout pass, so changing it later moves the
        // image on the next layout.
        viewRectMap.put(imageView, rect);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With cancel-outside on, a down over a button calls the listener twice: first with this
        // layout, then with the button.
        if (isCancelOutside) {
            if (mOnClickListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                mOnClickListener.onClick(this);
            }
        }

        // Hit tests pass raw screen coordinates to TouchUtils; only ACTION_DOWN triggers, so
        // listeners fire on press, not release.
        if (TouchUtils.isTouchInView(iKnowView, event.getRawX(), event.getRawY())) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(iKnowView);
                }
            }
        }
        if (TouchUtils.isTouchInView(customIKnowView, event.getRawX(), event.getRawY())) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(customIKnowView);
                }
            }
        }
        // Every region with both a listener and a target view is tested, so overlapping targets
        // each get a call for the same touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mRegions != null && mRegions.size() > 0) {
                for (RectRegion rectRegion : mRegions) {
                    if (rectRegion.getListener() != null && rectRegion.tagetView != null) {
                        if (TouchUtils.isTouchInView(rectRegion.tagetView, event.getRawX(), event.getRawY())) {
                            rectRegion.getListener().onClick(rectRegion.tagetView);
                        }
                    }
                }
            }
        }
        // Returning true consumes every touch, so views beneath the overlay receive none, even
        // inside the highlighted holes.
        return true;
    }

    public boolean isCancelOutside() {
        return isCancelOutside;
    }

    public void setCancelOutside(boolean cancelOutside) {
        isCancelOutside = cancelOutside;
        if (cancelOutside) {
            setOnClickListener(mOnClickListener);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes into the shared field instead of the View's own click listener, so it
        // is called only from onTouchEvent on touch-down.
        mOnClickListener = l;
    }
}

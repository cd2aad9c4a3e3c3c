/*
 * Holds a view's outer rect (mMarginR) and inner rect (mPaddingR) in canvas coordinates, with ways
 * to set, grow, shrink or shift them. setLayout writes the outer rect and then derives the inner
 * one by insetting every side by getPadding(), which subclasses override. The other mutators touch
 * one rect only, so the two rects can drift apart until setLayout runs again. The extend, reduce
 * and move methods read their amount from an IResetLayout callback and do nothing when that
 * callback is null.
 */
package com.calvovo.widget.timetable.ui.layout;

import android.graphics.RectF;

public class LayoutInfo {

    /** 阴影范围，统一控制 */
    public static float PADDING = 5f;
    /** 圆角基准 */
    public static float RADIUS = 5;

    /** * 一些默认属性 */
    /** 背景色 */
    public String mBackground = "#FFFFFF";
    /** 阴影色 */
    public int[] mShadow = {0xdcdcdc, 0xffffff};
    public String mShadowStr = "#DCDCDC";

    /**
     * Inset used by the base getPadding(); a subclass that overrides getPadding() ignores it.
     */
    protected float mPadding = PADDING;


    /** 作用范围 外边界 一般用于存放外边界坐标（基于画布） */
    public RectF mMarginR = new RectF();

    /** 作用范围 内边界 一般用于存放内边界坐标（可补充） */
    public RectF mPaddingR = new RectF();



    /**
     * Stores the inset only; neither rect is recomputed until setLayout runs.
     */
    public void setPadding(float padding) {
        mPadding = padding;
    }

    public float getPadding(){return mPadding;};

    /**
     * @param l mMarginR left (基于画布)
     * @param t mMarginR top(基于画布)
     * @param r mMarginR right(基于画布)
     * @param b mMarginR bottom(基于画布)
     */
    public void setLayout(float l, float t, float r, float b){
        // Example: with inset 5, setLayout(0, 0, 100, 50) gives mPaddingR (5, 5, 95, 45); with
        // inset 0 both rects match.
        mMarginR.top = t;
        mMarginR.left = l;
        mMarginR.right = r;
        mMarginR.bottom = b;
        setPadding();
    }

    /**
     * Writes the outer rect without re-deriving mPaddingR, so edits already made to the inner rect
     * survive outer-rect changes.
     */
    protected void setLayoutOnly(float l, float t, float r, float b){
        mMarginR.top = t;
        mMarginR.left = l;
        mMarginR.right = r;
        mMarginR.bottom = b;
    }

    public void setLayout(RectF r){
        setLayout(r.left, r.top, r.right, r.bottom);
    }

    /**
     * @param r mPaddingR (基于画布)
     */
    public void setPadding(RectF r){
        setPadding(r.left, r.top, r.right, r.bottom);
    }

    /**
     * 保持 mPaddingR 左上角，按宽高设置右下角
     * @param w mPaddingR 宽度
     * @param h mPaddingR 高度
     */
    public void setPadding(float w, float h){
        // Example: an inner rect at (10, 20) with w 30 and h 40 becomes (10, 20, 40, 60).
        setPadding(mPaddingR.left, mPaddingR.top, mPaddingR.left + w, mPaddingR.top + h);
    }

    /**
     * @param l mPaddingR left
     * @param t mPaddingR top
     * @param r mPaddingR right
     * @param b mPaddingR bottom
     */
    public void setPadding(float l, float t, float r, float b){
        mPaddingR.top = t;
        mPaddingR.left = l;
        mPaddingR.right = r;
        mPaddingR.bottom = b;
    }

    /**
     * Called by setLayout; it asks getPadding() once per side, so an overriding subclass decides
     * the inset.
     */
    protected void setPadding(){
        mPaddingR.top = mMarginR.top + getPadding();
        mPaddingR.left = mMarginR.left + getPadding();
        mPaddingR.right = mMarginR.right - getPadding();
        mPaddingR.bottom = mMarginR.bottom - getPadding();
    }

    /**
     * 扩大内边界
     * @param is
     */
    public void extendPaddingR(IResetLayout.IExtend is){
        if(is == null)
            return;
        // Example: extendSize 2 turns (5, 5, 95, 45) into (3, 3, 97, 47); a negative size shrinks
        // the rect instead.
        float extendSize = is.extendSize();
        setPadding(mPaddingR.left -  extendSize, mPaddingR.top - extendSize, mPaddingR.right +  extendSize, mPaddingR.bottom + extendSize);
    }

    /**
     * 扩大外边界
     * @param is
     */
    public void extendMarginR(IResetLayout.IExtend is){
        if(is == null)
            return;
        float extendSize = is.extendSize();
        setLayoutOnly(mMarginR.left - extendSize, mMarginR.top - extendSize, mMarginR.right + extendSize, mMarginR.bottom + extendSize);
    }

    /**
     * 向上扩大外边界
     * @param is
     */
    public void extendMarginRTop(IResetLayout.IExtend is){
        if(is == null)
            return;
        float extendSize = is.extendSize();
        // Only the top edge moves up; the other edges and mPaddingR stay as they are.
        setLayoutOnly(mMarginR.left, mMarginR.top - extendSize, mMarginR.right, mMarginR.bottom);
    }

    /**
     * 缩小内边界
     * @param is
     */
    public void reducePaddingR(IResetLayout.Ireduce is){
        if(is == null)
            return;
        float reduceSize = is.reduceSize();
        setPadding(mPaddingR.left + reduceSize, mPaddingR.top + reduceSize, mPaddingR.right - reduceSize, mPaddingR.bottom - reduceSize);
    }


    /**
     * 缩小内边界（顶部）
     * @param is
     */
    public void reducePaddingRTop(IResetLayout.Ireduce is){
        if(is == null)
            return;
        float reduceSize = is.reduceSize();
        setPadding(mPaddingR.left, mPaddingR.top + reduceSize, mPaddingR.right, mPaddingR.bottom);
    }

    /**
     * 调整内边界底部
     * @param is
     */
    public void reducePaddingRBottom(IResetLayout.Ireduce is){
        if(is == null)
            return;
        float reduceSize = is.reduceSize();
        // Adds reduceSize to bottom, so a positive size moves the bottom edge down and a negative
        // one moves it up.
        setPadding(mPaddingR.left, mPaddingR.top, mPaddingR.right, mPaddingR.bottom + reduceSize);
    }

    /**
     * 缩小外边界（顶部）
     * @param is
     */
    public void reduceMarginRTop(IResetLayout.Ireduce is){
        if(is == null)
            return;
        float reduceSize = is.reduceSize();
        setLayoutOnly(mMarginR.left, mMarginR.top + reduceSize, mMarginR.right, mMarginR.bottom);
    }

    /**
     * 调整外边界底部
     * @param is
     */
    public void reduceMarginRBottom(IResetLayout.Ireduce is){
        if(is == null)
            return;
        float reduceSize = is.reduceSize();
        // Same bottom-edge arithmetic as reducePaddingRBottom, applied to the outer rect only.
        setLayoutOnly(mMarginR.left, mMarginR.top, mMarginR.right, mMarginR.bottom + reduceSize);
    }

    /**
     * 缩小外边界
     * @param is
     */
    public void reducedMarginR(IResetLayout.Ireduce is){
        if(is == null)
            return;
        float reduceSize = is.reduceSize();
        // Example: reduceSize 5 on (0, 0, 100, 50) gives (5, 5, 95, 45).
        setLayoutOnly(mMarginR.left + reduceSize, mMarginR.top + reduceSize, mMarginR.right - reduceSize, mMarginR.bottom - reduceSize);
    }

    /**
     * 移动内边界
     * @param is
     */
    public void movePaddingR(IResetLayout.Imove is){
        if(is == null)
            return;
        // Both offsets are read once and added to opposite edges alike, so width and height are
        // kept.
        float moveHorization = is.moveHorization();
        float moveVertical = is.moveVertical();

        setPadding(mPaddingR.left + moveHorization, mPaddingR.top + moveVertical, mPaddingR.right + moveHorization, mPaddingR.bottom + moveVertical);
    }

    /**
     * 移动外边界
     * @param is
     */
    public void moveMarginR(IResetLayout.Imove is){
        if(is == null)
            return;
        float moveHorization = is.moveHorization();
        float moveVertical = is.moveVertical();

        setLayoutOnly(mMarginR.left + moveHorization, mMarginR.top + moveVertical, mMarginR.right + moveHorization, mMarginR.bottom + moveVertical);
    }

    /**
     * 移动外边界和内边界
     * @param is
     */
    public void move(IResetLayout.Imove is){
        if(is == null)
            return;

        // Shifting both rects by the same offsets keeps the inset between them unchanged.
        moveMarginR(is);

        movePaddingR(is);
    }
}

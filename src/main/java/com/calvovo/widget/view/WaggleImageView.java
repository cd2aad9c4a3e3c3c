/*
 * Image view that can grow its measured size by an extra pixel amount and holds two looping linear
 * animators for horizontal and vertical offset. The amount and period come from XML attributes at
 * construction and can be changed later through setters, while the keyframes are supplied only
 * through setXWaggleValues and setYWaggleValues.
 */
package com.calvovo.widget.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvovo.widget.R;

public class WaggleImageView extends AppCompatImageView {

    /**
     * Both animators are created once in the constructor and reused; the setters only change their
     * values and duration.
     */
    private ObjectAnimator xObjectAnimator;
    private ObjectAnimator yObjectAnimator;
    //扩大的像素
    private int amplify;
    // 动画周期
    private int duration;
    // x 轴偏移量
    private float[] xValues;
    //y 轴偏移量
    private float[] yValues;

    public WaggleImageView(Context context) {
        this(context, null);
    }

    public WaggleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaggleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = null;
        if (attrs != null) {
            // Without attributes amplify and duration keep their default of 0, so the animators
            // are built with a zero period.
            array = context.obtainStyledAttributes(attrs, R.styleable.WaggleImageView);
            amplify = array.getDimensionPixelSize(R.styleable.WaggleImageView_amplify , 0);
            duration = array.getInt(R.styleable.WaggleImageView_duration, 0);
        }

        if (array != null) {
            array.recycle();
        }

        // Runs after the attributes are read because the period is copied into the animators when
        // they are built.
        initWaggleAnimator();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced. The size measured by super is fitted to the spec, then
        // amplify is added, so a 100px result with amplify 20 measures 120px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int drawableWidth = getMeasuredWidth();
        int drawableHeight = getMeasuredHeight();
        drawableWidth = resolveSizeAndState(drawableWidth, widthMeasureSpec, 0);
        drawableHeight = resolveSizeAndState(drawableHeight, heightMeasureSpec, 0);
        // amplify is added after the size is resolved against the spec, so the result can exceed
        // even an exact spec.
        setMeasuredDimension(drawableWidth + amplify, drawableHeight + amplify);
    }

    public void startWaggle() {

    }

    private void initWaggleAnimator() {
        // No keyframes are set here; they come from setXWaggleValues and setYWaggleValues.
        xObjectAnimator = new ObjectAnimator();
        yObjectAnimator = new ObjectAnimator();
        xObjectAnimator.setTarget(this);
        yObjectAnimator.setTarget(this);
        xObjectAnimator.setDuration(duration);
        yObjectAnimator.setDuration(duration);
        xObjectAnimator.setInterpolator(new LinearInterpolator());
        yObjectAnimator.setInterpolator(new LinearInterpolator());
        xObjectAnimator.setPropertyName("translationX");
        yObjectAnimator.setPropertyName("translationY");
        xObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        yObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    /**
     * 设置额外放大的像素
     */
    public void setAmplify(int amplify) {
        // requestLayout makes onMeasure run again with the new extra size.
        this.amplify = amplify;
        requestLayout();
    }

    /**
     * 获取放大的像素
     */
    public int getAmplify() {
        return amplify;
    }

    /**
     * 设置x轴偏移值
     */
    public void setXWaggleValues(float ...values) {
        // A null array is ignored; the given array is kept by reference, so getXValues returns
        // that same array.
        if (values != null && xObjectAnimator != null) {
            this.xValues = values;
            xObjectAnimator.setFloatValues(values);
        }
    }

    /**
     * 设置Y轴偏移值
     */
    public void setYWaggleValues(float ...values) {
        if (values != null && yObjectAnimator != null) {
            this.yValues = values;
            yObjectAnimator.setFloatValues(values);
        }
    }

    /**
     * 获得X轴偏移值
     */
    public float[] getXValues() {
        return xValues;
    }

    /**
     * 获得Y轴偏移值
     */
    public float[] getYValues() {
        return yValues;
    }

    /**
     * 设置抖动动画的周期
     */
    public void setDuration(int duration) {
        this.duration = duration;
        // Running animators are cancelled before the new period is applied, leaving the offsets
        // where they stopped.
        if (xObjectAnimator.isRunning()) {
            xObjectAnimator.cancel();
        }

        if (yObjectAnimator.isRunning()) {
            yObjectAnimator.cancel();
        }

        xObjectAnimator.setDuration(duration);
        yObjectAnimator.setDuration(duration);
        startWaggle();
    }

    /**
     * 获得抖动周期
     */
    public int getDuration() {
        return duration;
    }


    public void stopWaggle() {
        // cancel leaves translationX and translationY at their current values; they are not reset
        // to 0 here.
        if (xObjectAnimator != null && xObjectAnimator.isRunning()) {
            xObjectAnimator.cancel();
        }

        if (yObjectAnimator != null && yObjectAnimator.isRunning()) {
            yObjectAnimator.cancel();
        }
    }
}

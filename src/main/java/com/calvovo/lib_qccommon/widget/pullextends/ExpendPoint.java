/*
 * Draws a pull indicator whose shape follows percent. Up to 0.5, one white dot grows; past 0.5, it
 * shrinks while two half-size dots move out to each side. setPercent redraws only when the value
 * changes.
 */
package com.calvovo.lib_qccommon.widget.pullextends;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ExpendPoint extends View {
    float maxRadius = 15;
    float maxDist = 60;
    float percent;
    Paint mPaint;

    public ExpendPoint(Context context,AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
    }

    public ExpendPoint(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ExpendPoint(Context context) {
        this(context,null);
    }

    public void setMaxRadius(int radius) {
        this.maxRadius = radius;
    }

    public void setMaxDist(float maxDist) {
        this.maxDist = maxDist;
    }

    public void setPercent(float percent) {
        if (percent != this.percent){
            this.percent = percent;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The maximum radius is taken from the height on each draw, so the full dot fits the view.
        maxRadius = getHeight()/2f;
        float cx = getWidth()/2f;
        float cy = getHeight()/2f;
        if (percent <= 0.50f){
            mPaint.setAlpha(255);
            // The radius grows linearly up to maxRadius; for example, height 30 and percent 0.25
            // give 7.5.
            canvas.drawCircle(cx,cy,percent * 2 * maxRadius,mPaint);
        }else {
            // p maps 0.5..1 onto 0..1. For example, percent 0.75 gives p 0.5: with height 30 the
            // centre radius is 11.25, and with maxDist 60 the side dots sit 30 pixels off centre.
            float p = (percent - 0.5f) / 0.5f;
            canvas.drawCircle(cx,cy,maxRadius - maxRadius / 2f * p,mPaint);

            float d = maxDist * p;
            canvas.drawCircle(cx - d,cy,maxRadius/2f,mPaint);
            canvas.drawCircle(cx + d,cy,maxRadius/2f,mPaint);
        }
    }
}

/*
 * Text view whose glyphs are drawn both filled and outlined, so they look heavier than in its
 * parent QcTextView while keeping the parent's skin support.
 */
package com.calvovo.widget.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

public class QcMediumTextView extends QcTextView{
    public QcMediumTextView(Context context) {
        this(context, null);
    }

    public QcMediumTextView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here with null attributes and style 0, so the stroke setup
     * runs however the view is built.
     */
    public QcMediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke the glyphs slightly to get a medium-weight look
        TextPaint tp = getPaint();
        // Paint stroke width is in pixels, so the added thickness does not scale with screen
        // density.
        tp.setStrokeWidth(1);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

/*
 * Draws a full track circle and a clockwise arc starting at twelve o'clock, both sized from the
 * view; update stores the new state and schedules a redraw.
 */
package com.calvovo.library.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calvovo.library.R;

/**
 * A ring that fills clockwise from the top by a number of degrees, with optional text inside.
 */
public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int degrees;
    private String text = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Sets the filled arc (0 to 360) and the text; may be called from any thread.
     */
    public void update(int degrees, String text) {
        // Clamped to 0..360, so 400 draws a full ring and -5 an empty one; null text is stored as
        // empty.
        this.degrees = Math.max(0, Math.min(360, degrees));
        this.text = text == null ? "" : text;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 100 by 100 view gets a 10 px stroke and an oval from 10 to 90; the stroke is centred
        // on that path, which leaves 5 px of margin.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The style is reset on every draw because the text step below leaves the paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_progress_track));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.circle_progress_fill));
        canvas.drawArc(oval, -90, degrees, false, paint);
        if (!text.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(getHeight() / 4f);
            // Ascent is negative, so halving the height minus ascent minus descent gives the
            // baseline that centres the glyphs vertically.
            canvas.drawText(text, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}

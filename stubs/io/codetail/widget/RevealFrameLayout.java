// Stand-in for CircularReveal's io.codetail.widget.RevealFrameLayout: a FrameLayout that draws the child being revealed
// (ViewAnimationUtils.createCircularReveal) inside its current circle.
package io.codetail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    private final Path circle = new Path();
    private View revealed;

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Draws {@code child} (null: none) inside the circle of {@code radius} around (x, y), relative to the child. */
    public void clip(View child, float x, float y, float radius) {
        revealed = child;
        circle.reset();
        if (child != null) {
            circle.addCircle(child.getX() + x, child.getY() + y, radius, Path.Direction.CW);
        }
        invalidate();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (child != revealed) {
            return super.drawChild(canvas, child, drawingTime);
        }
        int saved = canvas.save();
        canvas.clipPath(circle);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(saved);
        return more;
    }
}

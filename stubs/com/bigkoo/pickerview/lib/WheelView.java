// Stand-in for Android-PickerView 3.x lib.WheelView: a vertical wheel that scrolls through its adapter's items and reports the one it rests on.
package com.bigkoo.pickerview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    /** Rows shown at once (an odd number; the middle row is the selection). */
    private int itemsVisible = 7;
    /** Text size of the middle row in px. */
    private int textSize;
    private int outerTextSize;
    /** When false the text shrinks to fit the wheel's width. */
    private boolean customTextSize;
    private boolean isCyclic = true;
    private boolean showLine = true;
    /** Whether rows away from the middle shrink as on a turning wheel. */
    private boolean curved = true;

    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOuter = 0xFF999999;
    private int textColorFar = 0xFFCCCCCC;
    private int dividerColor = 0xFFE0E0E0;

    private Paint paintText;
    private Paint paintLine;

    private int currentItem;
    /** How far the wheel has turned past currentItem, in px (positive towards later items). */
    private float offset;
    private ValueAnimator animator;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outerTextSize = textSize;
        initPaints();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Travels about a third of a second's worth of the fling, then rests on a row.
                int rows = Math.round((-velocityY / 3f + offset) / itemHeight());
                animateTo(rows * itemHeight(), 400);
                return true;
            }
        });
    }

    private void initPaints() {
        paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(textSize);
        paintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLine.setColor(dividerColor);
        paintLine.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        requestLayout();
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // ---- settings ----

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        stopAnimation();
        offset = 0;
        if (currentItem >= count()) {
            currentItem = Math.max(0, count() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Moves to the item without telling the listener. */
    public void setCurrentItem(int currentItem) {
        stopAnimation();
        this.currentItem = Math.max(0, Math.min(currentItem, Math.max(0, count() - 1)));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** The middle row's text size in px. */
    public void setTextSize(float size) {
        // This stub takes the size in px, whereas the library scales the given size by the screen
        // density.
        if (size > 0) {
            textSize = (int) size;
            outerTextSize = textSize;
            customTextSize = true;
            initPaints();
            invalidate();
        }
    }

    /**
     * Colours of the middle row, the rows next to it and the farther rows, the divider colour, and
     * the text sizes (sp) of the middle and the other rows.
     */
    public void setTextColor(int centerColor, int outerColor, int farColor, int lineColor, int centerSizeSp, int outerSizeSp) {
        textColorCenter = centerColor;
        textColorOuter = outerColor;
        textColorFar = farColor;
        dividerColor = lineColor;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, centerSizeSp, getResources().getDisplayMetrics());
        outerTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, outerSizeSp, getResources().getDisplayMetrics());
        customTextSize = true;
        initPaints();
        invalidate();
    }

    /** Whether the lines above and below the middle row are drawn. */
    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    /** Whether the rows shrink away from the middle as on a turning wheel; false draws flat rows. */
    public void setWheelView(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (showLine) {
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintLine);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintLine);
        }
        if (count == 0) {
            return;
        }
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            float size = distance < 0.5f ? textSize : outerTextSize;
            if (curved) {
                size *= (float) Math.max(0.3, Math.cos(Math.min(distance / (half + 1), 1.0) * Math.PI / 2));
            }
            paintText.setColor(distance < 0.5f ? textColorCenter : distance < 1.5f ? textColorOuter : textColorFar);
            paintText.setTextSize(fitWidth(itemText(index), size));
            Paint.FontMetrics metrics = paintText.getFontMetrics();
            canvas.drawText(itemText(index), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, paintText);
        }
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    private float fitWidth(String text, float size) {
        if (customTextSize || getWidth() == 0) {
            return size;
        }
        paintText.setTextSize(size);
        float width = paintText.measureText(text);
        return width > getWidth() ? size * getWidth() / width : size;
    }

    // ---- scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && offset != 0
                && (animator == null || !animator.isRunning())) {
            // Rests on the nearest row.
            animateTo(Math.round(offset / itemHeight()) * itemHeight(), 200);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    /** Turns the wheel by dy px, moving currentItem whenever a whole row has passed. */
    private void scrollBy(float dy) {
        int count = count();
        if (count == 0) {
            return;
        }
        offset += dy;
        float itemHeight = itemHeight();
        while (offset >= itemHeight / 2) {
            if (!isCyclic && currentItem >= count - 1) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            currentItem = (currentItem + 1) % count;
            offset -= itemHeight;
        }
        while (offset <= -itemHeight / 2) {
            if (!isCyclic && currentItem <= 0) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            currentItem = (currentItem - 1 + count) % count;
            offset += itemHeight;
        }
        invalidate();
    }

    private void animateTo(float targetOffset, long duration) {
        stopAnimation();
        final float distance = targetOffset - offset;
        final float[] moved = {0f};
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float now = distance * (float) animation.getAnimatedValue();
            scrollBy(now - moved[0]);
            moved[0] = now;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle();
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /** Snaps onto currentItem and reports it. */
    private void settle() {
        offset = 0;
        invalidate();
        // The listener is called at once here, whereas the library posts the call after a short
        // delay.
        if (onItemSelectedListener != null && count() > 0) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }
}

/*
 * A click flips the state through setChecked, which repaints and notifies the listener, while
 * setCheck only repaints. onMeasure asks for 44 by 26 dp, and onDraw paints a pill-shaped track
 * with the thumb at its left or right end depending on the checked state.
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
import com.calvovo.library.utils.DpPxConvertUtil;

/**
 * An on/off switch: a rounded track with a round thumb. A tap toggles it and tells the listener.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // The toggle is this view's only click listener, so a listener set later through
        // setOnClickListener replaces it and clicks stop toggling.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state and tells the listener when it changes.
     */
    public void setChecked(boolean checked) {
        // Setting the current state again returns before notifying, so the listener only hears
        // real changes.
        if (this.checked == checked) {
            return;
        }
        setCheck(checked);
        if (listener != null) {
            // The listener runs after the new state is stored, so isChecked called inside it
            // already returns the new value.
            listener.onCheckedChanged(this, checked);
        }
    }

    /**
     * Sets the state without telling the listener, e.g. to show a stored value.
     */
    public void setCheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize returns the exact size when the parent demands one, and otherwise the
        // default size capped by any AT_MOST limit.
        int width = resolveSize(DpPxConvertUtil.dip2px(getContext(), 44), widthMeasureSpec);
        int height = resolveSize(DpPxConvertUtil.dip2px(getContext(), 26), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, getWidth(), h);
        paint.setColor(ContextCompat.getColor(getContext(),
                checked ? R.color.switch_button_on : R.color.switch_button_off));
        canvas.drawRoundRect(track, radius, radius, paint);
        // With a 26 px height, the track radius is 13, the inset 2.6 and the thumb radius 10.4.
        // The thumb's centre sits one track radius in from the left when off or from the right
        // when on, so it stays within the rounded ends.
        float inset = h / 10f;
        float cx = checked ? getWidth() - radius : radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.switch_button_thumb));
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}

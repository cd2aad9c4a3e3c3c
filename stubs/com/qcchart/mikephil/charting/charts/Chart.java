// Stand-in for the chart library's charts.Chart base: holds the data, draws it plainly, and reports taps on values to a listener and a marker.
package com.qcchart.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.qcchart.mikephil.charting.animation.Easing;
import com.qcchart.mikephil.charting.components.Description;
import com.qcchart.mikephil.charting.components.Legend;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.ChartData;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.datasets.IDataSet;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    /** The selected values, or null. */
    protected Highlight[] mIndicesToHighlight;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private String noDataText = "No chart data available.";
    private int noDataColor = Color.rgb(247, 189, 51);
    private boolean drawNoData = true;
    /** Extra space around the chart, in dp. */
    protected float mExtraLeft;
    protected float mExtraTop;
    protected float mExtraRight;
    protected float mExtraBottom;
    /** How much of the data the running animation shows (0-1). */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    /** Taps farther than this (dp) from every value select nothing. */
    protected float mMaxHighlightDistance = 500f;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the data is drawn in, worked out on each draw. */
    protected final RectF mContent = new RectF();

    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---- data ----

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Works out the ranges again after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
        invalidate();
    }

    protected void calcMinMax() {
    }

    private boolean hasValues() {
        return mData != null && mData.getEntryCount() > 0;
    }

    // ---- settings ----

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Fling friction; the plain chart does not fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataColor(int color) {
        noDataColor = color;
    }

    /** Whether noDataText is shown while there is no data. */
    public void setDrawNoData(boolean enabled) {
        drawNoData = enabled;
    }

    /** In dp. */
    public void setMaxHighlightDistance(float distance) {
        mMaxHighlightDistance = distance;
    }

    // ---- highlight ----

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /** Selects the value (null selects nothing), telling the listener when callListener is set. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = highlight == null || mData == null ? null : entryFor(highlight);
        if (entry == null) {
            mIndicesToHighlight = null;
            if (callListener && selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            float[] point = pointOf(highlight, entry);
            highlight.setDraw(point[0], point[1]);
            mIndicesToHighlight = new Highlight[]{highlight};
            if (callListener && selectionListener != null) {
                selectionListener.onValueSelected(entry, highlight);
            }
        }
        invalidate();
    }

    public void highlightValues(Highlight[] highlights) {
        if (highlights == null || highlights.length == 0) {
            highlightValue(null, false);
        } else {
            // Only the first highlight in the array is selected. The library instead selects every
            // highlight it is given.
            highlightValue(highlights[0], false);
        }
    }

    /** The value a tap at this point selects, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at, or null. */
    protected abstract Entry entryFor(Highlight highlight);

    /** Where the entry is drawn, in px. */
    protected abstract float[] pointOf(Highlight highlight, Entry entry);

    // ---- animation ----

    public void animateX(int durationMillis) {
        animate(durationMillis, null, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, null, false);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, TimeInterpolator easing, boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(animation -> {
            if (alongX) {
                mPhaseX = (float) animation.getAnimatedValue();
            } else {
                mPhaseY = (float) animation.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasValues()) {
            return super.onTouchEvent(event);
        }
        // Only taps are handled here. The library passes touches to a gesture listener that also
        // drags, scales, flings and, for pies, rotates.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (highlightPerTap && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    Highlight tapped = getHighlightByTouchPoint(event.getX(), event.getY());
                    boolean same = tapped != null && mIndicesToHighlight != null
                            && mIndicesToHighlight[0].getDataSetIndex() == tapped.getDataSetIndex()
                            && mIndicesToHighlight[0].getX() == tapped.getX();
                    // A second tap on the selected value clears the selection.
                    highlightValue(same ? null : tapped, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasValues()) {
            if (drawNoData && noDataText != null && !noDataText.isEmpty()) {
                mTextPaint.setColor(noDataColor);
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        // The legend always takes one horizontal row at the bottom, whatever its vertical
        // alignment or orientation. The library can also place it at the top or centre, or stack
        // it vertically.
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(10) : 0;
        mContent.set(dp(mExtraLeft) + getPaddingLeft(), dp(mExtraTop) + getPaddingTop(),
                getWidth() - dp(mExtraRight) - getPaddingRight(), getHeight() - dp(mExtraBottom) - getPaddingBottom() - legendHeight);
        // The description is never drawn here. The library draws its text in the lower right
        // corner when it is enabled.
        drawChart(canvas);
        if (legend.isEnabled()) {
            drawLegend(canvas, getHeight() - getPaddingBottom() - legendHeight / 2);
        }
        if (marker != null && mIndicesToHighlight != null) {
            Highlight highlight = mIndicesToHighlight[0];
            Entry entry = entryFor(highlight);
            if (entry != null) {
                float[] point = pointOf(highlight, entry);
                highlight.setDraw(point[0], point[1]);
                marker.setChartView(this);
                marker.refreshContent(entry, highlight);
                marker.draw(canvas, point[0], point[1]);
            }
        }
    }

    /** Draws the axes and data inside mContent (which subclasses may shrink for their labels). */
    protected abstract void drawChart(Canvas canvas);

    /** The legend's keys: colours and labels, one pair per data set. */
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            colors.add(set.getColor(0));
            labels.add(set.getLabel() == null ? "" : set.getLabel());
        }
    }

    private void drawLegend(Canvas canvas, float centerY) {
        List<Integer> colors = new java.util.ArrayList<>();
        List<String> labels = new java.util.ArrayList<>();
        legendEntries(colors, labels);
        mTextPaint.setTextSize(dp(legend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8);
        float space = dp(legend.getXEntrySpace());
        float total = 0;
        for (String label : labels) {
            total += form + dp(4) + mTextPaint.measureText(label) + space;
        }
        // Only LEFT is honoured here, so RIGHT is centred just like CENTER. The library aligns a
        // RIGHT legend to the right edge.
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? mContent.left : (getWidth() - total) / 2f;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i));
            // Every form other than CIRCLE is drawn as a filled square here, including LINE and
            // NONE. The library draws a line for LINE and nothing for NONE.
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, centerY, form / 2, mPaint);
            } else {
                canvas.drawRect(x, centerY - form / 2, x + form, centerY + form / 2, mPaint);
            }
            x += form + dp(4);
            mTextPaint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            x += mTextPaint.measureText(labels.get(i)) + space;
        }
    }
}

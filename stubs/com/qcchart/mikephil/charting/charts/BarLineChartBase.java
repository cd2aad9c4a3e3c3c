// Stand-in for the chart library's BarLineChartBase: the x axis and the left and right y axes of bar and line charts, and the mapping of values to px.
package com.qcchart.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.qcchart.mikephil.charting.components.AxisBase;
import com.qcchart.mikephil.charting.components.LimitLine;
import com.qcchart.mikephil.charting.components.XAxis;
import com.qcchart.mikephil.charting.components.YAxis;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.ChartData;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /** Value labels are drawn only while the chart holds at most this many entries. */
    private int maxVisibleCount = 100;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    protected boolean valuesVisible() {
        // Counts up to and including maxVisibleCount; the library draws values only while the
        // count is below it times the zoom scale.
        return mData.getEntryCount() <= maxVisibleCount;
    }

    /** Zooming, dragging and the grid background are not part of the plain drawing; these settings change nothing. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** Extra x range on each side of the data (half a bar for bar charts). */
    protected float xPadding() {
        return 0;
    }

    /** Whether the automatic y range reaches down (or up) to zero. */
    protected boolean yFromZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        xAxis.calculate(mData.getXMin() - xPadding(), mData.getXMax() + xPadding());
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (yFromZero()) {
            min = Math.min(min, 0);
            max = Math.max(max, 0);
        }
        float space = (max - min) * 0.1f;
        float autoMin = yFromZero() && min == 0 ? 0 : min - space;
        // Both y axes take one range from all data sets, whereas the library sizes each from the
        // sets bound to its side.
        axisLeft.calculate(autoMin, max + space);
        axisRight.calculate(autoMin, max + space);
    }

    public float xToPx(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return mContent.left + (x - xAxis.getAxisMinimum()) / range * mContent.width();
    }

    public float yToPx(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        float fromBottom = (y - axisLeft.getAxisMinimum()) / range * mContent.height();
        return mContent.bottom - fromBottom * mPhaseY;
    }

    /** Where this entry of this data set is drawn across; bar charts may move grouped bars. */
    protected float entryXPx(int setIndex, Entry entry) {
        return xToPx(entry.getX());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        mTextPaint.setTextSize(dp(axisLeft.getTextSize()));
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            mContent.left += widestLabel(axisLeft) + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            mContent.right -= widestLabel(axisRight) + dp(axisRight.getXOffset());
        }
        float xLabelHeight = dp(xAxis.getTextSize()) + dp(6);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                mContent.bottom -= xLabelHeight;
            } else {
                mContent.top += xLabelHeight;
            }
        }
        mContent.top += dp(8);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xLabelHeight);
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
        drawData(canvas);
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas);
        }
    }

    /** Draws the data sets inside mContent. */
    protected abstract void drawData(Canvas canvas);

    private float widestLabel(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0;
        for (float value : axis.labelValues()) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return widest;
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void axisLinePaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(dp(1));
        mPaint.setPathEffect(null);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint(axis, left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : axis.labelValues()) {
            float y = yToPxOn(axis, value);
            // Grid lines come only from the left axis; the library draws the right axis's too when
            // enabled.
            if (left && axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? mContent.left - dp(axis.getXOffset()) : mContent.right + dp(axis.getXOffset());
                canvas.drawText(axis.getFormattedLabel(value), x, y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            }
        }
        mPaint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) {
            axisLinePaint(axis);
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(axis.getZeroLineWidth());
            float y = yToPxOn(axis, 0);
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private float yToPxOn(YAxis axis, float value) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return mContent.bottom - (value - axis.getAxisMinimum()) / range * mContent.height();
    }

    private void drawXAxis(Canvas canvas, float labelHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        Paint.FontMetrics metrics = textPaint(xAxis, Paint.Align.CENTER);
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelY = bottom ? mContent.bottom + labelHeight / 2 : mContent.top - labelHeight / 2;
        for (float value : xAxis.labelValues()) {
            float x = xToPx(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint(xAxis);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getFormattedLabel(value);
                float half = mTextPaint.measureText(label) / 2;
                // Labels stay inside the view.
                float drawX = Math.max(half, Math.min(getWidth() - half, x));
                canvas.drawText(label, drawX, labelY - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            }
        }
        mPaint.setPathEffect(null);
        if (xAxis.isDrawAxisLineEnabled()) {
            axisLinePaint(xAxis);
            float y = bottom ? mContent.bottom : mContent.top;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private Paint.FontMetrics textPaint(AxisBase axis, Paint.Align align) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(align);
        return mTextPaint.getFontMetrics();
    }

    private void drawLimitLines(Canvas canvas) {
        // Only the left axis's limit lines are drawn, label always at the right end above the
        // line; the library also draws the right axis's and honours each label position.
        List<LimitLine> lines = axisLeft.getLimitLines();
        for (LimitLine line : lines) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            mPaint.setPathEffect(line.getDashPathEffect());
            float y = yToPx(line.getLimit());
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            mPaint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mTextPaint.setTextSize(dp(line.getTextSize()));
                mTextPaint.setColor(line.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), mContent.right, y - dp(2), mTextPaint);
            }
        }
    }

    /** Value labels above the points, as the data's formatter writes them. */
    protected String valueLabel(Entry entry) {
        ValueFormatter formatter = mData.getValueFormatter() != null ? mData.getValueFormatter() : DEFAULT_FORMATTER;
        return entry instanceof BarEntry ? formatter.getBarLabel((BarEntry) entry) : formatter.getFormattedValue(entry.getY());
    }

    // ---- selection ----

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = dp(mMaxHighlightDistance);
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            for (Entry entry : sets.get(i).getValues()) {
                // Only horizontal distance counts, so among entries at one x the first data set
                // wins; the library measures distance in both x and y.
                float distance = Math.abs(entryXPx(i, entry) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry closest = null;
        for (Entry entry : set.getValues()) {
            if (closest == null || Math.abs(entry.getX() - highlight.getX()) < Math.abs(closest.getX() - highlight.getX())) {
                closest = entry;
            }
        }
        return closest;
    }

    @Override
    protected float[] pointOf(Highlight highlight, Entry entry) {
        return new float[]{entryXPx(highlight.getDataSetIndex(), entry), yToPx(entry.getY())};
    }
}

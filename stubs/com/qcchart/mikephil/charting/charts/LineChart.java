// Stand-in for the chart library's charts.LineChart: straight or curved lines with optional fill, circles and highlight lines.
package com.qcchart.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.LineData;
import com.qcchart.mikephil.charting.data.LineDataSet;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.qcchart.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.qcchart.mikephil.charting.renderer.LineChartRenderer;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private LineChartRenderer.OnPreDrawListener onPreDrawListener;
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public void setOnPreDrawListener(LineChartRenderer.OnPreDrawListener listener) {
        onPreDrawListener = listener;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = (LineDataSet) sets.get(i);
            List<Entry> entries = set.getValues();
            int count = (int) Math.ceil(entries.size() * mPhaseX);
            if (count == 0) {
                continue;
            }
            buildPath(set, entries, count);
            if (set.isDrawFilledEnabled() && count > 1) {
                // Without a fill formatter, the fill always reaches the left axis minimum. The
                // library's default formatter uses zero when the data crosses it, and the axis
                // maximum when all values lie below zero.
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : getAxisLeft().getAxisMinimum();
                Path fill = new Path(path);
                fill.lineTo(xToPx(entries.get(count - 1).getX()), yToPx(fillY));
                fill.lineTo(xToPx(entries.get(0).getX()), yToPx(fillY));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            drawCirclesAndValues(canvas, set, entries, count);
        }
        drawHighlightLines(canvas);
    }

    private void buildPath(LineDataSet set, List<Entry> entries, int count) {
        path.reset();
        float prevX = xToPx(entries.get(0).getX());
        float prevY = yToPx(entries.get(0).getY());
        path.moveTo(prevX, prevY);
        for (int k = 1; k < count; k++) {
            float x = xToPx(entries.get(k).getX());
            float y = yToPx(entries.get(k).getY());
            // Only HORIZONTAL_BEZIER is curved here, while CUBIC_BEZIER and STEPPED are drawn as
            // straight segments like LINEAR. The library smooths cubic lines and draws steps.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
    }

    private void drawCirclesAndValues(Canvas canvas, LineDataSet set, List<Entry> entries, int count) {
        float radius = dp(set.getCircleRadius());
        for (int k = 0; k < count; k++) {
            Entry entry = entries.get(k);
            float x = xToPx(entry.getX());
            float y = yToPx(entry.getY());
            boolean circle = set.isDrawCirclesEnabled() || (onPreDrawListener != null && onPreDrawListener.onPreDraw(entry));
            if (circle) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here. The library uses the set's circle hole
                    // colour.
                    mPaint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, radius / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled() && valuesVisible()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor(k));
                canvas.drawText(valueLabel(entry), x, y - radius - dp(3), mTextPaint);
            }
        }
    }

    private void drawHighlightLines(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        Highlight highlight = mIndicesToHighlight[0];
        ILineDataSet dataSet = mData.getDataSetByIndex(highlight.getDataSetIndex());
        Entry entry = entryFor(highlight);
        if (!(dataSet instanceof LineDataSet) || entry == null || !((LineDataSet) dataSet).isHighlightEnabled()) {
            return;
        }
        LineDataSet set = (LineDataSet) dataSet;
        float x = xToPx(entry.getX());
        float y = yToPx(entry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
        mPaint.setColor(set.getHighLightColor());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }
}

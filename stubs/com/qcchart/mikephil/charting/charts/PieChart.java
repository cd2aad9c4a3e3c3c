// Stand-in for the chart library's charts.PieChart: slices with an optional hole, centre text, value labels inside or outside, and a selected slice that moves out.
package com.qcchart.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.data.PieData;
import com.qcchart.mikephil.charting.data.PieDataSet;
import com.qcchart.mikephil.charting.data.PieEntry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * The pie never turns by touch here, whatever setRotationEnabled is given. In the library,
 * dragging rotates it by default.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    /** In percent of the radius. */
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    private float rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Turning the pie by touch is not part of the plain chart. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Selects the slice at this index without telling the listener; -1 selects none. */
    public void setSelectId(int id) {
        PieDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set != null && id >= 0 && id < set.getValues().size()) {
            mIndicesToHighlight = new Highlight[]{new Highlight(id, set.getValues().get(id).getY(), 0)};
        } else {
            mIndicesToHighlight = null;
        }
        invalidate();
    }

    private PieDataSet dataSet() {
        return mData.getDataSetByIndex(0);
    }

    private float total() {
        float total = 0;
        for (PieEntry entry : dataSet().getValues()) {
            total += Math.abs(entry.getY());
        }
        return total;
    }

    private boolean outside(PieDataSet set) {
        return set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private float radius() {
        PieDataSet set = dataSet();
        float radius = Math.min(mContent.width(), mContent.height()) / 2 - dp(set.getSelectionShift());
        return outside(set) ? radius * 0.7f : radius;
    }

    private int selectedIndex() {
        return mIndicesToHighlight == null ? -1 : (int) mIndicesToHighlight[0].getX();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = dataSet();
        List<PieEntry> entries = set.getValues();
        float total = total();
        if (total <= 0) {
            return;
        }
        float cx = mContent.centerX();
        float cy = mContent.centerY();
        float radius = radius();
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = rotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getY()) / total * 360f * mPhaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2);
            float shift = i == selectedIndex() ? dp(set.getSelectionShift()) : 0;
            float dx = (float) Math.cos(mid) * shift;
            float dy = (float) Math.sin(mid) * shift;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + gap / 2, Math.max(0, sweep - gap), true, mPaint);
            angle += sweep;
        }
        if (drawHole) {
            mPaint.setColor(transparentCircleColor);
            mPaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, mPaint);
            if (drawCenterText && centerText.length() > 0) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setColor(Color.BLACK);
                // The centre text is drawn as a single plain line at a fixed 12dp, dropping any
                // spans and line breaks. The library lays it out over several lines inside the
                // hole.
                canvas.drawText(centerText.toString(), cx, cy + dp(4), mTextPaint);
            }
        }
        drawLabels(canvas, set, total, cx, cy, radius);
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float total, float cx, float cy, float radius) {
        List<PieEntry> entries = set.getValues();
        ValueFormatter formatter = mData.getValueFormatter();
        float inner = drawHole ? radius * holeRadius / 100f : 0;
        float angle = rotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            float value = usePercentValues ? Math.abs(entry.getY()) / total * 100f : entry.getY();
            String text = set.isDrawValuesEnabled() ? (formatter != null ? formatter.getFormattedValue(value) : String.valueOf(value)) : null;
            String label = drawEntryLabels ? entry.getLabel() : null;
            float x;
            float y;
            if (outside(set)) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius * (1 + set.getValueLinePart1Length());
                float sx = cx + (float) Math.cos(mid) * start;
                float sy = cy + (float) Math.sin(mid) * start;
                float bx = cx + (float) Math.cos(mid) * bend;
                float by = cy + (float) Math.sin(mid) * bend;
                float ex = bx + (Math.cos(mid) >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(set.getValueLineColor(i));
                canvas.drawLine(sx, sy, bx, by, mPaint);
                canvas.drawLine(bx, by, ex, by, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                x = ex;
                y = by - dp(2);
            } else {
                float at = (inner + radius) / 2;
                x = cx + (float) Math.cos(mid) * at;
                y = cy + (float) Math.sin(mid) * at;
            }
            if (text != null) {
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, x, y, mTextPaint);
            }
            if (label != null) {
                mTextPaint.setTextSize(dp(entryLabelTextSize));
                mTextPaint.setColor(entryLabelColor);
                canvas.drawText(label, x, y + dp(entryLabelTextSize) + dp(2), mTextPaint);
            }
        }
    }

    @Override
    protected void legendEntries(List<Integer> colors, List<String> labels) {
        List<PieEntry> entries = dataSet().getValues();
        for (int i = 0; i < entries.size(); i++) {
            colors.add(dataSet().getColor(i));
            labels.add(entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel());
        }
    }

    // ---- selection ----

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - mContent.centerX();
        float dy = y - mContent.centerY();
        double distance = Math.hypot(dx, dy);
        float radius = radius();
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - rotationAngle) % 360 + 360) % 360;
        float total = total();
        float sum = 0;
        List<PieEntry> entries = dataSet().getValues();
        for (int i = 0; i < entries.size(); i++) {
            sum += Math.abs(entries.get(i).getY()) / total * 360f;
            if (fromStart <= sum) {
                return new Highlight(i, entries.get(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        PieDataSet set = dataSet();
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getValues().size() ? null : set.getValues().get(index);
    }

    @Override
    protected float[] pointOf(Highlight highlight, Entry entry) {
        List<PieEntry> entries = dataSet().getValues();
        float total = total();
        float angle = rotationAngle;
        int index = (int) highlight.getX();
        for (int i = 0; i < index; i++) {
            angle += Math.abs(entries.get(i).getY()) / total * 360f;
        }
        double mid = Math.toRadians(angle + Math.abs(entry.getY()) / total * 180f);
        float at = radius() * 0.75f;
        return new float[]{mContent.centerX() + (float) Math.cos(mid) * at, mContent.centerY() + (float) Math.sin(mid) * at};
    }
}

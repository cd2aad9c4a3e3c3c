// Stand-in for the chart library's charts.BarChart: bars with rounded tops and gradient fills, one or more sets side by side.
package com.qcchart.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.qcchart.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;
    /** Set by groupBars: where the groups start, the space between groups and between bars, in x units. */
    private boolean grouped;
    private float groupFromX;
    private float groupSpace;
    private float barSpace;
    private final RectF bar = new RectF();
    private final Path path = new Path();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bar shadows are not drawn by the plain chart. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** Makes the x range wide enough for the outer bars. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        notifyDataSetChanged();
    }

    /** Sets the bars of the data sets side by side: entry k of set i lands in group k, starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Entries keep their own x and barX places them, whereas the library's groupBars rewrites
        // each entry's x value.
        grouped = true;
        this.groupFromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        notifyDataSetChanged();
    }

    private float groupWidth() {
        return groupSpace + mData.getDataSets().size() * (mData.getBarWidth() + barSpace);
    }

    @Override
    protected float xPadding() {
        return fitBars || grouped ? mData.getBarWidth() / 2 : 0;
    }

    @Override
    protected boolean yFromZero() {
        return true;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (grouped) {
            int groups = 0;
            for (IBarDataSet set : mData.getDataSets()) {
                groups = Math.max(groups, set.getValues().size());
            }
            getXAxis().calculate(groupFromX, groupFromX + groups * groupWidth());
        }
    }

    /** The centre of the bar in x units. */
    private float barX(int setIndex, Entry entry) {
        if (!grouped) {
            return entry.getX();
        }
        int index = mData.getDataSetByIndex(setIndex).getValues().indexOf(entry);
        float width = mData.getBarWidth() + barSpace;
        return groupFromX + index * groupWidth() + groupSpace / 2 + setIndex * width + width / 2;
    }

    @Override
    protected float entryXPx(int setIndex, Entry entry) {
        return xToPx(barX(setIndex, entry));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2;
        float baseY = yToPx(Math.max(getAxisLeft().getAxisMinimum(), Math.min(0, getAxisLeft().getAxisMaximum())));
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = (BarDataSet) sets.get(i);
            List<BarEntry> entries = set.getValues();
            for (int k = 0; k < entries.size(); k++) {
                BarEntry entry = entries.get(k);
                float center = barX(i, entry);
                float top = yToPx(entry.getY());
                bar.set(xToPx(center - halfWidth), Math.min(top, baseY), xToPx(center + halfWidth), Math.max(top, baseY));
                paintFor(set, k);
                drawBar(canvas, dp(set.getBarCorners()));
                if (isHighlighted(i, entry)) {
                    mPaint.setShader(null);
                    mPaint.setColor(set.getHighLightColor());
                    // Fixed at 120, whereas the library takes the data set's highlight alpha.
                    mPaint.setAlpha(120);
                    drawBar(canvas, dp(set.getBarCorners()));
                    mPaint.setAlpha(255);
                }
                if (set.isDrawValuesEnabled() && valuesVisible()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setColor(set.getValueTextColor(k));
                    canvas.drawText(valueLabel(entry), bar.centerX(), bar.top - dp(3), mTextPaint);
                }
            }
        }
        mPaint.setShader(null);
    }

    private void paintFor(BarDataSet set, int index) {
        mPaint.setStyle(Paint.Style.FILL);
        GradientColor gradient = set.getGradientColor(index);
        if (gradient != null) {
            mPaint.setShader(new LinearGradient(bar.left, bar.top, bar.left, bar.bottom,
                    gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
            mPaint.setColor(set.getColor(index));
        }
    }

    /** A bar with rounded top corners. */
    private void drawBar(Canvas canvas, float radius) {
        float r = Math.min(radius, Math.min(bar.width(), bar.height()) / 2);
        path.reset();
        path.addRoundRect(bar, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.drawPath(path, mPaint);
    }

    private boolean isHighlighted(int setIndex, Entry entry) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        // Only the first highlight counts; the library draws every highlight in the array.
        Highlight highlight = mIndicesToHighlight[0];
        return highlight.getDataSetIndex() == setIndex && highlight.getX() == entry.getX();
    }
}

/*
 * Draws a marker bitmap and a vertical guide line over a BarChart when a bar is selected. initType
 * binds the chart, records its top margin and installs a selection listener. Each selection stores
 * the highlight's pixel position and renders a RunMarkerView into a bitmap through setData, and
 * onDraw then paints that bitmap and the line. The holder calls notifyView on new data to drop the
 * bitmap and the highlight.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.marker.RunMarkerView;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BarChartRunView  extends FrameLayout {
    private BarChart mBarChart;
    private BarDataSet barDataSet;

    List<BarEntry> mDatas = new ArrayList<>();
    RunMarkerView foucesMarkerView;
    private int topMargin;//当图表是多幅图综合的时候，图表的topMargin会空出来一块区域，因此要考虑到。
    private Paint mPaint;

    /**
     * Null means no marker; onDraw draws nothing, not even the line, until a selection sets it.
     */
    private Bitmap mContentBitmap;
    private boolean drawLine = false;
    float x;
    float y;//坐标

    public BarChartRunView(Context context) {
        this(context, null);
    }

    public BarChartRunView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartRunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = this.topMargin;
        if (mContentBitmap != null) {
            float width = 0;
            // Centres the bitmap on x, clamped to the view. With x=20 and a 100 px bitmap, 20-50
            // is negative, so it starts at 0. Near the right edge it is pushed back to getWidth()
            // minus its width.
            if ((x - mContentBitmap.getWidth() / 2) < 0) {
                width = 0;
            } else if ((x + mContentBitmap.getWidth() / 2) > getWidth()) {
                width = getWidth() - mContentBitmap.getWidth();
            } else {
                width = x - mContentBitmap.getWidth() / 2;
            }
            canvas.drawBitmap(mContentBitmap, width, 0, mPaint);
            //画竖线
            if (drawLine) {
                // The line runs from the bitmap's bottom to the highlight's y plus the chart's top
                // margin, shifting the chart-relative y into this view's coordinates.
                canvas.drawLine(x, mContentBitmap.getHeight(), x, this.y + y, mPaint);
            }
        }
    }

    public void initType(String type, BarChart chart) {
        mBarChart = chart;
        // The chart's layout params must be MarginLayoutParams, or this cast throws.
        topMargin = ((ViewGroup.MarginLayoutParams) chart.getLayoutParams()).topMargin;
        // The marker uses a FocusValueMonthFormatter whatever type is passed in.
        FocusValueMonthFormatter xValueFormatter = new FocusValueMonthFormatter();
        foucesMarkerView = new RunMarkerView(getContext(), xValueFormatter);
        initListener();
    }

    public void setData(Entry e, Highlight h) {
        // Content is refreshed before the drawing cache is built, so the bitmap shows the selected
        // entry.
        foucesMarkerView.refreshContent(e, h);
        foucesMarkerView.setDrawingCacheEnabled(true);

        foucesMarkerView.buildDrawingCache(false);
        foucesMarkerView.invalidate();

        mContentBitmap = foucesMarkerView.getDrawingCache();
        invalidate();
    }

    private void initListener() {
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                x = h.getXPx();
                y = h.getYPx();

                //先画竖线
                drawLine = true;

                //再显示mark
                setData(e, h);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }


    private void init() {
        // FrameLayout skips onDraw by default; this makes the overlay's own drawing run.
        setWillNotDraw(false);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFF828487);

    }

    public void notifyView() {
        mContentBitmap = null;
        // initType must have run first, because mBarChart is only set there.
        mBarChart.highlightValue(null);
        invalidate();
    }

    /**
     * Before initType, mBarChart is null, so the entries are only stored; afterwards they replace
     * data set 0 of the chart.
     */
    public void show(List<BarEntry> data, String chartType) {
        mDatas.clear();
        mDatas.addAll(data);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        }
    }
}

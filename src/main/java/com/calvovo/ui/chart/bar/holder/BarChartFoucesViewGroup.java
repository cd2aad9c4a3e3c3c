/*
 * Draws a marker for the selected bar of a bound BarChart, in a layer above the chart. initType
 * binds the chart, records the chart's top margin, creates the marker view and registers a
 * selection listener. On each selection, the listener stores the highlight's pixel position and
 * calls setData. setData renders the marker view into its drawing cache and invalidates, so onDraw
 * paints that bitmap at the top, kept inside the view's width, with a line down to the bar.
 * notifyView and show both use the bound chart, so initType must run before either.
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
import com.calvovo.ui.chart.bar.marker.FoucesMarkerView;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是自定义的一个FrameLayout，负责在图表上方绘制选中数据的标记
 */
public class BarChartFoucesViewGroup extends FrameLayout {
    /**
     * One anti-aliased grey paint, set up in init, is used for both the marker bitmap and the
     * connecting line.
     */
    private Paint mPaint;
    //代表内容的位图对象
    private Bitmap mContentBitmap;

    //表格
    private BarChart mBarChart;
    /**
     * Data set at index 0 of the chart's data, looked up again on every call to show.
     */
    private BarDataSet barDataSet;
    FoucesMarkerView foucesMarkerView;
    BarChartFoucesHolder mBarChartFoucesHolder = null;
    List<BarEntry> mDatas = new ArrayList<>();
    /**
     * Set to true on the first selection; nothing in this class sets it back to false.
     */
    private boolean drawLine = false;
    /**
     * The chart's top margin, taken in initType and added to the highlight's y so the line's lower
     * end is shifted by that margin.
     */
    private int topMargin;


    public BarChartFoucesViewGroup(Context context) {
        this(context, null);
    }

    public BarChartFoucesViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartFoucesViewGroup(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);

        // init calls setWillNotDraw(false); without it a FrameLayout skips onDraw and the marker
        // would never appear.
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Pixel position of the last highlight, written by the selection listener and read in onDraw.
     */
    float x;
    float y;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left;

        //顶部需要偏移
        int top = topMargin;

        if (mContentBitmap != null) {
            //保证内容不越过左边界
            if (x - mContentBitmap.getWidth() / 2 < 0) {
                left = 0;
            } else
                //保证内容不越过右边界
                if (x + mContentBitmap.getWidth() / 2 > getWidth()) {
                    left = getWidth() - mContentBitmap.getWidth();
                } else {
                    left = x - mContentBitmap.getWidth() / 2;
                }
            canvas.drawBitmap(mContentBitmap, left, 0, mPaint);
            if (drawLine) {
                // The line runs from the bitmap's bottom edge down to the bar's highlight y plus
                // the top margin.
                canvas.drawLine(x, mContentBitmap.getHeight(), x, y + top, mPaint);
            }
        }
    }

    /**
     * 绑定图表并初始化标记视图
     */
    public void initType(String type, BarChart mChart) {
        mBarChart = mChart;
        //顶部需要偏移
        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) mChart.getLayoutParams();
        // The cast needs the chart's layout params to be MarginLayoutParams; other types throw
        // ClassCastException.
        topMargin = marginLayoutParams.topMargin;
        FocusValueMonthFormatter mFormatter = new FocusValueMonthFormatter();
        foucesMarkerView = new FoucesMarkerView(getContext(), mFormatter);
        initListener();
    }

    /**
     * Item点击回调
     */
    public void setData(Entry e, Highlight h) {
        // Fills the marker from the entry, builds its drawing cache and takes that cache as the
        // bitmap. The final invalidate makes onDraw paint it.
        foucesMarkerView.refreshContent(e, h);
        foucesMarkerView.setDrawingCacheEnabled(true);
        foucesMarkerView.buildDrawingCache(false);
        //绘制出View的样子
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
                drawLine = true;
                setData(e, h);
            }

            @Override
            public void onNothingSelected() {
            }


        });
    }

    /**
     * 初始化画笔
     */
    private void init() {

        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFF828487);
    }

    public void notifyView() {
        // Drops the bitmap and clears the chart's highlight, so the next onDraw paints nothing.
        mContentBitmap = null;
        mBarChart.highlightValue(null);
        invalidate();
    }


    /**
     * 设置柱状图
     */
    public void show(List<BarEntry> values, String type) {
        // The values are copied into mDatas. The chart is only updated if initType has bound one,
        // and its data must already hold a BarDataSet at index 0.
        mDatas.clear();
        mDatas.addAll(values);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        }

    }


}

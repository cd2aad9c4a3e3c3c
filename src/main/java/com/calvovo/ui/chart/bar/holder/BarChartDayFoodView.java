/*
 * An overlay on top of a bar chart that draws a marker bitmap and a vertical guide line at the
 * selected bar. initType stores the chart, reads its top margin, creates the marker view and
 * registers the value-selected listener. A selection records the highlight's pixel position and
 * renders the marker to a bitmap. It then reports the show and posts message 31, which clears the
 * marker after 5000 ms. initType must run before setData, notifyView or hideMarkView, which use
 * the chart and marker.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvovo.ui.chart.bar.formatter.FoodValueDayFormatter;
import com.calvovo.ui.chart.bar.marker.FoodDayMarkerView;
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
 * 触摸显示View
 */
public class BarChartDayFoodView extends FrameLayout {

    private Paint mPaint;
    List<BarEntry> mDatas = new ArrayList<>();
    FoodDayMarkerView foucesMarkerView;
    /**
     * Pixel position of the current highlight: x centres the bitmap and the line, and y is where
     * the line ends.
     */
    float x, y;
    /**
     * When null, onDraw draws nothing, not even the line.
     */
    private Bitmap mContentBitmap;
    private BarChart mBarChart;
    private BarDataSet barDataSet;
    private BarChartReadViewListener mBarChartReadViewListener;
    private boolean drawLine = false;
    /**
     * The chart's top margin, added to the highlight's y so the line ends at the bar's top offset
     * by that margin.
     */
    private int topMargin;

    /**
     * Clears the marker like notifyView does and also fires the hide callback.
     */
    public void hideMarkView() {
        notifyView();
        if (mBarChartReadViewListener != null) {
            mBarChartReadViewListener.onMarkViewHide();
        }
    }

    public void setBarChartReadViewListener(BarChartReadViewListener listener) {
        this.mBarChartReadViewListener = listener;
    }

    public BarChartDayFoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs init, which turns drawing on; without setWillNotDraw(false) a FrameLayout skips
        // onDraw.
        init();
    }

    public BarChartDayFoodView(Context context) {
        this(context, null);
    }

    public BarChartDayFoodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int marginTop = topMargin;
        if (mContentBitmap == null) {
            return;
        }
        float left;
        // Keeps the bitmap inside the view horizontally. With a width of 1000 and a bitmap 200
        // wide: x 50 gives left 0, x 950 gives left 800, x 500 gives left 400.
        if (x - mContentBitmap.getWidth() / 2 < 0) {
            left = 0;
        } else if (x + mContentBitmap.getWidth() / 2 > getWidth()) {
            left = getWidth() - mContentBitmap.getWidth();
        } else {
            left = x - mContentBitmap.getWidth() / 2;
        }
        canvas.drawBitmap(mContentBitmap, left, 0, mPaint);
        if (drawLine) {//绘制一条线
            if (y < 0) {
                y = 0;
            }
            // The line runs from the bitmap's bottom edge down to the highlight, with a negative y
            // clamped to 0 first.
            canvas.drawLine(x, mContentBitmap.getHeight(), x, y + marginTop, mPaint);
        }
    }


    public void initType(String type, BarChart chart) {
        mBarChart = chart;
        // The chart's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBarChart.getLayoutParams();
        topMargin = params.topMargin;
        FoodValueDayFormatter foodValueDayFormatter = new FoodValueDayFormatter();
        // The marker always uses the day formatter, whatever type is passed.
        foucesMarkerView = new FoodDayMarkerView(getContext(), foodValueDayFormatter);
        initListener();
    }

    //有值时 设置data 把marker布局变为bitmap
    public void setData(Entry entry, Highlight highlight) {
        // refreshContent runs before the cache is built, so the bitmap shows the selected entry.
        // The bitmap is the marker view's own drawing cache.
        foucesMarkerView.refreshContent(entry, highlight);
        foucesMarkerView.setDrawingCacheEnabled(true);
        foucesMarkerView.buildDrawingCache(false);
        foucesMarkerView.invalidate();
        mContentBitmap = foucesMarkerView.getDrawingCache();
        invalidate();
    }

    private void initListener() {
        // Replaces any selection listener the chart already had.
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                x = h.getXPx();
                y = h.getYPx();
                drawLine = true;
                setData(e, h);
                if (mBarChartReadViewListener != null) {
                    mBarChartReadViewListener.onMarkViewShow();
                }
                // Removing the pending message first means repeated taps restart the 5 second
                // timer and do not queue several hides.
                mHandler.removeMessages(31);
                mHandler.sendEmptyMessageDelayed(31, 5000);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }


    private void init() {
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // One grey paint serves both the bitmap and the guide line.
        mPaint.setColor(0xff828487);
    }

    public void notifyView() {
        mContentBitmap = null;
        // Also clears the chart's highlight, so the bar no longer shows as selected. This method
        // does not fire the hide callback.
        mBarChart.highlightValue(null);
        invalidate();
    }

    /**
     * Replaces mDatas' contents and, once a chart is bound, makes it the data set's list. Before
     * initType it only stores the entries.
     */
    public void show(List<BarEntry> strings, String type) {
        mDatas.clear();
        mDatas.addAll(strings);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        }
    }

    public interface BarChartReadViewListener {
        /**
         * markview显示
         */
        void onMarkViewShow();

        /**
         * markview隐藏
         */
        void onMarkViewHide();
    }

    // 选中后延时隐藏marker
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 31 is the only message code this view posts, from onValueSelected; handling it does
            // the same as hideMarkView.
            if (msg.what == 31) {
                notifyView();
                if (mBarChartReadViewListener != null) {
                    mBarChartReadViewListener.onMarkViewHide();
                }
            }
        }
    };
}

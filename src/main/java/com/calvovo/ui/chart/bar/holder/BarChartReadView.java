/*
 * Overlays the selected bar's value marker on a bound BarChart and hides it again after five
 * seconds. initType binds the chart, stores its top margin and registers a selection listener. On
 * a selection, the listener records the highlight position and renders a ReadMarkerView into a
 * bitmap. It then reports onMarkViewShow and restarts a Handler timer. onDraw paints the bitmap
 * inside the view's width, plus a line down to the bar. The timer, hideMarkView and notifyView
 * clear the bitmap and the chart highlight; the timer and hideMarkView also report onMarkViewHide.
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

import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.marker.ReadMarkerView;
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
public class BarChartReadView extends FrameLayout {
    private Paint mPaint;
    //代表内容的位图对象
    private Bitmap mContentBitmap;

    //表格
    private BarChart mBarChart;
    private BarDataSet barDataSet;
    ReadMarkerView foucesMarkerView;
    List<BarEntry> mDatas = new ArrayList<>();
    private boolean drawLine = false;
    private int topMargin;

    /**
     * Optional; every call to it is null-checked. It receives onMarkViewShow on a selection and
     * onMarkViewHide when the marker is hidden by hideMarkView or by the timer.
     */
    private BarChartReadViewListener mBarChartReadViewListener;

    public void hideMarkView() {
        // Clears the marker through notifyView, which needs initType to have bound a chart.
        notifyView();
        if (mBarChartReadViewListener != null) {
            mBarChartReadViewListener.onMarkViewHide();
        }
    }

    public void setBarChartReadViewListener(BarChartReadViewListener barChartReadViewListener) {
        mBarChartReadViewListener = barChartReadViewListener;
    }


    public BarChartReadView(Context context) {
        this(context, null);
    }

    public BarChartReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartReadView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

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
                // A negative highlight y is raised to 0, so the line's lower end is never above
                // the top margin.
                if (y < 0) {
                    y = 0;
                }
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
        // The chart's layout params must be MarginLayoutParams for this cast to succeed.
        topMargin = marginLayoutParams.topMargin;
        FocusValueMonthFormatter mFormatter = new FocusValueMonthFormatter();
        foucesMarkerView = new ReadMarkerView(getContext(), mFormatter);
        initListener();
    }

    /**
     * Item点击回调
     */
    public void setData(Entry e, Highlight h) {
        // refreshContent, buildDrawingCache and getDrawingCache turn the marker view into the
        // bitmap that onDraw paints.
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
                if (mBarChartReadViewListener != null) {
                    mBarChartReadViewListener.onMarkViewShow();
                }
                // 5秒后自动隐藏标记
                mHandler.removeMessages(31);
                mHandler.sendEmptyMessageDelayed(31, 5000);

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
        // Once the bitmap is null, onDraw draws nothing until the next selection.
        mContentBitmap = null;
        mBarChart.highlightValue(null);
        invalidate();
    }


    /**
     * 设置柱状图
     */
    public void show(List<BarEntry> values, String type) {
        // The chart is only touched once initType has bound it, and its data must contain a
        // BarDataSet at index 0.
        mDatas.clear();
        mDatas.addAll(values);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        }

    }

    /**
     * Created with the no-argument Handler constructor during construction, so it posts to the
     * Looper of the constructing thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 31 is the message id the selection listener posts. When it arrives, the marker is
            // cleared and the listener is told it is hidden.
            if (msg.what == 31) {
                notifyView();
                if (mBarChartReadViewListener != null) {
                    mBarChartReadViewListener.onMarkViewHide();
                }
            }
        }
    };

    /**
     * Implemented by BarChartReadHolder to hide its hint panel while a marker is shown and show it
     * again afterwards.
     */
    public interface BarChartReadViewListener {
        void onMarkViewShow();

        void onMarkViewHide();
    }
}

/*
 * Overlays a bill-statistics marker on a LineChart that sits in the same layout. When the chart
 * reports a selected value, the listener stores the highlight's pixel position and has
 * BillStatisticsMarkerView render the entry into its drawing cache. onDraw then paints that bitmap
 * along the top of this view, with a thin vertical bar below it. Each selection posts a Handler
 * message with code 31 three seconds later; that message, like hideMarkView, clears the bitmap and
 * the chart highlight and tells the listener the marker is hidden. initType must run before
 * setmType, setData or notifyView, because it sets the chart and marker those methods use.
 */
package com.calvovo.ui.chart.bar.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.ui.chart.ChartType;
import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.marker.BillStatisticsMarkerView;
import com.qcchart.mikephil.charting.charts.LineChart;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LineChartBillView extends FrameLayout {
    private Paint mPaint;
    private BillStatisticsMarkerView billStatisticsMarkerView;

    private Bitmap mContentBitmap;
    private LineChart mLineChart;
    List<BarEntry> mDatas = new ArrayList<>();
    private BarDataSet barDataSet;
    private int topMargin;
    private boolean drawLine = false;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * created the view. Code 31 is the delayed auto-hide posted by onValueSelected.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 31) {
                notifyView();
                if (mLineChartBillStatisticsViewListener!=null){
                    mLineChartBillStatisticsViewListener.onMarkViewHide();
                }

            }
        }
    };

    /**
     * Hides the marker at once, the same way the code-31 message does, but leaves any pending
     * code-31 message queued.
     */
    public void hideMarkView(){
        notifyView();
        if (mLineChartBillStatisticsViewListener!=null){
            mLineChartBillStatisticsViewListener.onMarkViewHide();
        }
    }

    private LineChartBillStatisticsViewListener mLineChartBillStatisticsViewListener;

    public void setLineChartBillStatisticsViewListener(LineChartBillStatisticsViewListener lineChartBillStatisticsViewListener) {
        this.mLineChartBillStatisticsViewListener = lineChartBillStatisticsViewListener;
    }

    public LineChartBillView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LineChartBillView(Context context) {
        this(context, null);
    }

    public LineChartBillView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Pixel position of the last highlight, taken from Highlight.getXPx and getYPx; onDraw uses x
     * directly as a coordinate in this view.
     */
    float y;
    float x;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mContentBitmap != null) {
            // Centers the bitmap on x but keeps it inside the view. With a 200px-wide bitmap in a
            // 1000px view, x=50 gives 0, x=950 gives 800 and x=500 gives 400.
            float drawX = (x - mContentBitmap.getWidth() / 2) < 0 ? 0 : ((x + mContentBitmap.getWidth() / 2) > getWidth() ? getWidth() - mContentBitmap.getWidth() : x - mContentBitmap.getWidth() / 2);
            canvas.drawBitmap(mContentBitmap, drawX, 0, mPaint);
            if (drawLine) {
                if (y < 0) {
                    y = 0;
                }
                // A 2dp-wide bar centered on x, running from the bitmap's bottom edge down to 31dp
                // above this view's bottom.
                canvas.drawRect(x - DpPxConvertUtil.dip2px(getContext(), 1)
                        , mContentBitmap.getHeight()
                        , x + DpPxConvertUtil.dip2px(getContext(), 1)
                        , getMeasuredHeight() - DpPxConvertUtil.dip2px(getContext(), 31), mPaint);
            }
        }
    }

    /**
     * The chart's layout params are cast to MarginLayoutParams to read its top margin, so a chart
     * without margin params throws ClassCastException here. This replaces the chart's
     * value-selected listener with the one from initListener.
     */
    public void initType(final ChartType type, LineChart barChart) {
        mLineChart = barChart;
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) barChart.getLayoutParams();
        topMargin = layoutParams.topMargin;
        final FocusValueMonthFormatter formatter =
                new FocusValueMonthFormatter();
        billStatisticsMarkerView = new BillStatisticsMarkerView(getContext(), formatter, type);
        initListener();
    }

    public void initType(final ChartType type, LineChart barChart, String filterType) {
        mLineChart = barChart;
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) barChart.getLayoutParams();
        topMargin = layoutParams.topMargin;
        final FocusValueMonthFormatter formatter =
                new FocusValueMonthFormatter();
        billStatisticsMarkerView = new BillStatisticsMarkerView(getContext(), formatter, type);
        initListener();
    }


    public void setmType(ChartType mType) {
        billStatisticsMarkerView.setmType(mType);
    }

    /**
     * Renders the marker off-screen: refreshContent fills its text views, then the drawing cache
     * is built and its bitmap kept as mContentBitmap for onDraw. getDrawingCache returns the
     * marker view's own cache, so each new build replaces what this field points to.
     */
    public void setData(Entry entry, Highlight h) {
        billStatisticsMarkerView.refreshContent(entry, h);
        billStatisticsMarkerView.setDrawingCacheEnabled(true);
        billStatisticsMarkerView.buildDrawingCache(false);
        billStatisticsMarkerView.invalidate();
        mContentBitmap = billStatisticsMarkerView.getDrawingCache();
        invalidate();
    }


    private void initListener() {
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                x = h.getXPx();
                y = h.getYPx();
                drawLine = true;
                setData(e, h);
                if (mLineChartBillStatisticsViewListener!=null){
                    mLineChartBillStatisticsViewListener.onMarkViewShow();
                }
                // Removing any pending code-31 message first restarts the timer, so after several
                // quick selections the marker hides three seconds after the last one.
                mHandler.removeMessages(31);
                mHandler.sendEmptyMessageDelayed(31, 3000);
            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    private void init() {
        // FrameLayout skips onDraw by default; clearing this flag lets the overlay bitmap and bar
        // be painted.
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // One Paint is shared by the bitmap draw and the vertical bar.
        mPaint.setColor(Color.parseColor("#FFF2F4F9"));
    }

    /**
     * Passing null to highlightValue removes the chart's own selection. With the bitmap dropped,
     * onDraw paints nothing, because the bar is drawn only inside the bitmap check.
     */
    public void notifyView() {
        mContentBitmap = null;
        mLineChart.highlightValue(null);
        invalidate();
    }

    /**
     * onMarkViewShow fires after each selection; onMarkViewHide fires from hideMarkView and from
     * the code-31 timer.
     */
    public interface LineChartBillStatisticsViewListener {
        void onMarkViewShow();

        void onMarkViewHide();
    }

}

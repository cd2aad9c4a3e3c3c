/*
 * Overlays a bar chart and paints a marker bitmap above a tapped bar, plus a vertical line down to
 * that bar. initType must be called first: it stores the chart, reads its top margin, builds the
 * marker view and registers the chart's selection listener. Each selection renders the marker into
 * a bitmap, redraws, tells the listener the marker is shown and restarts a five-second timer. When
 * that timer fires, or when notifyView or hideMarkView is called, the bitmap and the chart
 * highlight are cleared.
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
import com.calvovo.ui.chart.bar.marker.DrinkWaterMarkerView;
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
 * Description:自定义的MarkerView展示
 */
public class BarChartDrinkWaterView extends FrameLayout {

    DrinkWaterMarkerView drinkWaterMarkerView;

    //将要显示的view的位置
    float x;
    float y;

    List<BarEntry> mDatas = new ArrayList<BarEntry>();

    private BarChart mBarChart;
    private Bitmap mContentBitmap;
    private Paint mPaint;
    private int topMargin;
    /**
     * Set true on the first selection and not reset afterwards. The line is still drawn only while
     * a bitmap exists, and clearing sets the bitmap to null.
     */
    private boolean drawLine = false;
    private BarDataSet barDataSet;


    private BarChartDrinkWaterViewListener mBarChartDrinkWaterViewListener;

    /**
     * Clears the marker and tells the listener without removing a pending timeout message. If that
     * message fires later, it clears again and notifies a second time.
     */
    public void hideMarkView() {

        notifyView();
        if (null != mBarChartDrinkWaterViewListener) {
            mBarChartDrinkWaterViewListener.onMarkViewHide();
        }
    }

    public interface BarChartDrinkWaterViewListener {

        public void onMarkViewShow();

        public void onMarkViewHide();
    }

    public void setBarChartDrinkWaterViewListener(BarChartDrinkWaterViewListener listener) {
        this.mBarChartDrinkWaterViewListener = listener;
    }

    public BarChartDrinkWaterView(Context context) {
        this(context, null);
    }

    public BarChartDrinkWaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartDrinkWaterView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        float startY = topMargin;

        if (mContentBitmap != null) {
            float left;

            // Centres the bitmap on x but keeps it inside the view's edges. For example, width
            // 1080, bitmap 200 and x 1000 give 1000 + 100 > 1080, so left becomes 880.
            if (x - mContentBitmap.getWidth() / 2 < 0) {
                left = 0;
            } else if (x + mContentBitmap.getWidth() / 2 > getWidth()) {
                left = getWidth() - mContentBitmap.getWidth();
            } else {
                left = x - mContentBitmap.getWidth() / 2;
            }
            canvas.drawBitmap(mContentBitmap, left, 0, mPaint);
            if (drawLine) {
                // The line runs from the bitmap's bottom to the bar's top. The chart's top margin
                // is added to the highlight y, and a negative y is held at 0.
                if (y < 0) {
                    y = 0;
                }
                canvas.drawLine(x, mContentBitmap.getHeight(), x, startY + y, mPaint);
            }
        }
    }

    public void initType(String type, BarChart chart) {
        this.mBarChart = chart;
        // The chart's layout params must be margin layout params, or this cast throws.
        topMargin = ((ViewGroup.MarginLayoutParams) mBarChart.getLayoutParams()).topMargin;

        FocusValueMonthFormatter customXValueFormatter = new FocusValueMonthFormatter();

        drinkWaterMarkerView = new DrinkWaterMarkerView(getContext(), customXValueFormatter, type);

        initListener();
    }

    public void setData(Entry e, Highlight h) {

        drinkWaterMarkerView.refreshContent(e, h);

        // The bitmap is the marker view's own drawing cache, rebuilt on every selection rather
        // than copied.
        drinkWaterMarkerView.setDrawingCacheEnabled(true);
        drinkWaterMarkerView.buildDrawingCache(false);
        drinkWaterMarkerView.invalidate();
        mContentBitmap = drinkWaterMarkerView.getDrawingCache();

        this.invalidate();
    }

    private void initListener() {
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                x = h.getXPx();
                y = h.getYPx();
                drawLine = true;
                setData(e, h);
                if (null != mBarChartDrinkWaterViewListener) {
                    mBarChartDrinkWaterViewListener.onMarkViewShow();
                }
                // Removing any pending message 31 before posting restarts the five-second
                // countdown on every tap, so only the latest selection's timeout fires.
                mHandler.removeMessages(31);
                mHandler.sendEmptyMessageDelayed(31, 5000);
            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    private void init() {
        // FrameLayout skips onDraw unless this flag is cleared, so without it no marker would be
        // painted.
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFF828487);
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this view. Message 31 is the marker timeout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 31) {
                notifyView();
                if (null != mBarChartDrinkWaterViewListener) {
                    mBarChartDrinkWaterViewListener.onMarkViewHide();
                }
            }
        }
    };

    /**
     * Clears both the overlay bitmap and the chart's own highlight, then redraws. mBarChart must
     * already have been set by initType.
     */
    public void notifyView() {
        mContentBitmap = null;
        mBarChart.highlightValue(null);
        this.invalidate();
    }

    /**
     * Replaces the entries of the chart's first data set with a copy of datas. Before initType
     * sets the chart, it only fills mDatas.
     */
    public void show(List<BarEntry> datas, String type) {
        mDatas.clear();
        mDatas.addAll(datas);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        }

    }
}

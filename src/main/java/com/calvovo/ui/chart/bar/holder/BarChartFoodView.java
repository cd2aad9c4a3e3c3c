/*
 * Draws a tap marker over a bar chart. When a bar is selected, it renders a marker view into a
 * bitmap and draws it along the top edge, centred on the bar but kept inside the view width, with
 * a vertical line from the bitmap down to the bar's top. initType must be called first, since it
 * stores the chart, installs the selection listener and reads the chart's top margin; notifyView
 * and hideMarkView use that chart. A handler clears the marker five seconds after the latest
 * selection, and the listener is told each time a marker is shown or hidden.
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

import com.calvovo.ui.chart.bar.formatter.FocusValueMonthFormatter;
import com.calvovo.ui.chart.bar.marker.FoodMarkerView;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BarChartFoodView extends FrameLayout {

    /**
     * What code for the delayed auto-hide message; it is removed and posted again on every
     * selection.
     */
    private static final int MSG_HIDE_MARK_VIEW = 31;

    private BarDataSet barDataSet;
    private BarChart mBarChart;
    List<BarEntry> mDatas = new ArrayList<>();

    private BarChartReadViewListener mBarChartReadViewListener;

    /**
     * Clears the marker and reports a hide, so the owner can restore whatever the marker covered.
     */
    public void hideMarkView(){
        notifyView();
        if (mBarChartReadViewListener != null){
            mBarChartReadViewListener.onMarkViewHide();
        }
    }

    public void setBarChartReadViewListener(BarChartReadViewListener listener) {
        mBarChartReadViewListener = listener;
    }

    public interface BarChartReadViewListener {
        void onMarkViewShow();
        void onMarkViewHide();
    }

    public BarChartFoodView(Context context) {
        this(context, null);
    }

    public BarChartFoodView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartFoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private Paint mPaint;
    private int topMargin;
    private Bitmap mContentBitmap;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The chart's top margin, added to the highlight y so a point in chart coordinates lines
        // up on this view's canvas.
        final int markerBottom = topMargin;

        if (mContentBitmap != null) {
            float drawX = 0;
            // Horizontal clamp: with a 400 px wide view and a 100 px bitmap, x = 30 draws at 0, x
            // = 380 draws at 300, and x = 200 draws at 150.
            if (x - mContentBitmap.getWidth() / 2 < 0) {
                drawX = 0;
            } else if (x + mContentBitmap.getWidth() / 2 > getWidth()) {
                drawX = getWidth()- mContentBitmap.getWidth();
            } else {
                drawX = x - mContentBitmap.getWidth() / 2;
            }
            canvas.drawBitmap(mContentBitmap, drawX, 0, mPaint);

            if (drawLine){
                // A highlight above the chart's top edge is pinned to 0 before the margin is
                // added.
                if (y<0){
                    y=0;
                }
                canvas.drawLine(x, mContentBitmap.getHeight(), x, y + markerBottom, mPaint);
            }
        }
    }

    FoodMarkerView foucesMarkerView;
    private boolean drawLine = false;
    /**
     * Reads the margin from the chart's layout params, which must be margin params or the cast
     * fails. Marker text always uses the month x formatter, whatever the type.
     */
    public void initType(String type, BarChart mBarChart) {
        this.mBarChart = mBarChart;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBarChart.getLayoutParams();
        topMargin = lp.topMargin;

        FocusValueMonthFormatter xAxisValueFormatter = new FocusValueMonthFormatter();
        foucesMarkerView = new FoodMarkerView(getContext(), xAxisValueFormatter);

        initListener();
    }

    /**
     * Refreshes the marker for the entry, snapshots it through the drawing cache into
     * mContentBitmap, then invalidates so onDraw paints the snapshot.
     */
    public void setData(Entry entry, Highlight high) {
        foucesMarkerView.refreshContent(entry, high);
        foucesMarkerView.setDrawingCacheEnabled(true);
        foucesMarkerView.buildDrawingCache(false);
        foucesMarkerView.invalidate();
        mContentBitmap = foucesMarkerView.getDrawingCache();
        invalidate();
    }

    /**
     * Pixel position of the last selected bar, read by onDraw.
     */
    float x, y;

    private void initListener() {
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry entry, Highlight high) {
                x = high.getXPx();
                y = high.getYPx();
                drawLine = true;
                setData(entry, high);
                if (mBarChartReadViewListener != null){
                    mBarChartReadViewListener.onMarkViewShow();
                }
                //滑动数据时，5s自动清除
                mHandler.removeMessages(MSG_HIDE_MARK_VIEW);
                mHandler.sendEmptyMessageDelayed(MSG_HIDE_MARK_VIEW,5000);
            }

            @Override
            public void onNothingSelected() {
            }
        });


    }

    /**
     * Created without a looper, so it posts to the looper of the thread that builds this view.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_HIDE_MARK_VIEW){
                notifyView();
                if (mBarChartReadViewListener != null){
                    mBarChartReadViewListener.onMarkViewHide();
                }
            }
        }
    };

    private void init() {
        // FrameLayout skips onDraw by default; this turns drawing on so the marker can appear.
        setWillNotDraw(false);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#828487"));
    }

    /**
     * Dropping the bitmap stops onDraw from drawing both the marker and the line, and
     * highlightValue(null) removes the chart's own highlight.
     */
    public void notifyView() {
        mContentBitmap = null;
        mBarChart.highlightValue(null);
        invalidate();
    }

    /**
     * Copies the entries into mDatas and, once initType has supplied a chart, makes them the
     * values of data set 0; before that the list is only stored.
     */
    public void show(List<BarEntry> readBarEntryList, String lable) {
        mDatas.clear();
        mDatas.addAll(readBarEntryList);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();

        }

    }

}

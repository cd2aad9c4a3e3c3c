/*
 * Overlay drawn above the bar chart that shows a marker bitmap and a vertical guide line for the
 * selected bar. initType must be called first: it stores the chart, records the chart's top
 * margin, creates the marker view and registers the selection listener. On selection, the
 * highlight's pixel position is saved, the marker's content is rendered into its drawing-cache
 * bitmap, and onDraw paints that bitmap at the top with a line down to the bar. A delayed message
 * 31 clears the marker five seconds later, and notifyView clears the bitmap and the chart
 * highlight. The listener is told each time the marker shows or hides.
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
import com.calvovo.ui.chart.bar.marker.FocusStatisticsMarkerView;
import com.qcchart.mikephil.charting.charts.BarChart;
import com.qcchart.mikephil.charting.data.BarData;
import com.qcchart.mikephil.charting.data.BarDataSet;
import com.qcchart.mikephil.charting.data.BarEntry;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class BarChartFocusStatisticsView extends FrameLayout {

    private Bitmap mContentBitmap;
    FocusStatisticsMarkerView foucesMarkerView;
    private BarChart mBarChart;
    /**
     * Pixel position of the selected bar's highlight in chart coordinates. onDraw shifts y by
     * topMargin to move it into this view's coordinates.
     */
    float x;
    float y;
    private Paint mPaint;
    private int topMargin;

    List<BarEntry> mDatas = new ArrayList<>();

    /**
     * Clears the marker at once and reports the hide, in the same way as the timed message.
     */
    public void hideMarkView() {
        notifyView();
        if (mBarChartReadViewListener != null)
            mBarChartReadViewListener.onMarkViewHide();
    }

    public interface BarChartReadViewListener {
        void onMarkViewShow();

        void onMarkViewHide();
    }

    private BarChartReadViewListener mBarChartReadViewListener;

    public void setBarChartReadViewListener(BarChartReadViewListener mBarChartReadViewListener) {
        this.mBarChartReadViewListener = mBarChartReadViewListener;
    }

    public BarChartFocusStatisticsView(Context context) {
        this(context, null);
    }

    public BarChartFocusStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChartFocusStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        //Y坐标微调
        int positionY = topMargin;
        if (mContentBitmap != null) {
            //根据X坐标计算出bitmap的x坐标
            float bitmapX = x - mContentBitmap.getWidth() / 2 < 0 ? 0 : (x + mContentBitmap.getWidth() / 2 > getWidth() ? getWidth() - mContentBitmap.getWidth() : x - mContentBitmap.getWidth() / 2);
            canvas.drawBitmap(mContentBitmap, bitmapX, 0, mPaint);
            //画线
            if (drawLine) {
                //映射高度
                if(y < 0){
                    y = 0;
                }
                //映射坐标
                canvas.drawLine(x, mContentBitmap.getHeight(), x, y+positionY, mPaint);

            }
        }
    }

    private boolean drawLine = false;

    public void initType(int type, BarChart barChart) {
        this.mBarChart = barChart;
        // Assumes the chart sits in a parent that supplies margin layout params; the top margin
        // aligns the line with the bars.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) barChart.getLayoutParams();
        topMargin = params.topMargin;
        FocusValueMonthFormatter formatter = new FocusValueMonthFormatter();
        foucesMarkerView = new FocusStatisticsMarkerView(getContext(), formatter);
        initListener();
    }

    /**
     * Requires initType to have created the marker view. The marker is refreshed for the entry and
     * its drawing cache is captured as the bitmap that onDraw paints.
     */
    public void setData(Entry e, Highlight highlight) {
        foucesMarkerView.refreshContent(e, highlight);
        foucesMarkerView.setDrawingCacheEnabled(true);
        foucesMarkerView.buildDrawingCache(false);
        foucesMarkerView.invalidate();
        mContentBitmap = foucesMarkerView.getDrawingCache();
        invalidate();
    }

    private BarDataSet barDataSet;

    private void initListener() {
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight highlight) {
                x = highlight.getXPx();
                y = highlight.getYPx();
                drawLine = true;
                setData(e, highlight);
                if (mBarChartReadViewListener != null)
                    mBarChartReadViewListener.onMarkViewShow();
                // Dropping any pending message restarts the five-second timer on each new
                // selection.
                mHandler.removeMessages(31);
                mHandler.sendEmptyMessageDelayed(31, 5 * 1000);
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
        mPaint.setColor(Color.parseColor("#FF828487"));
    }

    /**
     * mBarChart must already be set by initType; a null highlight clears the chart's selection.
     */
    public void notifyView() {
        mContentBitmap = null;
        mBarChart.highlightValue(null);
        invalidate();
    }

    /**
     * Message 31 is the auto-hide timeout posted by the selection listener.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 31) {
                notifyView();
                if (mBarChartReadViewListener != null)
                    mBarChartReadViewListener.onMarkViewHide();
            }
        }
    };

    /**
     * Copies the entries into this view's own list. The chart is updated only once initType has
     * supplied it; before that, the list is only stored.
     */
    public void show(List<BarEntry> data, String yAxis) {

        mDatas.clear();
        mDatas.addAll(data);
        if (mBarChart != null) {
            barDataSet = (BarDataSet) ((BarData) mBarChart.getData()).getDataSetByIndex(0);
            barDataSet.setValues(mDatas);
            ((BarData) mBarChart.getData()).notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        }
    }
}

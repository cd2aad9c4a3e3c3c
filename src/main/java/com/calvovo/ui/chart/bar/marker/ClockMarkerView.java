/*
 * Line-chart marker that shows a duration and a date taken from the entry's ChartDateTimeBean.
 * refreshContent formats getRealTime as minutes, or as hours and minutes, and writes the date as
 * year/month/day with a two-digit month and day. getOffset places the marker centered above the
 * point.
 */
package com.calvovo.ui.chart.bar.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import org.joda.time.DateTime;

@SuppressLint("ViewConstructor")
public class ClockMarkerView extends MarkerView {

    private final ValueFormatter valueFormatter;
    private TextView tvTime;
    private TextView tvDate;

    @SuppressLint("SetTextI18n")
    public ClockMarkerView(final Context context, final ValueFormatter valueFormatter) {
        super(context, R.layout.chart_line_mark_clock);
        this.valueFormatter = valueFormatter;
        tvTime = (TextView) findViewById(R.id.time_tv);
        tvDate = (TextView) findViewById(R.id.date_tv);

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Assumes the entry data is a ChartDateTimeBean; other data throws ClassCastException.
        final ChartDateTimeBean dateTime = (ChartDateTimeBean) e.getData();
        final DateTime dataTime = dateTime.getDateTime();
        tvTime.setText(formatTime(dateTime.getRealTime()));
        tvDate.setText(dataTime.getYear() + "/" + getFormatNumber(dataTime.getMonthOfYear()) + "/" + getFormatNumber(dataTime.getDayOfMonth()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * Values under 60 are taken as minutes, and 0 yields the no-data text. From 60 up, t is cast
     * to int before dividing: 135 gives 2 hours and a remainder of 15 minutes.
     */
    private String formatTime(float t) {
        if (t < 60) {
            if (t == 0) {
                return "无数据";
            } else {
                return t + "分钟";
            }
        } else {
            return String.valueOf((int) t / 60 + "小时" + (int) (t % 60) + "分钟");
        }
    }


    /**
     * Month 3 gives "03" and day 12 gives "12".
     */
    public String getFormatNumber(int i) {
        if (i > 9) {
            return String.valueOf(i);
        }
        return "0" + i;
    }

}

/*
 * Chart marker for water intake that reads a ChartDateTimeBean from the highlighted entry and
 * shows the goal from its value, the Y value in ml and the bean's date, centred above the point.
 * All three texts are set before super.refreshContent measures the view, which getOffset relies
 * on.
 */
package com.calvovo.ui.chart.bar.marker;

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

public class WaterMarkerView extends MarkerView {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvDate;
    private final ValueFormatter valueFormatter;

    public WaterMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_bar_mark_water);
        this.valueFormatter = valueFormatter;
        tvTitle = findViewById(R.id.title_tv);
        tvTime = findViewById(R.id.time_tv);
        tvDate = findViewById(R.id.date_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The unchecked cast needs the entry's data to be a ChartDateTimeBean with a non-null
        // DateTime, or the calls that follow fail.
        ChartDateTimeBean<String> chartDateTimeBean = (ChartDateTimeBean<String>) e.getData();
        DateTime dateTime = chartDateTimeBean.getDateTime();
        tvTitle.setText("目标" + chartDateTimeBean.getValue() + "ml");
        // The int cast drops any fraction, so 250.7 shows "250ml".
        tvTime.setText((int) e.getY() + "ml");
        // Month and day pass through getFormatNumber, so month 4 shows as "04".
        tvDate.setText(dateTime.getYear() + "/" + getFormatNumber(dateTime.getMonthOfYear()) + "/" + getFormatNumber(dateTime.getDayOfMonth()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    private String formatTime(float value) {
        int minute = (int) value;
        if (minute < 9999) {
            return minute == 0 ? "无数据" : minute + "ml";
        } else {
            return minute + "ml";
        }
    }


    public String getFormatNumber(int i) {
        // Pads one-digit values with a leading zero and leaves larger values as they are.
        if (i > 9) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }
}

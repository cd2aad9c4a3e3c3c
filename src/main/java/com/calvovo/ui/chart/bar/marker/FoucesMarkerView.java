/*
 * Chart marker that shows the highlighted bar's minutes as hours and minutes, together with a date
 * read from a DateTime stored as the entry's data. The helper methods turn the Y value and the
 * date into text before the base class lays out the view for getOffset.
 */
package com.calvovo.ui.chart.bar.marker;

import android.content.Context;
import android.widget.TextView;

import com.dourong.ui.R;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import org.joda.time.DateTime;

public class FoucesMarkerView extends MarkerView {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvDate;
    private final ValueFormatter valueFormatter;

    public FoucesMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_bar_mark_fouces);
        this.valueFormatter = valueFormatter;
        tvTitle = findViewById(R.id.title_tv);
        tvTime = findViewById(R.id.time_tv);
        tvDate = findViewById(R.id.date_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        DateTime dateTime = (DateTime) e.getData();
        // Without a DateTime, both texts keep whatever they showed for the previous highlight.
        if (dateTime != null) {
            tvTime.setText(formatTime(e.getY()));
            // Month and day are zero-padded, giving a yyyy/MM/dd style label.
            tvDate.setText(dateTime.getYear() + "/" + getFormatNumber(dateTime.getMonthOfYear()) + "/" + getFormatNumber(dateTime.getDayOfMonth()));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    private String formatTime(float value) {
        // The cast drops any fraction, so 59.9 counts as 59 minutes.
        int minute = (int) value;
        if (minute < 60) {
            // Zero shows the no-data text, 45 shows "45分钟" and 135 shows "2小时15分钟".
            return minute == 0 ? "无数据" : minute + "分钟";
        } else {
            return String.valueOf((minute / 60) + "小时" + (minute % 60) + "分钟");
        }
    }


    public String getFormatNumber(int i) {
        // Single digits get a leading zero, so 4 becomes "04".
        if (i > 9) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }
}

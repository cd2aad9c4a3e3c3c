/*
 * Marker for focus statistics. The runtime type of the entry's data picks the date line: a Date is
 * formatted with its weekday, an Integer gets the 点 suffix, and a String is shown as is. The time
 * line always comes from the entry's y value. Data of any other type leaves both texts as they
 * were.
 */
package com.calvovo.ui.chart.bar.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.utils.TimeUtils;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("ViewConstructor")
public class FocusStatisticsMarkerView extends MarkerView {

    private final ValueFormatter valueFormatter;
    private TextView tvTime;
    private TextView tvDate;

    @SuppressLint("SetTextI18n")
    public FocusStatisticsMarkerView(final Context context, final ValueFormatter valueFormatter) {
        super(context, R.layout.chart_bar_mark_fouces_statistics);
        this.valueFormatter = valueFormatter;
        tvTime = (TextView) findViewById(R.id.time_tv);
        tvDate = (TextView) findViewById(R.id.date_tv);

    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // instanceof is false for null, so a null payload falls through every branch.
        if (e.getData() instanceof Date) {
            final Date realTime = (Date) e.getData();
            if (realTime != null) {
                tvTime.setText(formatTime(e.getY()));
                tvDate.setText(formatDate(realTime));
            }
        }else if(e.getData() instanceof Integer){
            tvTime.setText(formatTime(e.getY()));
            tvDate.setText(e.getData()+"点");
        }else if(e.getData() instanceof String){
            tvTime.setText(formatTime(e.getY()));
            tvDate.setText((String)e.getData());
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * y is truncated toward zero, so 0.9 becomes 0 and yields the comm_no_data string; any other
     * value goes to TimeUtils.getFocusDisplayTime.
     */
    private String formatTime(float t) {
        int time = (int) t;
        final Context context = getContext();
        if (time == 0) {
            return context.getString(R.string.comm_no_data);
        }
        return TimeUtils.getFocusDisplayTime(time);
    }

    private String formatDate(Date realTime) {
        // The weekday name and pattern use the default locale; a new formatter is made on each
        // call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd EEEE");
        return sdf.format(realTime);
    }
}

/*
 * Chart marker for run bars that shows the highlighted Y value cut to two decimals and a
 * slash-separated date taken from the entry's IRunShowItemBean. formatData also switches between
 * the date and the no-data title, so it runs on each refresh before super.refreshContent measures
 * the view.
 */
package com.calvovo.ui.chart.bar.marker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bean.IRunShowItemBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

public class RunMarkerView extends MarkerView {

    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvDate;
    private final ValueFormatter valueFormatter;

    public RunMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, R.layout.chart_bar_mark_run);
        this.valueFormatter = valueFormatter;
        tvTitle = findViewById(R.id.title_tv);
        tvTime = findViewById(R.id.time_tv);
        tvDate = findViewById(R.id.date_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        IRunShowItemBean data = (IRunShowItemBean) e.getData();
        // formatData is called here because it sets the visibility of the date and the title as
        // well as returning the value text.
        tvTime.setText(formatData(e.getY()));
        StringBuilder stringBuilder = new StringBuilder(data.getShowDate());
        // A six-character date such as yyyyMM gets one slash and becomes "yyyy/MM". Any other
        // length gets two slashes, turning yyyyMMdd into "yyyy/MM/dd", and the second insert at 7
        // counts the first slash. A date shorter than seven characters, other than six, throws on
        // an insert.
        if (data.getShowDate().length() == 6) {
            stringBuilder.insert(4, "/");
        } else {
            stringBuilder.insert(4, "/");
            stringBuilder.insert(7, "/");
        }

        tvDate.setText(stringBuilder.toString());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    private String formatData(double value) {
        // Zero shows the no-data title; any other value shows the date.
        if (value < 9999) {
            if (value == 0) {
                tvDate.setVisibility(View.GONE);
                tvTitle.setVisibility(View.VISIBLE);
                return "无数据";
            } else {
                tvDate.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                return calculateProfit(value);
            }
        } else {
            tvDate.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            return calculateProfit(value);
        }
    }


    public String getFormatNumber(int i) {
        if (i > 9) {
            return String.valueOf(i);
        } else {
            return "0" + i;
        }
    }
    /**
     * 截断保留两位小数
     */
    public static String calculateProfit(double income) {
        // The pattern gives four rounded decimals with no required integer digit, so 0.5 formats
        // as ".5000" and gets a zero prepended.
        String formatted= new DecimalFormat("#.0000").format(income);
        if (".".equals(formatted.substring(0, 1))) {
            formatted = "0" + formatted;
        }
        // Keeping two characters after the dot truncates instead of rounding, so 12.3456789
        // becomes "12.3457" and then "12.34".
        return formatted.substring(0, firstIndexOf(formatted, ".") + 3);
    }


    public static int firstIndexOf(String s1, String s2) {
        // Compares s2 character by character at each start position and returns the first match,
        // or -1. A dot followed by four digits lies inside the searched range.
        for (int i = 0; i < s1.length() - s2.length(); i++) {
            int j;
            for (j = 0; j < s2.length(); j++) {
                if (s1.charAt(i + j) != s2.charAt(j)) {
                    break;
                }
            }
            if (j == s2.length()) {
                return i;
            }
        }
        return -1;
    }
}

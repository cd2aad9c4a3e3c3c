/*
 * Marker for the drink-water bar chart. The type string passed to the constructor is compared with
 * BarChartDrinkWaterHolder constants to choose how the bean's key is parsed and which texts are
 * filled. Week and month charts parse the key as a yyyyMMdd day and show the value in ml with the
 * target. Year charts parse it as yyyyMM and show value over target as a day count. Day charts
 * treat the key as an hour.
 */
package com.calvovo.ui.chart.bar.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.chart.bar.holder.BarChartDrinkWaterHolder;
import com.calvovo.ui.chart.bean.ChartDateTimeBean;
import com.calvovo.ui.chart.bean.IDrinkWaterItemBean;
import com.qcchart.mikephil.charting.components.MarkerView;
import com.qcchart.mikephil.charting.data.Entry;
import com.qcchart.mikephil.charting.formatter.ValueFormatter;
import com.qcchart.mikephil.charting.highlight.Highlight;
import com.qcchart.mikephil.charting.utils.MPPointF;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

@SuppressLint("ViewConstructor")
public class DrinkWaterMarkerView extends MarkerView {


    private TextView mQcTvDate;
    private TextView mQcTvTarget;
    private TextView mQcTvMl;
    /**
     * Compared with equals in refreshContent; a type that matches none of the four constants
     * leaves every text unchanged.
     */
    private String mType;
    private TextView mQcTvUnit;

    @SuppressLint("SetTextI18n")
    public DrinkWaterMarkerView(final Context context, final ValueFormatter valueFormatter, String type) {
        super(context, R.layout.chart_bar_mark_drink_water);
        this.mType = type;
        mQcTvMl = (TextView) findViewById(R.id.qc_tv_ml);
        mQcTvTarget = (TextView) findViewById(R.id.qc_tv_target);
        mQcTvDate = (TextView) findViewById(R.id.qc_tv_date);
        mQcTvUnit = (TextView) findViewById(R.id.qc_tv_unit);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Assumes the entry data is a ChartDateTimeBean holding an IDrinkWaterItemBean; other data
        // throws ClassCastException.
        final IDrinkWaterItemBean itemBean = (IDrinkWaterItemBean) ((ChartDateTimeBean) e.getData()).getValue();
        int currentValue = itemBean.getCurrentValue();
        int currentTarget = itemBean.getCurrentTarget();
        String key = itemBean.getKey();
        if (BarChartDrinkWaterHolder.TYPE_WEEK.equals(mType) || BarChartDrinkWaterHolder.TYPE_MONTH.equals(mType)) {
            // The target view is set visible again here because the day branch may have hidden it
            // on this same instance.
            mQcTvTarget.setVisibility(VISIBLE);
            mQcTvUnit.setText("ml");
            final DateTime dataTime = DateTime.parse(key, DateTimeFormat.forPattern("yyyyMMdd"));
            mQcTvDate.setText(dataTime.toString("yyyy/MM/dd"));
            mQcTvTarget.setText("（目标" + currentTarget + "ml）");
            mQcTvMl.setText(String.valueOf(currentValue));
        } else if (BarChartDrinkWaterHolder.TYPE_YEAR.equals(mType)) {
            mQcTvTarget.setVisibility(VISIBLE);
            final DateTime dataTime = DateTime.parse(key, DateTimeFormat.forPattern("yyyyMM"));
            mQcTvDate.setText(dataTime.toString("yyyy/MM"));
            mQcTvTarget.setText("（达标天数）");
            mQcTvUnit.setText("天");
            // For example, a value of 20 and a target of 31 show "20/31".
            mQcTvMl.setText(currentValue + "/" + currentTarget);
        } else if (BarChartDrinkWaterHolder.TYPE_DAY.equals(mType)) {
            mQcTvTarget.setVisibility(GONE);
            mQcTvUnit.setText("ml");
            mQcTvMl.setText(String.valueOf(currentValue));
            // The key is parsed as an integer hour, so "9" gives "09:00-09:59"; a non-numeric key
            // throws NumberFormatException.
            mQcTvDate.setText(getZeroInt(Integer.parseInt(key)) + ":00" + "-" + getZeroInt(Integer.parseInt(key))+":59");
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * 5 gives "05", 0 gives "0" and 12 gives "12".
     */
    public String getFormatNumber(long i) {
        if (i > 9) {
            return String.valueOf(i);
        } else if (i == 0) {
            return "0";
        }
        return "0" + i;
    }

    private String getZeroInt(int digit) {
        return digit < 10 ? "0" + digit : "" + digit;
    }

}

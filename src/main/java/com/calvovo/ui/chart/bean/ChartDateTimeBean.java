/*
 * Chart bean that adds an integer realTime and a Joda DateTime to BaseChartBean, and holds groups
 * of string key constants that callers compare against a bean's key.
 */
package com.calvovo.ui.chart.bean;

import com.calvovo.ui.chart.base.BaseChartBean;

import org.joda.time.DateTime;

public class ChartDateTimeBean<T> extends BaseChartBean<T> {

    public static final String TYPE_FINISH = "TYPE_FINISH";
    public static final String TYPE_UNFINISH = "TYPE_UNFINISH";

    public static final String TYPE_MORNING = "TYPE_MORNING";
    public static final String TYPE_NOON = "TYPE_NOON";
    public static final String TYPE_AFTERNOON = "TYPE_AFTERNOON";
    public static final String TYPE_EVENING = "TYPE_EVENING";

    /**
     * Of these keys, LineChartClockHolder.show sorts entries only by MUCH, GOOD and LACK, into
     * series 0, 1 and 2. Entries with any other key are left out of that chart.
     */
    public static final String TYPE_MUCH = "TYPE_MUCH";
    public static final String TYPE_GOOD = "TYPE_GOOD";
    public static final String TYPE_LACK = "TYPE_LACK";
    public static final String TYPE_HOLIDAY = "TYPE_HOLIDAY";

    private int realTime;
    private DateTime dateTime;

    public int getRealTime() {
        return realTime;
    }

    public void setRealTime(int realTime) {
        this.realTime = realTime;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }
}

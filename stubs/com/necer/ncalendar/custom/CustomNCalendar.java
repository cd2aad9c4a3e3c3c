// Stand-in for NCalendar's custom.CustomNCalendar: a month calendar above the layout's own children.
package com.necer.ncalendar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.necer.ncalendar.listener.OnMonthCalendarChangedListener;
import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;

import org.joda.time.DateTime;

import java.util.List;
import java.util.Map;

public class CustomNCalendar extends LinearLayout {

    private final CustomMonthCalendar monthCalendar;

    public CustomNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthCalendar = new CustomMonthCalendar(context, attrs);
        monthCalendar.setId(NO_ID);
        // Added before the layout's own children, so it stays on top of them.
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener listener) {
        monthCalendar.setOnMonthCalendarChangedListener(listener);
    }

    /** Selects the day without telling the listener. */
    public void setDate(DateTime dateTime) {
        monthCalendar.setDateTimeWithoutCallback(dateTime);
    }

    public void setDateTime(DateTime dateTime) {
        monthCalendar.setDateTime(dateTime);
    }

    public void toToday() {
        monthCalendar.toToday();
    }

    public void setPointList(List<String> pointList) {
        monthCalendar.setPointList(pointList);
    }

    public void setHolidayAndRestdayList(Map<String, HolidayBean> holidayList, Map<String, RestdayBean> restdayList) {
        monthCalendar.setHolidayAndRestdayList(holidayList, restdayList);
    }
}

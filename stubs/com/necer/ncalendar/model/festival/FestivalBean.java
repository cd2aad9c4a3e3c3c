// Stand-in for NCalendar's model.festival.FestivalBean: a month's festivals and rest days, as the calendar service sends them.
package com.necer.ncalendar.model.festival;

import java.io.Serializable;
import java.util.List;

public class FestivalBean implements Serializable {

    private List<HolidayBean> festivalList;
    private List<RestdayBean> restDayList;

    public List<HolidayBean> getFestivalList() {
        return festivalList;
    }

    public List<RestdayBean> getRestDayList() {
        return restDayList;
    }
}

// Stand-in for NCalendar's model.festival.HolidayBean: a festival on a date, as the calendar service sends it.
package com.necer.ncalendar.model.festival;

import java.io.Serializable;

public class HolidayBean implements Serializable {

    /** The date, yyyy-MM-dd. */
    private String dateStr;
    private String festivalName;
    /** "1" a public holiday, "2" a festival. */
    private String type;

    public String getDateStr() {
        return dateStr;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public String getType() {
        return type;
    }
}

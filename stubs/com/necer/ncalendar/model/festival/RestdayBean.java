// Stand-in for NCalendar's model.festival.RestdayBean: a day off or a make-up working day, as the calendar service sends it.
package com.necer.ncalendar.model.festival;

import java.io.Serializable;

public class RestdayBean implements Serializable {

    /** The date, yyyy-MM-dd; may be empty, then festivalDate holds it. */
    private String dateStr;
    /** The date as a yyyyMMdd number. */
    private long festivalDate;
    /** "0" a day off (休), "1" a working day (班). */
    private String type;

    public String getDateStr() {
        return dateStr;
    }

    public long getFestivalDate() {
        return festivalDate;
    }

    public String getType() {
        return type;
    }
}

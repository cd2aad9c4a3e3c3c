/*
 * Turns a Joda-Time date into the localized name of its weekday, read from the app's string
 * resources.
 */
package com.calvovo.ui.util;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

public class Utils {

    /**
     * Joda reports ISO weekdays, Monday as 1 through Sunday as 7, and each has a case here;
     * strings are looked up through the application instance, so the text follows the app's
     * current locale.
     */
    public static String getWeekStr(DateTime dateTime) {
        String weekStr = "";
        // Switches on the Joda constants, not the java.util.Calendar ones, whose Sunday is 1.
        switch (dateTime.getDayOfWeek()) {
            case DateTimeConstants.MONDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_monday);
                break;
            case DateTimeConstants.TUESDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_tuesday);
                break;
            case DateTimeConstants.WEDNESDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_wednesday);
                break;
            case DateTimeConstants.THURSDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_thursday);
                break;
            case DateTimeConstants.FRIDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_friday);
                break;
            case DateTimeConstants.SATURDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_saturday);
                break;
            case DateTimeConstants.SUNDAY:
                weekStr = BaseApplication.getInstance().getResources().getString(R.string.week_sunday);
                break;
        }
        // The empty initial value is what comes back if no case matched.
        return weekStr;
    }

}

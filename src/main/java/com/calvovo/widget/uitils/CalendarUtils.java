/*
 * Static date comparisons on the library Calendar type, which copy year, month and day into
 * java.util.Calendar instances and compare the resulting times; isInRange builds on isAfter to
 * test whether a date lies between two bounds.
 */
package com.calvovo.widget.uitils;

import com.calvovo.widget.calendarview.core.Calendar;

public class CalendarUtils {
    /**
     * Despite the name, returns 0 when compareTo reports equality, -1 when frist is later than
     * second, and 1 otherwise.
     */
    public  static  int isAfter(com.calvovo.widget.calendarview.core.Calendar frist, com.calvovo.widget.calendarview.core.Calendar second){
        if (frist.compareTo(second)==0){
            return 0;
        }
        java.util.Calendar firstCalendar = java.util.Calendar.getInstance();
        firstCalendar.set(java.util.Calendar.YEAR, frist.getYear());
        firstCalendar.set(java.util.Calendar.MONTH, frist.getMonth());
        firstCalendar.set(java.util.Calendar.DAY_OF_MONTH, frist.getDay());

        java.util.Calendar secondCalendar = java.util.Calendar.getInstance();
        secondCalendar.set(java.util.Calendar.YEAR, second.getYear());
        secondCalendar.set(java.util.Calendar.MONTH, second.getMonth());
        secondCalendar.set(java.util.Calendar.DAY_OF_MONTH, second.getDay());

        if (firstCalendar.getTime().after(secondCalendar.getTime())){
            return -1;
        }else{
            return 1;
        }
    }
    public static boolean isEquals(com.calvovo.widget.calendarview.core.Calendar frist, com.calvovo.widget.calendarview.core.Calendar second){
        return frist.getYear()==second.getYear()&&frist.getMonth()==second.getMonth()&&frist.getDay()==second.getDay();
    }
    public static boolean isInRange(com.calvovo.widget.calendarview.core.Calendar curr, com.calvovo.widget.calendarview.core.Calendar frist, com.calvovo.widget.calendarview.core.Calendar second){
        return isInRange(curr,frist,second,true);
    }
    public static boolean isInRange(com.calvovo.widget.calendarview.core.Calendar curr, com.calvovo.widget.calendarview.core.Calendar frist, com.calvovo.widget.calendarview.core.Calendar second,boolean needEquals){
        // Both results are 1 when frist comes before curr and curr before second; for example
        // frist on day 5, curr on day 10 and second on day 20 of one month give 1 and 1, so the
        // test passes.
        int compareToFirst =isAfter(frist,curr);
        int compareToSecond =isAfter(curr,second);
        // With needEquals false, a curr equal to either bound yields 0 there and is excluded.
        if (!needEquals){
            if (compareToFirst>0&& compareToSecond > 0){
                return true;
            }
            return false;
        }
        if (compareToFirst>=0&& compareToSecond >= 0){
            return true;
        }

        return false;
    }
}

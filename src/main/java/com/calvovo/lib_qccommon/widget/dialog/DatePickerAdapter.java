/*
 * Wheel adapter over a list of DatePickerBean, with lookups that turn a bean or a joda DateTime
 * back into a wheel position. getItem tolerates positions outside the list. Each lookup scans the
 * list from the start and returns the first match, returning 0 or -1 when nothing matches.
 */
package com.calvovo.lib_qccommon.widget.dialog;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.calvovo.lib_qccommon.model.DatePickerBean;

import java.util.List;

import org.joda.time.DateTime;

public class DatePickerAdapter extends ArrayWheelAdapter<DatePickerBean> {

    /**
     * Holds the same list reference passed to the superclass; getItem and all the lookups read
     * from it.
     */
    private List<DatePickerBean> items;

    public DatePickerAdapter(List<DatePickerBean> items) {
        super(items);
        this.items = items;
    }

    @Override
    public DatePickerBean getItem(int index) {
        if (items == null || items.isEmpty()) {
            // An empty or null list yields a new blank bean instead of null or an exception.
            return new DatePickerBean();
        }
        if (items.size() > index && index >= 0) {
            return items.get(index);
        } else {
            // Any position outside the list, such as -1 or size, falls back to the first item.
            return items.get(0);
        }
    }

    @Override
    public int getItemsCount() {
        return super.getItemsCount();
    }


    @Override
    public int indexOf(Object o) {
        return super.indexOf(o);
    }

    public List<DatePickerBean> getData() {
        return items;
    }

    public int getItemIndex(Object o) {
        // Beans are matched by getIntValue rather than equals. The result is -1 for null, for a
        // non-bean argument or when no bean matches.
        if (o == null || !(o instanceof DatePickerBean)) {
            return -1;
        }
        DatePickerBean bean = (DatePickerBean) o;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getIntValue() == bean.getIntValue()) {
                return i;
            }
        }
        return -1;
    }

    public int getTimeIndex(DateTime time) {
        if (items == null) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            DatePickerBean b = items.get(i);
            // Builds a year-month-day key in which month 3 and day 5 become "0305" after the year.
            // The year itself is not padded, so only four-digit years can match the yyyyMMdd form.
            String str = String.format("%d%02d%02d", b.getYear(), b.getMonth(), b.getDay());
            if (str.equals(time.toString("yyyyMMdd"))) {
                return i;
            }
        }
        // No match returns 0, the same result as a null list and as a match at the first position.
        return 0;
    }

    public int getYearIndex(DateTime time) {
        if (items == null) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            DatePickerBean b = items.get(i);
            int year = b.getYear();
            // Returns the first bean with the same year; month and day are ignored.
            if (year == time.getYear()) {
                return i;
            }
        }
        return 0;
    }

    public int getMonthIndex(DateTime time) {
        if (items == null) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            DatePickerBean b = items.get(i);
            String m = String.format("%02d", b.getMonth());
            // Only the two-digit month is compared, so in a list that spans several years the
            // first bean with that month wins.
            if (m.equals(time.toString("MM"))) {
                return i;
            }
        }
        return 0;
    }

}

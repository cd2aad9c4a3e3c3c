/*
 * One row of clock statistics: a date as a long, an hour and minute, a remark and a list of
 * SleepDetail intervals. The row reports ITEM_TYPE to the list.
 */
package com.calvovo.ui.itemview.clock;

import com.calvovo.ui.itemview.base.IRecycleViewBean;
import java.util.List;

public class ClockStaticsBean implements IRecycleViewBean {
    private long date;
    private int hour;
    private int minute;
    private String remark;
    /**
     * Public and unguarded, unlike the other fields, and it may be null.
     */
    public List<SleepDetail> sleepList;

    public long getDate() {
        return date;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}

/*
 * Holds one reminder time for a habit, either as a stored remindTime string or as separate hour
 * and minute values, and serves as an adapter row whose view type is set by the constructor.
 * getRemindTime falls back to building the string from hour and minutes, while ordering compares
 * hour, then minute.
 */
package com.calvovo.lib_qccommon.model.habit;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HabitRemindTimeBean implements MultiItemEntity, Comparable<HabitRemindTimeBean>,
        Serializable {
    /**
     * This is the only constructor, so every instance takes its row type from the caller,
     * replacing the field default of 1.
     */
    public HabitRemindTimeBean(int type) {
        this.type = type;
    }

    /**
     * habitId : e6c605399f7199efb54b7736319e228d
     * id : 058b4b320a1e009be03fa591c59800ef
     * remindTime : 110000
     */

    private String habitId;
    private String id;
    private int type = 1;
    private String remindTime;
    private int hour;//0-23
    private int minutes;//0-59

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * When remindTime is null or empty, builds a six-digit string with the last two digits fixed
     * at 00; for example, hour 7 and minutes 5 give "070500". Otherwise it returns the stored
     * string, even if that disagrees with hour and minutes.
     */
    public String getRemindTime() {
        if (TextUtils.isEmpty(remindTime)) {
            return getFormatNumber(hour) + getFormatNumber(minutes) + "00";
        } else {
            return remindTime;
        }
    }

    public String getHabitId() {
        return habitId;
    }

    public void setHabitId(String habitId) {
        this.habitId = habitId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Pads values up to 9 to two digits and leaves larger ones as they are: 0 gives "00", 5 gives
     * "05" and 12 gives "12".
     */
    public String getFormatNumber(int number) {

        if (number > 9) {
            return String.valueOf(number);
        } else {
            return "0" + number;
        }
    }

    /**
     * Orders by hour, then by minutes when the hours tie, using the int fields and never
     * remindTime. For example, 8:30 against 9:10 gives -1, and 9:40 against 9:10 gives 30.
     */
    @Override
    public int compareTo(HabitRemindTimeBean habitRemindTimeBean) {
        int hourDiff = getHour() - habitRemindTimeBean.getHour();
        if (hourDiff == 0) {
            return getMinutes() - habitRemindTimeBean.getMinutes();
        } else {
            return hourDiff;
        }
    }
}

/*
 * Reminder settings for a school timetable: whether to remind, whether daily, the remind type and
 * time, and a remind-ahead list kept as JSON text under the key aheadTypeList.
 */
package com.calvovo.dros.nativepackage.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SchoolRemindEntity  {

    @SerializedName("aheadTypeList")
    private String aheadType; // 提前提醒的类型
    private boolean isDailyRemind; // 是否每天提醒
    private boolean isRemind; // 是否提醒
    private int remindType; // 提醒类型
    private String remindTime;  // 提醒时间

    public boolean isDailyRemind() {
        return isDailyRemind;
    }

    public void setDailyRemind(boolean dailyRemind) {
        isDailyRemind = dailyRemind;
    }

    public String getAheadType() {
        return aheadType;
    }

    public void setAheadType(String aheadType) {
        this.aheadType = aheadType;
    }

    public boolean isRemind() {
        return isRemind;
    }

    public void setRemind(boolean remind) {
        isRemind = remind;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * Empty text gives an empty list, but unparsable text gives null, because
     * SchoolAppletEntity.fromJson returns null on error.
     */
    public List<AheadTypeData> getAheadTypeList() {
        if (TextUtils.isEmpty(aheadType)) return new ArrayList<>();
        Type dataListType = new TypeToken<List<AheadTypeData>>() {
        }.getType();
        return SchoolAppletEntity.fromJson(this.aheadType, dataListType);

    }

    /**
     * A null or empty list leaves aheadType as it was rather than clearing it; clearing needs
     * setAheadType.
     */
    public void setAheadTypeData(List<AheadTypeData> listData) {
        if (listData == null || listData.size() == 0) return;
        this.aheadType = new Gson().toJson(listData);
    }
}

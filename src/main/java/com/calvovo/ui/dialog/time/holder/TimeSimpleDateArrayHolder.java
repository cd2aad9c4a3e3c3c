/*
 * Sets up a single minute column, 0 to 55 in steps of 5, and colours the inherited date and unit
 * pickers. Callers can then replace the column's values and select an entry by index or by value.
 * setViewDate pushes new values through setDatas, setCurIndex and reset, in that order.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.graphics.Color;

import com.calvovo.ui.dialog.api.IDialogViewArrayApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：提醒时间设置
 */
public class TimeSimpleDateArrayHolder extends TimeSimpleDateHolder implements IDialogViewArrayApi {

    public TimeSimpleDateArrayHolder(Context context, DialogDelegate viewDialogDelegate) {
        super(context, viewDialogDelegate);
    }

    public TimeSimpleDateArrayHolder(Context context) {
        super(context);
    }

    @Override
    public void initViewDate() {
        filterValueData = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            dates.add("" + i);
        }

        List<String> weeks = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            weeks.add("" + i);
        }

        List<String> month = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            month.add("" + i);
        }
        // The column ends up with 12 values (0, 5, ... 55) under the name "分钟".
        dates.clear();
        for (int i = 0; i < 60; i = i + 5) {
            dates.add("" + i);
        }
        ScrollValueData dateValue = new ScrollValueData();
        dateValue.name = "分钟";
        dateValue.value = dates;
        filterValueData.add(dateValue);
        // The colours are ARGB hex; the 1A alpha makes the dark items about 10% opaque.
        mDatesView.setmLightColor(Color.WHITE);
        mDatesView.setmDarkColor(Color.parseColor("#1AEEEEEE"));

        mUnitsView.setmLightColor(Color.parseColor("#FFFFFF"));
        mUnitsView.setmDarkColor(Color.parseColor("#1AFFFFFF"));
    }

    /**
     * 外部设置数据源
     */
    @Override
    public void setViewDate(List<String> mDatas, int curIndex) {
        // A null list is ignored. Otherwise it replaces the value of the first entry, so
        // initViewDate must have run first. The left text is cleared before reset.
        if (mDatas != null) {
            filterValueData.get(0).value = mDatas;
            setDatas(filterValueData);
            setCurIndex(curIndex);
            setLeftText("");
            reset();
        }
    }

    /**
     * 滚动到值对应的位置
     *  @param name  要选中的值
     */
    @Override
    public void setCurrentIndexByValue(String name) {
        // Any exception from scrolling is printed and not passed on.
        try {
            mDatesView.scrollToValue(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

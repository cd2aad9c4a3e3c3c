/*
 * Lets the user pick an offset of 0 to 6 hours plus a minute value on two linked pickers, and
 * reports the choice as a total number of minutes. The hour picker decides which minute list the
 * minute picker shows. When hour "0" is selected, the listener shows 5 to 55 in steps of 5. Any
 * other hour gets only 0 and 30. setDatas, setMinList, resetView and the listener all swap lists
 * through the shared curMinList. reset then loads that list and scrolls both pickers to the hour
 * and minute stored on the DialogDelegate, and getCurResult turns the selection into a ParseData.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：事件时间选择器  0   5   10  15  20  25  30  35 40 45 50 55
 */
public class TimeRemindViewClockHolder extends DefaultTimeViewHolder {

    protected PickerView mHoursView, mMinutesView;
    protected TextView mLeftTv, mCenterTv, mRightTv;
    /**
     * Marker values stored on each hour entry. The listener also compares the selected hour text
     * with MIN_VALUE_TYPE1, which matches only because the first hour is named "0" too.
     */
    public static final String MIN_VALUE_TYPE1 = "0";
    public static final String MIN_VALUE_TYPE2 = "1";
    /**
     * Hour entries built in resetView, one for each hour from "0" to "6".
     */
    protected ArrayList<ScrollValueData> filterValueData;
    /**
     * Minute choices for hour 0: filled with 5 to 55 by getMinList, or replaced through
     * setMinList.
     */
    protected List<String> perfectMinValue;
    /**
     * Minute choices for every other hour: "0" and "30".
     */
    protected List<String> portionMinValue;
    /**
     * The list handed to the minute picker; it is cleared and refilled in place rather than
     * replaced.
     */
    protected List<String> curMinList;

    public TimeRemindViewClockHolder(Context context) {
        super(context);
    }

    public TimeRemindViewClockHolder(Context context, DialogDelegate viewDialogDelegate) {
        super(context, viewDialogDelegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_remind_content, null);
    }

    /**
     * Replaces the hour entries with the names from d and rebuilds the 0/30 list. The refilled
     * curMinList reaches the minute picker only on the next reset.
     */
    @Override
    public void setDatas(List<ScrollValueData> d) {
        mHoursView.clearDateList();
        mHoursView.setDataList(transformList(d, "hours"));
        mHoursView.setSelected(0);
        curMinList.clear();
        portionMinValue.clear();
        for (int i = 0; i < 2; i++) {
            String am = String.valueOf(i * 30);
            portionMinValue.add(am);
        }
        // The list chosen depends on whether the string returned by getPosition(0) on the hour
        // picker equals "0".
        if (MIN_VALUE_TYPE1.equals(mHoursView.getPosition(0))) {
            curMinList.addAll(perfectMinValue);
        } else {
            curMinList.addAll(portionMinValue);
        }
    }

    /**
     * Refills the minute lists: the first loop gives 11 values (5, 10, ... 55), the second gives
     * "0" and "30". curMinList is left empty for the caller to fill.
     */
    private void getMinList() {
        perfectMinValue.clear();
        portionMinValue.clear();
        curMinList.clear();
        for (int i = 1; i < 12; i++) {
            String am = String.valueOf(i * 5);
            perfectMinValue.add(am);
        }
        for (int i = 0; i < 2; i++) {
            String am = String.valueOf(i * 30);
            portionMinValue.add(am);
        }
    }

    /**
     * Replaces the hour-0 minute list with perfectData. The current list is swapped too only when
     * the delegate's stored hour is 0, so any other hour keeps showing 0 and 30.
     */
    public void setMinList(List<String> perfectData) {
        if (perfectMinValue != null) {
            perfectMinValue.clear();
            perfectMinValue.addAll(perfectData);

            if (((DialogDelegate) mDelegate).mPointTypeHours == 0) {
                curMinList.clear();
                curMinList.addAll(perfectMinValue);
            }
        }
    }

    /**
     * Loads curMinList into the minute picker, then scrolls both pickers to the delegate's stored
     * hour and minute.
     */
    @Override
    public void reset() {
        super.reset();
        mMinutesView.clearDateList();
        mMinutesView.setDataList(curMinList);
        mMinutesView.setSelected(0);

        mHoursView.scrollToValue(((DialogDelegate) mDelegate).mPointTypeHours + "");
        // With no stored time, the minute picker goes to index 5, which in the 5..55 list is 30.
        if (((DialogDelegate) mDelegate).mPointTypeHours == 0 && ((DialogDelegate) mDelegate).mPointTypeMinute == 0) {
            mMinutesView.scrollToIndex(5);
        } else {
            // 向上取整到5分钟的刻度
            int trueValue = ((DialogDelegate) mDelegate).mPointTypeMinute / 5 * 5;
            // Example: minute 7 gives 7 / 5 * 5 = 5, and the remainder 2 bumps it to 10. Minute 57
            // stays at 55 because the bump is taken only below 55. Minute 30 stays 30.
            if (((DialogDelegate) mDelegate).mPointTypeMinute % 5 > 0 && ((DialogDelegate) mDelegate).mPointTypeMinute < 55) {
                trueValue += 5;
            }
            mMinutesView.scrollToValue(trueValue+"");
        }
    }

    /**
     * Finds the views in the inflated root, builds the hour entries and minute lists, loads both
     * pickers at index 0 and installs the hour listener. It relies on the lists created in
     * initData.
     */
    @Override
    protected void resetView() {
        mHoursView = (PickerView) mRoot.findViewById(R.id.hours_pv);
        mMinutesView = (PickerView) mRoot.findViewById(R.id.minutes_pv);
        mLeftTv = (TextView) mRoot.findViewById(R.id.left_tv);
        mCenterTv = (TextView) mRoot.findViewById(R.id.center_tv);
        mRightTv = (TextView) mRoot.findViewById(R.id.right_tv);

        String[] timeArray = {"0", "1", "2", "3", "4", "5", "6"};
        /** 生成小时的数据源 **/
        for (int i = 0; i < 7; i++) {
            ScrollValueData scrollValueData = new ScrollValueData();
            scrollValueData.name = timeArray[i];
            // Only hour "0" gets MIN_VALUE_TYPE1; hours 1 to 6 get MIN_VALUE_TYPE2.
            if (i == 0) {
                scrollValueData.value = MIN_VALUE_TYPE1;
            } else {
                scrollValueData.value = MIN_VALUE_TYPE2;
            }
            filterValueData.add(scrollValueData);
        }
        getMinList();
        mHoursView.setDataList(transformList(filterValueData, "hours"));
        if (MIN_VALUE_TYPE1.equals(mHoursView.getPosition(0))) {
            curMinList.addAll(perfectMinValue);
        } else {
            curMinList.addAll(portionMinValue);
        }
        mMinutesView.setDataList(curMinList);

        mHoursView.setSelected(0);
        mMinutesView.setSelected(0);

        mHoursView.setCanScroll(true);
        mMinutesView.setCanScroll(true);

        setListener();
    }

    /**
     * Each hour selection rebuilds curMinList from the selected hour text and puts the minute
     * picker back at its first entry, so a minute picked earlier is not kept.
     */
    protected void setListener() {
        mHoursView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                if (mMinutesView != null) {
                    curMinList.clear();
                    mMinutesView.clearDateList();
                    if (MIN_VALUE_TYPE1.equals(text)) {
                        curMinList.addAll(perfectMinValue);
                    } else {
                        curMinList.addAll(portionMinValue);
                    }
                    mMinutesView.setDataList(curMinList);
                    mMinutesView.setSelected(0);
                    mMinutesView.scrollToIndex(0);
                }
            }
        });
    }


    @Override
    public List<ScrollValueData> getCurResult() {
        if (mHoursView != null && mMinutesView != null) {
            // Hour "2" with minute "30" gives 2 * 60 + 30 = 150, stored as the name "150" with
            // hour 2 and minute 30.
            int result = ParseData.str2int(mHoursView.getSelect()) * 60
                    + ParseData.str2int(mMinutesView.getSelect());
            ParseData parseData = new ParseData();
            parseData.setName(result + "");
            parseData.setHour(ParseData.str2int(mHoursView.getSelect()));
            parseData.setMinute(ParseData.str2int(mMinutesView.getSelect()));
            // The inherited selectedDataList is reused and holds only the latest result. If it or
            // either picker is null, a new empty list is returned.
            if (selectedDataList != null) {
                selectedDataList.clear();
                selectedDataList.add(parseData);
                return selectedDataList;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Maps entries to their names only when flag is "hours". Any other flag, or a null list,
     * yields an empty list.
     */
    public List<String> transformList(List<ScrollValueData> mDatas, String flag) {
        List<String> newData = new ArrayList<>();
        if (mDatas != null) {
            if ("hours".equals(flag)) {
                for (int i = 0; i < mDatas.size(); i++) {
                    newData.add(mDatas.get(i).getName());
                }
            }
        }
        return newData;
    }

    /**
     * The same index goes to both the hour and the minute picker.
     */
    @Override
    public void setCurIndex(int index) {
        if (mHoursView != null && mMinutesView != null) {
            mHoursView.setSelected(index);
            mMinutesView.setSelected(index);
        }
    }

    @Override
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        setCurIndex(defaultIndex);
    }

    /**
     * The hour picker always loops; only the minute picker follows cyclic.
     */
    @Override
    public void setCyclic(boolean cyclic) {
        if (mHoursView != null && mMinutesView != null) {
            mHoursView.setCanScrollLoop(true);
            mMinutesView.setCanScrollLoop(cyclic);
        }
    }

    /**
     * Creates the lists that resetView, setDatas and the listener fill. Each is created once here
     * and afterwards only cleared and refilled.
     */
    @Override
    protected void initData() {
        super.initData();
        filterValueData = new ArrayList<>();
        perfectMinValue = new ArrayList<>();
        portionMinValue = new ArrayList<>();
        curMinList = new ArrayList<>();
    }

    /**
     * Null text is ignored, as is a call made before resetView has found the view.
     */
    public void setLeftText(String leftText) {
        if (mLeftTv != null) {
            if (leftText != null) {
                mLeftTv.setText(leftText);
            }
        }
    }

    public void setCenterText(String centerText) {
        if (mCenterTv != null) {
            if (centerText != null) {
                mCenterTv.setText(centerText);
            }
        }
    }

    public void setRightText(String rightText) {
        if (mRightTv != null) {
            if (rightText != null) {
                mRightTv.setText(rightText);
            }
        }
    }
}

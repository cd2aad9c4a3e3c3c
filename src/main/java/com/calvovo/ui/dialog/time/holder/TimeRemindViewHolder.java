/*
 * Lets the user pick a reminder offset of 0 to 6, 12, 24 or 48 hours plus minutes, with the minute
 * step read from WidgetUserInfoPref in resetView, and reports the choice as a total number of
 * minutes. The hour picker decides which minute list the minute picker shows. Hour "0" gets the
 * multiples of the step from one step up to below 60. Hours "24" and "48" get only "0". Every
 * other hour gets "0" and "30", or, after setDatas, every multiple of the step from 0. All lists
 * pass through the shared curMinList, which reset loads into the minute picker before scrolling
 * both pickers to the delegate's stored hour and minute.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：事件时间选择器
 */
public class TimeRemindViewHolder extends DefaultTimeViewHolder {

    private PickerView mHoursView, mMinutesView;
    private TextView mLeftTv, mCenterTv, mRightTv;
    public static final String MIN_VALUE_TYPE1 = "0";
    public static final String MIN_VALUE_TYPE2 = "1";
    private ArrayList<ScrollValueData> filterValueData;
    private List<String> perfectMinValue;
    private List<String> portionMinValue;
    /**
     * One-entry list, "0", shown for hours 24 and 48.
     */
    private List<String> singleMinValue;
    private List<String> curMinList;
    /**
     * Minute step read in resetView. It must be positive, since setDatas, getMinList and reset
     * divide by it, and a zero step throws ArithmeticException.
     */
    private int defaultMinValue;

    public TimeRemindViewHolder(Context context) {
        super(context);
    }

    public TimeRemindViewHolder(Context context, DialogDelegate viewDialogDelegate) {
        super(context, viewDialogDelegate);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_remind_content, null);
    }

    /**
     * Replaces the hour entries with the names from d and rebuilds the list for non-zero hours.
     * The result reaches the minute picker only on the next reset.
     */
    @Override
    public void setDatas(List<ScrollValueData> d) {
        mHoursView.clearDateList();
        mHoursView.setDataList(transformList(d, "hours"));
        mHoursView.setSelected(0);
        curMinList.clear();
        portionMinValue.clear();
        // Unlike getMinList, this uses every multiple of the step from 0: a step of 10 gives 0,
        // 10, 20, 30, 40, 50. That list then becomes current whatever hour comes first.
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            String am = String.valueOf(defaultMinValue * i);
            portionMinValue.add(am);
        }
        curMinList.addAll(portionMinValue);
    }

    /**
     * Rebuilds the three minute lists from the step and clears curMinList for the caller to fill.
     */
    private void getMinList() {
        perfectMinValue.clear();
        portionMinValue.clear();
        curMinList.clear();
        singleMinValue.clear();
        // A step of 15 gives 15, 30 and 45; a step of 5 gives 5 to 55.
        for (int i = 1; i < 60 / defaultMinValue; i++) {
            String am = String.valueOf(defaultMinValue * i);
            perfectMinValue.add(am);
        }
        for (int i = 0; i < 2; i++) {
            String am = String.valueOf(i * 30);
            portionMinValue.add(am);
        }
        singleMinValue.add("0");
    }

    /**
     * Replaces the hour-0 minute list. The current list follows only when the delegate's stored
     * hour is 0.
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

    @Override
    public void reset() {
        // Loads curMinList into the minute picker, then scrolls both pickers to the delegate's
        // stored hour and minute.
        super.reset();
        mMinutesView.clearDateList();
        mMinutesView.setDataList(curMinList);
        mMinutesView.setSelected(0);

        mHoursView.scrollToValue(((DialogDelegate) mDelegate).mPointTypeHours + "");
        // A step of 15 gives index 30 / 15 - 1 = 1, which in the 15, 30, 45 list is also 30.
        if (((DialogDelegate) mDelegate).mPointTypeHours == 0 && ((DialogDelegate) mDelegate).mPointTypeMinute == 0) {
            // Scrolls to the index of 30 in the step list. With a step of 5 in
            // the 5..55 list, index 5 is 30.
            mMinutesView.scrollToIndex(30 / defaultMinValue - 1);
        } else {
            // 按默认分钟间隔取刻度，间隔为5时向上取整
            int trueValue = ((DialogDelegate) mDelegate).mPointTypeMinute / defaultMinValue * defaultMinValue;
            // Other steps only round down: with a step of 15, minute 20 gives 15. With a step of
            // 5, minute 7 gives 10 and minute 57 stays 55.
            if (defaultMinValue == 5 && ((DialogDelegate) mDelegate).mPointTypeMinute % defaultMinValue > 0 && ((DialogDelegate) mDelegate).mPointTypeMinute < 55) {
                trueValue += 5;
            }
            mMinutesView.scrollToValue(trueValue+"");
        }
    }

    @Override
    protected void resetView() {
        // Read before the lists are built, because getMinList divides by it.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mHoursView = (PickerView) mRoot.findViewById(R.id.hours_pv);
        mMinutesView = (PickerView) mRoot.findViewById(R.id.minutes_pv);
        mLeftTv = (TextView) mRoot.findViewById(R.id.left_tv);
        mCenterTv = (TextView) mRoot.findViewById(R.id.center_tv);
        mRightTv = (TextView) mRoot.findViewById(R.id.right_tv);

        String[] timeArray = {"0", "1", "2", "3", "4", "5", "6", "12", "24", "48"};
        /** 生成小时的数据源 **/
        for (int i = 0; i < 10; i++) {
            ScrollValueData scrollValueData = new ScrollValueData();
            scrollValueData.name = timeArray[i];
            if (i == 0) {
                scrollValueData.value = MIN_VALUE_TYPE1;
            } else {
                scrollValueData.value = MIN_VALUE_TYPE2;
            }
            filterValueData.add(scrollValueData);
        }
        getMinList();
        mHoursView.setDataList(transformList(filterValueData, "hours"));
        // The 24/48 check is reached only when getPosition(0) is not "0".
        if (MIN_VALUE_TYPE1.equals(mHoursView.getPosition(0))) {
            curMinList.addAll(perfectMinValue);
        } else if ("24".equals(mHoursView.getPosition(0)) || "48".equals(mHoursView.getPosition(0))) {
            curMinList.addAll(singleMinValue);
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
     * Each hour selection picks the list from the selected hour text and puts the minute picker
     * back at its first entry, so a minute picked earlier is not kept.
     */
    private void setListener() {
        mHoursView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                if (mMinutesView != null) {
                    curMinList.clear();
                    mMinutesView.clearDateList();
                    if (MIN_VALUE_TYPE1.equals(text)) {
                        curMinList.addAll(perfectMinValue);
                    } else if ("24".equals(text) || "48".equals(text)) {
                        curMinList.addAll(singleMinValue);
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
            // Hour "24" with minute "0" gives 24 * 60 + 0 = 1440, stored as the name "1440".
            int result = ParseData.str2int(mHoursView.getSelect()) * 60
                    + ParseData.str2int(mMinutesView.getSelect());
            ParseData parseData = new ParseData();
            parseData.setName(result + "");
            parseData.setHour(ParseData.str2int(mHoursView.getSelect()));
            parseData.setMinute(ParseData.str2int(mMinutesView.getSelect()));
            // The inherited selectedDataList is reused with only the latest result. If it or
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
     * Returns names only for the "hours" flag; any other flag or a null list gives an empty list.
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

    @Override
    public void setCurIndex(int index) {
        // The same index goes to both pickers.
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

    @Override
    public void setCyclic(boolean cyclic) {
        // The hour picker always loops; only the minute picker follows cyclic.
        if (mHoursView != null && mMinutesView != null) {
            mHoursView.setCanScrollLoop(true);
            mMinutesView.setCanScrollLoop(cyclic);
        }
    }

    @Override
    protected void initData() {
        // Creates the lists once; everything else clears and refills them in place.
        super.initData();
        filterValueData = new ArrayList<>();
        perfectMinValue = new ArrayList<>();
        portionMinValue = new ArrayList<>();
        singleMinValue = new ArrayList<>();
        curMinList = new ArrayList<>();
    }

    /**
     * Null text, or a call before resetView has found the view, changes nothing.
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

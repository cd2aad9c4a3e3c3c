/*
 * Two-wheel hours and minutes picker for reminder offsets. resetView reads the minute step from
 * user preferences, binds the views and fills the hour wheel with three entries. The minute list
 * shown depends on the selected hour: "0" gives step multiples without zero, "24" or "48" give
 * only "0", and any other hour gives "0" and "30". reset applies the current minute list and
 * scrolls both wheels to the delegate's point time. getCurResult turns the selection into total
 * minutes. initData must create the lists before resetView fills them.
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

public class ClassScheduleTimeRemindViewHolder extends DefaultTimeViewHolder {
    /**
     * Compared against the selected hour string to pick the step-based minute list, and stored as
     * the value of the first hour entry.
     */
    public static final String MIN_VALUE_TYPE1 = "0";
    public static final String MIN_VALUE_TYPE2 = "1";
    private TextView mLeftTv;
    private TextView mCenterTv;
    private TextView mRightTv;
    private PickerView mHoursView;
    private PickerView mMinutesView;
    /**
     * Minute step read from preferences in resetView. It is used as a divisor, so a zero value
     * would make 60 / defaultMinValue throw ArithmeticException.
     */
    private int defaultMinValue;
    public ClassScheduleTimeRemindViewHolder(Context ctx) {
        super(ctx);
    }

    public ClassScheduleTimeRemindViewHolder(Context ctx, DialogDelegate dialogDelegate) {
        super(ctx, dialogDelegate);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_remind_content, null);
        return view;
    }

    /**
     * Replaces the hour wheel with the list's names and rebuilds portionMinValue as every step
     * multiple below 60, for example "0" to "55" (12 entries) for step 5. The minute wheel only
     * shows this after the next reset.
     */
    @Override
    public void setDatas(List<ScrollValueData> list) {
        mHoursView.clearDateList();
        mHoursView.setDataList(transformList(list, "hours"));
        mHoursView.setSelected(0);
        //默认显示全部分钟信息
        curMinList.clear();
        portionMinValue.clear();
        for (int i = 0; i < (60 / defaultMinValue); i++) {
            String min = String.valueOf(i * defaultMinValue);
            portionMinValue.add(min);
        }
        curMinList.addAll(portionMinValue);
    }

    @Override
    public void reset() {
        super.reset();
        mMinutesView.clearDateList();
        mMinutesView.setDataList(curMinList);
        mMinutesView.setSelected(0);
        // The hour wheel is positioned from the delegate's point hour, and the minute value is
        // then chosen from the point time.
        mHoursView.scrollToValue(mDelegate.mPointTypeHours + "");
        // With no point time set, the minute wheel lands on one step, for example "5" for step 5.
        if(mDelegate.mPointTypeHours ==0 && mDelegate.mPointTypeMinute ==0){
            mMinutesView.scrollToValue(defaultMinValue + "");
        }else{
            int defaultMinutes;
            // Rounds the minute down to a step multiple, then for step 5 rounds up to the next one
            // when there is a remainder. For example, minute 17 becomes 15 and then 20. Minute 57
            // stays at 55 because the round-up needs minutes below 55, and step 10 turns 17 into
            // 10.
            defaultMinutes = (mDelegate.mPointTypeMinute / defaultMinValue * defaultMinValue);
            if(defaultMinValue == 5 && (mDelegate.mPointTypeMinute % defaultMinValue) > 0 && mDelegate.mPointTypeMinute < 55){
                defaultMinutes += 5;
            }
            mMinutesView.scrollToValue(defaultMinutes + "");
        }
    }

    @Override
    protected void resetView() {
        WidgetUserInfoPref widgetUserInfoPref = WidgetUserInfoPref.getInstance(BaseApplication.getInstance());
        defaultMinValue = widgetUserInfoPref.getDefautlMinValue();
        mHoursView = (PickerView) mRoot.findViewById(R.id.hours_pv);
        mMinutesView = (PickerView) mRoot.findViewById(R.id.minutes_pv);
        mLeftTv = (TextView) mRoot.findViewById(R.id.left_tv);
        mCenterTv = (TextView) mRoot.findViewById(R.id.center_tv);
        mRightTv = (TextView) mRoot.findViewById(R.id.right_tv);
        /** 当前数据 */
        String[] names = new String[]{"0","1","2"};
        for (int i = 0; i < 3; i++) {
            ScrollValueData valueData = new ScrollValueData();
            valueData.name = names[i];
            if (i == 0) {
                valueData.value = MIN_VALUE_TYPE1;
            } else {
                valueData.value = MIN_VALUE_TYPE2;
            }
            filterValueData.add(valueData);
        }
        getMinList();
        List<String> hoursList = transformList(filterValueData, "hours");
        mHoursView.setDataList(hoursList);
        // Picks the starting minute list with the same hour rule as the selection listener, so the
        // first display matches what a scroll to that hour would show.
        if (MIN_VALUE_TYPE1.equals(mHoursView.getPosition(0))) {
            curMinList.addAll(perfectMinValue);
        }else if("24".equals(mHoursView.getPosition(0)) ||
                "48".equals(mHoursView.getPosition(0))){
            curMinList.addAll(singleMinValue);
        }else{
            curMinList.addAll(portionMinValue);
        }
        mMinutesView.setDataList(curMinList);
        mHoursView.setSelected(0);
        mMinutesView.setSelected(0);

        mHoursView.setCanScroll(true);
        mMinutesView.setCanScroll(true);
        setListener();
    }

    private void setListener() {
        mHoursView.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String hours) {
                // Each hour change swaps the minute list and jumps back to index 0, so a minute
                // chosen under another hour is not kept.
                if (null != mMinutesView) {
                    curMinList.clear();
                    mMinutesView.clearDateList();
                    if (MIN_VALUE_TYPE1.equals(hours)) {
                        curMinList.addAll(perfectMinValue);
                    }else if("24".equals(hours) ||
                            "48".equals(hours)){
                        curMinList.addAll(singleMinValue);
                    }else{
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
        if (null != mHoursView && null != mMinutesView) {
            // Total minutes from the two wheels. For example, hour "1" and minute "30" give the
            // name "90", and the hour and minute are also stored on their own.
            String name = "" + (ParseData.str2int(mHoursView.getSelect()) * 60 + ParseData.str2int(mMinutesView.getSelect()));
            ParseData parseData = new ParseData();
            parseData.setName(name);
            parseData.setHour(ParseData.str2int(mHoursView.getSelect()));
            parseData.setMinute(ParseData.str2int(mMinutesView.getSelect()));
            // selectedDataList is reused, cleared and left with one entry. When it or a wheel is
            // missing, a new empty list is returned instead.
            if (null != selectedDataList) {
                selectedDataList.clear();
                selectedDataList.add(parseData);
                return selectedDataList;
            }
        }
        return new ArrayList<>();
    }

    private void getMinList() {
        perfectMinValue.clear();
        portionMinValue.clear();
        curMinList.clear();
        singleMinValue.clear();
        // Starts at 1, so the step list leaves out 0: step 5 gives "5" to "55" (11 entries). The
        // half-hour list is "0" and "30", and the whole-hour list is just "0". curMinList is
        // emptied so the caller can refill it.
        for (int i = 1; i < (60 / defaultMinValue); i++) {
            String min = String.valueOf(i * defaultMinValue);
            perfectMinValue.add(min);
        }
        for (int i = 0; i < 2; i++) {
            String min = String.valueOf(i * 30);
            portionMinValue.add(min);
        }
        singleMinValue.add(0 + "");
    }


    /**
     * Only the "hours" type produces output, as the entries' names in order; any other type
     * returns an empty list.
     */
    public List<String> transformList(List<ScrollValueData> list, String type) {
        List<String> retList = new ArrayList<>();
        if (null != list) {
            if ("hours".equals(type)) {
                for (int i = 0; i < list.size(); i++) {
                    retList.add(list.get(i).getName());
                }
            }
        }
        return retList;
    }

    /**
     * Replaces the step-based list. The current list follows it only when the delegate's point
     * hour is 0, and the minute wheel shows the change only after reset.
     */
    public void setMinList(List<String> minList) {
        if (null != perfectMinValue) {
            perfectMinValue.clear();
            perfectMinValue.addAll(minList);
            if(mDelegate.mPointTypeHours == 0) {
                curMinList.clear();
                curMinList.addAll(perfectMinValue);
            }
        }
    }

    @Override
    public void setCurIndex(int index) {
        // The same index is applied to both wheels.
        if (null != mHoursView && null != mMinutesView) {
            mHoursView.setSelected(index);
            mMinutesView.setSelected(index);
        }
    }

    @Override
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        setCurIndex(this.defaultIndex);
    }

    @Override
    public void setCyclic(boolean canEdit) {
        if (null != mHoursView && null != mMinutesView) {
            // The hour wheel always loops, and only the minute wheel follows the flag.
            mHoursView.setCanScrollLoop(true);
            mMinutesView.setCanScrollLoop(canEdit);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        filterValueData = new ArrayList<>();
        perfectMinValue = new ArrayList<>();
        portionMinValue = new ArrayList<>();
        singleMinValue = new ArrayList<>();
        curMinList = new ArrayList<>();
    }

    public void setLeftText(String start){
        // Ignored before resetView binds the view, and for null text.
        if(mLeftTv != null && start != null){
            mLeftTv.setText(start);
        }
    }
    public void setCenterText(String center){
        if(mCenterTv != null && center != null){
            mCenterTv.setText(center);
        }
    }
    public void setRightText(String end){
        if(mRightTv != null && end != null){
            mRightTv.setText(end);
        }
    }

    /**
     * Step multiples from one step up to below 60, shown when hour "0" is selected; setMinList can
     * replace them.
     */
    private  List<String> perfectMinValue;
    private  List<String> portionMinValue;  //半个小时单位
    private  List<String> singleMinValue;   //只有整点
    /**
     * Minute list currently backing the minute wheel, refilled from one of the three lists above.
     */
    private List<String> curMinList;
    /** 当前滚轮数据 */
    private ArrayList<ScrollValueData> filterValueData;
}

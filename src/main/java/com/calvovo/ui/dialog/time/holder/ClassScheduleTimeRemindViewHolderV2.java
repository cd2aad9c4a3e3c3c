/*
 * Builds a two-wheel hour-and-minute picker: an hour wheel offering 0, 1 and 2, and a minute wheel
 * whose choices depend on the selected hour. resetView reads the minute step from
 * WidgetUserInfoPref before getMinList runs, because getMinList needs the step to fill three
 * candidate minute lists. curMinList holds whichever of those lists backs the minute wheel, and
 * the hour listener, reset and setMinList each refill it. reset also reads the delegate's
 * mPointTypeHours and mPointTypeMinute to pre-scroll both wheels. getCurResult folds the two
 * selections into a single minute count.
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

public class ClassScheduleTimeRemindViewHolderV2 extends DefaultTimeViewHolder {

    public final static String MIN_VALUE_TYPE1 = "0";
    public final static String MIN_VALUE_TYPE2 = "1";
    private PickerView mHoursView;
    private PickerView mMinutesView;
    private TextView mLeftTv;
    private TextView mCenterTv;
    private TextView mRightTv;

    private ArrayList<ScrollValueData> filterValueData;
    private List<String> perfectMinValue;//multiples of defaultMinValue below 60
    private List<String> portionMinValue;//（半小时）->（0，30）
    private List<String> singleMinValue;//(一天 或 两天)->(0)
    /**
     * Backing list handed to the minute wheel; callers clear it and refill it from one of the
     * three lists above.
     */
    private List<String> curMinList;

    /**
     * Minute step read from preferences in resetView; it must be positive because getMinList
     * divides 60 by it.
     */
    private int defaultMinValue;

    public ClassScheduleTimeRemindViewHolderV2(Context context){
        super(context);
    }

    public ClassScheduleTimeRemindViewHolderV2(Context context, DialogDelegate dialogDelegate){
        super(context,dialogDelegate);
    }

    @Override
    protected void initData(){
        super.initData();
        filterValueData = new ArrayList<>();
        perfectMinValue = new ArrayList<>();
        portionMinValue = new ArrayList<>();
        singleMinValue = new ArrayList<>();
        curMinList = new ArrayList<>();
    }

    @Override
    protected View initView(){
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_remind_content , null);
    }

    @Override
    public void setDatas(List<ScrollValueData> scrollValDatas){
        // Hour entries become the names of scrollValDatas and every minute list is rebuilt through
        // getMinList; the minute wheel's data is only reassigned later, by reset or the hour
        // listener.
        mHoursView.clearDateList();
        mHoursView.setDataList(transformList(scrollValDatas , "hours"));
        mHoursView.setSelected(0);

        //重置分钟数据
        curMinList.clear();
        portionMinValue.clear();
        getMinList();
    }

    private void getMinList(){
        perfectMinValue.clear();
        portionMinValue.clear();
        curMinList.clear();
        singleMinValue.clear();

        // Multiples of the step from one step up to, but not including, 60. A step of 5 gives
        // 5..55 (11 entries) and a step of 15 gives 15, 30, 45; 0 is never in this list.
        for(int i = 1; i < 60 / defaultMinValue;i++){
            String minutes = String.valueOf(i * defaultMinValue);
            perfectMinValue.add(minutes);
        }

        // Half-hour choices "0" and "30".
        for (int j = 0; j < 2; j++) {
            String minutes1 = String.valueOf(j * 30);
            portionMinValue.add(minutes1);
        }

        singleMinValue.add("0");
    }


    /**
     * Replaces the step-derived minutes with caller-supplied ones. curMinList follows only when
     * the delegate's hour is 0, which is when the minute wheel shows this list; the wheel sees the
     * change once reset or an hour selection calls setDataList.
     */
    public void setMinList(List<String> datas){
        if(perfectMinValue != null){
            perfectMinValue.clear();
            perfectMinValue.addAll(datas);
            if (((DialogDelegate) mDelegate).mPointTypeHours == 0) {
                curMinList.clear();
                curMinList.addAll(perfectMinValue);
            }
        }
    }

    @Override
    public void reset(){
        super.reset();
        mMinutesView.clearDateList();

        // Hour 0 uses the step list; any other stored hour uses the half-hour list.
        if (((DialogDelegate) mDelegate).mPointTypeHours == 0) {
            curMinList.clear();
            curMinList.addAll(perfectMinValue);

        } else {
            curMinList.clear();
            curMinList.addAll(portionMinValue);
        }

        mMinutesView.setDataList(curMinList);

        mMinutesView.setSelected(0);

        mHoursView.scrollToValue(""+((DialogDelegate) mDelegate).mPointTypeHours);
        // Hour 0 with minute 0 jumps to the first entry, because 0 is absent from the step list.
        if (((DialogDelegate) mDelegate).mPointTypeHours == 0 && ((DialogDelegate) mDelegate).mPointTypeMinute == 0) {
            mMinutesView.scrollToIndex(0);
        } else {
            // Floors the stored minute to the step. With a step of 5, any remainder rounds up
            // instead, unless the minute is 55 or more, since 60 is not on the wheel. Minute 17
            // with step 5 gives 15 and then 20; minute 57 stays at 55; minute 20 with step 15
            // floors to 15.
            int curMinute = ((DialogDelegate) mDelegate).mPointTypeMinute / defaultMinValue * defaultMinValue;
            if(defaultMinValue == 5 && ((DialogDelegate) mDelegate).mPointTypeMinute % defaultMinValue > 0 && ((DialogDelegate) mDelegate).mPointTypeMinute < 55){
                curMinute += 5;
            }
            mMinutesView.scrollToValue(""+curMinute);
        }
    }

    @Override
    protected void resetView(){
        // Step is read first because getMinList below builds the step list from it.
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mHoursView = (PickerView) mRoot.findViewById(R.id.hours_pv);
        mMinutesView = (PickerView) mRoot.findViewById(R.id.minutes_pv);
        mLeftTv = (TextView) mRoot.findViewById(R.id.left_tv);
        mCenterTv = (TextView) mRoot.findViewById(R.id.center_tv);
        mRightTv = (TextView) mRoot.findViewById(R.id.right_tv);

        // Hour names 0 to 2. The value field is "0" for the first and "1" for the rest, but
        // transformList reads only the names.
        String[] hours = {"0","1","2"};
        for (int i = 0; i < hours.length; i++) {
            ScrollValueData data = new ScrollValueData();
            data.name = hours[i];
            if(i == 0){
                data.value = "0";
            }else{
                data.value = "1";
            }
            filterValueData.add(data);
        }

        getMinList();
        mHoursView.setDataList(transformList(filterValueData , "hours"));

        // Seeds the minute wheel from the hour wheel's entry at position 0, using the same rule as
        // the hour listener.
        if("0".equals(mHoursView.getPosition(0))){
            curMinList.addAll(perfectMinValue);
        }else if("24".equals(mHoursView.getPosition(0)) || "48".equals(mHoursView.getPosition(0))){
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
        mHoursView.setOnSelectListener(new PickerView.OnSelectListener(){
            @Override
            public void onSelect(View view,String hour){
                // Any hour change rebuilds the minute wheel: "0" gets the step list, "24" or "48"
                // get only "0", and every other hour gets "0" and "30". The wheel then returns to
                // its first entry.
                if (mMinutesView != null) {
                    curMinList.clear();
                    mMinutesView.clearDateList();

                    if("0".equals(hour)){
                        curMinList.addAll(perfectMinValue);
                    }else if("24".equals(hour) || "48".equals(hour)){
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
    public List<ScrollValueData> getCurResult(){
        if (mHoursView != null && mMinutesView != null) {
            // Total minutes: hour 1 with minute 30 gives 1*60+30 = 90, stored as the name
            // alongside the separate hour and minute.
            int result = ParseData.str2int(mHoursView.getSelect()) * 60 + ParseData.str2int(mMinutesView.getSelect());
            ParseData parseData = new ParseData();
            parseData.setName(result + "");
            parseData.setHour(ParseData.str2int(mHoursView.getSelect()));
            parseData.setMinute(ParseData.str2int(mMinutesView.getSelect()));
            // The base holder's selectedDataList is cleared, refilled and returned; when it is
            // null, a new empty list is returned instead.
            if (selectedDataList != null) {
                selectedDataList.clear();
                selectedDataList.add(parseData);
            } else {
                return new ArrayList<ScrollValueData>();
            }
            return selectedDataList;
        }
        return new ArrayList<ScrollValueData>();
    }

    /**
     * Only the "hours" type yields entries, one name per item; any other type, or a null list,
     * returns an empty list.
     */
    public List<String> transformList(List<ScrollValueData> scrollValDatas , String type) {
        List<String> dataList = new ArrayList<String>();
        if (scrollValDatas != null) {
            if ("hours".equals(type)) {
                for (int i = 0; i < scrollValDatas.size(); i++) {
                    dataList.add(scrollValDatas.get(i).getName());
                }
            }
        }
        return dataList;
    }

    @Override
    public void setCurIndex(int defaultIndex){
        // Both wheels receive the same index; nothing happens before resetView has found them.
        if (mHoursView != null && mMinutesView != null) {
            mHoursView.setSelected(defaultIndex);
            mMinutesView.setSelected(defaultIndex);
        }
    }

    @Override
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        setCurIndex(defaultIndex);
    }

    @Override
    public void setCyclic(boolean isCyclic) {
        if (mHoursView != null && mMinutesView != null) {
            // The hour wheel always loops; only the minute wheel follows isCyclic.
            mHoursView.setCanScrollLoop(true);
            mMinutesView.setCanScrollLoop(isCyclic);
        }
    }

    public void setLeftText(String leftText) {
        // Null text is ignored, as is a call made before resetView finds the view; the center and
        // right setters behave the same way.
        if (mLeftTv != null && leftText != null) {
            mLeftTv.setText(leftText);
        }
    }

    public void setCenterText(String centerText) {
        if (mCenterTv != null && centerText != null) {
            mCenterTv.setText(centerText);
        }
    }

    public void setRightText(String rightText) {
        if (mRightTv != null && rightText != null) {
            mRightTv.setText(rightText);
        }
    }
}

/*
 * Drives a two-wheel picker in which one wheel lists unit names and the other lists the numbers
 * that belong to the selected unit. initViewDate builds the unit-to-numbers table in
 * filterValueData and passes it to setDatas, which fills both wheels. Picking a unit calls
 * updateNumView, which reloads the number wheel from mDatas at the same position. setViewDate
 * restores an earlier selection, either from a string decoded by ParseUtil or from the bean's
 * date-times. getCurResult packs the two current selections into one ParseData. The pickers found
 * in resetView, the lists made in initData and the table made in initViewDate are used later
 * without null checks, so those methods must run first.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * @Description: 天周月单位选择
 */
public class TimeSimpleDateHolder extends DefaultTimeViewHolder implements IDialogViewApi<IDateTimeBean, List<ScrollValueData>> {


    /**
     * Number wheel; its contents are replaced whenever the selected unit changes.
     */
    protected PickerView mDatesView;
    /**
     * Unit wheel; its selected position is used as the index into mDatas.
     */
    protected PickerView mUnitsView;

    /**
     * Names shown on the unit wheel, rebuilt by setDatas; setRightText shrinks it to a single
     * entry.
     */
    private List<String> unitsList;
    /**
     * Backing list for the number wheel, cleared and refilled in place rather than replaced.
     */
    protected List<String> numList;
    public String leftText;
    public String rightText;
    /**
     * Unit table built by initViewDate; setViewDate overwrites the value of entry 0 with a
     * computed day range.
     */
    protected List<ScrollValueData> filterValueData;

    /**
     * Holds the entries from the last non-empty setDatas call, in the same order as the unit
     * wheel's positions.
     */
    private List<ScrollValueData> mDatas;


    /**
     * Tip label that shows leftText, or is hidden when there is none.
     */
    private android.widget.TextView mTipsView;

    public TimeSimpleDateHolder(Context context) {
        super(context);
    }


    public TimeSimpleDateHolder(Context context, DialogDelegate dialogDelegate) {
        super(context, dialogDelegate);
    }



    @Override
    protected View initView() {
        // The layout depends on the dialog type, and any other type falls back to the first
        // layout.
        if (DialogType.LIT_PG_MENSES_FILTER_TIME_DATE_DAY == mDelegate.type) {
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_simple_date_content, null);
        } else if (DialogType.VIEW_LIT_PG_MENSES_FILTER_TIME_DATE_DAY == mDelegate.type) {
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_simple_date_content2, null);
        }
        else if (DialogType.VIEW_LIT_PG_FILTER_TIME_MIN == mDelegate.type) {
            return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_simple_date_content3, null);
        }
        return LayoutInflater.from(mContext).inflate(R.layout.dialog_time_simple_date_content, null);
    }

    @Override
    protected void resetView() {
        this.mUnitsView = (PickerView) mRoot.findViewById(R.id.unit_pv);
        this.mDatesView = (PickerView) mRoot.findViewById(R.id.num_pv);
        this.mTipsView = (TextView) mRoot.findViewById(R.id.data_tv);
        mUnitsView.setCanScroll(true);
        mDatesView.setCanScroll(true);
        // Changing the unit reloads the number wheel so that it matches the new unit.
        mUnitsView.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String selected) {
                updateNumView();
            }
        });
    }

    /**
     * Copies the value list of the mDatas entry at the unit wheel's position into numList and
     * selects the first number. For example, position 1 of the three-unit table loads "1" to "6".
     * The entry's value must be a List of strings for the cast to hold.
     */
    private void updateNumView() {
        if (mDatesView == null || mUnitsView == null) {
            return;
        }
        int selectPosition = mUnitsView.getSelectPosition();
        numList.clear();
        numList.addAll((List<String>) mDatas.get(selectPosition).getValue());
        mDatesView.clearDateList();
        mDatesView.setDataList(numList);
        mDatesView.setSelected(0);
    }
    @Override
    protected void initData() {
        // The two lists start empty here; setDatas and updateNumView call methods on them
        // directly.
        super.initData();
        mDatas = new ArrayList<>();
        numList = new ArrayList<>();
    }

    /**
     * Hides the tip only for FILTER_TIME_DATE_DAY. INVISIBLE keeps the label's space, so the
     * layout does not shift.
     */
    public void updateView(DialogType type) {
        if (this.mTipsView == null) {
            return;
        }
        if (type == DialogType.FILTER_TIME_DATE_DAY) {
            mTipsView.setVisibility(View.INVISIBLE);
        } else {
            mTipsView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setDatas(List<ScrollValueData> valueData) {
        // Null or empty input leaves both wheels and mDatas as they were.
        if (valueData == null || valueData.isEmpty()) {
            return;
        }
        mDatas.clear();
        mDatas.addAll(valueData);
        if (mUnitsView != null) {
            // The unit wheel gets the entry names in order, and its first entry is selected.
            this.unitsList = transformList(valueData);
            mUnitsView.clearDateList();
            mUnitsView.setDataList(unitsList);
            mUnitsView.setSelected(0);
        }

        // Fills the number wheel from entry 0 to match the unit selected at index 0. This step is
        // skipped when that entry's value is not a List.
        if (mDatesView != null &&mDatas!=null &&  mDatas.get(0)!=null && mDatas.get(0).getValue() instanceof List) {
            numList.clear();
            numList.addAll((List<String>) mDatas.get(0).getValue());
            mDatesView.clearDateList();
            mDatesView.setDataList(numList);
            mDatesView.setSelected(0);
        }
    }





    @Override
    public List<String> transformList(List<ScrollValueData> valueData) {
        List<String> unitsList = new ArrayList<>();
        if (valueData == null) {
            return unitsList;
        }
        for (int j = 0; j < valueData.size(); j++) {
            unitsList.add(valueData.get(j).getName());
        }
        return unitsList;
    }

    @Override
    public List<ScrollValueData> getCurResult() {
        if (mDatesView == null || mUnitsView == null) {
            return new ArrayList<>();
        }
        // The result name is "number/unit"; for example, number "5" with the unit named U gives
        // "5/U".
        StringBuilder builder = new StringBuilder();
        builder.append(mDatesView.getSelect())
                .append("/")
                .append(mUnitsView.getSelect());

        ParseData data = new ParseData();
        data.setName(builder.toString());
        data.setNum(ParseData.str2int(mDatesView.getSelect()));
        data.setUnit(mUnitsView.getSelect());
        // The unit text is always mapped under FILTER_TIME_DATE_SIMPLE, whatever mDelegate.type
        // is.
        data.setValue(ParseUtil.parseUnit(DialogType.FILTER_TIME_DATE_SIMPLE, mUnitsView.getSelect()));
        // The inherited list is reused: it is cleared, given exactly one item and returned itself,
        // so callers share it.
        if (selectedDataList == null) {
            return new ArrayList<>();
        }
        selectedDataList.clear();
        selectedDataList.add(data);
        return selectedDataList;
    }


    /**
     * An index moves only the number wheel; the unit wheel keeps its position.
     */
    @Override
    public void setCurIndex(int index) {
        if (mDatesView != null) {
            mDatesView.scrollToIndex(index);
        }
    }

    @Override
    public void setCurIndex(String value) {
        if (mDatesView != null) {
            mDatesView.scrollToValue(value);
        }
    }

    /**
     * Stores the default for later use, then scrolls the number wheel to it at once.
     */
    @Override
    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
        setCurIndex(defaultIndex);
    }


    @Override
    public void reset() {
        super.reset();
    }

    /**
     * Non-empty text is stored and shown; empty or null text clears the field and hides the label.
     */
    public void setLeftText(String leftText) {
        if (!TextUtils.isEmpty(leftText)) {
            this.leftText = leftText;
            mTipsView.setVisibility(View.VISIBLE);
            mTipsView.setText(this.leftText);
        } else {
            this.leftText = null;
            mTipsView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Non-empty text replaces every unit with this one string, so the unit wheel then offers one
     * fixed entry. unitsList must already exist, and setDatas creates it when the unit wheel is
     * present. Empty text clears only the field and leaves the wheel as it is.
     */
    public void setRightText(String rightText) {
        if (!TextUtils.isEmpty(rightText)) {
            this.rightText = rightText;
            mTipsView.setText(leftText);
            if (mUnitsView != null) {
                unitsList.clear();
                unitsList.add(rightText);
                mUnitsView.clearDateList();
                mUnitsView.setDataList(unitsList);
                mUnitsView.setSelected(0);
            }
        } else {
            this.rightText = null;
        }
    }


    public void setCurUnitsValue(String type) {
        if (mUnitsView != null) {
            // ParseUtil turns the type into a unit label and the unit wheel scrolls to it; the
            // number wheel is then reloaded for the unit now selected.
            mUnitsView.scrollToValue(ParseUtil.parseUnit2Type(DialogType.FILTER_TIME_DATE_SIMPLE, type));
            updateNumView();
        }
    }



    /**
     * Restores a selection along one of two paths: a non-point-type string decoded by ParseUtil,
     * or the bean's start, end and selected date-times. reset always runs afterwards.
     */
    @Override
    public void setViewDate(IDateTimeBean date) {
        if (date != null) {
            if (date.getData() != null && date.getData() instanceof String) {
                String value = (String) date.getData();
                if (!TextUtils.isEmpty(value)) {
                    //根据传入的标识获取默认值
                    if (!TimeSelectUtils.isPointType(value)) {
                        // The decoded data gives a start and end day; the number wheel gets that
                        // range inclusive, so 3 and 7 give "3" to "7".
                        ParseData data = ParseUtil.parse(mDelegate.type, value);
                        if (data != null) {
                            List<String> listTemp = new ArrayList<>();

                            int day = 0;
                            for (day = data.getStartDay(); day <= data.getEndDay(); day++) {
                                listTemp.add(day + "");
                            }
                            // setDatas resets both wheels to their first entries, so the labels
                            // and the scroll to the decoded index must follow it.
                            filterValueData.get(0).value = (listTemp);
                            setDatas(filterValueData);
                            setLeftText(data.getStart());
                            setRightText(data.getEnd());

                            setCurIndex(data.getCurIndex());
                        }
                    }
                }
            }
            else
            {
                DateTime selDateTime = date.getDateTime();
                DateTime startDateTime = date.getStartDateTime();
                DateTime endDateTime = date.getEndDateTime();
                // For types other than FILTER_TIME_DATE_SIMPLE, the number wheel becomes the
                // start-to-end day-of-month range. For example, start on the 10th and end on the
                // 14th give "10" to "14", and then the selected day is scrolled to.
                if (DialogType.FILTER_TIME_DATE_SIMPLE != mDelegate.type) {
                    if (this instanceof TimeSimpleDateHolder) {
                        List<String> listTemp = new ArrayList<>();
                        for (int day = startDateTime.getDayOfMonth(); day <= endDateTime.getDayOfMonth(); day++) {
                            listTemp.add( "" + day);
                        }
                        this.filterValueData.get(0).value = (listTemp);
                        setDatas(this.filterValueData);
                    }

                    setLeftText(date.getStart());
                    setRightText(date.getEnd());
                    setCurIndex("" + selDateTime.getDayOfMonth());
                } else {
                    if (this instanceof TimeSimpleDateHolder) {
                        // For the simple type, the end date's day-of-month text is passed as the
                        // unit type, and then the number wheel is scrolled to the selected day.
                        setCurUnitsValue("" + endDateTime.getDayOfMonth());
                    }
                    setCurIndex("" + selDateTime.getDayOfMonth());
                }


            }
            reset();
        }
    }
    /**
     * Builds the unit table: one unit holding 1 to 30 for other types, or three units holding 1 to
     * 30, 1 to 6 and 1 to 12 for FILTER_TIME_DATE_SIMPLE. It then styles both wheels and loads
     * them, so resetView must have found the pickers first.
     */
    public void initViewDate() {


        filterValueData = new ArrayList<>();

        List<String> listTemp = new ArrayList<>();
        for (int day = 1; day <= 30; day++) {
            listTemp.add( "" + day);
        }

        List<String> listTemp2 = new ArrayList<>();
        for (int day = 1; day <= 6; day++) {
            listTemp2.add( "" + day);
        }

        List<String> listTemp3 = new ArrayList<>();
        for (int day = 1; day <= 12; day++) {
            listTemp3.add( "" + day);
        }

        if (DialogType.FILTER_TIME_DATE_SIMPLE != this.mDelegate.type) {
            ScrollValueData data = new ScrollValueData();
            data.name = "天";
            data.value = listTemp;
            filterValueData.add(data);
        } else {
            String saarray[] = {"天"
                    , "周"
                    , "月"};
            for (int i = 0; i < 3; i++) {
                ScrollValueData data = new ScrollValueData();
                data.name = saarray[i];
                if (i == 0) {
                    data.value = listTemp;
                }
                if (i == 1) {
                    data.value = listTemp2;
                }

                if (i == 2) {
                    data.value = listTemp3;
                }
                filterValueData.add(data);
            }
        }

        this.mDatesView.setmLightColor(Color.WHITE);
        // #1AFFFFFF is white at alpha 0x1A (about 10% opacity), used for the entries that are not
        // selected.
        this.mDatesView.setmDarkColor(Color.parseColor("#1AFFFFFF"));

        this.mUnitsView.setmLightColor(Color.WHITE);
        this.mUnitsView.setmDarkColor(Color.parseColor("#1AFFFFFF"));

        // Looping is turned off, so the wheels stop at their first and last entries.
        this.mDatesView.setCanScrollLoop(false);
        this.mUnitsView.setCanScrollLoop(false);


        setDatas(filterValueData);

    }
    /**
     * Applies the same loop setting to both wheels.
     */
    @Override
    public void setCanScrollLoop(boolean isLoop) {
        this.mDatesView.setCanScrollLoop(isLoop);
        this.mUnitsView.setCanScrollLoop(isLoop);
    }



}

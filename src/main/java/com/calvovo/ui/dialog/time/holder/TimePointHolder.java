/*
 * Lets the user pick a single time or a start-to-end time range with four wheel pickers, and
 * reports the choice as one ParseData. resetView fills the wheels: hours 0–23, minutes in steps of
 * the user's preferred interval, and end hours up to 47 unless the dialog type is
 * LIT_PG_FILTER_TIME_POINT_ALL_CLASS. reset then scrolls the wheels to the times held on the
 * shared DialogDelegate and shows or hides the end wheels by its show type. Each wheel change
 * calls changeMin, which recomputes a duration label and enables or greys the header's right
 * action through HeaderViewListener. getCurResult reads the selected strings back into the base
 * class's selectedDataList.
 */
package com.calvovo.ui.dialog.time.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.TimeUtils;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogSettingApi;
import com.calvovo.ui.dialog.api.IDialogViewApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.holder.DefaultTimeViewHolder;
import com.calvovo.ui.dialog.bean.IDateTimeBean;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.bean.ScrollValueData;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.calvovo.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Reads and writes time fields on its delegate cast to DialogDelegate, so the delegate given to it
 * must be one.
 */
public class TimePointHolder extends DefaultTimeViewHolder implements IDialogViewApi<IDateTimeBean, List<ScrollValueData>>, IDialogSettingApi {
    /**
     * 起始小时选择器
     */
    private PickerView mStartHoursPV;
    /**
     * 结束小时选择器
     */
    private PickerView mEndHoursPV;
    /**
     *起始分钟选择其
     */
    private PickerView mStartMinutesPV;

    /**
     * 结束分钟选择其
     */
    private PickerView mEndMinutesPV;

    private ArrayList<ScrollValueData> mDatas;
    /**
     * 持续时长
     */
    private TextView durationTv;

    /**
     * 小时,左边数据列表
     */
    private List<String> mHourUnits;
    /**
     * 分钟,左边数据列表
     */
    private List<String> mMinuteUnits;

    /**
     * 小时,右边数据列表
     */
    private List<String> mHourEndUnits;

    /**
     * 分钟,右边数据列表
     */
    private List<String> mMinuteEndUnits;

    /**
     * 时间的连接线
     */
    private TextView mTipsView;
    /**
     * May stay null; every use in changeMin checks for null first.
     */
    public HeaderViewListener headerViewListener;
    /**
     * Hours pickerview 起始位置
     */
    private int hoursIndex;
    /**
     * Min pickerview 起始位置
     */
    private int minuteIndex;
    /**
     * Hours pickerview 结束位置
     */
    private int hoursEndIndex;
    /**
     * Min pickerview 结束位置
     */
    private int minuteEndIndex;

    /**
     * Captured only once: after changeLayout(false) the start wheels carry the weighted params, so
     * reading them again on a later reset would lose the originals.
     */
    private LinearLayout.LayoutParams originStartHourLP;
    private LinearLayout.LayoutParams originStartMinuteLP;
    /**
     * Used when only the start time is shown: zero width with weight 1 so the two start wheels
     * split the row evenly, keeping the original height and the minute wheel's left margin.
     */
    private LinearLayout.LayoutParams notTypePointStartHourLP;
    private LinearLayout.LayoutParams notTypePointStartMinuteLP;
    /**
     * Minute step read from user preferences in resetView; it must be positive, since the minute
     * lists are built with 60 / defaultMinValue entries.
     */
    private int defaultMinValue;


    public TimePointHolder(Context context) {
        super(context);
    }

    public TimePointHolder(Context context, DialogDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected View initView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_point_contnet, null);
        return root;
    }

    @Override
    protected void resetView() {
        defaultMinValue = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getDefautlMinValue();
        mStartHoursPV = mRoot.findViewById(R.id.hours_start_pv);
        mStartMinutesPV = mRoot.findViewById(R.id.minutes_start_pv);
        mEndHoursPV = mRoot.findViewById(R.id.hours_end_pv);
        mEndMinutesPV = mRoot.findViewById(R.id.minutes_end_pv);
        mTipsView = mRoot.findViewById(R.id.time_tips);
        durationTv = mRoot.findViewById(R.id.duration_tv);
        // The null check keeps the first layout params from the inflated layout, not the weighted
        // ones changeLayout(false) may have installed since.
        if (originStartHourLP == null) {
            originStartHourLP = (LinearLayout.LayoutParams) mStartHoursPV.getLayoutParams();
            originStartMinuteLP = (LinearLayout.LayoutParams) mStartMinutesPV.getLayoutParams();
        }
        notTypePointStartHourLP = new LinearLayout.LayoutParams(0, originStartHourLP.height);
        notTypePointStartHourLP.weight = 1.0f;
        notTypePointStartMinuteLP = new LinearLayout.LayoutParams(0, originStartMinuteLP.height);
        notTypePointStartMinuteLP.weight = 1.0f;
        notTypePointStartMinuteLP.leftMargin = originStartMinuteLP.leftMargin;
        //滚轮可滚动
        mStartHoursPV.setCanScroll(true);
        mStartMinutesPV.setCanScroll(true);
        mEndHoursPV.setCanScroll(true);
        mEndHoursPV.setIsHourMode(true);
        mEndMinutesPV.setCanScroll(true);
        // Cleared before refilling so a repeated resetView does not append a second copy of each
        // value.
        mHourUnits.clear();
        mMinuteUnits.clear();
        mHourEndUnits.clear();
        mMinuteEndUnits.clear();
        for (int i = 0; i < 24; i++) {
            mHourUnits.add(TimeUtils.getTimeFormatString(i));
        }
        // With a step of 15 this loop runs 60 / 15 = 4 times, giving 0, 15, 30 and 45; a minute's
        // index in this list is therefore minute / step, which getPosition computes.
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            mMinuteUnits.add(TimeUtils.getTimeFormatString(i * defaultMinValue));
        }

        // End hours run to 47 except for this type, so an end time may fall on the next day;
        // changeMin labels any end hour of 24 or more as next day.
        if (((DialogDelegate) mDelegate).type == DialogType.LIT_PG_FILTER_TIME_POINT_ALL_CLASS) {
            for (int i = 0; i < 24; i++) {
                mHourEndUnits.add(TimeUtils.getTimeFormatString(i));
            }
        } else {
            for (int i = 0; i < 48; i++) {
                mHourEndUnits.add(TimeUtils.getTimeFormatString(i));
            }

        }
        for (int i = 0; i < 60 / defaultMinValue; i++) {
            mMinuteEndUnits.add(TimeUtils.getTimeFormatString(i * defaultMinValue));
        }
        // Every wheel starts at index 0 here; reset later scrolls each one to the delegate's time.
        mStartHoursPV.setDataList(mHourUnits);
        mStartHoursPV.setSelected(0);
        mEndHoursPV.setDataList(mHourEndUnits);
        mEndHoursPV.setSelected(0);

        mStartMinutesPV.setDataList(mMinuteUnits);
        mStartMinutesPV.setSelected(0);

        mEndMinutesPV.setDataList(mMinuteEndUnits);
        mEndMinutesPV.setSelected(0);

        mStartHoursPV.setCanScroll(true);
        mEndHoursPV.setCanScroll(true);
        mStartMinutesPV.setCanScroll(true);
        mEndMinutesPV.setCanScroll(true);
        initViewListener();
    }

    @Override
    protected void initData() {
        // The four unit lists are created here and only cleared and filled in resetView, so this
        // must run before resetView.
        super.initData();
        mDatas = new ArrayList<>();
        mHourUnits = new ArrayList<>();
        mMinuteUnits = new ArrayList<>();
        mHourEndUnits = new ArrayList<>();
        mMinuteEndUnits = new ArrayList<>();
    }

    /**
     * Each of the four wheels calls changeMin on selection, so the duration label and header
     * button follow every change of start or end.
     */
    protected void initViewListener() {
        mStartHoursPV.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                changeMin();
            }
        });

        mStartMinutesPV.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                changeMin();
            }
        });

        mEndHoursPV.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                changeMin();
            }
        });

        mEndMinutesPV.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(View view, String selected) {
                changeMin();
            }
        });

    }

    @Override
    public void reset() {

        // A non-zero section hour or minute on the delegate counts as a concrete time, and its
        // minute is converted to a wheel index; otherwise the point-type values are used as
        // indices directly, with no conversion. A start of exactly 00:00 therefore counts as unset
        // and falls back to the point-type values.
        if (((DialogDelegate) mDelegate).mSectionTypeStartHours > 0
                || ((DialogDelegate) mDelegate).mSectionTypeStartMinute > 0) {
            hoursIndex = ((DialogDelegate) mDelegate).mSectionTypeStartHours;
            int tempMinute = ((DialogDelegate) mDelegate).mSectionTypeStartMinute;
            // getPosition rounds up to the next step, so with step 5 a minute of 56–59 gives index
            // 12, past "55"; the minute then goes back to "00" and the hour is moved forward one.
            minuteIndex = getPosition(tempMinute);
            if (minuteIndex >= mMinuteUnits.size()) {
                minuteIndex = 0;
                hoursIndex++;
            }
        } else {
            hoursIndex = ((DialogDelegate) mDelegate).mPointTypeHours;
            minuteIndex = ((DialogDelegate) mDelegate).mPointTypeMinute;
        }

        if (((DialogDelegate) mDelegate).mSectionTypeEndHours > 0 || ((DialogDelegate) mDelegate).mSectionTypeEndMinute > 0) {
            hoursEndIndex = ((DialogDelegate) mDelegate).mSectionTypeEndHours;
            int tempMinute = ((DialogDelegate) mDelegate).mSectionTypeEndMinute;
            // Same rounding and carry as the start minute; with the 48-entry end hour list, 23:58
            // at step 5 carries to end hour index 24.
            minuteEndIndex = getPosition(tempMinute);
            if (minuteEndIndex >= mMinuteEndUnits.size()) {
                minuteEndIndex = 0;
                hoursEndIndex++;
            }
        } else {
            hoursEndIndex = ((DialogDelegate) mDelegate).mPointTypeHours;
            minuteEndIndex = ((DialogDelegate) mDelegate).mPointTypeMinute;
        }
        mStartHoursPV.scrollToIndex(hoursIndex);
        mStartMinutesPV.scrollToIndex(minuteIndex);

        mEndHoursPV.scrollToIndex(hoursEndIndex);
        mEndMinutesPV.scrollToIndex(minuteEndIndex);

        // Only the show type "point" shows the end wheels and the dash between them; any other
        // value, including null, hides them and widens the start wheels.
        if ("point".equals(((DialogDelegate) mDelegate).mOnShowType)) {
            mTipsView.setVisibility(View.VISIBLE);
            mEndHoursPV.setVisibility(View.VISIBLE);
            mEndMinutesPV.setVisibility(View.VISIBLE);
            // Only these three dialog types show the duration label; changeMin runs after the
            // label is made visible because it does nothing while the label is GONE.
            if (((DialogDelegate) mDelegate).type == DialogType.LIT_PG_FILTER_TIME_POINT_ALL
                    || (((DialogDelegate) mDelegate).type == DialogType.FILTER_TIME_POINT_ALL_CLEAR)
                    || ((DialogDelegate) mDelegate).type == DialogType.FILTER_TIME_POINT_ALL) {
                durationTv.setVisibility(View.VISIBLE);
                changeMin();
            }
            changeLayout(true);
        } else {
            mTipsView.setVisibility(View.GONE);
            mEndHoursPV.setVisibility(View.GONE);
            mEndMinutesPV.setVisibility(View.GONE);
            changeLayout(false);
        }
    }


    /**
     * With the end shown, the start wheels get their original params and centred text; without it,
     * they share the row by weight, with the hour text aligned to its end and the minute text to
     * its start.
     */
    private void changeLayout(boolean showEnd) {
        mStartHoursPV.setLayoutParams(showEnd ? originStartHourLP : notTypePointStartHourLP);
        mStartHoursPV.textGravity = showEnd ? Gravity.CENTER : Gravity.END;
        mStartMinutesPV.setLayoutParams(showEnd ? originStartMinuteLP : notTypePointStartMinuteLP);
        mStartMinutesPV.textGravity = showEnd ? Gravity.CENTER : Gravity.START;

    }

    @Override
    public List<ScrollValueData> getCurResult() {
        // The end wheels are null until resetView has run; an empty list is returned then instead
        // of reading the wheels.
        if (mEndHoursPV == null || mEndMinutesPV == null) {
            return new ArrayList<>();
        }

        // The name is built from the wheels' own strings, as start-end in point mode and as the
        // start alone otherwise, while the hours and minutes are also parsed into ints on the
        // ParseData.
        String timeStr = "";
        ParseData mParseData = new ParseData();

        if ("point".equals(((DialogDelegate) mDelegate).mOnShowType)) {

            timeStr = mStartHoursPV.getSelect() + ":"
                    + mStartMinutesPV.getSelect() + "-"
                    + mEndHoursPV.getSelect() + ":"
                    + mEndMinutesPV.getSelect();

            mParseData.setHour(ParseData.str2int(mStartHoursPV
                    .getSelect()));
            mParseData.setMinute(ParseData.str2int(mStartMinutesPV
                    .getSelect()));
            mParseData.setEndHour(ParseData.str2int(mEndHoursPV
                    .getSelect()));
            mParseData.setEndMinute(ParseData.str2int(mEndMinutesPV
                    .getSelect()));
        } else {
            timeStr = mStartHoursPV.getSelect() + ":"
                    + mStartMinutesPV.getSelect();
            mParseData.setHour(ParseData.str2int(mStartHoursPV
                    .getSelect()));
            mParseData.setMinute(ParseData.str2int(mStartMinutesPV
                    .getSelect()));
        }
        mParseData.setName(timeStr);
        // The base class's selectedDataList is reused: it is cleared and then holds exactly this
        // one item, so a list returned earlier by this method changes as well.
        if (selectedDataList != null) {
            selectedDataList.clear();
            selectedDataList.add(mParseData);
        } else {
            return new ArrayList<>();
        }
        return selectedDataList;
    }

    /**
     * Converts a minute to its index in the minute lists by dividing by the step and rounding any
     * remainder up. With step 15, 45 gives 3 and 20 gives 1 + 1 = 2, the "30" entry. The result
     * can equal the list size, and reset handles that carry.
     */
    private int getPosition(int min) {

        int temMin = min % defaultMinValue;
        int posIndex = min / defaultMinValue;
        if (temMin != 0) {
            posIndex = posIndex + 1;
        }
        return posIndex;
    }

    /**
     * 根据起止时间计算持续时长并更新显示
     */
    private void changeMin() {
        // Runs while the label is VISIBLE or INVISIBLE, so after an invalid range has set it
        // INVISIBLE a later change can still bring it back; a GONE label turns the method into a
        // no-op.
        if (durationTv.getVisibility() == View.VISIBLE || durationTv.getVisibility() == View.INVISIBLE) {
            int hourStart = ParseData.str2int(mStartHoursPV.getSelect());
            int minStart = ParseData.str2int(mStartMinutesPV.getSelect());
            int hourEnd = ParseData.str2int(mEndHoursPV.getSelect());
            int minEnd = ParseData.str2int(mEndMinutesPV.getSelect());
            // The tip goes back to a dash on each call and switches to the next-day label only
            // when the end hour is 24 or more.
            mTipsView.setText("-");
            // Same hour, later minute: 10:15 to 10:45 gives 30 and shows 持续30分钟; the hour part is
            // always 0 here because the gap is under 60.
            if (hourEnd == hourStart && minEnd > minStart) {//同一个小时的分钟相减
                int min = minEnd - minStart;
                int hour = min / 60;
                int remainMin = min - hour * 60;
                StringBuilder between = new StringBuilder();
                between.append("持续");
                if (hour > 0) {
                    between.append(hour).append("小时");
                }
                if (remainMin > 0) {
                    between.append(remainMin).append("分钟");
                }
                durationTv.setText(between.toString());
                durationTv.setVisibility(View.VISIBLE);
                if (headerViewListener != null) {
                    headerViewListener.changeRightColor(mContext.getResources().getColor(R.color.lit_pg_theme_operation_color));
                    headerViewListener.changeRightListener(true);
                }

            } else {
                // End hour later: the hour gap times 60, plus or minus the minute gap. For 09:45
                // to 11:15 that is 2 * 60 - 30 = 90, shown as 1小时30分钟, and an exact gap such as
                // 09:00 to 11:00 shows only 2小时.
                if (hourEnd > hourStart) {
                    int min = 0;
                    min = (hourEnd - hourStart) * 60;
                    if (minEnd >= minStart) {
                        min = min + (minEnd - minStart);
                    } else {
                        min = min - (minStart - minEnd);
                    }
                    int hour = min / 60;
                    int remainMin = min - hour * 60;

                    StringBuilder between = new StringBuilder();
                    between.append("持续");
                    if (hour > 0) {
                        between.append(hour).append("小时");
                    }
                    if (remainMin > 0) {
                        between.append(remainMin).append("分钟");
                    }
                    durationTv.setText(between.toString());
                    durationTv.setVisibility(View.VISIBLE);

                    if (headerViewListener != null) {
                        headerViewListener.changeRightColor(mContext.getResources().getColor(R.color.lit_pg_theme_operation_color));
                        headerViewListener.changeRightListener(true);
                    }
                    if (hourEnd >= 24) {
                        mTipsView.setText("次日");
                    }

                } else {
                    // End not after start, equal times included: the label is hidden but kept
                    // INVISIBLE, and the header's right action is greyed and disabled.
                    durationTv.setVisibility(View.INVISIBLE);
                    durationTv.setText("持续00分钟");
                    if (headerViewListener != null) {
                        headerViewListener.changeRightColor(mContext.getResources().getColor(R.color.lit_pg_text_sub_color));
                        headerViewListener.changeRightListener(false);
                    }
                }
            }
        }
    }

    @Override
    public void setViewDate(IDateTimeBean dateBean) {
        // Sets the show type, then copies the start (from getDateTime) and end hours and minutes
        // onto the delegate as section values, which reset reads as concrete times before
        // scrolling the wheels.
        mDelegate.setOnShowType("point1");
        DateTime startTime = dateBean.getDateTime();
        dateBean.getStartDateTime();
        DateTime endTime = dateBean.getEndDateTime();
        ((DialogDelegate) mDelegate).mSectionTypeStartHours = startTime.getHourOfDay();
        ((DialogDelegate) mDelegate).mSectionTypeStartMinute = startTime.getMinuteOfHour();
        ((DialogDelegate) mDelegate).mSectionTypeEndHours = endTime.getHourOfDay();
        ((DialogDelegate) mDelegate).mSectionTypeEndMinute = endTime.getMinuteOfHour();
        reset();
    }

    @Override
    public void setDatas(List<ScrollValueData> datas) {

    }

    public void initViewDate() {
        // All four wheels get the same colour pair, the dark one being the light shade with an
        // added alpha byte in front.
        mStartHoursPV.setmDarkColor(Color.parseColor("#1a232323"));
        mStartHoursPV.setmLightColor(Color.parseColor("#232323"));
        mStartHoursPV.setTestAlphaMin(1);

        mStartMinutesPV.setmDarkColor(Color.parseColor("#1a232323"));
        mStartMinutesPV.setmLightColor(Color.parseColor("#232323"));
        mStartMinutesPV.setTestAlphaMin(1);


        mEndHoursPV.setmDarkColor(Color.parseColor("#1a232323"));
        mEndHoursPV.setmLightColor(Color.parseColor("#232323"));
        mEndHoursPV.setTestAlphaMin(1);

        mEndMinutesPV.setmDarkColor(Color.parseColor("#1a232323"));
        mEndMinutesPV.setmLightColor(Color.parseColor("#232323"));
        mEndMinutesPV.setTestAlphaMin(1);
    }

    @Override
    public void updateView() {

    }

    public HeaderViewListener getHeaderViewListener() {
        return headerViewListener;
    }

    public void setHeaderViewListener(HeaderViewListener headerViewListener) {
        this.headerViewListener = headerViewListener;
    }

    /**
     * Lets the owner of the dialog header follow the range's validity: changeMin passes true with
     * the theme operation colour when the end is after the start, and false with the sub-text
     * colour otherwise.
     */
    public interface HeaderViewListener {
        void changeRightColor(int color);

        void changeRightListener(boolean isadd);
    }

    @Override
    public void setCanScrollLoop(boolean canScrollLoop) {

    }

}

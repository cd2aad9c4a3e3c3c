/*
 * Week picker dialog that selects a year, month and week-of-month through the DialogDelegate in
 * "point" show mode. For the LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE type it adds a
 * manage footer whose click reaches onManageClick when the callback implements
 * OnDialogTimeBtnClickListener2. onShow(String) takes the week and year range from parseData, or
 * from today with a 1900 to 2070 range when there is none. onShow(ICalendarBean) takes them from
 * the bean's Calendar after applying the user's first-day-of-week preference. Both paths end by
 * resetting mTimeHolder.
 */
package com.calvovo.ui.dialog.time;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dourong.ui.R;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.ui.bottompopupmenu.util.BottomPopupMenuUtil;
import com.calvovo.ui.dialog.DialogType;
import com.calvovo.ui.dialog.api.IDialogObjectApi;
import com.calvovo.ui.dialog.base.delegate.DialogDelegate;
import com.calvovo.ui.dialog.base.dialog.DefaultTimeTypeDialog;
import com.calvovo.ui.dialog.bean.ICalendarBean;
import com.calvovo.ui.dialog.littleprogram.month.holder.ManagerFootHolder;
import com.calvovo.ui.dialog.time.bean.ParseData;
import com.calvovo.ui.dialog.time.holder.TimeDateWeekWithDayHolder;
import com.calvovo.ui.dialog.time.util.ParseUtil;
import com.calvovo.ui.dialog.util.TimeSelectUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.Calendar;

public class TimeDateWeekWithDayDialog extends DefaultTimeTypeDialog implements IDialogObjectApi<ICalendarBean, OnDialogTimeBtnClickListener> {

    public TimeDateWeekWithDayDialog(Context context, DialogDelegate mDelegate) {
        super(context, mDelegate);
    }

    @Override
    protected void initView() {
        super.initView();
        getHeaderHolder().setTitle("选择时间");
        if (mDelegate.type == DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE) {
            // For the manage type the foot group gets a cornerless background, while the footer
            // view placed inside it gets a cornered one in addFootView.
            getFootGroup().setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_no_corner));
        }
    }

    @Override
    public void onShow(String pointTypeTime) {
        // Only non-point strings are parsed into parseData, which setSelect then relies on.
        if (!TextUtils.isEmpty(pointTypeTime) && !TimeSelectUtils.isPointType(pointTypeTime)) {
            parseData = ParseUtil.parse(type, pointTypeTime);
        }
        if (TextUtils.isEmpty(pointTypeTime)) {
            pointTypeTime = TimeSelectUtils.createDefaultPointTypeTime();
        }
        // An empty default leads to setDefaultTime; a non-empty, unrecognized string returns
        // before anything is shown.
        if (TextUtils.isEmpty(pointTypeTime)) {
            mDelegate.setDefaultTime();
        } else {
            if (!TimeSelectUtils.isFormat(pointTypeTime)) {
                return;
            }
        }
        super.onShow(pointTypeTime);
        setSelect(pointTypeTime);
    }

    /**
     * Created only for the manage dialog type and null otherwise.
     */
    private ManagerFootHolder managerFootHolder;

    @Override
    protected void addFootView(ViewGroup content) {
        // Other dialog types add no footer view here.
        if (mDelegate.type == DialogType.LIT_PG_FOCUS_FILTER_TIME_DATE_WEEK_WITH_DAY_MANAGE) {
            managerFootHolder = new ManagerFootHolder(getContext(), mDelegate);
            View siftFootHolderView = managerFootHolder.getView();
            siftFootHolderView.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.cv_shape_time_select_background_corner));
            content.addView(siftFootHolderView);
            // The foot group is fixed at 58dp tall with an 8dp top margin, both converted to
            // pixels.
            heightFixed(getFootGroup(), (int) BottomPopupMenuUtil.dp2px(58));
            setMargins(getFootGroup(), 0, (int) BottomPopupMenuUtil.dp2px(8), 0, 0);

            managerFootHolder.setOnFootClickListener(new ManagerFootHolder.OnFootClickListener() {
                @Override
                public void onClick() {
                    // Nothing happens when no callback is set or it implements only the base
                    // listener.
                    if (mCallBack != null) {
                        if (mCallBack instanceof OnDialogTimeBtnClickListener2) {
                            OnDialogTimeBtnClickListener2 btnCallback = (OnDialogTimeBtnClickListener2) mCallBack;
                            btnCallback.onManageClick();
                        }
                    }
                }
            });
        }
    }

    private void setSelect(String pointTypeTime) {
        mDelegate.setOnShowType("point");
        // The year range comes from the parsed start and end strings, converted with str2int.
        if (parseData != null) {
            mDelegate.initCalendarForWeek(parseData.getYear(), parseData.getMonth(), parseData.getWeek());
            if (mTimeHolder instanceof TimeDateWeekWithDayHolder) {
                ((TimeDateWeekWithDayHolder) mTimeHolder).initYearRange(ParseData.str2int(parseData.getStart()), ParseData.str2int(parseData.getEnd()));
            }
        } else {
            //当historyTime无效时，自动选中当前时间
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so in March this passes 2; WEEK_OF_MONTH follows the
            // default locale's first day of week.
            mDelegate.initCalendarForWeek(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.WEEK_OF_MONTH));
            // Without parsed data the year range is fixed at 1900 to 2070.
            if (mTimeHolder instanceof TimeDateWeekWithDayHolder) {
                ((TimeDateWeekWithDayHolder) mTimeHolder).initYearRange(1900, 2070);
            }
        }

        mTimeHolder.reset();
    }

    // ICalendarBean
    @Override
    public void onShow(ICalendarBean bean) {
        show();

        // bean is read without a null check, so it must be non-null.
        mDelegate.setOnShowType("point");
        Calendar curCalendar = bean.getCalendar();
        //按用户设置决定一周从哪天开始
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(BaseApplication
                .getInstance()).getWeekTimeSelectStart();
        // Preference 0 means Sunday, 1 Monday and 2 Saturday; other values keep the calendar's
        // existing first day. This must happen before WEEK_OF_MONTH is read. For example, in a
        // month starting on a Saturday with one minimal day in the first week, Sunday the 2nd is
        // week 2 when weeks start on Sunday but week 1 when they start on Monday.
        if (weekTimeSelectStart == 0) {
            curCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekTimeSelectStart == 1) {
            curCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekTimeSelectStart == 2) {
            curCalendar.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        mDelegate.initCalendarForWeek(curCalendar.get(Calendar.YEAR), curCalendar.get(Calendar.MONTH), curCalendar.get(Calendar.WEEK_OF_MONTH));
        if (mTimeHolder instanceof TimeDateWeekWithDayHolder) {
            // mCurCalendar is stored only when the holder is a TimeDateWeekWithDayHolder.
            mDelegate.mCurCalendar = bean.getCalendar();
            ((TimeDateWeekWithDayHolder) mTimeHolder).initYearRange(ParseData.str2int(bean.getStart()), ParseData.str2int(bean.getEnd()));
        }
        mTimeHolder.reset();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    /**
     * 任意设置高度
     */
    public void heightFixed(View v, int h) {
        // v must already have layout params; h is in pixels.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = h;
        v.setLayoutParams(params);
    }

    /**
     * 设置View的外边距
     *
     * @param v       需要设置外边距的View
     * @param leftPx  左边距
     * @param topPx   上边距
     * @param rightPx 右边距
     * @param bottom  下边距
     */
    public void setMargins(View v, int leftPx, int topPx, int rightPx, int bottom) {
        // Does nothing when the params are not margin params; requestLayout makes the new margins
        // apply.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(leftPx, topPx, rightPx, bottom);
            v.requestLayout();
        }
    }
}

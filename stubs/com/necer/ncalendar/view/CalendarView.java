// Stand-in for NCalendar's view.CalendarView: the base of a month or week page; holds its days, selection, marks and paints.
package com.necer.ncalendar.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class CalendarView extends View {

    /** A day of the month or week this page shows. */
    protected DateTime mInitialDateTime;
    protected DateTime mSelectDateTime;
    /** The page's days; subclasses fill it. */
    protected List<DateTime> dateTimes;
    /** The cells of the last draw, at the same index as dateTimes. */
    protected List<Rect> mRectList = new ArrayList<>();
    protected int mWidth;
    protected int mHeight;

    protected Paint mSorlarPaint;
    protected Paint mLunarPaint;
    protected Paint mCirclePaint;

    protected int mSolarTextColor = Attrs.solarTextColor;
    protected int mSelectedTextColor = android.graphics.Color.WHITE;
    protected int mSelectCircleColor = Attrs.selectCircleColor;
    protected int mTodayCircleColor = Attrs.todayCircleColor;
    protected int mMarkCircleColor = Attrs.markCircleColor;
    protected int mHolidayColor = Attrs.holidayColor;
    protected int mWorkdayColor = Attrs.workdayColor;
    protected int mCalendarViewBackgroundColor = Attrs.backgroundColor;
    protected int mSelectCircleRadius;
    protected boolean isShowLunar = Attrs.isShowLunar;
    // Days ("yyyy-MM-dd") a subclass marks: recorded period, calculated period, ovulation.
    protected List<String> menstrualTime;
    protected List<String> caculateMenstrualTime;
    protected List<String> ovulationTime;
    protected boolean isShowHoliday = Attrs.isShowHoliday;

    /** Marked days, yyyy-MM-dd. */
    protected List<String> pointList;
    protected List<String> planList;
    /** Days off and working days, yyyy-MM-dd. */
    protected List<String> holidayList = new ArrayList<>();
    protected List<String> workdayList = new ArrayList<>();
    /** Festivals and rest days by yyyy-MM-dd. */
    protected Map<String, HolidayBean> mHolidayList;
    protected Map<String, RestdayBean> restdayList;

    public CalendarView(Context context) {
        super(context);
        float solarSize = Attrs.solarTextSize > 0 ? Attrs.solarTextSize : Utils.sp2px(context, 16);
        float lunarSize = Attrs.lunarTextSize > 0 ? Attrs.lunarTextSize : Utils.sp2px(context, 9);
        mSelectCircleRadius = Attrs.selectCircleRadius > 0 ? Attrs.selectCircleRadius : (int) Utils.dp2px(context, 18);
        mSorlarPaint = newPaint(mSolarTextColor, solarSize);
        mLunarPaint = newPaint(Attrs.lunarTextColor, lunarSize);
        mCirclePaint = newPaint(mSelectCircleColor, solarSize);
    }

    private static Paint newPaint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A month page takes the configured month height, a week page a fifth of it.
        int wanted = dateTimes != null && dateTimes.size() <= 7 ? Attrs.monthCalendarHeight / 5 : Attrs.monthCalendarHeight;
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    public DateTime getInitialDateTime() {
        return mInitialDateTime;
    }

    public DateTime getSelectDateTime() {
        return mSelectDateTime;
    }

    /** Whether the day of dateTime is on this page. */
    public boolean contains(DateTime dateTime) {
        for (DateTime day : dateTimes) {
            if (day.toLocalDate().equals(dateTime.toLocalDate())) {
                return true;
            }
        }
        return false;
    }

    public void setDateTimeAndPoint(DateTime dateTime, List<String> pointList) {
        this.mSelectDateTime = dateTime;
        this.pointList = pointList;
        invalidate();
    }

    public void setDateTimeAndPlanList(DateTime dateTime, List<String> planList) {
        this.mSelectDateTime = dateTime;
        this.planList = planList;
        invalidate();
    }

    public void setDateAndHolidayAndRestdayList(DateTime dateTime, Map<String, HolidayBean> holidayList, Map<String, RestdayBean> restdayList) {
        this.mSelectDateTime = dateTime;
        this.mHolidayList = holidayList;
        this.restdayList = restdayList;
        this.holidayList.clear();
        this.workdayList.clear();
        if (restdayList != null) {
            for (Map.Entry<String, RestdayBean> entry : restdayList.entrySet()) {
                (("1".equals(entry.getValue().getType())) ? workdayList : this.holidayList).add(entry.getKey());
            }
        }
        invalidate();
    }

    /** Drops the selection. */
    public void clear() {
        mSelectDateTime = null;
        invalidate();
    }
}

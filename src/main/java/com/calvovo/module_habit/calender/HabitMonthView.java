/*
 * Draws one month of a habit calendar and turns taps on it into day clicks. The constructor takes
 * the month's dates, plus matching lunar data, from Utils.getMonthCalendarByType in rows of seven.
 * onDraw lays out one Rect per date in the same row-major order and stores them in mRectList. For
 * days of the shown month it draws an optional cycle dot and the day number over a background
 * picked from the habit data passed to setDateTimeAndHabitTimeList. The gesture detector maps a
 * tap back to a date through the same index into mRectList and dateTimes, so taps only resolve
 * after a draw has filled mRectList.
 */
package com.calvovo.module_habit.calender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calvovo.lib_qccommon.utils.HabitDrawableUtils;
import com.calvovo.library.utils.DpPxConvertUtil;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;
import com.necer.ncalendar.listener.OnClickMonthViewListener;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.festival.RestdayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;
import com.necer.ncalendar.view.CalendarView;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Month page built on the inherited CalendarView fields (dateTimes, mRectList, mSorlarPaint, the
 * cycle and holiday collections) that paints habit completion under each day number.
 */
public class HabitMonthView extends CalendarView {

    /**
     * Number of week rows, dateTimes.size() / 7; for example 42 dates give 6. It is fixed at
     * construction and drives both the cell layout and the choice of baseline offset.
     */
    private int mRowNum;

    public static final int TYPE_SOLAR = 1;
    public static final int TYPE_LUNAR = 2;
    /**
     * Partly finished days. The key is the date's LocalDate.toString() form (ISO yyyy-MM-dd) and
     * the value is the completion fraction handed to the progress bitmap.
     */
    private Map<String, Float> littleFinish;
    /**
     * Days with no progress, drawn as a light grey pill. This list is checked first, so a date
     * found here wins over the other two collections.
     */
    private List<String> unFinished;
    /**
     * Fully finished days. Consecutive entries are joined into one band, so the day before and the
     * day after are looked up as well as the day itself.
     */
    private List<String> allFinish;

    /**
     * The callback is only read while drawSolar runs, so the outline moves only when the view is
     * redrawn.
     */
    public void setIHabitMonthView(IHabitMonthView iHabitMonthView) {
        this.mIHabitMonthView = iHabitMonthView;
    }

    /**
     * Supplies the date to outline with selectPaint; a null result means no outline is drawn.
     */
    public interface IHabitMonthView {
        DateTime getClickDateTime();
    }

    public IHabitMonthView mIHabitMonthView;


    /**
     * 是否显示节假日休假标志
     */
    private boolean isShowHoliday = true;
    /**
     * Four seasonal colors, indexed spring, summer, autumn, winter by getSelectTextColor.
     */
    private String[] selectTextColor = new String[]{"#FC9099", "#5F7EE5", "#FEA834", "#71B9D3"};
    private int restColor = Color.parseColor("#4BA2F3");
    private int holidayColor = Color.parseColor("#FA726D");

    /**
     * Dark number color for today, past days and the selected day.
     */
    private int currentMonthSolorColor = Color.parseColor("#29282B");
    /**
     * Lighter number color for unselected days after today.
     */
    private int currentMonthluarColor = Color.parseColor("#A5A5A8");
    private int otherMonthluarColor = Color.parseColor("#CFD8DF");

    private OnClickMonthViewListener mOnClickMonthViewListener;
    /**
     * Parallel to dateTimes: entry i holds the lunar data of date i and is read with the same row
     * * 7 + col index.
     */
    private List<Lunar> lunarList;
    private Paint mRestdayPaint;

    /**
     * Stroke-only paint for the outline around the clicked date, so the day number inside stays
     * visible.
     */
    protected Paint selectPaint;


    /**
     * mInitialDateTime fixes which month counts as current. Neighbouring-month dates in the grid
     * still get rects but are never painted.
     */
    public HabitMonthView(Context context, DateTime dateTime, OnClickMonthViewListener onClickMonthViewListener) {
        super(context);
        this.mInitialDateTime = dateTime;
        mRestdayPaint = new Paint();
        mRestdayPaint.setAntiAlias(true);
        mRestdayPaint.setTextSize(Utils.sp2px(context, 7));
        mRestdayPaint.setTextAlign(Paint.Align.CENTER);

        selectPaint = new Paint();
        selectPaint.setColor(Color.parseColor("#FF3563CC"));
        selectPaint.setAntiAlias(true);
        selectPaint.setTextAlign(Paint.Align.CENTER);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(DpPxConvertUtil.dip2px(getContext(), 2f));

        // The grid starts on Attrs.firstDayOfWeek. lunarList and dateTimeList come back aligned
        // index for index.
        Utils.NCalendar nCalendar = Utils.getMonthCalendarByType(dateTime, Attrs.firstDayOfWeek);
        this.mOnClickMonthViewListener = onClickMonthViewListener;
        this.lunarList = nCalendar.lunarList;
        dateTimes = nCalendar.dateTimeList;
        mRowNum = dateTimes.size() / 7;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        // Height is derived from the width, not measured. Each row is (width - 10dp) / 7 in
        // integer math: with width 1080 and a 30 px offset, 1050 / 7 = 150 per row, or 900 for six
        // rows.
        mHeight = (int) (mWidth - Utils.dp2px(getContext(), 10)) / 7 * mRowNum;
        // Rebuilt on every draw in the same order as dateTimes, because tap handling finds a date
        // by the index of the rect it hits.
        mRectList.clear();
        for (int row = 0; row < mRowNum; row++) {
            for (int col = 0; col < 7; col++) {
                Rect rect = new Rect();
                rect.left = mWidth * col / 7;
                rect.top = mHeight * row / mRowNum;
                // Each cell reaches 2dp past the next cell's left edge. With width 1080 and a 6 px
                // extra, column 1 spans 154 to 314, so full-width band pieces overlap instead of
                // leaving a gap.
                rect.right = mWidth * col / 7 + mWidth / 7 + (int) Utils.dp2px(getContext(), 2);
                rect.bottom = mHeight * row / mRowNum + mHeight / mRowNum;

                mRectList.add(rect);
                DateTime nowDateTime = dateTimes.get(row * 7 + col);

                Paint.FontMetricsInt fontMetricsInt = mSorlarPaint.getFontMetricsInt();
                int baseline;
                // Standard text centring, (bottom + top - metrics.bottom - metrics.top) / 2, then
                // nudged down. Five rows add height/70. Six rows add half the gap between a fifth
                // and a sixth of mHeight: for 900 that is (180 - 150) / 2 = 15.
                if (mRowNum == 5) {
                    baseline = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2 + getMonthHeight() / 70;
                } else {
                    baseline = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2 + (mHeight / 5 - mHeight / 6) / 2;
                }

                String solarStr = "" + nowDateTime.getDayOfMonth();

                DateTime today = DateTime.now();
                // Only days of the displayed month are drawn; leading and trailing days stay
                // blank.
                if (Utils.isEqualsMonth(nowDateTime, mInitialDateTime)) {
                    // The cycle dot is drawn before the number and its habit background.
                    drawMark(canvas, rect, nowDateTime, baseline);

                    // The selected date is compared field by field rather than with equals, so a
                    // different time of day still matches.
                    if (mSelectDateTime != null && mSelectDateTime.getYear() == nowDateTime.getYear() && mSelectDateTime.getMonthOfYear() == nowDateTime.getMonthOfYear() && mSelectDateTime.getDayOfMonth() == nowDateTime.getDayOfMonth()) {
                        // Today shows the 今 label instead of its number, whether or not it is
                        // selected.
                        if (Utils.isDatetimeToday(nowDateTime)) {
                            drawSolar(canvas, rect, baseline, currentMonthSolorColor, "今", nowDateTime);
                        } else {
                            drawSolar(canvas, rect, baseline, currentMonthSolorColor, solarStr, nowDateTime);
                        }
                    } else {
                        if (Utils.isDatetimeToday(nowDateTime)) {
                            drawSolar(canvas, rect, baseline, currentMonthSolorColor, "今", nowDateTime);
                        } else if (nowDateTime.withTimeAtStartOfDay().isAfter(DateTime.now().withTimeAtStartOfDay())) {
                            drawSolar(canvas, rect, baseline, currentMonthluarColor, solarStr, nowDateTime);
                        } else {
                            drawSolar(canvas, rect, baseline, currentMonthSolorColor, solarStr, nowDateTime);
                        }

                    }
                }
            }
        }
    }

    public int getMonthHeight() {
        // This is the laid-out view height used for small offsets, and it can differ from the
        // mHeight that onDraw derives from the width.
        return getHeight();
    }


    /**
     * 绘制当天的空心圆
     */
    private void drawTodaySelected(Canvas canvas, Rect rect) {
        // The circle centre sits height/35 above the cell centre, with the same six-row shift used
        // for the baseline.
        int cy = (mRowNum == 5 ? rect.centerY() : rect.centerY() + (mHeight / 5 - mHeight / 6) / 2) - getMonthHeight() / 35;
        mSorlarPaint.setColor(Color.parseColor("#85A7F4"));
        //画空心圆
        mSorlarPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(rect.centerX(), cy, (int) Utils.dp2px(getContext(), 12), mSorlarPaint);
    }


    /**
     * 绘制标记，属期等...
     */
    private void drawMark(Canvas canvas, Rect rect, DateTime nowDateTime, int baseline) {

        // At most one dot is drawn per day. Checks run in order, so recorded days win over
        // calculated ones and both win over ovulation days.
        if (menstrualTime != null && menstrualTime.contains(nowDateTime.toLocalDate().toString())) {
            mSorlarPaint.setColor(Color.parseColor("#FFCA38"));
            mSorlarPaint.setStyle(Paint.Style.FILL);
            //画一个点
            canvas.drawCircle(rect.centerX(), baseline + getMonthHeight() / 30, (int) Utils.dp2px(getContext(), 3), mSorlarPaint);
        } else if (caculateMenstrualTime != null && caculateMenstrualTime.contains(nowDateTime.toLocalDate().toString())) {
            mSorlarPaint.setColor(Color.parseColor("#00CF87"));
            mSorlarPaint.setStyle(Paint.Style.FILL);
            //画一个点
            canvas.drawCircle(rect.centerX(), baseline + getMonthHeight() / 30, (int) Utils.dp2px(getContext(), 3), mSorlarPaint);
        } else if (ovulationTime != null && ovulationTime.contains(nowDateTime.toLocalDate().toString())) {
            mSorlarPaint.setColor(Color.parseColor("#FF5050"));
            mSorlarPaint.setStyle(Paint.Style.FILL);
            //画一个点
            canvas.drawCircle(rect.centerX(), baseline + getMonthHeight() / 30, (int) Utils.dp2px(getContext(), 3), mSorlarPaint);
        }
    }

    /**
     * 设置显示日期
     */
    private void drawSolar(Canvas canvas, Rect rect, int baseline, int color, String solarStr, DateTime nowDateTime) {
        // rectf is a centred pill circleSize wide, raised by a tenth of the cell height. rectfLeft
        // and rectfRight cover the cell's left and right halves, the left one 2 px wider so they
        // overlap. recfAll spans the whole cell at the same height.
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        int circleSize = (int) Utils.dp2px(getContext(), 30f);
        int left = rect.left + width / 2 - circleSize / 2;
        int top = rect.top - height / 10 + height / 2 - circleSize / 2 - DpPxConvertUtil.dip2px(getContext(), 2f);
        RectF rectf = new RectF(left, top, left + circleSize, top + circleSize - DpPxConvertUtil.dip2px(getContext(), 1f));

        RectF rectfLeft = new RectF(rect.left, top, rect.right - width / 2 + 2, top + circleSize - DpPxConvertUtil.dip2px(getContext(), 1f));
        RectF rectfRight = new RectF(rect.left + width / 2, top, rect.right, top + circleSize - DpPxConvertUtil.dip2px(getContext(), 1f));
        RectF recfAll = new RectF(rect.left, top, rect.right, top + circleSize - DpPxConvertUtil.dip2px(getContext(), 1f));

        int cornerRadius = DpPxConvertUtil.dip2px(getContext(), 15f);

        //一周的起始日设置
        int weekTimeSelectStart = WidgetUserInfoPref.getInstance(getContext()).getWeekTimeSelectStart();
        // Joda day of week, Monday = 1 through Sunday = 7, compared below against the row-edge
        // days for the chosen week-start setting.
        int currentDay = nowDateTime.getDayOfWeek();
        // Exactly one background is picked, in the order unfinished, partial, all finished. Each
        // branch then sets the color for the number drawn afterwards.
        if (unFinished != null && unFinished.contains(nowDateTime.toLocalDate().toString())) {
            mSorlarPaint.setColor(Color.parseColor("#F3F4F6"));
            canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
            mSorlarPaint.setColor(color);
        } else if (littleFinish != null && littleFinish.containsKey(nowDateTime.toLocalDate().toString())) {
            Float percent = littleFinish.get(nowDateTime.toLocalDate().toString());
            // Partial progress is a bitmap sized to the pill width and scaled into rectf. The map
            // must hold a non-null fraction for the key, or floatValue() fails.
            Bitmap bitmap = HabitDrawableUtils.getProgressBitmap((int) rectf.width(), percent.floatValue(), "#C3D3F7");
            canvas.drawBitmap(bitmap, null, rectf, mSorlarPaint);
            mSorlarPaint.setColor(color);
        } else if (allFinish != null && allFinish.contains(nowDateTime.toLocalDate().toString())) {
            // Finished days form a band. Whether yesterday and tomorrow are finished decides if
            // this day is the middle, end or start of a run, or a lone pill.
            mSorlarPaint.setColor(Color.parseColor("#85A7F4"));
            DateTime nowDateTimeLast = nowDateTime.plusDays(-1);
            DateTime nowDateTimeNext = nowDateTime.plusDays(1);
            // Middle of a run: both neighbours are finished and yesterday is in the same month. A
            // full-width rect joins both sides, except on row edges, where a half circle caps the
            // band.
            if (nowDateTimeLast.getMonthOfYear() == nowDateTime.getMonthOfYear() && allFinish.contains(nowDateTimeLast.toLocalDate().toString())
                    && allFinish.contains(nowDateTimeNext.toLocalDate().toString())) {
                //中间
                if (weekTimeSelectStart == 0) {
                    // With setting 0 the code treats Saturday as the last column and Sunday as the
                    // first. Setting 2 uses Friday and Saturday, and any other value uses Sunday
                    // and Monday.
                    if (currentDay == 6) {
                        canvas.drawRect(rectfLeft, mSorlarPaint);
                        // Starting at -90 and sweeping 180 degrees with useCenter true fills the
                        // right half of rectf, closing the band on the right.
                        canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
                    } else if (currentDay == 7) {
                        canvas.drawRect(rectfRight, mSorlarPaint);
                        // Starting at 90 and sweeping 180 degrees fills the left half, so the band
                        // is rounded on the left and open to the right.
                        canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
                    } else {
                        canvas.drawRect(recfAll, mSorlarPaint);
                    }
                } else if (weekTimeSelectStart == 2) {
                    if (currentDay == 5) {
                        canvas.drawRect(rectfLeft, mSorlarPaint);
                        canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
                    } else if (currentDay == 6) {
                        canvas.drawRect(rectfRight, mSorlarPaint);
                        canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
                    } else {
                        canvas.drawRect(recfAll, mSorlarPaint);
                    }
                } else {
                    if (currentDay == 7) {
                        canvas.drawRect(rectfLeft, mSorlarPaint);
                        canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
                    } else if (currentDay == 1) {
                        canvas.drawRect(rectfRight, mSorlarPaint);
                        canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
                    } else {
                        canvas.drawRect(recfAll, mSorlarPaint);
                    }
                }
            } else if (nowDateTimeLast.getMonthOfYear() == nowDateTime.getMonthOfYear() && allFinish.contains(nowDateTimeLast.toLocalDate().toString())) {

                // End of a run: yesterday, in the same month, is finished but not both neighbours.
                // The band comes in from the left and is capped on the right. On the first column
                // yesterday sits on the previous row, so the day becomes a lone pill.
                if (weekTimeSelectStart == 0) {
                    //最后
                    if (currentDay == 7) {
                        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
                    } else {
                        canvas.drawRect(rectfLeft, mSorlarPaint);
                        canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
                    }
                } else if (weekTimeSelectStart == 2) {
                    if (currentDay == 6) {
                        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
                    } else {
                        canvas.drawRect(rectfLeft, mSorlarPaint);
                        canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
                    }
                } else {
                    if (currentDay == 1) {
                        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
                    } else {
                        canvas.drawRect(rectfLeft, mSorlarPaint);
                        canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
                    }
                }
            } else if (nowDateTimeNext.getMonthOfYear() == nowDateTime.getMonthOfYear() && allFinish.contains(nowDateTimeNext.toLocalDate().toString())) {
                //开始
                if (weekTimeSelectStart == 0) {
                    // Start of a run: tomorrow is finished and in this month. The band is capped
                    // on the left and open to the right. On the last column tomorrow wraps to the
                    // next row, so a lone pill is drawn.
                    if (currentDay == 6) {
                        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
                    } else {
                        canvas.drawRect(rectfRight, mSorlarPaint);
                        canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
                    }
                } else if (weekTimeSelectStart == 2) {
                    if (currentDay == 5) {
                        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
                    } else {
                        canvas.drawRect(rectfRight, mSorlarPaint);
                        canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
                    }
                } else {
                    if (currentDay == 7) {
                        canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
                    } else {
                        canvas.drawRect(rectfRight, mSorlarPaint);
                        canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
                    }
                }

            } else if (nowDateTimeLast.getMonthOfYear() < nowDateTime.getMonthOfYear() && allFinish.contains(nowDateTimeNext.toLocalDate().toString())) {
                //之前的大，开始
                canvas.drawRect(rectfRight, mSorlarPaint);
                // Month-boundary start: the previous day is in an earlier month, so only the right
                // side connects, with no row-edge check.
                canvas.drawArc(rectf, 90f, 180f, true, mSorlarPaint);
            } else if (nowDateTimeNext.getMonthOfYear() > nowDateTime.getMonthOfYear() && allFinish.contains(nowDateTimeLast.toLocalDate().toString())) {
                //之后的小，最后
                canvas.drawRect(rectfLeft, mSorlarPaint);
                // Month-boundary end: the next day is in a later month, so only the left side
                // connects.
                canvas.drawArc(rectf, -90f, 180f, true, mSorlarPaint);
            } else {
                // No connecting neighbour: a single rounded pill.
                canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mSorlarPaint);
            }
            // The number is drawn in white over the blue band.
            mSorlarPaint.setColor(Color.WHITE);
        } else {
            mSorlarPaint.setColor(color);
        }
        // mSorlarPaint is shared with drawMark and the backgrounds, so its style is reset to fill
        // before the number. The number sits height/25 above the baseline.
        mSorlarPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(solarStr, rect.centerX(), baseline - getMonthHeight() / 25, mSorlarPaint);

        // The clicked-date outline comes from the IHabitMonthView callback, not mSelectDateTime.
        // It is drawn last so it lies over the background and number.
        if(mIHabitMonthView!=null&&mIHabitMonthView.getClickDateTime()!=null){
            DateTime dateTime=mIHabitMonthView.getClickDateTime();
            if (dateTime.getYear() == nowDateTime.getYear() && dateTime.getMonthOfYear() == nowDateTime.getMonthOfYear() && dateTime.getDayOfMonth() == nowDateTime.getDayOfMonth()) {
                canvas.drawRoundRect(rectf, cornerRadius, cornerRadius, selectPaint);
            }
        }

    }


    /**
     * 绘制节日
     */
    private void drawLunarOrHoliday(Canvas canvas, Rect rect, int baseline, int color, int restColor, int holidayColor, int rowIndex, int colIndex, boolean isAfter) {

        // Finds the date by grid index and draws a festival name only when mHolidayList has an
        // entry for its LocalDate string.
        DateTime nowDateTime = dateTimes.get(rowIndex * 7 + colIndex);
        if (mHolidayList != null && mHolidayList.containsKey(nowDateTime.toLocalDate().toString())) {
            //节日
            drawHoliday(canvas, rect, baseline, restColor, nowDateTime);
        }

    }


    public int getDrawHeight() {
        return 0;
    }

    /**
     * 绘制农历
     */
    private void drawLunar(Canvas canvas, Rect rect, int baseline, int color, int rowIndex, int colIndex) {
        // Lunar text sits height/25 below the day baseline. The row * 7 + col index picks the
        // lunarList entry that matches dateTimes.
        baseline = baseline + getMonthHeight() / 25;
        if (baseline == 0) {
            return;
        }
        Lunar lunar = lunarList.get(rowIndex * 7 + colIndex);
        String lunarStr = lunar.getLunarDayShow();
        mLunarPaint.setColor(color);
        canvas.drawText(lunarStr, rect.centerX(), baseline, mLunarPaint);
    }

    /**
     * 绘制假日等
     */
    private void drawHoliday(Canvas canvas, Rect rect, int baseline, int holidayColor, DateTime nowDateTime) {
        baseline = baseline + getMonthHeight() / 25;
        if (baseline == 0) {
            return;
        }
        // Callers must check first that mHolidayList contains the date, since the name is read
        // straight from get.
        String holiday = mHolidayList.get(nowDateTime.toLocalDate().toString()).getFestivalName();
        canvas.drawText(holiday, rect.centerX(), baseline, mLunarPaint);
    }


    /**
     * 绘制调休等
     */
    private void drawRestDay(Canvas canvas, Rect rect, int restdayColor, int workdayColor, DateTime nowDateTime, int baseline) {
        // Type "0" marks a rest day (休) and type "1" a working day (班); other types draw nothing.
        // The marker sits a third of a cell width right of centre, raised by height/15, then
        // lowered by glyph height / 2.5 to centre it.
        if (isShowHoliday) {
            String showData = nowDateTime.toLocalDate().toString();
            if (restdayList != null && restdayList.containsKey(showData)) {
                RestdayBean restdayBean = restdayList.get(showData);
                if ("0".equals(restdayBean.getType())) {
                    //休息
                    mRestdayPaint.setColor(restColor);
                    Rect bounds = new Rect();
                    mRestdayPaint.getTextBounds("休", 0, 1, bounds);
                    canvas.drawText("休", rect.centerX() + rect.width() / 3, baseline - getMonthHeight() / 15 + bounds.height() / 2.5f, mRestdayPaint);
                } else if ("1".equals(restdayBean.getType())) {
                    //调休
                    mSorlarPaint.setColor(workdayColor);
                    // The work-day marker always uses this fixed red. mSorlarPaint's color is also
                    // changed here and stays set for whatever it draws next.
                    mRestdayPaint.setColor(Color.parseColor("#FA726D"));
                    Rect bounds = new Rect();
                    mRestdayPaint.getTextBounds("班", 0, 1, bounds);
                    canvas.drawText("班", rect.centerX() + rect.width() / 3, baseline - getMonthHeight() / 15 + bounds.height() / 2.5f, mRestdayPaint);
                }
            }
        }
    }

    /**
     * 不同季节的选题找色
     */
    private String getSelectTextColor(DateTime dateTime) {
        int month = dateTime.getMonthOfYear();
        String color;
        // Months map to seasons: March–May gives index 0, June–August 1, September–November 2, and
        // December–February fall through to 3.
        if (month >= 3 && month <= 5) {
            color = selectTextColor[0];
        } else if (month >= 6 && month <= 8) {
            color = selectTextColor[1];
        } else if (month >= 9 && month <= 11) {
            color = selectTextColor[2];
        } else {
            color = selectTextColor[3];
        }
        return color;
    }

    /**
     * 不同季节的选题找色
     */
    private String[] getSelectCircleColor(DateTime dateTime) {
        // Same season split, returning a new two-color array on each call.
        int month = dateTime.getMonthOfYear();
        String[] colors = new String[2];
        if (month >= 3 && month <= 5) {
            colors[0] = "#FFC3A0";
            colors[1] = "#FB99A2";
        } else if (month >= 6 && month <= 8) {
            colors[0] = "#749BFF";
            colors[1] = "#9B89E6";
        } else if (month >= 9 && month <= 11) {
            colors[0] = "#FFAE5B";
            colors[1] = "#FF9C51";
        } else {
            colors[0] = "#6AB6D3";
            colors[1] = "#ADD3DA";
        }
        return colors;
    }

    public void setDateTimeAndHabitTimeList(DateTime currentDateTime, List<String> unFinished, Map<String, Float> littleFinish,
                                            List<String> allFinish) {
        // Replaces the selection and all three habit collections at once, then invalidate()
        // schedules onDraw. The collections are kept by reference, so later changes to them appear
        // on the next draw.
        this.mSelectDateTime = currentDateTime;
        this.unFinished = unFinished;
        this.littleFinish = littleFinish;
        this.allFinish = allFinish;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes through the detector, and its result decides whether this view keeps
        // receiving the gesture.
        return mGestureDetector.onTouchEvent(event);
    }


    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down keeps the later events of the gesture coming, so the up can
            // be reported as a single tap.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Rect i matches dateTimes i because onDraw adds rects in row-major order. In the 2dp
            // overlap the lower-index, left-hand cell wins.
            for (int i = 0; i < mRectList.size(); i++) {
                Rect rect = mRectList.get(i);
                if (rect.contains((int) e.getX(), (int) e.getY())) {
                    DateTime nowDateTime = dateTimes.get(i);
                    // Previous-month days go to onClickLastMonth and next-month days are ignored.
                    // Current-month days after today are swallowed, and the rest go to
                    // onClickCurrentMonth.
                    if (Utils.isLastMonth(nowDateTime, mInitialDateTime)) {
                        mOnClickMonthViewListener.onClickLastMonth(nowDateTime);
                    } else if (!Utils.isNextMonth(nowDateTime, mInitialDateTime)) {
                        DateTime today = DateTime.now();
                        if (nowDateTime.withTimeAtStartOfDay().isAfter(today.withTimeAtStartOfDay())) {
                            return true;
                        }
                        mOnClickMonthViewListener.onClickCurrentMonth(nowDateTime);
                    }
                    break;
                }
            }
            return true;
        }
    });


    public int getRowNum() {
        return mRowNum;
    }

    public int getSelectRowIndex() {
        if (mSelectDateTime == null) {
            return 0;
        }
        // indexOf uses DateTime.equals, so mSelectDateTime must match a grid entry exactly, time
        // and zone included. When it is not found, -1 / 7 truncates to 0, the first row.
        return dateTimes.indexOf(mSelectDateTime) / 7;
    }
}

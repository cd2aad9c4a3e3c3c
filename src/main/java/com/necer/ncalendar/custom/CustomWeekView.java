/*
 * Draws one row of seven day cells and turns taps into dates. The constructor builds the seven
 * dates and their lunar data from initialDateTime and Attrs.firstDayOfWeek. onDraw rebuilds
 * mRectList on each pass with one rect per day. For each day it draws a marker, the day number (or
 * "今" for today), lunar text or a holiday name, and a rest/work badge, with colours chosen by
 * whether the day is selected, today, or neither. A single tap is matched against mRectList, and
 * the date at the same index in dateTimes goes to the OnClickWeekViewListener, so the two lists
 * must stay index-aligned. Each drawing step sets the colour of the shared paints before it draws.
 */
package com.necer.ncalendar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.ncalendar.listener.OnClickWeekViewListener;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;
import com.necer.ncalendar.view.CalendarView;

import java.util.List;

import org.joda.time.DateTime;

public class CustomWeekView extends CalendarView {
    private Paint mRestdayPaint;
    private List<Lunar> lunarList;
    private OnClickWeekViewListener mOnClickWeekViewListener;
    /**
     * Gates the lunar text in drawLunarOrHoliday; holiday names are drawn regardless.
     */
    private boolean isShowLunar = true;
    /**
     * Gates the rest/work badge in drawRestDay.
     */
    private boolean isShowHoliday = true;
    /**
     * Maps a tap to a day cell. onDown returns true so the detector keeps getting the rest of the
     * gesture.
     */
    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The first rect containing the tap wins. Cells overlap by 2dp, so on a border the
            // left cell is chosen. Before the first draw mRectList is empty and a tap selects
            // nothing.
            for (int i = 0; i < mRectList.size(); i++) {
                if (mRectList.get(i).contains((int) e.getX(), (int) e.getY())) {
                    DateTime dateTime = dateTimes.get(i);
                    mOnClickWeekViewListener.onClickCurrentWeek(dateTime);
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    });

    public CustomWeekView(Context context, DateTime initialDateTime, OnClickWeekViewListener onClickWeekViewListener) {
        super(context);
        mInitialDateTime = initialDateTime;



        mRestdayPaint = new Paint();
        mRestdayPaint.setAntiAlias(true);
        // The badge text is 7sp and centre-aligned, so the x passed to drawText is the badge
        // centre.
        mRestdayPaint.setTextSize(Utils.sp2px(context, 7));
        mRestdayPaint.setTextAlign(Paint.Align.CENTER);

        // The date list and lunar list both come from one call and share indexes; drawLunar reads
        // lunarList with the same i used for dateTimes.
        Utils.NCalendar nCalendar = Utils.getWeekCalendar2(initialDateTime, Attrs.firstDayOfWeek);
        dateTimes = nCalendar.dateTimeList;
        lunarList = nCalendar.lunarList;
        mOnClickWeekViewListener = onClickWeekViewListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        // Drawing height is 2dp shorter than the view.
        mHeight = (int) (getHeight() - Utils.dp2px(getContext(), 2));
        mRectList.clear();

        for (int i = 0; i < 7; i++) {
            Rect rect = new Rect();
            // Integer math: with mWidth 700, cell 2 runs from 200 to 200 + 100 + 2dp, so each cell
            // reaches 2dp into the next.
            rect.left = mWidth * i / 7;
            rect.top = 0;
            rect.right = mWidth * i / 7 + mWidth / 7 + (int) Utils.dp2px(getContext(), 2);
            rect.bottom = mHeight;
            mRectList.add(rect);
            DateTime nowDateTime = dateTimes.get(i);
            Paint.FontMetricsInt fontMetrics = mSorlarPaint.getFontMetricsInt();
            // Centres text vertically in the cell. For a rect 0..100 with font top -20 and bottom
            // 5, (100 + 0 - 5 + 20) / 2 gives 57.
            int baselineY = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            // Exact DateTime equality, so the selected instant must match the stored instant for
            // this day. A selected day that is also marked gets a filled blue circle with white
            // text; an unmarked selected day keeps dark text.
            if (mSelectDateTime != null && nowDateTime.equals(mSelectDateTime)) {
                // pointList holds ISO yyyy-MM-dd strings, the form LocalDate.toString produces.
                if (pointList != null && pointList.contains(nowDateTime.toLocalDate().toString())) {
                    drawSelected(canvas, rect, Color.parseColor("#3599ff"), (int) Utils.dp2px(getContext(), 13));
                    if (Utils.isToday(nowDateTime)) {
                        drawSolar(canvas, rect, baselineY, Color.WHITE, "今");
                    } else {
                        drawSolar(canvas, rect, baselineY, Color.WHITE, nowDateTime.getDayOfMonth() + "");
                    }
                } else if (Utils.isToday(nowDateTime)) {
                    drawSolar(canvas, rect, baselineY, Color.parseColor("#46494c"), "今");
                } else {
                    drawSolar(canvas, rect, baselineY, Color.parseColor("#46494c"), nowDateTime.getDayOfMonth() + "");
                }
                //绘制节假日或  农历
                drawLunarOrHoliday(canvas, rect, baselineY, Color.parseColor("#bababa"), Color.parseColor("#3599ff"), i);
                //绘制圈休
                drawRestDay(canvas, rect, Color.parseColor("#3599ff"), Color.parseColor("#f94a4f"), nowDateTime, baselineY);
            } else if (Utils.isToday(nowDateTime)) {
                if (pointList != null && pointList.contains(nowDateTime.toLocalDate().toString())) {
                    drawSelected(canvas, rect, Color.parseColor("#3599ff"), (int) Utils.dp2px(getContext(), 13));
                }
                drawTodaySelected(canvas, rect);
                drawSolar(canvas, rect, baselineY, Color.parseColor("#3599ff"), "今");
                drawLunarOrHoliday(canvas, rect, baselineY, Color.parseColor("#bababa"), Color.parseColor("#f94a4f"), i);
                drawRestDay(canvas, rect, Color.parseColor("#3599ff"), Color.parseColor("#f94a4f"), nowDateTime, baselineY);
            } else {
                if (pointList != null && pointList.contains(nowDateTime.toLocalDate().toString())) {
                    drawSelected(canvas, rect, Color.parseColor("#3599ff"), (int) Utils.dp2px(getContext(), 13));
                }
                drawSolar(canvas, rect, baselineY, Color.parseColor("#46494c"), nowDateTime.getDayOfMonth() + "");
                // 绘制 农历或  假日
                drawLunarOrHoliday(canvas, rect, baselineY, Color.parseColor("#bababa"), Color.parseColor("#f94a4f"), i);
                //绘制休班
                drawRestDay(canvas, rect, Color.parseColor("#3599ff"), Color.parseColor("#f94a4f"), nowDateTime, baselineY);
            }

        }
    }

    //普通选中
    private void drawSelected(Canvas canvas, Rect rect, int color, int radius) {

        // The circle centre is raised from mid-height by monthCalendarHeight / 35, the same lift
        // drawSolar applies to the day number, so circle and number line up.
        int baselineY = mHeight / 2 - Attrs.monthCalendarHeight / 35;
        //底部圆形
        mSorlarPaint.setColor(color);
        canvas.drawCircle(rect.centerX(), baselineY, radius, mSorlarPaint);
    }

    //今天选中
    private void drawTodaySelected(Canvas canvas, Rect rect) {

        int baselineY = mHeight / 2 - Attrs.monthCalendarHeight / 35;
        //底部圆形
        mSorlarPaint.setColor(Color.parseColor("#3599ff"));
        canvas.drawCircle(rect.centerX(), baselineY, (int) Utils.dp2px(getContext(), 13), mSorlarPaint);
        //底部白色涂层
        mSorlarPaint.setColor(Color.WHITE);
        canvas.drawCircle(rect.centerX(), baselineY, (int) Utils.dp2px(getContext(), 12), mSorlarPaint);

    }


    private void drawSolar(Canvas canvas, Rect rect, int baselineY, int color, String text) {
        //绘制公历
        mSorlarPaint.setColor(color);
        // Lifts the day number by monthCalendarHeight / 35 above the centred baseline.
        canvas.drawText(text, rect.centerX(), baselineY - Attrs.monthCalendarHeight / 35, mSorlarPaint);
    }




    /**
     * A holiday name from mHolidayList replaces the lunar text for that date. Otherwise the lunar
     * text uses markColor when the date is in pointList, and color when it is not.
     */
    private void drawLunarOrHoliday(Canvas canvas, Rect rect, int baselineY, int color, int markColor, int i) {
        if (mHolidayList != null) {
            DateTime dateTime = dateTimes.get(i);
            if (mHolidayList.containsKey(dateTime.toLocalDate().toString())) {
                drawHoliday(canvas, rect, baselineY, markColor, dateTime);

            } else {
                if (isShowLunar) {
                    if (pointList != null && pointList.contains(dateTime.toLocalDate().toString())) {
                        drawLunar(canvas, rect, baselineY, markColor, i);
                    } else {
                        drawLunar(canvas, rect, baselineY, color, i);
                    }
                }
            }
        } else {
            DateTime dateTime = dateTimes.get(i);
            if (isShowLunar) {
                if (pointList != null && pointList.contains(dateTime.toLocalDate().toString())) {
                    drawLunar(canvas, rect, baselineY, markColor, i);
                } else {
                    drawLunar(canvas, rect, baselineY, color, i);
                }
            }
        }
    }

    private void drawLunar(Canvas canvas, Rect rect, int baselineY, int color, int i) {
        // Lunar text sits monthCalendarHeight / 25 below the day-number baseline. A result of
        // exactly 0 skips drawing.
        baselineY = baselineY + Attrs.monthCalendarHeight / 25;
        if (baselineY == 0) {
            return;
        }
        mLunarPaint.setColor(color);
        String lunar = lunarList.get(i).getLunarDayShow();
        Log.e("Calenadar", "lunar : " + lunar + " drawY : " + baselineY);
        canvas.drawText(lunar, rect.centerX(), baselineY, mLunarPaint);
    }

    private void drawHoliday(Canvas canvas, Rect rect, int baselineY, int color, DateTime dateTime) {
        // Uses /30 instead of /25, so for a height of 300 a holiday name sits 10px below the
        // baseline where lunar text sits 12px below.
        baselineY = baselineY + Attrs.monthCalendarHeight / 30;
        if (baselineY == 0) {
            return;
        }
        mLunarPaint.setColor(color);
        HolidayBean bean = mHolidayList.get(dateTime.toLocalDate().toString());
        Log.e("Calenadar", "holidayName : " + bean.getFestivalName() + " drawY : " + baselineY);
        canvas.drawText(bean.getFestivalName(), rect.centerX(), baselineY, mLunarPaint);
    }

    /**
     * Type "0" draws a restColor badge with "休", type "1" a workColor badge with "班", and any
     * other type draws nothing. The 6dp badge sits a quarter cell right of centre and
     * monthCalendarHeight / 15 above the baseline.
     */
    private void drawRestDay(Canvas canvas, Rect rect, int restColor, int workColor, DateTime dateTime, int baselineY) {
        if (isShowHoliday) {
            String date = dateTime.toLocalDate().toString();
            if (restdayList != null && restdayList.containsKey(date)) {
                RestdayBean restdayBean = restdayList.get(date);
                if ("0".equals(restdayBean.getType())) {
                    mSorlarPaint.setColor(restColor);
                    canvas.drawCircle(rect.centerX() + rect.width() / 4, baselineY - Attrs.monthCalendarHeight / 15, (int) Utils.dp2px(getContext(), 6), mSorlarPaint);
                    mRestdayPaint.setColor(Color.WHITE);
                    Rect bounds = new Rect();
                    mRestdayPaint.getTextBounds("休", 0, 1, bounds);
                    // Adding text height / 2.5 to the badge centre drops the glyph baseline so the
                    // character sits roughly centred in the circle.
                    canvas.drawText("休", rect.centerX() + rect.width() / 4, baselineY - Attrs.monthCalendarHeight / 15 + bounds.height() / 2.5f, mRestdayPaint);
                } else if ("1".equals(restdayBean.getType())) {
                    mSorlarPaint.setColor(workColor);
                    canvas.drawCircle(rect.centerX() + rect.width() / 4, baselineY - Attrs.monthCalendarHeight / 15, (int) Utils.dp2px(getContext(), 6), mSorlarPaint);
                    mRestdayPaint.setColor(Color.WHITE);
                    Rect bounds = new Rect();
                    mRestdayPaint.getTextBounds("班", 0, 1, bounds);
                    canvas.drawText("班", rect.centerX() + rect.width() / 4, baselineY - Attrs.monthCalendarHeight / 15 + bounds.height() / 2.5f, mRestdayPaint);
                }
            }
        }
    }
    /**
     * 绘制标记日期 范围选择
     */
    public void drawMark(Canvas canvas, Rect rect, DateTime dateTime, int baseLine) {

        // Draws, only for a date in pointList, a mark circle of mSelectCircleRadius at the cell
        // centre and the day number on top of it.
        if (pointList != null && pointList.contains(dateTime.toLocalDate().toString())) {
            mSorlarPaint.setColor(mMarkCircleColor);
            canvas.drawCircle(rect.centerX(), rect.centerY(), mSelectCircleRadius, mSorlarPaint);
            mSorlarPaint.setColor(mSolarTextColor);
            canvas.drawText(dateTime.getDayOfMonth() + "", rect.centerX(), baseLine, mSorlarPaint);
        }
    }

    /**
     * 绘制连续的一周标记日期
     */
    public void judgeMarkStyle(Canvas canvas, Rect rect, int pointColor, int i) {
        // Joins runs of consecutive marked days into one bar across the row. A middle day fills
        // its whole cell, the last day of a run gets a circle plus a left half-rect, the first day
        // gets a circle plus a right half-rect, and a lone day gets only a circle.
        if (pointList == null) return;
        mSorlarPaint.setColor(pointColor);
        int y = (mHeight / 2);
        // Only cells 0..6 exist. Cell 0 has no previous day and cell 6 no next, so runs break at
        // the week's edges.
        if (i < 0 || i > 6) return;
        DateTime preDateTime = null;
        if (i != 0) {
            preDateTime = dateTimes.get(i - 1);
        }
        DateTime currentDateTime = dateTimes.get(i);

        DateTime nextDateTime = null;
        if (i != 6) {
            nextDateTime = dateTimes.get(i + 1);
        }
        if (pointList.contains(currentDateTime.toLocalDate().toString())) {
            if (preDateTime != null && pointList.contains(preDateTime.toLocalDate().toString())) {
                if (nextDateTime != null && pointList.contains(nextDateTime.toLocalDate().toString())) {
                    canvas.drawRect(rect.left, y - mSelectCircleRadius, rect.right, y + mSelectCircleRadius, mSorlarPaint);
                } else {
                    canvas.drawCircle(rect.centerX(), y, mSelectCircleRadius, mSorlarPaint);
                    canvas.drawRect(rect.left, y - mSelectCircleRadius, rect.centerX(), y + mSelectCircleRadius, mSorlarPaint);
                }
            } else {
                if (nextDateTime != null && pointList.contains(nextDateTime.toLocalDate().toString())) {
                    canvas.drawCircle(rect.centerX(), y, mSelectCircleRadius, mSorlarPaint);
                    canvas.drawRect(rect.centerX(), y - mSelectCircleRadius, rect.right, y + mSelectCircleRadius, mSorlarPaint);
                } else {
                    canvas.drawCircle(rect.centerX(), y, mSelectCircleRadius, mSorlarPaint);
                }
            }
        }
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the gesture detector, whose result decides whether the event is
        // consumed.
        return mGestureDetector.onTouchEvent(event);
    }

    public boolean contains(DateTime dateTime) {
        // Matches only a DateTime equal to one of the seven stored instants, so the same day at
        // another time is not found.
        return dateTimes.contains(dateTime);
    }


}

/*
 * A calendar month grid in which every date listed in the inherited pointList is drawn with a
 * filled circle, so several days can appear marked at once. The constructor fixes the dates for
 * the month of the given DateTime, one row of seven per week. onDraw rebuilds one Rect per date in
 * mRectList and draws each in-month day through drawMark. Taps go through a GestureDetector that
 * hit-tests those same rects, so a tap only resolves after at least one draw. A cell's index in
 * mRectList, dateTimes and lunarList is always row * 7 + column.
 */
package com.necer.ncalendar.multi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.ncalendar.listener.OnClickMonthViewListener;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;
import com.necer.ncalendar.view.CalendarView;

import java.util.List;

import org.joda.time.DateTime;

public class MultiSelectMonthView extends CalendarView {
    /**
     * Lunar entries parallel to dateTimes, read by index j * 7 + i when the lunar day text is
     * drawn.
     */
    private List<Lunar> lunarList;
    /**
     * Number of week rows, which is 5 for a 35-date grid or 6 for a 42-date grid; layout and
     * baseline offsets branch on it.
     */
    private int mRowNum;
    private OnClickMonthViewListener mOnClickMonthViewListener;

    public MultiSelectMonthView(Context context, DateTime dateTime, OnClickMonthViewListener onClickMonthViewListener) {
        super(context);
        mInitialDateTime = dateTime;
        Utils.NCalendar nCalendar = Utils.getMonthCalendarByType(dateTime, Attrs.firstDayOfWeek);
        mOnClickMonthViewListener = onClickMonthViewListener;
        lunarList = nCalendar.lunarList;
        dateTimes = nCalendar.dateTimeList;
        // Integer division assumes the date list is whole weeks, e.g. 42 dates give 6 rows.
        mRowNum = dateTimes.size() / 7;
        setBackgroundColor(mCalendarViewBackgroundColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is read on every draw and mRectList is cleared first, so the hit-test rects always
        // match the latest layout.
        mWidth = getWidth();
        mHeight = getDrawHeight();
        mRectList.clear();
        for (int j = 0; j < mRowNum; j++) {
            for (int i = 0; i < 7; i++) {
                Rect rect = new Rect();
                rect.left = mWidth * i / 7;
                rect.top = mHeight * j / mRowNum;
                // The right edge reaches 2dp past the next column's left edge, e.g. with a width
                // of 1080 column 2 spans 308 to 462 plus 2dp. Where two cells overlap, the tap
                // loop stops at the first match, so the left cell wins.
                rect.right = mWidth * i / 7 + mWidth / 7 + (int) Utils.dp2px(getContext(), 2);
                rect.bottom = mHeight * j / mRowNum + mHeight / (mRowNum);
                mRectList.add(rect);
                // Row-major index into the date list, the same index the rect gets in mRectList.
                DateTime dateTime = dateTimes.get(j * 7 + i);
                //画数字
                Paint.FontMetricsInt fontMetrics = mSorlarPaint.getFontMetricsInt();
                int baseLines = 0;
                if (mRowNum == 5) { //5行
                    // Centres the text vertically in the cell: with top 0, bottom 100, font top
                    // -30 and font bottom 8, the baseline is (100 - 8 + 30) / 2 = 61.
                    baseLines = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                } else { //6行
                    // Six-row grids shift the baseline down by half the height difference between
                    // a five-row and a six-row cell, e.g. a height of 600 gives (120 - 100) / 2 =
                    // 10px.
                    baseLines = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2 + (mHeight / 5 - mHeight / 6) / 2;
                }

                // Only dates inside the displayed month are drawn; leading and trailing days from
                // the neighbouring months are left blank but still get a rect and still react to
                // taps.
                if (Utils.isEqualsMonth(dateTime, mInitialDateTime)) {

                    if (mSelectDateTime != null && dateTime.equals(mSelectDateTime)) {
                        drawMark(canvas, rect, dateTime, mMarkCircleColor, baseLines);

                    } else if (Utils.isToday(dateTime)) {

                        drawMark(canvas, rect, dateTime, mMarkCircleColor, baseLines);
                    } else {
                        drawMark(canvas, rect, dateTime, mMarkCircleColor, baseLines);
                    }
                } else {
                    Utils.isToday(dateTime);
                }
            }
        }
    }


    public int getMonthHeight() {
        return Attrs.monthCalendarHeight;
    }

    /**
     * Draw area is the configured month height minus 10dp, and rows are divided from this value
     * rather than from the view height.
     */
    public int getDrawHeight() {
        return (int) (getMonthHeight() - Utils.dp2px(getContext(), 10));
    }


    private void drawSelected(Canvas canvas, Rect rect, int color, int radius, int j, int i) {

        int baseLines = 0;
        if (mRowNum == 5) { //5行
            baseLines = rect.centerY();
        } else { //6行
            baseLines = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
        }
        // When pointList is set, marked days that sit next to each other in the same week row are
        // joined into one band before the selection circle is drawn on top.
        if (pointList != null) {

            mSorlarPaint.setColor(mMarkCircleColor);
            int currentIndex = j * 7 + i;
            // Column within the week: 0 has no left neighbour and 6 has no right neighbour, so the
            // band never wraps to another row.
            int weekIndex = currentIndex % 7;
            if (weekIndex >= 0 && weekIndex <= 6) {
                DateTime lastDate = null;
                if (weekIndex != 0) {
                    lastDate = dateTimes.get(currentIndex - 1);
                }
                DateTime currentDate = dateTimes.get(currentIndex);
                DateTime nextDate = null;
                if (weekIndex != 6) {
                    nextDate = dateTimes.get(currentIndex + 1);
                }
                // Dates are compared as the ISO date string of LocalDate (yyyy-MM-dd), so
                // pointList has to hold strings in that form.
                if (pointList.contains(currentDate.toLocalDate().toString())) {
                    if (lastDate != null && pointList.contains(lastDate.toLocalDate().toString())) {

                        // With both neighbours marked the band runs the full width. With only the
                        // left one marked it is a circle plus the left half, and with only the
                        // right one a circle plus the right half. A lone marked day gets just a
                        // circle.
                        if (nextDate != null && pointList.contains(nextDate.toLocalDate().toString())) {
                            canvas.drawRect(rect.left, baseLines - mSelectCircleRadius, rect.right, baseLines + mSelectCircleRadius, mSorlarPaint);
                        } else {
                            canvas.drawCircle(rect.centerX(), baseLines, mSelectCircleRadius, mSorlarPaint);
                            canvas.drawRect(rect.left, baseLines - mSelectCircleRadius, rect.centerX(), baseLines + mSelectCircleRadius, mSorlarPaint);

                        }
                    } else {
                        if (nextDate != null && pointList.contains(nextDate.toLocalDate().toString())) {
                            canvas.drawCircle(rect.centerX(), baseLines, mSelectCircleRadius, mSorlarPaint);
                            canvas.drawRect(rect.centerX(), baseLines - mSelectCircleRadius, rect.right, baseLines + mSelectCircleRadius, mSorlarPaint);
                        } else {
                            canvas.drawCircle(rect.centerX(), baseLines, mSelectCircleRadius, mSorlarPaint);

                        }
                    }
                }
            }

        }
        // The circle of the requested radius is always drawn last in the select color, over any
        // band.
        mSorlarPaint.setColor(mSelectCircleColor);
        canvas.drawCircle(rect.centerX(), baseLines, radius, mSorlarPaint);

    }

    private void drawSelectedOther(Canvas canvas, Rect rect, int color, int radius, int j, int i) {
        if (isShowLunar) {
            int baseLines = 0;
            if (mRowNum == 5) { //5行
                baseLines = rect.centerY();
            } else { //6行
                baseLines = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
            }
            // With lunar text shown, marks move up by a thirty-fifth of the month height, e.g. 350
            // gives 10px, to leave room below for the lunar line.
            baseLines -= getMonthHeight() / 35;
            mSorlarPaint.setColor(color);

            canvas.drawCircle(rect.centerX(), baseLines, radius, mSorlarPaint);

        } else {
            drawSelected(canvas, rect);
        }
    }


    /**
     * 画选中圆圈
     */
    private void drawSelected(Canvas canvas, Rect rect) {
        int baseLines = 0;
        if (mRowNum == 5) { //5行
            baseLines = rect.centerY();
        } else { //6行
            baseLines = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
        }
        mSorlarPaint.setColor(mSelectCircleColor);
        canvas.drawCircle(rect.centerX(), baseLines, mSelectCircleRadius, mSorlarPaint);

    }

    /**
     * 画今天
     */
    private void drawTodaySelected(Canvas canvas, Rect rect) {
        if (isShowLunar) {
            int baseLines = 0;
            if (mRowNum == 5) { //5行
                baseLines = rect.centerY();
            } else { //6行
                baseLines = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
            }
            baseLines -= getMonthHeight() / 35;
            mCirclePaint.setColor(mTodayCircleColor);
            canvas.drawCircle(rect.centerX(), baseLines, mSelectCircleRadius, mCirclePaint);

        } else {
            int baseLines = 0;
            if (mRowNum == 5) { //5行
                baseLines = rect.centerY();
            } else { //6行
                baseLines = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
            }
            mCirclePaint.setColor(mTodayCircleColor);
            canvas.drawCircle(rect.centerX(), baseLines, mSelectCircleRadius, mCirclePaint);

        }
    }

    /**
     * 画数字
     */
    private void drawSolar(Canvas canvas, Rect rect, int baseLines, int color, String solar) {
        if (isShowLunar) {
            baseLines -= getMonthHeight() / 35;
            mSorlarPaint.setColor(color);
            canvas.drawText(solar, rect.centerX(), baseLines, mSorlarPaint);
        } else {
            mSorlarPaint.setColor(color);
            canvas.drawText(solar, rect.centerX(), baseLines, mSorlarPaint);

        }
    }

    /**
     * A holiday name from mHolidayList, keyed by ISO date string, takes priority over the lunar
     * day text for the same cell.
     */
    private void drawLunarOrHoliday(Canvas canvas, Rect rect, int baseLines, int color, int position, int j, int i) {
        if (mHolidayList != null) {
            DateTime dateTime = dateTimes.get(j * 7 + i);
            if (mHolidayList.containsKey(dateTime.toLocalDate().toString())) {
                drawHoliday(canvas, rect, baseLines, color, dateTime);
            } else {
                drawLunar(canvas, rect, baseLines, color, j, i);
            }
        } else {
            drawLunar(canvas, rect, baseLines, color, j, i);
        }

    }

    private void drawHoliday(Canvas canvas, Rect rect, int baseLines, int color, DateTime dateTime) {
        // Secondary text sits a thirty-second of the month height below the number baseline, e.g.
        // 320 gives 10px.
        int positionOff = getMonthHeight() / 32;
        baseLines += positionOff;
        if (baseLines == 0) return;
        HolidayBean holidayBean = mHolidayList.get(dateTime.toLocalDate().toString());
        if (mSelectDateTime != null && dateTime.equals(mSelectDateTime)) {
            mLunarPaint.setColor(color);
        } else if ("1".equals(holidayBean.getType())) {
            mLunarPaint.setColor(color);
        } else if ("2".equals(holidayBean.getType())) {
            mLunarPaint.setColor(color);
        }
        canvas.drawText(holidayBean.getFestivalName(), rect.centerX(), baseLines, mLunarPaint);

    }

    private void drawLunar(Canvas canvas, Rect rect, int baseLines, int color, int j, int i) {
        if (isShowLunar) {
            int positionOff = getMonthHeight() / 32;
            baseLines += positionOff;
            if (baseLines == 0) return;
            mLunarPaint.setColor(color);
            // Reads lunarList with the same index as dateTimes, so the two lists must have the
            // same length and order.
            canvas.drawText(lunarList.get(j * 7 + i).getLunarDayShow(), rect.centerX(), baseLines, mLunarPaint);
        }
    }


    private void drawHolidays(Canvas canvas, Rect rect, DateTime currentDate, int baseLines) {
        if (isShowHoliday) {
            // holidayList is checked first, so a date that also appears in workdayList gets only
            // the holiday marker.
            if (holidayList.contains(currentDate.toLocalDate().toString())) {
                mLunarPaint.setColor(mHolidayColor);
                // The marker sits a quarter of the cell width right of centre and a twentieth of
                // the month height above the number baseline.
                canvas.drawText("休", rect.centerX() + rect.width() / 4, baseLines - getMonthHeight() / 20, mLunarPaint);
            } else if (workdayList.contains(currentDate.toLocalDate().toString())) {
                mLunarPaint.setColor(mWorkdayColor);
                canvas.drawText("班", rect.centerX() + rect.width() / 4, baseLines - getMonthHeight() / 20, mLunarPaint);
            }
        }
    }


    /**
     * With lunar text shown, a marked day gets a circle raised by the same amount as the number.
     * Without it, drawSelected centres the circle on the cell. Either way the day number is drawn
     * afterwards in the selected text color, or in the plain solar color when the day is not
     * marked.
     */
    public void drawMark(Canvas canvas, Rect rect, DateTime dateTime, int color, int baseLines) {
        if (isShowLunar) {
            if (pointList != null && pointList.contains(dateTime.toLocalDate().toString())) {
                int baseYCircle = 0;
                if (mRowNum == 5) { //5行
                    baseYCircle = rect.centerY();
                } else { //6行
                    baseYCircle = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
                }
                baseYCircle -= getMonthHeight() / 35;
                mSorlarPaint.setColor(color);
                canvas.drawCircle(rect.centerX(), baseYCircle, mSelectCircleRadius, mSorlarPaint);
                drawSolar(canvas, rect, baseLines, mSelectedTextColor, String.valueOf(dateTime.getDayOfMonth()));
            } else {
                drawSolar(canvas, rect, baseLines, mSolarTextColor, String.valueOf(dateTime.getDayOfMonth()));
            }

        } else {

            if (pointList != null && pointList.contains(dateTime.toLocalDate().toString())) {
                drawSelected(canvas, rect);
                drawSolar(canvas, rect, baseLines, mSelectedTextColor, String.valueOf(dateTime.getDayOfMonth()));

            } else {
                drawSolar(canvas, rect, baseLines, mSolarTextColor, String.valueOf(dateTime.getDayOfMonth()));

            }
        }
    }


    /**
     * A field initializer runs after super(context), so getContext() is already available here.
     */
    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down makes onTouchEvent claim the gesture, so the later events
            // arrive and onSingleTapUp can fire.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Linear hit test over the rects from the last draw. The matching index also indexes
            // dateTimes, and each date is sorted into the previous, next or current month relative
            // to mInitialDateTime before the listener is called.
            for (int i = 0; i < mRectList.size(); i++) {
                if (mRectList.get(i).contains((int) e.getX(), (int) e.getY())) {
                    DateTime clickDateTime = dateTimes.get(i);
                    if (Utils.isLastMonth(clickDateTime, mInitialDateTime)) {
                        mOnClickMonthViewListener.onClickLastMonth(clickDateTime);
                    } else if (Utils.isNextMonth(clickDateTime, mInitialDateTime)) {
                        mOnClickMonthViewListener.onClickNextMonth(clickDateTime);
                    } else {
                        mOnClickMonthViewListener.onClickCurrentMonth(clickDateTime);
                    }
                    break;
                }
            }

            return true;
        }
    });


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);

    }


    public int getRowNum() {
        return mRowNum;
    }

    public int getSelectRowIndex() {
        if (mSelectDateTime == null) {
            return 0;
        } else {

            // A selected date not in this grid gives indexOf -1, and -1 / 7 is 0 in Java, so the
            // result is row 0.
            return dateTimes.indexOf(mSelectDateTime) / 7;
        }
    }


}

/*
 * Draws one month page of a calendar as a grid of seven-column rows. Each cell shows the solar day
 * number, a lunar day or holiday name below it, and an optional rest/work mark at its corner, with
 * colours chosen by the season of the cell's date. The constructor builds the date list and a
 * matching lunar list once, from the initial month and the configured first day of week. onDraw
 * lays out the cell rectangles into mRectList and paints every cell, and the gesture detector
 * later hit-tests taps against that same list, so taps only resolve to a date after at least one
 * draw. Selection, marked dates, holidays, rest days and the text paints are fields read from the
 * CalendarView superclass.
 */
package com.necer.ncalendar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.ncalendar.listener.OnClickMonthViewListener;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.festival.HolidayBean;
import com.necer.ncalendar.model.festival.RestdayBean;
import com.necer.ncalendar.utils.Attrs;
import com.necer.ncalendar.utils.Utils;
import com.necer.ncalendar.view.CalendarView;

import java.util.List;

import org.joda.time.DateTime;

public class  CustomMonthView extends CalendarView {

    public static final int TYPE_SOLAR = 0x01;
    public static final int TYPE_LUNAR = 0x02;
    /**
     * Number of grid rows, derived as dateTimes.size() / 7; for example 42 dates give 6 rows and
     * 35 give 5. Layout code branches on whether this is 5.
     */
    private int mRowNum;

    /**
     * Lunar entries kept parallel to dateTimes, so index j * 7 + i selects the same cell in both
     * lists.
     */
    private List<Lunar> lunarList;

    /**
     * Receives each tap that lands on a cell, split by whether the tapped date lies in the
     * previous, current or next month relative to mInitialDateTime.
     */
    private OnClickMonthViewListener mOnClickMonthViewListener;

    /**
     * 休/班
     */
    private Paint mRestdayPaint;

    /**
     * Gates drawRestDay; when false, no rest or work marks are drawn.
     */
    private boolean isShowHoliday = true;
    /**
     * Season text colours, picked by getSelectTextColor: index 0 for March to May, 1 for June to
     * August, 2 for September to November, 3 for the remaining months.
     */
    private String[] selectTextColor = new String[]{"#FC9099", "#5F7EE5", "#FEA834", "#71B9D3"};
    private int restColor = Color.parseColor("#4BA2F3");
    private int holidayColor = Color.parseColor("#FA726D");
    private int currentMonthSolorColor = Color.parseColor("#29282B");
    private int currentMonthluarColor = Color.parseColor("#A5A5A8");
    private int otherMonthluarColor = Color.parseColor("#CFD8DF");
    /**
     * 标记日期的圆形背景
     */
    protected Paint selectPaint;

    /**
     * The grid's starting weekday follows Attrs.firstDayOfWeek at construction time, so changing
     * that setting later does not affect an existing view.
     */
    public CustomMonthView(Context context, DateTime initialDateTime, OnClickMonthViewListener mOnClickMonthViewListener) {
        super(context);
        mInitialDateTime = initialDateTime;

        mRestdayPaint = new Paint();

        mRestdayPaint.setAntiAlias(true);
        mRestdayPaint.setTextSize(Utils.sp2px(context, 7));
        mRestdayPaint.setTextAlign(Paint.Align.CENTER);

        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.FILL);
        selectPaint.setTextAlign(Paint.Align.CENTER);

        Utils.NCalendar nCalendar = Utils.getMonthCalendarByType(initialDateTime, Attrs.firstDayOfWeek);

        this.mOnClickMonthViewListener = mOnClickMonthViewListener;
        lunarList = nCalendar.lunarList;
        dateTimes = nCalendar.dateTimeList;
        // Integer division assumes the list length is a multiple of seven; any remainder would be
        // dropped from the grid.
        mRowNum = dateTimes.size() / 7;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width comes from the view, but height comes from getDrawHeight, which is based on the
        // shared Attrs height rather than the measured view height.
        mWidth = getWidth();
        mHeight = getDrawHeight();
        // Cleared on every draw so that tap hit-testing matches only the latest layout.
        mRectList.clear();
        for (int j = 0; j < mRowNum; j++) {
            for (int i = 0; i < 7; i++) {

                Rect rect = new Rect();

                //左、上点 坐标
                rect.left = mWidth * i / 7;
                rect.top = mHeight * j / mRowNum;
                //右、下点 坐标
                rect.right = mWidth * i / 7 + mWidth / 7 + ((int) Utils.dp2px(getContext(), 2));
                rect.bottom = mHeight * j / mRowNum + mHeight / mRowNum;

                mRectList.add(rect);

                // Row-major index into the date list, matching the order in which rectangles are
                // added to mRectList.
                DateTime dateTime = dateTimes.get(j * 7 + i);

                Paint.FontMetricsInt fontMetrics = mSorlarPaint.getFontMetricsInt();

                int baseLine;
                // The base expression centres the text vertically in the cell. For grids with
                // other than five rows, the text is pushed down by half the difference between a
                // fifth and a sixth of the height; for example, a height of 600 gives (120 - 100)
                // / 2 = 10px.
                if (mRowNum == 5) {
                    baseLine = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                } else {
                    baseLine = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2 + (mHeight / 5 - mHeight / 6) / 2;
                }

                // Today is compared by year, month and day only, so the time of day is ignored.
                // The selected date instead uses DateTime.equals, which requires the same instant
                // and chronology.
                DateTime today = DateTime.now();

                // For current-month cells, a first pass draws the number, the lunar or holiday
                // text and the rest mark, and "今" replaces the number for today. The marked-date
                // block below then repaints the number over that first pass.
                if (Utils.isEqualsMonth(dateTime, mInitialDateTime)) {
                    //当前月
                    //点击日期
                    if (mSelectDateTime != null && dateTime.equals(mSelectDateTime)) {
                        //是否是当前天
                        if (today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth()) {
                            /*绘制日期*/
                            drawSolar(canvas, rect, baseLine, Color.parseColor(getSelectTextColor(dateTime)), "今");

                        } else {
                            /*绘制日期*/
                            drawSolar(canvas, rect, baseLine, Color.parseColor(getSelectTextColor(dateTime)), dateTime.getDayOfMonth() + "");
                        }


                        /*绘制农历或节假日*/
                        drawLunarOrHoliday(canvas, rect, baseLine, currentMonthluarColor, Color.parseColor(getSelectTextColor(dateTime)), holidayColor, j, i, true);
                        //休/班
                        drawRestDay(canvas, rect, restColor, Color.parseColor(getSelectTextColor(dateTime)), dateTime, baseLine);

                    } else if (today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth()) {

                        /*绘制日期*/
                        drawSolar(canvas, rect, baseLine, Color.parseColor(getSelectTextColor(dateTime)), "今");
                        /*绘制农历或节假日*/
                        drawLunarOrHoliday(canvas, rect, baseLine, Color.parseColor(getSelectTextColor(dateTime)), Color.parseColor(getSelectTextColor(dateTime)), holidayColor, j, i, false);
                        //休/班
                        drawRestDay(canvas, rect, restColor, Color.parseColor(getSelectTextColor(dateTime)), dateTime, baseLine);

                    } else {

                        /*绘制日期*/
                        drawSolar(canvas, rect, baseLine, Color.parseColor(getSelectTextColor(dateTime)), dateTime.getDayOfMonth() + "");
                        /*绘制农历或节假日*/
                        drawLunarOrHoliday(canvas, rect, baseLine, currentMonthluarColor, Color.parseColor(getSelectTextColor(dateTime)), holidayColor, j, i, false);
                        //休/班
                        drawRestDay(canvas, rect, Color.parseColor(getSelectTextColor(dateTime)), holidayColor, dateTime, baseLine);
                    }


                    //标记的日期
                    if (pointList != null) {
                        // Marked dates are matched by the LocalDate ISO string (year-month-day).
                        // The gradient circle is drawn first and the number is then repainted in
                        // white on top of it, so this order keeps the text visible.
                        if (pointList.contains(dateTime.toLocalDate().toString())) {
                            /*绘制背景选择*/
                            drawSelected(canvas, rect, (int) Utils.dp2px(getContext(), 12), j, i, dateTime);

                            if (today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth()) {

                                /*绘制日期*/
                                drawSolar(canvas, rect, baseLine, Color.WHITE, "今");

                            } else {
                                /*绘制日期*/
                                drawSolar(canvas, rect, baseLine, Color.WHITE, dateTime.getDayOfMonth() + "");

                            }
                        } else {
                            // For unmarked cells, today keeps the season colour with "今", and
                            // every other day is repainted in currentMonthSolorColor.
                            if (today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth()) {

                                /*绘制日期*/
                                drawSolar(canvas, rect, baseLine, Color.parseColor(getSelectTextColor(dateTime)), "今");

                            } else {

                                /*绘制日期*/
                                drawSolar(canvas, rect, baseLine, currentMonthSolorColor, dateTime.getDayOfMonth() + "");

                            }
                        }
                    } else if (!(mSelectDateTime != null && dateTime.equals(mSelectDateTime))
                            && !(today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth())) {

                        /*绘制日期*/
                        drawSolar(canvas, rect, baseLine, currentMonthSolorColor, dateTime.getDayOfMonth() + "");

                    }

                } else {
                    //其它月
                    /*绘制日期*/
                    drawSolar(canvas, rect, baseLine, otherMonthluarColor, dateTime.getDayOfMonth() + "");

                    /*绘制农历或节假日*/
                    drawLunarOrHoliday(canvas, rect, baseLine, otherMonthluarColor, otherMonthluarColor, holidayColor, j, i, false);

                    //休/班
                    drawRestDay(canvas, rect, Color.parseColor(getSelectTextColor(dateTime)), holidayColor, dateTime, baseLine);

                }

            }
        }

    }

    /**
     * Read from the global Attrs, so every month view shares the same height.
     */
    public int getMonthHeight() {
        return Attrs.monthCalendarHeight;
    }

    /**
     * The drawing area is 10dp shorter than the month height, so the cell rows leave a strip at
     * the bottom unfilled.
     */
    public int getDrawHeight() {
        return (int) (getMonthHeight() - Utils.dp2px(
                getContext(), 10));
    }

    /**
     * Centres the circle in the cell, using the same downward shift as the text baseline for grids
     * with other than five rows. It then raises the circle by monthHeight / 35, the same amount
     * drawSolar raises the number, so the circle sits behind the day text.
     */
    private void drawSelected(Canvas canvas, Rect rect, int radius, int j, int i, DateTime dateTime) {

        int centerX = 0, centerY = 0;

        if (mRowNum == 5) {
            centerX = rect.centerX();
            centerY = rect.centerY();

        } else {
            centerX = rect.centerX();
            centerY = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;

        }

        centerY = (centerY - getMonthHeight() / 35);

        String[] strings = getSelectCircleColor(dateTime);
        // The gradient runs from the top-right corner to the bottom-left corner of the circle's
        // bounding square, using the season's start and end colours. CLAMP holds the end colours
        // beyond that span.
        Shader leanerShader = new LinearGradient(centerX + radius, centerY - radius, centerX - radius, centerY + radius, Color.parseColor(strings[0]), Color.parseColor(strings[1]), Shader.TileMode.CLAMP);

        selectPaint.setShader(leanerShader);

        canvas.drawCircle(centerX, centerY, radius, selectPaint);

    }

    /**
     * Draws a 13dp circle in blue and then a 12dp circle in white at the same centre, leaving a
     * 1dp blue ring. mSorlarPaint is left white afterwards.
     */
    private void drawTodaySelected(Canvas canvas, Rect rect) {
        int centerX = 0, centerY = 0;
        if (mRowNum == 5) {
            centerX = rect.centerX();
            centerY = rect.centerY();
        } else {
            centerX = rect.centerX();
            centerY = rect.centerY() + (mHeight / 5 - mHeight / 6) / 2;
        }
        centerY = (centerY - getMonthHeight() / 35);
        mSorlarPaint.setColor(Color.parseColor("#3599ff"));
        canvas.drawCircle(rect.centerX(), centerY, (int) Utils.dp2px(getContext(), 13), mSorlarPaint);
        mSorlarPaint.setColor(Color.WHITE);
        canvas.drawCircle(rect.centerX(), centerY, (int) Utils.dp2px(getContext(), 12), mSorlarPaint);
    }

    /**
     * The colour is set on every call because mSorlarPaint is shared by all cells and by other
     * draw methods. The text is raised by monthHeight / 35; for example, a height of 700 lifts it
     * 20px.
     */
    private void drawSolar(Canvas canvas, Rect rect, int baseLine, int color, String day) {
        mSorlarPaint.setColor(color);
        int centerY = 0;

        if (mRowNum == 5) {
            centerY = baseLine;
        } else {
            centerY = baseLine;
        }
        centerY = (centerY - getMonthHeight() / 35);
        canvas.drawText(day, rect.centerX(), centerY, mSorlarPaint);
    }

    /**
     * A holiday name takes precedence over lunar text. With isSelect true, the holiday uses
     * selectColor, and the lunar text uses selectColor only when the date is both marked and
     * today. With isSelect false, the holiday uses holidayColor, and the lunar text uses
     * selectColor only for today; otherwise lunarColor is used.
     */
    private void drawLunarOrHoliday(Canvas canvas, Rect rect, int baseLine, int lunarColor,int selectColor, int holidayColor, int j, int i, boolean isSelect) {

        DateTime dateTime = dateTimes.get(j * 7 + i);

        if (isSelect) {
            //是否有节假日
            if (mHolidayList != null && mHolidayList.containsKey(dateTime.toLocalDate().toString())) {

                /*拿到节假日类，设置不同样式*/
                drawHoliday(canvas, rect, baseLine, selectColor, dateTime);

            } else {
                //是否添加标记
                if (pointList != null) {
                    /*绘制农历*/
                    if (pointList.contains(dateTime.toLocalDate().toString())) {
                        /*绘制农历*/
                        DateTime today = DateTime.now();
                        if (today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth()) {
                            drawLunar(canvas, rect, baseLine, selectColor, j, i);
                        } else {
                            drawLunar(canvas, rect, baseLine, lunarColor, j, i);
                        }

                    } else {
                        drawLunar(canvas, rect, baseLine, lunarColor, j, i);
                    }
                } else {
                    drawLunar(canvas, rect, baseLine, lunarColor, j, i);
                }
            }

        } else {
            //是否有节假日
            if (mHolidayList != null && mHolidayList.containsKey(dateTime.toLocalDate().toString())) {

                /*拿到节假日类，设置不同样式*/
                drawHoliday(canvas, rect, baseLine, holidayColor, dateTime);

            } else {
                DateTime today = DateTime.now();
                if (today.getYear() == dateTime.getYear() && today.getMonthOfYear() == dateTime.getMonthOfYear() && today.getDayOfMonth() == dateTime.getDayOfMonth()) {
                    drawLunar(canvas, rect, baseLine, selectColor, j, i);
                } else {
                    drawLunar(canvas, rect, baseLine, lunarColor, j, i);
                }

            }
        }
    }

    /**
     * 绘制农历
     *
     * @param canvas
     * @param rect
     * @param baseLine
     * @param lunarColor
     * @param j
     * @param i
     */
    private void drawLunar(Canvas canvas, Rect rect, int baseLine, int lunarColor, int j, int i) {

        int centerY = 0;

        if (mRowNum == 5) {
            // The lunar line sits monthHeight / 25 below the cell baseline; for example, a height
            // of 700 places it 28px lower.
            centerY = baseLine + getMonthHeight() / 25;
        } else {
            centerY = baseLine + getMonthHeight() / 25;
        }

        if (centerY == 0) return;
        mLunarPaint.setColor(lunarColor);
        // lunarList is indexed exactly like dateTimes, so this text belongs to the same cell.
        canvas.drawText(lunarList.get(j * 7 + i).getLunarDayShow(), rect.centerX(), centerY, mLunarPaint);

    }

    /**
     * 绘制节假日
     *
     * @param canvas
     * @param rect
     * @param baseLine
     * @param holidayColor
     * @param dateTime
     */
    private void drawHoliday(Canvas canvas, Rect rect, int baseLine, int holidayColor, DateTime dateTime) {
        int centerY = 0;

        if (mRowNum == 5) {
            centerY = baseLine + getMonthHeight() / 25;
        } else {
            centerY = baseLine + getMonthHeight() / 25;
        }
        if (centerY == 0) return;
        // The holiday is looked up by its ISO date key. For the selected date, the season colour
        // overrides the holiday colour. Types "1" and "2" both use holidayColor, and any other
        // type keeps whatever colour mLunarPaint last held.
        HolidayBean holiday = mHolidayList.get(dateTime.toLocalDate().toString());
        if (mSelectDateTime != null && dateTime.equals(mSelectDateTime)) {
            mLunarPaint.setColor(Color.parseColor(getSelectTextColor(dateTime)));
        } else {
            if ("1".equals(holiday.getType())) {
                //假期
                mLunarPaint.setColor(holidayColor);

            } else if ("2".equals(holiday.getType())) {
                //节日
                mLunarPaint.setColor(holidayColor);
            }
        }

        canvas.drawText(holiday.getFestivalName(), rect.centerX(), centerY, mLunarPaint);
    }

    /**
     * 绘制上下班
     *
     * @param canvas
     * @param rect
     * @param restColor
     * @param workdayColor
     * @param dateTime
     * @param baseLine
     */
    private void drawRestDay(Canvas canvas, Rect rect, int restColor, int workdayColor, DateTime dateTime, int baseLine) {
        // The mark is drawn a third of the cell width right of centre and monthHeight / 15 above
        // the baseline; for example, 700 / 15 = 46px. It is then lowered by the glyph height /
        // 2.5. Type "0" draws 休 in restColor. Type "1" draws 班 in a fixed colour and applies
        // workdayColor to mSorlarPaint only.
        int centerY = 0;

        if (mRowNum == 5) {
            centerY = baseLine;
        } else {
            centerY = baseLine;
        }

        if (isShowHoliday) {
            String date = dateTime.toLocalDate().toString();
            if (restdayList != null && restdayList.containsKey(date)) {
                RestdayBean bean = restdayList.get(date);
                if ("0".equals(bean.getType())) {
                    mRestdayPaint.setColor(restColor);
                    Rect targetRect = new Rect();
                    mRestdayPaint.getTextBounds("休", 0, "休".length(), targetRect);
                    canvas.drawText("休", rect.centerX() + rect.width() / 3, centerY - getMonthHeight() / 15 + targetRect.height() / 2.5F, mRestdayPaint);
                } else if ("1".equals(bean.getType())) {
                    mSorlarPaint.setColor(workdayColor);
                    mRestdayPaint.setColor(Color.parseColor("#FA726D"));
                    Rect targetRect = new Rect();
                    mRestdayPaint.getTextBounds("班", 0, "班".length(), targetRect);
                    canvas.drawText("班", rect.centerX() + rect.width() / 3, centerY - getMonthHeight() / 15 + targetRect.height() / 2.5F, mRestdayPaint);
                }
            }
        }
    }

    /**
     * 获取当前季节对应的颜色值
     *
     * @param dateTime
     * @return 颜色字符串
     */
    private String getSelectTextColor(DateTime dateTime) {
        // Months 12, 1 and 2 fall through to the final branch and use index 3.
        String color = "";

        int month = dateTime.getMonthOfYear();

        if (month >= 3 && month <= 5) {
            //春天
            color = selectTextColor[0];
        } else if (month >= 6 && month <= 8) {
            //夏天
            color = selectTextColor[1];
        } else if (month >= 9 && month <= 11) {
            //秋天
            color = selectTextColor[2];
        } else {
            //冬天
            color = selectTextColor[3];
        }
        return color;
    }

    /**
     * 获取当前季节对应的圆背景
     *
     * @param dateTime
     * @return 渐变起止颜色
     */
    private String[] getSelectCircleColor(DateTime dateTime) {
        int month = dateTime.getMonthOfYear();
        // A fresh two-element array of gradient start and end colours is returned for each call,
        // one pair per season, using the same month ranges as getSelectTextColor.
        String[] colorFull = new String[2];
        if (month >= 3 && month <= 5) {
            //春天
            colorFull[0] = "#FFC3A0";
            colorFull[1] = "#FB99A2";

        } else if (month >= 6 && month <= 8) {
            //夏天
            colorFull[0] = "#749BFF";
            colorFull[1] = "#9B89E6";
        } else if (month >= 9 && month <= 11) {
            //秋天
            colorFull[0] = "#FFAE5B";
            colorFull[1] = "#FF9C51";
        } else {
            //冬天
            colorFull[0] = "#6AB6D3";
            colorFull[1] = "#ADD3DA";
        }
        return colorFull;
    }

    /**
     * Every touch is routed to the gesture detector, and its result decides whether the view
     * consumes the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return mGestureDetector.onTouchEvent(event);
    }

    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {


        // Returning true on down keeps the gesture flowing to this view, so that onSingleTapUp can
        // fire later.
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int positon = -1;

            // Linear scan where the first containing rectangle wins, which settles the 2dp overlap
            // between neighbouring cells in favour of the left one.
            for (int i = 0; i < mRectList.size(); i++) {
                Rect rect = mRectList.get(i);
                if (rect.contains((int) e.getX(), (int) e.getY())) {
                    positon = i;
                    break;
                }
            }

            //未点中任何日期
            if (positon == -1) {
                // A tap outside every cell, including the strip below the grid, is still consumed
                // but calls no listener method.
                return true;
            }

            // The rectangle index equals the date index because onDraw adds rectangles in the same
            // row-major order as dateTimes.
            DateTime dateTime = dateTimes.get(positon);
            // Cells from adjacent months are reported separately, so the listener can switch pages
            // instead of just selecting the date.
            if (Utils.isLastMonth(dateTime, mInitialDateTime)) {
                //上月的日期
                mOnClickMonthViewListener.onClickLastMonth(dateTime);
            } else if (Utils.isNextMonth(dateTime, mInitialDateTime)) {
                //下月的日期
                mOnClickMonthViewListener.onClickNextMonth(dateTime);
            } else {
                //当前的日期
                mOnClickMonthViewListener.onClickCurrentMonth(dateTime);
            }

            return true;
        }
    });


    public int getRowNum() {
        return mRowNum;
    }

    /**
     * Returns the row holding the selected date, or 0 when nothing is selected. A selection absent
     * from dateTimes also yields 0, because indexOf returns -1 and Java's integer division gives
     * -1 / 7 = 0.
     */
    public int getSelectRowIndex() {
        if (mSelectDateTime == null) {
            return 0;
        }
        return dateTimes.indexOf(mSelectDateTime) / 7;
    }


}

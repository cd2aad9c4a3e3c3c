/*
 * Draws each day cell of a month grid and handles taps, with selection worked out from the
 * delegate's selected start, end and multi-selected days rather than from the base class. draw()
 * decides selection and range membership per cell, then paints three layers in order: the rounded
 * selection shape, a translucent range fill, and the day and lunar text. setup() must run before
 * drawing because it resolves the unselected text colours. isOverOneYear() is used by both onClick
 * and onDrawText; it reads the delegate's start and end days and reuses the shared now field.
 */
package com.calvovo.widget.calendarview.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.calvovo.widget.uitils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomRangeMothView extends RangeMonthView {

    //文本画笔
    private Paint mTextPaint = new Paint();

    private Paint mSchemeBasicPaint = new Paint();

    //底部圆点的半径
    private float mRadio;
    //文本基线
    private float mSchemeBaseLine;

    //点的Y值偏移量
    private int mPadding;

    // 选中的路径
    protected Path mSelectedPath = new Path();
    //选中背景的半径
    protected float RADIO_SELECT_BACKGROUND = 3.0f;

    /**
     * Zero means "not resolved yet"; setup() replaces it with a delegate colour or a fallback.
     */
    private int mOtherMonthTextColor = 0;
    private int mOtherMonthLunarTextColor = 0;

    /**
     * Text colour for days that isOverOneYear() rejects, used only in select mode 2.
     */
    private int overOneYearColor = 0;
    /**
     * One mutable Calendar shared by every isOverOneYear() call; each call overwrites its year,
     * month and day before doing any arithmetic.
     */
    java.util.Calendar now = java.util.Calendar.getInstance();

    public CustomRangeMothView(Context context) {
        super(context);
        overOneYearColor = Color.parseColor("#663c3c43");
        mTextPaint.setTextSize(CalendarUtil.dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setColor(0xffED5353);
        mSchemeBasicPaint.setFakeBoldText(true);

        mRadio = CalendarUtil.dipToPx(getContext(), 7);
        mPadding = CalendarUtil.dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline is the dot radius minus the descent plus half the full font height (bottom −
        // top), shifted down by 1dp.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + CalendarUtil.dipToPx(getContext(),1);
    }

    @Override
    protected void draw(Canvas canvas, Calendar calendar, int i, int j) {
        // i 为行，j 为列
        int x = j * mItemWidth + mDelegate.getCalendarPadding();
        int y = i * mItemHeight;

        onLoopStart(x, y);
        //!!! 这个是 重点代码！！！
        boolean isSelected = isCalendarSelected(calendar) || false;
        boolean hasScheme = calendar.hasScheme();
        boolean isSelectPre = isSelectPreCalendar(calendar);
        boolean isSelectNext = isSelectNextCalendar(calendar);

        //先看 周期  周期 如果是选择周期
        boolean inRange = false;
        if (mDelegate.getSelectMode() == 2) {
            Calendar mSelectedStartRangeCalendar = mDelegate.getmSelectedStartRangeCalendar();
            Calendar mSelectedEndRangeCalendar = mDelegate.getmSelectedEndRangeCalendar();
            // In mode 2 the start day and the end day each count as selected when
            // CalendarUtils.isAfter returns 0 against this cell.
            if(null != mSelectedStartRangeCalendar && 0 == CalendarUtils.isAfter(mSelectedStartRangeCalendar,calendar))
                isSelected = true;

            if(null != mSelectedEndRangeCalendar && 0 ==  CalendarUtils.isAfter(mSelectedEndRangeCalendar,calendar))
                isSelected = true;

            // The range fill is only computed once both ends exist; with just a start set, no cell
            // gets the fill.
            if(null != mSelectedStartRangeCalendar && null != mSelectedEndRangeCalendar)
                inRange = CalendarUtils.isInRange(calendar,mSelectedStartRangeCalendar,mSelectedEndRangeCalendar,false);
        } else {
            //然后是不是 多选 多选如果不是打钩状态
            if(mDelegate.getSelectMode() == 3){
                List<Calendar> items = new ArrayList<>(mDelegate.mSelectedCalendars.values());
                // Without isForver, a day is selected when it equals any value in
                // mSelectedCalendars; the loop stops at the first match.
                if(!mDelegate.isForver) {
                    Calendar mSelectedEndRangeCalendar = mDelegate.getmSelectedEndRangeCalendar();
                    for (Calendar item : items) {
                        if (CalendarUtils.isEquals(item, calendar)) {
                            isSelected = true;
                            break;
                        }
                    }
                }else{
                    Calendar mSelectedStartRangeCalendar = mDelegate.getmSelectedStartRangeCalendar();
                    // With isForver, the test is a result of 1 from isAfter against the start day,
                    // not equality.
                    if(null != mSelectedStartRangeCalendar && 1 ==  CalendarUtils.isAfter(mSelectedStartRangeCalendar,calendar))
                        isSelected = true;
                }
            }else{

                //最后是 正常状态
                Calendar mSelectedStartRangeCalendar = mDelegate.getmSelectedStartRangeCalendar();
                // In every other mode only the day equal to the selected start day is selected.
                if(null !=mSelectedStartRangeCalendar && CalendarUtils.isEquals(mSelectedStartRangeCalendar,calendar))
                    isSelected = true;
            }
        }

        //!!! 这个是 重点代码！！！
        if (isSelected && mDelegate.getSelectMode() != 3) {
            onDrawSelected(canvas, calendar, x, y, true, isSelectPre, isSelectNext);
        } else if (isSelected) {
            onDrawMulitSelected(canvas, calendar, x, y, true, isSelectPre, isSelectNext);
        }
        if(inRange){
            // The colour is set here on every call because onDrawScheme only sets the fill style
            // and draws with whatever colour mSchemePaint already holds.
            mSchemePaint.setColor(Color.parseColor("#142899fb"));
            onDrawScheme(canvas, calendar, x, y, true);
        }
        // Text goes last so it sits on top of both the selection shape and the range fill.
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    private static int dipToPx(Context context, float dip) {

        final float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3dp at density 1.5 gives
        // 4.5 + 0.5 = 5.
        return (int) (dip * density + 0.5f);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,boolean isSelectPre,boolean isSelectNext ) {
        int extraWidth = dipToPx(getContext(), 1);
        int extraHeight = dipToPx(getContext(), 4);
        int normalYPadding = dipToPx(getContext(), 5);
        float left = x + extraWidth;
        float top = y + normalYPadding - extraHeight;
        // At density 2 with mItemHeight 60: extraWidth 2, extraHeight 8 and normalYPadding 10 give
        // top = y+2 and bottom = y+2+40+16 = y+58. The shape then spans y+2 to y+58, with left
        // x+2, right x+mItemWidth−2 and corner radius 6.
        float bottom = top + (mItemHeight - 2 * normalYPadding) + extraHeight * 2;
        float right = x + mItemWidth - extraWidth;
        float radio = dipToPx(getContext(),RADIO_SELECT_BACKGROUND);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(mDelegate.getSelectedThemeColor());

        mSelectedPath.reset();
        // Traces a rounded rectangle clockwise from the left edge: four 90° arcs for the corners
        // at 180°, 270°, 0° and 90°, joined by straight edges.
        mSelectedPath.moveTo(left,top + radio);
        mSelectedPath.arcTo(left,top,left+2*radio,top + 2*radio,180,90,false);
        mSelectedPath.lineTo(right - radio,top);
        mSelectedPath.arcTo(right -2*radio,top,right,top + 2*radio,270,90,false);
        mSelectedPath.lineTo(right,bottom - radio);
        mSelectedPath.arcTo(right -2*radio,bottom - 2*radio,right,bottom,0,90,false);
        mSelectedPath.lineTo(left + radio,bottom);
        mSelectedPath.arcTo(left,bottom - 2*radio,left + 2*radio,bottom,90,90,false);
        mSelectedPath.lineTo(left,top + radio);
        mSelectedPath.close();

        canvas.drawPath(mSelectedPath,mSelectedPaint);

        return true;
}

    /**
     * 绘制多选 状态的圆角背景
     */
    protected boolean onDrawMulitSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,boolean isSelectPre,boolean isSelectNext ) {
        int extraWidth = dipToPx(getContext(), 1);
        int extraHeight = dipToPx(getContext(), 4);
        int normalYPadding = dipToPx(getContext(), 5);
        float left = x + extraWidth;

        float top = y + normalYPadding - extraHeight;
        float bottom = top + (mItemHeight - 2 * normalYPadding) + extraHeight * 2;
        float right = x + mItemWidth - extraWidth;
        float radio = dipToPx(getContext(),RADIO_SELECT_BACKGROUND);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(mDelegate.getSelectedThemeColor());

        mSelectedPath.reset();
        mSelectedPath.moveTo(left,top + radio);
        mSelectedPath.arcTo(left,top,left+2*radio,top + 2*radio,180,90,false);
        mSelectedPath.lineTo(right - radio,top);
        mSelectedPath.arcTo(right -2*radio,top,right,top + 2*radio,270,90,false);
        mSelectedPath.lineTo(right,bottom - radio);
        mSelectedPath.arcTo(right -2*radio,bottom - 2*radio,right,bottom,0,90,false);
        mSelectedPath.lineTo(left + radio,bottom);
        mSelectedPath.arcTo(left,bottom - 2*radio,left + 2*radio,bottom,90,90,false);
        mSelectedPath.lineTo(left,top + radio);
        mSelectedPath.close();

        canvas.drawPath(mSelectedPath,mSelectedPaint);

        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSchemePaint.setStyle(Paint.Style.FILL);
        // Fills the whole cell, edge to edge, unlike the inset selection shape.
        canvas.drawRect(x,y,x+mItemWidth,y + mItemHeight,mSchemePaint);
    }

    private float getTextWidth(String text){
        float textWidth = mTextPaint.measureText(text);
        return textWidth;
    }

    @Override
    public void setup(CalendarViewDelegate delegate) {
        super.setup(delegate);
        // 设置非当月字体颜色
        if (delegate.getCurrentMonthTextColor() != 0) {
            mOtherMonthTextColor = delegate.getCurrentMonthTextColor();
        }

        // Fallback for when the delegate gives 0. Because the field is never reset, a later
        // setup() call with a 0 colour keeps the earlier value.
        if(mOtherMonthTextColor == 0){
            mOtherMonthTextColor = Color.parseColor("#80111111");
        }
        if (delegate.getCurrentMonthLunarTextColor() != 0) {
            mOtherMonthLunarTextColor = delegate.getCurrentMonthLunarTextColor();
        }else{
            // With no lunar colour configured, lunar text uses the same colour as the day number.
            mOtherMonthLunarTextColor = mOtherMonthTextColor;
        }
    }

    @Override
    public void onClick(View v) {
        // Guard order matters: a day rejected by isOverOneYear never reaches the intercept or
        // range listeners.
        if (!isClick) {
            return;
        }
        Calendar calendar = getIndex();
        if (calendar == null) {
            return;
        }

        if(isOverOneYear(calendar)){
            return;
        }

        if (mDelegate.getMonthViewShowMode() == 1) {//如果是显示模式为仅显示当前月
            if (!calendar.isCurrentMonth()) {
                return;
            }
        }

        // Intercepted days are reported to the intercept listener and go no further.
        if (onCalendarIntercept(calendar)) {
            mDelegate.mCalendarInterceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }

        if (!isInRange(calendar)) {
            if (mDelegate.mCalendarRangeSelectListener != null) {
                mDelegate.mCalendarRangeSelectListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }

        // Only mCurrentItem is changed here; the select listener is notified and no selection set
        // is updated in this method.
        mCurrentItem = mItems.indexOf(calendar);
        if (mDelegate.mCalendarSelectListener != null ) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(calendar, true);
        }

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final int cx = x + mItemWidth / 2;
        // The day number's baseline is raised by a sixth of the cell height, and the lunar line is
        // lowered by a tenth. For mItemHeight 60 these give mTextBaseLine + y − 10 and
        // mTextBaseLine + y + 6.
        final int top = y - mItemHeight / 6;

        // Mode 3 forces white selected text, so it reads on the theme-coloured shape; other modes
        // use the delegate's selected colours.
        if(mDelegate.getSelectMode() == 3){
            mSelectTextPaint.setColor(0xffffffff);
            mSelectedLunarTextPaint.setColor(0xffffffff);
        }else{
            mSelectTextPaint.setColor(mDelegate.getSelectedTextColor());
            mSelectedLunarTextPaint.setColor(mDelegate.getSelectedLunarTextColor());
        }

        if (isSelected) {
            String dayStr = String.valueOf(calendar.getDay());
            canvas.drawText(dayStr, cx, mTextBaseLine + top,
                    mSelectTextPaint);
            String lunarValue = calendar.getLunar();

            canvas.drawText(lunarValue, cx, mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            String dayStr = String.valueOf(calendar.getDay());
            canvas.drawText(dayStr, cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ?
                            mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSchemeLunarTextPaint);
        } else {
            // The other-month paints are shared by every cell, so they are recoloured on each
            // call. Otherwise the dim colour set for one cell would carry over to the next.
            if(isOverOneYear(calendar) && mDelegate.getSelectMode() == 2){
                mOtherMonthTextPaint.setColor(overOneYearColor);
                mOtherMonthLunarTextPaint.setColor(overOneYearColor);
            }else{
                mOtherMonthTextPaint.setColor(mOtherMonthTextColor);
                mOtherMonthLunarTextPaint.setColor(mOtherMonthLunarTextColor);
            }

            String dayStr = String.valueOf(calendar.getDay());
            canvas.drawText(dayStr, cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint:
                            mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * 是否超过一年。
     */
    private boolean isOverOneYear(Calendar calendar) {
        {
            Calendar mSelectedStartRangeCalendar = mDelegate.getmSelectedStartRangeCalendar();
            // The check only applies while a start day is chosen and no end day is. Once both
            // exist, or no start exists, every day passes.
            if (null != mSelectedStartRangeCalendar && null == mDelegate.getmSelectedEndRangeCalendar()){
                now.set(java.util.Calendar.YEAR, mSelectedStartRangeCalendar.getYear());
                // getMonth() is one-based, so 1 is subtracted for java.util.Calendar's zero-based
                // MONTH.
                now.set(java.util.Calendar.MONTH,mSelectedStartRangeCalendar.getMonth() -1);
                now.set(java.util.Calendar.DAY_OF_MONTH, mSelectedStartRangeCalendar.getDay());

                now.add(java.util.Calendar.DATE, 365);
                // A date is packed as year*10000 + month*100 + day, so comparing the integers
                // orders dates; month ≤ 12 and day ≤ 31 never spill into the next field.
                int theStartTime = calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay();
                if (theStartTime >= now.get(java.util.Calendar.YEAR)*10000 + (now.get(java.util.Calendar.MONTH) + 1) *100 + now.get(java.util.Calendar.DATE)) {
                    return true;
                }

                // now already holds start + 365 days, so subtracting 730 lands on start − 365.
                // Days on or beyond either bound are rejected.
                now.add(java.util.Calendar.DATE, -365*2);
                if (theStartTime <= now.get(java.util.Calendar.YEAR)*10000 + (now.get(java.util.Calendar.MONTH) + 1) *100 + now.get(java.util.Calendar.DATE)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected boolean isCalendarSelected(Calendar calendar) {
        // Always false, so the base class's own selection tracking never marks a cell; draw()
        // decides selection instead.
        return false;
    }
}

/*
 * Frame layout hosting a calendar bar: construction builds a CalendarBarDelegate from the XML
 * attributes and adds its holder view as the child. obtain returns that holder cast to the
 * caller's API type. obtainApi builds a standalone holder with no layout. applySkin restyles the
 * holder before the layout itself.
 */
package com.calvovo.ui.calendarbar;

import android.content.Context;
import android.util.AttributeSet;

import com.calvovo.ui.calendarbar.holder.weekly.WeeklyBarHolder;
import com.calvovo.ui.common.IBaseViewApi;
import com.calvovo.ui.common.IBaseViewFactory;
import com.calvovo.widget.base.layout.QcFrameLayout;

public class CalendarBar extends QcFrameLayout implements IBaseViewFactory<CalendarBarType> {

    protected CalendarBarDelegate mDelegate;

    public CalendarBar(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Each constructor creates the delegate and adds the holder view; obtain and applySkin
     * use mDelegate.
     */
    public CalendarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalendarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        mDelegate = new CalendarBarDelegate(context, attrs);
        addView(mDelegate.mHolder.getView());
    }

    @Override
    public <T extends IBaseViewApi> T obtain(CalendarBarType type) {
        // The type argument is ignored and the holder chosen by the XML attribute is returned; the
        // cast is unchecked, so a mismatched T fails where the caller uses it.
        return (T) mDelegate.mHolder;
    }

    public static <T extends IBaseViewApi> T obtainApi(Context context, CalendarBarType type){

        BaseCalendarBarHolder baseCalendarBarHolder = null;

        // Only WEEKLY builds a holder, using the context-only constructor; the two pager types
        // match no case and null is returned.
        switch (type){
            case WEEKLY:
                baseCalendarBarHolder = new WeeklyBarHolder(context);
                break;
        }

        return (T) baseCalendarBarHolder;
    }

    @Override
    public void applySkin() {
        // The holder is restyled first, then the frame layout's own skin.
        mDelegate.mHolder.applySkin();
        super.applySkin();
    }
}

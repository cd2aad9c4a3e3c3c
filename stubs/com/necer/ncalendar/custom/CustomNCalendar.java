// Stand-in for NCalendar's custom.CustomNCalendar: a month calendar above the layout's own children.
package com.necer.ncalendar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustomNCalendar extends LinearLayout {

    public CustomNCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CustomMonthCalendar monthCalendar = new CustomMonthCalendar(context, attrs);
        monthCalendar.setId(NO_ID);
        // Added before the layout's own children, so it stays on top of them.
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}

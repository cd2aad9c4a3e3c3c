/*
 * One focus-statistics row: time, title and minutes as strings plus a focus type code, all
 * read-only, reported as ITEM_TYPE. It has the same fields as FoucesFinishBean without the event
 * type.
 */
package com.calvovo.ui.itemview.fouces.statics;

import com.calvovo.ui.itemview.base.IRecycleViewBean;

public class FoucesStaticsBean implements IRecycleViewBean {
    private String time;
    private String title;
    private String minite;
    private int focuesType;

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getMinite() {
        return minite;
    }

    public int getFocuesType() {
        return focuesType;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}

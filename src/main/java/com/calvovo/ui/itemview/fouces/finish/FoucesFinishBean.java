/*
 * One finished-focus record for a list: time, title and minutes as strings, a numeric focus type
 * and an event type string. All fields are read-only, and the record reports ITEM_TYPE.
 */
package com.calvovo.ui.itemview.fouces.finish;

import com.calvovo.ui.itemview.base.IRecycleViewBean;

public class FoucesFinishBean implements IRecycleViewBean {
    private String time;
    private String title;
    private String minite;
    private int foucesType;
    private String eventType;

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getMinite() {
        return minite;
    }

    public int getFoucesType() {
        return foucesType;
    }

    public String getEventType() {
        return eventType;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}

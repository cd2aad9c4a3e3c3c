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

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMinite() {
        return minite;
    }

    public void setMinite(String minite) {
        this.minite = minite;
    }

    public int getFoucesType() {
        return foucesType;
    }

    public void setFoucesType(int foucesType) {
        this.foucesType = foucesType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}

/*
 * Carries a Joda DateTime selection and its bounds, plus three text fields, on top of the key and
 * data inherited from IDialogBaseBean.
 */
package com.calvovo.ui.dialog.bean;

import org.joda.time.DateTime;

public class IDateTimeBean<T> extends IDialogBaseBean<T> {
    public DateTime dateTime;
    public DateTime startDateTime;
    public DateTime endDateTime;
    public String start;
    public String center;
    public String end;

    /**
     * Leaves every DateTime null; the bounds have no setters, so they can be set only through the
     * other constructor or the public fields.
     */
    public IDateTimeBean() {
    }

    /**
     * Joda DateTime values are immutable, so the stored references cannot later be changed by the
     * caller.
     */
    public IDateTimeBean(DateTime dateTime, DateTime startDateTime, DateTime endDateTime) {
        this.dateTime = dateTime;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public DateTime getEndDateTime() {
        return endDateTime;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}

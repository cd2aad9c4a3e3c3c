/*
 * Holds one occurrence of an event: begin and end text, the event id, and start and end day and
 * minute values kept as strings. Begin, end and the event id can be read and changed; the four day
 * and minute fields can only be set.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class InstanceModel implements Serializable {
    private String begin;
    private String end;
    private String eventId;
    private String endDay;
    private String endMinute;
    private String startDay;
    private String startMinute;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setEndMinute(String endMinute) {
        this.endMinute = endMinute;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute;
    }
}

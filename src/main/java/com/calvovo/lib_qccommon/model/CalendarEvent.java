/*
 * Carries one calendar event's fields as a mutable holder, almost all of them strings, with the
 * identifier and reminder method as longs. Values are stored exactly as set, with no checks or
 * conversion between related fields such as start, end and duration. clone yields a field-by-field
 * copy that a caller can edit without touching the original, and toString prints every field in
 * declaration order for logging.
 */
package com.calvovo.lib_qccommon.model;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public class CalendarEvent implements Cloneable, NotProGuard {
    private long id;//相当于uid；
    private String calendar_id;//关联calendar_id，calendar表中的_id
    private String organizer;

    private String title;
    private String event_location;
    private String descption;

    private String dtStart;//开始时间
    private String dtEnd;
    private String event_timezone;
    private String event_end_timezone;
    private String duration;
    private String all_day;
    private String rrule;
    private String rdate;
    private String availablity;
    private String guest_can_modify;
    private String guest_can_invite_others;
    private String guest_can_see_guest;
    private String aheadMinute;
    /**
     * A primitive, unlike most fields here. It reads as 0 when never set rather than null, so an
     * unset value cannot be told apart from an explicit 0.
     */
    private long remindMethod;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCalendar_id() {
        return calendar_id;
    }

    public void setCalendar_id(String calendar_id) {
        this.calendar_id = calendar_id;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEvent_location() {
        return event_location;
    }

    public void setEvent_location(String event_location) {
        this.event_location = event_location;
    }

    public String getDescption() {
        return descption;
    }

    public void setDescption(String descption) {
        this.descption = descption;
    }

    public String getDtStart() {
        return dtStart;
    }

    public void setDtStart(String dtStart) {
        this.dtStart = dtStart;
    }

    public String getDtEnd() {
        return dtEnd;
    }

    public void setDtEnd(String dtEnd) {
        this.dtEnd = dtEnd;
    }

    public String getEvent_timezone() {
        return event_timezone;
    }

    public void setEvent_timezone(String event_timezone) {
        this.event_timezone = event_timezone;
    }

    public String getEvent_end_timezone() {
        return event_end_timezone;
    }


    public void setEvent_end_timezone(String event_end_timezone) {
        this.event_end_timezone = event_end_timezone;
    }


    public String getDuration() {
        return duration;
    }


    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAll_day() {
        return all_day;
    }

    public void setAll_day(String all_day) {
        this.all_day = all_day;
    }

    public String getRrule() {
        return rrule;
    }

    public void setRrule(String rrule) {
        this.rrule = rrule;

    }

    public String getRdate() {
        return rdate;
    }

    public void setRdate(String rdate) {
        this.rdate = rdate;
    }

    public String getAvailablity() {
        return availablity;
    }

    public void setAvailablity(String availablity) {
        this.availablity = availablity;

    }

    public String getGuest_can_modify() {
        return guest_can_modify;
    }

    public void setGuest_can_modify(String guest_can_modify) {
        this.guest_can_modify = guest_can_modify;
    }

    public String getGuest_can_invite_others() {
        return guest_can_invite_others;
    }

    public void setGuest_can_invite_others(String guest_can_invite_others) {
        this.guest_can_invite_others = guest_can_invite_others;
    }

    public String getGuest_can_see_guest() {
        return guest_can_see_guest;
    }

    public void setGuest_can_see_guest(String guest_can_see_guest) {
        this.guest_can_see_guest = guest_can_see_guest;
    }

    public String getAheadMinute() {
        return aheadMinute;
    }

    public void setAheadMinute(String aheadMinute) {
        this.aheadMinute = aheadMinute;
    }

    public long getRemindMethod() {
        return remindMethod;
    }

    public void setRemindMethod(long remindMethod) {
        this.remindMethod = remindMethod;
    }

    @Override
    public Object clone() {
        // The class implements Cloneable, so super.clone is not expected to throw. The catch only
        // satisfies the checked exception, and in that case null would be returned.
        CalendarEvent copy=null;
        try{
            // Object.clone copies every field as it is: the two longs by value and the String
            // references shared. Sharing is harmless because String is immutable.
            copy=(CalendarEvent)super.clone();
        }catch(CloneNotSupportedException e){
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside its quotes, so it looks the same as the
        // literal text null. remindMethod is quoted here even though it is a number.
        return "CalendarEvent{" +
                "id=" + id +
                ", calendar_id='" + calendar_id + '\'' +
                ", organizer='" + organizer + '\'' +
                ", title='" + title + '\'' +
                ", event_location='" + event_location + '\'' +
                ", descption='" + descption + '\'' +
                ", dtStart='" + dtStart + '\'' +
                ", dtEnd='" + dtEnd + '\'' +
                ", event_timezone='" + event_timezone + '\'' +
                ", event_end_timezone='" + event_end_timezone + '\'' +
                ", duration='" + duration + '\'' +
                ", all_day='" + all_day + '\'' +
                ", rrule='" + rrule + '\'' +
                ", rdate='" + rdate + '\'' +
                ", availablity='" + availablity + '\'' +
                ", guest_can_modify='" + guest_can_modify + '\'' +
                ", guest_can_invite_others='" + guest_can_invite_others + '\'' +
                ", guest_can_see_guest='" + guest_can_see_guest + '\'' +
                ", aheadMinute='" + aheadMinute + '\'' +
                ", remindMethod='" + remindMethod + '\'' +
                '}';
    }
}

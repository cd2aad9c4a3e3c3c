/*
 * Holds one shift row as DutyRosterData's queries fill it. Every query sets all five fields and
 * puts 0 in those that do not apply, so one type serves shift lists, a day's roster and
 * statistics.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity;

import java.io.Serializable;

/**
 * A shift of the duty roster (name and colour, in the user's order). In a day's roster or a
 * statistic it also carries the day (yyyyMMdd) or the number of days it was worked.
 */
public class DutyRosterManagerEntity implements Serializable {
    private long id;
    private String name;
    private String color;
    /**
     * A yyyyMMdd day in a day's roster; 0 in shift lists and statistics.
     */
    private long date;
    /**
     * Number of days worked in the period for statistics. It is 1 for each row of a day's roster
     * and 0 in the plain shift list.
     */
    private int count;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

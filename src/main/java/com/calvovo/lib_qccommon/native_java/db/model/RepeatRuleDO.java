/*
 * Mirrors the repeatRule table column for column, with one boxed field per column so that a NULL
 * cell reads as null instead of 0.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

/**
 * A row of the `repeatRule` table (see RepeatRule.kt).
 */
public class RepeatRuleDO implements Serializable {
    private Long id;
    private Long todoid;
    /**
     * Kept as raw TEXT; nothing here parses or checks its format.
     */
    private String condition;
    /**
     * deleted, repeatType and intervalType are INTEGER columns taken as they are; no allowed
     * values are enforced here.
     */
    private Integer deleted;
    private Integer repeatType;
    private Integer intervalType;
    /**
     * starttime and endtime are INTEGER columns stored as Long; this class sets no unit or range
     * for them.
     */
    private Long starttime;
    private Long endtime;
    /**
     * duration, attachtimes and deletetimes are TEXT columns held as plain strings, with no
     * parsing or validation in this class.
     */
    private String duration;
    private String attachtimes;
    private String deletetimes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTodoid() {
        return todoid;
    }

    public void setTodoid(Long todoid) {
        this.todoid = todoid;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(Integer repeatType) {
        this.repeatType = repeatType;
    }

    public Integer getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(Integer intervalType) {
        this.intervalType = intervalType;
    }

    public Long getStarttime() {
        return starttime;
    }

    public void setStarttime(Long starttime) {
        this.starttime = starttime;
    }

    public Long getEndtime() {
        return endtime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAttachtimes() {
        return attachtimes;
    }

    public void setAttachtimes(String attachtimes) {
        this.attachtimes = attachtimes;
    }

    public String getDeletetimes() {
        return deletetimes;
    }

    public void setDeletetimes(String deletetimes) {
        this.deletetimes = deletetimes;
    }
}

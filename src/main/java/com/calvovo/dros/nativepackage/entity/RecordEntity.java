/*
 * Holds the data fields that every record shares. They are protected, so subclasses assign them
 * directly, and outside code goes through plain getters and setters. Nothing here checks values:
 * the range ends are not compared with each other, and importance has no bounds. extendState and
 * postponedDay have getters but no setters, so outside code can only read them. Subclasses set
 * them, or Java serialization restores them along with the rest.
 */
package com.calvovo.dros.nativepackage.entity;

import java.io.Serializable;

/**
 * Fields every record shares: titles, its range (yyyyMMddHHmmss longs), importance, classify id,
 * create and update times, the check-in impression, and the postponed state.
 */
public abstract class RecordEntity implements Serializable {
    protected String title;
    protected String shorttitle;
    /**
     * The fixed-width yyyyMMddHHmmss form means a later time is always a larger long, so ranges
     * compare and sort as plain numbers.
     */
    protected long starttime;
    protected long endtime;
    protected int importance;
    /**
     * Refers to the record's classify only by number; no lookup or check happens here.
     */
    protected long todoclassifyid;
    protected long createtime;
    protected long updatetime;
    /**
     * Free text set at check-in; null until something assigns it.
     */
    protected String impression;
    protected int extendState;   //1 已顺延
    protected int postponedDay;  //顺延天数

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public long getTodoclassifyid() {
        return todoclassifyid;
    }

    public void setTodoclassifyid(long todoclassifyid) {
        this.todoclassifyid = todoclassifyid;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public String getImpression() {
        return impression;
    }

    public void setImpression(String impression) {
        this.impression = impression;
    }

    public int getExtendState() {
        return extendState;
    }

    public int getPostponedDay() {
        return postponedDay;
    }
}

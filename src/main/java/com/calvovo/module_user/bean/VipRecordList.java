/*
 * Read model of one history row; createdTime has no setter, so only a parser writing fields
 * directly fills it.
 */
package com.calvovo.module_user.bean;

/**
 * One VIP purchase of the history: when it was made (yyyyMMddHHmm number), its title and short
 * description.
 */
public class VipRecordList {
    /**
     * A yyyyMMddHHmm number rather than epoch millis, so it is formatted from its digits.
     */
    private long createdTime;
    private String title;
    private String shortTitle;

    public long getCreatedTime() {
        return createdTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }
}

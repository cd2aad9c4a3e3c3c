/*
 * Row model of the old-account transfer list, filled from the server and read by the list; status
 * is kept as the raw code string.
 */
package com.calvovo.module_user.bean;

/**
 * One applet of the old account that can be moved over: its id and name, its transfer status, when
 * the transfer ended (yyyyMMddHHmm number) and whether importing it overwrites data here.
 */
public class SgxImportBean {
    private String appletId;
    private String appletName;
    private String status;
    /**
     * A yyyyMMddHHmm number rather than epoch millis, so it is formatted from its digits.
     */
    private long endTime;
    /**
     * willCover has a getter only; it is false unless a parser writing fields directly sets it.
     */
    private boolean willCover;

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public String getAppletName() {
        return appletName;
    }

    public void setAppletName(String appletName) {
        this.appletName = appletName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isWillCover() {
        return willCover;
    }
}

/*
 * One bean serves both as a picker row and as the request sent: the range, type and email are
 * filled before sending, while the three flags hold the picker's state.
 */
package com.calvovo.module_user.bean;

/**
 * A date range that can be exported (yyyyMMdd numbers), with the picker's selection flags and, when
 * sent, the export type and email.
 */
public class ExportPickerBean {
    /**
     * yyyyMMdd kept as a long; the digits run year, month, day, so a larger number is always a
     * later day and ranges compare numerically.
     */
    private long beginTime;
    private long endTime;
    private String type;
    private String email;
    /**
     * selected, confirm and custom are independent flags with false defaults; nothing here keeps
     * them consistent with one another.
     */
    private boolean selected;
    private boolean confirm;
    private boolean custom;

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }
}

package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class DiaryBean implements Serializable {
    private String content;
    private String coverAnnexType;
    private String coverAnnexUrl;
    private long dateTime;
    private String id;
    private boolean title;
    private int updated;

    public String getContent() {
        return content;
    }

    public String getCoverAnnexType() {
        return coverAnnexType;
    }

    public String getCoverAnnexUrl() {
        return coverAnnexUrl;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getId() {
        return id;
    }

    public boolean getTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public int getUpdated() {
        return updated;
    }
}

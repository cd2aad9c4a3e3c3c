/*
 * Holds one diary entry, or a year heading, for multi-type lists. Content, cover annex type and
 * address, update time and title can only be read. dateTime and the heading flag can be set.
 */
package com.calvovo.lib_qccommon.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DiaryBean implements MultiItemEntity, Serializable {
    private String content;
    private String coverAnnexType;
    private String coverAnnexUrl;
    private long dateTime;
    private String id;
    private String title;
    /**
     * Defaults to false, so an entry counts as a normal row of type 0 until setTitle(true) is
     * called.
     */
    private boolean yearTitle;
    private long updated;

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

    public String getTitle() {
        return title;
    }

    /** Marks the row as a year heading; its dateTime then holds the year. */
    public void setTitle(boolean yearTitle) {
        // Changes only the heading flag. The String title returned by getTitle is left untouched,
        // even though the two methods share a name.
        this.yearTitle = yearTitle;
    }

    public long getUpdated() {
        return updated;
    }

    /** 2 for a year heading, 0 for an entry (the search list's row types). */
    @Override
    public int getItemType() {
        return yearTitle ? 2 : 0;
    }
}

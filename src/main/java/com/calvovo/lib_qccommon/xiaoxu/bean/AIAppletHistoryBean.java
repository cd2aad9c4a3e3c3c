/*
 * A history row for a multi-type list adapter. getItemType picks the layout from whether id is
 * present, so one list can mix entries and headings. Apart from createdDateTime, the fields have
 * only getters.
 */
package com.calvovo.lib_qccommon.xiaoxu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Map;

public class AIAppletHistoryBean implements MultiItemEntity, Serializable {
    private int appletId;
    private String createdDateTime;
    private long dataId;
    private String iconImageUrl;
    /**
     * Boxed so it can be null, unlike dataId; a null id is what makes getItemType return 0.
     */
    private Long id;
    /**
     * The values are plain Objects, so each reader must cast them.
     */
    private Map<String, Object> params;
    private String subTitle;
    private String title;

    public int getAppletId() {
        return appletId;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public long getDataId() {
        return dataId;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public Long getId() {
        return id;
    }

    /** 1 for an entry from the server, 0 for a month heading made on this side (no id). */
    @Override
    public int getItemType() {
        return id == null ? 0 : 1;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}

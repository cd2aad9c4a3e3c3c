package com.calvovo.lib_qccommon.xiaoxu.bean;

import java.io.Serializable;
import java.util.List;

public class AIAppletHistoryBean implements Serializable {
    private int appletId;
    private String createdDateTime;
    private String dataId;
    private String iconImageUrl;
    private String id;
    private int itemType;
    private List<Object> params;
    private String subTitle;
    private String title;

    public int getAppletId() {
        return appletId;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getDataId() {
        return dataId;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public String getId() {
        return id;
    }

    public int getItemType() {
        return itemType;
    }

    public List<Object> getParams() {
        return params;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}

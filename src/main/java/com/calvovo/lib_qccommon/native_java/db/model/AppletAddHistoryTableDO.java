/*
 * Records one add event for an applet: an identifier, the applet type it points at through the
 * foreign key noted on that field, and the time it was added.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class AppletAddHistoryTableDO implements Serializable {
    /**
     * Boxed like every field here, so it reads null until setMid is called.
     */
    private Long mid;
    private Integer appletType;//外键,关联小程序列表ID PK
    private Long createTime;//关注时间

    @Override
    public String toString() {
        return "AppletAddHistoryTableDO{" +
                "mid='" + mid + '\'' +
                "appletType='" + appletType + '\'' +
                "createTime='" + createTime + '\'' +
                '}';
    }

    public Long getMid() {
        return mid;
    }

    public void setMid(Long mid) {
        this.mid = mid;
    }

    public Integer getAppletType() {
        return appletType;
    }

    public void setAppletType(Integer appletType) {
        this.appletType = appletType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}

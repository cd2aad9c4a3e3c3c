/*
 * Holds one sortable entry as a serializable bean: its own id, a numeric type from the category
 * list on that field, a linked event id and a second type code.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class AppSortDO implements Serializable {

    /**
     * id
     */
    private Long id;

    /**
     * 类型 1农历 2生肖 3星座 4节气 5历史上的今日
     */
    private Integer type;

    /**
     * 事件id
     */
    private Long bId;

    /**
     * 帮助类型
     */
    private Integer bType;

    @Override
    public String toString() {
        return "AppSortDO{" +
            "id='" + id + '\'' +
            "type='" + type + '\'' +
            "bId='" + bId + '\'' +
            "bType='" + bType + '\'' +
            '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Accessors are named getBId and setBId with a capital B, so JavaBeans introspection derives
     * the property name BId, not the field name bId.
     */
    public Long getBId() {
        return bId;
    }

    public void setBId(Long bId) {
        this.bId = bId;
    }

    public Integer getBType() {
        return bType;
    }

    public void setBType(Integer bType) {
        this.bType = bType;
    }

}

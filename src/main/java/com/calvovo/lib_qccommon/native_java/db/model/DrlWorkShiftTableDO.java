/*
 * Holds one saved shift schedule table as a serializable bean: id, creation and update times in
 * seconds, a logical delete flag, an in-use flag, a name chosen by the client, two type labels and
 * the whole schedule body as a JSON string. The schedule content is never parsed here; it passes
 * through setScheduleInfoOutputs and getScheduleInfoOutputs as opaque text.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class DrlWorkShiftTableDO implements Serializable {
    private Long id;// id
    /**
     * Seconds, not milliseconds: pass System.currentTimeMillis() / 1000, since a millisecond value
     * stored here would read as a time a thousand times further from the epoch.
     */
    private Long created;// 创建时间（时间戳秒）
    private Long updated;// 更新时间（时间戳秒）
    private Integer deleted;// 是否逻辑删除 0:否 1:是
    /**
     * This class does not limit how many objects hold currentFlag 1.
     */
    private Integer currentFlag;// 是否使用中 0:否 1:开启
    private String tableName;// 终端定义的表格名称
    private String todoType;// 任务类型 work 工作 无需传递
    private String tableType;// 具体类型 shift 排班类型
    private String scheduleInfoOutputs;// json格式的ScheduleInfoOutput，排班的表格内容


    @Override
    public String toString() {
        // Includes scheduleInfoOutputs in full, so the output grows with the size of the JSON
        // schedule.
        return "DrlWorkShiftTableDO{" +
                "id='" + id + '\'' +
                "created='" + created + '\'' +
                "updated='" + updated + '\'' +
                "deleted='" + deleted + '\'' +
                "currentFlag='" + currentFlag + '\'' +
                "tableName='" + tableName + '\'' +
                "todoType='" + todoType + '\'' +
                "tableType='" + tableType + '\'' +
                "scheduleInfoOutputs='" + scheduleInfoOutputs + '\'' +
                '}';
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getCurrentFlag() {
        return currentFlag;
    }

    public void setCurrentFlag(Integer currentFlag) {
        this.currentFlag = currentFlag;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTodoType() {
        return todoType;
    }

    public void setTodoType(String todoType) {
        this.todoType = todoType;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public String getScheduleInfoOutputs() {
        return scheduleInfoOutputs;
    }

    public void setScheduleInfoOutputs(String scheduleInfoOutputs) {
        this.scheduleInfoOutputs = scheduleInfoOutputs;
    }
}

/*
 * Mirrors the schedule table with one field per column, boxed so that a NULL cell reads as null
 * instead of 0; Serializable lets a whole row pass through Java serialization.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

/**
 * A row of the `schedule` table (see Schedule.kt).
 */
public class ScheduleDO implements Serializable {
    /**
     * Maps the table's single-column primary key, so no two rows can share an id.
     */
    private Long id;
    /**
     * title and shortTitle are TEXT columns held as given, with no check on length or emptiness.
     */
    private String title;
    private String shortTitle;
    /**
     * aheadType is a TEXT column, while the kinds and flags below are INTEGER columns; no allowed
     * values are enforced here.
     */
    private String aheadType;
    private Integer todoType;
    private Integer importance;
    /**
     * Stored in an INTEGER column; Long keeps the full 64-bit range that SQLite allows.
     */
    private Long classfyid;
    private Integer isPhoneRemind;
    /**
     * The four time fields are INTEGER columns kept as Long, and nothing here checks their unit or
     * their order relative to each other.
     */
    private Long starttime;
    private Long endtime;
    private Long createtime;
    private Long updatetime;
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getAheadType() {
        return aheadType;
    }

    public void setAheadType(String aheadType) {
        this.aheadType = aheadType;
    }

    public Integer getTodoType() {
        return todoType;
    }

    public void setTodoType(Integer todoType) {
        this.todoType = todoType;
    }

    public Integer getImportance() {
        return importance;
    }

    public void setImportance(Integer importance) {
        this.importance = importance;
    }

    public Long getClassfyid() {
        return classfyid;
    }

    public void setClassfyid(Long classfyid) {
        this.classfyid = classfyid;
    }

    public Integer getIsPhoneRemind() {
        return isPhoneRemind;
    }

    public void setIsPhoneRemind(Integer isPhoneRemind) {
        this.isPhoneRemind = isPhoneRemind;
    }

    public Long getStarttime() {
        return starttime;
    }

    public void setStarttime(Long starttime) {
        this.starttime = starttime;
    }

    public Long getEndtime() {
        return endtime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public Long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Long updatetime) {
        this.updatetime = updatetime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

/*
 * Serializable bean of history-record fields with only getters and setters and no logic. Every
 * field is a String or a primitive, so default Java serialization covers all of them. That lets
 * instances travel as Serializable values, for example in Android Intent or Bundle extras. Ids
 * come in several forms: eventId, fromid and id are strings, while classifyid is a long.
 */
package com.calvovo.dros.nativepackage.entity;

import java.io.Serializable;

public class HistoryBean implements Serializable {

    private String eventId;
    private String fromid;
    private String repeatType;
    private String id;
    private long createTime;
    private String todotype;
    private String shortTitle;
    /**
     * Starts at -1, unlike the other numeric fields, which start at 0, so a bean whose classify id
     * was never set reports -1.
     */
    private long classifyid = -1;
    private String remark;
    private long todotime;

    private String extraIcon;
    private int type;

    private long duration;

    private String extra;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTodotype() {
        return todotype;
    }

    public void setTodotype(String todotype) {
        this.todotype = todotype;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public long getClassifyid() {
        return classifyid;
    }

    public void setClassifyid(long classifyid) {
        this.classifyid = classifyid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getTodotime() {
        return todotime;
    }

    public void setTodotime(long todotime) {
        this.todotime = todotime;
    }

    public String getExtraIcon() {
        return extraIcon;
    }

    public void setExtraIcon(String extraIcon) {
        this.extraIcon = extraIcon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

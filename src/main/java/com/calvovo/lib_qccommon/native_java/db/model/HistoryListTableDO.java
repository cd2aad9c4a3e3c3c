/*
 * Holds one entry of an activity history list as a serializable bean. It links back to its origin
 * through several ids kept as Strings (eventId, fromId, sourceId), records a type, title, category
 * id, remark and two times, and carries a timing duration in milliseconds plus free-form extra
 * text and its icon. Every other bean here with an id field uses Long, but this one's id is an
 * Integer.
 */
package com.calvovo.lib_qccommon.native_java.db.model;

import java.io.Serializable;

public class HistoryListTableDO implements Serializable {
    /**
     * An Integer id cannot hold values beyond 2147483647, and a new object holds null here until
     * setId is called.
     */
    private Integer id;//自增primarykey
    private String eventId;//本地事件ID
    private String fromId;//modelId,checkId,TaskID,TimeItemID等id,用来关联子表
    /**
     * Keeps its 0 to 3 state as a String, so "0" and 0 are different values; compare with equals
     * on the text.
     */
    private String repeatType;//循环体状态,0,1,2,3
    /**
     * Plain tasks use the text "0" rather than null, so "0".equals(getSourceId()) tells a plain
     * task apart from one tied to a data source such as a bill record.
     */
    private String sourceId;//item中表示数据来源的标识id,如账单记录;如item为普通任务,则为"0"
    private Long createTime;//插入数据库时的本地时间
    private String todoType;//item对应的ID类型
    private String shortTitle;//记录item的标题
    private Long classfyid;//记录分类ID:1-4
    private String remark;//短信备注/推送时间
    private Long todoTime;//item被点击时的时间
    private String extraIcon;//对应extra内容的图标，方便显示
    /**
     * No code list is given for type; it is a boxed Integer that stays null until set.
     */
    private Integer type;
    /**
     * Milliseconds, unlike the second-based created field of the work shift bean: 90 seconds is
     * stored as 90000, and duration / 1000 gives whole seconds.
     */
    private Long duration;//计时时间 单位 毫秒
    private String extra;

    @Override
    public String toString() {
        return "HistoryListTableDO{" +
                "id='" + id + '\'' +
                "eventId='" + eventId + '\'' +
                "fromId='" + fromId + '\'' +
                "repeatType='" + repeatType + '\'' +
                "sourceId='" + sourceId + '\'' +
                "createTime='" + createTime + '\'' +
                "todoType='" + todoType + '\'' +
                "shortTitle='" + shortTitle + '\'' +
                "classfyid='" + classfyid + '\'' +
                "remark='" + remark + '\'' +
                "todoTime='" + todoTime + '\'' +
                "extraIcon='" + extraIcon + '\'' +
                "type='" + type + '\'' +
                "duration='" + duration + '\'' +
                "extra='" + extra + '\'' +
                '}';
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getTodoType() {
        return todoType;
    }

    public void setTodoType(String todoType) {
        this.todoType = todoType;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public Long getClassfyid() {
        return classfyid;
    }

    public void setClassfyid(Long classfyid) {
        this.classfyid = classfyid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getTodoTime() {
        return todoTime;
    }

    public void setTodoTime(Long todoTime) {
        this.todoTime = todoTime;
    }

    public String getExtraIcon() {
        return extraIcon;
    }

    public void setExtraIcon(String extraIcon) {
        this.extraIcon = extraIcon;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

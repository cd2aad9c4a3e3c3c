package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FoucesFinish implements Serializable,Cloneable {
    /**
     * Fixed so that serialized instances stay readable after fields are added or removed;
     * serializing needs a non-null tomotoSet and every eventList element to be serializable too.
     */
    private static final long serialVersionUID = 8433414878148179264L;
    //数据库表的ID
    private long id;
    //开始时间
    private long startTime;
    //预估时长
    private long total;
    //实际结束时间
    private long endTime;
    private String linkId;
    private String linkType;
    private String focusNum;
    private int focusType;
    private String todoId;
    private long todoTime;
    private String todoType;
    /**
     * localId, repeatId and againLocalId are plain longs that default to 0, so 0 is what an id
     * reads as before its setter is called.
     */
    private long localId;
    private long repeatId;
    private boolean isStart;
    private boolean isAgain;
    private long againLocalId;

    //【记录id】
    public long getAgainLocalId() {
        return againLocalId;
    }

    public void setAgainLocalId(long againLocalId) {
        this.againLocalId = againLocalId;
    }

    //再次专注
    public boolean isAgain() {
        return isAgain;
    }

    public void setAgain(boolean again) {
        isAgain = again;
    }

    //【记录id】
    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public long getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(long repeatId) {
        this.repeatId = repeatId;
    }

    //【是否开始】
    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    //【任务ID】
    public String getTodoId() {
        return todoId;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    //【任务时间】
    public long getTodoTime() {
        return todoTime;
    }

    public void setTodoTime(long todoTime) {
        this.todoTime = todoTime;
    }

    //【任务类型】任务、待办。。等
    public String getTodoType() {
        return todoType;
    }

    public void setTodoType(String todoType) {
        this.todoType = todoType;
    }

    //【秒为单位）使用时间】
    public long getUseTimeSeconds() {
        return useTimeSeconds;
    }

    public void setUseTimeSeconds(long useTimeSeconds) {
        this.useTimeSeconds = useTimeSeconds;
    }

    //番茄钟
    private TomotoSet tomotoSet;

    //【番茄钟】
    public TomotoSet getTomotoSet() {
        return tomotoSet;
    }

    public void setTomotoSet(TomotoSet tomotoSet) {
        this.tomotoSet = tomotoSet;
    }

    /**
     * Another session nested inside this one; toString prints it, and after clone the copy and the
     * original share it.
     */
    private FoucesFinish agin;

    //【再次专注】
    public FoucesFinish getAgin() {
        return agin;
    }

    public void setAgin(FoucesFinish agin) {
        this.agin = agin;
    }

    //【专注种类】
    public int getFocusType() {
        return focusType;
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    //【专注编号】
    public String getFocusNum() {
        return focusNum;
    }

    //【剩余时间】
    private long millisUntilFinished;

    //【剩余时间】
    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    //【关联ID】
    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    //【关联类型】
    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public long getFullTime() {
        return fullTime;
    }

    //【开始设定】
    private long fullTime;
    private String title;
    private String finishState;
    private String remark;
    private long useTime;
    //【时分秒】
    private long useTimeSeconds;

    //【感叹号】
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    //【预估时长】
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setFullTime(long fullTime) {
        this.fullTime = fullTime;
    }

    //开始时间
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFinishState() {
        return finishState;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    /**
     * Starts as an empty list, so getEventList does not return null unless setEventList was given
     * null.
     */
    private List<SuspendList> eventList = new ArrayList<>();
    private String musicName;

    public List<SuspendList> getEventList() {
        return eventList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both.
     */
    public void setEventList(List<SuspendList> eventList) {
        this.eventList = eventList;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //【背景音乐】
    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    @Override
    public String toString() {
        return "FoucesFinish{" +
                "id=" + id +
                ", linkId='" + linkId + '\'' +
                ", linkType='" + linkType + '\'' +
                ", fullTime=" + fullTime +
                ", startTime=" + startTime +
                ", total=" + total +
                ", endTime=" + endTime +
                ", title='" + title + '\'' +
                ", finishState='" + finishState + '\'' +
                ", remark='" + remark + '\'' +
                ", useTime=" + useTime +
                ", useTimeSeconds=" + useTimeSeconds +
                ", eventList=" + eventList +
                ", musicName='" + musicName + '\'' +
                ", focusNum='" + focusNum + '\'' +
                ", focusType=" + focusType +
                ", millisUntilFinished=" + millisUntilFinished +
                ", agin=" + agin +
                ", tomotoSet=" + tomotoSet +
                '}';
    }

    @Override
    public FoucesFinish clone() {
        try {
            return (FoucesFinish) super.clone(); // 浅拷贝
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw here; if it ever
            // did, the stack trace is printed and null is returned, so callers would then receive
            // null instead of a copy.
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Holds the fields of one focus record as a mutable bean. Each private field has a getter and
 * setter that store and return the value with no checks or conversion, so null strings and
 * negative numbers are accepted as given. Because it is Serializable, an instance can be written
 * whole with Java serialization, and toString lists every field for logging. A fresh instance has
 * zero numbers, false flags and null strings until the setters run.
 */
package com.calvovo.lib_qccommon.model.focus;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and bytes written before the change will not
 * read back.
 */
public class FocusData implements Serializable {

    private long localId;
    private long id;
    private int status;
    private String userId;
    private int focusType;
    private String linkId;
    private String linkType;
    /**
     * fullTime, startTime, restTime, useTime and recordTime are plain longs. No unit or range is
     * enforced here, so their meaning rests entirely on the callers that set them.
     */
    private long fullTime;
    private long startTime;
    /**
     * eventList is a single String, not a collection. This class neither splits nor validates
     * whatever list it carries.
     */
    private String eventList;
    private String musicName;
    /**
     * focusNum is kept as a String here, while the repeat settings in FocusMultiBean hold their
     * focusNum as an Integer, so moving the value between them needs a conversion.
     */
    private String focusNum;
    private boolean autoRest;
    private long restTime;
    private long repeatId;
    private String mode;
    private boolean strict;
    private boolean pause;
    private long useTime;
    private long recordTime;
    private String title;
    private String remark;
    private boolean again;
    private String sourceData;//资源数据
    /**
     * Builds the text by concatenation in declaration order. String fields are wrapped in single
     * quotes and print as 'null' when unset, while numbers and flags print bare; a fresh instance
     * begins FocusData{localId=0, id=0, status=0, userId='null', and so on.
     */
    @Override
    public String toString() {
        return "FocusData{" +
                "localId=" + localId +
                ", id=" + id +
                ", status=" + status +
                ", userId='" + userId + '\'' +
                ", focusType=" + focusType +
                ", linkId='" + linkId + '\'' +
                ", linkType='" + linkType + '\'' +
                ", fullTime=" + fullTime +
                ", startTime=" + startTime +
                ", eventList='" + eventList + '\'' +
                ", musicName='" + musicName + '\'' +
                ", focusNum='" + focusNum + '\'' +
                ", autoRest=" + autoRest +
                ", restTime=" + restTime +
                ", repeatId=" + repeatId +
                ", mode='" + mode + '\'' +
                ", strict=" + strict +
                ", pause=" + pause +
                ", useTime=" + useTime +
                ", recordTime=" + recordTime +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", again=" + again +
                ", sourceData='" + sourceData + '\'' +
                '}';
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getFocusType() {
        return focusType;
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public long getFullTime() {
        return fullTime;
    }

    public void setFullTime(long fullTime) {
        this.fullTime = fullTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getEventList() {
        return eventList;
    }

    public void setEventList(String eventList) {
        this.eventList = eventList;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    public boolean isAutoRest() {
        return autoRest;
    }

    public void setAutoRest(boolean autoRest) {
        this.autoRest = autoRest;
    }

    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public long getRepeatId() {
        return repeatId;
    }

    public void setRepeatId(long repeatId) {
        this.repeatId = repeatId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isStrict() {
        return strict;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isAgain() {
        return again;
    }

    public void setAgain(boolean again) {
        this.again = again;
    }

    public String getSourceData() {
        return sourceData;
    }

    public void setSourceData(String sourceData) {
        this.sourceData = sourceData;
    }
}

/*
 * Holds one recorded focus-session event. It stores an event type code chosen from the string
 * constants below, a timestamp, free text, and the focus time so far in both seconds and minutes.
 * The class is serializable, and clone gives a shallow field-by-field copy through Object.clone.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;

public class SuspendList implements Serializable,Cloneable {

    //暂停
    public static final String PAUSE = "1";

    //继续
    public static final String M_CONTINUE = "2";

    //结束番茄
    public static final String FINISH_TOMOTO ="3";

    //开始番茄
    public static final String START_TOMOTO = "4";

    //休息
    public static final String REST = "5";

    //稍后处理
    public static final String LATER = "6";

    //开启第三方应用
    public static final String OPEN_THIRD_PARTY_APP = "7";

    private static final long serialVersionUID = 1920418095011985246L;
    private String content;
    private long eventTime;
    private String eventType;

    /**
     * Seconds are a long while the minute figure is a String. They are set separately, and nothing
     * here keeps the two consistent.
     */
    private long focusSecenod;//已经专注的时间,秒为单位
    private String focusMinute;//已经专注的时间,分为单位


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getFocusMinute() {
        return focusMinute;
    }

    public void setFocusMinute(String focusMinute) {
        this.focusMinute = focusMinute;
    }

    public long getFocusSecenod() {
        return focusSecenod;
    }

    public void setFocusSecenod(long focusSecenod) {
        this.focusSecenod = focusSecenod;
    }

    /**
     * Because the class implements Cloneable, Object.clone copies every field and does not throw
     * here, so the catch branch is not reached. The copy shares the original's String references.
     */
    @Override
    public SuspendList clone() {
        SuspendList cloneInstance = null;
        try {
            cloneInstance = (SuspendList) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return cloneInstance;
    }

}

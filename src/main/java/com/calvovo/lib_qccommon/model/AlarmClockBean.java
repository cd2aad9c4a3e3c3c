/*
 * Alarm model made of string fields and an int viewDay. Every field is read-only except type,
 * which has a setter but no getter.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class AlarmClockBean implements Serializable {
    private String gameType;
    private String id;
    private String sleepTime;
    private String time;
    private int viewDay;
    private String wakeupTime;
    private String type;

    public String getGameType() {
        return gameType;
    }

    public String getId() {
        return id;
    }

    public String getSleepTime() {
        return sleepTime;
    }

    public String getTime() {
        return time;
    }

    public int getViewDay() {
        return viewDay;
    }

    public String getWakeupTime() {
        return wakeupTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}

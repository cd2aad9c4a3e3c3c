/*
 * A schedule entry identified by a system event id, which serves as both its from-id and its
 * unique key, plus a repeat flag.
 */
package com.calvovo.dros.nativepackage.entity;

import com.calvovo.dros.nativepackage.operate.ScheduleOperate;

public class SystemScheduleEntity extends ScheduleEntity {
    private boolean repeatSystem;
    private String systemEventId;

    @Override
    public String getFromId() {
        return systemEventId;
    }

    @Override
    public String getUniqueKey() {
        return systemEventId;
    }

    /**
     * Returns no operate object, so callers get no update, delete or check actions for this entry
     * type.
     */
    @Override
    public ScheduleOperate getOperate() {
        return null;
    }

    public String getSystemEventId() {
        return systemEventId;
    }

    public boolean getRepeatSystem() {
        return repeatSystem;
    }

    public void setRepeatSystem(boolean repeatSystem) {
        this.repeatSystem = repeatSystem;
    }

    public void setSystemEventId(String systemEventId) {
        this.systemEventId = systemEventId;
    }

}

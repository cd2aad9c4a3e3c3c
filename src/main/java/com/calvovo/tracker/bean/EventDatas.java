/*
 * A mutable holder filled through setters; only the event type and the params map have getters,
 * while the name and path can be set here but not read back through this class.
 */
package com.calvovo.tracker.bean;

import java.util.Map;

/**
 * One event of the v2 behaviour upload ("eventDatas" in the request body).
 */
public class EventDatas {

    private String eventType;
    private String eventName;
    private String currentPath;
    /**
     * setParams stores the caller's map itself, not a copy, so later changes to that map show
     * here; it is null until set.
     */
    private Map<String, Object> params;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }
}

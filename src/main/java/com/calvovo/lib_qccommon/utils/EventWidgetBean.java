/*
 * Event carrying an action key plus a string-keyed map of extra values; callers create it with a
 * key and either add data one entry at a time or pass a whole map.
 */
package com.calvovo.lib_qccommon.utils;

import java.util.HashMap;

/**
 * 带参数的事件
 */
public class EventWidgetBean {
    public static final String EVENT_KEY_UPDATE_EVERYTHING = "EVENT_KEY_UPDATE_EVERYTHING";
    private String action_key;
    /**
     * Starts as an empty map, so the single-key constructor can be followed by setAction_data(key,
     * value).
     */
    private HashMap<String,Object> action_data = new HashMap<>();

    public EventWidgetBean(String action_key) {
        this.action_key = action_key;
    }

    public EventWidgetBean(String action_key, HashMap<String, Object> action_data) {
        this.action_key = action_key;
        // The caller's map is stored as given, so later puts write into that same map.
        this.action_data = action_data;
    }

    public String getAction_key() {
        return action_key;
    }

    public void setAction_key(String action_key) {
        this.action_key = action_key;
    }

    public HashMap<String, Object> getAction_data() {
        return action_data;
    }

    public void setAction_data(HashMap<String, Object> action_data) {
        this.action_data = action_data;
    }

    public void setAction_data(String key,Object object){
        // Throws NullPointerException if the map has been replaced with null.
        action_data.put(key, object);
    }
}

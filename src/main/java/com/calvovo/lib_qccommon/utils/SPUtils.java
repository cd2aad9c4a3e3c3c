/*
 * Caches one wrapper per SharedPreferences file name, so every getInstance call with the same name
 * returns the same object over the same file. Writes go through apply, reads fall back to fixed
 * defaults, and Utils.init must have stored the application before the first instance is built.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Named SharedPreferences files with typed put and get.
 */
public final class SPUtils {

    /**
     * Only read and written inside the synchronized getInstance, so each name gets one instance
     * even when threads ask at the same time.
     */
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        // Utils.getApp() is null until Utils.init runs, so building an instance before that fails
        // here.
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils instance = INSTANCES.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after it already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    /**
     * If the key holds another type, SharedPreferences throws ClassCastException rather than
     * returning the default.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}

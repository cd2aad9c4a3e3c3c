/*
 * Offers a SharedPreferences-style key-value API backed by MMKV. The constructor copies the named
 * SharedPreferences file into MMKV and then clears that file. Every instance and subclass shares
 * one static MMKV with a fixed id, so the constructor's name only selects which old file to
 * import, and keys imported under different names end up in the same store. Int-keyed overloads
 * look up a string resource and use its text as the key. Each put commits right away and returns
 * the commit result.
 */
package com.calvovo.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

/**
 *
 * SharedPreferences管理
 */
public abstract  class PreferenceOpenHelper {

    /**
     * Static, so it is shared by all helpers and created on first use; MMKV has to be initialized
     * before that first call.
     */
    private static MMKV preferences;

    private Context context;
    private String name;
    private int mode;

    public PreferenceOpenHelper(Context context, String sharedPreferenceName) {
        this.context = context;
        this.name = sharedPreferenceName;
        this.mode=0;

        //将旧的SharedPreferences数据迁移到MMKV后清空
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPreferenceName,Context.MODE_PRIVATE);
        // Reading through getSharedPreferences here creates the shared store the first time any
        // helper is built.
        getSharedPreferences().importFromSharedPreferences(sharedPreferences);
        // Clearing after the import means a later construction finds the file empty and imports
        // nothing, so values already in MMKV are not overwritten by old data.
        sharedPreferences.edit().clear().commit();
    }


    public  MMKV getSharedPreferences() {
        if (preferences == null) {
            preferences = MMKV.mmkvWithID("kvdata");
        }
        return preferences;
    }

    public Context getContext() {
        return context;
    }

    public String getString(String key, String defaultValue) {
        return getSharedPreferences().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getSharedPreferences().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return getSharedPreferences().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    public  float getFloat(String key, float defaultValue) {
        return getSharedPreferences().getFloat(key, defaultValue);
    }

    public  boolean putString(String key, String value) {
        // The put methods create a new editor each time and commit, so every write is saved before
        // the method returns.
        return getSharedPreferences().edit().putString(key, value).commit();
    }

    public  boolean putInt(String key, int value) {
        return getSharedPreferences().edit().putInt(key, value).commit();
    }

    public  boolean putLong(String key, long value) {
        return getSharedPreferences().edit().putLong(key, value).commit();
    }

    public  boolean putBoolean(String key, boolean value) {
        return getSharedPreferences().edit().putBoolean(key, value).commit();
    }

    public  boolean putFloat(String key, float value) {
        return getSharedPreferences().edit().putFloat(key, value).commit();
    }

    public SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    /**
     * The int key is a string resource id; an unknown id makes Context.getString throw rather than
     * fall back to defaultValue.
     */
    public String getString(int key, String defaultValue) {
        return getString(context.getString(key), defaultValue);
    }

    public int getInt(int key, int defaultValue) {
        return getInt(context.getString(key), defaultValue);
    }

    public float getFloat(int key, float defaultValue) {
        return getFloat(context.getString(key), defaultValue);
    }

    public boolean getBoolean(int key, boolean defaultValue) {
        return getBoolean(context.getString(key), defaultValue);
    }

    public long getLong(int key, long defaultValue) {
        return getLong(context.getString(key), defaultValue);
    }

    public boolean putInt(int key, int value) {
        return putInt(context.getString(key), value);
    }
    public boolean putFloat(int key, float value) {
        return putFloat(context.getString(key), value);
    }

    public boolean putBoolean(int key, boolean value) {
        return putBoolean(context.getString(key), value);
    }

    public boolean putString(int key, String value) {
        return putString(context.getString(key), value);
    }

    public boolean putLong(int key, long value) {
        return putLong(context.getString(key), value);
    }

    /**
     * Removes the key from the shared MMKV store, so it affects every helper instance.
     */
    public boolean removeKey(String key) {
        return getEditor().remove(key).commit();
    }

}

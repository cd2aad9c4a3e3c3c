/*
 * Wraps one private SharedPreferences file, named by the subclass, with typed reads and
 * single-value writes.
 */
package com.calvovo.widget.calendarview;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file of the widget layer.
 */
public abstract class WidgetPreferenceHelper {
    private final SharedPreferences preferences;

    public WidgetPreferenceHelper(Context context, String sharedPreferenceName) {
        // Using the application context keeps this helper from holding on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean putInt(String key, int value) {
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded; each put opens and commits its own editor.
        return preferences.edit().putInt(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        return preferences.edit().putBoolean(key, value).commit();
    }
}

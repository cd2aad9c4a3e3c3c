/*
 * Checks that a PreferenceOpenHelper subclass opened under a name moves the entries of the
 * SharedPreferences file with that name into its MMKV store, and leaves the old file empty.
 */
package com.calvovo.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceOpenHelperTest {

    /**
     * PreferenceOpenHelper is used through a subclass; this one only passes the context and the
     * name on.
     */
    static class UserPref extends PreferenceOpenHelper {
        UserPref(Context context, String name) {
            super(context, name);
        }
    }

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // MMKV is initialised before any helper is built.
        MMKV.initialize(context);
    }

    @Test
    public void oldSharedPreferencesAreMovedIntoTheStore() {
        SharedPreferences old = context.getSharedPreferences("legacy", Context.MODE_PRIVATE);
        // commit writes synchronously, so both entries are stored before the helper is built.
        old.edit().putBoolean("vip_dialog", true).putLong("sync_time", 42L).commit();

        UserPref pref = new UserPref(context, "legacy");

        assertTrue(pref.getBoolean("vip_dialog", false));
        assertEquals(42L, pref.getLong("sync_time", 0L));
        // The old file is emptied, so a second helper with the same name would find nothing to
        // move.
        assertTrue(old.getAll().isEmpty());
    }
}

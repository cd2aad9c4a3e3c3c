/*
 * Checks QuickLoginManager's prefetch and one-tap auth under Robolectric, where no carrier gateway
 * answers. MMKV is initialised first, each callback writes its outcome into one slot of an array,
 * and the main looper is idled before each outcome is read.
 */
package com.calvovo.lib_qccommon.quicklogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class QuickLoginManagerTest {

    /** With no carrier gateway the number prefetch and the one-tap auth both report failure, so the caller turns to phone-number login. */
    @Test
    public void oneTapLoginReportsUnavailableSoThePhoneLoginTakesOver() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Slot 0 holds the prefetch outcome and slot 1 the auth outcome. A null slot means the
        // callback never ran.
        String[] result = new String[2];
        QuickLoginManager.Companion.getPhoneInfo(new QLGetPhoneCallback() {
            @Override public void getPhoneInfoSuccess(String token, String mobileNumber) { result[0] = "number"; }
            @Override public void getPhoneInfoError(String msg) { result[0] = "error"; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", result[0]);
        // The prefetch check for this context must also report false.
        assertFalse(QuickLoginManager.Companion.canPrefetchMobileNumber(RuntimeEnvironment.getApplication()));

        // The auth attempt is expected to end in loginAuthError rather than success or cancel.
        QuickLoginManager.Companion.loginAuth("login", false, new QLLoginAuthCallback() {
            @Override public void loginAuthSuccess(String token, String accessCode) { result[1] = "token"; }
            @Override public void loginAuthError(String msg) { result[1] = msg; }
            @Override public void onCancelGetToken() { result[1] = "cancel"; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The message is passed as the assertion text, so a failure shows what loginAuthError
        // actually received.
        assertTrue(result[1], result[1].contains("600008"));
    }
}

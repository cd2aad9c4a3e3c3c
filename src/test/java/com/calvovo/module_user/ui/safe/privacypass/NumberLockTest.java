/*
 * Exercises the six-digit number lock by clicking keypad positions directly on the adapter. The
 * type helper then idles the main looper so the screen reacts before the asserts run. The first
 * test creates a number by typing it twice. It then checks that the lock screen refuses a wrong
 * number and counts the error, and that the right number finishes the screen and resets the count.
 * The second test seeds a saved lock, confirms a texted code in the forget dialog and sets a new
 * number. It then hands that screen's OK result back to the lock screen by hand.
 */
package com.calvovo.module_user.ui.safe.privacypass;

import static com.calvovo.host.SignedInUser.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.model.SafeCenterBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.GestrueUtils;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A six-digit number lock set on the create screen (typed twice) unlocks the lock screen;
 * a wrong number is refused and counted; a forgotten number is set anew once the code texted to
 * the account's phone is confirmed, and that unlocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class NumberLockTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putuserId("u1");
    }

    /** Taps the keypad keys for digits (keys 1-9 at positions 0-8, 0 at position 10). */
    private static void type(Activity screen, String digits) {
        // Keys are clicked through the adapter's item click, not through views, so the keypad
        // needs no layout.
        BaseQuickAdapter<?, ?> keypad = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_num)).getAdapter();
        for (char c : digits.toCharArray()) {
            int d = c - '0';
            // For example, "135790" clicks positions 0, 2, 4, 6, 8 and then 10.
            keypad.setOnItemClick(null, d == 0 ? 10 : d - 1);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void numberSetTwiceUnlocksAndAWrongNumberIsRefused() {
        Activity create = Robolectric.buildActivity(CreateNumberActivity.class).setup().get();
        type(create, "135790");
        // The second entry must match the first, and that match finishes the screen with
        // RESULT_OK.
        type(create, "135790");
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("135790", GestrueUtils.getSafeCenterBean().getNumPassString());
        // After a number lock is saved the password type is 2, next to the stored digits.
        assertEquals(2, GestrueUtils.getSafeCenterBean().getPasswordType());

        Activity login = Robolectric.buildActivity(LoginNumberActivity.class,
                new Intent().putExtra("auto_jump_app", false)).setup().get();
        // This number differs from the saved one only in its last digit.
        type(login, "135791");
        assertFalse(login.isFinishing());
        TextView hint = login.findViewById(R.id.gesture_subTitle);
        // A refusal shows the subtitle hint and adds one to the error count.
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(1, UserInfoPref.getInstance().getNumberPassErrorCount());

        type(login, "135790");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(0, UserInfoPref.getInstance().getNumberPassErrorCount());
    }

    @Test
    public void aForgottenNumberIsReplacedAfterTheTextedCode() throws Exception {
        SignedInUser user = new SignedInUser("13800000120");
        // Seeds a saved number lock directly, so the lock screen has a number to forget.
        SafeCenterBean lock = GestrueUtils.getSafeCenterBean();
        lock.setNumPassString("135790");
        lock.setPasswordType(2);
        GestrueUtils.saveSafeCenterList(lock);
        String signUp = user.lastCode();
        Activity login = Robolectric.buildActivity(LoginNumberActivity.class,
                new Intent().putExtra("auto_jump_app", false)).setup().get();
        login.findViewById(R.id.tv_forgetPass).performClick();
        // The forget dialog is read as the latest dialog straight after the click.
        Dialog forget = ShadowDialog.getLatestDialog();
        ((EditText) forget.findViewById(R.id.login_code)).setText(user.nextCode(signUp));
        forget.findViewById(R.id.confirm).performClick();

        // Confirming the code opens the create screen as the next activity.
        Activity create = openNext(CreateNumberActivity.class);
        type(create, "246802");
        type(create, "246802");
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The create screen's OK result is delivered to the lock screen by hand, and the lock
        // screen then finishes with OK.
        shadowOf(login).receiveResult(create.getIntent(), Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("246802", GestrueUtils.getSafeCenterBean().getNumPassString());
        user.server.stop();
    }
}

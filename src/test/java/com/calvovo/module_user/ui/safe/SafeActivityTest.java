/*
 * Walks the account-security flows that start from SafeActivity, against a local server reached
 * through SignedInUser. Each flow opens the next screen with openNext and types into its fields.
 * The test then checks the result twice: on the server, through direct login, profile or data
 * calls, and in the app, through UserInfoPref or the SafeActivity labels. setUp signs in a new
 * user and waits for SafeActivity to show its rows; tearDown stops the server. The third-party
 * test builds a second account and swaps the local session to it before opening its own
 * SafeActivity.
 */
package com.calvovo.module_user.ui.safe;

import static com.calvovo.host.SignedInUser.openNext;
import static com.calvovo.host.SignedInUser.tap;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.calvovo.module_user.ui.backup.BackupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Account security from SafeActivity, against the server stand-in: changing the login
 * password (a wrong old one refused) or setting one where the account has none (a mistyped
 * confirmation refused), changing the phone number with the codes texted to the old and the new
 * number, and binding an e-mail address with the code mailed to it; and a cloud backup
 * started from it is kept by the server and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class SafeActivityTest {

    private SignedInUser user;
    private Activity safe;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000119");
        safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        // SafeActivity shows its rows only after loading, so wait for the password row before any
        // test clicks it.
        waitUntil(() -> safe.findViewById(R.id.modify_login_pass).getVisibility() == View.VISIBLE);
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /**
     * Logs in directly on the server and returns the reply code, which is "200" on success. The
     * tests use this to prove which password is current.
     */
    private String login(String mobile, String password) throws Exception {
        return user.post("/base/user/v2/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}")
                .get("code").getAsString();
    }

    @Test
    public void passwordChangesOnlyWithTheOldOne() throws Exception {
        safe.findViewById(R.id.modify_login_pass).performClick();
        Activity change = openNext(ModifyLoginPassActivity.class);
        // The new password and its confirmation match, so only the wrong old password can cause
        // the refusal.
        type(change, R.id.old_pass, "wrong123");
        type(change, R.id.new_pass, "new456789");
        type(change, R.id.new_pass_confirm, "new456789");
        int toasts = ShadowToast.shownToastCount();
        change.findViewById(R.id.login).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // After a refusal the screen stays open, and the original password still logs in.
        assertFalse(change.isFinishing());
        assertEquals("200", login(user.mobile, "pw123456"));

        // Only the old password is retyped; the two new fields keep the text they already hold.
        type(change, R.id.old_pass, "pw123456");
        change.findViewById(R.id.login).performClick();
        waitUntil(change::isFinishing);
        assertEquals("200", login(user.mobile, "new456789"));
        // A successful change also clears the local token.
        assertEquals("", UserInfoPref.getInstance().getToken());
    }

    @Test
    public void aWeChatUserWithoutPasswordSetsOne() throws Exception {
        // Creates a second account without a password through the third-party bind endpoint.
        // lastCode supplies the code just texted to that number.
        user.post("/web/thirdparty/sendSmsMessage", "{\"mobile\":\"13700000119\"}");
        String token = user.post("/base/user/v2/wxLoginBind", "{\"mobile\":\"13700000119\",\"code\":\""
                + user.lastCode() + "\",\"unionid\":\"wx119\"}").getAsJsonObject("data").get("token").getAsString();
        // The local session is switched before the new SafeActivity is built, so that screen shows
        // the set-password row.
        UserInfoPref.getInstance().putToken(token).putMobile("13700000119");
        Activity wxSafe = Robolectric.buildActivity(SafeActivity.class).setup().get();
        waitUntil(() -> wxSafe.findViewById(R.id.modify_login_set).getVisibility() == View.VISIBLE);
        wxSafe.findViewById(R.id.modify_login_set).performClick();
        Activity set = openNext(SetLoginPassActivity.class);
        type(set, R.id.new_pass, "abc12345");
        // The confirmation differs from the new password in its last character only, so the screen
        // must stay open.
        type(set, R.id.new_pass_confirm, "abc12346");
        set.findViewById(R.id.login).performClick();
        assertFalse(set.isFinishing());

        type(set, R.id.new_pass_confirm, "abc12345");
        set.findViewById(R.id.login).performClick();
        waitUntil(set::isFinishing);
        // The set screen's result is delivered by hand to SafeActivity. After that result, the
        // change-password row must be visible.
        shadowOf(wxSafe).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), null);
        assertEquals(View.VISIBLE, wxSafe.findViewById(R.id.modify_login_pass).getVisibility());
        assertEquals("200", login("13700000119", "abc12345"));
    }

    @Test
    public void phoneNumberChangesWithBothCodes() throws Exception {
        String signUp = user.lastCode();
        safe.findViewById(R.id.ll_mobile).performClick();
        Activity type = openNext(MofifyMobileTypeActivity.class);
        // This first screen only picks how to verify; tapping login opens the code screen for the
        // old number.
        tap(type.findViewById(R.id.login));
        Activity oldNumber = openNext(ModifyMobileActivity.class);
        type(oldNumber, R.id.login_code, user.nextCode(signUp));
        tap(oldNumber.findViewById(R.id.bt_next));
        Activity newNumber = openNext(ModifyMobileNextActivity.class);

        // Records the latest code, which belongs to the old number, so nextCode returns the one
        // sent to the new number.
        String first = user.lastCode();
        type(newNumber, R.id.login_name, "13900000119");
        newNumber.findViewById(R.id.login_getMessage).performClick();
        type(newNumber, R.id.login_code, user.nextCode(first));
        newNumber.findViewById(R.id.bt_next).performClick();
        waitUntil(newNumber::isFinishing);
        assertEquals("13900000119", user.profile().get("mobile").getAsString());
        // Both the server profile and the local preference must now hold the new number.
        assertEquals("13900000119", UserInfoPref.getInstance().getMobile());
    }

    @Test
    public void emailIsBoundWithTheMailedCode() throws Exception {
        String signUp = user.lastCode();
        safe.findViewById(R.id.tv_email).performClick();
        Activity bind = openNext(BandEmailActivity.class);
        type(bind, R.id.rv_email, "me@example.com");
        bind.findViewById(R.id.login_getMessage).performClick();
        // nextCode after the sign-up code returns the code sent to the e-mail address.
        type(bind, R.id.login_code, user.nextCode(signUp));
        bind.findViewById(R.id.login).performClick();
        waitUntil(bind::isFinishing);
        assertEquals("me@example.com", user.profile().get("email").getAsString());
        TextView shown = safe.findViewById(R.id.tv_email);
        // The SafeActivity label changes to "已绑定" after the bind, so wait for that text.
        waitUntil(() -> "已绑定".contentEquals(shown.getText()));
    }

    @Test
    public void cloudBackupIsKeptAndListed() throws Exception {
        safe.findViewById(R.id.qc_tv_backup).performClick();
        Activity backup = openNext(BackupActivity.class);
        RecyclerView history = backup.findViewById(R.id.rv_history);
        backup.findViewById(R.id.submit_tv).performClick();
        // The history list fills when the server answers, so wait for exactly one entry.
        waitUntil(() -> history.getAdapter().getItemCount() == 1);
        // The server itself lists one backup under halfYearBackupList.
        assertEquals(1, user.data("/base/user/get/data/backup").getAsJsonArray("halfYearBackupList").size());

        // A newly built BackupActivity loads its history again and must also show one entry, so
        // the backup is kept on the server and not only in the first screen.
        RecyclerView reopened = Robolectric.buildActivity(BackupActivity.class).setup().get().findViewById(R.id.rv_history);
        waitUntil(() -> reopened.getAdapter().getItemCount() == 1);
    }
}

/*
 * Drives the factory-reset and account-deletion screens against a local server reached through
 * SignedInUser, and checks both the UI and what the server reports afterwards. setUp signs in a
 * new user and adds one habit, so the reset has data to remove; tearDown stops the server. Each
 * flow taps through to a dialog and then to a code screen opened as the next activity, where
 * enterCode types a code and confirms it. Success is judged by the stored token going empty and by
 * follow-up server calls.
 */
package com.calvovo.module_user.ui.safe;

import static com.calvovo.host.SignedInUser.openNext;
import static com.calvovo.host.SignedInUser.tap;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.calvovo.module_user.ui.setting.MySettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A factory reset (ClearInfoActivity, then the texted code on RestoreFactorySettingCheckActivity)
 * empties the user's data on the server and keeps the account; deleting the account (from the
 * settings hub, with a reason and the texted code) removes it. Both sign the app out. A wrong code
 * is refused and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class AccountResetAndDeletionTest {

    private static final String HABITS = "/future/record/habit/v1/";
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000121");
        // One habit gives habitCount a baseline of 1, which the reset must bring to 0.
        user.post(HABITS + "add", "{\"name\":\"晨跑\"}");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Only the newest dialog is read, so this waits until that dialog is showing before pressing
     * its confirm button.
     */
    private static void confirmDialog() throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /** Types the code on the phone-and-code screen and confirms it in the dialog that asks again. */
    private static void enterCode(Activity screen, String code) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.login_code)).setText(code);
        tap(screen.findViewById(R.id.bt_next));
        confirmDialog();
    }

    /**
     * Reads habitCount from the data object of the list endpoint. A reply without that field makes
     * this throw.
     */
    private int habitCount() throws Exception {
        return user.post(HABITS + "list", "{}").getAsJsonObject("data").get("habitCount").getAsInt();
    }

    @Test
    public void factoryResetEmptiesTheDataAndKeepsTheAccount() throws Exception {
        // SafeActivity starts it by class (its row shows in the multi-tool build).
        Activity clear = Robolectric.buildActivity(ClearInfoActivity.class).setup().get();
        // Records the code already sent at sign-up, so that nextCode can hand back the one sent
        // after it.
        String signUp = user.lastCode();
        clear.findViewById(R.id.qc_tv_clear).performClick();
        confirmDialog();
        Activity check = openNext(RestoreFactorySettingCheckActivity.class);
        // The code screen gets its purpose from the type extra: 9 here, while the deletion flow
        // expects 8.
        assertEquals(9, check.getIntent().getIntExtra("type", 0));
        String code = user.nextCode(signUp);

        int toasts = ShadowToast.shownToastCount();
        // Picks a code that is sure to be wrong: 0000, or 0001 when the real code happens to be
        // 0000.
        enterCode(check, code.equals("0000") ? "0001" : "0000");
        // The refusal is seen as a new toast. After it, the habit and the token must both be
        // untouched.
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(1, habitCount());
        assertNotEquals("", UserInfoPref.getInstance().getToken());

        enterCode(check, code);
        // A cleared token marks the sign-out that follows a successful reset.
        waitUntil(() -> UserInfoPref.getInstance().getToken().isEmpty());
        assertEquals(0, habitCount());
        // The account survives the reset: its profile still returns the same mobile.
        assertEquals(user.mobile, user.profile().get("mobile").getAsString());
    }

    @Test
    public void deletingTheAccountRemovesIt() throws Exception {
        String signUp = user.lastCode();
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.layout_account_logout).performClick();
        Activity logout = openNext(LogoutInfoActivity.class);
        logout.findViewById(R.id.qc_tv_clear).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The reason dialog is the latest one. Its text is filled in before confirm is pressed.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.ed_content)).setText("不再使用");
        reason.findViewById(R.id.tv_confirm).performClick();
        Activity check = openNext(ModifyMobileActivity.class);
        // Deletion reuses ModifyMobileActivity, with type 8.
        assertEquals(8, check.getIntent().getIntExtra("type", 0));

        enterCode(check, user.nextCode(signUp));
        waitUntil(() -> UserInfoPref.getInstance().getToken().isEmpty());
        // Logging in with the sign-up password must now return code 5018002 instead of succeeding.
        assertEquals("5018002", user.post("/base/user/v2/login", "{\"mobile\":\"" + user.mobile + "\",\"password\":\"pw123456\"}")
                .get("code").getAsString());
    }
}

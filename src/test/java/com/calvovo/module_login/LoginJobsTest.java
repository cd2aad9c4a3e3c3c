/*
 * Drives the login module's screens one at a time under Robolectric, against a ServerUser whose
 * URL becomes the HttpUtils base URL. A test opens a screen, fills its fields and clicks. opened()
 * then idles until the app starts the expected next screen and returns that intent, which the test
 * opens in turn. Sent SMS codes are read from the server's log through newCode. Results are
 * checked by posting to the server directly with the token the app kept. setUp resets the HTTP,
 * storage, skin, router and token state before each test.
 */
package com.calvovo.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.Host;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.library.LibraryTestApplication;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import stubserver.ServerUser;

/**
 * Registering with the SMS code, logging in a known number with its password, resetting the password, WeChat / QQ sign-in binding a phone number
 * and the profile guide, each through the screens as the login flow opens them, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class LoginJobsTest {

    /**
     * Holds the account used for direct posts; tests set its token to the one the app stored.
     */
    private ServerUser user;

    @Before
    public void setUp() throws Exception {
        user = new ServerUser();
        // Every app request goes to this test's server. Clearing the cache right after means
        // nothing from an earlier test carries over.
        HttpUtils.setBaseUrl(user.server.getUrl() + "/");
        HttpUtils.clearCache();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication());
        // The router is reset before ARouter.init, so each test starts routing fresh.
        Host.resetRouter();
        ARouter.init(RuntimeEnvironment.getApplication());
        // An empty token starts each test signed out; the wrong-code test relies on it staying "".
        UserInfoPref.getInstance().putToken("");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent is used as given, so the result of opened() can be passed straight in with
        // all its extras.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the app run until it starts {@code screen}; returns the intent it built. */
    private static Intent opened(Class<?> screen) throws InterruptedException {
        // Each round advances 20 ms of looper time and then sleeps 10 ms of real time, for 300
        // rounds, so replies from other threads can arrive.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Drains every started activity each round. Intents for other screens are consumed and
            // dropped.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
            }
            Thread.sleep(10);
        }
        // The failure message includes the last toast, so a message shown by the app appears in
        // the test output.
        fail(screen.getSimpleName() + " did not open; last toast: " + lastToast());
        // fail throws, so this return only satisfies the compiler.
        return null;
    }

    /** The app's centred toasts are a TextView of their own. */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Uses the toast's own TextView when it has one, and otherwise Robolectric's recorded text
        // for a plain toast.
        return toast != null && toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a new code in the server's log, as the phone would receive it. */
    private String newCode(String before) throws InterruptedException {
        // Loops until lastCode differs from before. Passing null accepts any code at all; the
        // reset test passes the registration code so that only a fresh one counts.
        for (int i = 0; i < 300 && Objects.equals(before, user.lastCode()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("the server sent a code", !Objects.equals(before, user.lastCode()));
        return user.lastCode();
    }

    private static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String loginAs(String mobile, String password) throws Exception {
        // Returns the server's code field, where "200" means the login was accepted.
        return user.post("/base/user/v2/login", "{\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}").get("code").getAsString();
    }

    /**
     * Ticks the agreement checkbox before pressing next. The tests show that the next screen
     * depends on the number: a known number leads to LoginSGActivity, a new one to
     * RegisterSGActivity.
     */
    private static void enterNumber(String mobile) {
        LoginOneSGActivity first = open(LoginOneSGActivity.class, new Intent());
        fill(first, R.id.login_name, mobile);
        ((CheckBox) first.findViewById(R.id.mobile_check)).setChecked(true);
        first.findViewById(R.id.next).performClick();
    }

    @Test
    public void aKnownNumberLogsInWithItsPasswordAndGoesHome() throws Exception {
        user.register("13800000027");
        // A profile with gender, job and birthday goes straight home (else the profile guide opens).
        user.post("/base/user/updateUserInfo", "{\"gender\":\"1\",\"job\":\"学生\",\"birthDay\":19900101}");
        enterNumber("13800000027");
        Intent next = opened(LoginSGActivity.class);
        // The password screen receives the entered number as the "user_message" extra.
        assertEquals("13800000027", next.getStringExtra("user_message"));

        LoginSGActivity login = open(LoginSGActivity.class, next);
        fill(login, R.id.login_name, "13800000027");
        fill(login, R.id.login_pass, "pw123456");
        ((CheckBox) login.findViewById(R.id.mobile_check)).setChecked(true);
        login.findViewById(R.id.login).performClick();

        // HomeActivity belongs to another module, so it is found by class name.
        opened(Class.forName("com.calvovo.module_main.ui.main.HomeActivity"));
        // A direct call with the token the app stored returns "200" only if the server issued that
        // token.
        user.token = UserInfoPref.getInstance().getToken();
        assertEquals("the kept token is one the server handed out", "200", user.post("/base/user/getUserInfo", "{}").get("code").getAsString());
    }

    @Test
    public void newNumberRegistersWithTheSmsCodeThenTheProfileGuideOpens() throws Exception {
        // The number is typed with spaces. The mobile check further down shows it reaches the
        // server without them.
        enterNumber("138 0000 0021");

        RegisterSGActivity register = open(RegisterSGActivity.class, opened(RegisterSGActivity.class));
        // No code button is pressed here, so the code in the log was sent by the flow that opened
        // this screen.
        fill(register, R.id.login_code, newCode(null));
        fill(register, R.id.login_pass, "pw654321");
        ((CheckBox) register.findViewById(R.id.mobile_check)).setChecked(true);
        register.findViewById(R.id.login).performClick();

        opened(SGXAppGuideActivity.class);
        user.token = UserInfoPref.getInstance().getToken();
        assertEquals("13800000021", user.post("/base/user/getUserInfo", "{}").getAsJsonObject("data").get("mobile").getAsString());
        // The password chosen at registration now logs in.
        assertEquals("200", loginAs("13800000021", "pw654321"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        user.register("13800000022");
        ForgetPassSGActivity reset = open(ForgetPassSGActivity.class, new Intent().putExtra("user_message", "13800000022"));
        // The code sent at registration is recorded first, so newCode waits for the reset screen's
        // new code.
        String registered = user.lastCode();
        reset.findViewById(R.id.login_getMessage).performClick();
        fill(reset, R.id.login_code, newCode(registered));
        fill(reset, R.id.login_pass, "newpw789");
        reset.findViewById(R.id.login).performClick();

        // The reset screen finishing with RESULT_OK marks the reset as done.
        for (int i = 0; i < 300 && !reset.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
        assertEquals("200", loginAs("13800000022", "newpw789"));
        // "pw123456" is the password a registered number logs in with, as the first test shows.
        // After the reset, the server refuses it with 5018001 instead of "200".
        assertEquals("the old password no longer works", "5018001", loginAs("13800000022", "pw123456"));
    }

    /** The sign-in service's answer for an authorised user ({@code key}: {@code id}), handed to the log-in screen's listener; the new user then binds a phone number. */
    private void signInThenBindPhone(SHARE_MEDIA platform, String key, String id, String mobile) throws Exception {
        LoginOneSGActivity first = open(LoginOneSGActivity.class, new Intent());
        // Calls the login screen's listener directly, with action 2 and a one-entry map from key
        // to id, in place of the sign-in service's callback.
        first.umAuthListener.onComplete(platform, 2, new HashMap<>(Collections.singletonMap(key, id)));

        // A social account the server does not know is led to the phone-binding screen.
        BandPhoneSGActivity bind = open(BandPhoneSGActivity.class, opened(BandPhoneSGActivity.class));
        fill(bind, R.id.login_name, mobile);
        bind.findViewById(R.id.login_getMessage).performClick();
        fill(bind, R.id.login_code, newCode(null));
        fill(bind, R.id.login_pass, "pw123456");
        ((CheckBox) bind.findViewById(R.id.mobile_check)).setChecked(true);
        bind.findViewById(R.id.login).performClick();
        // Binding makes a new account, so the flow ends at the profile guide rather than at home.
        opened(SGXAppGuideActivity.class);
    }

    @Test
    public void weChatSignInOfANewUserBindsAPhoneNumber() throws Exception {
        signInThenBindPhone(SHARE_MEDIA.WEIXIN, "unionid", "wx-union-1", "13800000023");
        JsonObject again = user.post("/base/user/v2/wxLogin", "{\"unionid\":\"wx-union-1\"}").getAsJsonObject("data");
        assertEquals("the WeChat account now logs in to the bound number", "13800000023", again.get("mobile").getAsString());
        // The WeChat login resolves to the same user id the app stored after binding.
        assertEquals(UserInfoPref.getInstance().getuserId(), again.get("id").getAsString());
    }

    @Test
    public void qqSignInOfANewUserBindsAPhoneNumber() throws Exception {
        signInThenBindPhone(SHARE_MEDIA.QQ, "uid", "qq-uid-1", "13800000026");
        JsonObject again = user.post("/base/user/v2/qqLogin", "{\"uid\":\"qq-uid-1\"}").getAsJsonObject("data");
        assertEquals("the QQ account now logs in to the bound number", "13800000026", again.get("mobile").getAsString());
    }

    @Test
    public void profileGuideSavesTheProfileThenOpensHome() throws Exception {
        user.register("13800000024");
        // The registered user's token is stored first, so the guide saves the profile to that
        // account.
        UserInfoPref.getInstance().putToken(user.token);
        SGXAppGuideActivity guide = open(SGXAppGuideActivity.class, new Intent());
        ViewGroup pages = guide.findViewById(R.id.qc_vp);
        ((androidx.viewpager.widget.ViewPager) pages).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Visits each page the ViewPager holds as a child and clicks only the confirm buttons that
        // are visible.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View confirm = pages.getChildAt(i).findViewById(R.id.qc_tv_confirm);
            if (confirm.getVisibility() == View.VISIBLE) confirm.performClick();
        }

        opened(Class.forName("com.calvovo.module_main.ui.main.HomeActivity"));
        JsonObject profile = user.post("/base/user/getUserInfo", "{}").getAsJsonObject("data");
        assertEquals("1", profile.get("gender").getAsString());
        // Gender and job are whatever the guide's pages hold, because the test never changes a
        // choice.
        assertEquals("03", profile.get("job").getAsString());
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndNoAccountIsMade() throws Exception {
        // The register screen is opened directly with the number in "user_message". newCode(null)
        // then waits for the code sent once it opens.
        RegisterSGActivity register = open(RegisterSGActivity.class, new Intent().putExtra("user_message", "13800000025"));
        String sent = newCode(null);
        // Picks "1111" or "0000", whichever differs from the code that was sent, so the entry is
        // always wrong.
        fill(register, R.id.login_code, sent.equals("0000") ? "1111" : "0000");
        fill(register, R.id.login_pass, "pw654321");
        ((CheckBox) register.findViewById(R.id.mobile_check)).setChecked(true);
        register.findViewById(R.id.login).performClick();

        // Waits until the refusal toast appears, for at most 300 rounds.
        for (int i = 0; i < 300 && !"验证码错误或已过期".equals(lastToast()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertEquals("验证码错误或已过期", lastToast());
        assertTrue("the screen stays for another try", !register.isFinishing());
        // The token is still empty and the server still reports the number as new, so no account
        // was created.
        assertEquals("", UserInfoPref.getInstance().getToken());
        assertEquals("new", user.post("/base/user/v2/validateUserNewOrOld", "{\"mobile\":\"13800000025\"}").getAsJsonObject("data").get("type").getAsString());
    }
}

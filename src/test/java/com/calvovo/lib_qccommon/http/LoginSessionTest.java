/*
 * Tests the session kept by HttpUtils against a stub server that registers a phone number. setUp
 * points HttpUtils at that server and clears its cache. UserApi is built through
 * HttpUtils.createRetrofit, so its calls use HttpUtils' client and carry the stored token. The
 * test gets code 200 with the token, ends the session on the server, and gets the no-login code on
 * the next call. After the main looper runs, the token and VIP flag must be cleared and
 * EXIT_ACTION posted.
 */
package com.calvovo.lib_qccommon.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.EventActionBean;
import com.calvovo.library.LibraryTestApplication;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stubserver.ServerUser;

/**
 * The signed-in session: HttpUtils' client sends the kept token to the server, and a no-login reply (401) logs the
 * user out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class LoginSessionTest {

    /**
     * Declares only the one call needed; the reply is read as a raw body so the "code" field can
     * be parsed directly.
     */
    interface UserApi {
        @POST("base/user/getUserInfo")
        Call<ResponseBody> getUserInfo(@Body okhttp3.RequestBody body);
    }

    private ServerUser user;
    /**
     * Action keys of the EventActionBeans received while registered.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventActionBean event) {
        events.add(event.getAction_key());
    }

    @Before
    public void setUp() throws Exception {
        // Initialized first, because the store is used in this test's setup and teardown.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication()); // the log-out clears the push alias and opens the log-in screen
        user = new ServerUser().register("13800000006");
        // Retrofit requires a base URL ending in "/" so that relative paths such as
        // "base/user/getUserInfo" resolve under it.
        HttpUtils.setBaseUrl(user.server.getUrl() + "/");
        HttpUtils.clearCache();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The store outlives the test; later tests must not send this server's token.
        UserInfoPref.getInstance().putToken("").putTokenAccessCredebtial("").putIsVip(false);
        user.server.stop();
    }

    /**
     * The call runs synchronously, and try-with-resources closes the body. "code" is read as a
     * string, so a success compares as "200".
     */
    private String getUserInfoCode() throws Exception {
        UserApi api = HttpUtils.createRetrofit(RuntimeEnvironment.getApplication(), UserApi.class);
        try (ResponseBody body = api.getUserInfo(okhttp3.RequestBody.create("{}",
                okhttp3.MediaType.get("application/json"))).execute().body()) {
            return JsonParser.parseString(body.string()).getAsJsonObject().get("code").getAsString();
        }
    }

    @Test
    public void keptTokenReachesTheServerAndA401LogsOut() throws Exception {
        // Both the token and the access credential get the server's token, so whichever one the
        // client sends, the server knows the user.
        UserInfoPref.getInstance().putToken(user.token).putTokenAccessCredebtial(user.token);
        UserInfoPref.getInstance().putIsVip(true);
        assertEquals("the server knows the user by the token header", "200", getUserInfoCode());
        // Runs anything the reply posted to the main thread, so the check below sees the token
        // after a successful call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(user.token, UserInfoPref.getInstance().getToken());

        // The session ends on the server (e.g. signed in elsewhere); the next call gets the no-login code.
        user.post("/base/user/logout", "{}");
        assertEquals(ResponseCode.NO_LOGIN, getUserInfoCode());
        // The log-out work triggered by the reply runs on the main looper, so it must run before
        // the store and the events are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("token cleared", "", UserInfoPref.getInstance().getToken());
        assertFalse("VIP flag cleared", UserInfoPref.getInstance().isVip());
        assertTrue("the app is told to leave the signed-in state", events.contains(EventActionBean.EXIT_ACTION));
    }
}

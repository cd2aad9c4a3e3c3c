package com.calvovo.module_user.widght;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.SkinCompatManager;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.module_user.vm.MineSGXVm;
import com.calvovo.module_user.ui.MineFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J17: the Mine tab (/mine/fragment, its HomePersonalView) loads the signed-in user's profile and membership from the
 * server: the nickname shows, and an unpaid user sees the not-opened membership entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class HomePersonalViewTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/service/applet/user/getUserInfo")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"userName\":\"小明\",\"signature\":\"早睡早起\"}}");
                }
                if (path.startsWith("/base/user/vip/getUserVip")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"data\":{\"isVip\":false,\"vipState\":false,\"everVip\":false}}");
                }
                return new MockResponse().setBody("{\"code\":\"200\",\"data\":null}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpUtils.setBaseUrl(server.url("/").toString());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putIsVip(true);
        SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void profileAndUnpaidMembershipShow() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As MineFragment.setUpView and onResume do (the fragment itself needs ARouter's skin provider).
        HomePersonalView personal = new HomePersonalView(new MineFragment(), new MineSGXVm());
        personal.init(host);
        host.setContentView(personal.getView());
        personal.loadPersonMessage();

        TextView name = personal.getView().findViewById(R.id.nickname_tv);
        View notVip = personal.getView().findViewById(R.id.qc_fl_not_vip);
        for (int i = 0; i < 300 && !("小明".contentEquals(name.getText()) && notVip.getVisibility() == View.VISIBLE
                && !UserInfoPref.getInstance().isVip()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("小明", name.getText().toString());
        assertEquals(View.VISIBLE, notVip.getVisibility());
        assertFalse(UserInfoPref.getInstance().isVip());
    }
}

package com.calvovo.module_calender;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.library.LibraryTestApplication;
import com.tencent.mmkv.MMKV;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

/** J39: the perpetual calendar opened on a date shows that date's lunar day before the server answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class ParticularCalendraActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void openedDateShowsItsLunarDay() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpUtils.setBaseUrl(server.url("/").toString());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());

        long springFestival2024 = new DateTime(2024, 2, 10, 12, 0).getMillis();
        ParticularCalendraActivity screen = Robolectric.buildActivity(ParticularCalendraActivity.class,
                new Intent().putExtra("calendar_date", springFestival2024)).setup().get();

        assertEquals("正月初一", ((TextView) screen.findViewById(R.id.tv_luar)).getText().toString());
        assertEquals("2024/02/10", ((TextView) screen.findViewById(R.id.tv_solarday)).getText().toString().substring(0, 10));
    }
}

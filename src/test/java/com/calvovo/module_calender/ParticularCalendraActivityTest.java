package com.calvovo.module_calender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.utils.ChinaDate;
import com.calvovo.host.SignedInUser;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;
import stubserver.StubServer;

/**
 * J39: the perpetual calendar opened on a date shows that date's lunar day before the server answers; moved to
 * another day by the month picker, it shows that day's. Its settings (applet 46) open with their title.
 */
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

    @Test
    public void dayPickedInTheMonthPickerShowsItsLunarDay() throws Exception {
        StubServer stub = new StubServer(0, System.out);
        HttpUtils.setBaseUrl(stub.getUrl() + "/");
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        ParticularCalendraActivity screen = Robolectric.buildActivity(ParticularCalendraActivity.class,
                new Intent().putExtra("calendar_date", new DateTime(2024, 2, 10, 12, 0).getMillis())).setup().get();

        // The picker opens on February 2024; confirming it moves the calendar to the month's first day.
        screen.findViewById(R.id.ll_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.qc_dialog_header_right_btn).performClick();
        TextView lunar = screen.findViewById(R.id.tv_luar);
        SignedInUser.waitUntil(() -> "腊月廿二".equals(lunar.getText().toString()));
        assertEquals(ChinaDate.getGanZhi(2024, 2, 1), ((TextView) screen.findViewById(R.id.tv_lunarday)).getText().toString());
        stub.stop();
    }

    /** The calendar's settings open with their title; the quick-applet switch is saved on the server. */
    @Test
    public void settingsOpenWithTitleAndSaveTheQuickAppletSwitch() throws Exception {
        StubServer stub = new StubServer(0, System.out);
        HttpUtils.setBaseUrl(stub.getUrl() + "/");
        MMKV.initialize(RuntimeEnvironment.getApplication());
        CalenderSettingActivity screen = Robolectric.buildActivity(CalenderSettingActivity.class).setup().get();

        assertEquals("设置", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        screen.findViewById(R.id.qc_sb_remind).performClick();
        SignedInUser.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("设置成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        stub.stop();
    }
}

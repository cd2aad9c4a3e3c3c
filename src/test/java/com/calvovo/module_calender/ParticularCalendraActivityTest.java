/*
 * Opens the perpetual calendar and its settings screen with Robolectric against local HTTP
 * servers. A MockWebServer is used where the test must read what was sent. A StubServer, or a
 * signed-in user's own server, is used where real replies are needed. Lunar day, solar date, 宜 and
 * 忌 are read straight from the screen's text views, after polling for the updates the replies
 * bring.
 */
package com.calvovo.module_calender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.utils.ChinaDate;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.widget.picker.PickerView;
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
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubserver.StubServer;

/**
 * The perpetual calendar opened on a date shows that date's lunar day before the server answers, and asks for
 * that date's history; moved to another day by the month picker, it shows that day's, and that day's 宜 and 忌. Its
 * settings (applet 46) open with their title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class ParticularCalendraActivityTest {

    /**
     * MockWebServer records the requests it receives so the first test can search them; it is shut
     * down after every test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void openedDateShowsItsLunarDay() throws Exception {
        // Bound to the loopback address on a free port; its root URL becomes the base URL of the
        // app's HTTP layer.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        HttpUtils.setBaseUrl(server.url("/").toString());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());

        // Passed as epoch milliseconds under calendar_date. 10 February 2024 is the first day of
        // that lunar year, hence 正月初一 below.
        long springFestival2024 = new DateTime(2024, 2, 10, 12, 0).getMillis();
        ParticularCalendraActivity screen = Robolectric.buildActivity(ParticularCalendraActivity.class,
                new Intent().putExtra("calendar_date", springFestival2024)).setup().get();

        assertEquals("正月初一", ((TextView) screen.findViewById(R.id.tv_luar)).getText().toString());
        // Only the first ten characters of the solar-day text are compared, as the text goes on
        // past the date.
        assertEquals("2024/02/10", ((TextView) screen.findViewById(R.id.tv_solarday)).getText().toString().substring(0, 10));

        // The history of that date, not of today, is asked for.
        RecordedRequest request;
        // Takes recorded requests, each wait lasting up to ten seconds, skipping any whose path
        // lacks historytodays. The chosen body must carry the date as 20240210.
        do {
            request = server.takeRequest(10, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().contains("historytodays"));
        assertTrue(request.getBody().readUtf8().contains("20240210"));
    }

    @Test
    public void dayPickedInTheMonthPickerShowsItsLunarDayAndAlmanac() throws Exception {
        // A StubServer gives real replies, which the 宜 and 忌 text needs; its URL gets a trailing
        // slash as the base URL.
        StubServer stub = new StubServer(0, System.out);
        HttpUtils.setBaseUrl(stub.getUrl() + "/");
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        ParticularCalendraActivity screen = Robolectric.buildActivity(ParticularCalendraActivity.class,
                new Intent().putExtra("calendar_date", new DateTime(2026, 12, 10, 12, 0).getMillis())).setup().get();

        // The picker opens on December 2026; confirming it moves the calendar to the month's first day.
        screen.findViewById(R.id.ll_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming without moving any wheel keeps December 2026.
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.qc_dialog_header_right_btn).performClick();
        TextView lunar = screen.findViewById(R.id.tv_luar);
        TextView good = screen.findViewById(R.id.tv_good_text);
        TextView bad = screen.findViewById(R.id.tv_bad_text);
        // The lunar text changing to 十月廿三 marks that the calendar has moved to 1 December 2026.
        // The ganzhi text is then compared with the picker library's own calculation for that day,
        // not with a fixed string.
        SignedInUser.waitUntil(() -> "十月廿三".equals(lunar.getText().toString()));
        assertEquals(ChinaDate.getGanZhi(2026, 12, 1), ((TextView) screen.findViewById(R.id.tv_lunarday)).getText().toString());
        // Entries of 宜 and 忌 are paired two or three per line, joined by 、 within a line and by
        // newlines between lines.
        assertEquals("开市、纳财\n出行、祭祀\n祈福、求嗣", good.getText().toString());
        assertEquals("移徙、入宅\n出火、入殓\n安葬", bad.getText().toString());

        // January 2027 picked: that day's own 宜 and 忌.
        screen.findViewById(R.id.ll_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PickerView) ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.years_pv)).scrollToValue("2027");
        ((PickerView) ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.month_pv)).scrollToValue("01");
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.qc_dialog_header_right_btn).performClick();
        // 冬月廿四 marks the move to 1 January 2027, whose 宜 and 忌 differ from December's.
        SignedInUser.waitUntil(() -> "冬月廿四".equals(lunar.getText().toString()));
        assertEquals("嫁娶、冠笄\n祭祀、祈福\n求嗣、雕刻", good.getText().toString());
        assertEquals("开市、纳采\n订盟、作灶\n造庙、造船", bad.getText().toString());
        stub.stop();
    }

    /** The calendar's settings open with their title; the quick-applet switch is saved on the server. */
    @Test
    public void settingsOpenWithTitleAndSaveTheQuickAppletSwitch() throws Exception {
        // The signed-in user brings its own server, which the test stops at the end through
        // user.server.
        SignedInUser user = new SignedInUser("13800000461");
        CalenderSettingActivity screen = Robolectric.buildActivity(CalenderSettingActivity.class).setup().get();

        assertEquals("设置", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        // The switch is tapped only after the state request has reached the server.
        SignedInUser.waitUntil(() -> user.received("/base/manage/v1/fastApplet/getFastAppletState"));
        screen.findViewById(R.id.qc_sb_remind).performClick();
        SignedInUser.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast's view is read as a TextView to get 设置成功.
        assertEquals("设置成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // Opened again, the switch shows what the server keeps.
        CalenderSettingActivity again = Robolectric.buildActivity(CalenderSettingActivity.class).setup().get();
        // A second screen instance must show the switch on, read back from the server.
        SignedInUser.waitUntil(() -> ((SwitchButton) again.findViewById(R.id.qc_sb_remind)).isChecked());
        user.server.stop();
    }

    /** A quick-applet switch the server refuses goes back to where it was. */
    @Test
    public void settingsSwitchTheServerRefusesGoesBack() throws Exception {
        StubServer stub = new StubServer(0, System.out);
        HttpUtils.setBaseUrl(stub.getUrl() + "/");
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        // Signed out, the server refuses the change.
        UserInfoPref.getInstance().putToken("");
        CalenderSettingActivity screen = Robolectric.buildActivity(CalenderSettingActivity.class).setup().get();
        // The refused state request on opening gives the first toast. The tap's refusal is the
        // second, after which the switch must be off again.
        SignedInUser.waitUntil(() -> ShadowToast.shownToastCount() == 1);
        SwitchButton quickApplet = screen.findViewById(R.id.qc_sb_remind);
        quickApplet.performClick();
        SignedInUser.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(quickApplet.isChecked());
        stub.stop();
    }
}

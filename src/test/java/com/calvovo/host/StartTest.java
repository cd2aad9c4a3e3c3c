/*
 * Drives the real app end to end under Robolectric against the stub server, from a fresh install
 * to the home screen. Host.boot runs before startServer, which touches the lazily created
 * application, then the launcher starts. The test goes through the consent, log-in and
 * registration screens, and the guide. The code for registration comes from StartScenario.code,
 * filled from the server's log. The finally block stops the server and the booted process even
 * when an assertion fails.
 */
package com.calvovo.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvovo.smarttool.habit.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = ShadowClassUtils.class)
public class StartTest {

    /** A fresh install: the privacy consent, the log-in screen, registration with the server's code, then home with its habit tabs. */
    @Test
    public void freshInstallConsentsLogsInAndShowsHomeTabs() throws Exception {
        Process named = Host.boot(BuildConfig.APPLICATION_ID);
        StubServer server = StartScenario.startServer();
        try {
            Host host = new Host(null, System.out);
            host.launch();
            // The first screen must be the loading screen showing the consent button's text.
            assertEquals("LoadingActivity", host.top().getClass().getSimpleName());
            assertTrue(host.text().contains("同意并继续"));

            host.tap("tv_confirm");
            host.settle(3000); // the log-in screen's one-tap check (加载中…) ends first
            assertEquals("LoginOneSGActivity", host.top().getClass().getSimpleName());
            host.type("login_name", "13800000002");
            host.tap("mobile_check");
            host.tap("next");
            assertEquals("RegisterSGActivity", host.top().getClass().getSimpleName());
            // StartScenario.code holds the code the server logged after the tap on next. It must
            // have been sent before this line reads it.
            host.type("login_code", StartScenario.code);
            host.type("login_pass", "pw123456");
            host.tap("mobile_check");
            host.tap("login");
            // Two left swipes move the guide to its last page, where the confirm button is.
            host.swipe("left");
            host.swipe("left");
            host.tap("qc_tv_confirm"); // the guide's last page
            host.settle(1000);
            assertEquals("HomeActivity", host.top().getClass().getSimpleName());
            // The whole screen text is the assertion message, so a failure shows what was on
            // screen. Each view appears as "[id] text" on its own indented line.
            assertTrue(host.text(), host.text().contains("[qc_tv_name] 今日\n  [qc_tv_name] 全部\n  [qc_tv_name] 我的\n")
                    && host.text().contains("[title_text2] 今日习惯"));
        } finally {
            server.stop();
            named.destroy();
        }
    }
}

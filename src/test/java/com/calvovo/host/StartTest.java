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

    /** A fresh install: the launcher asks for the privacy consent, and agreeing leads to the log-in screen. */
    @Test
    public void freshInstallAsksConsentThenShowsLogin() throws Exception {
        Process named = Host.boot(BuildConfig.APPLICATION_ID);
        StubServer server = StartScenario.startServer();
        try {
            Host host = new Host(null, System.out);
            host.launch();
            assertEquals("LoadingActivity", host.top().getClass().getSimpleName());
            assertTrue(host.text().contains("同意并继续"));

            host.tap("tv_confirm");
            host.settle(1000);
            assertEquals("LoginOneSGActivity", host.top().getClass().getSimpleName());
            host.find("login_name");
        } finally {
            server.stop();
            named.destroy();
        }
    }
}

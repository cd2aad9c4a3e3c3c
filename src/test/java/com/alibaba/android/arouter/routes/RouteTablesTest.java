package com.alibaba.android.arouter.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.model.HomeTabHelper;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_skinsupport.impl.HomeTabInf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowClassUtils.class)
public class RouteTablesTest {

    /** Once ARouter is initialised as the startup task does, paths resolve through the root index and providers through their interface. */
    @Test
    public void routesAndProvidersResolveAfterInit() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ARouter.getInstance().build("/util/load_url").withString("url", "https://example.org/help").navigation(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoadUrlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/help", started.getStringExtra("url"));

        assertTrue(ARouter.getInstance().navigation(HomeTabInf.class) instanceof HomeTabHelper);
        assertTrue(ARouter.getInstance().build("/skin_support/home_tab_provider").navigation() instanceof HomeTabHelper);
    }
}

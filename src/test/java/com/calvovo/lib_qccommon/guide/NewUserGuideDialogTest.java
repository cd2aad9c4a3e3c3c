package com.calvovo.lib_qccommon.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.calvovo.host.Host;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.model.MyApplicationItemBean;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A web page that asks for the new-user guide gets it with the apps the server lists, shown ones first;
 * the user steps through it with its buttons (taps in the window, by their words), the server keeps the
 * applet the user does not like hidden, and the user closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class NewUserGuideDialogTest {

    @Test
    public void aWebPageOpensTheGuideWithTheServersApps() throws Exception {
        SignedInUser user = new SignedInUser("13800000031");
        try {
            HttpNativeHelper.getInstance().setBaseUrl(user.server.getUrl() + "/"); // the applet choices go through the core's server
            LoadUrlActivity page = Robolectric.buildActivity(LoadUrlActivity.class,
                    new Intent().putExtra("url", "about:blank").putExtra("title", "新手")).setup().get();
            WebView web = findWebView(page.getWindow().getDecorView());
            ((com.calvovo.lib_qccommon.ui.js.JSShowNewUserGuideDialog) shadowOf(web).getJavascriptInterface("showNewUserGuideDialog"))
                    .showNewUserGuideDialog();
            Dialog guide = null;
            for (int i = 0; i < 300 && !((guide = ShadowDialog.getLatestDialog()) instanceof NewUserGuideDialog); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(guide instanceof NewUserGuideDialog && guide.isShowing());
            List<String> apps = new ArrayList<>();
            for (MyApplicationItemBean app : NewUserGuideManager.Companion.getApplets()) apps.add(app.getAppletId() + ":" + app.isShow());
            assertEquals(List.of("54:true", "40:false", "46:false"), apps);

            Host host = new Host(null, System.out);
            for (int i = 0; i < 9; i++) host.tap(i == 4 ? "不喜欢" : "喜欢"); // each app in turn (习惯 the fifth), to the last page (更多)
            host.tap("下一步(1/4)");
            assertTrue(host.text(), host.text().contains("[stvPre] 上一步\n  [stvNext] 下一步(2/4)\n"));
            JsonObject kept = user.data("/service/applet/v2/butler/queryAll"); // the applet management screen's list
            assertEquals("[]", kept.get("sortList").toString());
            assertEquals(54, kept.getAsJsonArray("otherSortList").get(0).getAsJsonObject().get("appletId").getAsInt());
            host.tap("关闭");
            assertFalse(guide.isShowing());
        } finally {
            user.server.stop();
        }
    }

    /** An app the user likes, then goes back to and dislikes, is no longer among the guide's picks. */
    @Test
    public void anAppLikedThenDislikedLeavesThePicks() {
        NewUserGuideManager.onDestroy();
        MyApplicationItemBean habit = new MyApplicationItemBean();
        habit.setAppletId(54);
        habit.setAppletName("习惯");
        NewUserGuideManager.saveApplets(List.of(habit), null);
        new NewUserGuideDialog(Robolectric.buildActivity(android.app.Activity.class).setup().get()).show();
        Host host = new Host(null, System.out);
        host.settle(300);
        for (int i = 0; i < 5; i++) host.tap("喜欢"); // each app in turn, 习惯 the fifth
        assertEquals(1, NewUserGuideManager.Companion.getSelectGuideBeans().size());
        host.swipe("right"); // back to 习惯
        host.tap("不喜欢");
        assertTrue(NewUserGuideManager.Companion.getSelectGuideBeans().isEmpty());
        NewUserGuideManager.onDestroy();
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

/*
 * Runs the wiki module's screens against a local stub HTTP server that each test starts fresh. An
 * education entry is typed into the editor, saved, and read back through the specific list. A main
 * page and a career list are built from an entry posted straight to the server. The birthplace
 * picker is confirmed on its first choice, and a settings screen is opened with its server
 * stopped. Activities are built with Robolectric, and the tests poll until server replies reach
 * the views.
 */
package com.calvovo.module_baike.ui;

import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_baike.R;
import com.calvovo.module_baike.adapter.EducationListAdapter;
import com.calvovo.module_baike.bean.BaseWikiBean;
import com.calvovo.module_baike.bean.EducationInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** An education entry added in the wiki's editor is saved to the server and listed; the birthplace picker lists cities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class BaikeEducationTest {

    /**
     * Each test gets its own server, created in setUp and stopped in tearDown, so entries saved in
     * one test are not seen by another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the base URL is taken from the server, with a
        // trailing slash appended.
        server = new StubServer(0, System.out);
        HttpUtils.setBaseUrl(server.getUrl() + "/");
        // MMKV and ARouter are initialised here, ahead of any screen. The token is then set empty
        // and the HTTP cache cleared, so no earlier test's login or cached replies carry over.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        UserInfoPref.getInstance().putToken("");
        HttpUtils.clearCache();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the date dialog from the given row and runs the main looper so the dialog is shown. It
     * then confirms with the header's right button, accepting whatever date the picker starts on.
     */
    private static void pickDate(BaikeEditEducationActivity editor, int row) {
        editor.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.qc_dialog_header_right_btn).performClick();
    }

    @Test
    public void addedEducationIsListed() throws Exception {
        BaikeEditEducationActivity editor = Robolectric.buildActivity(BaikeEditEducationActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.qc_et_school_name)).setText("实验中学");
        pickDate(editor, R.id.qc_ll_begin);
        pickDate(editor, R.id.qc_ll_end);
        // The title bar's right text saves the entry; the test waits for the editor to finish
        // before opening a fresh list screen.
        editor.findViewById(com.calvovo.library.R.id.right_text).performClick();
        waitUntil(editor::isFinishing);
        assertTrue(editor.isFinishing());

        // BAIKE_TYPE jyjl opens the education list, the same template code the next test posts
        // directly.
        BaikeSpecificListActivity list = Robolectric.buildActivity(BaikeSpecificListActivity.class,
                new Intent().putExtra("BAIKE_TYPE", "jyjl")).setup().get();
        RecyclerView rows = list.findViewById(R.id.qc_rv_education);
        EducationListAdapter adapter = (EducationListAdapter) rows.getAdapter();
        // Waits for exactly one row that is not flagged as an example, so an example row alone
        // does not satisfy the wait.
        waitUntil(() -> adapter.getData().size() == 1 && !adapter.getData().get(0).items.isExample);
        assertEquals(1, adapter.getData().size());
        BaseWikiBean<EducationInfoBean> entry = adapter.getData().get(0);
        assertFalse(entry.items.isExample);
        assertEquals("实验中学", entry.items.name);
    }

    /** The main page gathers the saved entries, each under its own template, and the career list holds none of the education's but offers its + to add one. */
    @Test
    public void mainPageGathersSavedEntriesEachUnderItsTemplate() throws Exception {
        // The entry is posted to the server with OkHttp, outside the app, with template jyjl,
        // version V1 and dates as yyyyMMdd. Try-with-resources closes the response.
        try (Response added = new OkHttpClient().newCall(new Request.Builder().url(server.getUrl() + "/base/encyclopedias/v2/addUserEncyclopedias")
                .post(RequestBody.create("{\"encyclopediasTemplateCode\":\"jyjl\",\"templateVersion\":\"V1\",\"items\":{\"name\":\"实验中学\","
                        + "\"startDate\":\"20100901\",\"endDate\":\"20130701\"}}", MediaType.get("application/json"))).build()).execute()) {
            assertTrue(added.isSuccessful());
        }
        BaikeMainActivity main = Robolectric.buildActivity(BaikeMainActivity.class).setup().get();
        // A one-slot array keeps the view the lambda looks up. The view is searched again on each
        // poll because it stays null until the main page has built that section.
        TextView[] school = new TextView[1];
        waitUntil(() -> (school[0] = main.findViewById(R.id.qc_tv_school_name)) != null && "实验中学".contentEquals(school[0].getText()));

        // gzjl opens the career list, which holds no rows since only an education entry was saved.
        BaikeSpecificListActivity careers = Robolectric.buildActivity(BaikeSpecificListActivity.class,
                new Intent().putExtra("BAIKE_TYPE", "gzjl")).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) careers.findViewById(R.id.qc_rv_education)).getAdapter();
        // Waits for the adapter's empty view before checking that the rows are empty and reading
        // the notice text inside that view.
        waitUntil(() -> rows.getEmptyView() != null);
        assertTrue(rows.getData().isEmpty());
        assertTrue(((TextView) rows.getEmptyView().findViewById(R.id.tv_notice)).getText().toString().startsWith("在哪些公司中付出过时间"));
        // The empty list says to tap the + at the top right: it is there for the first entry.
        assertTrue(careers.findViewById(com.calvovo.library.R.id.right_button).isShown());
    }

    @Test
    public void birthplacePickerListsProvincesWithTheirCities() {
        BaikeEditBasicInfoActivity editor = Robolectric.buildActivity(BaikeEditBasicInfoActivity.class).setup().get();
        // Opens the birthplace picker and confirms its first choice unchanged. The shown text
        // joins province and city without a separator, here 北京市 twice.
        editor.findViewById(R.id.qc_ll_birthplace).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.calvovo.ui.R.id.qc_dialog_header_right_btn).performClick();
        assertEquals("北京市北京市", ((TextView) editor.findViewById(R.id.qc_tv_birthplace)).getText().toString());
    }

    /** When the settings screen cannot read the applet's state, its switch stays as it was. */
    @Test
    public void settingsSwitchStaysOffWhenTheStateCannotBeRead() throws Exception {
        // Stopping the server first makes the state request fail. The toast marks that the failure
        // was handled, and the switch is then checked as still off.
        server.stop();
        BaikeSettingActivity settings = Robolectric.buildActivity(BaikeSettingActivity.class).setup().get();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(((SwitchButton) settings.findViewById(R.id.sw_short)).isChecked());
    }
}

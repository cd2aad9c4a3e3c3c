/*
 * Smoke-tests the lib_qccommon screens under Robolectric. Most tests pass the extras their callers
 * send to the shared open helper, which drives the screen to resumed, drains the main looper and
 * asserts that one layout view exists. The rest go further: the camera's capture request, the bank
 * picker's server list and name filter, the web pages' JavaScript bridges, the stored keyboard
 * height and the focus ring grid's download flag. Tests that need a server create a SignedInUser
 * and stop its server in a finally block, so a failed assertion does not leave it running.
 */
package com.calvovo.lib_qccommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.appwidget.AppWidgetJumpDetailActivity;
import com.calvovo.lib_qccommon.appwidget.AppWidgetSettingActivity;
import com.calvovo.lib_qccommon.imageselect.VideoSelectoraActivity;
import com.calvovo.lib_qccommon.ui.AppWidgetLogicActivity;
import com.calvovo.lib_qccommon.ui.BankChooseActivity;
import com.calvovo.lib_qccommon.ui.GuideVideoActivity;
import com.calvovo.lib_qccommon.ui.ImagePreviewActivity;
import com.calvovo.lib_qccommon.ui.ImagePreviewAndModifyActivity;
import com.calvovo.lib_qccommon.ui.LoadUrFragment;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.lib_qccommon.ui.LoadUrlFullScreenActivity;
import com.calvovo.lib_qccommon.ui.OCRActivity;
import com.calvovo.lib_qccommon.ui.TestChartActivity;
import com.calvovo.lib_qccommon.ui.TestDialogActivity;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.lib_qccommon.ui.imagebrowser.ImageBrowseNewActivity;
import com.calvovo.lib_qccommon.ui.js.JSGoBack;
import com.calvovo.lib_qccommon.ui.js.JSGoLoadSuccess;
import com.calvovo.lib_qccommon.ui.share.SharePreviewActivity;
import com.calvovo.lib_qccommon.xiaoxu.bean.CommandHelperBean;
import com.calvovo.lib_qccommon.xiaoxu.ui.AIAddHistoryActivity;
import com.calvovo.lib_qccommon.xiaoxu.ui.AIHelperActivity;
import com.calvovo.lib_qccommon.xiaoxu.ui.AIHelperDetailActivity;
import com.calvovo.lib_qccommon.model.PicUpload;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.SoftKeyboardListener;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.calvovo.ui.pagerandindex.viewpager.griditemviewpager.GridItemGridItemViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Each lib_qccommon screen of the manifest opens with the extras its callers pass and shows its layout
 * (those opened by the area's own tests are left to them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class QcCommonScreensTest {

    /**
     * Copies the extras into an explicit intent for the screen and runs create, start and resume
     * through setup(). It then looks the view up from the decor view, so any view in the window
     * counts. The assertion message names the screen, so a failure says which layout is missing,
     * and the activity is returned for further checks.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent extras, int viewId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the main looper lets work the screen posted during startup run before the view
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSimpleName() + " shows its layout", activity.getWindow().getDecorView().findViewById(viewId));
        return activity;
    }

    /**
     * An empty Intent used only to hold extras. Because putExtra returns the same Intent, calls
     * chain, and open copies the result with putExtras.
     */
    private static Intent extras() {
        return new Intent();
    }

    @Test
    public void cameraScreenAsksTheCameraAppForAPhoto() {
        // Built with no extras at all. Starting it is enough to issue the capture request, so the
        // next intent started for a result must carry the image-capture action.
        Activity activity = Robolectric.buildActivity(CameraPreviewActivity.class).setup().get();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void widgetTitleBarSettings() {
        open(CommonAppWidgetSettingActivity.class, extras(), R.id.qc_ll_fast_op);
    }

    @Test
    public void widgetThemeSettings() {
        // The same className and widget type pair that AppWidgetSettingActivityTest sends through
        // the ARouter route.
        open(AppWidgetSettingActivity.class, extras().putExtra("className", "HabitAppWidget")
                .putExtra("appwidget_type_key", AppWidgetSettingActivity.THEME_HABIT_TYPE), R.id.appwidget_setting_name_tv);
    }

    @Test
    public void widgetTapThroughSignedOut() {
        // No SignedInUser is created here. The check compares the content root's first child class
        // with equals, so a LinearLayout subclass would fail it.
        Activity activity = Robolectric.buildActivity(AppWidgetJumpDetailActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), AppWidgetJumpDetailActivity.class).putExtra("appletId", "54")).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(LinearLayout.class, content.getChildAt(0).getClass());
    }

    @Test
    public void videoPicker() {
        open(VideoSelectoraActivity.class, extras(), R.id.image_recycerview);
    }

    @Test
    public void widgetQuickBillEntry() {
        // KEY_ACTION takes the screen's own layout constant, and qc_fl_parent is looked up as
        // proof that this layout inflated.
        open(AppWidgetLogicActivity.class, extras().putExtra("app_id", "10")
                .putExtra("KEY_ACTION", AppWidgetLogicActivity.LOGIC_ACTION_LAYOUT), R.id.qc_fl_parent);
    }

    @Test
    public void bankPickerListsTheServersBanksAndFiltersThemByName() throws Exception {
        // Created before the try so that the finally block can always stop its server.
        SignedInUser user = new SignedInUser("13800000036");
        try {
            BankChooseActivity screen = open(BankChooseActivity.class, extras().putExtra("app_id", "10"), R.id.bank_type_recycle);
            RecyclerView banks = screen.findViewById(R.id.bank_type_recycle);
            // Polls at most 300 rounds of 10 ms (about three seconds), idling the looper each
            // round so results delivered by background work reach the adapter. The loop stops
            // early once four banks are listed.
            for (int i = 0; i < 300 && banks.getAdapter().getItemCount() < 4; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Four is the count the test server returns for this account. If the poll timed out,
            // this assertion reports the count actually reached.
            assertEquals(4, banks.getAdapter().getItemCount());
            ((EditText) screen.findViewById(R.id.qc_et_bank_name)).setText("建设");
            // Idling after setText lets a filter that was posted to the main thread apply. Exactly
            // one of the four bank names contains the typed text.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, banks.getAdapter().getItemCount());
        } finally {
            user.server.stop();
        }
    }

    @Test
    public void guideVideo() {
        open(GuideVideoActivity.class, extras().putExtra("app_id", "54").putExtra("IS_FROM_NAVIGATE", true), R.id.guide_video_parent_rl);
    }

    @Test
    public void imagePreview() {
        // The cast selects the Parcelable overload of putExtra, so a single PicUpload, not a list,
        // is stored under image_list.
        open(ImagePreviewActivity.class, extras().putExtra("image_list", (android.os.Parcelable) new PicUpload("a.jpg")), R.id.qc_img_preview);
    }

    @Test
    public void imagePreviewAndModify() {
        open(ImagePreviewAndModifyActivity.class, extras().putExtra("title", "头像").putExtra("url", "a.jpg"), R.id.qc_img);
    }

    @Test
    public void webPage() {
        // about:blank keeps the WebView off the network, and the progress bar shows that the page
        // layout inflated.
        open(LoadUrlActivity.class, extras().putExtra("url", "about:blank").putExtra("title", "帮助"), R.id.myProgressBar);
    }

    @Test
    public void fullScreenWebPage() {
        open(LoadUrlFullScreenActivity.class, extras().putExtra("url", "about:blank").putExtra("title", "打赏"), R.id.contentLayout);
    }

    @Test
    public void newsPagesGetTheNewsAsOneScriptString() {
        // The JSON holds double quotes and an apostrophe, so the expected script shows how each
        // one is escaped.
        String news = "{\"title\":\"It's new\"}";
        // Both page types register the same bridge under the name hotNews, so one loop body serves
        // both.
        for (Class<? extends Activity> screen : Arrays.asList(LoadUrlActivity.class, LoadUrlFullScreenActivity.class)) {
            WebView web = open(screen, extras().putExtra("url", "about:blank").putExtra("KEY_NEWS_BEAN", news), R.id.webview).findViewById(R.id.webview);
            ((JSGoLoadSuccess) shadowOf(web).getJavascriptInterface("hotNews")).notifyNewsContent(true);
            shadowOf(Looper.getMainLooper()).idle();
            // The JSON becomes a single JavaScript string literal: each inner double quote turns
            // into backslash-quote and the apostrophe stays as is. It is passed to
            // notifyNewsContent through a javascript: URL.
            assertEquals("javascript:notifyNewsContent(\"{\\\"title\\\":\\\"It's new\\\"}\")", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void guidePagesCloseTheirUserGuideHostWhenThePageAsks() {
        // One intent with the user_guild type serves both the debug host and the full-screen page.
        Intent guide = extras().putExtra("url", "about:blank").putExtra("type", "user_guild");
        // TestActivity is used only as a host for the fragment.
        TestActivity host = open(TestActivity.class, guide, R.id.add_ip);
        LoadUrFragment catGuide = new LoadUrFragment();
        // commitNow attaches the fragment synchronously, so getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, catGuide).commitNow();
        Activity fullScreen = open(LoadUrlFullScreenActivity.class, guide, R.id.webview);
        // Each WebView's dialog bridge gets closeDialog: one comes from the fragment inside the
        // host, the other from the full-screen page.
        for (WebView web : Arrays.asList((WebView) catGuide.getView().findViewById(R.id.webview), fullScreen.findViewById(R.id.webview))) {
            ((JSGoBack) shadowOf(web).getJavascriptInterface("dialog")).closeDialog();
        }
        // The looper is drained once after both calls, before the finishing checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Closing from the fragment must finish its hosting activity, not only remove the
        // fragment.
        assertTrue(host.isFinishing());
        assertTrue(fullScreen.isFinishing());
    }

    @Test
    public void anOpenedKeyboardsHeightIsKeptWithoutTheStatusBar() {
        // The override fakes the visible window frame as rows 80 to 1400, which is 1320 px tall.
        FrameLayout content = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect outRect) {
                outRect.set(0, 80, 1080, 1400); // the status bar above, the keyboard below
            }
        };
        // Laying out the root gives it a height of 2400 against the 1320 px visible frame.
        content.layout(0, 0, 1080, 2400);
        new SoftKeyboardListener().registerViewV2(content);
        // Dispatching a global layout runs the listener's measurement without a real keyboard.
        content.getViewTreeObserver().dispatchOnGlobalLayout();
        Resources res = content.getResources();
        // The status bar height is read from the platform's own dimen resource rather than
        // hard-coded.
        int statusBar = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        // Worked numbers: 2400 - 1320 leaves 1080 px outside the visible frame, and taking off the
        // status bar height gives the keyboard height stored in UserInfoPref.
        assertEquals(2400 - 1320 - statusBar, UserInfoPref.getInstance().getSoftKeyBoardHeight());
    }

    @Test
    public void ocrOfAPreviewedPhoto() {
        open(OCRActivity.class, extras().putExtra("from_preview", true).putExtra("imagePath", "a.jpg"), R.id.btn_orc);
    }

    @Test
    public void imageBrowserWithShare() {
        // choose_pos 1 selects the second of the two pictures, and KEY_SHARE makes the screen show
        // its button row.
        open(ImageBrowseNewActivity.class, extras().putParcelableArrayListExtra("image_list",
                new ArrayList<>(Arrays.asList(new PicUpload("a.jpg"), new PicUpload("b.jpg"))))
                .putExtra("choose_pos", 1).putExtra("KEY_SHARE", true), R.id.btn_ocr);
    }

    @Test
    public void sharePreview() {
        open(SharePreviewActivity.class, extras().putExtra("app_id", "54"), R.id.qc_rv_bg);
    }

    @Test
    public void aiAddHistory() {
        open(AIAddHistoryActivity.class, extras(), R.id.ai_add_history_rv);
    }

    @Test
    public void aiCommandHelp() {
        open(AIHelperActivity.class, extras(), R.id.ai_helper_vp2);
    }

    @Test
    public void aiCommandHelpDetail() {
        // An empty command bean is enough for the detail screen to inflate its list.
        open(AIHelperDetailActivity.class, extras().putExtra("BASE_BEAN", new CommandHelperBean.RowsBean.AppletCommandListBean()),
                R.id.ai_helper_detail_rv);
    }

    @Test
    public void debugScreens() {
        // Three debug screens share one test, and open asserts each one's layout separately.
        open(TestChartActivity.class, extras(), R.id.chart_bar_view);
        open(TestDialogActivity.class, extras(), R.id.dialog1);
        open(TestActivity.class, extras(), R.id.add_ip);
    }

    @Test
    public void focusRingGridKeepsARunningDownloadWhenItRebinds() {
        // A plain Activity is used only as the context and window for the pager.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FoucesRingBean ring = new FoucesRingBean();
        // The ring is marked as downloading, with the type value the grid receives.
        ring.setType("2");
        ring.setDownLoading(true);
        GridItemGridItemViewPager pager = new GridItemGridItemViewPager(screen);
        pager.setData(Collections.singletonList(ring));
        // Setting the content view attaches the pager to the window before it is measured.
        screen.setContentView(pager.getView());
        View pages = pager.getPagerView();
        // Exact 1080 by 1920 specs give the inner grid a real size, so its adapter is in place.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        // The grid id comes from the ui library's R class, not this module's.
        RecyclerView grid = pages.findViewById(com.dourong.ui.R.id.qc_grid_rv);
        RecyclerView.Adapter cells = grid.getAdapter();
        // Creates and binds the first cell by hand, as a rebind would. The flag must survive it.
        cells.bindViewHolder(cells.createViewHolder(grid, cells.getItemViewType(0)), 0);
        assertTrue(ring.isDownLoading());
    }
}

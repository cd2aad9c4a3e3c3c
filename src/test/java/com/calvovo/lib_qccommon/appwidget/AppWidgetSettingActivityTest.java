/*
 * Drives AppWidgetSettingActivity through its ARouter route and checks what the save button
 * stores. setUp signs in a server-backed user and sets a local user id. Each test opens the
 * screen, changes one setting and saves. save() clicks the title bar's right text, waits for the
 * screen to finish and reads the stored value back from the server, which must match the theme
 * string kept in UserInfoPref. tearDown stops the server after every test.
 */
package com.calvovo.lib_qccommon.appwidget;

import static com.calvovo.host.SignedInUser.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.skin.SkinWrapBean;
import com.calvovo.module_user.ui.skin.SkinWarehouseActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The habit launcher widget's settings (opened by the widget at /util/app_widget_set) save a new transparency
 * or background picture on the server and for the widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class AppWidgetSettingActivityTest {

    /**
     * Shared by the helpers and tests; setUp creates it and tearDown stops its server.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000032");
        // The local user id is set directly in UserInfoPref, separately from the SignedInUser.
        UserInfoPref.getInstance().putuserId("u32");
    }

    @After
    public void tearDown() {
        user.server.stop();
    }


    private Activity open() {
        Bundle extras = new Bundle();
        extras.putString("className", "HabitAppWidget");
        extras.putSerializable("appwidget_type_key", AppWidgetSettingActivity.THEME_HABIT_TYPE);
        // The screen is built from nextScreen() after the route navigation, so it gets the extras
        // passed through ARouter rather than ones set by hand.
        ARouter.getInstance().build("/util/app_widget_set").with(extras).navigation();
        return Robolectric.buildActivity(AppWidgetSettingActivity.class, nextScreen()).setup().get();
    }

    /**
     * Clicks save, then polls up to 300 rounds of 10 ms, idling the looper, until the screen
     * finishes. Asserting the finish afterwards turns a timeout into a failure.
     */
    private JsonObject save(Activity screen) throws Exception {
        screen.findViewById(R.id.right_text).performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // habitComponentTheme is the custom type the habit widget's theme is read back under.
        String saved = user.post("/base/user/custom/get", "{\"customType\":\"habitComponentTheme\"}")
                .getAsJsonObject("data").get("customValue").getAsString();
        // The server copy and the local copy must be the same string, so the widget and the server
        // agree. The string is returned parsed for field checks.
        assertEquals(saved, UserInfoPref.getInstance().getHabitAppWidgetThemesStr());
        return JsonParser.parseString(saved).getAsJsonObject();
    }

    @Test
    public void widgetSettingsSaveTheTransparencyForServerAndWidget() throws Exception {
        Activity screen = open();
        ((SeekBar) screen.findViewById(R.id.appwidget_setting_progress_sb)).setProgress(60);
        // A seek bar progress of 60 is stored as the string "60" under transparency.
        assertEquals("60", save(screen).get("transparency").getAsString());
    }

    /** The picture tab lists the built-in backgrounds after its add entry; the one picked is saved. */
    @Test
    public void widgetSettingsSaveAPictureBackground() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.appwidget_setting_pic_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pictures = screen.findViewById(R.id.appwidget_setting_theme_rv);
        // measure(0, 0) passes unspecified specs, and the 2000 px wide layout gives holders for
        // the first items. findViewHolderForAdapterPosition returns null for items that are not
        // laid out.
        pictures.measure(0, 0);
        pictures.layout(0, 0, 2000, 200);
        // Position 0 is the add entry, so position 2 is the second built-in background.
        pictures.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("widget_bg_img_1", save(screen).get("bgImgName").getAsString());
    }

    /** The add entry opens the skin warehouse (its add tile last); a picture picked there is handed back and saved. */
    @Test
    public void widgetSettingsSaveAPictureFromTheWarehouse() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.appwidget_setting_pic_tv).performClick();
        RecyclerView pictures = screen.findViewById(R.id.appwidget_setting_theme_rv);
        pictures.measure(0, 0);
        pictures.layout(0, 0, 2000, 200);
        // Position 0, the add entry, starts the skin warehouse for a result instead of picking a
        // picture.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The warehouse is built from the requested intent, so it sees exactly the extras the
        // settings screen sent.
        Activity warehouse = Robolectric.buildActivity(SkinWarehouseActivity.class, asked.intent).setup().get();
        RecyclerView papers = warehouse.findViewById(R.id.qc_grid_rv);
        papers.measure(0, 0);
        // The 20000 px height lays out the whole grid, so the last item has a holder to inspect.
        papers.layout(0, 0, 1080, 20000);
        assertEquals(SkinWrapBean.TYPE_ADD_PAPER, papers.findViewHolderForAdapterPosition(papers.getAdapter().getItemCount() - 1).getItemViewType());
        // Picking position 1 must finish the warehouse with a result.
        papers.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(warehouse.isFinishing());
        // Hands the warehouse's result code and intent back to the settings screen, as
        // onActivityResult would.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(warehouse).getResultCode(), shadowOf(warehouse).getResultIntent());
        JsonObject saved = save(screen);
        // custom "1" and the warehouse picture's name are the fields that record a picked
        // wallpaper.
        assertEquals("1", saved.get("custom").getAsString());
        assertEquals("zdy_app_wallpaper_01b", saved.get("custom_bg").getAsString());
    }

    /** The important-day widget's theme is kept on the server under its own key, not the simple keep-account widget's. */
    @Test
    public void importantDayWidgetSavesItsThemeUnderItsOwnKey() throws Exception {
        // Built inline because this widget type is routed without a className extra.
        Bundle extras = new Bundle();
        extras.putSerializable("appwidget_type_key", AppWidgetSettingActivity.THEME_IMPORTANT_DAY_TYPE);
        ARouter.getInstance().build("/util/app_widget_set").with(extras).navigation();
        Activity screen = Robolectric.buildActivity(AppWidgetSettingActivity.class, nextScreen()).setup().get();
        ((SeekBar) screen.findViewById(R.id.appwidget_setting_progress_sb)).setProgress(60);
        screen.findViewById(R.id.right_text).performClick();
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        // The simple keep-account key must hold no value afterwards, which shows the save did not
        // write there.
        assertFalse(user.post("/base/user/custom/get", "{\"customType\":\"APPWIDGET_KEEP_ACCOUNT_SIMPLE_THEME_KEY\"}")
                .getAsJsonObject("data").has("customValue"));
        JsonObject saved = user.post("/base/user/custom/get", "{\"customType\":\"APPWIDGET_IMPORTANT_DAY_THEME_KEY\"}").getAsJsonObject("data");
        assertEquals(UserInfoPref.getInstance().getImportantDayAppWidgetThemesStr(), saved.get("customValue").getAsString());
    }

}

/*
 * Runs three flows against QcCommonTestApp with ShadowClassUtils. The first opens the
 * quick-settings dialog in TestActivity for a signed-in non-member. The other two open
 * CustomAppActivity through ARouter for a SignedInUser who first took one library item on the
 * server. The SignedInUser helpers tap, waitUntil, openNext and nextScreen do the clicks, the
 * polling and the screen hand-off. Checks read the started intents, the home-tab state, adapter
 * items and the preview's drawable or centre pixel.
 */
package com.calvovo.lib_qccommon.skin;

import static com.calvovo.host.SignedInUser.nextScreen;
import static com.calvovo.host.SignedInUser.openNext;
import static com.calvovo.host.SignedInUser.tap;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.ui.debug.TestActivity;
import com.calvovo.lib_qccommon.utils.CustomTabUtil;
import com.calvovo.library.widght.SwitchButton;
import com.calvovo.module_main.R;
import com.calvovo.module_main.ui.main.AppQuickSettingDialogFragment;
import com.calvovo.module_user.ui.remembership.VipVedioActivity;
import com.calvovo.module_user.ui.skin.CustomAppActivity;
import com.calvovo.module_user.ui.skin.UserSkinThemeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Adding an app to the home tabs (CustomAppUtil) from its quick settings is for members; an unpaid user who
 * turns the switch on gets the membership video, and the tabs and the switch stay as they were.
 * Also the background panel's picture row and the theme row of the custom home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class CustomAppTabTest {

    @Test
    public void anUnpaidUserCannotAddAnAppToTheTabs() {
        // There is a token but no membership, which is the case that must be refused.
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putIsVip(false);
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        AppQuickSettingDialogFragment settings = new AppQuickSettingDialogFragment();
        Bundle args = new Bundle();
        // The dialog reads app_id from its arguments, so they must be set before show.
        args.putString("app_id", HomeTab.APP_BILL.appId);
        settings.setArguments(args);
        // Idling commits the show, so requireView has a view to return.
        settings.show(host.getSupportFragmentManager(), "AppQuickSettingDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        SwitchButton addToTab = settings.requireView().findViewById(R.id.qc_sb_add_to_tab);
        // setChecked goes through the switch's handling as a user flip would. Idling lets the
        // started activity be recorded.
        addToTab.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipVedioActivity.class.getName(), started.getComponent().getClassName());
        // The Tracker extra names the entry point that opened the membership screen.
        assertEquals("applet_quick_tab_add", started.getStringExtra("Tracker"));
        assertFalse(CustomTabUtil.isOnHomeTab(HomeTab.APP_BILL.appId));
        // The switch must be back off, matching the unchanged tabs.
        assertFalse(addToTab.isChecked());
    }

    /** The picture row shows the built-in pictures, the one the user took from the server's library and the add entry; a picked one shows in the preview. */
    @Test
    public void thePictureRowListsPicturesAndAPickedOneShowsInThePreview() throws Exception {
        SignedInUser user = new SignedInUser("13800000251");
        // The server-side library item is added before personalise opens, so the picture row
        // includes it.
        CustomAppActivity custom = personalise(user, "/base/manage/v1/skin/addSystemSkinImg", "{\"systemSkinImgId\":\"bg1\"}");
        ImageView preview = custom.findViewById(com.calvovo.module_user.R.id.qc_img_bg);
        // The background tab shows the picture row.
        tap(custom.findViewById(com.calvovo.module_user.R.id.qc_tv_bg));

        RecyclerView row = custom.findViewById(com.calvovo.module_user.R.id.qc_rv_photo);
        // Waits until the second child has a drawable, which means a picture has loaded, not just
        // a laid-out child.
        waitUntil(() -> row.getChildCount() > 1 && ((ImageView) row.getChildAt(1).findViewById(com.calvovo.module_user.R.id.qc_img_bg)).getDrawable() != null);
        assertTrue(row.getChildAt(1).getWidth() > 0 && row.getChildAt(1).getHeight() > 0);
        int count = row.getAdapter().getItemCount();
        // The row ends with the user's server picture and then the add entry, so they sit at count
        // − 2 and count − 1.
        assertEquals("晴空", ((SkinWrapBean) ((BaseQuickAdapter) row.getAdapter()).getItem(count - 2)).skinBean.name);
        assertEquals(SkinWrapBean.TYPE_ADD_PAPER, row.getAdapter().getItemViewType(count - 1));

        // Child 1 is a built-in picture. After the tap, the preview is built from that picture's
        // resource.
        tap(row.getChildAt(1));
        assertEquals(com.calvovo.module_user.R.drawable.zdy_app_wallpaper_01b, shadowOf(preview.getDrawable()).getCreatedFromResId());

        // The 纯色 row: its colours show as sized swatches.
        tap(custom.findViewById(com.calvovo.module_user.R.id.qc_tv_color));
        // This row is only shown after the colour tab is tapped.
        RecyclerView colours = custom.findViewById(com.calvovo.module_user.R.id.qc_rv_color);
        waitUntil(() -> colours.getChildCount() > 1);
        // A width above zero means the swatch image is sized and laid out.
        assertTrue(colours.getChildAt(0).findViewById(com.calvovo.module_user.R.id.qc_img_bg).getWidth() > 0);
        user.server.stop();
    }

    /** The 主题 row shows 默认 and the user's theme side by side; a picked theme shows in the preview, and the add entry opens the theme library. */
    @Test
    public void theThemeRowPicksAThemeAndOpensTheLibrary() throws Exception {
        SignedInUser user = new SignedInUser("13800000252");
        CustomAppActivity custom = personalise(user, "/base/manage/v1/skin/theme/add", "{\"systemSkinThemeId\":\"theme1\"}");
        RecyclerView row = custom.findViewById(com.calvovo.module_user.R.id.qc_rv_theme);
        // Three children: the default theme, the user's theme, and the add entry.
        waitUntil(() -> row.getChildCount() == 3);
        View theme = row.getChildAt(1);
        assertEquals("海盐", ((TextView) theme.findViewById(com.calvovo.module_user.R.id.qc_tv_title)).getText().toString());
        // The theme must sit at or right of the default's right edge, which places the two side by
        // side.
        assertTrue(theme.getHeight() > 0 && theme.getLeft() >= row.getChildAt(0).getRight());

        ImageView preview = custom.findViewById(com.calvovo.module_user.R.id.qc_img_bg);
        // The centre pixel serves as a fingerprint of the preview before the theme is applied.
        int before = centre(preview);
        tap(theme); // not on the phone yet: the tap downloads it
        // The first tap starts a download. Its progress view turning GONE marks the end, and the
        // second tap then applies the theme.
        waitUntil(() -> theme.findViewById(com.calvovo.module_user.R.id.qc_skin_pg).getVisibility() == View.GONE);
        tap(theme);
        // A different centre pixel shows the preview now draws the picked theme.
        assertNotEquals(before, centre(preview));

        tap(row.getChildAt(2));
        // The add entry at position 2 must start UserSkinThemeActivity.
        assertEquals(UserSkinThemeActivity.class.getName(), nextScreen().getComponent().getClassName());
        user.server.stop();
    }

    /** The user takes one item of the server's library, then opens personalise as CustomAppUtil does. */
    private static CustomAppActivity personalise(SignedInUser user, String path, String body) throws Exception {
        // The user takes the item on the server before navigation, so the screen loads with it.
        user.post(path, body);
        // Both storage permissions are granted before navigation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/user/skin_choose").withString("KEY_SKIN_KEY", "999").navigation(RuntimeEnvironment.getApplication());
        // openNext returns the CustomAppActivity that the navigation started.
        return openNext(CustomAppActivity.class);
    }

    private static int centre(ImageView view) {
        // The preview must hold a BitmapDrawable, or the cast throws. getPixel returns the packed
        // ARGB of the centre pixel, for example (50, 50) for a 100 × 100 bitmap.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}

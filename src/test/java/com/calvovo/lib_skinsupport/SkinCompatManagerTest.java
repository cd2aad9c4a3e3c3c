/*
 * Loads skins through SkinCompatManager and watches a QcView's background colour and
 * SkinCompatResources.getColor. The built-in finish skin recolours the view, a missing skin
 * package fails without changing the current skin, and restoreDefaultTheme brings back the app's
 * colour. Loads end through SkinLoaderListener callbacks, which load() waits for by polling the
 * main looper.
 */
package com.calvovo.lib_skinsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.calvovo.lib_skinsupport.content.res.SkinCompatResources;
import com.calvovo.lib_skinsupport.load.QcSkinLoader;
import com.calvovo.widget.R;
import com.calvovo.widget.base.QcView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SkinCompatManagerTest {

    /** Records how a skin load ended. */
    private static class Result implements SkinCompatManager.SkinLoaderListener {
        /**
         * Stays null until onSuccess or onFailed runs, which is how load() tells a finished load
         * from one still pending.
         */
        Boolean success;
        String error;

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailed(String errMsg) {
            success = false;
            error = errMsg;
        }
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, draining the main looper each time. If
     * neither callback arrives, success is still null when returned.
     */
    private static Result load(SkinCompatManager manager, String skin, int strategy) throws InterruptedException {
        Result result = new Result();
        manager.loadSkin(skin, result, strategy);
        for (int i = 0; i < 500 && result.success == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    /**
     * Reads the background as a ColorDrawable, so a background of any other drawable type throws
     * here.
     */
    private static int backgroundColor(QcView view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void builtInSkinRecoloursSkinnableViewsAndDefaultRestoresThem() throws InterruptedException {
        SkinCompatManager manager = SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QcView view = new QcView(activity);
        activity.setContentView(view);
        // The background is set by resource id, so the skin can swap the colour it resolves to.
        view.setBackgroundResource(R.color.widget_text_color_item_weekly);
        int normal = activity.getColor(R.color.widget_text_color_item_weekly);
        int skinned = activity.getColor(R.color.widget_text_color_item_weekly_finish);
        assertEquals(normal, backgroundColor(view));

        // The build-in skin "finish" stands each colour in for the one named <colour>_finish.
        assertTrue(load(manager, "finish", 0x01).success);
        assertEquals(skinned, backgroundColor(view));
        assertEquals(skinned, SkinCompatResources.getColor(activity, R.color.widget_text_color_item_weekly));
        // A colour the skin has no entry for stays the app's own.
        assertEquals(activity.getColor(R.color.qc_theme_operation_color),
                SkinCompatResources.getColor(activity, R.color.qc_theme_operation_color));

        // A skin package that is not there fails and leaves the current skin in place.
        Result missing = load(manager, "no-such-skin", QcSkinLoader.SKIN_LOADER_STRATEGY_SDCARD);
        assertEquals(Boolean.FALSE, missing.success);
        assertEquals(skinned, SkinCompatResources.getColor(activity, R.color.widget_text_color_item_weekly));

        // The restore has no listener, so the loop polls for up to about five seconds until the
        // background is back to the normal colour.
        manager.restoreDefaultTheme();
        for (int i = 0; i < 500 && backgroundColor(view) != normal; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(normal, backgroundColor(view));
    }
}

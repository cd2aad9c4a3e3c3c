/*
 * Opens GuideVideoActivity with the extras the habit drawer passes and polls the signed-in user's
 * stub server until it records the applet id as done. It then taps close and checks that the
 * activity finishes with RESULT_OK. The server is stopped in finally, so a failed assertion does
 * not leave it running.
 */
package com.calvovo.lib_qccommon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.host.SignedInUser;
import com.calvovo.lib_qccommon.QcCommonTestApp;
import com.calvovo.lib_qccommon.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The habit guide video (opened as the habit drawer opens it) tells the server the guide is done, and closing
 * it (after its closing animation) answers OK. Native graphics, as the start draws the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = QcCommonTestApp.class, shadows = ShadowClassUtils.class)
public class GuideVideoActivityTest {

    @Test
    public void watchingTheGuideMarksItDoneAndClosingAnswersOk() throws Exception {
        SignedInUser user = new SignedInUser("13800000054");
        try {
            // setup() takes the activity through create, start and resume, so the report to the
            // server starts from the activity's own lifecycle.
            Activity video = Robolectric.buildActivity(GuideVideoActivity.class, new Intent()
                    .putExtra("app_id", "54").putExtra("IS_FROM_NAVIGATE", true)).setup().get();
            JsonElement done = null;
            // Polls up to 300 times at 10 ms, about three seconds, and stops as soon as the
            // server's data carries an appletId. If none arrives, done stays null.
            for (int i = 0; i < 300 && done == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
                done = user.post("/base/manage/v1/applet/get", "{}").getAsJsonObject("data").get("appletId");
            }
            assertEquals("54", done.getAsString());

            video.findViewById(R.id.im_close).performClick();
            // idleFor advances the looper clock by four seconds, so delayed work such as the
            // closing animation runs; idle() alone only runs tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue(video.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        } finally {
            user.server.stop();
        }
    }
}

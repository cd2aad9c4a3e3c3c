/*
 * Starts VideoRecordActivity under Robolectric with LibraryTestApplication and presses its shutter
 * view with synthetic touches. A quick press, followed by idling the main looper, is expected to
 * take a photo. The shutter then hides and the finish buttons show, and btn_finish returns
 * RESULT_OK with a save_path to an existing .jpg and finishes the activity. A press held for 700ms
 * of looper time is expected to produce no video. The camera view then has no output file and the
 * screen returns to its idle state.
 */
package tv.danmaku.ijk.media.player.videorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calvovo.library.LibraryTestApplication;
import com.calvovo.lib_qccommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class VideoRecordActivityTest {

    /**
     * Down time and event time are the same moment, and (10, 10) is in the shutter's own
     * coordinates; the event is recycled after dispatch because obtain takes events from a shared
     * pool.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapTakesAPhotoAndFinishHandsItsPathBack() {
        VideoRecordActivity screen = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        View shutter = screen.findViewById(R.id.mCircleButtonView);

        touch(shutter, MotionEvent.ACTION_DOWN);
        touch(shutter, MotionEvent.ACTION_UP);
        // This runs the work the touches posted to the main looper, so the views change before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, shutter.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_finish_btns).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_play).getVisibility());

        // performClick is synchronous, so the result and the finishing state can be read straight
        // away.
        screen.findViewById(R.id.btn_finish).performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("save_path");
        assertTrue(path.endsWith(".jpg"));
        assertTrue(new File(path).exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void holdShorterThanTheShortestVideoDropsIt() {
        VideoRecordActivity screen = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        View shutter = screen.findViewById(R.id.mCircleButtonView);
        CameraSurfaceView camera = screen.findViewById(R.id.mCameraSurfaceView);

        touch(shutter, MotionEvent.ACTION_DOWN);
        // idleFor moves the paused main looper's clock on by 700ms and runs whatever falls due in
        // that time, while the shutter is still held down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_hint).getVisibility());
        touch(shutter, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();

        // A press this short leaves the camera view with no output file.
        assertNull(camera.getOutputFile());
        assertEquals(View.VISIBLE, shutter.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ly_finish_btns).getVisibility());
    }
}

/*
 * Checks the countdown button's text, enabled state and per-second callbacks across start, stop
 * and a restart shortly after a stop. It waits for text that the main looper produces. The last
 * test instead shows a notice dialog and checks that its bottom text can be made visible.
 */
package com.calvovo.library.widght;

import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.calvovo.library.R;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetMessageButtonTest {

    @Test
    public void countsDownEverySecondAndResetsWhenStopped() throws Exception {
        GetMessageButton button = new GetMessageButton(RuntimeEnvironment.getApplication());
        // Collects every value passed to the listener, in order, so the first two can be checked
        // against the 60s and 59s shown.
        final List<Integer> ticks = new ArrayList<>();
        button.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int countdown) {
                ticks.add(countdown);
            }
        });

        button.startCountdown();
        // getText() returns a CharSequence, so the text is matched with contentEquals rather than
        // equals.
        waitUntil(() -> "60s".contentEquals(button.getText()));
        assertEquals("60s", button.getText().toString());
        // The button is disabled while counting and is enabled again only after the stop below.
        assertFalse(button.isEnabled());

        waitUntil(() -> "59s".contentEquals(button.getText()));
        assertEquals("59s", button.getText().toString());

        // Stopping sets the resend label and re-enables the button. The recorded ticks must begin
        // 60 then 59, one per shown second.
        button.stopCountdown();
        waitUntil(() -> "重新发送".contentEquals(button.getText()));
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals(60, (int) ticks.get(0));
        assertEquals(59, (int) ticks.get(1));
    }

    @Test
    public void countsDownFromTheSetTime() throws Exception {
        GetMessageButton button = new GetMessageButton(RuntimeEnvironment.getApplication());
        // With the start set to 30, the first countdown text must read 30s rather than the 60s
        // seen in the other tests.
        button.setCountdown(30);

        button.startCountdown();
        // Waits for any text ending in s, not for 30s itself, so a wrong start value fails the
        // assertion instead of timing out.
        waitUntil(() -> button.getText().toString().endsWith("s"));
        assertEquals("30s", button.getText().toString());
        // The count is stopped so it does not keep ticking after the test.
        button.stopCountdown();
    }

    @Test
    public void countsDownAgainWhenStartedASecondAfterAStop() throws Exception {
        GetMessageButton button = new GetMessageButton(RuntimeEnvironment.getApplication());
        button.startCountdown();
        waitUntil(() -> "60s".contentEquals(button.getText()));
        button.stopCountdown();
        // The count ends within a second; its times-up message is still waiting on the main thread.
        Thread.sleep(1500);

        // The second start follows a full stop and a 1.5 s pause, so two counts never run at once
        // here.
        button.startCountdown();
        // The old times-up message runs first, so a later "60s" comes from the new count.
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> "60s".contentEquals(button.getText()));
        // The button must be disabled again, showing that the late times-up message did not end
        // the new count.
        assertFalse(button.isEnabled());
        button.stopCountdown();
    }

    @Test
    public void noticeDialogShowsItsBottomText() {
        // The dialog is shown first; the bottom text's visibility is then set and read back
        // through the same view id.
        BaseNoticeDialog dialog = new BaseNoticeDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        dialog.setUpBottomTextViewVisibile(View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_bottom).getVisibility());
    }
}

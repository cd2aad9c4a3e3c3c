package com.calvovo.library.widght;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetMessageButtonTest {

    private static void idleUntil(GetMessageButton button, String text) throws InterruptedException {
        for (int i = 0; i < 150 && !text.contentEquals(button.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void countsDownEverySecondAndResetsWhenStopped() throws Exception {
        GetMessageButton button = new GetMessageButton(RuntimeEnvironment.getApplication());
        final List<Integer> ticks = new ArrayList<>();
        button.setOnCountDownListener(new GetMessageButton.OnCountDownListener() {
            @Override
            public void callback(int countdown) {
                ticks.add(countdown);
            }
        });

        button.startCountdown();
        idleUntil(button, "60s");
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isEnabled());

        idleUntil(button, "59s");
        assertEquals("59s", button.getText().toString());

        button.stopCountdown();
        idleUntil(button, "重新发送");
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isEnabled());
        assertEquals(60, (int) ticks.get(0));
        assertEquals(59, (int) ticks.get(1));
    }
}

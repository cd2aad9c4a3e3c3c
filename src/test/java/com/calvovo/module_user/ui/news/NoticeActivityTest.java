/*
 * Exercises NoticeActivity, opened through the /mine/home route, against messages stored on a
 * SignedInUser's server. Messages are added through the server's add path before the screen opens,
 * and held() reads back what the server now keeps, so each assertion compares the screen with
 * server state. layOut forces a 1080×1920 layout so view holders exist by position, and tap sends
 * a raw down/up pair, because the opened swipe menu is hit by coordinates rather than by a view.
 */
package com.calvovo.module_user.ui.news;

import static com.calvovo.host.SignedInUser.nextScreen;
import static com.calvovo.host.SignedInUser.route;
import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.ui.LoadUrlActivity;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.calvovo.host.SignedInUser;
import com.google.gson.JsonArray;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The message centre (/mine/home) lists the messages the server holds for the user; a row's
 * swipe menu deletes it there; tapping one opens its page and marks it read on the server; yesterday's
 * schedules show their rows, and 编辑 shows the card's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class NoticeActivityTest {

    /**
     * Path prefix shared by the add and list calls, which append "add" and "list".
     */
    private static final String MESSAGES = "/base/user/v1/msg/";
    /**
     * Each test builds it in setUp with two messages already held, and tearDown stops its server.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        user = new SignedInUser("13800000118");
        // Adds messages 1 and 2 in that order, titled 消息1 and 消息2, each with its own url under
        // /news/.
        for (int id = 1; id <= 2; id++) {
            user.post(MESSAGES + "add", "{\"msgId\":" + id + ",\"msgType\":\"teampush\",\"typeName\":\"通知\",\"title\":\"消息"
                    + id + "\",\"url\":\"http://127.0.0.1/news/" + id + "\",\"pushTime\":1700000000000}");
        }
    }

    @After
    public void tearDown() {
        user.server.stop();
    }

    /**
     * Reads the server's current "list" array, so each call reflects deletions and read marks made
     * since.
     */
    private JsonArray held() {
        return user.data(MESSAGES + "list").getAsJsonArray("list");
    }

    /**
     * Binding happens only after a measure and layout pass; it is repeated after data changes
     * because the rows shift.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * The down and up events share the same coordinates and are 50 ms apart, so the swipe view
     * handles them as a tap and not a drag.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void messagesAreListedDeletedAndRead() throws Exception {
        Intent open = route("/mine/home");
        Activity centre = Robolectric.buildActivity(NoticeActivity.class, open).setup().get();
        SwipeRecyclerView list = centre.findViewById(R.id.recycleView);
        // Both held messages must reach the adapter before any row is touched.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals("消息1", title.getText().toString());

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Opens the right-hand menu of the second row (message 2); idling 300 ms lets the open
        // animation finish so the menu sits at the row's right edge.
        list.smoothOpenRightMenu(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Touches 20 px inside the row's right edge at its vertical centre, where the opened
        // menu's delete item lies: with right = 1080, x = 1060.
        tap(list, row.getRight() - 20, (row.getTop() + row.getBottom()) / 2f);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The server now holds one message, and it is message 1.
        assertEquals(1, held().size());
        assertEquals(1, held().get(0).getAsJsonObject().get("msgId").getAsInt());

        layOut(list);
        // After the deletion, position 0 holds message 1, whose url the opened page must carry.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = nextScreen();
        assertEquals(LoadUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/1", page.getStringExtra("url"));
        // Opening the page makes the server's copy gain a "read" field.
        waitUntil(() -> held().get(0).getAsJsonObject().has("read"));
    }

    @Test
    public void yesterdaysSchedulesShowTheirRowsAndEditOffersTheirButtons() throws Exception {
        // A third message of type ver02todolist whose json array holds two schedules, which the
        // card lists in ll_list.
        user.post(MESSAGES + "add", "{\"msgId\":3,\"msgType\":\"ver02todolist\",\"typeName\":\"日程\",\"title\":\"昨天有2个日程未完成\","
                + "\"json\":[{\"title\":\"看医生\"},{\"title\":\"买菜\"}],\"pushTime\":20251214093000}");
        Activity centre = Robolectric.buildActivity(NoticeActivity.class, route("/mine/home")).setup().get();
        SwipeRecyclerView list = centre.findViewById(R.id.recycleView);
        // The schedule message becomes the third row, position 2, after the two held in setUp.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        layOut(list);
        View card = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_list).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ll_empty).getVisibility());
        // Before editing, the card shows its list, hides the empty state and hides the edit
        // buttons.
        assertEquals(View.GONE, card.findViewById(R.id.ll_edit_button).getVisibility());

        card.findViewById(R.id.tv_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(list);
        // The holder is fetched again after the new layout, because the card may have been
        // rebound.
        card = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_edit_button).getVisibility());
    }
}

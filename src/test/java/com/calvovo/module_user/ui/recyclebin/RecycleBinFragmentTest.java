/*
 * Checks, under Robolectric, that a schedule deleted through the native store appears in the
 * recycle bin fragment and comes back when restored. enter prepares preferences, routing and the
 * native HTTP bridge before any native call is made. The test then adds one schedule, deletes it
 * and uses onDay to confirm that the day is empty. It hosts the fragment, selects the only row and
 * taps restore, then checks that the bin is empty and the day holds the schedule again. Each
 * native callback is turned into a CompletableFuture, so every step blocks until its reply
 * arrives, for at most ten seconds.
 */
package com.calvovo.module_user.ui.recyclebin;

import static com.calvovo.host.SignedInUser.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.DeleteEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.module_user.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A deleted schedule is listed in the recycle bin (tab 0 of /mine/recycle) from the native
 * store; selecting it and tapping restore brings it back to the calendar and out of the bin.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class RecycleBinFragmentTest {

    @Before
    public void enter() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV must be initialized before anything in the app or the native helpers reads
        // preferences.
        MMKV.initialize(app);
        ARouter.init(app); // restore reports to the tracker and widget routes; none is registered here
        // Every POST from the native layer gets the same success body, so no step depends on a
        // network. Sync messages are ignored.
        Http2CXXHelper server = new Http2CXXHelper() {
            @Override
            public String doPostRequest(String path, String body) {
                return "{\"code\":\"200\",\"msg\":\"ok\"}";
            }

            @Override
            public void syncCallBack(String message) {
            }
        };
        // Points the native store at the app's SQL path. This must run before enterApp and before
        // any CXXOperateHelper call in the test.
        server.initHttp4CXX(Http2CXXHelper.getSqlPathPath(app), "test");
        // A new random UUID is used on every setUp, so each run enters with an id of its own.
        Http2CXXHelper.enterApp(UUID.randomUUID().toString(), "HABIT");
    }

    private static ArrayList<ScheduleEntity> onDay() throws Exception {
        CompletableFuture<ArrayList<ScheduleEntity>> found = new CompletableFuture<>();
        CXXOperateHelper.queryScheduleForStartDate(20260301000000L, 20260301235959L, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities) {
                found.complete(entities);
            }

            @Override
            public void onFail(String error) {
                found.completeExceptionally(new AssertionError(error));
            }
        });
        return found.get(10, TimeUnit.SECONDS);
    }

    @Test
    public void deletedScheduleIsRestoredFromTheBin() throws Exception {
        DateScheduleEntity schedule = new DateScheduleEntity();
        schedule.setTitle("开会");
        schedule.setTodotime(20260301100000L);
        schedule.setTodotype(ScheduleEntity.TYPE_SCHEDULE);
        CompletableFuture<Long> added = new CompletableFuture<>();
        CXXOperateHelper.addSchedule(new ArrayList<>(Collections.singletonList(schedule)), new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities, String json) {
                // The stored copy carries the sid the store assigned, which is what the delete
                // below targets.
                added.complete(((DateScheduleEntity) entities.get(0)).getSid());
            }

            @Override
            public void onFail(String error) {
                added.completeExceptionally(new AssertionError(error));
            }
        });
        long id = added.get(10, TimeUnit.SECONDS);
        CompletableFuture<String> deleted = new CompletableFuture<>();
        // Only the id is given to DeleteEntity; its other two fields are null.
        CXXOperateHelper.deleteSchedules(Collections.singletonList(new DeleteEntity(id, null, null)), new OperateJsonCallBack() {
            @Override
            public void onSuccess(String json) {
                deleted.complete(json);
            }

            @Override
            public void onFail(String error) {
                deleted.completeExceptionally(new AssertionError(error));
            }
        });
        deleted.get(10, TimeUnit.SECONDS);
        // Confirms the delete took effect before the bin opens, so the final count of one can only
        // come from the restore.
        assertTrue(onDay().isEmpty());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecycleBinFragment bin = new RecycleBinFragment();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        // Arguments must be set before the fragment is added, because the add below attaches it at
        // once.
        bin.setArguments(args);
        // commitNow runs the transaction synchronously, so getView below is already non-null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bin).commitNow();
        RecyclerView list = bin.getView().findViewById(R.id.recycle_list);
        // The list fills asynchronously, so poll until the adapter exists and holds at least one
        // row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());

        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows,
        // so position 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recycle_father_bg).performClick();
        // Selection is asserted before restore, so a failure here points at the row click rather
        // than at the restore.
        assertTrue(((RecycleBinNewAdapter) list.getAdapter()).getData().get(0).isSelcted());
        // Rows leave the adapter asynchronously after this tap, hence the wait that follows.
        bin.getView().findViewById(R.id.tv_huifuAll).performClick();
        RecycleBinNewAdapter rows = (RecycleBinNewAdapter) list.getAdapter();
        waitUntil(() -> rows.getData().isEmpty());

        assertTrue(rows.getData().isEmpty());
        // Exactly one schedule is back in the day window, so the restore did not duplicate it.
        assertEquals(1, onDay().size());
    }
}

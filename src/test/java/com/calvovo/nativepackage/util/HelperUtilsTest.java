/*
 * Drives the native schedule core through ScheduleHelperUtils the way screens do. Each call
 * reports through a callback, and each callback completes a CompletableFuture. await then spins
 * the main looper until that future is done, so every step finishes before the next starts. One
 * test adds a weekly repeat, reads a week, finishes one occurrence, deletes another and reads the
 * progress.
 */
package com.calvovo.nativepackage.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.callback.AddRepeatCallBack;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack;
import com.calvovo.dros.nativepackage.callback.ProgressCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.DeleteEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.host.ShadowClassUtils;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.LibraryTestApplication;
import com.calvovo.nativepackage.HttpNativeHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/** The native core as the screens reach it: through ScheduleHelperUtils, answers on the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class, shadows = ShadowClassUtils.class)
public class HelperUtilsTest {

    @Before
    public void enter() {
        // MMKV and ARouter are initialised first because UserInfoPref and the native helpers below
        // rely on them.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        // A random user id per test means the week queries see only the entries this test adds.
        String user = UUID.randomUUID().toString();
        UserInfoPref.getInstance().putToken("token");
        UserInfoPref.getInstance().putuserId(user);
        // The token and user id are stored before the native layer loads and enters as that same
        // user.
        HttpNativeHelper.firstLoadNative();
        HttpNativeHelper.enterAppWrapper(user);
    }

    /** Runs the main looper, where the helpers post their answers, until the answer is in. */
    private static <T> T await(CompletableFuture<T> future) throws Exception {
        // At most 500 rounds of 20 ms, about ten seconds. Each round idles the main looper so that
        // answers posted there can run and complete the future.
        for (int i = 0; i < 500 && !future.isDone(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything still queued after the loop ends, whether it ended on
        // completion or on timeout.
        shadowOf(Looper.getMainLooper()).idle();
        // A timeout fails here with a message rather than blocking in get.
        assertTrue("the helper answered", future.isDone());
        // When onFail completed the future, get throws an ExecutionException wrapping that
        // AssertionError, which fails the test.
        return future.get();
    }

    /**
     * Adapts the query callback to a future; a failure's text becomes an AssertionError.
     */
    private static QueryScheduleCallBack into(CompletableFuture<ArrayList<ScheduleEntity>> future) {
        return new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entities) {
                future.complete(entities);
            }

            @Override
            public void onFail(String error) {
                future.completeExceptionally(new AssertionError(error));
            }
        };
    }

    /**
     * Same adapter for callbacks that carry no data; the value is always true.
     */
    private static CommonCallBack done(CompletableFuture<Boolean> future) {
        return new CommonCallBack() {
            @Override
            public void onSuccess() {
                future.complete(true);
            }

            @Override
            public void onFail(String error) {
                future.completeExceptionally(new AssertionError(error));
            }
        };
    }

    /**
     * Both bounds use the yyyyMMddHHmmss long form that the native calls take.
     */
    private static List<ScheduleEntity> week(long start, long end) throws Exception {
        CompletableFuture<ArrayList<ScheduleEntity>> found = new CompletableFuture<>();
        ScheduleHelperUtils.queryScheduleForStartDate(start, end, into(found));
        return await(found);
    }

    @Test
    public void repeatExpandsIntoOccurrencesOfTheWeek() throws Exception {
        RepeatEntity repeat = new RepeatEntity();
        repeat.setTitle("跑步");
        // Weekly, starting 5 Jan 2026 at 09:00 and never ending. Weekdays 1 and 3 turn out to be
        // Monday and Wednesday, as the dates asserted below show.
        repeat.setRepeatType(RepeatEntity.TYPE_W);
        repeat.setStarttime(20260105090000L);
        repeat.setForever(true);
        RepeatEntity.RepeatUnit unit = new RepeatEntity.RepeatUnit();
        unit.setWeekdays(Arrays.asList(1, 3));
        repeat.setRepeats(Collections.singletonList(unit));
        CompletableFuture<Long> added = new CompletableFuture<>();
        ScheduleHelperUtils.addRepeat(repeat, new AddRepeatCallBack() {
            @Override
            public void onSuccess(String json, long todoId) {
                added.complete(todoId);
            }

            @Override
            public void onFail(String error) {
                added.completeExceptionally(new AssertionError(error));
            }
        });
        long id = await(added);

        // In the week of 12 to 18 Jan the rule yields Monday 12 and Wednesday 14 at 09:00, and
        // they come back in that order.
        List<ScheduleEntity> week = week(20260112000000L, 20260118235959L);
        assertEquals(2, week.size());
        assertEquals(20260112090000L, week.get(0).getTodotime());
        assertEquals(20260114090000L, week.get(1).getTodotime());
        assertEquals(ScheduleEntity.REPEAT, week.get(0).getType());

        // The occurrence's rule id, together with its time, identifies one occurrence of the
        // repeat.
        long ruleId = ((DateScheduleEntity) week.get(0)).getRuleId();
        CompletableFuture<Boolean> checked = new CompletableFuture<>();
        // Marks only Monday's occurrence as finished.
        ScheduleHelperUtils.checkSchedule(id, 20260112090000L, 0, ruleId, ScheduleEntity.FINISH, false, done(checked));
        await(checked);
        CompletableFuture<Boolean> deleted = new CompletableFuture<>();
        // Deletes only Wednesday's occurrence, addressed by its time and rule id; the rule itself
        // stays.
        ScheduleHelperUtils.deleteSchedulesByDeleteEntity(Collections.singletonList(new DeleteEntity(id,
                Collections.singletonList(20260114090000L), Collections.singletonList(ruleId))), new OperateJsonCallBack() {
            @Override
            public void onSuccess(String json) {
                deleted.complete(true);
            }

            @Override
            public void onFail(String error) {
                deleted.completeExceptionally(new AssertionError(error));
            }
        });
        await(deleted);
        week = week(20260112000000L, 20260118235959L);
        // Only Monday is left, and it keeps the finished state.
        assertEquals(1, week.size());
        assertEquals(ScheduleEntity.FINISH, week.get(0).getFinishstate());

        CompletableFuture<int[]> progress = new CompletableFuture<>();
        // Over 5 to 18 Jan the rule has four occurrences: 5, 7, 12 and 14 Jan. With the 14th
        // deleted, 3 remain, and 1 of them (the 12th) is finished, giving {1, 3}.
        ScheduleHelperUtils.queryRepeatProgress(20260105000000L, 20260118235959L, id, new ProgressCallBack() {
            @Override
            public void onSuccess(int done, int total) {
                progress.complete(new int[]{done, total});
            }

            @Override
            public void onFail(String error) {
                progress.completeExceptionally(new AssertionError(error));
            }
        });
        assertTrue(Arrays.equals(new int[]{1, 3}, await(progress)));
    }
}

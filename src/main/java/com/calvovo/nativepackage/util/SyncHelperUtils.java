/*
 * Starts background syncs of one record category each and hands every result back on the Android
 * main thread. Each public method passes one integer type code and an inner callback to
 * CXXOperateHelperWrapper.syncDataByType. When that callback reports, the result is re-posted
 * through the shared main-looper handler. There the caller's callback (if any) runs first, and
 * only on success the method announces completion. It does so by posting string events on the
 * default EventBus and, for many categories, by asking a schedule app-widget service looked up
 * through ARouter to refresh. syncAllSchedule is the only method that chains other syncs in a
 * fixed order.
 */
package com.calvovo.nativepackage.util;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.callback.CommonBooleanCallBack;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;

import org.greenrobot.eventbus.EventBus;

public class SyncHelperUtils {

    /**
     * Single Handler bound to the main Looper, shared by every sync method. Posting through it
     * moves result handling onto the main thread whatever thread syncDataByType reports on, so
     * caller callbacks, EventBus posts and widget refreshes all happen there. It is public and
     * non-final, so reassigning it would change where every later result is delivered.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Type codes passed as the first argument of syncDataByType, one per synchronised category;
     * each sync method below uses exactly one of them. Only Schedule, Record and Habit are visible
     * outside this class, so other code can only name those three codes directly.
     */
    public static final int SGXSyncOperateTypeSchedule = 0;
    private static final int SGXSyncOperateTypeCheckList = 1;
    private static final int SGXSyncOperateTypeSleepWakeup = 2;
    private static final int SGXSyncOperateTypeSleep = 3;
    private static final int SGXSyncOperateTypeWakeup = 4;
    private static final int SGXSyncOperateTypeBirthday = 5;
    private static final int SGXSyncOperateTypeCard = 6;
    private static final int SGXSyncOperateTypeLoan = 7;
    private static final int SGXSyncOperateTypeCountDown = 8;
    private static final int SGXSyncOperateTypeBill = 9;
    private static final int SGXSyncOperateTypeWorkRest = 10;
    private static final int SGXSyncOperateTypeAnniversary = 11;
    private static final int SGXSyncOperateTypeAunt = 12;
    private static final int SGXSyncOperateTypeFestival = 13;
    private static final int SGXSyncOperateTypeMedicine = 14;
    private static final int SGXSyncOperateTypeWater = 15;
    private static final int SGXSyncOperateTypeDress = 16;
    private static final int SGXSyncOperateTypeDiary = 17;
    private static final int SGXSyncOperateTypeRead = 18;
    private static final int SGXSyncOperateTypeRun = 19;
    private static final int SGXSyncOperateTypeWorkShift = 20;
    public static final int SGXSyncOperateTypeRecord = 21;
    /**
     * The code jumps from 21 to 54 here, so the set of type codes is not a continuous range; a new
     * category needs its own constant rather than a computed offset.
     */
    public static final int SGXSyncOperateTypeHabit = 54; //习惯

    /**
     * 同步服药记录
     */
    public static void syncMedicine(final CommonBooleanCallBack callBack) {
        // Type 14. On success it posts only the generic finish event, without a widget refresh or
        // the reminder-refresh event.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeMedicine, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                // The inner callback does no work itself; it queues a Runnable on the main thread.
                // Callers therefore receive the result asynchronously, never inside
                // syncDataByType's own call stack.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callBack is allowed: the result is then dropped, and the success
                        // event below is still posted. The caller's callback runs before the event
                        // is posted, so its own state updates are in place when EventBus
                        // subscribers react.
                        if(callBack != null) callBack.callBack(isSuccess);
                        // Failure posts nothing, so subscribers of this key only learn about
                        // successful syncs. A caller that needs to know about failure must pass a
                        // callback.
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步饮水记录
     */
    public static void syncWater(final CommonBooleanCallBack callBack) {
        // Type 15. The flow matches syncMedicine: the result is re-posted to the main thread, the
        // optional callback runs, then the finish event is posted on success only.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeWater, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步服装搭配
     */
    public static void syncDress(final CommonBooleanCallBack callBack) {
        // Type 16. Same flow as syncMedicine, with no widget refresh after success.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeDress, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步阅读
     */
    public static void syncRead(final CommonBooleanCallBack callBack) {
        // Type 18. Same main-thread delivery and success-only finish event as syncMedicine.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeRead, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步日记
     */
    public static void syncDiary(final CommonBooleanCallBack callBack) {
        // Type 17. Same flow as syncMedicine; a failed sync reaches only the caller's callback.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeDiary, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步跑步记录
     */
    public static void syncRun(final CommonBooleanCallBack callBack) {
        // Type 19. Same flow as syncMedicine, with the finish event posted only when isSuccess is
        // true.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeRun, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步计划的完成状态
     */
    public static void syncScheduleRecord(final CommonBooleanCallBack callBack) {
        // Type 21. Besides the finish event, a successful sync also refreshes the schedule widget.
        // This method is the last step of syncAllSchedule, so its result is the one that chain's
        // caller receives.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeRecord, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            // Resolves whatever the router has registered at the
                            // "/appwidget/schedule" path and casts it to AppwidgetRefreshImpl.
                            // This lookup repeats on every successful sync rather than being
                            // cached in a field.
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            // navigation() can yield null when nothing is registered at that path,
                            // for example in a build without the widget module. The null check
                            // lets the sync finish without a refresh in that case.
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步计划
     */
    public static void syncSchedule(final CommonBooleanCallBack callBack) {
        // Type 0. On success it posts the finish event and refreshes the schedule widget, the same
        // tail as syncScheduleRecord.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeSchedule, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步全部计划，先同步待办，再同步计划和完成状态
     */
    public static void syncAllSchedule(final CommonBooleanCallBack callBack){
        // Runs three syncs one after another rather than in parallel: to-do (type 1), then
        // schedule (type 0), then schedule records (type 21). Each next step starts inside the
        // previous step's callback, which already runs on the main thread. The isSuccess values of
        // the first two steps are ignored, so a failed to-do or schedule sync does not stop the
        // chain.
        syncTodo(new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                // This starts only after syncTodo has delivered its result, so schedule sync never
                // overlaps with to-do sync. Its parameter shadows the outer isSuccess and is
                // likewise not checked.
                syncSchedule(new CommonBooleanCallBack() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        // The caller's callback is handed straight to the last step, so it reports
                        // only the record sync's outcome. For example, to-do failing, schedule
                        // failing and records succeeding gives callBack(true). Each successful
                        // step posts its own finish event, so one call can produce zero to three
                        // events, plus up to two widget refreshes from the last two steps.
                        syncScheduleRecord(callBack);
                    }
                });
            }
        });
    }

    /**
     * 同步待办
     */
    public static void syncTodo(final CommonBooleanCallBack callBack) {
        // Type 1. Only the finish event follows success, no widget refresh. syncAllSchedule always
        // calls this with a non-null callback, and the null guard below covers direct callers.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeCheckList, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess)EventBus.getDefault().post("event_key_applet_sync_finish");
                    }
                });
            }
        });
    }

    /**
     * 同步习惯
     */
    public static void syncHabit() {
        // Type 54. This is the only method with no callback parameter, so callers cannot observe
        // the result. Success is visible only through the finish event and the widget refresh.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeHabit, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no caller callback, a failed habit sync has no effect on the main
                        // thread at all.
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步睡眠唤醒
     */
    public static void syncSleepWakeup(final CommonBooleanCallBack callBack) {
        // Type 2. Same tail as syncSchedule: callback, then, on success, the finish event and a
        // schedule widget refresh.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeSleepWakeup, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步睡眠
     */
    public static void syncSleep(final CommonBooleanCallBack callBack) {
        // Type 3. Same tail as syncSleepWakeup: optional callback, then, on success only, the
        // finish event and a widget refresh.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeSleep, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess) {
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步唤醒
     */
    public static void syncWakeup(final CommonBooleanCallBack callBack) {
        // Type 4. Same flow as syncSleep; the widget refresh is skipped when the router returns
        // null.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeWakeup, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步生日
     */
    public static void syncBirthday(final CommonBooleanCallBack callBack) {
        // Type 5. Success posts the finish event and refreshes the schedule widget, but does not
        // post the reminder-refresh event.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeBirthday, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步卡片
     */
    public static void syncCard(final CommonBooleanCallBack callBack) {
        // Type 6. Same tail as syncBirthday: finish event plus widget refresh on success.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeCard, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess) {
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步贷款
     */
    public static void syncLoan(final CommonBooleanCallBack callBack) {
        // Type 7. Same tail as syncBirthday: the result reaches the main thread, the callback
        // runs, then, on success, the event and the widget refresh follow.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeLoan, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess) {
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步倒数日
     */
    public static void syncCountDown(final CommonBooleanCallBack callBack) {
        // Type 8. Same tail as syncBirthday, with the refresh guarded against a null router
        // result.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeCountDown, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess) {
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步账单
     */
    public static void syncBill(final CommonBooleanCallBack callBack) {
        // Type 9. This is one of the categories whose success also posts
        // "event_key_refresh_remide". That gives three effects in order: finish event,
        // reminder-refresh event, widget refresh.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeBill, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess) {
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            // The second event is posted after the generic one. A subscriber
                            // listening to both therefore sees the finish key first.
                            EventBus.getDefault().post("event_key_refresh_remide");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步劳逸结合
     */
    public static void syncWorkRest(final CommonBooleanCallBack callBack) {
        // Type 10. Success posts both the finish and the reminder-refresh events, but no schedule
        // widget refresh. Of the methods that post the reminder event, this is the only one
        // without a widget refresh.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeWorkRest, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            EventBus.getDefault().post("event_key_refresh_remide");
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步纪念日
     */
    public static void syncAnniversary(final CommonBooleanCallBack callBack) {
        // Type 11. Success posts only the generic finish event plus a widget refresh; the
        // reminder-refresh event is not posted here, unlike syncBill.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeAnniversary, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步姨妈
     */
    public static void syncAunt(final CommonBooleanCallBack callBack) {
        // Type 12. Same three-step tail as syncBill: finish event, reminder-refresh event, then
        // the schedule widget refresh if the router resolves a service.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeAunt, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            EventBus.getDefault().post("event_key_refresh_remide");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 同步节日
     */
    public static void syncFestival(final CommonBooleanCallBack callBack) {
        // Type 13. Same three-step success tail as syncBill and syncAunt.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeFestival, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            EventBus.getDefault().post("event_key_refresh_remide");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * 同步调班
     */
    public static void syncWorkShift(final CommonBooleanCallBack callBack) {
        // Type 20. Same three-step success tail as syncBill: both events in that order, then a
        // widget refresh guarded against a null router result.
        CXXOperateHelperWrapper.syncDataByType(SGXSyncOperateTypeWorkShift, new CommonBooleanCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callBack != null) callBack.callBack(isSuccess);
                        if(isSuccess){
                            EventBus.getDefault().post("event_key_applet_sync_finish");
                            EventBus.getDefault().post("event_key_refresh_remide");
                            AppwidgetRefreshImpl service = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
                            if (service != null) {
                                service.refresh();
                            }
                        }
                    }
                });
            }
        });
    }
    

}

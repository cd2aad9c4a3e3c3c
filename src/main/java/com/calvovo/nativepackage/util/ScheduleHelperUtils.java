/*
 * Forwards schedule, repeat, reminder, trash, record-list and school-timetable operations to
 * CXXOperateHelper or CXXOperateHelperWrapper and returns the replies through callbacks. A typical
 * call passes its arguments on, parses the JSON reply with getBaseResult, and posts onSuccess or
 * onFail through the shared main-looper handler, so callers get results on the main thread.
 * Methods that change data then call updateAppwidget, which posts refresh events and refreshes the
 * widget service. Date-range queries prune their results in place with filterClock and
 * filterFestival, and the month view also merges system calendar events and the workResetList
 * cache.
 */
package com.calvovo.nativepackage.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.AddRepeatCallBack;
import com.calvovo.dros.nativepackage.callback.CommonBooleanCallBack;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.CommonStringCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack;
import com.calvovo.dros.nativepackage.callback.ProgressCallBack;
import com.calvovo.dros.nativepackage.callback.QueryPushEntityCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.RepeatCallBack;
import com.calvovo.dros.nativepackage.callback.RepeatListCallBack;
import com.calvovo.dros.nativepackage.callback.SchoolRemindCallBack;
import com.calvovo.dros.nativepackage.callback.SchoolTimeConfigCallBack;
import com.calvovo.dros.nativepackage.entity.AddRepeatEntity;
import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.dros.nativepackage.entity.AppletEntity;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.DeleteEntity;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.RecordExtraType;
import com.calvovo.dros.nativepackage.entity.RecordFilterType;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.SchoolCourseEntity;
import com.calvovo.dros.nativepackage.entity.SchoolRemindEntity;
import com.calvovo.dros.nativepackage.entity.SchoolTimeTableConfigEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.MediaUploadEntity;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.CalendarEventHelper;
import com.calvovo.lib_qccommon.utils.DateUtils;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Everything here is static, so the handler and the work-rest cache are shared by every caller in
 * the process. Operations that take a callback return at once and report through that callback
 * later. The parsing helpers near the end (getAheadTypeList, getPicInfos and getValidDuration) are
 * the ones that return a value directly.
 */
public class ScheduleHelperUtils {

    private static String TAG = "ScheduleHelperUtils";

    /**
     * Bound to the main looper, so each Runnable posted here runs on the main thread in the order
     * it was posted. Helper callbacks may arrive on any thread. Routing the delivery through this
     * handler is what lets UI callers touch views inside onSuccess and onFail.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cache of work-rest entries, filled by queryWorkRest and by the month query when empty. It is
     * read and appended from helper callback threads and from the main thread, and the
     * copy-on-write list lets readers iterate while another thread appends. Only a fresh load
     * clears it.
     */
    public static List<ScheduleEntity> workResetList = new CopyOnWriteArrayList<>();

    /**
     * 查询时间范围内的日程列表
     *
     * @param startTime
     * @param endTime
     * @param callBack
     */
    public static void queryScheduleForStartDate(long startTime, long endTime, QueryScheduleCallBack callBack) {
        // The helper's list is pruned in place, first by filterClock and then by filterFestival,
        // both on the main thread inside the posted Runnable. Each filter returns a new empty list
        // for null or empty input. A successful callback here therefore always receives a non-null
        // list, which may be empty.
        CXXOperateHelperWrapper.queryScheduleForStartDate(startTime, endTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(filterFestival(filterClock(entitys)));
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 按视图类型查询日程
     */
    public static void queryScheduleWithViewTypeForStartDate(long startTime, long endTime, int viewType, boolean isQuerySystem, boolean repeatTypeNeedQuery, final QueryScheduleCallBack callBack) {
        // Starts a timer keyed by the method name. The matching stopTime in onSuccess must use the
        // same key string. No stopTime call is made on the failure path.
        TraceTimeUtil.startTime("queryScheduleWithViewTypeForStartDate");
        CXXOperateHelperWrapper.queryScheduleWithViewTypeForStartDate(startTime, endTime, viewType, repeatTypeNeedQuery, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                TraceTimeUtil.stopTime("queryScheduleWithViewTypeForStartDate", "startDate:" + startTime + ",endDate:" + endTime, true);
                // With isQuerySystem false the helper list goes straight to the filters. The early
                // return keeps the system-calendar branch below from posting a second result.
                if (!isQuerySystem)/*不加载系统日程*/ {
                    handler.post(() -> {
                        if (callBack != null) {
                            callBack.onSuccess(filterFestival(filterClock(entitys)));
                        }
                    });
                    return;
                }
                // System calendar events for the same range and view type are loaded through
                // CalendarEventHelper's IO variant, and its listener continues the chain. A
                // non-empty list is spliced into the helper's list at the position
                // searchInsertIndex returns, rather than appended. The merged list is then
                // filtered and posted. An empty or null list leaves the helper's entries as they
                // were.
                CalendarEventHelper.querySystemScheduleByTimeIntervalIO(BaseApplication.getInstance(), startTime, endTime, viewType, list -> {
                    if (list != null && list.size() > 0) {
                        int insertIndex = CalendarEventHelper.searchInsertIndex(entitys);
                        entitys.addAll(insertIndex, list);
                    }

                    handler.post(() -> {
                        if (callBack != null) {
                            callBack.onSuccess(filterFestival(filterClock(entitys)));
                        }
                    });
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询时间范围内的日程列表 不包含系统日程
     *
     * @param startTime
     * @param endTime
     * @param callBack
     */
    public static void queryNoSystemScheduleForStartDate(final long startTime, final long endTime, final QueryScheduleCallBack callBack) {
        // Uses the same helper query as queryScheduleForStartDate, but only filterFestival runs.
        // Entries with special type 6 or 7 are therefore kept whatever the clock preferences say.
        // Null entries are still dropped, and so are type 5 entries when festivals are switched
        // off.
        CXXOperateHelperWrapper.queryScheduleForStartDate(startTime, endTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(filterFestival(entitys));
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询月视图日程列表 包含系统日程
     *
     * @param startDate
     * @param endDate
     * @param repeatOnlyRecent
     * @param querySystem
     * @param callBack
     */
    public static void queryMonthViewScheduleForStartDate(final long startDate, final long endDate, final boolean repeatOnlyRecent,
                                                          final boolean querySystem, final QueryScheduleCallBack callBack) {
        TraceTimeUtil.startTime("queryScheduleWithViewTypeForStartDate");
        // Runs the view-type query with the literal view type 3 and passes repeatOnlyRecent as the
        // helper's repeat flag. When requested, system events are fetched synchronously with
        // querySystemScheduleForMonth inside the helper callback, unlike the IO variant used by
        // queryScheduleWithViewTypeForStartDate. They are spliced in at the searchInsertIndex
        // position.
        CXXOperateHelperWrapper.queryScheduleWithViewTypeForStartDate(startDate, endDate, 3, repeatOnlyRecent, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                TraceTimeUtil.stopTime("queryScheduleWithViewTypeForStartDate", "startDate:" + startDate + ",endDate:" + endDate, true);
                if (querySystem) {
                    List<ScheduleEntity> list = CalendarEventHelper.querySystemScheduleForMonth(BaseApplication.getInstance(),
                            startDate, endDate);
                    if (list != null && list.size() > 0) {
                        int insertIndex = CalendarEventHelper.searchInsertIndex(entitys);
                        entitys.addAll(insertIndex, list);
                    }
                }
                if (workResetList != null && workResetList.size() > 0) {
                    for (int i = 0; i < workResetList.size(); i++) {
                        ScheduleEntity workReStEntity = workResetList.get(i);
                        if (workReStEntity.getTodotime() >= startDate && workReStEntity.getTodotime() <= endDate) {
                            entitys.add(workReStEntity);
                        }
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess(filterClock(entitys));
                            }
                        }
                    });
                } else {
                    // When the cache is empty, work-rest entries are loaded, stored in
                    // workResetList, and range-filtered the same way.
                    CXXOperateHelperWrapper.queryWorkRest(new QueryScheduleCallBack() {
                        @Override
                        public void onSuccess(ArrayList<ScheduleEntity> workResetEntitys) {
                            // Clear and addAll run under the list's monitor, the same monitor
                            // queryWorkRest uses. This stops two loads that finish together from
                            // interleaving and leaving duplicates. Other threads read without
                            // locking and may briefly see the list empty between the two calls.
                            synchronized (workResetList) {
                                workResetList.clear();
                                workResetList.addAll(workResetEntitys);
                            }
                            if (workResetList != null && workResetList.size() > 0) {
                                for (int j = 0; j < workResetList.size(); j++) {
                                    try {
                                        // The try around get(j) guards the read because another
                                        // thread may clear the shared list between the size check
                                        // and the get. That would throw instead of simply ending
                                        // the loop.
                                        ScheduleEntity workReStEntity = workResetList.get(j);
                                        if (workReStEntity.getTodotime() >= startDate && workReStEntity.getTodotime() <= endDate) {
                                            entitys.add(workReStEntity);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.onSuccess(filterClock(entitys));
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail(String msg) {
                            // If loading the work-rest entries fails, the caller gets onFail for
                            // the whole month query. The schedule entries already loaded above are
                            // then not delivered.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.onFail(msg);
                                    }
                                }
                            });
                        }
                    });

                }
            }

            @Override
            public void onFail(String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据指定id 获取日程实体
     *
     * @param id
     * @param restTime
     * @param callBack
     */
    public static void queryScheduleById(final String id, final long restTime, final OperateCallBack callBack) {
        // A null callback makes the call a no-op. An empty or null id fails at once on the
        // caller's own thread without being posted. Only the helper's replies go through the
        // handler.
        if (callBack == null) return;
        if (TextUtils.isEmpty(id)) {
            callBack.onFail("数据异常！");
            return;
        }
        // Integer division by 1000000 drops the last six digits (hour, minute, second), and the
        // multiplication restores the width, giving the start of the day. Adding 235959 gives the
        // day's last second. For example, a restTime ending in 143000 becomes the same day digits
        // ending in 000000, and the end value ends in 235959.
        long startTime = restTime / 1000000 * 1000000;
        long endTime = startTime + 235959;
        // Queries that one-day window with view type 1 and the repeat flag set to false, then
        // scans the result for the single occurrence the caller asked for.
        CXXOperateHelperWrapper.queryScheduleWithViewTypeForStartDate(startTime, endTime, 1, false, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (entitys != null && entitys.size() > 0) {
                            for (ScheduleEntity entity : entitys) {
                                if (entity != null && id.equalsIgnoreCase(entity.getFromId()) && restTime == entity.getTodotime()) {
                                    callBack.onSuccess(entity);
                                    return;
                                }
                            }
                            callBack.onSuccess(null);
                        } else {
                            callBack.onSuccess(null);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 根据指定id 获取时间段内的全部日程
     *
     * @param id
     * @param restTime
     * @param callBack
     */
    public static void queryScheduleAllFrequencyById(final String id, final long restTime, final QueryScheduleCallBack callBack) {
        // Same guards as the single-occurrence lookup. Without a callback nothing happens, and an
        // empty id fails synchronously on the caller's thread.
        if (callBack == null) return;
        if (TextUtils.isEmpty(id)) {
            callBack.onFail("异常数据！");
            return;
        }
        long startTime = restTime / 1000000 * 1000000;
        long endTime = startTime + 235959;
        // Uses the plain date query over the one-day window computed above. No clock or festival
        // filter is applied to the result.
        CXXOperateHelperWrapper.queryScheduleForStartDate(startTime, endTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every entry with a matching fromId is collected whatever its time, so a
                        // record that occurs three times that day yields three entries. A null or
                        // empty helper list gives onSuccess(null). A non-empty list with no match
                        // gives an empty list, so callers must handle both shapes.
                        if (entitys != null && entitys.size() > 0) {
                            ArrayList<ScheduleEntity> list = new ArrayList<>();
                            for (ScheduleEntity entitie : entitys) {
                                if (entitie != null && id.equalsIgnoreCase(entitie.getFromId())) {
                                    list.add(entitie);
                                }
                            }
                            callBack.onSuccess(list);
                        } else {
                            callBack.onSuccess(null);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 查询此此日程此天是否全已完成
     *
     * @param id
     * @param restTime
     * @param finishCallBack
     */
    public static void scheduleIsAllFinishOnDay(final String id, final long restTime, final CommonBooleanCallBack finishCallBack) {

        // Answers true only when the day has at least one occurrence of the record and none of
        // them is UNFINISH. Null entries are skipped, and with no occurrences the answer is false.
        // The answer arrives on the main thread because queryScheduleAllFrequencyById posts its
        // results.
        queryScheduleAllFrequencyById(id, restTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                if (entitys == null || entitys.size() == 0) {
                    finishCallBack.callBack(false);
                    return;
                }
                for (ScheduleEntity entity : entitys) {
                    if (entity != null && entity.getFinishstate() == ScheduleEntity.UNFINISH) {
                        finishCallBack.callBack(false);
                        return;
                    }
                }
                finishCallBack.callBack(true);
            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * 根据日程id获取日程实体
     *
     * @param sid
     * @param callBack
     */
    public static void queryScheduleById(final long sid, final QueryScheduleCallBack callBack) {
        // Looks up by numeric schedule id and delivers the helper's list unchanged and unfiltered.
        // getLocalObservable uses this overload for child-task reminders and reads only the first
        // element.
        CXXOperateHelperWrapper.queryScheduleById(sid, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 更新日程
     *
     * @param entity
     * @param callBack
     */
    public static void updateSchedule(final DateScheduleEntity entity, final OperateCallBack callBack) {
        if (entity.getTodotime() == entity.getBackuptodotime()) {
            entity.setBackuptodotime(0);
        }
        //子任务排序
        if (entity.getSonlist() != null && entity.getSonlist().size() > 0) {
            Collections.sort(entity.getSonlist(), new Comparator<ScheduleEntity>() {
                @Override
                public int compare(ScheduleEntity o1, ScheduleEntity o2) {
                    if (o1.getTodosort() == o2.getTodosort()) {
                        return 0;
                    } else if (o1.getTodosort() > o2.getTodosort()) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        }
        CXXOperateHelperWrapper.updateSchedule(entity, new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys, String json) {
                // If the reply does not parse into a BaseResult, or the callback is null, neither
                // callback fires, although the widget refresh below still runs. A failed result,
                // or a success with no entities, is reported as onFail with the result's message.
                final BaseResult result = getBaseResult(json);
                if (callBack != null && result != null) {
                    if (!result.isSuccessful() || entitys == null || entitys.size() <= 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    } else {
                        final ScheduleEntity resultEntity = entitys.get(0);
                        //子类型为t的结果按待办重新查询
                        if (!"t".equalsIgnoreCase(resultEntity.getTodosubtype())) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    queryScheduleById(entity.getFromId(), entity.getTodotime(), new OperateCallBack() {
                                        @Override
                                        public void onSuccess(final ScheduleEntity scheduleEntity) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (scheduleEntity != null) {
                                                        callBack.onSuccess(scheduleEntity);
                                                    } else {
                                                        callBack.onSuccess(resultEntity);
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callBack.onSuccess(resultEntity);
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {
                            TodoHelperUtils.queryTodoById(StringUtils.parseLong(resultEntity.getFromId()), new OperateCallBack() {
                                @Override
                                public void onSuccess(final ScheduleEntity todoEntity) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (todoEntity != null) {
                                                callBack.onSuccess(todoEntity);
                                            } else {
                                                callBack.onSuccess(resultEntity);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String msg) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(resultEntity);
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
                // Runs after every helper success, whether or not the parsed result reported
                // success. updateAppwidget posts its own work to the main thread, so it can be
                // called from this callback thread.
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 添加日程
     *
     * @param entitys
     * @param callBack
     */
    public static void addSchedule(final ArrayList<DateScheduleEntity> entitys, final QueryScheduleCallBack callBack) {
        CXXOperateHelperWrapper.addSchedule(entitys, new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys, String json) {
                BaseResult result = getBaseResult(json);
                // No callback fires when the reply fails to parse or callBack is null. A failed
                // result or an empty returned list becomes onFail with the result's message.
                if (callBack != null && result != null) {
                    if (!result.isSuccessful() || entitys == null || entitys.size() <= 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    } else {
                        // On success, the first returned entity's importance and classify id are
                        // written to UserInfoPref on the main thread before onSuccess runs. Code
                        // inside onSuccess therefore already reads the new defaults.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (entitys.size() > 0) {
                                    //保存上一个重要程度、上一个分类
                                    UserInfoPref.getInstance().putDefaultImportantId(entitys.get(0).getImportance());
                                    UserInfoPref.getInstance().putDefaultClassifyId(entitys.get(0).getTodoclassifyid());
                                }
                                callBack.onSuccess(entitys);
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 添加待办和日程
     *
     * @param dateEntitys
     * @param todoEntitys
     * @param sortIds
     * @param callBack
     */
    public static void batchAddRecords(ArrayList<DateScheduleEntity> dateEntitys, ArrayList<TodoEntity> todoEntitys, List<Long> sortIds, final CommonCallBack callBack) {
        if (sortIds == null || sortIds.size() == 0) {
            return;
        } else {
            if (dateEntitys == null) {
                dateEntitys = new ArrayList<DateScheduleEntity>();
            }
            if (todoEntitys == null) {
                todoEntitys = new ArrayList<TodoEntity>();
            }
            // Unboxes sortIds into a primitive array in list order. A null element would throw
            // NullPointerException here, before the helper is called.
            long[] ids = new long[sortIds.size()];
            for (int i = 0; i < sortIds.size(); i++) {
                ids[i] = sortIds.get(i);
            }
            CXXOperateHelperWrapper.batchAddRecord(dateEntitys, todoEntitys, ids, new OperateJsonCallBack() {
                @Override
                public void onSuccess(String entityJson) {
                    // A reply that does not parse leads to no callback. Unlike most methods here,
                    // the widget refresh happens only on success, inside the posted Runnable after
                    // onSuccess.
                    final BaseResult result = getBaseResult(entityJson);
                    if (result == null) {
                        return;
                    }
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onSuccess();
                                }
                                updateAppwidget();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.onFail(result.getMsg());
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFail(final String msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onFail(msg);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 完成或者未完成日程
     *
     * @param entity
     * @param isAllFinish 是否完成全部
     * @param callBack
     * @param fintState   完成状态
     */
    public static void checkSchedule(final DateScheduleEntity entity, boolean isAllFinish, final OperateCallBack callBack, final int fintState) {
        long tododTimes = entity.getTodotime();
        long ruleId = entity.getRuleId();
        long id;
        long childId;
        if (entity.isChildTask()) {
            id = StringUtils.parseLong(entity.getParenttodoid());
            childId = entity.getSid();
            tododTimes = entity.getParenttodotime();
            ruleId = entity.getParentruleid();
        } else {
            id = entity.getSid();
            childId = 0;
        }
        // Calls CXXOperateHelper directly rather than the wrapper that the query and update
        // methods use.
        CXXOperateHelper.checkSchedule(id, tododTimes, childId, ruleId, fintState, isAllFinish, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // For any fintState other than 2, the entity's state is toggled
                                // between UNFINISH and FINISH, whatever value fintState carried,
                                // and every child gets the new state. A FINISH entity checked with
                                // fintState 1, for example, becomes UNFINISH. For 2, the entity
                                // takes the value 2 and its children are left as they were.
                                // Whenever the final state is UNFINISH, the completion time is
                                // reset to 0.
                                if (2 != fintState) {
                                    entity.setFinishstate(entity.getFinishstate() == ScheduleEntity.UNFINISH ? ScheduleEntity.FINISH : ScheduleEntity.UNFINISH);
                                    if (entity.getSonlist() != null && entity.getSonlist().size() > 0) {
                                        for (ScheduleEntity entity1 : entity.getSonlist()) {
                                            entity1.setFinishstate(entity.getFinishstate());
                                        }
                                    }
                                } else {
                                    entity.setFinishstate(fintState);
                                }
                                if (entity.getFinishstate() == ScheduleEntity.UNFINISH) {
                                    entity.setCompleteTime(0);
                                }
                                callBack.onSuccess(entity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Two specific result codes are passed to onFail as the code
                                // string itself, so callers can compare against them. Every other
                                // failure passes the result's message.
                                if ("5002010".equalsIgnoreCase(result.getCode())
                                        || "5001005".equalsIgnoreCase(result.getCode())) {
                                    callBack.onFail(result.getCode());
                                } else {
                                    callBack.onFail(result.getMsg());
                                }
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 完成或者未完成日程
     *
     * @param id
     * @param tododTimes
     * @param childId
     * @param ruleId
     * @param isFinish
     * @param isAllFinish
     * @param callBack
     */
    public static void checkSchedule(final long id, final long tododTimes, final long childId, final long ruleId, final int isFinish, boolean isAllFinish, final CommonCallBack callBack) {
        // Id-based variant for callers that already hold the parent and child ids. It only reports
        // success or failure and changes no entity. Unlike the entity overload, only the code
        // 5002010 is passed through as the code.
        CXXOperateHelper.checkSchedule(id, tododTimes, childId, ruleId, isFinish, isAllFinish, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if ("5002010".equalsIgnoreCase(result.getCode())) {
                                    callBack.onFail(result.getCode());
                                } else {
                                    callBack.onFail(result.getMsg());
                                }
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 新建周期
     *
     * @param entity
     * @param callBack
     */
    public static void addRepeat(RepeatEntity entity, final AddRepeatCallBack callBack) {
        CXXOperateHelperWrapper.addRepeat(entity, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult<AddRepeatEntity> result = GsonUtils.getInstance().fromJson(entityJson, new TypeToken<BaseResult<AddRepeatEntity>>() {
                }.getType());
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (result.isResultNoEmpty() && result.getData().getTodos() != null && result.getData().getTodos().size() > 0) {
                                    AddRepeatEntity.TodosBean todosBean = result.getData().getTodos().get(0);
                                    callBack.onSuccess(entityJson, StringUtils.parseLong(todosBean.getId()));
                                } else {
                                    callBack.onSuccess(entityJson, 0);
                                }
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 编辑周期
     *
     * @param entity
     * @param callBack
     */
    public static void editRepeat(final RepeatEntity entity, final OperateCallBack callBack) {
        // Delivers the same RepeatEntity that was sent, not a copy read back from the helper. The
        // caller therefore sees only its own edits.
        CXXOperateHelperWrapper.updateRepeat(entity, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(entity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 删除此周期后的日程
     *
     * @param entity
     * @param callBack
     */
    public static void deleteAfterRepeat(final RepeatEntity entity, final OperateCallBack callBack) {
        // A null entity returns without calling back.
        if (entity == null) {
            return;
        }

        // Start of today minus one second, which is the last second of yesterday, converted by
        // DateUtils to its numeric date form. A repeat whose end time is earlier than this has
        // already finished.
        long lastDay = DateUtils.transformDate2YYYYMMddHHmm(DateTime.now().withTimeAtStartOfDay().plusSeconds(-1));
        //如果已结束
        if (entity.getEndtime() < lastDay) {
            // An already finished repeat is reported as a success at once, on the caller's thread.
            // The helper is not contacted and the entity is not changed.
            callBack.onSuccess(entity);
            return;
        }
        // Otherwise the caller's entity is changed in place: it now ends yesterday, is no longer
        // forever, and carries the deleteTodayAndBeyond flag. It is then sent as an ordinary
        // repeat update. These changes stay on the entity even when the update fails.
        entity.setEndtime(lastDay);
        entity.setForever(false);
        entity.setDeleteTodayAndBeyond(true);
        CXXOperateHelperWrapper.updateRepeat(entity, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(entity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据周期id查询编辑信息
     *
     * @param repeatId
     * @param repeatCallBack
     */
    public static void qureyRepeatEditInfoById(long repeatId, final RepeatCallBack repeatCallBack) {
        // Builds a probe entity that carries only the repeat id and asks the helper for matching
        // repeats.
        RepeatEntity entity = new RepeatEntity();
        entity.setRepeatId(repeatId);
        CXXOperateHelperWrapper.queryRepeatEntity(entity, new RepeatListCallBack() {
            @Override
            public void onSuccess(final ArrayList<RepeatEntity> entitys) {
                if (entitys == null || entitys.size() <= 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (repeatCallBack != null) {
                                repeatCallBack.onSuccess(null);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (repeatCallBack != null) {
                                // Only the first repeat is delivered, even when the helper returns
                                // several. An empty or null result delivers null.
                                repeatCallBack.onSuccess(entitys.get(0));
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (repeatCallBack != null) {
                            repeatCallBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询周期详情
     *
     * @param startTime
     * @param endTime
     * @param repeatId
     * @param detailCallBack
     */
    public static void queryRepeatDetail(long startTime, final long endTime, final long repeatId, final QueryScheduleCallBack detailCallBack) {
        // Pass-through: the occurrence list is delivered unchanged, without clock or festival
        // filtering.
        CXXOperateHelperWrapper.queryRepeatDetail(startTime, endTime, repeatId, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (detailCallBack != null) {
                            detailCallBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (detailCallBack != null) {
                            detailCallBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reports the finish and all counts of a repeat within the range, posted to the main thread.
     * It logs its arguments first and calls CXXOperateHelper directly instead of the wrapper.
     */
    public static void queryRepeatProgress(long startTime, final long endTime, final long repeatId, final ProgressCallBack progressCallBack) {
        Log.i(TAG, "queryRepeatProgress: startTime = " + startTime + "   endTime = " + endTime + "   repeatId = " + repeatId);
        CXXOperateHelper.queryRepeatProgress(startTime, endTime, repeatId, new ProgressCallBack() {
            @Override
            public void onSuccess(final int finish, final int all) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progressCallBack != null) {
                            progressCallBack.onSuccess(finish, all);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * 删除日程
     *
     * @param deleteEntity
     * @param callBack
     */
    public static void deleteSchedule(final ScheduleEntity deleteEntity, final OperateCallBack callBack) {
        // Only DateScheduleEntity inputs are handled. Null or any other type returns without
        // calling back.
        if (deleteEntity == null || !(deleteEntity instanceof DateScheduleEntity)) {
            return;
        }
        //如果是周期 则合并相同fromId
        DeleteEntity entity = scheduleEntity2DeleteEntity(deleteEntity);
        // The single DeleteEntity is wrapped in a list because the helper's delete call takes a
        // batch. On success the caller gets back the entity it passed in.
        List<DeleteEntity> entityList = new ArrayList<>();
        entityList.add(entity);
        // The delete is timed under the key deleteSchedules. stopTime runs only when the helper
        // reports success.
        TraceTimeUtil.startTime("deleteSchedules");
        CXXOperateHelperWrapper.deleteSchedules(entityList, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                TraceTimeUtil.stopTime("deleteSchedules");
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(deleteEntity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 批量删除日程
     *
     * @param list
     */
    public static void deleteSchedules(List<ScheduleEntity> list, final OperateJsonCallBack callBack) {
        if (list == null || list.size() == 0) {
            return;
        }
        CXXOperateHelperWrapper.deleteSchedules(mergeSchedules2DeleteEntity(list), new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On success the raw reply JSON is passed on rather than any
                                // entity.
                                callBack.onSuccess(entityJson);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 批量删除日程
     *
     * @param list
     */
    public static void deleteSchedulesByDeleteEntity(List<DeleteEntity> list, final OperateJsonCallBack callBack) {
        // Sends caller-built DeleteEntity objects as they are, with no grouping. Null or empty
        // input returns without calling back.
        if (list == null || list.size() == 0) {
            return;
        }
        CXXOperateHelperWrapper.deleteSchedules(list, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(entityJson);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 删除周期中全部日程，并且删除周期
     *
     * @param repeatId
     * @param callBack
     */
    public static void deleteAllSchedule(long repeatId, final OperateJsonCallBack callBack) {
        DeleteEntity entity = new DeleteEntity(repeatId, null, null);
        List<DeleteEntity> list = new ArrayList<>();
        list.add(entity);
        CXXOperateHelperWrapper.deleteSchedules(list, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess(entityJson);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 更新感想心得
     *
     * @param id
     * @param ruleId
     * @param checkDay
     * @param recordRemark
     * @param callBack
     */
    public static void updateImpression(long id, long ruleId, long checkDay, String recordRemark, final CommonCallBack callBack) {
        Log.i(TAG, "updateImpression: id = " + id + "  ruleId = " + ruleId + "     checkDay = " + checkDay + "    impression = " + recordRemark);
        // Forwards with an empty picture-info string, so this overload records text only.
        updateImpression(id, ruleId, checkDay, recordRemark, "", callBack);
    }


    public static void updateImpression(long id, long ruleId, long checkDay, String recordRemark, String picInfos, final CommonCallBack callBack) {
        Log.i(TAG, "updateImpression: id = " + id + "  ruleId = " + ruleId + "     checkDay = " + checkDay + "    impression = " + recordRemark);
        // The helper always receives 0 for the rule id; the ruleId argument appears only in the
        // log line. No widget refresh follows an impression update.
        CXXOperateHelper.updateImpression(id, 0/*ruleId*/, checkDay, recordRemark, picInfos, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack == null || result == null) {
                    return;
                }
                if (result.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(result.getMsg());
                        }
                    });
                }
            }


            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 移动自定义分类
     *
     * @param destClassifyId
     * @param srcClassifyId
     * @param isDelete
     * @param commCallBack
     */
    public static void batchMoveToClassifyid(long destClassifyId, long srcClassifyId, boolean isDelete, final CommonCallBack commCallBack) {
        Log.i(TAG, "deleteAllSchedule: destClassifyId = " + destClassifyId + "  srcClassifyId = " + srcClassifyId + "     isDelete = " + isDelete);
        // The helper reports plain success or failure without JSON, so no BaseResult is parsed.
        // The widget refresh is requested after the success post.
        CXXOperateHelper.batchMoveToClassifyid(destClassifyId, srcClassifyId, isDelete, new CommonCallBack() {
            @Override
            public void onSuccess() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commCallBack.onSuccess();
                    }
                });
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commCallBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 批量移动日程到对应时间
     *
     * @param scheduleEntityList
     * @param targetTime
     * @param callBack
     */
    public static void batchMoveSchedule(List<DateScheduleEntity> scheduleEntityList, long targetTime, final CommonCallBack callBack) {
        // An empty or null list fails immediately on the caller's thread.
        if (scheduleEntityList == null || scheduleEntityList.size() == 0) {
            callBack.onFail("无数据！");
            return;
        }
        // Removes every item whose type is not SCHEDULE from the caller's list in place. The index steps
        // back after each removal so the next item is not skipped. If nothing is left, an empty id
        // array is still sent.
        for (int i = 0; i < scheduleEntityList.size(); i++) {
            DateScheduleEntity item = scheduleEntityList.get(i);
            if (item.getType() != ScheduleEntity.SCHEDULE) {
                scheduleEntityList.remove(i);
                i--;
            }
        }
        // The ids are the surviving entries' fromId values parsed to long, in list order. The
        // helper moves them all to targetTime in one call.
        long[] ids = new long[scheduleEntityList.size()];
        for (int i = 0; i < scheduleEntityList.size(); i++) {
            ids[i] = StringUtils.parseLong(scheduleEntityList.get(i).getFromId());
        }
        CXXOperateHelper.batchMoveSchedule(ids, targetTime, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 批量完成日程
     *
     * @param list
     */
    public static void batchFinishSchedules(List<DateScheduleEntity> list, final CommonCallBack commonCallBack) {
        // The list goes to the helper as given, with no null or empty check and no filtering by
        // type.
        CXXOperateHelper.batchFinishSchedule(list, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (commonCallBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonCallBack.onSuccess();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonCallBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 更新实际完成时间
     *
     * @param entity
     * @param callBack
     */
    public static void updateScheduleCompleteTime(final DateScheduleEntity entity, final CommonCallBack callBack) {
        // The helper reads the completion time from the entity itself. On success the caller gets
        // only a signal, and the widget is refreshed.
        CXXOperateHelper.updateScheduleCompleteTime(entity, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取提醒的日程数据
     *
     * @param currentTime
     * @param callBack
     */
    public static void queryRemindSchedules(long currentTime, QueryPushEntityCallBack callBack) {
        // Defaults isSystem to false.
        queryRemindSchedules(currentTime, callBack, false);
    }

    public static void queryRemindSchedules(long currentTime, QueryPushEntityCallBack callBack, boolean isSystem) {
        // Asks the helper for push entries for currentTime, passing 50 as the second argument and
        // isSystem as the last.
        CXXOperateHelperWrapper.queryPushList(currentTime, 50, new QueryPushEntityCallBack() {
            @Override
            public void onSuccess(final ArrayList<PushEntity> entitys) {
                // When getThirdMobileShowRing returns false, the caller gets an empty list
                // whatever the helper returned, and no entries are enriched.
                if (!UserInfoPref.getInstance().getThirdMobileShowRing()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(new ArrayList<PushEntity>());
                        }
                    });
                    return;
                }
                // Otherwise the entries are enriched on the IO scheduler, and onCompleted delivers
                // the helper's original list on the main thread. Enrichment changes the entries in
                // place. The delivered list therefore holds enriched entries alongside any whose
                // type fullPushEntity filtered out, which arrive unchanged.
                ScheduleHelperUtils.fullPushEntity(entitys).subscribeOn(BaseApplication.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Subscriber<PushEntity>() {
                            @Override
                            public void onCompleted() {
                                callBack.onSuccess(entitys);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(PushEntity pushEntity) {

                            }
                        });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        }, isSystem);
    }


    //查询数据库获取对应的日程数据
    private static Observable<PushEntity> getLocalObservable(final PushEntity pushEntity) {
        return Observable.create(new Observable.OnSubscribe<PushEntity>() {
            @Override
            public void call(final Subscriber<? super PushEntity> subscriber) {
                if (PushEntity.SCHEDULE_CHILD.equals(pushEntity.getPushType())
                        || PushEntity.SCHEDULE_CHILD_END.equals(pushEntity.getPushType())) {
                    //子任务
                    queryScheduleById(pushEntity.getRecordId(), new QueryScheduleCallBack() {
                        @Override
                        public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                            if (entitys != null && entitys.size() > 0) {
                                ScheduleEntity entity = entitys.get(0);
                                if (entity.getSonlist() != null && entity.getSonlist().size() > 0) {
                                    for (ScheduleEntity child : entity.getSonlist()) {
                                        if (StringUtils.parseLong(child.getFromId()) == pushEntity.getTaskId()) {
                                            pushEntity.setParentTodoTime(entity.getTodotime());
                                            pushEntity.setTodoTime(pushEntity.getTodoTime());
                                            // The cast assumes the parent returned by the
                                            // numeric-id lookup is a DateScheduleEntity.
                                            pushEntity.setRuleId(((DateScheduleEntity) entity).getRuleId());
                                            pushEntity.setSchedule(child);
                                            pushEntity.setParentSchedule(entity);
                                        }
                                    }
                                }
                            }
                            // Emission happens inside the lookup callback, so the subscriber's
                            // onNext runs on the thread that queryScheduleById delivered on, which
                            // is the main thread.
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFail(String msg) {
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }
                    });
                } else if (PushEntity.TODO_CHILD.equals(pushEntity.getPushType())
                        || PushEntity.TODO_CHILD_END.equals(pushEntity.getPushType())) {
                    TodoHelperUtils.queryTodoById(pushEntity.getRecordId(), new OperateCallBack() {
                        @Override
                        public void onSuccess(final ScheduleEntity scheduleEntity) {
                            if (scheduleEntity != null && scheduleEntity.getSonlist() != null &&
                                    scheduleEntity.getSonlist().size() > 0) {
                                for (ScheduleEntity child : scheduleEntity.getSonlist()) {
                                    if (child != null && StringUtils.parseLong(child.getFromId()) == pushEntity.getTaskId()) {
                                        pushEntity.setParentTodoTime(scheduleEntity.getTodotime());
                                        pushEntity.setTodoTime(pushEntity.getTodoTime());
                                        pushEntity.setSchedule(child);
                                        pushEntity.setParentSchedule(scheduleEntity);
                                        pushEntity.setParentShorttitle(child.getShorttitle());
                                    }
                                }
                            }
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFail(String msg) {
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }
                    });
                } else if (PushEntity.SCHEDULE_ENDTIME.equalsIgnoreCase(pushEntity.getPushType())
                        || PushEntity.SCHEDULE.equals(pushEntity.getPushType())
                        || PushEntity.REPEAT.equals(pushEntity.getPushType())) {
                    queryScheduleById(String.valueOf(pushEntity.getRecordId()), pushEntity.getTodoTime(), new OperateCallBack() {
                        @Override
                        public void onSuccess(ScheduleEntity scheduleEntity) {
                            if (scheduleEntity != null) {
                                pushEntity.setSchedule(scheduleEntity);
                            }
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }

                        @Override
                        public void onFail(String msg) {
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }
                    });
                } else {
                    // Any other push type is emitted as it is, with nothing attached.
                    subscriber.onNext(pushEntity);
                    subscriber.onCompleted();
                }
            }
        });
    }

    //从网络同步数据
    private static Observable<PushEntity> getNetObservable(final PushEntity pushEntity) {
        return Observable.create(new Observable.OnSubscribe<PushEntity>() {
            @Override
            public void call(final Subscriber<? super PushEntity> subscriber) {
                if (PushEntity.SCHEDULE.equals(pushEntity.getPushType())
                        || PushEntity.REPEAT.equals(pushEntity.getPushType())
                        || PushEntity.SCHEDULE_CHILD.equals(pushEntity.getPushType())
                        || PushEntity.REPEAT_CHILD.equals(pushEntity.getPushType())) {
                    SyncHelperUtils.syncSchedule(new CommonBooleanCallBack() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }
                    });
                } else {
                    SyncHelperUtils.syncTodo(new CommonBooleanCallBack() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            subscriber.onNext(pushEntity);
                            subscriber.onCompleted();
                        }
                    });
                }
            }
        });
    }

    //丰满PushEntity 对象
    public static Observable<PushEntity> fullPushEntity(List<PushEntity> list) {
        // Keeps only the eight push types listed here and resolves them one at a time in list
        // order, since concatMap waits for each inner observable to finish. An item is emitted
        // only when its lookup attached a schedule. takeFirst passes the first emission whose
        // schedule is set and otherwise completes empty.
        return Observable.from(list)
                .filter(new Func1<PushEntity, Boolean>() {
                    @Override
                    public Boolean call(PushEntity pushEntity) {
                        return PushEntity.SCHEDULE.equals(pushEntity.getPushType()) ||
                                PushEntity.TODO_CHILD.equals(pushEntity.getPushType()) ||
                                PushEntity.REPEAT.equals(pushEntity.getPushType()) ||
                                PushEntity.SCHEDULE_CHILD.equals(pushEntity.getPushType()) ||
                                PushEntity.SCHEDULE_ENDTIME.equals(pushEntity.getPushType()) ||
                                PushEntity.SCHEDULE_CHILD_END.equals(pushEntity.getPushType()) ||
                                PushEntity.TODO_CHILD_END.equals(pushEntity.getPushType()) ||
                                PushEntity.REPEAT_CHILD.equals(pushEntity.getPushType());
                    }
                }).concatMap(new Func1<PushEntity, Observable<PushEntity>>() {
                    @Override
                    public Observable<PushEntity> call(PushEntity pushEntity) {
                        return Observable.concat(getLocalObservable(pushEntity),
                                getLocalObservable(pushEntity)).takeFirst(new Func1<PushEntity, Boolean>() {
                            @Override
                            public Boolean call(PushEntity scheduleEntity) {
                                return scheduleEntity.getScheduleEntity() != null;
                            }
                        });
                    }
                });
    }

    /**
     * 子任务 更新
     *
     * @param pushEntity
     * @param commonCallBack
     */
    public static void pushChildUpdate(final PushEntity pushEntity, final CommonCallBack commonCallBack) {
        // A null entry returns without calling back.
        if (pushEntity == null) {
            return;
        }
        OperateCallBack operateCallBack = new OperateCallBack() {
            @Override
            public void onSuccess(ScheduleEntity entity) {
                if (entity != null && entity.getSonlist() != null && entity.getSonlist().size() > 0) {
                    for (ScheduleEntity sonEntity : entity.getSonlist()) {
                        if (sonEntity.getFromId().equalsIgnoreCase(String.valueOf(pushEntity.getTaskId()))) {
                            sonEntity.setTodotime(pushEntity.getTodoTime());
                        }
                    }
                    entity.getOperate().updateSchedule(new OperateCallBack() {
                        @Override
                        public void onSuccess(ScheduleEntity entity) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (commonCallBack != null) {
                                        commonCallBack.onSuccess();
                                    }
                                }
                            });
                        }


                        @Override
                        public void onFail(String msg) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (commonCallBack != null) {
                                        commonCallBack.onFail(msg);
                                    }
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (commonCallBack != null) {
                            commonCallBack.onFail(msg);
                        }
                    }
                });
            }
        };

        if (PushEntity.SCHEDULE_CHILD.equalsIgnoreCase(pushEntity.getPushType())) {
            queryScheduleById(String.valueOf(pushEntity.getRecordId()), pushEntity.getParentTodoTime(), operateCallBack);
        } else if (PushEntity.TODO_CHILD.equalsIgnoreCase(pushEntity.getPushType())) {
            TodoHelperUtils.queryTodoById(pushEntity.getRecordId(), operateCallBack);
        }
    }

    /**
     * 久后提醒
     *
     * @param pushEntity
     * @param delayTime
     * @param commCallBack
     */
    public static void laterPushTime(PushEntity pushEntity, long delayTime, final CommonCallBack commCallBack) {
        // Asks the helper to push the reminder back by delayTime. On success, after onSuccess, a
        // reminder-refresh event is posted on EventBus; no widget refresh is requested. A reply
        // that does not parse, or a null callback, yields no callback.
        CXXOperateHelper.laterPushTime(pushEntity, delayTime, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String resultJson) {
                final BaseResult result = getBaseResult(resultJson);
                if (result == null || commCallBack == null) {
                    return;
                }
                if (result.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commCallBack.onSuccess();
                            EventBus.getDefault().post("event_key_refresh_remide");
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            commCallBack.onFail(result.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (commCallBack != null) {
                            commCallBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }


    /**
     * 查询回收站日程
     *
     * @param callBack
     */
    public static void queryInTrashSchedule(final QueryScheduleCallBack callBack) {
        // The trash query's list is delivered unchanged through the main thread.
        CXXOperateHelper.queryInTrashSchedule(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 批量从回收站中恢复日程
     *
     * @param dateScheduleEntities
     * @param commonCallBack
     */
    public static void batchRecoverSchedules(List<DateScheduleEntity> dateScheduleEntities, final CommonCallBack commonCallBack) {
        if (dateScheduleEntities == null || dateScheduleEntities.size() == 0) {
            if (commonCallBack != null) {
                commonCallBack.onSuccess();
            }
            return;
        }
        long[] ids = new long[dateScheduleEntities.size()];
        for (int i = 0; i < dateScheduleEntities.size(); i++) {
            DateScheduleEntity entity = dateScheduleEntities.get(i);
            ids[i] = entity.getSid();
        }
        CXXOperateHelper.batchStatusWithSchedules(ids, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (commonCallBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonCallBack.onSuccess();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonCallBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 批量删除回收站日程
     *
     * @param dateScheduleEntities
     * @param commonCallBack
     */
    public static void batchDeleteInTrashSchedules(List<DateScheduleEntity> dateScheduleEntities, final CommonCallBack commonCallBack) {
        if (dateScheduleEntities == null || dateScheduleEntities.size() == 0) {
            if (commonCallBack != null) {
                commonCallBack.onSuccess();
            }
            return;
        }
        long[] ids = new long[dateScheduleEntities.size()];
        for (int i = 0; i < dateScheduleEntities.size(); i++) {
            DateScheduleEntity entity = dateScheduleEntities.get(i);
            ids[i] = entity.getSid();
        }
        CXXOperateHelper.batchDeleteWithSchedules(ids, new OperateJsonCallBack() {
            @Override
            public void onSuccess(final String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (commonCallBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonCallBack.onSuccess();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                commonCallBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 应用完成或者取消完成
     *
     * @param schedulerId
     * @param tododTime
     * @param specialtype
     * @param weatherstate
     * @param callBack
     */
    public static void checkApplet(long schedulerId, long tododTime, String specialtype, final int weatherstate, final CommonCallBack callBack) {
        // The widget refresh is requested only on success, inside the posted Runnable. A reply
        // that does not parse yields no callback at all.
        CXXOperateHelper.checkApplet(schedulerId, tododTime, specialtype, weatherstate, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (result == null) {
                    return;
                }
                if (result.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                            updateAppwidget();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onFail(result.getMsg());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 应用完成或者取消完成
     *
     * @param entity
     * @param weatherstate
     * @param callBack
     */
    public static void checkApplet(final AppletEntity entity, final int weatherstate, final OperateCallBack callBack) {
        // A null entity fails at once on the caller's thread.
        if (entity == null) {
            if (callBack != null) {
                callBack.onFail("数据异常!");
            }
            return;
        }
        CXXOperateHelper.checkApplet(entity.getRecordId(), entity.getTodotime(), entity.getSpecialtype(), weatherstate, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (result == null) {
                    return;
                }
                if (result.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The entity and every child take weatherstate as given, unlike
                            // checkSchedule, which toggles the state. The updated entity is handed
                            // back to the caller.
                            entity.setFinishstate(weatherstate);
                            if (entity.getSonlist() != null && entity.getSonlist().size() > 0) {
                                for (ScheduleEntity scheduleEntity : entity.getSonlist()) {
                                    scheduleEntity.setFinishstate(weatherstate);
                                }
                            }
                            if (callBack != null) {
                                callBack.onSuccess(entity);
                            }
                            updateAppwidget();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onFail(result.getMsg());
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 查询分类id是否存在
     *
     * @param classifyId
     * @param callBack
     */
    public static void isExistsClassifyId(long classifyId, final CommonBooleanCallBack callBack) {
        // The helper's boolean answer is posted only when a callback was supplied.
        CXXOperateHelper.isExistsClassifyId(classifyId, new CommonBooleanCallBack() {
                    @Override
                    public void callBack(final boolean isSuccess) {
                        if (callBack != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.callBack(isSuccess);
                                }
                            });
                        }
                    }
                }
        );
    }


    /**
     * 日程、待办、周期拖动排序
     *
     * @param m_id
     * @param t_types
     * @param snapId
     * @param s_type
     */
    public static void dragSort(long m_id, int t_types, long snapId, int s_type) {
        // Fire and forget: the helper receives the four values directly, with no callback and no
        // widget refresh.
        CXXOperateHelper.dragSort(m_id, t_types, snapId, s_type);
    }

    /**
     * 获取分类导航下列表
     *
     * @param classify
     * @param classifyId
     * @param callBack
     */
    public static void getRecordList(RecordFilterType classify, String classifyId, final QueryScheduleCallBack callBack) {
        // Passes 0 as the filter time, unlike getRecordListWithFilterDate. Type prefixes are
        // stripped from each record remark on the main thread before delivery.
        CXXOperateHelper.queryRecordList(classify.getValue(), classifyId, 0, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        resetRecordRemark(entitys);
                        if (callBack != null) {
                            callBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 替换开头字符串
     *
     * @param origin
     * @param replaceStrArray
     * @return
     */
    private static String replaceStart(String origin, String... replaceStrArray) {
        // Prefixes are tried in the order given, each at most once, against the string as already
        // shortened. Listing a colon form before its bare form means an origin starting with the
        // colon form loses the whole prefix, not just the bare word with the colon left behind. A
        // null origin would throw at startsWith.
        for (String s : replaceStrArray) {
            if (origin.startsWith(s)) {
                origin = origin.substring(s.length());
            }
        }
        return origin;
    }

    /**
     * Rewrites each entity's remark in place; the list itself is neither reordered nor shortened.
     */
    private static void resetRecordRemark(ArrayList<ScheduleEntity> entitys) {
        int sizes = entitys.size();
        for (int i = 0; i < sizes; i++) {
            ScheduleEntity entity = entitys.get(i);
            String recordRemark = entity.getRecordRemark();
            // A remark beginning with 清单： keeps only the text after the colon, and one beginning
            // with a bare 重复 loses just that word.
            entity.setRecordRemark(replaceStart(recordRemark, "日程：", "日程", "清单：", "清单", "重复：", "重复"));
        }
    }

    /**
     * 获取历史记录列表
     *
     * @param type
     * @param callBack
     */
    public static void getHistoryRecordList(int type, final QueryScheduleCallBack callBack) {
        // The numeric type is sent as a decimal string, with filter time 0. Unlike getRecordList,
        // the remark prefixes are stripped on the helper's callback thread before the post.
        CXXOperateHelperWrapper.queryHistoryRecordList(type + "", 0, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                resetRecordRemark(entitys);
                handler.post(() -> {
                    if (callBack != null) {
                        callBack.onSuccess(entitys);
                    }
                });

            }

            @Override
            public void onFail(String msg) {
                handler.post(() -> {
                    if (callBack != null) {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }


    /**
     * 获取分类导航下列表 并添加时间过滤
     *
     * @param classify
     * @param classifyId
     * @param finStatus
     * @param callBack
     */
    public static void getRecordListWithFilterDate(final RecordFilterType classify, final String classifyId, RecordExtraType finStatus, final QueryScheduleCallBack callBack) {
        // A null status means ALL, so no finish-state filtering happens.
        final RecordExtraType finishStatus = finStatus == null ? RecordExtraType.ALL : finStatus;
        // The filter time is the start of tomorrow when the quadrant filter preference is
        // tomorrow, ignoring case, and the start of today otherwise. It is formatted as
        // yyyyMMddHHmmss and parsed to a long, so it always ends in 000000.
        long filterTime = "tomorrow".equalsIgnoreCase(UserInfoPref.getInstance().getQuadrantFilter()) ?
                StringUtils.parseLong(DateTime.now().withTimeAtStartOfDay().plusDays(1).toString("yyyyMMddHHmmss")) :
                StringUtils.parseLong(DateTime.now().withTimeAtStartOfDay().toString("yyyyMMddHHmmss"));
        TraceTimeUtil.startTime("queryRecordList");
        CXXOperateHelper.queryRecordList(classify.getValue(), classifyId, filterTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                TraceTimeUtil.stopTime("queryRecordList", "type:" + classify.name() + ",value:" + classifyId, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            // ALL hands the list over untouched, including any null entries.
                            if (finishStatus == RecordExtraType.ALL) {
                                callBack.onSuccess(entitys);
                            } else {
                                if (entitys != null && entitys.size() > 0) {
                                    for (int i = 0; i < entitys.size(); i++) {
                                        ScheduleEntity entitie = entitys.get(i);
                                        if (entitie == null) {
                                            continue;
                                        }
                                        // Only an UNFINISH request prunes anything: entries whose
                                        // state differs and equals 1 or 2 are removed in place,
                                        // stepping the index back. So asking for UNFINISH keeps
                                        // every entry whose state is neither 1 nor 2. Any other
                                        // requested status returns the list unchanged, and null
                                        // entries are skipped and kept.
                                        if (entitie.getFinishstate() != finishStatus.getValue()) {
                                            if (RecordExtraType.UNFINISH.getValue() == finishStatus.getValue()) {
                                                if (2 == entitie.getFinishstate() || 1 == entitie.getFinishstate()) {
                                                    entitys.remove(i);
                                                    i--;
                                                }
                                            }
                                        }
                                    }
                                    callBack.onSuccess(entitys);
                                } else {
                                    // A null or empty result becomes a new empty list, so the
                                    // callback never receives null when a status filter is set.
                                    callBack.onSuccess(new ArrayList<ScheduleEntity>());
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }


    /**
     * 获取分类导航下列表
     *
     * @param classify
     * @param callBack
     */
    public static void getRecordList(RecordFilterType classify, String classifyId, final RecordExtraType finishStatus, final QueryScheduleCallBack callBack) {
        // Wraps the three-argument getRecordList, so its prefix stripping and main-thread delivery
        // apply. A status other than ALL keeps only entries whose finish state equals it exactly
        // and removes the rest in place. This is stricter than getRecordListWithFilterDate, which
        // prunes only for UNFINISH.
        getRecordList(classify, classifyId, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                if (callBack == null) {
                    return;
                }
                if (finishStatus == RecordExtraType.ALL) {
                    callBack.onSuccess(entitys);
                } else {
                    if (entitys != null && entitys.size() > 0) {
                        for (int i = 0; i < entitys.size(); i++) {
                            ScheduleEntity entitie = entitys.get(i);
                            if (entitie.getFinishstate() != finishStatus.getValue()) {
                                entitys.remove(i);
                                i--;
                            }
                        }
                        callBack.onSuccess(entitys);
                    } else {
                        callBack.onSuccess(new ArrayList<ScheduleEntity>());
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                if (callBack != null) {
                    callBack.onFail(msg);
                }
            }
        });
    }


    /**
     * 获取倒计时排序的列表
     *
     * @param callBack
     * @param countDayType
     */
    public static void getCountDownList(final QueryScheduleCallBack callBack, String... countDayType) {
        // Copies the varargs into a mutable list, because Arrays.asList alone would reject the add
        // below. Calling with no arguments gives an empty list.
        List<String> types = null;
        if (countDayType != null && countDayType.length > 0) {
            types = new ArrayList<>(Arrays.asList(countDayType));
        } else {
            types = new ArrayList<>();
        }
        //类型8和9一起查询
        if (types.contains("9") && !types.contains("8")) {
            // When only one of 8 and 9 is present, the other is appended. ("9") becomes [9, 8],
            // and ("1", "8") becomes [1, 8, 9]. A list holding both or neither is left unchanged.
            types.add("8");
        } else if (!types.contains("9") && types.contains("8")) {
            types.add("9");
        }
        // Each type string is parsed with StringUtils.parseInt into the int array the helper
        // expects, in list order.
        int[] counts = new int[types.size()];
        for (int i = 0; i < types.size(); i++) {
            counts[i] = StringUtils.parseInt(types.get(i));
        }
        CXXOperateHelper.queryCountDownList(counts, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取已删除的任务
     */
    public static void getInTrashRecord(final QueryScheduleCallBack callBack) {
        // Reads the trash list through the record-list query with classify id "0", so the remark
        // prefixes are stripped here too.
        getRecordList(RecordFilterType.INTRASH, "0", callBack);
    }

    /**
     * 批量恢复记录
     *
     * @param entitys
     */
    public static void batchRecoverRecord(List<ScheduleEntity> entitys, final CommonCallBack commonCallBack) {
        if (entitys == null || entitys.size() == 0) return;
        final List<DateScheduleEntity> list = new ArrayList<>();
        final List<TodoEntity> todoEntityList = new ArrayList<>();
        for (ScheduleEntity entity : entitys) {
            if (entity instanceof DateScheduleEntity) {
                list.add((DateScheduleEntity) entity);
            } else if (entity instanceof TodoEntity) {
                todoEntityList.add((TodoEntity) entity);
            }
        }
        batchRecoverSchedules(list, new CommonCallBack() {
            @Override
            public void onSuccess() {
                TodoHelperUtils.batchRecoverTodos(todoEntityList, new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        if (commonCallBack != null) {
                            commonCallBack.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (commonCallBack != null) {
                            commonCallBack.onFail(msg);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                if (commonCallBack != null) {
                    commonCallBack.onFail(msg);
                }
            }
        });

    }

    /**
     * 批量删除回收站记录
     *
     * @param entitys
     */
    public static void batchDeleteInTrashRecord(List<ScheduleEntity> entitys, final CommonCallBack commonCallBack) {
        if (entitys == null || entitys.size() == 0) return;
        final List<DateScheduleEntity> list = new ArrayList<>();
        final List<TodoEntity> todoEntityList = new ArrayList<>();
        for (ScheduleEntity entity : entitys) {
            if (entity instanceof DateScheduleEntity) {
                list.add((DateScheduleEntity) entity);
            } else if (entity instanceof TodoEntity) {
                todoEntityList.add((TodoEntity) entity);
            }
        }
        batchDeleteInTrashSchedules(list, new CommonCallBack() {
            @Override
            public void onSuccess() {
                TodoHelperUtils.batchDeleteWithTodos(todoEntityList, new CommonCallBack() {
                    @Override
                    public void onSuccess() {
                        if (commonCallBack != null) {
                            commonCallBack.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        if (commonCallBack != null) {
                            commonCallBack.onFail(msg);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                if (commonCallBack != null) {
                    commonCallBack.onFail(msg);
                }
            }
        });
    }

    /**
     * 批量删除清单记录
     */
    public static void batchDeleteRecord(List<ScheduleEntity> entitys, final CommonCallBack commonCallBack) {
        if (entitys == null || entitys.size() == 0) return;
        final List<ScheduleEntity> list = new ArrayList<>();
        final List<TodoEntity> todoEntities = new ArrayList<>();
        for (ScheduleEntity entity : entitys) {
            if (entity == null) continue;
            if (entity instanceof TodoEntity) {
                todoEntities.add((TodoEntity) entity);
            } else {
                list.add(entity);
            }
        }
        if (list.size() <= 0) {
            TodoHelperUtils.deleteTodo(todoEntities, new CommonCallBack() {
                @Override
                public void onSuccess() {
                    if (commonCallBack != null) {
                        commonCallBack.onSuccess();
                    }
                }

                @Override
                public void onFail(String msg) {
                    if (commonCallBack != null) {
                        commonCallBack.onFail(msg);
                    }
                }
            });
            return;
        }
        // Each schedule becomes its own DeleteEntity with null time and rule lists, addressing the
        // whole record by fromId. Two occurrences of one record therefore give two entries with
        // the same id.
        List<DeleteEntity> deleteEntities = new ArrayList<>();
        for (ScheduleEntity entity : list) {
            deleteEntities.add(new DeleteEntity(StringUtils.parseLong(entity.getFromId()), null, null));
        }
        // Calls CXXOperateHelper directly rather than the wrapper that the other delete methods
        // use.
        CXXOperateHelper.deleteSchedules(deleteEntities, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult result = getBaseResult(entityJson);
                if (result == null) {
                    return;
                }
                if (!result.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (commonCallBack != null) {
                                commonCallBack.onFail(result.getMsg());
                            }
                        }
                    });
                    return;
                }
                updateAppwidget();
                if (todoEntities.size() > 0) {
                    TodoHelperUtils.deleteTodo(todoEntities, new CommonCallBack() {
                        @Override
                        public void onSuccess() {
                            if (commonCallBack != null) {
                                commonCallBack.onSuccess();
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            if (commonCallBack != null) {
                                commonCallBack.onFail(msg);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commonCallBack.onSuccess();
                        }
                    });

                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });

            }
        });
    }


    /**
     * 查询健康作息
     *
     * @param callBack
     */
    private static void queryHealthWorkRest(final long startDate, final long endDate, final long keyLong, final QueryScheduleCallBack callBack) {
        // A null callback makes this a no-op. A null list is reported through onFail directly on
        // the helper's callback thread. A real list, or a helper failure, is posted to the main
        // thread.
        if (callBack == null) return;
        CXXOperateHelper.queryHealthWorkRest(startDate, endDate, keyLong, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                if (entitys == null) {
                    callBack.onFail("查询出错！");
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(entitys);
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });

    }


    /**
     * Passes 0 for both range bounds and the current time in DateUtils' numeric form as the key.
     */
    public static void queryHealthToday(final OperateCallBack callBack) {
        if (callBack == null) return;
        long startDate = 0;
        long queryEndTime = 0;
        long keyLong = DateUtils.transformDate2YYYYMMddHHmm(DateTime.now());

        queryHealthWorkRest(startDate, queryEndTime, keyLong, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                // The list is non-null here because queryHealthWorkRest sends a null list to
                // onFail. The first entry is delivered, or null for an empty list.
                if (entitys.size() > 0) {
                    callBack.onSuccess(entitys.get(0));
                } else {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    public static void querySchoolWithWeek(final long todotime, long status, final QueryScheduleCallBack detailCallBack) {
        // As in queryHealthWorkRest, a null list fails on the helper's callback thread, and other
        // outcomes are posted.
        CXXOperateHelper.querySchoolWithWeek(todotime, status, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                if (entitys == null) {
                    detailCallBack.onFail("查询出错！");
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            detailCallBack.onSuccess(entitys);
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        detailCallBack.onFail(msg);
                    }
                });
            }
        });
    }


    public static void addCourses(final List<SchoolCourseEntity> list, int gradeNo, int initGrade, long startYear, final CommonCallBack callBack) {
        // A null list returns without calling back. A reply that does not parse stops before both
        // the callback and the widget refresh. Any parsed result, success or failure, requests a
        // refresh.
        if (list == null) return;
        CXXOperateHelper.addCourses(list, gradeNo, initGrade, startYear, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
                updateAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void isConfilcWithCourses(List<SchoolCourseEntity> list, int gradeNo, int initGrade, final CommonStringCallBack callBack) {
        // A null list returns without calling back. The conflict string from the helper is posted
        // as it is.
        if (list == null) return;
        CXXOperateHelper.isConfilcWithCourses(list, gradeNo, initGrade, new CommonStringCallBack() {
            @Override
            public void callBack(final String conflicStr) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(conflicStr);
                    }
                });
            }
        });
    }


    public static void deleteSchoolWithId(final long id, final int dispatchedStatus, final CommonCallBack callBack) {
        // Reports plain success or failure; no widget refresh follows this delete.
        CXXOperateHelper.deleteSchoolWithId(id, dispatchedStatus, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }


    public static void updateCourseWithInfo(int courseName, boolean flag, final List<SchoolCourseEntity> entitys, final CommonCallBack commonCallBack) {
        // Forwards courseName, flag and the course list unchanged. A reply that does not parse
        // yields no callback.
        CXXOperateHelper.updateCourseWithInfo(courseName, flag, entitys, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commonCallBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commonCallBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }


            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void updateCourseRemark(long courseId, int dispatchedStatus, long todoTime, String recordRemark, String imags, final CommonCallBack callBack) {
        CXXOperateHelper.updateCourseRemark(courseId, dispatchedStatus, recordRemark, imags, todoTime, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void asyncGetCurrentSchoolConfig(final SchoolTimeConfigCallBack callBack) {
        // The config list is posted to the caller unchanged.
        CXXOperateHelper.asyncGetCurrentSchoolConfig(new SchoolTimeConfigCallBack() {
            @Override
            public void onSuccess(final ArrayList<SchoolTimeTableConfigEntity> entity) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(entity);
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void updateEducationNo(int typeNo, int maxGrade, final CommonCallBack callBack) {
        // A parsed reply becomes onSuccess, or onFail with its message. An unparsable reply yields
        // no callback, and no widget refresh follows.
        CXXOperateHelper.updateEducationNo(typeNo, maxGrade, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void updateSchoolConfigWithGradeNo(int gradeNo, int maxGrade, final CommonCallBack callBack) {
        // Same reply handling as updateEducationNo: a parsed result maps to onSuccess or onFail,
        // and an unparsable one produces no callback.
        CXXOperateHelper.updateSchoolConfigWithGradeNo(gradeNo, maxGrade, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void asyncGetSchoolRemindConfig(final SchoolRemindCallBack callBack) {
        CXXOperateHelper.asyncGetSchoolRemindConfig(new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                // An empty reply and a helper failure both deliver null, so callers cannot tell a
                // missing config from an error. Non-empty JSON is parsed with Gson on the helper's
                // callback thread, and only the result is posted.
                if (TextUtils.isEmpty(entityJson)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.callBack(null);
                        }
                    });
                    return;
                }
                Type type = new TypeToken<SchoolRemindEntity>() {
                }.getType();
                final SchoolRemindEntity schoolRemindEntity = GsonUtils.getInstance().fromJson(entityJson, type);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(schoolRemindEntity);
                    }
                });

            }

            @Override
            public void onFail(String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(null);
                    }
                });
            }
        });
    }

    public static void updateSchoolRemindConfig(SchoolRemindEntity entity, final CommonCallBack callBack) {
        // A parsed reply maps to onSuccess, or onFail with its message. An unparsable one produces
        // no callback.
        CXXOperateHelper.updateSchoolRemindConfig(entity, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void updateLessionTime(int lessionNo, int startTime, int endTime, long termid, String lessiontype, final OperateJsonCallBack commonCallBack) {
        CXXOperateHelper.updateLessionTime(lessionNo, startTime, endTime, termid, lessiontype, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                // Both parsed outcomes go to onSuccess: an empty string on success and the
                // result's message on failure. Callers treat a non-empty string as the error, and
                // onFail is used only when the helper itself fails.
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            commonCallBack.onSuccess("");
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commonCallBack.onSuccess(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void updateCurrentWeek(int timetableConfigId, final CommonCallBack commonCallBack) {
        // Forwards the config id. A parsed reply maps to onSuccess or onFail, and an unparsable
        // one yields no callback.
        CXXOperateHelper.updateCurrentWeek(timetableConfigId, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commonCallBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            commonCallBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        commonCallBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void addTermWithEducationNo(int educationTypeNo, int currentTermNo, final CommonCallBack callBack) {
        // Forwards both numbers unchanged, with the same reply handling as the other school-config
        // updates and no widget refresh.
        CXXOperateHelper.addTermWithEducationNo(educationTypeNo, currentTermNo, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                final BaseResult baseResult = getBaseResult(entityJson);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(baseResult.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void updateCourseCheck(final AppletEntity appletEntity, final int weaterstate, final OperateCallBack callBack) {
        // The week comes from the entity's extendData JSON, which must hold an integer week. Empty
        // data, unparsable JSON or a week of 0 fails at once on the caller's thread. For example,
        // {"week":3} sends week 3 with the record id.
        String str = appletEntity.getExtendData();
        if (!TextUtils.isEmpty(str)) {
            JSONObject jsonobject = null;
            int week = 0;
            try {
                jsonobject = new JSONObject(str);
                week = jsonobject.getInt("week");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (week == 0) {
                callBack.onFail("数据错误！");
                return;
            }
            CXXOperateHelper.updateCourseCheck(appletEntity.getRecordId(), week, weaterstate, new OperateJsonCallBack() {
                @Override
                public void onSuccess(String entityJson) {
                    final BaseResult baseResult = getBaseResult(entityJson);
                    if (baseResult == null) {
                        return;
                    }
                    if (baseResult.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // On success only the entity's own finish state is set; unlike
                                // checkApplet, its children are left as they were.
                                appletEntity.setFinishstate(weaterstate);
                                callBack.onSuccess(appletEntity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(baseResult.getMsg());
                            }
                        });
                    }
                    updateAppwidget();
                }

                @Override
                public void onFail(final String msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(msg);
                        }
                    });
                }
            });
        } else {
            callBack.onFail("数据错误！");
        }
    }

    public static void querySchoolWithId(long schedulerId, int weekNo, long todoTime, final OperateCallBack callBack) {
        // A null list fails on the helper's callback thread. Otherwise the first entry, or null
        // for an empty list, is posted.
        CXXOperateHelper.querySchoolWithId(schedulerId, weekNo, todoTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                if (entitys == null) {
                    callBack.onFail("查询出错！");
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (entitys.size() > 0) {
                                callBack.onSuccess(entitys.get(0));
                            } else {
                                callBack.onSuccess(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    public static void querySchoolWithId(final AppletEntity appletEntity, final OperateCallBack callBack) {
        String str = appletEntity.getExtendData();
        if (TextUtils.isEmpty(str)) {
            callBack.onFail("数据错误！");
            return;
        }
        int week = 0;
        try {
            JSONObject jsonobject = new JSONObject(str);
            week = jsonobject.getInt("week");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (week == 0) {
            callBack.onFail("数据错误！");
            return;
        }
        CXXOperateHelper.querySchoolWithId(appletEntity.getRecordId(), week, 0, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                if (entitys == null) {
                    callBack.onFail("查询出错！");
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (entitys.size() > 0) {
                                callBack.onSuccess(entitys.get(0));
                            } else {
                                callBack.onSuccess(null);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(msg);
                    }
                });
            }
        });
    }

    /**
     * 获取节假日
     */
    public static void queryFestival(final QueryScheduleCallBack callBack) {
        // The festival list is delivered as the helper returns it. The show-festival preference
        // used by filterFestival does not apply here.
        CXXOperateHelperWrapper.queryFestival(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询全部周期列表
     *
     * @param startTime
     * @param endTime
     * @param repeatListCallBack
     */
    public static void queryRepeatList(long startTime, long endTime, final RepeatListCallBack repeatListCallBack) {
        CXXOperateHelperWrapper.queryRepeatList(startTime, endTime, new RepeatListCallBack() {
            @Override
            public void onSuccess(final ArrayList<RepeatEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Repeats whose getAllCount is 0 are removed in place on the main thread
                        // before delivery. The index steps back after each removal so the next
                        // entry is still checked.
                        for (int i = 0; i < entitys.size(); i++) {
                            if (entitys.get(i).getAllCount() == 0l) {
                                entitys.remove(i);
                                i--;
                            }
                        }
                        if (repeatListCallBack != null) {
                            repeatListCallBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (repeatListCallBack != null) {
                            repeatListCallBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询未完成日程
     *
     * @param startDate
     * @param detailCallBack
     */
    public static void queryUnFinishSchedules(final int startDate, final QueryScheduleCallBack detailCallBack) {
        // Pass-through for unfinished schedules from an int start date; the list is posted
        // unchanged.
        CXXOperateHelper.queryUnFinishSchedules(startDate, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (detailCallBack != null) {
                            detailCallBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (detailCallBack != null) {
                            detailCallBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }


    /**
     * 解析返回结果
     *
     * @param entityJson
     */
    private static BaseResult getBaseResult(String entityJson) {
        // Parses with the raw BaseResult type, so only fields such as the success flag, the code
        // and the message are read from it here. Callers in this class check for a null result
        // before using it.
        Type type = new TypeToken<BaseResult>() {
        }.getType();
        BaseResult result = GsonUtils.getInstance().fromJson(entityJson, type);
        return result;
    }


    private static void dealScheduleSuccess(String entityJson, final OperateCallBack callBack) {
        final BaseResult result = getBaseResult(entityJson);
        if (result == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    if (result.isSuccessful() && result.isResultNoEmpty()) {
                        ScheduleEntity entity = (ScheduleEntity) result.getData();
                        callBack.onSuccess(entity);
                    } else {
                        callBack.onFail(result.getMsg());
                    }
                }
            }
        });
    }


    public static void queryWorkRest(QueryScheduleCallBack callBack) {
        // A non-empty cache is answered at once, on the caller's thread, with a copy. Otherwise
        // the list is loaded, the cache is replaced under its monitor as in the month query, and a
        // copy is posted. Copying keeps a caller that edits its list from changing the shared
        // cache.
        if (workResetList != null && workResetList.size() > 0) {
            ArrayList<ScheduleEntity> reStEntityList = new ArrayList<>();
            reStEntityList.addAll(workResetList);
            callBack.onSuccess(reStEntityList);
        } else {
            CXXOperateHelperWrapper.queryWorkRest(new QueryScheduleCallBack() {
                @Override
                public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                    synchronized (workResetList) {
                        workResetList.clear();
                        workResetList.addAll(entitys);
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                // The copy is made inside the Runnable, so it reflects the cache
                                // at delivery time.
                                ArrayList<ScheduleEntity> reStEntityList = new ArrayList<>();
                                reStEntityList.addAll(workResetList);
                                callBack.onSuccess(reStEntityList);
                            }
                        }
                    });
                }

                @Override
                public void onFail(final String msg) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onFail(msg);
                            }
                        }
                    });

                }
            });
        }
    }

    private static DeleteEntity scheduleEntity2DeleteEntity(ScheduleEntity entitys) {
        DateScheduleEntity entity = (DateScheduleEntity) entitys;
        long deleteId = StringUtils.parseLong(entity.getFromId());
        List<Long> todoTimes = new ArrayList<>();
        List<Long> ruleIds = new ArrayList<>();
        if (entity.getType() == ScheduleEntity.REPEAT && entity.getRepeatList() != null) {
            for (ScheduleEntity repeatEntity : entity.getRepeatList()) {
                if (repeatEntity instanceof DateScheduleEntity) {
                    todoTimes.add(repeatEntity.getTodotime());
                    ruleIds.add(((DateScheduleEntity) repeatEntity).getRuleId());
                }
            }
        }
        todoTimes.add(entity.getTodotime());
        ruleIds.add(entity.getRuleId());
        return new DeleteEntity(deleteId, todoTimes, ruleIds);
    }

    private static List<DeleteEntity> mergeSchedules2DeleteEntity(List<ScheduleEntity> entitys) {
        // Groups entries by fromId parsed to long. LongSparseArray keeps its keys sorted, so the
        // output comes out in ascending id order, not input order. For example, A at t1, B at t2
        // and A at t3 give A with times t1 and t3 and B with t2, with rule ids matching by
        // position.
        LongSparseArray<List<ScheduleEntity>> list = new LongSparseArray<>();
        for (ScheduleEntity entity : entitys) {
            long formId = StringUtils.parseLong(entity.getFromId());
            if (list.get(formId) == null) {
                List<ScheduleEntity> scheduleEntities = new ArrayList<>();
                scheduleEntities.add(entity);
                list.put(formId, scheduleEntities);
            } else {
                list.get(formId).add(entity);
            }
        }
        List<DeleteEntity> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DeleteEntity deleteEntity = new DeleteEntity();
            List<Long> todoTimes = new ArrayList<>();
            List<Long> ruleIds = new ArrayList<>();
            List<ScheduleEntity> scheduleEntityList = list.get(list.keyAt(i));
            deleteEntity.setDeleteId(list.keyAt(i));
            for (ScheduleEntity scheduleEntity : scheduleEntityList) {
                // Only DateScheduleEntity members add a time and a rule id. A group with none
                // still produces a DeleteEntity with empty lists.
                if (scheduleEntity instanceof DateScheduleEntity) {
                    DateScheduleEntity mScheduleEntity = (DateScheduleEntity) scheduleEntity;
                    ruleIds.add(mScheduleEntity.getRuleId());
                    todoTimes.add(mScheduleEntity.getTodotime());
                }
            }
            deleteEntity.setRuleIds(ruleIds);
            deleteEntity.setTodoTimes(todoTimes);
            entities.add(deleteEntity);
        }
        return entities;
    }

    public static void updateAppwidget() {
        // Posts its work, so it can be called from any thread. It runs after Runnables already
        // posted, so success callbacks posted earlier reach the caller first. It fires the
        // home-refresh and reminder-refresh events, and refreshes the widget service only when
        // ARouter finds one.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                EventBus.getDefault().post("event_key_refresh_remide");
                AppwidgetRefreshImpl appWidget = (AppwidgetRefreshImpl) ARouter.getInstance().
                        build("/appwidget/schedule").navigation();
                if (appWidget != null) {
                    appWidget.refresh();
                }
            }
        });
    }

    /**
     * 过滤闹钟时间外
     *
     * @param list
     * @return
     */
    private static ArrayList<ScheduleEntity> filterClock(ArrayList<ScheduleEntity> list) {
        // Null or empty input returns a new empty list. X and Y are the sleep and wake-up day
        // counts from the preferences, and each sets a window that starts today.
        if (list == null || list.size() == 0) return new ArrayList<>();
        int X = UserInfoPref.getInstance().getClockViewDaySleep();
        int Y = UserInfoPref.getInstance().getClockViewDayWakeUp();
        DateTime now = DateTime.now();
        DateTime nowX = now.plusDays(X - 1);
        DateTime nowY = now.plusDays(Y - 1);

        // Builds a 14-digit yyyyMMddHHmmss number for midnight: month 3 and day 5 contribute 0305,
        // followed by 000000. Each window end takes the day X-1 or Y-1 days ahead and adds 235959,
        // so a count of 1 ends today and a count of 2 ends tomorrow.
        long startTime = now.getYear() * 10000000000L + now.getMonthOfYear() * 100000000L + now.getDayOfMonth() * 1000000L;
        long nowXTemp = nowX.getYear() * 10000000000L + nowX.getMonthOfYear() * 100000000L + nowX.getDayOfMonth() * 1000000L;
        long nowYTemp = nowY.getYear() * 10000000000L + nowY.getMonthOfYear() * 100000000L + nowY.getDayOfMonth() * 1000000L;
        long sleepTime = nowXTemp + 235959;
        long wakeTime = nowYTemp + 235959;
        for (int i = 0; i < list.size(); i++) {
            ScheduleEntity entity = list.get(i);
            if (entity == null) continue;
            if ("6".equalsIgnoreCase(entity.getSpecialtype())) {//早闹钟
                if (!(startTime <= entity.getTodotime() && entity.getTodotime() <= wakeTime)) {
                    list.remove(i);
                    i--;
                }
            } else if ("7".equalsIgnoreCase(entity.getSpecialtype())) {//晚闹钟
                if (!(startTime <= entity.getTodotime() && entity.getTodotime() <= sleepTime)) {
                    list.remove(i);
                    i--;
                }
            }
        }
        return list;
    }

    /**
     * 过滤节日
     *
     * @param list
     * @return
     */
    private static ArrayList<ScheduleEntity> filterFestival(ArrayList<ScheduleEntity> list) {
        // Null entries are always removed here, and so are special type 5 entries when the
        // show-festival preference is off. When filterClock runs first it leaves nulls in place,
        // so this is the step that removes them.
        if (list == null || list.size() == 0) return new ArrayList<>();
        boolean isFestival = UserInfoPref.getInstance().getIsshowFestival();
        for (int i = 0; i < list.size(); i++) {
            ScheduleEntity entity = list.get(i);
            if (entity == null) {
                list.remove(i);
                i--;
                continue;
            }
            if ("5".equalsIgnoreCase(entity.getSpecialtype()) && !isFestival) {//节日
                list.remove(i);
                i--;
            }
        }
        return list;
    }

    /**
     * 解析提醒类型实体类集合
     *
     * @param aheadtype
     * @return
     */
    public static List<AheadTypeData> getAheadTypeList(String aheadtype) {
        // Blank input gives a new empty list; otherwise the JSON array is parsed with Gson into
        // AheadTypeData items.
        if (TextUtils.isEmpty(aheadtype))
            return new ArrayList<>();
        Type type = new TypeToken<List<AheadTypeData>>() {
        }.getType();
        return GsonUtils.getInstance().fromJson(aheadtype, type);
    }

    /**
     * 解析图片实体类集合
     *
     * @param picinfo
     * @return
     */
    public static List<MediaUploadEntity> getPicInfos(String picinfo) {
        // Blank input gives a new empty list; otherwise the JSON array is parsed with Gson into
        // MediaUploadEntity items.
        if (TextUtils.isEmpty(picinfo))
            return new ArrayList<>();
        Type type = new TypeToken<List<MediaUploadEntity>>() {
        }.getType();
        return GsonUtils.getInstance().fromJson(picinfo, type);
    }

    public static void querySchedule4StartDate4Year(long startTime, long endTime, final QueryScheduleCallBack callBack) {
        // Uses view type 4 with the repeat flag true, and posts the list without clock or festival
        // filtering.
        CXXOperateHelperWrapper.queryScheduleWithViewTypeForStartDate(startTime, endTime, 4, true, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onSuccess(entitys);
                        }
                    }
                });
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取排除跨天剩余时长
     *
     * @param scheduleEntity
     * @return
     */
    public static long getValidDuration(ScheduleEntity scheduleEntity) {
        if (scheduleEntity == null) return 0;
        long duration = scheduleEntity.getDuration();
        long crossDayTodoTime = scheduleEntity.getCrossDayTodoTime();
        long todotime = scheduleEntity.getTodotime();
        try {
            DateTime startTime = DateUtils.transformYYYYMMddHHmm2Date(todotime);
            DateTime spareTime = startTime.plusSeconds((int) duration);
            // Without a cross-day time (0 or -1), if start plus duration ends on a later day, only
            // the seconds left in the start day are returned. A 22:00 start with 7200 seconds
            // gives 7199, since the day ends at 23:59:59.999 and the division truncates. With a
            // cross-day time, the seconds from it to the end are returned: the same start with
            // 10800 seconds and a cross-day time of the next midnight gives 3600.
            if (crossDayTodoTime == 0 || crossDayTodoTime == -1) {
                DateTime todayStart = startTime.withTimeAtStartOfDay();
                DateTime tomorrowStart = spareTime.withTimeAtStartOfDay();
                if (todayStart.getMillis() < tomorrowStart.getMillis()) {
                    DateTime endTime = startTime.withTime(23, 59, 59, 999);
                    long validTime = (endTime.getMillis() - startTime.getMillis()) / 1000;
                    return validTime;
                }
            } else {
                DateTime tomorrowStartTime = DateUtils.transformYYYYMMddHHmm2Date(crossDayTodoTime);
                long validTime = (spareTime.getMillis() - tomorrowStartTime.getMillis()) / 1000;
                return validTime;
            }
        } catch (Exception e) {
        }
        // Any exception, and any span that stays within one day, falls back to the stored
        // duration.
        return duration;
    }
}

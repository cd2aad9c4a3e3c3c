package com.calvovo.nativepackage.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.dros.nativepackage.CXXOperateHelper;
import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.OperateCallBack;
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.entity.CheckTodoJsonResp;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.StringUtils;
import com.calvovo.library.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no per-call state: the log tag and the main-looper handler are the only shared fields, and
 * every method is static.
 */
public class TodoHelperUtils {

    /**
     * Log tag for the JSON dumps that the query callbacks write before they hand results on.
     */
    private static String TAG = TodoHelperUtils.class.getSimpleName();

    /**
     * Bound to the main Looper, so each Runnable posted here runs on the UI thread whatever thread
     * CXXOperateHelper reports on. Every callback in this class and the widget refresh go through
     * this one instance.
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 查询所有的todo
     */
    public static void queryAllTodo(QueryScheduleCallBack callBack) {
        // Passes -1 as the id, as the range query below does, with start 0 and a fixed large end
        // value. That is the widest range used anywhere in this class.
        CXXOperateHelper.queryTodo(-1, 0, 20991231235959L, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(ArrayList<ScheduleEntity> entitys) {
                // The null check sits inside the Runnable. A null callback therefore drops the
                // result without logging it, and the JSON dump is built only when someone will
                // receive the list.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            Log.i(TAG, "queryAllTodo: " + GsonUtils.getInstance().toJson(entitys));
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
     * 根据id查询todo
     */
    public static void queryTodoById(long todoId, OperateCallBack callBack) {
        // Logs the requested id before the call, so a missing result can be matched to its
        // request.
        Log.i(TAG, "queryTodoById: " + todoId);
        CXXOperateHelper.queryTodo(todoId, 0, 0, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            // A null or empty list is reported as onSuccess(null), not onFail.
                            // Callers must null-check the entity, and updateTodo relies on this to
                            // fall back to its own result.
                            if (entitys != null && entitys.size() > 0) {
                                ScheduleEntity entity = entitys.get(0);
                                callBack.onSuccess(entity);
                                Log.i(TAG, "queryTodoById: " + GsonUtils.getInstance().toJson(entity));
                            } else {
                                callBack.onSuccess(null);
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
     * 根据开始结束时间查询todo
     */
    public static void queryTodosByStartEndTime(long startTime, long endTime, QueryScheduleCallBack callBack) {
        // Same call shape as queryAllTodo, but the caller's bounds are passed through unchanged.
        // Their unit is whatever CXXOperateHelper.queryTodo expects.
        CXXOperateHelper.queryTodo(-1, startTime, endTime, new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            Log.i(TAG, "queryTodosByStartEndTime: " + GsonUtils.getInstance().toJson(entitys));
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
     * 批量添加todo
     */
    public static void batchAddTodo(List<TodoEntity> entitys, QueryScheduleCallBack callBack) {
        // The inner onSuccess parameter is also named entitys and shadows the input list.
        // Everything below refers to the entities the native layer returns, not the ones passed
        // in.
        CXXOperateHelper.addTodo(entitys, new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys, String json) {
                // If the reply does not parse, or no callback was given, nothing is reported to
                // the caller. The widget refresh after this block still runs.
                BaseResult result = getBaseResult(json);
                if (callBack != null && result != null) {
                    // Success needs a successful result and at least one returned entity. A
                    // successful reply with an empty list goes to onFail with the reply's message.
                    if (result.isSuccessful() && entitys != null && entitys.size() > 0) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (entitys.size() > 0) {
                                    //记录最近一次添加的日程的重要程度跟日程分类
                                    UserInfoPref.getInstance().putDefaultImportantId(entitys.get(0).getImportance());
                                    UserInfoPref.getInstance().putDefaultClassifyId(entitys.get(0).getTodoclassifyid());
                                }
                                callBack.onSuccess(entitys);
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
                //刷新团子和widget
                updateTodoAppwidget();
            }

            @Override
            public void onFail(final String msg) {
                // Unlike the success path, this branch does not refresh the widget.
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
     * todo更新
     *
     * @param entity   TodoEntity
     * @param callBack OperateCallBack
     */
    public static void updateTodo(TodoEntity entity, OperateCallBack callBack) {
        // Sends the edited entity to the native layer. The caller is then given a freshly queried
        // copy where possible, else the entity echoed by the reply.
        CXXOperateHelper.updateTodo(entity, new AddOrUpdateScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys, String json) {
                // A null parse result or a null callback skips all reporting. The widget refresh
                // and the EventBus post at the end still happen.
                BaseResult result = getBaseResult(json);
                if (callBack != null && result != null) {
                    if (result.isSuccessful() && entitys != null && entitys.size() > 0) {
                        // Only the first returned entity drives the follow-up query; it is also
                        // the fallback value if that query yields nothing.
                        final ScheduleEntity resultEntity = entitys.get(0);
                        if (!"t".equalsIgnoreCase(resultEntity.getTodosubtype())) {
                            //非纯待办日程，需要查询普通日程得到数据
                            ScheduleHelperUtils.queryScheduleById(resultEntity.getFromId(), resultEntity.getTodotime(), new OperateCallBack() {
                                // queryScheduleById has its own callback. Posting again here
                                // defers the caller's callback by one more turn of the main
                                // message loop.
                                @Override
                                public void onSuccess(final ScheduleEntity entity) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // An empty lookup falls back to the entity from the
                                            // update reply, so the caller always gets a non-null
                                            // entity on this branch.
                                            if (entity != null) {
                                                callBack.onSuccess(entity);
                                            } else {
                                                callBack.onSuccess(resultEntity);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String msg) {
                                    // The update itself has already succeeded, so a failed
                                    // follow-up lookup is still reported as success with the
                                    // reply's entity.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(resultEntity);
                                        }
                                    });
                                }
                            });
                        } else {
                            //纯代办日程，需要查询代办日程数据
                            TodoHelperUtils.queryTodoById(StringUtils.parseLong(resultEntity.getFromId()), new OperateCallBack() {
                                // queryTodoById already delivers on the main thread and turns an
                                // empty result into null. The extra post only adds one more
                                // message-loop turn.
                                @Override
                                public void onSuccess(final ScheduleEntity todoEntity) {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Same fallback as the schedule branch: a null lookup
                                            // result is replaced by the reply's entity.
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
                                    // Lookup failure is hidden from the caller, because the update
                                    // reply was successful.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callBack.onSuccess(resultEntity);
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        // Covers an unsuccessful reply and a successful one with no entities; both
                        // report the reply's message.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                //刷新团子和appwidget
                updateTodoAppwidget();
                // Plain string event key; subscribers registered for this string reload their
                // reminders. Posted even when the update failed.
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
                // The callback is used without a null check on this branch only.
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
     * 日程/任务 完成
     *
     * @param finishState 完成状态
     */
    public static void checkTodo(TodoEntity entity, int finishState, OperateCallBack callBack) {
        long todoId;
        long childId;
        if (entity.isChildTask()) {
            todoId = StringUtils.parseLong(entity.getParenttodoid());
            childId = entity.getId();
        } else {
            todoId = entity.getId();
            childId = -1;
        }
        // The reply is raw JSON so that the typed CheckTodoJsonResp payload can be read, which
        // getBaseResult's raw BaseResult would not give.
        CXXOperateHelper.checkTodo(todoId, childId, finishState, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson fills data
                // with CheckTodoJsonResp rather than a map.
                Type type = new TypeToken<BaseResult<CheckTodoJsonResp>>() {
                }.getType();
                final BaseResult<CheckTodoJsonResp> resp = GsonUtils.getInstance().fromJson(entityJson, type);
                if (callBack != null && resp != null) {
                    // A successful reply whose result is empty takes the failure branch, so the
                    // entity is only changed when finish data came back.
                    if (resp.isSuccessful() && resp.isResultNoEmpty()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // All merging runs inside the main-thread Runnable, so the
                                // caller's entity and its sonlist are changed on the UI thread.
                                CheckTodoJsonResp data = resp.getData();
                                // Only the first personalized-info entry is read. If there is
                                // none, the entity keeps its current state and only the unfinished
                                // reset below applies.
                                if (data.getPersonalizedInfo() != null && data.getPersonalizedInfo().size() > 0) {
                                    CheckTodoJsonResp.PersonalizedInfoBean bean = data.getPersonalizedInfo().get(0);//获取个性化的数据
                                    // A child task only looks for its own row in the task-finish
                                    // list, matched by its fromId.
                                    if (entity.isChildTask()) {
                                        //更新taskfinishs完成状态或跳过状态
                                        if (bean.getTaskFinishs() != null && bean.getTaskFinishs().size() > 0) {
                                            for (CheckTodoJsonResp.PersonalizedInfoBean.TaskFinishsBean taskFinish : bean.getTaskFinishs()) {
                                                // Every matching row is applied in order, so if ids
                                                // repeat, the last match wins.
                                                if (taskFinish.getTodoTaskId().equals(entity.getFromId())) {
                                                    entity.setFinishstate(taskFinish.getFinishState());
                                                    entity.setFinishtime(StringUtils.parseLong(taskFinish.getFinishTime()));
                                                }
                                            }
                                        }
                                    } else {
                                        //更新finishTime、finishState和子待办的完成状态
                                        entity.setFinishtime(StringUtils.parseLong(bean.getFinishTime()));
                                        entity.setFinishstate(bean.getFinishState());
                                        if (bean.getTaskFinishs() != null && bean.getTaskFinishs().size() > 0) {
                                            if (entity.getSonlist() != null && entity.getSonlist().size() > 0) {
                                                // Nested loop over rows × sons; e.g. 3 rows and 4
                                                // sons make 12 comparisons. Sons with no matching
                                                // row keep their old state.
                                                for (CheckTodoJsonResp.PersonalizedInfoBean.TaskFinishsBean taskFinish : bean.getTaskFinishs()) {
                                                    for (ScheduleEntity son : entity.getSonlist()) {
                                                        if (taskFinish.getTodoTaskId().equals(son.getFromId())) {
                                                            son.setFinishstate(taskFinish.getFinishState());
                                                            son.setFinishtime(StringUtils.parseLong(taskFinish.getFinishTime()));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                //未完成时在本地重置子待办状态和完成时间
                                if (entity.getFinishstate() == ScheduleEntity.UNFINISH) {
                                    if (!entity.isChildTask() && entity.getSonlist() != null
                                            && entity.getSonlist().size() > 0) {
                                        for (ScheduleEntity son : entity.getSonlist()) {
                                            son.setFinishstate(ScheduleEntity.UNFINISH);
                                        }
                                    }
                                    entity.setCompleteTime(0);
                                }
                                // The caller gets back the same entity object it passed in, now
                                // changed, not a new copy.
                                callBack.onSuccess(entity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // For these two reply codes the code itself is passed to onFail
                                // instead of the message, so the caller can tell them apart from
                                // ordinary failures.
                                if ("5002010".equalsIgnoreCase(resp.getCode()) || "5001005".equalsIgnoreCase(resp.getCode())) {
                                    callBack.onFail(resp.getCode());
                                } else {
                                    callBack.onFail(resp.getMsg());
                                }
                            }
                        });
                    }
                }
                //刷新团子和widget
                updateTodoAppwidget();
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
                // Transport failure: no widget refresh or EventBus post on this branch.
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
     * 更新日程完成状态
     *
     * @param finishState 完成状态
     */
    public static void checkTodo(long id, long childId, int finishState, CommonCallBack callBack) {
        CXXOperateHelper.checkTodo(id, childId, finishState, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                // Only the status of the reply matters here, so the untyped BaseResult is enough.
                BaseResult result = getBaseResult(entityJson);
                if (callBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The refresh and reminder post below run whether or not the check
                                // succeeded.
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
                //刷新团子和widget
                updateTodoAppwidget();
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
                // Null-checked here, so a caller may pass no callback and rely only on the refresh
                // events.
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
     * 批量删除todo
     */
    public static void deleteTodo(List<TodoEntity> list, CommonCallBack commonCallBack) {
        // A null or empty list returns at once and never calls the callback, unlike
        // batchRecoverTodos, which reports success.
        if (list == null || list.size() == 0) {
            return;
        }
        // The entities go to the native layer as they are. The reply is parsed only for its
        // status.
        CXXOperateHelper.deleteTodos(list, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                BaseResult result = getBaseResult(entityJson);
                if (commonCallBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Success carries no data. Callers that need the deleted items
                                // must keep their own list.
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
                //刷新团子和widget
                updateTodoAppwidget();
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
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

    /**
     * 删除todo
     */
    public static void deleteTodo(final TodoEntity entity, OperateCallBack operateCallBack) {
        // A null entity returns without calling the callback.
        if (entity == null) {
            return;
        }
        // Wraps the single entity so it can use the same batch delete call as the list overload.
        List<TodoEntity> list = new ArrayList<>();
        list.add(entity);
        CXXOperateHelper.deleteTodos(list, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                BaseResult result = getBaseResult(entityJson);
                if (operateCallBack != null && result != null) {
                    if (result.isSuccessful()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Hands back the caller's own entity, not a server copy, so the
                                // caller can remove it from its lists.
                                operateCallBack.onSuccess(entity);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                operateCallBack.onFail(result.getMsg());
                            }
                        });
                    }
                }
                //刷新团子和widget
                updateTodoAppwidget();
                // Posted after each reply, successful or not, so reminders are recomputed either
                // way.
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (operateCallBack != null) {
                            operateCallBack.onFail(msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * 查询回收站todo
     */
    public static void queryInTrashTodo(QueryScheduleCallBack callBack) {
        CXXOperateHelper.queryInTrashTodo(new QueryScheduleCallBack() {
            @Override
            public void onSuccess(final ArrayList<ScheduleEntity> entitys) {
                // The list is passed on as the native layer returned it, null included, with no
                // emptiness check.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            Log.i(TAG, "queryInTrashTodo: " + GsonUtils.getInstance().toJson(entitys));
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
     * 批量恢复todo
     */
    public static void batchRecoverTodos(List<TodoEntity> todoEntities, CommonCallBack commonCallBack) {
        // Empty input counts as success and calls the callback at once, on the caller's thread,
        // with no native call, no refresh and no EventBus event.
        if (todoEntities == null || todoEntities.size() == 0) {
            if (commonCallBack != null) {
                commonCallBack.onSuccess();
            }
            return;
        }
        // Only ids are sent. For example, entities with ids 5, 9 and 12 become the array {5, 9,
        // 12}, in list order.
        long[] ls = new long[todoEntities.size()];
        for (int i = 0; i < todoEntities.size(); i++) {
            ls[i] = todoEntities.get(i).getId();
        }
        // Recovery is done through the batch status call, with the id array as its only input.
        CXXOperateHelper.batchStatusWithTodos(ls, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                BaseResult result = getBaseResult(entityJson);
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
                //刷新团子和widget
                updateTodoAppwidget();
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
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

    /**
     * 批量删除todo
     */
    public static void batchDeleteWithTodos(List<TodoEntity> todoEntities, CommonCallBack commonCallBack) {
        // Same empty-input rule as batchRecoverTodos: an immediate, synchronous success with no
        // native call.
        if (todoEntities == null || todoEntities.size() == 0) {
            if (commonCallBack != null) {
                commonCallBack.onSuccess();
            }
            return;
        }
        // Collects ids in list order, as in batchRecoverTodos.
        long[] ls = new long[todoEntities.size()];
        for (int i = 0; i < todoEntities.size(); i++) {
            ls[i] = todoEntities.get(i).getId();
        }
        // Permanent batch delete by id; the reply is parsed only for its status.
        CXXOperateHelper.batchDeleteWithTodos(ls, new OperateJsonCallBack() {
            @Override
            public void onSuccess(String entityJson) {
                BaseResult result = getBaseResult(entityJson);
                // This path posts the reminder-refresh event but does not call
                // updateTodoAppwidget.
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
                //刷新提醒
                EventBus.getDefault().post("event_key_refresh_remide");
            }

            @Override
            public void onFail(final String msg) {
                // Transport failure skips the reminder event as well.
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

    /**
     * 更新日程完成时间
     */
    public static void updateTodoCompleteTime(TodoEntity entity, CommonCallBack callBack) {
        // A null entity fails at once on the caller's thread with a fixed message, not through the
        // handler.
        if (entity == null) {
            if (callBack != null) {
                callBack.onFail("数据异常！");
            }
            return;
        }
        // Sends the entity's completeTime, finishtime and id; the rest of the entity is not read.
        CXXOperateHelper.updateTodoCompleteTime(entity.getCompleteTime(),
                entity.getFinishtime(), entity.getId(), new OperateJsonCallBack() {
                    @Override
                    public void onSuccess(String entityJson) {
                        BaseResult result = getBaseResult(entityJson);
                        // This method sends no widget refresh and no EventBus event on any path;
                        // callers must trigger those themselves if needed.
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
                    }

                    @Override
                    public void onFail(final String msg) {
                        // Transport errors pass the native message through unchanged.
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
     * Parses into the raw BaseResult type, enough for the success flag and message. Every caller
     * treats a null result as "report nothing".
     */
    private static BaseResult getBaseResult(String entityJson) {
        Type type = new TypeToken<BaseResult>() {
        }.getType();
        return GsonUtils.getInstance().fromJson(entityJson, type);
    }

    /**
     * 更新桌面
     */
    private static void updateTodoAppwidget() {
        // Posted to the main handler, so the home-refresh event and the widget refresh run on the
        // UI thread even when called from a native callback. The widget refresher is found through
        // its ARouter path and cast to AppwidgetRefreshImpl before refresh is called.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post("ADD_REPEAT_TODO_REFRESH_HOME");
                ((AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation()).refresh();
            }
        });
    }
}

/*
 * Turns each app request about schedules, repeats, to-dos, reminders and the school timetable into
 * a job that post queues on one daemon thread, so jobs reach NativeStore and SchoolStore one at a
 * time in the order they were posted. Queries mostly build SQL WHERE clauses with positional
 * arguments for NativeStore.load and hand back lists, while writes go through NativeStore save,
 * update, setDeleted and finish-state calls. Writes answering an OperateJsonCallBack usually wrap
 * their job in json, which sends a success envelope once the job returns and sends a thrown
 * exception's message to onFail instead. Times are yyyyMMddHHmmss longs, so day arithmetic divides
 * and takes remainders by 1000000.
 */
package com.calvovo.dros.nativepackage;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.callback.AddOrUpdateScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.CommonBooleanCallBack;
import com.calvovo.dros.nativepackage.callback.CommonCallBack;
import com.calvovo.dros.nativepackage.callback.CommonStringCallBack;
import com.calvovo.dros.nativepackage.callback.OperateJsonCallBack;
import com.calvovo.dros.nativepackage.callback.ProgressCallBack;
import com.calvovo.dros.nativepackage.callback.QueryDateCallBack;
import com.calvovo.dros.nativepackage.callback.QueryPushEntityCallBack;
import com.calvovo.dros.nativepackage.callback.QueryScheduleCallBack;
import com.calvovo.dros.nativepackage.callback.RepeatListCallBack;
import com.calvovo.dros.nativepackage.callback.SchoolTimeConfigCallBack;
import com.calvovo.dros.nativepackage.entity.AheadTypeData;
import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.DeleteEntity;
import com.calvovo.dros.nativepackage.entity.PushEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.SchoolCourseEntity;
import com.calvovo.dros.nativepackage.entity.SchoolRemindEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's bridge to its native core: every call runs on the core's own thread against the
 * entered user's store ({@link NativeStore}) and answers through its callback on that thread.
 * JSON answers are the app's BaseResult envelope.
 */
public class CXXOperateHelper {
    /**
     * Passed as the message of every success envelope built here; it is null.
     */
    private static final String OK = null;
    /**
     * Upper bound for open-ended ranges: the largest value a yyyyMMddHHmmss time can take, so
     * every stored time lies at or below it.
     */
    private static final long ALL_TIME = 99991231235959L;
    /** How far ahead repeats are expanded for reminders, in days. */
    private static final int PUSH_DAYS = 62;

    /**
     * One thread runs every posted job in submission order, so jobs posted here never overlap on
     * the store; as a daemon it does not keep the process alive for pending jobs.
     */
    private static final ExecutorService CORE = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "native-core");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Work posted to the core thread; it may throw any exception, which post turns into a failure
     * message.
     */
    interface Job {
        void run() throws Exception;
    }

    /**
     * Receives the failure text of a job; callers pass a callback's onFail, or a lambda that
     * answers a default such as false or empty text.
     */
    interface Failure {
        void onFail(String msg);
    }

    /** Runs the job on the core thread; an error goes to the failure callback as its message. */
    static void post(Job job, Failure failure) {
        // The job runs later on the core thread, so this method returns at once and results reach
        // the caller only through callbacks.
        CORE.execute(() -> {
            try {
                job.run();
            } catch (Exception e) {
                e.printStackTrace();
                if (failure != null) {
                    // Exceptions such as NullPointerException often carry no message, so toString
                    // supplies the class name instead; with a null failure the error is only
                    // printed. Throwables that are not Exceptions are not caught here.
                    failure.onFail(e.getMessage() == null ? e.toString() : e.getMessage());
                }
            }
        });
    }

    private static void json(OperateJsonCallBack callBack, Job job) {
        post(() -> {
            job.run();
            // The success envelope is sent only after the job returns normally; because it is sent
            // inside the posted job, an exception thrown by onSuccess itself also ends up in
            // onFail.
            callBack.onSuccess(NativeStore.result(true, OK, null));
        }, callBack::onFail);
    }

    // ---- misc ----

    public static int getHttpPort() {
        // Unlike the other calls this one is not posted: it reads the port directly on the
        // caller's thread.
        return LocalServer.port();
    }

    public static void putKeyValue(String key, String value) {
        // Fire and forget: with no failure callback a failed write is only printed.
        post(() -> NativeStore.putValue(key, value), null);
    }

    /** The server took the uploaded data of an applet type at this version. */
    public static void uploadAppDataFinish(String type, boolean success, String version) {
        post(() -> {
            // A failed upload stores nothing, so the version last recorded under upload.<type>
            // stays in place.
            if (success) {
                NativeStore.putValue("upload." + type, version);
            }
        }, null);
    }

    /** Puts the dragged record at the place of the one it was dropped on (their sort values swap). */
    public static void dragSort(long id, int type, long snapId, int snapType) {
        post(() -> {
            ScheduleEntity moved = NativeStore.loadOne(id);
            ScheduleEntity snap = NativeStore.loadOne(snapId);
            if (moved != null && snap != null) {
                // Example: moved sort 3 and snap sort 7 give moved 7 and snap 3. When both are
                // equal, say 5, a plain swap would change nothing, so snap gets 6 to keep the two
                // values apart.
                long sort = moved.getTodosort();
                moved.setTodosort(snap.getTodosort());
                snap.setTodosort(sort == snap.getTodosort() ? sort + 1 : sort);
                NativeStore.update(moved);
                NativeStore.update(snap);
            }
        }, null);
    }

    // ---- schedule queries ----

    /** Dated records and repeat occurrences in [start, end], by time. */
    static ArrayList<ScheduleEntity> inRange(long start, long end, boolean recentOnly) {
        ArrayList<ScheduleEntity> result = NativeStore.load("deleted = 0 AND kind != ? AND todotime > 0 AND"
                        + " ((todotime BETWEEN ? AND ?) OR (todoType = 'd' AND starttime <= ? AND endtime >= ?))",
                String.valueOf(NativeStore.KIND_REPEAT), String.valueOf(start), String.valueOf(end), String.valueOf(end), String.valueOf(start));
        for (ScheduleEntity repeat : repeats()) {
            List<DateScheduleEntity> occurrences = NativeStore.occurrences((RepeatEntity) repeat, start, end);
            // With recentOnly each repeat adds only the first occurrence its expansion returns for
            // the range; an empty expansion adds nothing.
            result.addAll(recentOnly && !occurrences.isEmpty() ? occurrences.subList(0, 1) : occurrences);
        }
        // Collections.sort is stable, so records with equal times keep the order they were added
        // above, store rows before repeat occurrences.
        Collections.sort(result, (a, b) -> Long.compare(a.getTodotime(), b.getTodotime()));
        return result;
    }

    /**
     * Every repeat that is not in the trash, whatever its dates; callers narrow them by expansion.
     */
    private static ArrayList<ScheduleEntity> repeats() {
        return NativeStore.load("deleted = 0 AND kind = ?", String.valueOf(NativeStore.KIND_REPEAT));
    }

    public static void queryScheduleForStartDate(long start, long end, QueryScheduleCallBack callBack) {
        post(() -> callBack.onSuccess(inRange(start, end, false)), callBack::onFail);
    }

    public static void queryScheduleWithViewTypeForStartDate(long start, long end, int viewType, boolean recentOnly, QueryScheduleCallBack callBack) {
        post(() -> callBack.onSuccess(inRange(start, end, recentOnly)), callBack::onFail);
    }

    public static void queryScheduleById(long id, QueryScheduleCallBack callBack) {
        post(() -> {
            ArrayList<ScheduleEntity> result = new ArrayList<>();
            ScheduleEntity entity = NativeStore.loadOne(id);
            if (entity instanceof RepeatEntity) {
                // Dividing and multiplying by 1000000 drops the HHmmss part, so expansion starts
                // at the beginning of today: a now ending in 093000 becomes the same day ending in
                // 000000. A repeat answers only its first occurrence from then, or nothing if none
                // is left.
                List<DateScheduleEntity> next = NativeStore.occurrences((RepeatEntity) entity, RepeatExpander.now() / 1000000 * 1000000, ALL_TIME);
                if (!next.isEmpty()) {
                    result.add(next.get(0));
                }
            } else if (entity != null) {
                result.add(entity);
            }
            // A missing id answers an empty list rather than a failure.
            callBack.onSuccess(result);
        }, callBack::onFail);
    }

    /** Unfinished dated records of the day (yyyyMMdd) and before it. */
    public static void queryUnFinishSchedules(int date, QueryScheduleCallBack callBack) {
        // The long literal makes the product 64-bit, since an eight-digit yyyyMMdd times 1000000
        // would overflow int; adding 235959 gives the last second of that day, so date D becomes
        // D235959. Only plain schedules with status 0 count, which leaves out repeats and to-dos.
        post(() -> callBack.onSuccess(NativeStore.load("deleted = 0 AND kind = ? AND status = 0 AND todotime > 0 AND todotime <= ?",
                String.valueOf(NativeStore.KIND_SCHEDULE), String.valueOf(date * 1000000L + 235959))), callBack::onFail);
    }

    /** Records by filter (RecordFilterType codes); with a filterTime, dated ones only from then on. */
    public static void queryRecordList(int filterType, String value, long filterTime, QueryScheduleCallBack callBack) {
        // Codes without a case here, such as 4 and 7, add no filter clause, and value is then not
        // bound.
        post(() -> {
            String where;
            switch (filterType) {
                case 1:
                    where = "classfyid = ?";
                    break;
                case 2:
                    where = "importance = ?";
                    break;
                case 3:
                    where = "status = ?";
                    break;
                case 5:
                    where = "(title LIKE '%' || ? || '%' OR shortTitle LIKE '%' || ? || '%')";
                    break;
                case 6:
                    where = "todoType = ?";
                    break;
                default:
                    where = null;
            }
            List<String> args = new ArrayList<>();
            // The first argument is the deleted flag: code 7 lists the trash, every other code
            // lists live records.
            args.add(filterType == 7 ? "1" : "0");
            if (where != null) {
                args.add(value);
                // The search clause has two placeholders, one for title and one for shortTitle, so
                // value is bound twice.
                if (filterType == 5) {
                    args.add(value);
                }
            }
            args.add(String.valueOf(filterTime));
            ArrayList<ScheduleEntity> records = NativeStore.load("deleted = ?" + (where == null ? "" : " AND " + where)
                    + " AND (todotime = 0 OR todotime >= ?)", args.toArray(new String[0]));
            // Record rows carry a remark (the list strips its kind prefix); none kept is empty text.
            for (ScheduleEntity record : records) {
                if (record.getRecordRemark() == null) {
                    record.setRecordRemark("");
                }
            }
            callBack.onSuccess(records);
        }, callBack::onFail);
    }

    public static void queryCountDownList(int[] types, QueryScheduleCallBack callBack) {
        post(() -> {
            ArrayList<ScheduleEntity> result = new ArrayList<>();
            // Filtering happens in memory over every live record; a type listed twice in types
            // adds a matching record twice, and a record without a special type never matches.
            for (ScheduleEntity entity : NativeStore.load("deleted = 0")) {
                for (int type : types) {
                    if (String.valueOf(type).equals(entity.getSpecialtype())) {
                        result.add(entity);
                    }
                }
            }
            callBack.onSuccess(result);
        }, callBack::onFail);
    }

    /** Records whose title holds the word, latest first, up to now. */
    public static void queryHistoryRecordList(String word, long now, QueryScheduleCallBack callBack) {
        post(() -> {
            // A null word becomes empty text, which makes both LIKE patterns match every title.
            String w = word == null ? "" : word;
            ArrayList<ScheduleEntity> list = NativeStore.load("deleted = 0 AND (title LIKE '%' || ? || '%' OR shortTitle LIKE '%' || ? || '%')"
                    + " AND todotime <= ?", w, w, String.valueOf(now));
            Collections.reverse(list);
            callBack.onSuccess(list);
        }, callBack::onFail);
    }

    public static void queryFestival(QueryScheduleCallBack callBack) {
        // A start of 0 makes querySpecial scan all live records and ignore the end, so festivals
        // come back whatever their date.
        querySpecial(ScheduleEntity.FESTIVAL, 0, ALL_TIME, callBack);
    }

    public static void queryWorkRest(QueryScheduleCallBack callBack) {
        querySpecial(ScheduleEntity.HEALTHY_WORK_REST, 0, ALL_TIME, callBack);
    }

    public static void queryHealthWorkRest(long start, long end, long key, QueryScheduleCallBack callBack) {
        // With a nonzero start the range goes through inRange, so both dated records and repeat
        // occurrences inside it are matched.
        querySpecial(ScheduleEntity.HEALTHY_WORK_REST, start, end, callBack);
    }

    private static void querySpecial(String specialType, long start, long end, QueryScheduleCallBack callBack) {
        post(() -> {
            ArrayList<ScheduleEntity> result = new ArrayList<>();
            // Start 0 means no range: every live row is scanned, repeats by their own stored rows
            // rather than by their occurrences.
            for (ScheduleEntity entity : start == 0 ? NativeStore.load("deleted = 0") : inRange(start, end, false)) {
                if (specialType.equals(entity.getSpecialtype())) {
                    result.add(entity);
                }
            }
            callBack.onSuccess(result);
        }, callBack::onFail);
    }

    public static void queryInTrashSchedule(QueryScheduleCallBack callBack) {
        // To-dos are left out here; their trash is listed by queryInTrashTodo.
        post(() -> callBack.onSuccess(NativeStore.load("deleted = 1 AND kind != ?", String.valueOf(NativeStore.KIND_TODO))), callBack::onFail);
    }

    /** The days a record would fall on in [start, end]: its repeat's occurrences, or its own time. */
    public static void queryTodoRecordAddPreviewDate(DateScheduleEntity record, long start, long end, QueryDateCallBack callBack) {
        post(() -> {
            ArrayList<Long> dates = new ArrayList<>();
            // A null record answers an empty list; a record without a repeat yields its own time
            // only when it lies inside the range.
            if (record != null && record.getRepeatEntity() != null) {
                dates.addAll(RepeatExpander.occurrences(record.getRepeatEntity(), start, end, null));
            } else if (record != null && record.getTodotime() >= start && record.getTodotime() <= end) {
                dates.add(record.getTodotime());
            }
            callBack.onSuccess(dates);
        }, callBack::onFail);
    }

    // ---- schedule writes ----

    private static ArrayList<Long> addAll(List<? extends ScheduleEntity> entities, int kind) {
        // A null list adds nothing and answers no ids.
        ArrayList<Long> ids = new ArrayList<>();
        if (entities != null) {
            for (ScheduleEntity entity : entities) {
                // The kind is set on the entity as well as passed to save, and the new id is
                // written back so the caller's objects carry their stored ids.
                entity.setType(kind);
                long id = NativeStore.save(entity, kind, 0, 0);
                NativeStore.setId(entity, id);
                ids.add(id);
            }
        }
        return ids;
    }

    /**
     * Each id is reloaded so the callback gets the records as stored, in the order of the ids,
     * together with the envelope listing those ids.
     */
    private static void added(List<Long> ids, AddOrUpdateScheduleCallBack callBack) {
        ArrayList<ScheduleEntity> result = new ArrayList<>();
        for (Long id : ids) {
            result.add(NativeStore.loadOne(id));
        }
        callBack.onSuccess(result, todosResult(ids));
    }

    /** The success answer naming the written records: {"todos":[{"id":...}]}. */
    private static String todosResult(List<Long> ids) {
        JsonObject data = new JsonObject();
        data.add("todos", NativeStore.idArray(ids));
        return NativeStore.result(true, OK, data);
    }

    /** Adds schedules; one that carries a repeat adds that repeat, with the schedule's title and reminders. */
    public static void addSchedule(ArrayList<DateScheduleEntity> entities, AddOrUpdateScheduleCallBack callBack) {
        post(() -> {
            List<Long> ids = new ArrayList<>();
            for (DateScheduleEntity entity : entities) {
                RepeatEntity repeat = entity.getRepeatEntity();
                // A schedule without a repeat is saved as it is; with one, only the repeat is
                // saved and the schedule object itself is not stored.
                if (repeat == null) {
                    ids.addAll(addAll(Collections.singletonList(entity), NativeStore.KIND_SCHEDULE));
                    continue;
                }
                // Text fields and the reminder setting already on the repeat win; only missing
                // ones are taken from the schedule.
                repeat.setTitle(repeat.getTitle() != null ? repeat.getTitle() : entity.getTitle());
                repeat.setShorttitle(repeat.getShorttitle() != null ? repeat.getShorttitle() : entity.getShorttitle());
                repeat.setRemark(repeat.getRemark() != null ? repeat.getRemark() : entity.getRemark());
                repeat.setAheadtype(repeat.getAheadtype() != null ? repeat.getAheadtype() : entity.getAheadtype());
                // Importance and classify always come from the schedule, overriding whatever the
                // repeat held.
                repeat.setImportance(entity.getImportance());
                repeat.setTodoclassifyid(entity.getTodoclassifyid());
                repeat.setTodotime(repeat.getTodotime() > 0 ? repeat.getTodotime() : entity.getTodotime());
                repeat.setStarttime(repeat.getStarttime() > 0 ? repeat.getStarttime() : entity.getTodotime());
                ids.add(saveRepeat(repeat));
            }
            added(ids, callBack);
        }, callBack::onFail);
    }

    private static long saveRepeat(RepeatEntity repeat) {
        repeat.setType(NativeStore.KIND_REPEAT);
        // Saving comes first because its id becomes the repeatId that saveRule then sees on the
        // repeat; the row id is also what callers receive.
        long id = NativeStore.save(repeat, NativeStore.KIND_REPEAT, 0, 0);
        repeat.setRepeatId(id);
        NativeStore.saveRule(repeat);
        return id;
    }

    /** Saves the record; an occurrence of a repeat changes the repeat's own fields. */
    public static void updateSchedule(DateScheduleEntity entity, AddOrUpdateScheduleCallBack callBack) {
        post(() -> {
            // A sid can name a repeat even when the caller holds one of its occurrences.
            ScheduleEntity stored = NativeStore.loadOne(entity.getSid());
            // Only the shared text, importance, classify and reminder fields are copied onto the
            // repeat; its times and rule stay, so the change shows on every occurrence.
            if (stored instanceof RepeatEntity) {
                stored.setTitle(entity.getTitle());
                stored.setShorttitle(entity.getShorttitle());
                stored.setRemark(entity.getRemark());
                stored.setImportance(entity.getImportance());
                stored.setTodoclassifyid(entity.getTodoclassifyid());
                stored.setAheadtype(entity.getAheadtype());
                NativeStore.update(stored);
            } else if (stored != null) {
                NativeStore.update(entity);
            } else {
                // A missing record is answered through onSuccess with a failed envelope and an
                // empty list, not through onFail.
                callBack.onSuccess(new ArrayList<>(), NativeStore.result(false, "日程不存在", null));
                return;
            }
            // The row is reloaded by sid for the answer, so editing an occurrence answers with the
            // repeat's row.
            added(Collections.singletonList(entity.getSid()), callBack);
        }, callBack::onFail);
    }

    /** Adds schedules and to-dos; sortArray lists record ids in their new order. */
    public static void batchAddRecord(ArrayList<DateScheduleEntity> schedules, ArrayList<TodoEntity> todos, long[] sortArray, OperateJsonCallBack callBack) {
        post(() -> {
            // Schedules are saved before to-dos, so the answered ids list schedules first, each
            // group in input order.
            List<Long> ids = addAll(schedules, NativeStore.KIND_SCHEDULE);
            ids.addAll(addAll(todos, NativeStore.KIND_TODO));
            // Each listed id gets its index as sort value: ids {9, 4} give 9 sort 0 and 4 sort 1.
            // Ids that no longer load are skipped, and a null array changes no order.
            for (int i = 0; sortArray != null && i < sortArray.length; i++) {
                ScheduleEntity entity = NativeStore.loadOne(sortArray[i]);
                if (entity != null) {
                    entity.setTodosort(i);
                    NativeStore.update(entity);
                }
            }
            callBack.onSuccess(todosResult(ids));
        }, callBack::onFail);
    }

    /** With occurrence times, a repeat loses just those occurrences; otherwise the record goes to the trash. */
    public static void deleteSchedules(List<DeleteEntity> deletes, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            for (DeleteEntity delete : deletes) {
                ScheduleEntity entity = NativeStore.loadOne(delete.getDeleteId());
                // Only a repeat with at least one occurrence time keeps its row; every other case,
                // a repeat with an empty list included, sends the whole record to the trash.
                if (entity instanceof RepeatEntity && delete.getTodoTimes() != null && !delete.getTodoTimes().isEmpty()) {
                    NativeStore.addDeletedTimes(delete.getDeleteId(), delete.getTodoTimes());
                } else {
                    NativeStore.setDeleted(delete.getDeleteId(), 1);
                }
            }
        });
    }

    /** Checks off (or un-checks) a record, one occurrence of a repeat, or one child. */
    public static void checkSchedule(long id, long todoTime, long childId, long ruleId, int state, boolean allFinish, OperateJsonCallBack callBack) {
        json(callBack, () -> check(id, todoTime, childId, state, allFinish));
    }

    /**
     * Shared by schedule, batch and to-do checks; a missing record throws, which json or post turn
     * into onFail with the exception's message.
     */
    private static void check(long id, long todoTime, long childId, int state, boolean allFinish) {
        ScheduleEntity entity = NativeStore.loadOne(id);
        if (entity == null) {
            throw new IllegalArgumentException("日程不存在");
        }
        // A positive childId changes only that child's state and leaves the parent untouched; the
        // -1 a to-do passes for itself falls through.
        if (childId > 0) {
            NativeStore.setChildState(childId, state);
            return;
        }
        if (entity instanceof RepeatEntity) {
            NativeStore.setFinishState(id, todoTime, "", state);
            return;
        }
        entity.setFinishstate(state);
        // Checking stamps the current time; un-checking clears the finish time and also the
        // complete time.
        entity.setFinishtime(state == ScheduleEntity.UNFINISH ? 0 : RepeatExpander.now());
        if (state == ScheduleEntity.UNFINISH) {
            entity.setCompleteTime(0);
        }
        // Children follow the parent when everything is to finish or when the parent is
        // un-checked; a plain check of the parent leaves them as they are.
        if ((allFinish || state == ScheduleEntity.UNFINISH) && entity.getSonlist() != null) {
            for (ScheduleEntity son : entity.getSonlist()) {
                son.setFinishstate(state);
            }
        }
        NativeStore.update(entity);
    }

    public static void updateScheduleCompleteTime(DateScheduleEntity entity, OperateJsonCallBack callBack) {
        json(callBack, () -> setCompleteTime(entity.getSid(), entity.getCompleteTime(), entity.getFinishtime()));
    }

    /**
     * Both times are written as given, zero included; a missing record throws so the caller hears
     * onFail.
     */
    private static void setCompleteTime(long id, long completeTime, long finishTime) {
        ScheduleEntity stored = NativeStore.loadOne(id);
        if (stored == null) {
            throw new IllegalArgumentException("日程不存在");
        }
        stored.setCompleteTime(completeTime);
        stored.setFinishtime(finishTime);
        NativeStore.update(stored);
    }

    /** The remark and pictures of a day's check-in; a single record keeps the remark as its impression too. */
    public static void updateImpression(long id, long ruleId, long day, String remark, String pics, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            // Uses the same empty type key that check uses for repeat occurrences.
            putRemark(id, day, "", remark, pics);
            ScheduleEntity stored = NativeStore.loadOne(id);
            // A repeat spans many days, so only a single record also keeps the remark on its own
            // row.
            if (stored != null && !(stored instanceof RepeatEntity)) {
                stored.setImpression(remark);
                NativeStore.update(stored);
            }
        });
    }

    /**
     * Day and type select which check-in entry of the record gets the remark and pictures;
     * schedules pass empty text, courses SchoolStore.TYPE.
     */
    private static void putRemark(long id, long day, String type, String remark, String pics) {
        ContentValues values = new ContentValues();
        values.put("remark", remark);
        values.put("pics", pics);
        NativeStore.putFinish(id, day, type, values);
    }

    public static void batchFinishSchedule(List<DateScheduleEntity> list, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            for (DateScheduleEntity entity : list) {
                // Each record is checked with allFinish, so its children finish too; a missing id
                // throws and stops the loop, leaving earlier records finished and sending onFail.
                check(entity.getSid(), entity.getTodotime(), 0, ScheduleEntity.FINISH, true);
            }
        });
    }

    /** Moves records to the target day, keeping their time of day. */
    public static void batchMoveSchedule(long[] ids, long target, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            for (long id : ids) {
                ScheduleEntity entity = NativeStore.loadOne(id);
                // Repeats are skipped, since their dates come from their rule.
                if (entity != null && !(entity instanceof RepeatEntity)) {
                    // Dividing and multiplying by 1000000 keeps the target's day at 000000, and
                    // the remainder adds back the record's HHmmss: a target ending in 235900 and a
                    // record ending in 083000 give the target day at 083000. An undated record (0)
                    // gets the target day at 000000.
                    entity.setTodotime(target / 1000000 * 1000000 + entity.getTodotime() % 1000000);
                    NativeStore.update(entity);
                }
            }
        });
    }

    public static void batchStatusWithSchedules(long[] ids, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            for (long id : ids) {
                // Clearing the deleted flag brings records back from the trash.
                NativeStore.setDeleted(id, 0);
            }
        });
    }

    public static void batchDeleteWithSchedules(long[] ids, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            for (long id : ids) {
                // Uses remove rather than setDeleted, the trash flag the other deletes set.
                NativeStore.remove(id);
            }
        });
    }

    /** Moves the records of one classify to another, or to the trash when the classify is deleted. */
    public static void batchMoveToClassifyid(long dest, long src, boolean delete, CommonCallBack callBack) {
        post(() -> {
            for (ScheduleEntity entity : NativeStore.load("deleted = 0 AND classfyid = ?", String.valueOf(src))) {
                // Deleting the classify trashes its records rather than moving them, so
                // batchStatusWithSchedules can still restore them.
                if (delete) {
                    NativeStore.setDeleted(NativeStore.idOf(entity), 1);
                } else {
                    entity.setTodoclassifyid(dest);
                    NativeStore.update(entity);
                }
            }
            callBack.onSuccess();
        }, callBack::onFail);
    }

    public static void isExistsClassifyId(long classifyId, CommonBooleanCallBack callBack) {
        // A failed query answers false, the same as a classify with no live records.
        post(() -> callBack.callBack(!NativeStore.load("deleted = 0 AND classfyid = ?", String.valueOf(classifyId)).isEmpty()),
                msg -> callBack.callBack(false));
    }

    /** Check-in of an applet (habit, bill, ...) on a day; kept per applet type. */
    public static void checkApplet(long recordId, long todoTime, String specialType, int state, OperateJsonCallBack callBack) {
        // A null special type falls back to the applet key, keeping applet check-ins apart from
        // schedule check-ins, which use empty text.
        json(callBack, () -> NativeStore.setFinishState(recordId, todoTime, specialType == null ? "applet" : specialType, state));
    }

    // ---- repeats ----

    public static void addRepeat(RepeatEntity repeat, OperateJsonCallBack callBack) {
        post(() -> {
            callBack.onSuccess(todosResult(Collections.singletonList(saveRepeat(repeat))));
        }, callBack::onFail);
    }

    public static void updateRepeat(RepeatEntity repeat, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            // Existence is checked by repeatId; an id naming a row that is not a repeat also
            // counts as missing.
            if (!(NativeStore.loadOne(repeat.getRepeatId()) instanceof RepeatEntity)) {
                throw new IllegalArgumentException("周期不存在");
            }
            NativeStore.update(repeat);
            NativeStore.saveRule(repeat);
        });
    }

    /** The repeat of the given id, or every repeat when the id is 0. */
    public static void queryRepeatEntity(RepeatEntity query, RepeatListCallBack callBack) {
        post(() -> {
            ArrayList<RepeatEntity> result = new ArrayList<>();
            for (ScheduleEntity entity : repeats()) {
                // A null query or an id of 0 or less keeps every repeat.
                if (query == null || query.getRepeatId() <= 0 || query.getRepeatId() == ((RepeatEntity) entity).getRepeatId()) {
                    result.add((RepeatEntity) entity);
                }
            }
            callBack.onSuccess(result);
        }, callBack::onFail);
    }

    /** Repeats with at least one occurrence in [start, end]. */
    public static void queryRepeatList(long start, long end, RepeatListCallBack callBack) {
        post(() -> {
            ArrayList<RepeatEntity> result = new ArrayList<>();
            for (ScheduleEntity entity : repeats()) {
                // A repeat is listed when its expansion over the range yields any occurrence.
                if (!NativeStore.occurrences((RepeatEntity) entity, start, end).isEmpty()) {
                    result.add((RepeatEntity) entity);
                }
            }
            callBack.onSuccess(result);
        }, callBack::onFail);
    }

    private static List<DateScheduleEntity> occurrencesOf(long repeatId, long start, long end) {
        ScheduleEntity entity = NativeStore.loadOne(repeatId);
        // A missing id or a row that is not a repeat gives an empty list, so detail answers empty
        // and progress answers 0 of 0.
        return entity instanceof RepeatEntity ? NativeStore.occurrences((RepeatEntity) entity, start, end) : new ArrayList<>();
    }

    public static void queryRepeatDetail(long start, long end, long repeatId, QueryScheduleCallBack callBack) {
        post(() -> callBack.onSuccess(new ArrayList<ScheduleEntity>(occurrencesOf(repeatId, start, end))), callBack::onFail);
    }

    public static void queryRepeatProgress(long start, long end, long repeatId, ProgressCallBack callBack) {
        post(() -> {
            List<DateScheduleEntity> list = occurrencesOf(repeatId, start, end);
            int done = 0;
            for (DateScheduleEntity occurrence : list) {
                // Example: five occurrences with two finished answer 2 and 5; only FINISH counts,
                // every other state counts as not done.
                done += occurrence.getFinishstate() == ScheduleEntity.FINISH ? 1 : 0;
            }
            callBack.onSuccess(done, list.size());
        }, callBack::onFail);
    }

    // ---- to-dos ----

    /** The to-do of the id, or (id -1) every to-do whose time, if any, lies in [start, end]. */
    public static void queryTodo(long id, long start, long end, QueryScheduleCallBack callBack) {
        post(() -> {
            String kind = String.valueOf(NativeStore.KIND_TODO);
            // Any non-negative id loads that to-do even from the trash, while a negative id lists
            // live to-dos; an end of 0 means no upper bound, and undated to-dos always pass.
            callBack.onSuccess(id >= 0 ? NativeStore.load("kind = ? AND id = ?", kind, String.valueOf(id))
                    : NativeStore.load("deleted = 0 AND kind = ? AND (todotime = 0 OR todotime BETWEEN ? AND ?)",
                    kind, String.valueOf(start), String.valueOf(end == 0 ? ALL_TIME : end)));
        }, callBack::onFail);
    }

    public static void addTodo(List<TodoEntity> todos, AddOrUpdateScheduleCallBack callBack) {
        // The to-dos are saved and then reloaded for the answer, in input order.
        post(() -> added(addAll(todos, NativeStore.KIND_TODO), callBack), callBack::onFail);
    }

    public static void updateTodo(TodoEntity todo, AddOrUpdateScheduleCallBack callBack) {
        post(() -> {
            // A missing to-do answers onSuccess with a failed envelope and an empty list, as
            // updateSchedule does.
            if (NativeStore.loadOne(todo.getId()) == null) {
                callBack.onSuccess(new ArrayList<>(), NativeStore.result(false, "待办不存在", null));
                return;
            }
            NativeStore.update(todo);
            added(Collections.singletonList(todo.getId()), callBack);
        }, callBack::onFail);
    }

    public static void deleteTodos(List<TodoEntity> todos, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            for (TodoEntity todo : todos) {
                // Child tasks are removed outright; a parent to-do only goes to the trash.
                if (todo.isChildTask()) {
                    NativeStore.remove(todo.getId());
                } else {
                    NativeStore.setDeleted(todo.getId(), 1);
                }
            }
        });
    }

    /** Checks a to-do (childId -1) or one of its children; answers BaseResult&lt;CheckTodoJsonResp&gt;. */
    public static void checkTodo(long id, long childId, int state, OperateJsonCallBack callBack) {
        post(() -> {
            // With allFinish false, un-checking still resets the children while checking leaves
            // them; a missing id throws here, so the reload below finds the record.
            check(id, 0, childId, state, false);
            ScheduleEntity todo = NativeStore.loadOne(id);
            JsonObject info = new JsonObject();
            // The reload reads the state check just wrote; times go out as text and each child is
            // named by its fromId.
            info.addProperty("finishState", todo.getFinishstate());
            info.addProperty("finishTime", String.valueOf(todo.getFinishtime()));
            JsonArray tasks = new JsonArray();
            if (todo.getSonlist() != null) {
                for (ScheduleEntity son : todo.getSonlist()) {
                    JsonObject task = new JsonObject();
                    task.addProperty("todoTaskId", son.getFromId());
                    task.addProperty("finishState", son.getFinishstate());
                    task.addProperty("finishTime", String.valueOf(son.getFinishtime()));
                    tasks.add(task);
                }
            }
            info.add("taskFinishs", tasks);
            JsonArray infos = new JsonArray();
            infos.add(info);
            JsonObject data = new JsonObject();
            data.addProperty("id", String.valueOf(id));
            data.add("personalizedInfo", infos);
            callBack.onSuccess(NativeStore.result(true, OK, data));
        }, callBack::onFail);
    }

    public static void updateTodoCompleteTime(long completeTime, long finishTime, long id, OperateJsonCallBack callBack) {
        json(callBack, () -> setCompleteTime(id, completeTime, finishTime));
    }

    public static void batchStatusWithTodos(long[] ids, OperateJsonCallBack callBack) {
        // To-dos share the record store, so the schedule routines serve them unchanged.
        batchStatusWithSchedules(ids, callBack);
    }

    public static void batchDeleteWithTodos(long[] ids, OperateJsonCallBack callBack) {
        batchDeleteWithSchedules(ids, callBack);
    }

    public static void queryInTrashTodo(QueryScheduleCallBack callBack) {
        post(() -> callBack.onSuccess(NativeStore.load("deleted = 1 AND kind = ?", String.valueOf(NativeStore.KIND_TODO))), callBack::onFail);
    }

    // ---- reminders and sync ----

    /** Reminders due from now on: each unfinished dated record or occurrence, once per reminder offset, plus snoozed ones. */
    public static void queryPushList(long now, int limit, QueryPushEntityCallBack callBack, boolean system) {
        post(() -> {
            ArrayList<PushEntity> pushes = new ArrayList<>();
            // Candidates are unfinished records and occurrences from one day before now up to
            // PUSH_DAYS ahead; each reminder offset is subtracted in seconds from the record's
            // time.
            for (ScheduleEntity entity : inRange(RepeatExpander.plusDays(now, -1), RepeatExpander.plusDays(now, PUSH_DAYS), false)) {
                if (entity.getFinishstate() != ScheduleEntity.UNFINISH) {
                    continue;
                }
                for (AheadTypeData ahead : entity.getAheadTypeList()) {
                    // Example: a record at 090000 with a 600-second offset gives a reminder at
                    // 085000; reminders falling before now are dropped.
                    long pushTime = RepeatExpander.plusSeconds(entity.getTodotime(), -ahead.getOffset());
                    if (pushTime >= now) {
                        // Repeat occurrences become repeat reminders, every other record a
                        // schedule reminder.
                        PushEntity push = push(entity, pushTime, entity.getType() == ScheduleEntity.REPEAT ? PushEntity.REPEAT : PushEntity.SCHEDULE);
                        push.setOffset(ahead.getOffset());
                        pushes.add(push);
                    }
                }
            }
            // Snoozed reminders come from the laterPush table; the record is reloaded and its time
            // replaced by the stored one, so the reminder shows the snoozed time.
            Cursor cursor = NativeStore.db().rawQuery("SELECT recordid, todotime, pushType, pushtime FROM laterPush WHERE pushtime >= ?",
                    NativeStore.args(now));
            try {
                while (cursor.moveToNext()) {
                    ScheduleEntity entity = NativeStore.loadOne(cursor.getLong(0));
                    if (entity != null) {
                        entity.setTodotime(cursor.getLong(1));
                        pushes.add(push(entity, cursor.getLong(3), cursor.getString(2)));
                    }
                }
            } finally {
                // Closed in finally so a failure while reading still frees the cursor.
                cursor.close();
            }
            Collections.sort(pushes, (a, b) -> Long.compare(a.getPushTime(), b.getPushTime()));
            // After sorting by reminder time the list is cut to limit and copied, since subList is
            // only a view; a limit of 0 answers empty, and a negative limit makes subList throw,
            // which reaches onFail.
            callBack.onSuccess(new ArrayList<>(pushes.subList(0, Math.min(limit, pushes.size()))));
        }, callBack::onFail);
    }

    private static PushEntity push(ScheduleEntity entity, long pushTime, String type) {
        PushEntity push = new PushEntity();
        // The record id is parsed from fromId; text that is not a number throws
        // NumberFormatException and fails the whole query.
        push.setRecordId(Long.parseLong(entity.getFromId()));
        push.setPushTime(pushTime);
        push.setTodoTime(entity.getTodotime());
        push.setPushType(type);
        // The short title falls back to the full title when none is set.
        push.setShorttitle(entity.getShorttitle() != null ? entity.getShorttitle() : entity.getTitle());
        if (entity instanceof DateScheduleEntity) {
            push.setRuleId(((DateScheduleEntity) entity).getRuleId());
        }
        push.setScheduleEntity(entity);
        return push;
    }

    /** Snoozes a reminder: it comes again at the given time (yyyyMMddHHmmss). */
    public static void laterPushTime(PushEntity push, long time, OperateJsonCallBack callBack) {
        json(callBack, () -> {
            ContentValues values = new ContentValues();
            values.put("recordid", push.getRecordId());
            values.put("todotime", time);
            values.put("pushType", push.getPushType());
            values.put("pushtime", time);
            NativeStore.db().insert("laterPush", null, values);
        });
    }

    public static void syncDataByType(int type, CommonBooleanCallBack callBack) {
        // A failed sync answers false, the same as an unsuccessful one.
        post(() -> callBack.callBack(SyncEngine.sync(String.valueOf(type))), msg -> callBack.callBack(false));
    }

    // ---- school timetable ----

    public static void addCourses(List<SchoolCourseEntity> courses, int gradeNo, int initGrade, long startYear, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.addCourses(courses, gradeNo, startYear));
    }

    /** Names the stored courses the given ones clash with; empty when none. */
    public static void isConfilcWithCourses(List<SchoolCourseEntity> courses, int gradeNo, int initGrade, CommonStringCallBack callBack) {
        // A failure answers empty text, the same as no clash.
        post(() -> callBack.callBack(SchoolStore.conflicts(courses)), msg -> callBack.callBack(""));
    }

    public static void deleteSchoolWithId(long id, int dispatchedStatus, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.delete(id));
    }

    public static void updateCourseWithInfo(int courseNameId, boolean flag, List<SchoolCourseEntity> courses, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.replaceCourse(courseNameId, courses));
    }

    public static void updateCourseRemark(long courseId, int dispatchedStatus, String remark, String pics, long todoTime, OperateJsonCallBack callBack) {
        json(callBack, () -> putRemark(courseId, todoTime, SchoolStore.TYPE, remark, pics));
    }

    public static void updateCourseCheck(long courseId, int week, int state, OperateJsonCallBack callBack) {
        // The course check puts the week number in the day slot, unlike the remark above, which
        // uses a time.
        json(callBack, () -> NativeStore.setFinishState(courseId, week, SchoolStore.TYPE, state));
    }

    public static void querySchoolWithId(long id, int week, long todoTime, QueryScheduleCallBack callBack) {
        post(() -> callBack.onSuccess(SchoolStore.query(id, week, todoTime)), callBack::onFail);
    }

    public static void querySchoolWithWeek(long todoTime, long status, QueryScheduleCallBack callBack) {
        post(() -> callBack.onSuccess(SchoolStore.queryWeek(todoTime)), callBack::onFail);
    }

    public static void asyncGetCurrentSchoolConfig(SchoolTimeConfigCallBack callBack) {
        post(() -> callBack.onSuccess(SchoolStore.configs()), callBack::onFail);
    }

    /** Answers the SchoolRemindEntity JSON itself, or "" when none is set. */
    public static void asyncGetSchoolRemindConfig(OperateJsonCallBack callBack) {
        post(() -> {
            String json = NativeStore.getValue(SchoolStore.KEY_REMIND);
            // An empty or missing value answers empty text.
            callBack.onSuccess(TextUtils.isEmpty(json) ? "" : json);
        }, callBack::onFail);
    }

    public static void updateSchoolRemindConfig(SchoolRemindEntity entity, OperateJsonCallBack callBack) {
        // Stored as Gson JSON under KEY_REMIND, the value asyncGetSchoolRemindConfig reads back.
        json(callBack, () -> NativeStore.putValue(SchoolStore.KEY_REMIND, NativeStore.GSON.toJson(entity)));
    }

    public static void updateEducationNo(int educationNo, int maxGrade, OperateJsonCallBack callBack) {
        // Only the current config is edited, through the callback SchoolStore.updateCurrent hands
        // it.
        json(callBack, () -> SchoolStore.updateCurrent(config -> config.setEducationNo(educationNo)));
    }

    public static void updateSchoolConfigWithGradeNo(int gradeNo, int maxGrade, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.updateCurrent(config -> config.setGradeNo(gradeNo)));
    }

    public static void addTermWithEducationNo(int educationNo, int termNo, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.addTerm(educationNo, termNo));
    }

    public static void updateLessionTime(int lessonNo, int startTime, int endTime, long termId, String lessonType, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.updateLessonTime(lessonNo, startTime, endTime, termId, lessonType));
    }

    public static void updateCurrentWeek(int configId, OperateJsonCallBack callBack) {
        json(callBack, () -> SchoolStore.setCurrent(configId));
    }
}

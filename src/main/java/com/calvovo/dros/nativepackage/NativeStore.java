/*
 * Keeps one SQLite connection for the current user, opened lazily in the folder from setSqlDir
 * under the name from setUser, and closed when either changes. A record row holds query columns
 * plus a Gson JSON copy of the entity; loading parses that JSON into the class its kind picks,
 * then takes id and type from the row. Children are rows whose parentid names a top-level record
 * and are rewritten with it. Repeat occurrences are not stored: they are expanded on demand from
 * the repeat, its rule and its deleted times, with check-ins from finish.
 */
package com.calvovo.dros.nativepackage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.TodoEntity;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The per-user SQLite store of the native core: records (schedules, to-dos and their children,
 * repeats) in `schedule`, repeat rules in `repeatRule`, per-occurrence check-ins in `finish`, plus
 * sync versions, key-values, snoozed pushes, school courses and the duty roster. A record's row
 * keeps the entity as JSON next to the columns it is queried by.
 */
public final class NativeStore {
    /**
     * The values written to the kind column; they decide which entity class a row's JSON is parsed
     * into.
     */
    static final int KIND_SCHEDULE = ScheduleEntity.SCHEDULE;
    static final int KIND_REPEAT = ScheduleEntity.REPEAT;
    static final int KIND_TODO = ScheduleEntity.TODO;

    static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS schedule (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, shortTitle TEXT,"
                    + " aheadType TEXT, todoType TEXT, importance INTEGER, classfyid INTEGER, isPhoneRemind INTEGER DEFAULT 0,"
                    + " starttime INTEGER, endtime INTEGER, createtime INTEGER, updatetime INTEGER, status INTEGER DEFAULT 0,"
                    + " kind INTEGER, parentid INTEGER DEFAULT 0, todotime INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0,"
                    + " dirty INTEGER DEFAULT 1, json TEXT)",
            "CREATE TABLE IF NOT EXISTS repeatRule (id INTEGER PRIMARY KEY AUTOINCREMENT, todoid INTEGER, condition TEXT,"
                    + " deleted INTEGER DEFAULT 0, repeatType TEXT, intervalType INTEGER, starttime INTEGER, endtime INTEGER,"
                    + " duration TEXT, attachtimes TEXT, deletetimes TEXT)",
            "CREATE TABLE IF NOT EXISTS finish (recordid INTEGER, todotime INTEGER, type TEXT DEFAULT '', state INTEGER,"
                    + " finishtime INTEGER, remark TEXT, pics TEXT, PRIMARY KEY (recordid, todotime, type))",
            "CREATE TABLE IF NOT EXISTS sync (type TEXT PRIMARY KEY, version INTEGER)",
            "CREATE TABLE IF NOT EXISTS keyvalue (key TEXT PRIMARY KEY, value TEXT)",
            "CREATE TABLE IF NOT EXISTS laterPush (recordid INTEGER, todotime INTEGER, pushType TEXT, pushtime INTEGER)",
            "CREATE TABLE IF NOT EXISTS course (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT, deleted INTEGER DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS dutyShift (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, color TEXT, sort INTEGER DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS dutyRoster (date INTEGER, shiftid INTEGER, impression TEXT, PRIMARY KEY (date, shiftid))",
    };

    /** Children, list views and an occurrence's repeat are rows of their own, never inside a record's JSON. */
    static final Gson GSON = gson(false);
    /** RepeatEntity shadows ScheduleEntity's todotime and repeatType; its own fields are kept. */
    private static final Gson REPEAT_GSON = gson(true);

    /**
     * Shared by every thread through the synchronized setters and db(); the database file is
     * sqlDir/userId.db.
     */
    private static String sqlDir;
    private static String userId;
    private static SQLiteDatabase db;

    private NativeStore() {
    }

    private static Gson gson(final boolean repeat) {
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                String name = f.getName();
                if ("sonlist".equals(name) || "repeatList".equals(name) || "mSubItems".equals(name) || "repeatEntity".equals(name)) {
                    return true;
                }
                return repeat && f.getDeclaringClass() == ScheduleEntity.class && ("todotime".equals(name) || "repeatType".equals(name));
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }

    static synchronized void setSqlDir(String dir) {
        // The same folder keeps the open connection; a new one closes it, so the next db() opens a
        // file in the new place.
        if (!TextUtils.equals(dir, sqlDir)) {
            sqlDir = dir;
            close();
        }
    }

    static synchronized void setUser(String user) {
        if (!TextUtils.equals(user, userId)) {
            userId = user;
            close();
        }
    }

    /**
     * Only called from the two synchronized setters, so it runs under the class lock.
     */
    private static void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /** The open database of the entered user; opened (and its tables made) on first use. */
    public static synchronized SQLiteDatabase db() {
        // Also reopens when the connection has been closed some other way.
        if (db == null || !db.isOpen()) {
            if (TextUtils.isEmpty(sqlDir) || TextUtils.isEmpty(userId)) {
                // Thrown until setSqlDir (via initHttp4CXX) and setUser (via enterApp) have both
                // run with non-empty values.
                throw new IllegalStateException("native core not entered");
            }
            new File(sqlDir).mkdirs();
            // Each user has a separate file named by the user id, so switching users never mixes
            // records.
            db = SQLiteDatabase.openOrCreateDatabase(new File(sqlDir, userId + ".db"), null);
            for (String sql : SCHEMA) {
                db.execSQL(sql);
            }
        }
        return db;
    }

    // ---- records ----

    static String toJson(ScheduleEntity entity) {
        // The runtime class picks the Gson, so a RepeatEntity passed as a ScheduleEntity still
        // gets the repeat variant.
        return (entity instanceof RepeatEntity ? REPEAT_GSON : GSON).toJson(entity);
    }

    private static Class<? extends ScheduleEntity> classOf(int kind) {
        // Every kind other than to-do or repeat, including unknown values, is parsed as
        // DateScheduleEntity.
        return kind == KIND_TODO ? TodoEntity.class : kind == KIND_REPEAT ? RepeatEntity.class : DateScheduleEntity.class;
    }

    /** Writes the record (and its children) and returns its id: a new row when id is 0. */
    static long save(ScheduleEntity entity, int kind, long id, long parentId) {
        ContentValues values = new ContentValues();
        long now = RepeatExpander.now();
        // The creation time is set only once; updatetime is renewed on every save, and dirty is
        // set to 1 to mark the row changed.
        if (entity.getCreatetime() <= 0) {
            entity.setCreatetime(now);
        }
        entity.setUpdatetime(now);
        values.put("title", entity.getTitle());
        values.put("shortTitle", entity.getShorttitle());
        values.put("aheadType", entity.getAheadtype());
        values.put("todoType", entity.getTodotype());
        values.put("importance", entity.getImportance());
        values.put("classfyid", entity.getTodoclassifyid());
        values.put("starttime", entity.getStarttime());
        values.put("endtime", entity.getEndtime());
        values.put("createtime", entity.getCreatetime());
        values.put("updatetime", entity.getUpdatetime());
        values.put("status", entity.getFinishstate());
        values.put("kind", kind);
        values.put("parentid", parentId);
        values.put("todotime", entity.getTodotime());
        values.put("dirty", 1);
        // The JSON is taken after the times are set, so it agrees with the columns; children and
        // the repeat link are never in it.
        values.put("json", toJson(entity));
        // An id with a row is updated. A positive id without a row, e.g. 42, is inserted as row
        // 42; an id of 0 or less gets a new AUTOINCREMENT id.
        boolean updated = id > 0 && db().update("schedule", values, "id = ?", args(id)) > 0;
        if (!updated) {
            if (id > 0) {
                values.put("id", id);
            }
            id = db().insert("schedule", null, values);
        }
        // Only a top-level save walks the children, so a child's own sonlist is ignored and
        // nesting stays one level deep.
        if (parentId == 0 && entity.getSonlist() != null) {
            saveChildren(entity.getSonlist(), kind, id);
        }
        return id;
    }

    /**
     * Saves each son under this parent, writes its id back, then deletes every other child of the
     * parent. For example, sons with ids 5 and 0 (new, say 9) leave rows 5 and 9 and drop all the
     * others; an empty list deletes every child.
     */
    private static void saveChildren(List<ScheduleEntity> sons, int kind, long parentId) {
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(parentId));
        StringBuilder where = new StringBuilder("parentid = ?");
        for (ScheduleEntity son : sons) {
            // Sons are stored with the parent's kind, whatever their own class is.
            long sonId = save(son, kind, idOf(son), parentId);
            setId(son, sonId);
            son.setParenttodoid(String.valueOf(parentId));
            where.append(" AND id != ?");
            args.add(String.valueOf(sonId));
        }
        db().delete("schedule", where.toString(), args.toArray(new String[0]));
    }

    /**
     * Each entity class keeps its row id in a different field; any other class gives 0, which save
     * treats as new.
     */
    static long idOf(ScheduleEntity entity) {
        if (entity instanceof DateScheduleEntity) {
            return ((DateScheduleEntity) entity).getSid();
        } else if (entity instanceof TodoEntity) {
            return ((TodoEntity) entity).getId();
        } else if (entity instanceof RepeatEntity) {
            return ((RepeatEntity) entity).getRepeatId();
        }
        return 0;
    }

    /**
     * localid is filled only while it is 0, so an existing local id survives a save.
     */
    static void setId(ScheduleEntity entity, long id) {
        if (entity instanceof DateScheduleEntity) {
            ((DateScheduleEntity) entity).setSid(id);
            if (((DateScheduleEntity) entity).getLocalid() == 0) {
                ((DateScheduleEntity) entity).setLocalid(id);
            }
        } else if (entity instanceof TodoEntity) {
            ((TodoEntity) entity).setId(id);
            if (((TodoEntity) entity).getLocalid() == 0) {
                ((TodoEntity) entity).setLocalid(id);
            }
        } else if (entity instanceof RepeatEntity) {
            ((RepeatEntity) entity).setRepeatId(id);
        }
    }

    /** Top-level records matching the where clause (over the schedule table), with their children. */
    static ArrayList<ScheduleEntity> load(String where, String... whereArgs) {
        ArrayList<ScheduleEntity> result = new ArrayList<>();
        // The caller's where is wrapped in parentheses so that an OR inside it stays within the
        // parentid = 0 filter. It is spliced in as SQL text, with its values passed through
        // whereArgs.
        Cursor cursor = db().rawQuery("SELECT id, kind, json FROM schedule WHERE parentid = 0 AND (" + where + ") ORDER BY todotime, id", whereArgs);
        try {
            while (cursor.moveToNext()) {
                // Each top-level row costs one more query for its children.
                result.add(fromRow(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), true));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    static ScheduleEntity loadOne(long id) {
        // Only top-level rows can match, so a child's id gives null; loadChild reads any row.
        ArrayList<ScheduleEntity> list = load("id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    static ScheduleEntity fromJson(JsonElement json, int kind) {
        return (kind == KIND_REPEAT ? REPEAT_GSON : GSON).fromJson(json, classOf(kind));
    }

    private static ScheduleEntity fromRow(long id, int kind, String json, boolean withChildren) {
        // The row's id and kind override whatever id and type the JSON held.
        ScheduleEntity entity = fromJson(JsonParser.parseString(json), kind);
        setId(entity, id);
        entity.setType(kind);
        if (withChildren) {
            ArrayList<ScheduleEntity> sons = new ArrayList<>();
            // Children are read one level down, ordered by id, without their own children.
            Cursor cursor = db().rawQuery("SELECT id, kind, json FROM schedule WHERE parentid = ? ORDER BY id", args(id));
            try {
                while (cursor.moveToNext()) {
                    ScheduleEntity son = fromRow(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), false);
                    son.setParenttodoid(String.valueOf(id));
                    son.setParenttodotime(entity.getTodotime());
                    sons.add(son);
                }
            } finally {
                cursor.close();
            }
            // No children leaves sonlist null, not an empty list.
            entity.setSonlist(sons.isEmpty() ? null : sons);
        }
        return entity;
    }

    /** Writes a changed record back (its JSON and columns), keeping its kind and parent. */
    static void update(ScheduleEntity entity) {
        // Does nothing when no row has the id. For a top-level entity with a non-null sonlist,
        // save also replaces its child rows with that list.
        Cursor cursor = db().rawQuery("SELECT kind, parentid FROM schedule WHERE id = ?", args(idOf(entity)));
        try {
            if (cursor.moveToFirst()) {
                save(entity, cursor.getInt(0), idOf(entity), cursor.getLong(1));
            }
        } finally {
            cursor.close();
        }
    }

    /** Child row by id, whatever its parent. */
    static ScheduleEntity loadChild(long id) {
        Cursor cursor = db().rawQuery("SELECT id, kind, json FROM schedule WHERE id = ?", args(id));
        try {
            return cursor.moveToFirst() ? fromRow(cursor.getLong(0), cursor.getInt(1), cursor.getString(2), false) : null;
        } finally {
            cursor.close();
        }
    }

    static void setChildState(long childId, int state) {
        ScheduleEntity child = loadChild(childId);
        if (child != null) {
            child.setFinishstate(state);
            // Unfinishing resets finishtime to 0; any other state stamps the current time.
            child.setFinishtime(state == ScheduleEntity.UNFINISH ? 0 : RepeatExpander.now());
            update(child);
        }
    }

    static void setDeleted(long id, int deleted) {
        ContentValues values = new ContentValues();
        values.put("deleted", deleted);
        values.put("dirty", 1);
        // Soft delete: marks the record and its direct children, leaving the rows in place and
        // flagging them dirty.
        db().update("schedule", values, "id = ? OR parentid = ?", new String[]{String.valueOf(id), String.valueOf(id)});
    }

    static void remove(long id) {
        // Hard delete of the rows, the repeat rule keyed to the record and its empty-type
        // check-ins; check-ins of other types remain.
        db().delete("schedule", "id = ? OR parentid = ?", new String[]{String.valueOf(id), String.valueOf(id)});
        db().delete("repeatRule", "todoid = ?", args(id));
        db().delete("finish", "recordid = ? AND type = ''", args(id));
    }

    // ---- repeat rules and check-ins ----

    /** Writes the repeat's one rule row and returns its id. */
    static long saveRule(RepeatEntity repeat) {
        ContentValues values = new ContentValues();
        values.put("todoid", repeat.getRepeatId());
        values.put("condition", GSON.toJson(repeat.getRepeats()));
        values.put("repeatType", repeat.getRepeatType());
        values.put("starttime", repeat.getStarttime());
        // A forever repeat stores endtime 0.
        values.put("endtime", repeat.isForever() ? 0 : repeat.getEndtime());
        values.put("duration", String.valueOf(repeat.getDuration()));
        long ruleId = ruleIdOf(repeat.getRepeatId());
        if (ruleId > 0) {
            db().update("repeatRule", values, "id = ?", args(ruleId));
            return ruleId;
        }
        // Only a new rule starts with an empty deleted-times list.
        values.put("deletetimes", "[]");
        return db().insert("repeatRule", null, values);
    }

    static long ruleIdOf(long repeatId) {
        Cursor cursor = db().rawQuery("SELECT id FROM repeatRule WHERE todoid = ?", args(repeatId));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    static List<Long> deletedTimes(long repeatId) {
        List<Long> list = null;
        Cursor cursor = db().rawQuery("SELECT deletetimes FROM repeatRule WHERE todoid = ?", args(repeatId));
        try {
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // Stored as a JSON array of longs. A missing rule row or an empty value gives a
                // new empty list, so callers can add to the result.
                list = GSON.fromJson(cursor.getString(0), new TypeToken<List<Long>>() {
                }.getType());
            }
        } finally {
            cursor.close();
        }
        return list == null ? new ArrayList<Long>() : list;
    }

    /**
     * Appends the times without removing duplicates. With no rule row, deletetimes is not changed,
     * yet the record is still marked dirty.
     */
    static void addDeletedTimes(long repeatId, List<Long> times) {
        List<Long> list = deletedTimes(repeatId);
        list.addAll(times);
        ContentValues values = new ContentValues();
        values.put("deletetimes", GSON.toJson(list));
        db().update("repeatRule", values, "todoid = ?", args(repeatId));
        values.clear();
        values.put("dirty", 1);
        db().update("schedule", values, "id = ?", args(repeatId));
    }

    /** Check-in of an occurrence (or of an applet or course: type names it); -1 when there is none. */
    static int finishState(long recordId, long todotime, String type) {
        Cursor cursor = db().rawQuery("SELECT state FROM finish WHERE recordid = ? AND todotime = ? AND type = ?",
                new String[]{String.valueOf(recordId), String.valueOf(todotime), type});
        try {
            // -1 tells "no check-in" apart from any stored state.
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    static void putFinish(long recordId, long todotime, String type, ContentValues values) {
        String[] key = {String.valueOf(recordId), String.valueOf(todotime), type};
        // Upsert: tries an update first and inserts only when no row matched. The caller's
        // ContentValues gains the key columns in that case.
        if (db().update("finish", values, "recordid = ? AND todotime = ? AND type = ?", key) == 0) {
            values.put("recordid", recordId);
            values.put("todotime", todotime);
            values.put("type", type);
            db().insert("finish", null, values);
        }
    }

    static void setFinishState(long recordId, long todotime, String type, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        values.put("finishtime", state == ScheduleEntity.UNFINISH ? 0 : RepeatExpander.now());
        putFinish(recordId, todotime, type, values);
    }

    /** The occurrences of a repeat in [from, to] as dated schedules (type 2), with their check-ins. */
    static List<DateScheduleEntity> occurrences(RepeatEntity repeat, long from, long to) {
        List<DateScheduleEntity> result = new ArrayList<>();
        long ruleId = ruleIdOf(repeat.getRepeatId());
        // Each occurrence starts from the repeat's own JSON minus its "repeats" field, then gets
        // its per-occurrence fields set below.
        JsonObject base = REPEAT_GSON.toJsonTree(repeat).getAsJsonObject();
        base.remove("repeats");
        // The rule's stored deleted times go to RepeatExpander together with the window.
        for (Long time : RepeatExpander.occurrences(repeat, from, to, deletedTimes(repeat.getRepeatId()))) {
            DateScheduleEntity occurrence = GSON.fromJson(base, DateScheduleEntity.class);
            occurrence.setSid(repeat.getRepeatId());
            occurrence.setLocalid(repeat.getRepeatId());
            occurrence.setRuleId(ruleId);
            occurrence.setParentruleid(ruleId);
            occurrence.setType(KIND_REPEAT);
            occurrence.setTodotime(time);
            occurrence.setRepeatType(repeat.getRepeatType());
            occurrence.setRepeatEntity(repeat);
            int state = finishState(repeat.getRepeatId(), time, "");
            // A missing check-in (-1) is raised to UNFINISH; any stored state above UNFINISH is
            // kept.
            occurrence.setFinishstate(Math.max(state, ScheduleEntity.UNFINISH));
            result.add(occurrence);
        }
        return result;
    }

    // ---- small tables ----

    static String getValue(String key) {
        Cursor cursor = db().rawQuery("SELECT value FROM keyvalue WHERE key = ?", new String[]{key});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    static void putValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // CONFLICT_REPLACE on the key primary key makes this an upsert; a null value is stored as
        // NULL and reads back as null.
        db().insertWithOnConflict("keyvalue", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static String[] args(long value) {
        return new String[]{String.valueOf(value)};
    }

    /** The app's BaseResult envelope: {"code","msg","data"}. */
    static String result(boolean ok, String msg, JsonElement data) {
        JsonObject json = new JsonObject();
        // The code is a string, not a number, and data is left out entirely when it is null.
        json.addProperty("code", ok ? "200" : "500");
        json.addProperty("msg", msg == null ? (ok ? "success" : "fail") : msg);
        if (data != null) {
            json.add("data", data);
        }
        return json.toString();
    }

    /**
     * Ids are written as strings, e.g. [5] gives [{"id":"5"}].
     */
    static JsonArray idArray(List<Long> ids) {
        JsonArray array = new JsonArray();
        for (Long id : ids) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id));
            array.add(item);
        }
        return array;
    }

    static JsonObject parse(String json) {
        try {
            // Null, empty, malformed or non-object input all give an empty object, never null, so
            // callers can call has() at once.
            JsonElement element = JsonParser.parseString(json == null ? "" : json);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}

/*
 * Synchronises local schedule rows with the server for one type. sync first collects every dirty
 * row, posts them to PUSH_PATH and clears their dirty flag only after a 200 answer. It then posts
 * the type's stored version to PULL_PATH and writes each returned record through store. The
 * version in the sync table is stored only after the pulled records are written, so a failed pull
 * starts again from the same version. sync is synchronized on the class, so two syncs never run at
 * once.
 */
package com.calvovo.dros.nativepackage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvovo.dros.nativepackage.entity.RepeatEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync of the store with the app's server, through the helper's doPostRequest: local changes
 * (rows marked dirty) go up to base/plan/record/batchadd, then the server's changes since the last
 * version of the type come down from base/plan/record/sync. Bodies and answers are JSON; records
 * travel as {id, kind, parentid, deleted, deletetimes, record}.
 */
final class SyncEngine {
    static final String PUSH_PATH = "base/plan/record/batchadd";
    static final String PULL_PATH = "base/plan/record/sync";

    private SyncEngine() {
    }

    /**
     * The last pulled version for the type, or 0 when the type has never synced.
     */
    static long version(String type) {
        Cursor cursor = NativeStore.db().rawQuery("SELECT version FROM sync WHERE type = ?", new String[]{type});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * One row per type: CONFLICT_REPLACE overwrites any existing row that clashes on a unique
     * column.
     */
    private static void setVersion(String type, long version) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("version", version);
        NativeStore.db().insertWithOnConflict("sync", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Only a code whose string form is "200" counts as success; a missing code fails.
     */
    private static boolean ok(JsonObject answer) {
        return answer.has("code") && "200".equals(answer.get("code").getAsString());
    }

    /** Sends and fetches the changes of one type; false when the helper or the server fails. */
    static synchronized boolean sync(String type) {
        Http2CXXHelper helper = Http2CXXHelper.instance();
        if (helper == null) {
            return false;
        }
        JsonArray records = new JsonArray();
        List<Long> sent = new ArrayList<>();
        // Every dirty row is sent whatever the type argument is; type only labels the request
        // body.
        Cursor cursor = NativeStore.db().rawQuery("SELECT id, kind, parentid, deleted, json FROM schedule WHERE dirty = 1", null);
        try {
            while (cursor.moveToNext()) {
                JsonObject record = new JsonObject();
                record.addProperty("id", cursor.getLong(0));
                record.addProperty("kind", cursor.getInt(1));
                record.addProperty("parentid", cursor.getLong(2));
                record.addProperty("deleted", cursor.getInt(3));
                // A record's deleted occurrence times travel with it.
                record.add("deletetimes", NativeStore.GSON.toJsonTree(NativeStore.deletedTimes(cursor.getLong(0))));
                record.add("record", NativeStore.parse(cursor.getString(4)));
                records.add(record);
                sent.add(cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        if (records.size() > 0) {
            JsonObject body = new JsonObject();
            body.addProperty("type", type);
            body.add("records", records);
            // After a failed push nothing is marked clean and the pull is skipped, so the same
            // rows are sent again next time.
            if (!ok(NativeStore.parse(helper.doPostRequest(PUSH_PATH, body.toString())))) {
                return false;
            }
            ContentValues clean = new ContentValues();
            clean.put("dirty", 0);
            for (Long id : sent) {
                NativeStore.db().update("schedule", clean, "id = ?", NativeStore.args(id));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("version", version(type));
        // dataVersion comes from the helper's local apiVersion answer; without a version field an
        // empty string is sent.
        JsonObject apiVersion = NativeStore.parse(helper.localRequest("{\"type\":\"apiVersion\"}"));
        body.addProperty("dataVersion", apiVersion.has("version") ? apiVersion.get("version").getAsString() : "");
        JsonObject answer = NativeStore.parse(helper.doPostRequest(PULL_PATH, body.toString()));
        if (!ok(answer)) {
            return false;
        }
        // A missing or non-object data is treated as empty, so the sync still succeeds with
        // nothing to write.
        JsonObject data = answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        if (data.has("records")) {
            for (JsonElement element : data.getAsJsonArray("records")) {
                store(element.getAsJsonObject());
            }
        }
        // The version is stored last, so it only moves past records that have been written.
        if (data.has("version")) {
            setVersion(type, data.get("version").getAsLong());
        }
        return true;
    }

    /** Writes one record from the server as it is there (not dirty). */
    private static void store(JsonObject item) {
        long id = item.get("id").getAsLong();
        int kind = item.get("kind").getAsInt();
        ScheduleEntity entity = NativeStore.fromJson(item.getAsJsonObject("record"), kind);
        NativeStore.setId(entity, id);
        NativeStore.save(entity, kind, id, item.has("parentid") ? item.get("parentid").getAsLong() : 0);
        if (entity instanceof RepeatEntity) {
            NativeStore.saveRule((RepeatEntity) entity);
            List<Long> deleted = item.has("deletetimes") ? NativeStore.GSON.fromJson(item.get("deletetimes"),
                    new TypeToken<List<Long>>() {
                    }.getType()) : null;
            if (deleted != null) {
                ContentValues times = new ContentValues();
                times.put("deletetimes", NativeStore.GSON.toJson(deleted));
                NativeStore.db().update("repeatRule", times, "todoid = ?", NativeStore.args(id));
            }
        }
        ContentValues values = new ContentValues();
        values.put("dirty", 0);
        values.put("deleted", item.has("deleted") ? item.get("deleted").getAsInt() : 0);
        NativeStore.db().update("schedule", values, "id = ?", NativeStore.args(id));
    }
}

// Stand-in for the record sync of the app's server (the native core's base/plan/record/batchadd and sync).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Each user's records by id, each stamped with the user's version counter when it arrives:
 * batchadd keeps the records sent ({type, records:[{id, ...}]}), sync ({type, version}) answers
 * {version, records} with the records stamped after the version the device has. The types share
 * one set, as the core sends all its changed rows whichever type it syncs.
 */
class Sync {
    static final String BASE = "/base/plan/record/";

    /** User -> id -> record, in the order stamped. */
    private final Map<String, Map<String, JsonObject>> records = new HashMap<>();
    private final Map<String, Long> versions = new HashMap<>();

    void forget(String user) {
        records.remove(user);
    }

    JsonObject handle(String op, JsonObject body, String user) {
        Map<String, JsonObject> byId = records.computeIfAbsent(user, k -> new LinkedHashMap<>());
        long version = versions.getOrDefault(user, 0L);
        switch (op) {
            case "batchadd":
                if (!body.has("records") || !body.get("records").isJsonArray()) return fail("400", "缺少 records");
                for (JsonElement e : body.getAsJsonArray("records")) {
                    JsonObject record = e.getAsJsonObject().deepCopy();
                    record.addProperty("version", ++version);
                    byId.remove(str(record, "id"));
                    byId.put(str(record, "id"), record);
                }
                versions.put(user, version);
                return ok(null);
            case "sync": {
                long since = str(body, "version").matches("\\d+") ? Long.parseLong(str(body, "version")) : 0;
                JsonArray changed = new JsonArray();
                for (JsonObject record : byId.values()) {
                    if (record.get("version").getAsLong() > since) changed.add(record.deepCopy());
                }
                JsonObject data = new JsonObject();
                data.addProperty("version", version);
                data.add("records", changed);
                return ok(data);
            }
            default:
                return null;
        }
    }
}

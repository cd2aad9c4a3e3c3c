// Stand-in for the life wiki part of the app's server (module_baike's BaikeAPIService): each user's entries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Entries in the shape of the app's BaseWikiBean ({id, encyclopediasTemplatedCode, items}), each of one
 * template: jbxx basic info, jyjl education, gzjl career, cjry honours, shhd activities, zyyk important
 * moments, rwpj evaluation tags. The v1, v2 and v4 calls share them. A user's tags start as the
 * catalogue's; saving an evaluation checks the tags it names.
 */
class Wiki {
    static final String BASE = "/base/encyclopedias/";
    private static final String[] CODES = {"jbxx", "jyjl", "gzjl", "cjry", "shhd", "zyyk", "rwpj"};

    private final Map<String, List<JsonObject>> entries = new HashMap<>();

    void forget(String user) {
        entries.remove(user);
    }

    JsonObject handle(String op, JsonObject body, String user, StubServer server) {
        List<JsonObject> list = entries.computeIfAbsent(user, k -> tags(server));
        JsonObject entry = null;
        for (JsonObject e : list) if (str(e, "id").equals(str(body, "id"))) entry = e;
        JsonArray rows = new JsonArray();
        switch (op) {
            case "addUserEncyclopedias":
                list.add(entry = entry(server, str(body, "encyclopediasTemplateCode"), body.getAsJsonObject("items")));
                return ok(entry);
            case "updateUserEncyclopedias":
                if (entry == null) return fail("5020404", "条目不存在");
                StubServer.merge(entry.getAsJsonObject("items"), body.getAsJsonObject("items"));
                return ok(entry);
            case "delUserEncyclopedias":
                list.remove(entry);
                return ok(null);
            case "getUserEncyclopediasList":
                return rows(of(list, str(body, "encyclopediasTemplateCode")));
            case "getUserAllEncyclopedias":
                for (String code : CODES) {
                    JsonObject t = new JsonObject();
                    t.addProperty("encyclopediasTemplateCode", code);
                    t.addProperty("isExampleData", false);
                    t.add("userEncyclopediasOutputList", of(list, code));
                    rows.add(t);
                }
                return rows(rows);
            case "getUserLifeTrack": {
                // The dated entries, oldest first.
                List<JsonObject> dated = new ArrayList<>();
                for (JsonObject e : list) {
                    JsonObject items = e.getAsJsonObject("items");
                    if (str(items, "startDate").isEmpty()) continue;
                    JsonObject f = new JsonObject();
                    f.addProperty("title", str(items, "name"));
                    f.addProperty("date", str(items, "startDate"));
                    f.addProperty("description", str(items, "description"));
                    f.addProperty("photo", str(items, items.has("photos") ? "photos" : "photo"));
                    f.add("encyclopediasTemplateCode", e.get("encyclopediasTemplatedCode"));
                    dated.add(f);
                }
                dated.sort(Comparator.comparing(f -> str(f, "date")));
                dated.forEach(rows::add);
                return rows(rows);
            }
            case "savePersonalComment": {
                JsonArray comments = body.has("comments") ? body.getAsJsonArray("comments") : new JsonArray();
                for (JsonObject e : list) {
                    JsonObject items = e.getAsJsonObject("items");
                    if (items.has("comment")) items.addProperty("checked", comments.contains(items.get("comment")) ? 1 : 0);
                }
                return ok(null);
            }
            case "updateCommentSort": {
                // The entries named come first, in the order sent.
                List<JsonObject> sorted = new ArrayList<>();
                for (JsonElement id : body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray()) {
                    for (JsonObject e : list) if (str(e, "id").equals(id.getAsString()) && !sorted.contains(e)) sorted.add(e);
                }
                for (JsonObject e : list) if (!sorted.contains(e)) sorted.add(e);
                list.clear();
                list.addAll(sorted);
                return ok(null);
            }
            default:
                return fail("404", "未知的接口 " + op);
        }
    }

    /** The user's evaluation tags, in their order (the wiki's home card reads the checked ones). */
    JsonArray tags(String user, StubServer server) {
        return of(entries.computeIfAbsent(user, k -> tags(server)), "rwpj");
    }

    private static JsonObject entry(StubServer server, String code, JsonObject items) {
        JsonObject e = new JsonObject();
        e.addProperty("id", server.newId());
        e.addProperty("encyclopediasTemplatedCode", code);
        e.add("items", items == null ? new JsonObject() : items.deepCopy());
        return e;
    }

    /** A new user's evaluation tags: the catalogue's, none checked. */
    private static List<JsonObject> tags(StubServer server) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement tag : StubServer.CATALOGUE.getAsJsonArray("wikiTags")) {
            JsonObject items = new JsonObject();
            items.add("comment", tag);
            items.addProperty("defaulted", 1);
            items.addProperty("checked", 0);
            list.add(entry(server, "rwpj", items));
        }
        return list;
    }

    private static JsonArray of(List<JsonObject> list, String code) {
        JsonArray found = new JsonArray();
        for (JsonObject e : list) if (code.equals(str(e, "encyclopediasTemplatedCode"))) found.add(e.deepCopy());
        return found;
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return ok(data);
    }
}

// Stand-in for the app's server: the skin library (backgrounds and themes) and each user's picks from it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The library is the catalogue's skinImages (SkinLibDetailBean) and skinThemes (SkinThemeBean),
 * their pictures served by this server (Images). A user adds one to their own list (its id is the
 * user's copy, deleted by that id); the library marks the added ones selected.
 */
class Skins {
    static final String PATHS = "/base/manage/v1/skin/(list|myList|addSystemSkinImg|deleteSkinImg|theme/(list|myList|add|delete))";

    private final Map<String, List<JsonObject>> picks = new HashMap<>();

    void forget(String user) {
        picks.remove(user);
    }

    JsonObject handle(String path, JsonObject body, String user, StubServer server) {
        List<JsonObject> mine = picks.computeIfAbsent(user, k -> new ArrayList<>());
        boolean theme = path.contains("/theme/");
        String key = theme ? "systemSkinThemeId" : "systemSkinImgId";
        String op = path.substring(path.lastIndexOf('/') + 1);
        JsonObject data = new JsonObject();
        if (op.startsWith("add")) {
            JsonObject pick = new JsonObject();
            pick.addProperty("id", server.newId());
            pick.addProperty(key, str(body, key));
            mine.add(pick);
            return ok(pick);
        }
        if (op.startsWith("delete")) {
            mine.removeIf(p -> str(p, "id").equals(str(body, "id")));
            return ok(null);
        }
        JsonArray library = new JsonArray();
        JsonArray own = new JsonArray();
        for (JsonElement e : StubServer.CATALOGUE.getAsJsonArray(theme ? "skinThemes" : "skinImages")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"skinImg", "preView", "themeZipUrl"}) {
                if (item.has(k)) item.addProperty(k, server.getUrl() + "/" + str(item, k));
            }
            if (!theme) item.add("preView", item.get("skinImg"));
            item.addProperty("selected", false);
            for (JsonObject p : mine) {
                if (!str(p, key).equals(str(item, key))) continue;
                item.addProperty("selected", true);
                JsonObject copy = item.deepCopy();
                copy.add("id", p.get("id"));
                copy.addProperty("selected", false);
                copy.addProperty("canDelete", true);
                own.add(copy);
            }
            library.add(item);
        }
        if (theme) data.add(op.equals("list") ? "materialLibraryList" : "mySkinThemeList", op.equals("list") ? library : own);
        else {
            data.add("skinImgList", own);
            if (op.equals("list")) data.add("systemSkinImgList", library);
        }
        return ok(data);
    }
}

// Stand-in for the app's server: the applets of this build and each user's choice of them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * The catalogue's applets (this build's: habits, the life wiki, the perpetual calendar) in the
 * shapes the app reads: PreviewProgramBean (preview), AppManagementBean (queryAppletWithState),
 * MyApplicationItemBean (the widget list queryAll, the butler's and the new-user guide's
 * fastApplet one, a view's list viewDisplay, my applets
 * getAllMyApplet and queryMyApplet) and FastProgramBean (the home card column fastApplet/query:
 * each shown widget's card route). Each user keeps the applets subscribed, in order (the
 * subscribe calls and sort; the catalogue's subscribed ones until then), the widgets shown, in
 * order (appletSortAndSubscribe, and a card added by its route or switched on by appletManage goes
 * first; the subscribed ones until then), and per view which applets show (modifySwitch; all until then).
 */
class Applets {
    static final String PATHS = "/base/manage/v1/applet/(preview|queryAppletWithState|subscribe|subscribeIncrement|unsubscribe|sort|queryMyApplet)"
            + "|/service/applet/v2/butler/queryAll|/service/applet/v[12]/butler/getAllMyApplet|/base/manage/v1/fastApplet/(appletSortAndSubscribe|query|add|getFastAppletState)"
            + "|/base/manage/v2/fastApplet/(appletManage|queryAll)"
            + "|/base/manage/v2/viewDisplay/list|/base/manage/v1/viewDisplay/modifySwitch";

    private final Map<String, List<String>> subscribed = new HashMap<>();
    private final Map<String, List<String>> widgets = new HashMap<>();
    /** "user view appletId" -> shown. */
    private final Map<String, Boolean> views = new HashMap<>();

    void forget(String user) {
        subscribed.remove(user);
        widgets.remove(user);
        views.keySet().removeIf(k -> k.startsWith(user + " "));
    }

    JsonObject handle(String path, JsonObject body, String user, StubServer server) {
        List<String> mine = subscribed.computeIfAbsent(user, k -> firstSubscribed());
        List<String> shown = widgets.computeIfAbsent(user, k -> new ArrayList<>(mine));
        String view = user + " " + str(body, "viewType") + " ";
        List<String> ids = ids(body, "ids");
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "subscribe":
                mine.clear();
                mine.addAll(ids);
                return ok(null);
            case "sort":
                ids.retainAll(mine);
                mine.removeAll(ids);
                ids.addAll(mine);
                mine.clear();
                mine.addAll(ids);
                return ok(null);
            case "subscribeIncrement":
                ids.removeAll(mine);
                mine.addAll(ids);
                return ok(null);
            case "unsubscribe":
                mine.removeAll(ids);
                return ok(null);
            case "appletSortAndSubscribe":
                shown.clear();
                shown.addAll(ids(body, "sortList"));
                return ok(null);
            case "add":
                for (JsonElement e : StubServer.CATALOGUE.getAsJsonArray("applets")) {
                    String id = str(e.getAsJsonObject(), "appletId");
                    if (str(e.getAsJsonObject(), "widget").equals(str(body, "path"))) {
                        shown.remove(id);
                        shown.add(0, id);
                    }
                }
                return ok(null);
            case "appletManage":
                for (JsonElement e : body.has("appletList") ? body.getAsJsonArray("appletList") : new JsonArray()) {
                    String id = str(e.getAsJsonObject(), "appletId");
                    shown.remove(id);
                    if ("true".equals(str(e.getAsJsonObject(), "state"))) shown.add(0, id);
                }
                return ok(null);
            case "getFastAppletState":
                JsonObject state = new JsonObject();
                state.addProperty("appletId", str(body, "appletId"));
                state.addProperty("state", shown.contains(str(body, "appletId")));
                return ok(state);
            case "query":
                JsonArray cards = new JsonArray();
                for (String id : shown) {
                    for (JsonElement e : StubServer.CATALOGUE.getAsJsonArray("applets")) {
                        if (!id.equals(str(e.getAsJsonObject(), "appletId"))) continue;
                        JsonObject card = new JsonObject();
                        card.addProperty("appletIcon", server.getUrl() + "/" + str(e.getAsJsonObject(), "appletIcon"));
                        card.addProperty("path", str(e.getAsJsonObject(), "widget"));
                        cards.add(card);
                    }
                }
                JsonObject column = new JsonObject();
                column.add("rows", cards);
                return ok(column);
            case "modifySwitch":
                for (JsonElement e : body.has("appletList") ? body.getAsJsonArray("appletList") : new JsonArray()) {
                    views.put(view + str(e.getAsJsonObject(), "appletId"), "true".equals(str(e.getAsJsonObject(), "state")));
                }
                return ok(null);
            default:
                break;
        }
        boolean myApplets = path.endsWith("getAllMyApplet") || path.endsWith("queryMyApplet");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonElement e : StubServer.CATALOGUE.getAsJsonArray("applets")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String id = str(a, "appletId");
            String preview = server.getUrl() + "/" + str(a, "preview");
            a.remove("preview");
            a.remove("widget");
            a.addProperty("appletIcon", server.getUrl() + "/" + str(a, "appletIcon"));
            a.addProperty("subscribed", mine.contains(id));
            if (path.endsWith("preview")) {
                if (!ids.contains(id)) continue;
                JsonArray images = new JsonArray();
                images.add(preview);
                a.add("appletPreviewImgs", images);
            } else if (path.endsWith("queryAppletWithState")) {
                a.addProperty("sort", rows.size());
                a.addProperty("subscribedSort", mine.indexOf(id));
            } else if (myApplets) {
                if (!mine.contains(id)) continue;
                a.addProperty("appletSubTitle", str(a, "appletIntroduce"));
            } else if (path.endsWith("queryAll")) {
                a.addProperty("state", shown.contains(id));
                a.addProperty("appletFastPreviewImgs", preview);
            } else {
                a.addProperty("state", views.getOrDefault(view + id, true));
                a.addProperty("previewImg", preview);
                JsonArray sub = new JsonArray();
                sub.add(a.deepCopy());
                a.add("subViewList", sub);
            }
            rows.put(id, a);
        }
        JsonObject data = new JsonObject();
        if (path.endsWith("queryAll")) {
            // The shown widgets in the user's order, then the others.
            JsonArray sortList = new JsonArray();
            for (String id : shown) if (rows.containsKey(id)) sortList.add(rows.remove(id));
            JsonArray otherSortList = new JsonArray();
            rows.values().forEach(otherSortList::add);
            data.add("sortList", sortList);
            data.add("otherSortList", otherSortList);
        } else {
            JsonArray list = new JsonArray();
            if (myApplets) {
                // In the user's order.
                for (String id : mine) if (rows.containsKey(id)) list.add(rows.remove(id));
            }
            rows.values().forEach(list::add);
            data.add("rows", list);
        }
        return ok(data);
    }

    private static List<String> firstSubscribed() {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : StubServer.CATALOGUE.getAsJsonArray("applets")) {
            if (e.getAsJsonObject().get("subscribed").getAsBoolean()) ids.add(str(e.getAsJsonObject(), "appletId"));
        }
        return ids;
    }

    private static List<String> ids(JsonObject body, String key) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray()) ids.add(e.getAsString());
        return ids;
    }
}

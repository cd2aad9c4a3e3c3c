// Stand-in for the app's own server (reached through Retrofit at HttpConfig.IP): a small local HTTP server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers every call in the app's envelope {code, msg, data} ("200" is success, "401" a token the
 * server does not know). Accounts, habits, the life wiki and record sync have their own handlers;
 * what the server holds as a catalogue (habit templates, the member centre's lists, dictionaries
 * and their ring file, export types, the reminder list's applets, this build's applets, wiki
 * tags, the skin library, this day in history, the bank picker's banks) is read from catalogue.json beside this class, and the pictures it names
 * are served (Images); any other path keeps what a user posts per path family (the path less its
 * last segment) and gives it back on reads.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final JsonObject CATALOGUE = JsonParser.parseString(new String(resource("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    private final HttpServer http;
    final PrintStream log;
    final Accounts accounts = new Accounts(this);
    final Habits habits = new Habits();
    final Sync sync = new Sync();
    final Wiki wiki = new Wiki();
    final Skins skins = new Skins();
    final Applets applets = new Applets();
    /** Per user and path family: "state" (posted fields merged) and "rows" (added records). */
    private final Map<String, JsonObject> families = new HashMap<>();
    private final Map<String, Map<String, String>> settings = new HashMap<>();
    private long nextId = 1;
    /** The app's storage bucket (where the OSS stand-in keeps what the app uploads), served under this file address. */
    private File bucket;

    public StubServer(int port, PrintStream log) throws IOException {
        this.log = log;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void serveBucket(File bucket) {
        this.bucket = bucket;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts on the port given as the first argument, or on a free one, and prints its address. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, System.out);
        System.out.println("stubserver listening on " + server.getUrl());
    }

    synchronized String newId() {
        return String.valueOf(System.currentTimeMillis() * 1000 + (nextId++ % 1000));
    }

    private void exchange(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = parseBody(text, ex.getRequestHeaders().getFirst("Content-Type"));
            addForm(body, ex.getRequestURI().getRawQuery());
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = ex.getRequestHeaders().getFirst("sid");
            if (ring(path)) {
                // A ring of the dictionary, downloaded by the app: the one sound file the server has.
                log.println("stubserver " + ex.getRequestMethod() + " " + path + " -> sound");
                send(ex, "audio/wav", resource("ring.wav"));
                return;
            }
            byte[] picture = Images.file(path);
            if (picture != null) {
                log.println("stubserver " + ex.getRequestMethod() + " " + path + " -> picture");
                send(ex, path.endsWith(".zip") ? "application/zip" : "image/png", picture);
                return;
            }
            if (bucket != null && new File(bucket, path).isFile()) {
                log.println("stubserver " + ex.getRequestMethod() + " " + path + " -> uploaded file");
                send(ex, "application/octet-stream", Files.readAllBytes(new File(bucket, path).toPath()));
                return;
            }
            synchronized (this) {
                reply = route(path, body, token);
            }
            log.println("stubserver " + ex.getRequestMethod() + " " + path + " -> " + reply.get("code").getAsString());
        } catch (RuntimeException e) {
            reply = fail("500", "服务器错误: " + e);
            e.printStackTrace(log);
        }
        send(ex, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Data export: the types, a type's date ranges and whether one holds data, the export and its history. */
    private static final String EXPORT = "/base/user/data/export/(button_2_0|history)|/base/plan/export/(recommend-section|has)-record-data"
            + "|/service/aggregation/export/apply";
    /** An applet's reminder switch, and the reminder list of the applets. */
    private static final String APPLET_REMIND = "/base/manage/v1/appRemind/(setAppletRemind|queryAppletRemind|queryMyAppReMindListWithMaster)";
    /** Paths that keep the user's own data, beside the habit ones: they need a known user. */
    private static final String USERS_OWN = Sync.BASE + "(batchadd|sync)|/base/user/custom/(get|update)"
            + "|/service/aggregation/custom/v1_4/list|/base/user/(get/)?data/backup|/base/user/v1/msg/read|/base/user/v2/msg/delete"
            + "|/service/applet/globalSearch|" + EXPORT + "|" + APPLET_REMIND + "|" + Skins.PATHS + "|" + Applets.PATHS;

    private JsonObject route(String path, JsonObject body, String token) {
        Accounts.Account user = accounts.byToken(token);
        JsonObject reply = accounts.handle(path, body, user, token);
        if (reply != null) return reply;
        if (user == null && token != null && !token.isEmpty()) return fail("401", "登录已过期，请重新登录");
        if (user == null && (path.startsWith(Habits.BASE) || path.matches(USERS_OWN))) return fail("401", "请先登录");
        if (path.startsWith(Habits.BASE)) return habits.handle(path.substring(Habits.BASE.length()), body, user.id, this);
        if (path.matches(Sync.BASE + "(batchadd|sync)")) return sync.handle(path.substring(Sync.BASE.length()), body, user.id);
        if (path.startsWith(Wiki.BASE)) return wiki.handle(path.substring(path.lastIndexOf('/') + 1), body, user == null ? "" : user.id, this);
        if (path.equals("/service/applet/globalSearch") && "habit".equals(str(body, "applet"))) {
            return habits.search(user.id, str(body.getAsJsonObject("input"), "keyWord"));
        }
        if (path.matches(EXPORT)) return export(path, body, user.id);
        if (path.matches(APPLET_REMIND)) return appletRemind(path, body, user.id);
        if (path.matches("/base/user/v2/member/(center|prerogative)")) return ok(CATALOGUE.get("memberCenter").deepCopy());
        if (path.matches(Skins.PATHS)) return skins.handle(path, body, user.id, this);
        if (path.matches(Applets.PATHS)) return applets.handle(path, body, user.id, this);
        if (path.equals("/base/user/vip/getVipIdList")) return vipIds(body);
        if (path.equals("/base/bill/account_bank_list")) return banks();
        if (path.equals("/base/sys/app-config")) {
            // The files the server names (relative paths) are under this server.
            JsonObject config = new JsonObject();
            config.addProperty("ossFilePath", getUrl() + "/");
            return ok(config);
        }
        if (path.equals("/base/sys/dict")) return dict(str(body, "dictKey"));
        if (user != null && path.equals("/service/applet/v1/butler/getShortcutApplet")) {
            String text = body.toString();
            if (text.contains("\"appletId\":\"54\"")) return card(54, habits.widget(user.id));
            if (text.contains("\"appletId\":\"40\"")) return card(40, wiki.tags(user.id, this));
            if (text.contains("\"appletId\":\"46\"")) return card(46, PerpetualCalendar.card(str(body, "userLocalDateTime").substring(0, 8)));
        }
        if (path.matches("/base/user/custom/(get|update)|/service/aggregation/custom/v1_4/list")) {
            return custom(path, body, settings(user.id));
        }
        if (path.equals("/base/user/everyday_motto/insert")) {
            // A collected daily quote: the user's copy goes back with its id as userMottoId, which a later delete names.
            body.remove("id");
            JsonObject kept = generic(path, body, user == null ? "" : user.id).getAsJsonObject("data");
            JsonObject data = new JsonObject();
            data.addProperty("userMottoId", kept.get("id").getAsString());
            data.addProperty("beCollected", "2");
            data.add("everyDayMottoTemplate", kept);
            return ok(data);
        }
        if (path.equals(PerpetualCalendar.PATH)) return PerpetualCalendar.byDate(body);
        if (path.equals(PerpetualCalendar.HISTORY)) return PerpetualCalendar.history(body);
        if (path.matches("/base/user/(get/)?data/backup")) return backup(path.contains("/get/"), user.id);
        if (path.matches("/base/user/v1/msg/read|/base/user/v2/msg/delete")) return message(path, body, user.id);
        return generic(path, body, user == null ? "" : user.id);
    }

    /** A home card's answer (getShortcutApplet): one row of the applet with its data. */
    private static JsonObject card(int appletId, JsonArray datas) {
        JsonObject row = new JsonObject();
        row.addProperty("appletId", appletId);
        row.addProperty("exampleData", false);
        row.add("appletDatas", datas);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", rows.size());
        return ok(data);
    }

    /** Drops everything the user has stored: records, settings, habits and synced rows. */
    void forget(String userId) {
        families.keySet().removeIf(k -> k.startsWith(userId + " "));
        settings.remove(userId);
        habits.forget(userId);
        sync.forget(userId);
        wiki.forget(userId);
        skins.forget(userId);
        applets.forget(userId);
    }

    /** A class path file beside this class (the build copies stubs/stubserver's data files). */
    static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stubserver data file " + name + " is not on the class path", e);
        }
    }

    /** A dictionary's rows (the catalogue's; none for a key it lacks); a ring's url is where this server serves it. */
    private JsonObject dict(String key) {
        JsonObject dicts = CATALOGUE.getAsJsonObject("dict");
        JsonArray rows = new JsonArray();
        for (JsonElement e : dicts.has(key) ? dicts.getAsJsonArray(key) : new JsonArray()) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (key.equals("TodoCheckVoice")) row.addProperty("url", getUrl() + "/ring/" + str(row, "dictCode") + ".wav");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return ok(data);
    }

    /**
     * An applet's reminder switch as the user set it (off until then), and the reminder list: the
     * master switch as set, and the catalogue's applets, each with its switch.
     */
    private JsonObject appletRemind(String path, JsonObject body, String userId) {
        Map<String, String> kept = settings(userId);
        if (path.endsWith("setAppletRemind")) {
            kept.put("appletRemind" + str(body, "appletId"), str(body, "reminded"));
            return ok(null);
        }
        if (path.endsWith("queryAppletRemind")) {
            JsonObject applet = new JsonObject();
            applet.addProperty("appletId", str(body, "appletId"));
            applet.addProperty("reminded", "true".equals(kept.get("appletRemind" + str(body, "appletId"))));
            return ok(applet);
        }
        JsonObject data = generic(path, body, userId).getAsJsonObject("data");
        JsonArray list = new JsonArray();
        for (JsonElement e : CATALOGUE.getAsJsonArray("remindApplets")) {
            JsonObject applet = e.getAsJsonObject().deepCopy();
            applet.addProperty("reminded", "true".equals(kept.get("appletRemind" + str(applet, "appletId"))));
            list.add(applet);
        }
        data.add("remindList", list);
        return ok(data);
    }

    private static boolean ring(String path) {
        for (JsonElement e : CATALOGUE.getAsJsonObject("dict").getAsJsonArray("TodoCheckVoice")) {
            if (path.equals("/ring/" + str(e.getAsJsonObject(), "dictCode") + ".wav")) return true;
        }
        return false;
    }

    /**
     * Data export of the catalogue's types ("record": the user's habit check-offs). Dates are yyyyMMdd
     * numbers; the ranges offered run from the first habit's start to today. Each export asked for is
     * kept as the user's history (status "21" is done); the e-mail itself is not sent.
     */
    private JsonObject export(String path, JsonObject body, String userId) {
        JsonArray history = family(userId, "/service/aggregation/export").getAsJsonArray("rows");
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        data.add("rows", rows);
        if (path.endsWith("button_2_0")) {
            for (JsonElement e : CATALOGUE.getAsJsonArray("exportTypes")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                type.addProperty("enabled", true);
                for (JsonElement h : history) {
                    if (str(type, "type").equals(str(h.getAsJsonObject(), "type"))) type.add("lastExportDate", h.getAsJsonObject().get("day"));
                }
                rows.add(type);
            }
        } else if (path.endsWith("history")) {
            rows.addAll(history.deepCopy());
        } else if (path.contains("recommend-section")) {
            LocalDate first = habits.firstDay(userId);
            if (first == null) return fail("5002032", "还没有可导出的打卡记录");
            String start = first.format(DateTimeFormatter.BASIC_ISO_DATE);
            String month = today.substring(0, 6) + "01";
            data.add("useableTimes", range(start, today));
            if (month.compareTo(start) > 0) rows.add(range(month, today));
            rows.add(range(start, today));
        } else if (path.contains("has-")) {
            data.addProperty("hasData", habits.checkedOff(userId, str(body, "beginTime"), str(body, "endTime")));
        } else {
            for (JsonElement e : body.has("exports") ? body.getAsJsonArray("exports") : new JsonArray()) {
                JsonObject pick = e.getAsJsonObject();
                JsonObject done = new JsonObject();
                for (JsonElement t : CATALOGUE.getAsJsonArray("exportTypes")) {
                    if (str(pick, "type").equals(str(t.getAsJsonObject(), "type"))) done.add("title", t.getAsJsonObject().get("title"));
                }
                done.addProperty("type", str(pick, "type"));
                done.addProperty("status", "21");
                done.addProperty("created", System.currentTimeMillis());
                done.addProperty("day", today);
                done.addProperty("begintime", Long.parseLong(str(pick, "beginTime")) * 10000);
                done.addProperty("endtime", Long.parseLong(str(pick, "endTime")) * 10000 + 2359);
                done.addProperty("email", str(pick, "email"));
                history.add(done);
            }
        }
        return ok(data);
    }

    private static JsonObject range(String begin, String end) {
        JsonObject r = new JsonObject();
        r.addProperty("beginTime", Long.parseLong(begin));
        r.addProperty("endTime", Long.parseLong(end));
        return r;
    }

    /** The user's custom settings, customType -> customValue. */
    Map<String, String> settings(String userId) {
        return settings.computeIfAbsent(userId, k -> new HashMap<>());
    }

    private static JsonObject custom(String path, JsonObject body, Map<String, String> settings) {
        String type = str(body, "customType");
        JsonObject data = new JsonObject();
        if (path.endsWith("update")) settings.put(type, str(body, "customValue"));
        if (path.endsWith("list")) {
            for (JsonElement key : body.has("customs") ? body.getAsJsonArray("customs") : new JsonArray()) {
                String value = settings.get(key.getAsString());
                if (value != null) data.addProperty(key.getAsString(), value);
            }
        } else if (settings.containsKey(type)) {
            data.addProperty("customType", type);
            data.addProperty("customValue", settings.get(type));
        }
        return ok(data);
    }

    private JsonObject family(String userId, String family) {
        return families.computeIfAbsent(userId + " " + family, k -> {
            JsonObject f = new JsonObject();
            f.add("state", new JsonObject());
            f.add("rows", new JsonArray());
            return f;
        });
    }

    /**
     * The message centre: the messages held for the user (listed from the v1 family, where they are
     * added), one marked read by its msgId, or deleted by it (the v2 call sends it as "id").
     */
    private JsonObject message(String path, JsonObject body, String userId) {
        String id = str(body, path.endsWith("read") ? "msgId" : "id");
        for (Iterator<JsonElement> it = family(userId, "/base/user/v1/msg").getAsJsonArray("rows").iterator(); it.hasNext(); ) {
            JsonObject m = it.next().getAsJsonObject();
            if (!id.equals(str(m, "msgId"))) continue;
            if (path.endsWith("read")) m.addProperty("read", true); else it.remove();
        }
        return ok(null);
    }

    /** The membership numbers asked for (vipIdStart to vipIdEnd), none of them held by anyone. */
    private static JsonObject vipIds(JsonObject body) {
        JsonArray rows = new JsonArray();
        for (long id = Long.parseLong(str(body, "vipIdStart")); id <= Long.parseLong(str(body, "vipIdEnd")); id++) {
            JsonObject row = new JsonObject();
            row.addProperty("vipId", String.valueOf(id));
            row.addProperty("occupy", false);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return ok(data);
    }

    /** The catalogue's banks for the bank picker, each logo a picture of this server. */
    private JsonObject banks() {
        JsonArray banks = CATALOGUE.getAsJsonArray("banks").deepCopy();
        for (JsonElement bank : banks) bank.getAsJsonObject().addProperty("logo", getUrl() + "/" + str(bank.getAsJsonObject(), "logo"));
        JsonObject data = new JsonObject();
        data.add("bankOutput", banks);
        return ok(data);
    }

    /** Cloud backup: each backup the user asks for is kept with its time; both calls answer the list. */
    private JsonObject backup(boolean read, String userId) {
        JsonArray backups = family(userId, "/base/user/data/backup").getAsJsonArray("rows");
        if (!read) {
            long now = System.currentTimeMillis();
            JsonObject backup = new JsonObject();
            backup.addProperty("id", newId());
            backup.addProperty("backupTime", now);
            backup.addProperty("backupDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(now)));
            backups.add(backup);
        }
        JsonObject data = new JsonObject();
        if (backups.size() > 0) data.addProperty("backupTime", str(backups.get(backups.size() - 1).getAsJsonObject(), "backupTime"));
        data.add("halfYearBackupList", backups.deepCopy());
        return ok(data);
    }

    /** Membership and payment: reads answer unpaid, everything that would buy or grant is refused. */
    static final String PAID = "(?i).*(vip|member|/pay|order|product|lottery|trial).*";
    private static final String ADD = "(?i)(add|save|create|insert|upload|batchadd).*";
    private static final String DELETE = "(?i)(delete|remove|del|clear|unbind|unsubscribe|batchdelete).*";
    private static final String WRITE = "(?i)(batch|update|set|modify|change|edit|sort|reset|readed|click|switch|bind|finish|sign|top|subscribe|first|save|synch?).*";

    private JsonObject generic(String path, JsonObject body, String userId) {
        int cut = path.lastIndexOf('/');
        String family = path.substring(0, Math.max(cut, 0));
        String last = path.substring(cut + 1).replace("_", "");
        if (path.matches(PAID)) {
            if (last.matches(ADD) || last.matches(WRITE) || last.matches("(?i)get(lottery|freealllifevip)")) {
                return fail("5009000", "会员与支付在本机服务上不可用");
            }
            JsonObject unpaid = new JsonObject();
            for (String k : new String[]{"vip", "isVip", "vipState", "everVip", "allLifeVip"}) unpaid.addProperty(k, false);
            unpaid.add("rows", new JsonArray());
            return ok(unpaid);
        }
        JsonObject fam = family(userId, family);
        JsonObject state = fam.getAsJsonObject("state");
        JsonArray rows = fam.getAsJsonArray("rows");
        if (last.matches(DELETE)) {
            removeById(rows, body);
            return ok(null);
        }
        if (last.matches(ADD)) {
            JsonObject record = new JsonObject();
            merge(record, body);
            if (!record.has("id")) record.addProperty("id", newId());
            removeById(rows, record);
            rows.add(record);
            return ok(record);
        }
        if (last.matches(WRITE)) {
            merge(state, body);
            JsonObject record = findById(rows, body);
            if (record != null) merge(record, body);
            return ok(record != null ? record : state.deepCopy());
        }
        JsonObject data = state.deepCopy();
        // Added records go back under the names the app's list beans use most (BaseResultList and
        // CommonBeanWarpper: rows; others: list); a map-shaped answer gets them only once some exist.
        if (rows.size() > 0 || last.toLowerCase().contains("list")) {
            data.add("rows", rows.deepCopy());
            data.add("list", rows.deepCopy());
        }
        return ok(data);
    }

    static JsonObject findById(JsonArray rows, JsonObject body) {
        if (!body.has("id") || body.get("id").isJsonNull()) return null;
        String id = body.get("id").getAsString();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && id.equals(o.get("id").getAsString())) return o;
        }
        return null;
    }

    private static void removeById(JsonArray rows, JsonObject body) {
        JsonArray ids = new JsonArray();
        if (body.has("id")) ids.add(body.get("id"));
        if (body.has("ids") && body.get("ids").isJsonArray()) ids.addAll(body.getAsJsonArray("ids"));
        for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
            JsonElement id = it.next().getAsJsonObject().get("id");
            for (JsonElement want : ids) {
                if (id != null && !want.isJsonNull() && id.getAsString().equals(want.getAsString())) it.remove();
            }
        }
    }

    /** Copies posted fields, all but those that would mark a member: nothing posted grants VIP. */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (!e.getKey().matches("(?i).*(vip|member).*")) into.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject r = fail("200", "success");
        r.add("data", data == null ? JsonNull.INSTANCE : data);
        return r;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", JsonNull.INSTANCE);
        return r;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject parseBody(String text, String contentType) {
        JsonObject body = new JsonObject();
        if (text.trim().isEmpty()) return body;
        if (contentType != null && contentType.contains("x-www-form-urlencoded")) {
            addForm(body, text);
            return body;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
            body.add("list", e);
        } catch (RuntimeException notJson) {
            addForm(body, text);
        }
        return body;
    }

    private static void addForm(JsonObject body, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there.
            }
        }
    }
}

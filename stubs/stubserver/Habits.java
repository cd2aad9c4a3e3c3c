// Stand-in for the habit part of the app's server (HabitAPIService): each user's habits and check-offs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * Habits are kept in the shape of the app's HabitBean, built from the HabitAddBean the app posts;
 * check-offs per habit and day (yyyyMMdd) in the shape of DayFinishInfo. Day lists, calendars,
 * streaks and statistics are counted from those check-offs. A "week_fixed" habit is due on the
 * week days of its rule (1 = Monday ... 7 = Sunday; none listed = every day), the others every day.
 */
class Habits {
    static final String BASE = "/future/record/habit/v1/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final String[] PERIODS = {"all_day", "am", "pm", "evening"};
    static final String[] COLORS = {"#FF7A6B", "#FFB648", "#5BC98C", "#4FA8F5", "#8D7CF0", "#F27AB5"};

    /** The starter templates, the catalogue's habit classes in the shape of the HabitAddBean the app posts (every day, all day). */
    private static final List<JsonObject> TEMPLATES = new ArrayList<>();

    static {
        for (JsonElement c : StubServer.CATALOGUE.getAsJsonArray("habitClasses")) {
            for (JsonElement row : c.getAsJsonObject().getAsJsonArray("habitList")) {
                JsonObject t = row.getAsJsonObject().deepCopy();
                t.addProperty("id", "template" + (TEMPLATES.size() + 1));
                t.addProperty("iconType", "text");
                t.addProperty("color", COLORS[TEMPLATES.size() % COLORS.length]);
                t.addProperty("ruleDesc", "每天");
                TEMPLATES.add(t);
            }
        }
    }

    private final Map<String, List<JsonObject>> habits = new HashMap<>();
    private final Map<String, TreeMap<String, JsonObject>> finishes = new HashMap<>();

    void forget(String user) {
        for (JsonObject h : habits.getOrDefault(user, new ArrayList<>())) finishes.remove(str(h, "id"));
        habits.remove(user);
    }

    JsonObject handle(String op, JsonObject body, String user, StubServer server) {
        List<JsonObject> list = habits.computeIfAbsent(user, k -> new ArrayList<>());
        LocalDate today = LocalDate.now();
        JsonObject h = find(list, str(body, "habitId").isEmpty() ? str(body, "id") : str(body, "habitId"));
        LocalDate day = str(body, "day").isEmpty() ? today : date(str(body, "day"));
        LocalDate month = str(body, "firstDayOfMonth").isEmpty() ? today.withDayOfMonth(1) : date(str(body, "firstDayOfMonth"));
        switch (op) {
            case "colorList":
            case "iconList": {
                JsonArray rows = new JsonArray();
                for (int i = 0; i < COLORS.length; i++) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", String.valueOf(i + 1));
                    if (op.equals("colorList")) row.addProperty("colorName", COLORS[i]);
                    else row.addProperty("iconUrl", server.getUrl() + "/habit/icon/" + (i + 1) + ".png");
                    rows.add(row);
                }
                return rows(rows);
            }
            case "habitStorehouse": {
                // The templates whose name holds the keyword, by class; each icon is the icon list's picture of its colour.
                JsonArray classes = new JsonArray();
                int i = 0;
                for (JsonElement c : StubServer.CATALOGUE.getAsJsonArray("habitClasses")) {
                    JsonArray found = new JsonArray();
                    for (JsonElement ignored : c.getAsJsonObject().getAsJsonArray("habitList")) {
                        JsonObject t = TEMPLATES.get(i++);
                        if (!str(t, "name").contains(str(body, "keyword"))) continue;
                        JsonObject row = new JsonObject();
                        row.add("name", t.get("name"));
                        row.addProperty("icon", server.getUrl() + "/habit/icon/" + ((i - 1) % COLORS.length + 1) + ".png");
                        row.add("color", t.get("color"));
                        found.add(row);
                    }
                    if (found.size() == 0) continue;
                    JsonObject klass = new JsonObject();
                    klass.add("classifyName", c.getAsJsonObject().get("classifyName"));
                    klass.add("habitList", found);
                    classes.add(klass);
                }
                JsonObject data = new JsonObject();
                data.add("classifyList", classes);
                return ok(data);
            }
            case "habitGuideTemplate": {
                JsonArray rows = new JsonArray();
                for (JsonObject t : TEMPLATES) rows.add(t.deepCopy());
                return rows(rows);
            }
            case "batchAddHabitByGuideTemplateId":
            case "batchAddHabitByTemplateId":
                for (JsonElement id : body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray()) {
                    JsonObject template = find(TEMPLATES, id.getAsString());
                    if (template != null) list.add(fromPost(template, null, server.newId(), today));
                }
                return ok(null);
            case "add":
                h = fromPost(body, null, server.newId(), today);
                list.add(h);
                return ok(detail(h, month, today));
            case "updateHideFinished":
                // Read back by the app at start through the custom settings list.
                server.settings(user).put("habit_hide_finished", body.has("hideFinished") && body.get("hideFinished").getAsBoolean() ? "1" : "0");
                return ok(null);
            case "allHabitSort": {
                List<JsonObject> sorted = new ArrayList<>();
                for (JsonElement id : body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray()) {
                    JsonObject x = find(list, id.getAsString());
                    if (x != null && !sorted.contains(x)) sorted.add(x);
                }
                for (JsonObject x : list) if (!sorted.contains(x)) sorted.add(x);
                list.clear();
                list.addAll(sorted);
                return ok(null);
            }
            case "list": {
                JsonObject data = new JsonObject();
                data.add("runningList", byStatus(list, "running", today));
                data.add("suspendList", byStatus(list, "suspend", today));
                data.add("completeList", byStatus(list, "complete", today));
                data.addProperty("habitCount", list.size());
                data.addProperty("hasHabit", !list.isEmpty());
                return ok(data);
            }
            case "allHabit":
            case "suspendHabit": {
                JsonArray found = new JsonArray();
                for (JsonObject x : list) {
                    if (op.equals("suspendHabit") == "suspend".equals(str(x, "status"))) found.add(view(x, today));
                }
                JsonObject data = new JsonObject();
                data.add("habitList", found);
                data.addProperty("hasHabit", !list.isEmpty());
                return ok(data);
            }
            case "dayHabit":
                return ok(dayHabit(list, day, "1".equals(server.settings(user).get("habit_hide_finished"))));
            case "monthFinishState": {
                JsonObject data = new JsonObject();
                data.add("dayList", monthDays(list, month, today));
                return ok(data);
            }
            case "statistics":
                return ok(statistics(list, month, today));
            default:
                break;
        }
        if (h == null) return fail("5020404", "习惯不存在");
        String id = str(h, "id");
        switch (op) {
            case "update":
                fromPost(body, h, id, today);
                return ok(detail(h, month, today));
            case "detail":
                return ok(detail(h, month, today));
            case "simpleDetail":
                return ok(view(h, today));
            case "updateStatus":
                h.addProperty("status", str(body, "status"));
                h.addProperty("suspendState", "suspend".equals(str(body, "status")));
                return ok(null);
            case "delete":
                list.remove(h);
                finishes.remove(id);
                return ok(null);
            case "addNormalAndGoalFinish": {
                if (!"running".equals(str(h, "status"))) return fail("5020001", "暂停或已完成的习惯不可打卡");
                if (day.isBefore(start(h))) return fail("409", "打卡日期早于习惯开始日期");
                if (day.isAfter(today)) return fail("532", "不能为将来的日期打卡");
                JsonObject info = info(h, day);
                boolean done = body.has("finishState") && body.get("finishState").getAsBoolean();
                JsonObject rule = h.has("currentHabitRule") ? h.getAsJsonObject("currentHabitRule") : new JsonObject();
                if (body.has("dayFinishGoalActual") && "true".equals(str(rule, "dayFinishGoalSwitch"))) {
                    // A habit with a daily goal is done for the day once the day's amount (sent as a whole) reaches the goal.
                    done = Double.parseDouble(str(body, "dayFinishGoalActual")) >= Double.parseDouble(str(rule, "dayFinishGoalTotal"));
                }
                info.addProperty("finishState", done);
                info.addProperty("finishTime", done ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss")) : "");
                for (String k : new String[]{"imgUrl", "remark", "dayFinishGoalActual"}) if (body.has(k)) info.add(k, body.get(k));
                finishes.computeIfAbsent(id, k -> new TreeMap<>()).put(day.format(DAY), info);
                return ok(remarkBean(h, day, today));
            }
            case "finishRemarkInfo":
                return ok(remarkBean(h, day, today));
            case "updateFinishRemark":
            case "updateFinishTime": {
                JsonObject info = info(h, day);
                for (String k : new String[]{"remark", "imgUrl", "finishTime"}) if (body.has(k)) info.add(k, body.get(k));
                if (body.has("finishRemarkOpen")) h.add("finishRemarkOpen", body.get("finishRemarkOpen"));
                finishes.computeIfAbsent(id, k -> new TreeMap<>()).put(day.format(DAY), info);
                return ok(null);
            }
            default:
                return fail("404", "未知的接口 " + op);
        }
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", rows.size());
        return ok(data);
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject h : list) if (str(h, "id").equals(id)) return h;
        return null;
    }

    /** A posted HabitAddBean, turned into (or written over) a HabitBean. */
    private static JsonObject fromPost(JsonObject body, JsonObject h, String id, LocalDate today) {
        if (h == null) {
            h = new JsonObject();
            h.addProperty("status", "running");
            h.addProperty("suspendState", false);
            h.addProperty("finishRemarkOpen", false);
            h.addProperty("created", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            h.addProperty("habitStartDate", today.format(DAY));
        }
        for (String k : new String[]{"name", "icon", "iconType", "color", "finishPeriod", "remark", "type", "viewShow", "finishRemarkOpen"}) {
            if (body.has(k) && !body.get(k).isJsonNull()) h.add(k, body.get(k));
        }
        if (!str(body, "habitStartDate").isEmpty()) h.addProperty("habitStartDate", str(body, "habitStartDate"));
        h.addProperty("id", id);
        if (body.has("rule") && body.get("rule").isJsonObject()) {
            JsonObject r = body.getAsJsonObject("rule");
            JsonObject rule = new JsonObject();
            rule.addProperty("id", id + "1");
            rule.addProperty("habitId", id);
            rule.addProperty("currentRule", true);
            rule.addProperty("finishType", str(r, "finishType").isEmpty() ? "week_fixed" : str(r, "finishType"));
            JsonArray days = new JsonArray();
            if (r.has("fixedRuleDayList") && r.get("fixedRuleDayList").isJsonArray()) {
                for (JsonElement d : r.getAsJsonArray("fixedRuleDayList")) days.add(Integer.parseInt(d.getAsString()));
            }
            rule.add("fixedRuleDayList", days);
            rule.addProperty("timesCount", str(r, "timesCount").isEmpty() ? 0 : Integer.parseInt(str(r, "timesCount")));
            rule.addProperty("startDate", str(h, "habitStartDate"));
            rule.addProperty("endDate", "");
            rule.addProperty("ruleDesc", str(body, "ruleDesc").isEmpty() ? ruleDesc(rule) : str(body, "ruleDesc"));
            rule.addProperty("dayFinishGoalSwitch", r.has("dayFinishGoalSwitch") && r.get("dayFinishGoalSwitch").getAsBoolean());
            for (String k : new String[]{"dayFinishGoalTotal", "dayFinishGoalUnit", "dayFinishGoalPerTime"}) rule.addProperty(k, str(r, k));
            h.add("currentHabitRule", rule);
            h.addProperty("finishType", str(rule, "finishType"));
        }
        if (body.has("remindTimeList") && body.get("remindTimeList").isJsonArray()) {
            JsonArray times = new JsonArray();
            for (JsonElement t : body.getAsJsonArray("remindTimeList")) {
                // HHmmss, as HabitRemindTimeBean gives it.
                String hms = t.getAsString();
                JsonObject time = new JsonObject();
                time.addProperty("id", id + "t" + times.size());
                time.addProperty("habitId", id);
                time.addProperty("remindTime", hms);
                time.addProperty("hour", Integer.parseInt(hms.substring(0, 2)));
                time.addProperty("minutes", Integer.parseInt(hms.substring(2, 4)));
                times.add(time);
            }
            h.add("remindTimeList", times);
        }
        return h;
    }

    /** The rule's frequency in the app's words (its habit list's): 每天, 每周一、三, 每周3天, 每月5天. */
    private static String ruleDesc(JsonObject rule) {
        JsonArray days = rule.getAsJsonArray("fixedRuleDayList");
        switch (str(rule, "finishType")) {
            case "week_times":
                return "每周" + str(rule, "timesCount") + "天";
            case "month_times":
                return "每月" + str(rule, "timesCount") + "天";
            default:
                if (days.size() == 0 || days.size() > 6) return "每天";
                StringBuilder text = new StringBuilder("每周");
                for (JsonElement d : days) text.append(text.length() > 2 ? "、" : "").append("一二三四五六日".charAt(d.getAsInt() - 1));
                return text.toString();
        }
    }

    private static LocalDate start(JsonObject h) {
        return date(str(h, "habitStartDate"));
    }

    /** A day sent as yyyyMMdd, also as a number or with separators. */
    private static LocalDate date(String text) {
        String digits = text.replaceAll("\\D", "");
        return LocalDate.parse(digits.substring(0, Math.min(8, digits.length())), DAY);
    }

    private static boolean due(JsonObject h, LocalDate d) {
        if (d.isBefore(start(h))) return false;
        JsonObject rule = h.has("currentHabitRule") ? h.getAsJsonObject("currentHabitRule") : new JsonObject();
        if (!"week_fixed".equals(str(rule, "finishType")) || rule.getAsJsonArray("fixedRuleDayList").size() == 0) return true;
        for (JsonElement w : rule.getAsJsonArray("fixedRuleDayList")) if (w.getAsInt() == d.getDayOfWeek().getValue()) return true;
        return false;
    }

    private JsonObject info(JsonObject h, LocalDate d) {
        JsonObject info = finishes.getOrDefault(str(h, "id"), new TreeMap<>()).get(d.format(DAY));
        if (info != null) return info.deepCopy();
        info = new JsonObject();
        info.addProperty("day", d.format(DAY));
        info.addProperty("habitId", str(h, "id"));
        info.addProperty("finishState", false);
        for (String k : new String[]{"finishTime", "imgUrl", "remark", "dayFinishGoalActual"}) info.addProperty(k, "");
        return info;
    }

    private boolean done(JsonObject h, LocalDate d) {
        return info(h, d).get("finishState").getAsBoolean();
    }

    private int finishedDays(JsonObject h) {
        int n = 0;
        for (JsonObject info : finishes.getOrDefault(str(h, "id"), new TreeMap<>()).values()) {
            if (info.get("finishState").getAsBoolean()) n++;
        }
        return n;
    }

    /** The habits card of the widgets (getShortcutApplet for applet 54): the running habits due today. */
    JsonArray widget(String user) {
        LocalDate today = LocalDate.now();
        JsonArray due = new JsonArray();
        for (JsonObject h : habits.computeIfAbsent(user, k -> new ArrayList<>())) {
            if ("running".equals(str(h, "status")) && due(h, today)) due.add(view(h, today));
        }
        return due;
    }

    /** The start day of the user's first habit; null without habits. */
    LocalDate firstDay(String user) {
        return habits.getOrDefault(user, new ArrayList<>()).stream().map(Habits::start).min(Comparator.naturalOrder()).orElse(null);
    }

    /** Whether one of the user's habits was checked off on a day from one to another (yyyyMMdd). */
    boolean checkedOff(String user, String from, String to) {
        for (JsonObject h : habits.getOrDefault(user, new ArrayList<>())) {
            for (JsonObject info : finishes.getOrDefault(str(h, "id"), new TreeMap<>()).subMap(from, true, to, true).values()) {
                if (info.get("finishState").getAsBoolean()) return true;
            }
        }
        return false;
    }

    /** The global search of the habit applet: the user's habits whose name holds the keyword. */
    JsonObject search(String user, String keyWord) {
        JsonArray found = new JsonArray();
        for (JsonObject h : habits.computeIfAbsent(user, k -> new ArrayList<>())) {
            if (str(h, "name").contains(keyWord)) found.add(view(h, LocalDate.now()));
        }
        JsonObject data = new JsonObject();
        data.add("habitInfo", found);
        return ok(data);
    }

    /** The habit as seen on one day. */
    private JsonObject view(JsonObject h, LocalDate d) {
        JsonObject v = h.deepCopy();
        JsonObject info = info(h, d);
        v.add("dayFinishInfo", info);
        v.add("finishState", info.get("finishState"));
        if (h.has("currentHabitRule")) v.add("dayRule", h.get("currentHabitRule"));
        v.addProperty("finishDayCount", finishedDays(h));
        v.addProperty("sinceNow", String.valueOf(Math.max(0, LocalDate.now().toEpochDay() - start(h).toEpochDay()) + 1));
        return v;
    }

    private JsonArray byStatus(List<JsonObject> list, String status, LocalDate today) {
        JsonArray found = new JsonArray();
        for (JsonObject h : list) if (status.equals(str(h, "status"))) found.add(view(h, today));
        return found;
    }

    /** {current streak, longest streak} over the habit's due days up to today. */
    private int[] streaks(JsonObject h, LocalDate today) {
        int run = 0, longest = 0;
        for (LocalDate d = start(h); !d.isAfter(today); d = d.plusDays(1)) {
            if (!due(h, d)) continue;
            if (done(h, d)) longest = Math.max(longest, ++run);
            else if (d.isBefore(today)) run = 0;
        }
        return new int[]{run, longest};
    }

    private JsonObject detail(JsonObject h, LocalDate month, LocalDate today) {
        JsonObject d = new JsonObject();
        d.addProperty("id", str(h, "id"));
        d.add("habit", view(h, today));
        int[] streaks = streaks(h, today);
        d.addProperty("currentConsecutiveDayCount", streaks[0]);
        double goal = 0;
        JsonArray remarks = new JsonArray();
        for (JsonObject info : finishes.getOrDefault(str(h, "id"), new TreeMap<>()).descendingMap().values()) {
            if (str(info, "dayFinishGoalActual").matches("\\d+(\\.\\d+)?")) goal += Double.parseDouble(str(info, "dayFinishGoalActual"));
            if (!info.get("finishState").getAsBoolean()) continue;
            if (!str(info, "remark").isEmpty() || !str(info, "imgUrl").isEmpty()) remarks.add(info.deepCopy());
        }
        d.addProperty("currentGoalRuleActualSumCount", (int) goal);
        int should = 0, finished = 0, missed = 0;
        JsonArray days = new JsonArray();
        for (LocalDate x = month; x.getMonth() == month.getMonth(); x = x.plusDays(1)) {
            JsonObject day = new JsonObject();
            day.addProperty("day", x.format(DAY));
            day.addProperty("dayFinishState", done(h, x) ? "done" : "none");
            if (h.has("currentHabitRule")) day.add("dayRule", h.get("currentHabitRule"));
            day.add("dayFinishInfo", info(h, x));
            days.add(day);
            if (x.isAfter(today) || !due(h, x)) continue;
            should++;
            if (done(h, x)) finished++;
            else if (x.isBefore(today)) missed++;
        }
        JsonObject monthProgress = new JsonObject();
        monthProgress.addProperty("finishDay", finished);
        monthProgress.addProperty("missDay", missed);
        monthProgress.addProperty("shouldFinishDay", should);
        d.add("monthProgress", monthProgress);
        int shouldTotal = 0;
        for (LocalDate x = start(h); !x.isAfter(today); x = x.plusDays(1)) if (due(h, x)) shouldTotal++;
        JsonObject total = new JsonObject();
        total.addProperty("createTime", str(h, "created"));
        total.addProperty("finishDay", finishedDays(h));
        total.addProperty("longestConsecutiveDayCount", streaks[1]);
        total.addProperty("shouldFinishDay", shouldTotal);
        total.addProperty("sinceNow", Math.max(0, today.toEpochDay() - start(h).toEpochDay()) + 1);
        d.add("totalProgress", total);
        d.add("finishRemarkList", remarks);
        d.add("habitMonthDayList", days);
        return d;
    }

    private JsonObject remarkBean(JsonObject h, LocalDate day, LocalDate today) {
        JsonObject r = new JsonObject();
        JsonObject info = info(h, day);
        r.add("dayFinishInfo", info);
        if (h.has("currentHabitRule")) r.add("dayRule", h.get("currentHabitRule"));
        r.addProperty("finishRemarkOpen", h.has("finishRemarkOpen") && h.get("finishRemarkOpen").getAsBoolean());
        r.addProperty("remark", str(info, "remark"));
        r.add("habit", view(h, day));
        r.addProperty("currentConsecutiveDayCount", String.valueOf(streaks(h, today)[0]));
        return r;
    }

    private JsonObject dayHabit(List<JsonObject> list, LocalDate day, boolean hide) {
        JsonArray periods = new JsonArray();
        boolean all = true;
        for (String p : PERIODS) {
            JsonArray found = new JsonArray();
            for (JsonObject h : list) {
                if (!"running".equals(str(h, "status")) || !due(h, day)) continue;
                String period = str(h, "finishPeriod").isEmpty() ? "all_day" : str(h, "finishPeriod");
                if (!period.equals(p)) continue;
                all &= done(h, day);
                if (!hide || !done(h, day)) found.add(view(h, day));
            }
            if (found.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("finishPeriod", p);
            group.add("habitList", found);
            periods.add(group);
        }
        JsonObject data = new JsonObject();
        data.addProperty("allHabitFinish", all);
        data.addProperty("exampleData", list.isEmpty());
        data.add("finishPeriodList", periods);
        data.addProperty("habitCount", list.size());
        return data;
    }

    /** Days of the month up to today on which some habit was due, each done, part or none. */
    private JsonArray monthDays(List<JsonObject> list, LocalDate month, LocalDate today) {
        JsonArray days = new JsonArray();
        for (LocalDate x = month; x.getMonth() == month.getMonth() && !x.isAfter(today); x = x.plusDays(1)) {
            JsonArray due = new JsonArray();
            int done = 0;
            for (JsonObject h : list) {
                if (!due(h, x) || "suspend".equals(str(h, "status"))) continue;
                due.add(view(h, x));
                if (done(h, x)) done++;
            }
            if (due.size() == 0) continue;
            JsonObject day = new JsonObject();
            day.addProperty("day", x.format(DAY));
            day.addProperty("dayFinishState", done == due.size() ? "done" : done > 0 ? "part" : "none");
            day.add("dayHabitList", due);
            days.add(day);
        }
        return days;
    }

    private JsonObject statistics(List<JsonObject> list, LocalDate month, LocalDate today) {
        JsonObject s = new JsonObject();
        int streak = 0;
        for (LocalDate x = today; ; x = x.minusDays(1)) {
            JsonArray one = monthDays(list, x, x);
            if (one.size() == 0 || !"done".equals(str(one.get(0).getAsJsonObject(), "dayFinishState"))) {
                if (x.equals(today)) continue;
                break;
            }
            streak++;
        }
        s.addProperty("consecutiveDayCount", streak);
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparing(h -> str(h, "habitStartDate")));
        if (!sorted.isEmpty()) s.add("earliestHabit", view(sorted.get(0), today));
        s.add("monthFinishDayList", monthDays(list, month, today));
        sorted.sort(Comparator.comparingInt(this::finishedDays).reversed());
        JsonArray most = new JsonArray();
        for (JsonObject h : sorted) if (most.size() < 3 && finishedDays(h) > 0) most.add(view(h, today));
        s.add("mostFinishedHabit", most);
        return s;
    }
}

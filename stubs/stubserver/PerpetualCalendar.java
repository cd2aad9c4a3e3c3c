// Stand-in for the app's server: the perpetual calendar's day (its 宜 and 忌 from the lunar library cn.6tail:lunar) and this day in history.
package stubserver;

import com.bigkoo.pickerview.utils.ChinaDate;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.necer.ncalendar.model.Lunar;
import com.necer.ncalendar.model.Solar;
import com.necer.ncalendar.utils.LunarCalendarUtils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.str;

/**
 * perpetualCalendar/getByDate ({startDate, endDate} as yyyyMMdd): a row per day with its solar
 * line, its lunar month and day, and its year, month and day in the sexagenary cycle, from the
 * tree's own lunar tables, and its 宜 (suitable) and 忌 (avoid), space-separated, from the almanac of
 * cn.6tail:lunar. festival/historytodays ({historyDate} as yyyyMMdd): the catalogue's
 * events of that month and day.
 */
class PerpetualCalendar {
    static final String PATH = "/base/festival/perpetualCalendar/getByDate";
    static final String HISTORY = "/base/festival/historytodays";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    static JsonObject byDate(JsonObject body) {
        LocalDate start = LocalDate.parse(str(body, "startDate"), DAY);
        LocalDate end = body.has("endDate") ? LocalDate.parse(str(body, "endDate"), DAY) : start;
        JsonArray list = new JsonArray();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            Lunar lunar = LunarCalendarUtils.solarToLunar(new Solar(d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
            JsonObject day = new JsonObject();
            day.addProperty("dateStr", d.format(DAY));
            day.addProperty("dateDesc", d.format(DateTimeFormatter.ofPattern("yyyy/MM/dd EE", Locale.CHINA)));
            day.addProperty("lunarMonthDay", lunar.getLunarMonthShow() + lunar.getLunarDayShow());
            day.addProperty("lunarDateDesc", ChinaDate.getGanZhi(d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
            com.nlf.calendar.Lunar almanac = com.nlf.calendar.Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar();
            day.addProperty("suitable", String.join(" ", almanac.getDayYi()));
            day.addProperty("avoid", String.join(" ", almanac.getDayJi()));
            list.add(day);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The calendar's home card: a day (yyyyMMdd) as getByDate gives it and its events in history. */
    static JsonArray card(String date) {
        JsonObject day = new JsonObject();
        day.addProperty("startDate", date);
        day.addProperty("historyDate", date);
        JsonObject card = new JsonObject();
        card.add("perpetualCalendarOutput", byDate(day).getAsJsonObject("data").getAsJsonArray("list").get(0));
        card.add("historyTodayOutputs", history(day).getAsJsonObject("data").getAsJsonArray("historyTodayList"));
        JsonArray cards = new JsonArray();
        cards.add(card);
        return cards;
    }

    static JsonObject history(JsonObject body) {
        String day = str(body, "historyDate").substring(4, 8);
        JsonArray list = new JsonArray();
        for (JsonElement e : StubServer.CATALOGUE.getAsJsonArray("historyToday")) {
            JsonObject event = e.getAsJsonObject();
            if (!str(event, "day").equals(day)) continue;
            JsonObject row = event.deepCopy();
            row.addProperty("jhid", day + str(event, "year"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("historyTodayList", list);
        return ok(data);
    }
}

/*
 * Stores the school timetable in NativeStore. Terms are kept as one JSON list under a key-value
 * entry, courses as JSON rows of the course table, and check-ins as finish rows keyed by course id
 * and TYPE. Term changes load the whole list with configs, edit it in memory and write it back
 * with save, so every change needs that load, change and save sequence. current picks the flagged
 * term and creates a first one when the list is empty. Course reads parse each row into a
 * JsonObject, and toApplet turns a row plus a week number into the entity the lists show;
 * queryWeek works out that week from the current term's start.
 */
package com.calvovo.dros.nativepackage;

import android.content.ContentValues;
import android.database.Cursor;

import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.dros.nativepackage.entity.SchoolAppletEntity;
import com.calvovo.dros.nativepackage.entity.SchoolCourseEntity;
import com.calvovo.dros.nativepackage.entity.SchoolTimeTableConfigEntity;
import com.calvovo.dros.nativepackage.entity.SchoolTimeTableConfigEntity.LessonConfig;
import com.calvovo.dros.nativepackage.entity.SchoolTimeTableConfigEntity.SchoolTimeTableLessionTimeConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The school timetable: courses in the `course` table (as JSON), terms (SchoolTimeTableConfigEntity
 * list) and the remind setting as key-values; course check-ins and remarks in `finish`.
 */
final class SchoolStore {
    /**
     * Serves both as the specialtype of applets and as the type of finish rows, so course
     * check-ins are told apart from other finish rows with the same record id.
     */
    static final String TYPE = ScheduleEntity.SCHOOL_TIME_TABLE;
    static final String KEY_REMIND = "school.remind";
    /**
     * The whole term list is stored under this one key as a JSON array.
     */
    private static final String KEY_CONFIG = "school.config";

    /**
     * Callback of updateCurrent: it edits the current term in place, and the edit is kept because
     * the same list is saved afterwards.
     */
    interface ConfigChange {
        void apply(SchoolTimeTableConfigEntity config);
    }

    private SchoolStore() {
    }

    /**
     * Returns a fresh list parsed from the stored JSON, or an empty one when nothing is stored;
     * changes to it stay in memory until save.
     */
    static ArrayList<SchoolTimeTableConfigEntity> configs() {
        String json = NativeStore.getValue(KEY_CONFIG);
        ArrayList<SchoolTimeTableConfigEntity> list = json == null ? null
                : NativeStore.GSON.fromJson(json, new TypeToken<ArrayList<SchoolTimeTableConfigEntity>>() {
        }.getType());
        return list == null ? new ArrayList<SchoolTimeTableConfigEntity>() : list;
    }

    private static void save(List<SchoolTimeTableConfigEntity> configs) {
        NativeStore.putValue(KEY_CONFIG, NativeStore.GSON.toJson(configs));
    }

    /** The current term; a first one (this year, starting this week) is made when there is none. */
    private static SchoolTimeTableConfigEntity current(List<SchoolTimeTableConfigEntity> configs) {
        // The first flagged term wins. When terms exist but none is flagged, the first one is
        // returned unflagged. Only an empty list gets a new term, and that term is saved at once
        // so its id is fixed.
        for (SchoolTimeTableConfigEntity config : configs) {
            if (config.isCurrentFlag()) {
                return config;
            }
        }
        if (configs.isEmpty()) {
            addTerm(configs, SchoolAppletEntity.SchoolTimeTableEducationTypeCollege, SchoolAppletEntity.SchoolTimeTableTermTypeFirst);
            save(configs);
        }
        return configs.get(0);
    }

    static void updateCurrent(ConfigChange change) {
        List<SchoolTimeTableConfigEntity> configs = configs();
        // If current had to create the term, the list is saved there and again here.
        change.apply(current(configs));
        save(configs);
    }

    static void addTerm(int educationNo, int termNo) {
        List<SchoolTimeTableConfigEntity> configs = configs();
        addTerm(configs, educationNo, termNo);
        save(configs);
    }

    /**
     * The new id is one above the highest existing id, or 1 for an empty list. Every other term
     * loses its current flag, so the new term is the only one flagged.
     */
    private static void addTerm(List<SchoolTimeTableConfigEntity> configs, int educationNo, int termNo) {
        long id = 1;
        for (SchoolTimeTableConfigEntity config : configs) {
            id = Math.max(id, config.getId() + 1);
            config.setCurrentFlag(false);
        }
        Calendar monday = Calendar.getInstance();
        // Subtracts the days since Monday: 0 on Monday, and 6 on Sunday because Calendar.SUNDAY is
        // 1 and (1+5)%7 = 6.
        monday.add(Calendar.DAY_OF_MONTH, -((monday.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        SchoolTimeTableConfigEntity config = new SchoolTimeTableConfigEntity();
        config.setId(id);
        config.setEducationNo(educationNo);
        config.setTermNo(termNo);
        config.setGradeNo(SchoolAppletEntity.SchoolTimeTableGradeTypeFirst);
        config.setWeekCount(20);
        config.setStartYear(monday.get(Calendar.YEAR));
        // The start datetime is kept at midnight by zeroing the HHmmss digits.
        config.setStartDatetime(RepeatExpander.fromCalendar(monday) / 1000000 * 1000000);
        config.setCurrentFlag(true);
        configs.add(config);
    }

    /**
     * Flags only the term with the id; with an unknown id no term is flagged, and current then
     * returns the first term.
     */
    static void setCurrent(long id) {
        List<SchoolTimeTableConfigEntity> configs = configs();
        for (SchoolTimeTableConfigEntity config : configs) {
            config.setCurrentFlag(config.getId() == id);
        }
        save(configs);
    }

    /** Sets when a lesson (its number within a lesson type) begins and ends, as HHmm numbers. */
    static void updateLessonTime(int lessonNo, int start, int end, long termId, String lessonType) {
        List<SchoolTimeTableConfigEntity> configs = configs();
        for (SchoolTimeTableConfigEntity config : configs) {
            // Only the term with termId is changed; with an unknown id the list is saved
            // unchanged.
            if (config.getId() != termId) {
                continue;
            }
            // Works on a copy of the term's lesson groups and writes it back with
            // setLessonConfigNew, so a new group reaches the term only through that call.
            List<SchoolTimeTableLessionTimeConfig> groups = new ArrayList<>(config.getLessionTimeConfigs());
            SchoolTimeTableLessionTimeConfig group = null;
            for (SchoolTimeTableLessionTimeConfig g : groups) {
                // The last group with the same lesson type wins; a null lessonType never matches,
                // so it always adds a new group.
                group = lessonType != null && lessonType.equals(g.getLessonType()) ? g : group;
            }
            if (group == null) {
                group = new SchoolTimeTableLessionTimeConfig();
                group.setLessonType(lessonType);
                group.setLessonConfig(new ArrayList<LessonConfig>());
                groups.add(group);
            }
            LessonConfig lesson = null;
            for (LessonConfig l : group.getLessonConfig()) {
                // Lessons are matched by their number as text, and the last match wins.
                lesson = String.valueOf(lessonNo).equals(l.getLessonNo()) ? l : lesson;
            }
            if (lesson == null) {
                lesson = new LessonConfig();
                lesson.setLessonNo(String.valueOf(lessonNo));
                lesson.setLessonType(lessonType);
                group.getLessonConfig().add(lesson);
                // lessonCount is updated to the list size only when a lesson is added.
                group.setLessonCount(group.getLessonConfig().size());
            }
            // Times are zero-padded to four digits, so 800 becomes "0800".
            lesson.setClassBeginTime(String.format("%04d", start));
            lesson.setClassEndTime(String.format("%04d", end));
            config.setLessonConfigNew(groups);
        }
        save(configs);
    }

    // ---- courses ----

    static void addCourses(List<SchoolCourseEntity> courses, int gradeNo, long startYear) {
        // Each course is inserted first to get its row id, then its JSON is rewritten with that id
        // so the row and the JSON agree; gradeNo and startYear are stamped onto every course.
        for (SchoolCourseEntity course : courses) {
            JsonObject json = NativeStore.GSON.toJsonTree(course).getAsJsonObject();
            json.addProperty("gradeNo", gradeNo);
            json.addProperty("startYear", startYear);
            ContentValues values = new ContentValues();
            values.put("json", json.toString());
            long id = NativeStore.db().insert("course", null, values);
            json.addProperty("id", id);
            values.put("json", json.toString());
            NativeStore.db().update("course", values, "id = ?", NativeStore.args(id));
        }
    }

    private static List<JsonObject> courses() {
        List<JsonObject> list = new ArrayList<>();
        // Skips rows marked deleted and keeps id order, although delete removes rows outright.
        Cursor cursor = NativeStore.db().rawQuery("SELECT json FROM course WHERE deleted = 0 ORDER BY id", null);
        try {
            while (cursor.moveToNext()) {
                list.add(NativeStore.parse(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static int num(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // Missing or JSON-null fields read as 0, so absent ids and lesson numbers compare as 0.
        return element == null || element.isJsonNull() ? 0 : element.getAsInt();
    }

    private static List<Integer> weeks(JsonObject json) {
        // weeks is stored as a JSON string that holds an array, so it is parsed a second time; a
        // missing field gives an empty list, and conflicts narrows the returned list in place.
        List<Integer> weeks = json.has("weeks") ? NativeStore.GSON.fromJson(json.get("weeks").getAsString(), new TypeToken<List<Integer>>() {
        }.getType()) : null;
        return weeks == null ? new ArrayList<Integer>() : weeks;
    }

    /** The names of stored courses on the same weekday, lessons and weeks as any given one. */
    static String conflicts(List<SchoolCourseEntity> candidates) {
        StringBuilder names = new StringBuilder();
        for (SchoolCourseEntity candidate : candidates) {
            JsonObject c = NativeStore.GSON.toJsonTree(candidate).getAsJsonObject();
            for (JsonObject s : courses()) {
                // A candidate never conflicts with the stored course that has the same id.
                boolean sameDay = num(c, "weekDay") == num(s, "weekDay") && num(c, "id") != num(s, "id");
                // Lesson spans overlap when each begins no later than the other ends, and an end
                // below its begin counts as the begin: lessons 3..4 and 4..6 overlap, while 1..2
                // and 3..4 do not.
                boolean lessons = num(c, "beginLessonNo") <= Math.max(num(s, "endLessonNo"), num(s, "beginLessonNo"))
                        && num(s, "beginLessonNo") <= Math.max(num(c, "endLessonNo"), num(c, "beginLessonNo"));
                List<Integer> weeks = weeks(c);
                // The candidate's weeks are intersected with the stored course's weeks, so at
                // least one shared week is needed.
                weeks.retainAll(weeks(s));
                if (sameDay && lessons && !weeks.isEmpty()) {
                    // Names are joined with a separator; a stored course that clashes with several
                    // candidates is listed once for each.
                    names.append(names.length() > 0 ? "、" : "").append(s.has("coursename") ? s.get("coursename").getAsString() : "");
                }
            }
        }
        return names.toString();
    }

    /**
     * Removes the course row together with its check-ins and remarks in finish.
     */
    static void delete(long id) {
        NativeStore.db().delete("course", "id = ?", NativeStore.args(id));
        NativeStore.db().delete("finish", "recordid = ? AND type = ?", new String[]{String.valueOf(id), TYPE});
    }

    /** Replaces every course of one course name by the given ones. */
    static void replaceCourse(long courseNameId, List<SchoolCourseEntity> courses) {
        for (JsonObject s : courses()) {
            if (num(s, "courseNameId") == courseNameId) {
                delete(num(s, "id"));
            }
        }
        // The new courses get the current term's gradeNo, read through the term's JSON form, and
        // startYear 0.
        addCourses(courses, num(NativeStore.GSON.toJsonTree(current(configs())).getAsJsonObject(), "gradeNo"), 0);
    }

    /** A course as the lists show it: an applet entity (type 15) for one week. */
    private static SchoolAppletEntity toApplet(JsonObject course, int week, long todotime) {
        // Works on a deep copy so the parsed row is left as it was; the course id moves to
        // recordId, and id is removed before the applet is built.
        JsonObject json = course.deepCopy();
        long id = num(course, "id");
        json.addProperty("recordId", id);
        json.addProperty("week", week);
        json.addProperty("specialtype", TYPE);
        json.addProperty("todotime", todotime);
        json.addProperty("extendData", "{\"week\":" + week + "}");
        if (course.has("coursename")) {
            json.add("shorttitle", course.get("coursename"));
            json.add("title", course.get("coursename"));
        }
        json.remove("id");
        SchoolAppletEntity applet = NativeStore.GSON.fromJson(json, SchoolAppletEntity.class);
        // The finish state is raised to at least UNFINISH, so a course week without a stored state
        // reads as unfinished.
        applet.setFinishstate(Math.max(NativeStore.finishState(id, week, TYPE), ScheduleEntity.UNFINISH));
        return applet;
    }

    /**
     * Returns the course with the id as one applet for the given week and time, or an empty list
     * when no undeleted course has that id.
     */
    static ArrayList<ScheduleEntity> query(long id, int week, long todoTime) {
        ArrayList<ScheduleEntity> result = new ArrayList<>();
        for (JsonObject course : courses()) {
            if (num(course, "id") == id) {
                result.add(toApplet(course, week, todoTime));
            }
        }
        return result;
    }

    /** The courses held in the week (of the current term) that holds the day, each on its day. */
    static ArrayList<ScheduleEntity> queryWeek(long todoTime) {
        ArrayList<ScheduleEntity> result = new ArrayList<>();
        SchoolTimeTableConfigEntity term = current(configs());
        Calendar start = RepeatExpander.toCalendar(term.getStartDatetime() / 1000000 * 1000000);
        Calendar day = RepeatExpander.toCalendar(todoTime / 1000000 * 1000000);
        // Whole days from the term's start day, with an extra hour to cover a short
        // daylight-saving day; days before the term starts give nothing.
        long days = (day.getTimeInMillis() - start.getTimeInMillis() + 3600000L) / 86400000L;
        if (days < 0) {
            return result;
        }
        // Weeks are numbered from 1: days 0..6 are week 1 and days 7..13 are week 2.
        int week = (int) (days / 7) + 1;
        long monday = RepeatExpander.plusDays(term.getStartDatetime() / 1000000 * 1000000, (week - 1) * 7);
        for (JsonObject course : courses()) {
            if (weeks(course).contains(week)) {
                // Each course is placed on its weekDay within the week, weekDay 1 being the term's
                // start weekday, which is Monday for terms made here; a weekDay of 0 or a missing
                // one goes on day 1.
                result.add(toApplet(course, week, RepeatExpander.plusDays(monday, Math.max(num(course, "weekDay"), 1) - 1)));
            }
        }
        return result;
    }
}

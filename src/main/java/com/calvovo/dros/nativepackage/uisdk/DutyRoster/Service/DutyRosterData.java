/*
 * Reads and writes the duty roster tables through NativeStore.db(); every method is static. All
 * reads go through query, which maps result columns 0 to 4 by position to id, name, colour, date
 * and count. Each SELECT must therefore list those five in that order, with 0 in any column that
 * does not apply. Days are stored as yyyyMMdd numbers, and dayOf lets callers pass a full
 * yyyyMMddHHmmss time instead. Shift order comes from the sort column that sort writes, with id
 * breaking ties.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calvovo.dros.nativepackage.NativeStore;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The duty roster in the user's store: shifts (`dutyShift`) and which shift is worked on which
 * day (`dutyRoster`, days as yyyyMMdd), with the day's impression.
 */
final class DutyRosterData {
    private DutyRosterData() {
    }

    private static List<DutyRosterManagerEntity> query(String sql, String... args) {
        List<DutyRosterManagerEntity> list = new ArrayList<>();
        Cursor cursor = NativeStore.db().rawQuery(sql, args);
        // The finally block closes the cursor even when a column read throws. An empty result
        // gives an empty list, never null.
        try {
            while (cursor.moveToNext()) {
                DutyRosterManagerEntity entity = new DutyRosterManagerEntity();
                entity.setId(cursor.getLong(0));
                entity.setName(cursor.getString(1));
                entity.setColor(cursor.getString(2));
                entity.setDate(cursor.getLong(3));
                entity.setCount(cursor.getInt(4));
                list.add(entity);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The day (yyyyMMdd) of a yyyyMMdd or yyyyMMddHHmmss value. */
    private static long dayOf(long date) {
        // A value above 99991231 has more than eight digits and is taken as yyyyMMddHHmmss.
        // Dividing by 1000000 drops the six time digits, so 12345678123456 becomes 12345678.
        return date > 99991231L ? date / 1000000 : date;
    }

    static List<DutyRosterManagerEntity> shifts() {
        // Two zero columns fill the date and count slots that query reads.
        return query("SELECT id, name, color, 0, 0 FROM dutyShift ORDER BY sort, id");
    }

    /** The shifts worked on the day (yyyyMMdd or a yyyyMMddHHmmss time of it). */
    static List<DutyRosterManagerEntity> day(long date) {
        // The inner join means a day with no assignments gives an empty list. dayOf lets a full
        // timestamp match the stored yyyyMMdd value.
        return query("SELECT s.id, s.name, s.color, r.date, 1 FROM dutyRoster r JOIN dutyShift s ON s.id = r.shiftid"
                + " WHERE r.date = ? ORDER BY s.sort, s.id", String.valueOf(dayOf(date)));
    }

    /** Each shift with the number of days it is worked in the month of the day (yyyyMMdd). */
    static List<DutyRosterManagerEntity> month(String yyyyMMdd) {
        // Strips dashes so the yyyy-MM-dd form works too, then keeps the first six digits as
        // yyyyMM. A string with fewer than six characters left makes substring throw.
        long month = Long.parseLong(yyyyMMdd.replace("-", "").substring(0, 6));
        // The date filter sits in the LEFT JOIN's ON clause, so shifts with no days in the month
        // stay in the result with COUNT 0. For yyyyMM value m, the range is m*100+1 to m*100+31,
        // which covers every day of any month.
        return query("SELECT s.id, s.name, s.color, 0, COUNT(r.date) FROM dutyShift s LEFT JOIN dutyRoster r ON r.shiftid = s.id"
                + " AND r.date BETWEEN ? AND ? GROUP BY s.id ORDER BY s.sort, s.id", String.valueOf(month * 100 + 1), String.valueOf(month * 100 + 31));
    }

    static void saveImpression(long shiftId, long date, String impression) {
        ContentValues values = new ContentValues();
        values.put("date", dayOf(date));
        values.put("shiftid", shiftId);
        values.put("impression", impression);
        // With CONFLICT_REPLACE, a row that clashes on a unique constraint is deleted and this one
        // inserted, so the kept row holds only these three values.
        NativeStore.db().insertWithOnConflict("dutyRoster", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Adds (id 0) or renames a shift; false when it has no name. */
    static boolean saveShift(long id, String name, String color) {
        // A null or empty name is rejected before the store is touched.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("color", color);
        // A positive id updates, and 0 or a negative id inserts. The update reports true only if a
        // row with that id exists. insert returns -1 on failure, hence the > 0 test.
        if (id > 0) {
            return NativeStore.db().update("dutyShift", values, "id = ?", new String[]{String.valueOf(id)}) > 0;
        }
        return NativeStore.db().insert("dutyShift", null, values) > 0;
    }

    static void deleteShift(long id) {
        NativeStore.db().delete("dutyShift", "id = ?", new String[]{String.valueOf(id)});
        // Also deletes that shift's roster days, so no dutyRoster row is left pointing at the
        // removed shift.
        NativeStore.db().delete("dutyRoster", "shiftid = ?", new String[]{String.valueOf(id)});
    }

    static void sort(long[] ids) {
        for (int i = 0; i < ids.length; i++) {
            ContentValues values = new ContentValues();
            // An id's position in the array becomes its sort value, so ids[0] lists first. Shifts
            // missing from the array keep their old sort.
            values.put("sort", i);
            NativeStore.db().update("dutyShift", values, "id = ?", new String[]{String.valueOf(ids[i])});
        }
    }

    /** Puts each shift on its day. */
    static void assign(List<DutyRosterManagerEntity> list) {
        for (DutyRosterManagerEntity entity : list) {
            ContentValues values = new ContentValues();
            values.put("date", dayOf(entity.getDate()));
            values.put("shiftid", entity.getId());
            // CONFLICT_IGNORE keeps an existing clashing row, impression included, unlike
            // saveImpression, which replaces it. Here entity.getId() is the shift id.
            NativeStore.db().insertWithOnConflict("dutyRoster", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }
}

/*
 * Reads subtask rows into DateScheduleEntity objects through the inherited SQLite handle; the
 * caller's text, appended after the table name, filters or orders the rows.
 */
package com.calvovo.lib_qccommon.native_java.db;

import android.database.Cursor;

import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;
import com.calvovo.lib_qccommon.native_java.Utils;

import java.util.ArrayList;
import java.util.List;

public class DRLTaskDB extends BaseDB {

    public List<ScheduleEntity> queryTaskWithSql(String key){
        List<ScheduleEntity> schedules =new ArrayList<>();
        String query = "select id,todoid,title,grade,starttime,endtime,todotime,type,intervalType,duration from subtask " + key;
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()){
            DateScheduleEntity schedule = new DateScheduleEntity();
            schedule.setSid(cursor.getInt(1));
            schedule.setTitle(cursor.getString(2));
            schedule.setArea(cursor.getString(3));
            schedule.setStarttime(cursor.getInt(4));
            schedule.setEndtime(cursor.getInt(5));
            schedule.setTodotime(cursor.getInt(6));
            schedule.setType(cursor.getInt(7));
            int kindType = cursor.getInt(8);
            int duration = cursor.getInt(9);
            // The stored intervalType becomes a subtype code via Utils: the duration type gives
            // "d", all-day gives "ad", and anything else gives "s".
            schedule.setTodosubtype(Utils.timeTypeStr(kindType));
            schedule.setDuration(duration);
            // Every task read here starts as not finished.
            schedule.setFinishstate(0);

            schedules.add(schedule);
        }
        cursor.close();
        return schedules;
    }

    int insertTask  (long todoId) {
        return 0;
    }
}

/*
 * Reads schedule rows into DateScheduleEntity objects through the inherited SQLite handle, which
 * must be set first. It also accepts batches of schedules for insertion, skipping entries with no
 * id.
 */
package com.calvovo.lib_qccommon.native_java.db;

import android.database.Cursor;

import com.calvovo.dros.nativepackage.entity.DateScheduleEntity;
import com.calvovo.dros.nativepackage.entity.ScheduleEntity;

import java.util.ArrayList;
import java.util.List;

public class DRLScheduleDB extends BaseDB {

    public List<ScheduleEntity> queryScheduleWithSql(String key) {
        List<ScheduleEntity> schedules =new ArrayList<>();

        // The caller's text follows the table name directly, so it supplies any where or order
        // clause; an empty string reads every row.
        String query = "select id, title, shortTitle, status, importance, classfyid, starttime, endtime, createtime, updatetime, todoType, aheadType from schedule " + key;
        Cursor cursor = db.rawQuery(query,null);
        while(cursor.moveToNext()){

            DateScheduleEntity scheduleEntity = new DateScheduleEntity();

            // Cursor reads use positions in the select list, so reordering its columns means
            // updating these indexes.
            scheduleEntity.setSid(cursor.getInt(0));
            scheduleEntity.setTitle(cursor.getString(1));
            scheduleEntity.setShorttitle(cursor.getString(2));
            scheduleEntity.setFinishstate(cursor.getInt(3));
            scheduleEntity.setImpression(cursor.getString(4));
            scheduleEntity.setStarttime(cursor.getLong(6));
            scheduleEntity.setEndtime(cursor.getLong(7));

            scheduleEntity.setCreatetime(cursor.getLong(8));
            scheduleEntity.setUpdatetime(cursor.getLong(9));

            scheduleEntity.setTodotype(cursor.getString(10));
            scheduleEntity.setAheadtype(cursor.getString(11));

            schedules.add(scheduleEntity);
        }

        cursor.close();
        return schedules;
    }


    public boolean insertSchedules(List<DateScheduleEntity> list){
        // A null list counts as success.
        if(list == null){
            return true;
        }
        for (DateScheduleEntity ele:list) {
            // Entries whose localid and sid are both 0 are skipped; the method returns true either
            // way.
            if(ele.getLocalid() != 0 || ele.getSid() != 0){
                insertCommonScheduleInfo(ele);
            }
        }
        return true;
    }

    int insertCommonScheduleInfo(ScheduleEntity ele){
        return 0;
    }


}

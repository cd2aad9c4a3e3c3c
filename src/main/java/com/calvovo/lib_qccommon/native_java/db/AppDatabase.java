/*
 * Room database type that hands out the schedule, repeat-rule and sync data-access objects;
 * RoomProxy builds the instance and swaps its schema delegate.
 */
package com.calvovo.lib_qccommon.native_java.db;

import androidx.room.RoomDatabase;

import com.calvovo.lib_qccommon.native_java.db.dao.RepeatRuleDao;
import com.calvovo.lib_qccommon.native_java.db.dao.ScheduleDao;
import com.calvovo.lib_qccommon.native_java.db.dao.SyncDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ScheduleDao scheduleDao();

    public abstract RepeatRuleDao repeatRuleDao();

    public abstract SyncDao  syncDao();
}

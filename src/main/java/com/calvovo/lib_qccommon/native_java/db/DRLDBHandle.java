/*
 * Process-wide registry reached through get(): the schedule and repeat stores sit in static
 * fields, and the task store sits on the shared instance. Each getter returns null until its
 * setter has run.
 */
package com.calvovo.lib_qccommon.native_java.db;

public class DRLDBHandle {

    static DRLDBHandle handle = new DRLDBHandle();
    static DRLScheduleDB scheduleDb;
    DRLTaskDB taskDB;
    static DRLRepeatDB repeatDB;

    public static DRLDBHandle get(){
        return handle;
    }

    public static DRLScheduleDB getScheduleDb() {
        return scheduleDb;
    }

    public static void setScheduleDb(DRLScheduleDB scheduleDb) {
        DRLDBHandle.scheduleDb = scheduleDb;
    }

    public static DRLRepeatDB getRepeatDB() {
        return repeatDB;
    }

    public static void setRepeatDB(DRLRepeatDB repeatDB) {
        DRLDBHandle.repeatDB = repeatDB;
    }

    public DRLTaskDB getTaskDB() {
        return taskDB;
    }

    public void setTaskDB(DRLTaskDB taskDB) {
        this.taskDB = taskDB;
    }

    /**
     * Returns a new, stateless write helper on every call.
     */
    public DRLSqliteHandle sgxDB(){
        return new DRLSqliteHandle();
    }


}

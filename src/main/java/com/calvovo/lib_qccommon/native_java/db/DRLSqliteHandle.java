/*
 * Runs write statements on the writable connection of the Room database from RoomProxy, with bound
 * arguments when given.
 */
package com.calvovo.lib_qccommon.native_java.db;

public class DRLSqliteHandle {
    public void update(String updateSQL, Object... params){
        // Null or empty arguments take the plain path.
        if(params!=null && params.length > 0){
            execSQL(updateSQL,params);
        }else{
            execSQL(updateSQL);
        }
    }

    public void execSQL(String updateSQL, Object... params){
        RoomProxy.getRoomDb().getOpenHelper().getWritableDatabase().execSQL(updateSQL,params);
    }
}

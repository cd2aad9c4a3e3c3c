/*
 * Opens a Room database file named after the current user id plus "b.db", so user 42 gives
 * "42b.db". While building it, proxy reaches into the open helper's callback by reflection and
 * replaces its schema delegate with DelegateProxy, so table creation and validation are skipped.
 * The instance is created on first use and reused afterwards.
 */
package com.calvovo.lib_qccommon.native_java.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_qccommon.utils.LogUtils;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.ReflectUtils;

public class RoomProxy {
    static AppDatabase appDatabase;
    public static final int DB_VERSION = 1;

    public static AppDatabase getRoomDb(){
        // Checks again inside the lock so two threads racing here build only one instance.
        if(appDatabase == null){
            synchronized (RoomProxy.class){
                if(appDatabase == null){
                    String name = UserInfoPref.getInstance().getuserId()+"b.db";
                    appDatabase = proxy(BaseApplication.getInstance(),name,DB_VERSION);
                }
            }
        }
        return appDatabase;
    }

    public static AppDatabase proxy(Context context, String name, int version){
        // Main-thread queries are allowed, so callers may read and write on the UI thread without
        // Room throwing.
        AppDatabase tempDb = Room.databaseBuilder(context, AppDatabase.class, name)
                .allowMainThreadQueries().build();
        SupportSQLiteOpenHelper helper = tempDb.getOpenHelper();
        LogUtils.d(helper);
        ReflectUtils reflect = ReflectUtils.reflect(helper);
        // The field names mCallback and mDelegate must match Room's internal fields for this swap
        // to work.
        Object mCallback = reflect.field("mCallback").get();
        LogUtils.d(mCallback);
        // swap Room's schema delegate so table creation and validation are skipped
        reflect = ReflectUtils.reflect(mCallback);
        reflect.field("mDelegate",new DelegateProxy(version));
        return tempDb;
    }

    //判断room表是否存在
    private static boolean hasRoomMasterTable(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(
                    "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'", null);
            // True only when a room_master_table row exists.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}

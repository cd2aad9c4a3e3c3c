/*
 * Room schema delegate whose hooks create and drop nothing and only log, so Room opens whatever
 * tables the file already holds. RoomProxy installs it in place of Room's own delegate.
 */
package com.calvovo.lib_qccommon.native_java.db;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calvovo.lib_qccommon.utils.LogUtils;

public class DelegateProxy extends RoomOpenHelper.Delegate {
    public DelegateProxy(int version) {
        super(version);
    }

    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        LogUtils.d("createAllTables");
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase database) {
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        LogUtils.d("onCreate");
    }

    @Override
    protected void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        LogUtils.d("onValidateSchema");
        // Reporting the schema as valid with no message stops Room from rejecting the file.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

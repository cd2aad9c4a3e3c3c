/*
 * Shared raw SQLite handle that the schedule and task readers query.
 */
package com.calvovo.lib_qccommon.native_java.db;

import android.database.sqlite.SQLiteDatabase;

public class BaseDB {

    SQLiteDatabase db;
}

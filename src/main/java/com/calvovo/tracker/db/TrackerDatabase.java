/*
 * Room database with one entity at schema version 1; its concrete subclass supplies requestLogDao
 * and the table setup.
 */
package com.calvovo.tracker.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calvovo.tracker.bean.RequestLogEntity;

/**
 * The tracker's own database: the request logs waiting for upload.
 */
@Database(entities = {RequestLogEntity.class}, version = 1, exportSchema = false)
public abstract class TrackerDatabase extends RoomDatabase {

    public static final String DB_NAME = "tracker_request_log.db";

    public abstract RequestLogDao requestLogDao();
}

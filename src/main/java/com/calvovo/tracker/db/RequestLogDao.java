/*
 * Each method blocks until SQLite is done, so Room rejects these calls on the main thread unless
 * the database was built to allow that.
 */
package com.calvovo.tracker.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.calvovo.tracker.bean.RequestLogEntity;

import java.util.List;

@Dao
public interface RequestLogDao {

    /**
     * An entity whose _id matches an existing row replaces that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addRequestLog(RequestLogEntity requestLogEntity);

    @Delete
    void deleteRequestLog(RequestLogEntity infoEntity);

    @Query("DELETE FROM SGX_RequestLog")
    void deleteAllLog();

    @Query("SELECT * FROM SGX_RequestLog")
    List<RequestLogEntity> getRequestLogList();

    /**
     * Exact string match; a null url finds no rows, because url = NULL is never true in SQL.
     */
    @Query("SELECT * FROM SGX_RequestLog where url =?")
    List<RequestLogEntity> queryRequestLogByUrL(String url);
}

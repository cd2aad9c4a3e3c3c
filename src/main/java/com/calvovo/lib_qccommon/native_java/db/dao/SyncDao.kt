/*
 * Room DAO for SyncDO that inherits BaseDao writes and loads every row of the sync table.
 */
package com.calvovo.lib_qccommon.native_java.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.calvovo.lib_qccommon.native_java.db.model.SyncDO

@Dao
interface SyncDao : BaseDao<SyncDO> {

    @Query("select * from sync")
    fun queryAll():List<SyncDO>
}

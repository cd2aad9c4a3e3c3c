/*
 * Room DAO for ScheduleDO that inherits BaseDao writes and reads the whole Schedule table
 * unfiltered.
 */
package com.calvovo.lib_qccommon.native_java.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.calvovo.lib_qccommon.native_java.db.model.ScheduleDO

@Dao
interface ScheduleDao : BaseDao<ScheduleDO> {

    @Query("select * from Schedule")
    fun queryAll(): List<ScheduleDO>
}

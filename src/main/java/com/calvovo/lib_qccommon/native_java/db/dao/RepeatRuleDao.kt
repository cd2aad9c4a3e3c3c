/*
 * Room DAO for RepeatRuleDO that adds BaseDao writes and a query returning every Repeat_rule row.
 */
package com.calvovo.lib_qccommon.native_java.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.calvovo.lib_qccommon.native_java.db.model.RepeatRuleDO

@Dao
interface RepeatRuleDao : BaseDao<RepeatRuleDO> {

    @Query("select * from Repeat_rule")
    fun queryAll(): List<RepeatRuleDO>
}

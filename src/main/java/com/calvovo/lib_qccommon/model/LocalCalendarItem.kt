/*
 * Multi-item list entry whose view type is the mutable type field, defaulting to 0, grouping
 * schedule entities under a title and subtitle.
 */
package com.calvovo.lib_qccommon.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calvovo.dros.nativepackage.entity.ScheduleEntity

class LocalCalendarItem : MultiItemEntity {
    var type = 0
    var title: String? = null
    var subTitle: String? = null
    var data: List<ScheduleEntity> = ArrayList()
    var open = true //默认张开

    override fun getItemType(): Int {
        return type
    }
}

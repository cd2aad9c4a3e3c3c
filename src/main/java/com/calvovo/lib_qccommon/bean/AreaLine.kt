/*
 * List entry for a multi-type adapter; it reports LINE's ordinal, 2, as its type.
 */
package com.calvovo.lib_qccommon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class AreaLine : MultiItemEntity {
    override fun getItemType(): Int {
        return AreaType.LINE.ordinal
    }

}

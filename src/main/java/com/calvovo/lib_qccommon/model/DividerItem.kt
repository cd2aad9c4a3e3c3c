/*
 * Multi-item list entry holding a divider height and color, always reporting view type 999.
 */
package com.calvovo.lib_qccommon.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class DividerItem(
    val height: Int,
    val color: Int
) : MultiItemEntity {
    override fun getItemType(): Int {
        return 999
    }
}

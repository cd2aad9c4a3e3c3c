/*
 * Defines a serializable, mutable name-and-code row that always reports the content item type to
 * the list adapter.
 */
package com.calvovo.lib_qccommon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A country or region and its dialling code, a row of the area list.
 */
data class Area(var name: String, var code: String) : MultiItemEntity, Serializable {
    override fun getItemType(): Int {
        return AreaType.CONTENT.ordinal
    }
}

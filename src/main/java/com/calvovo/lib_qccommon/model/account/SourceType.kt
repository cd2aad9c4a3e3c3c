/*
 * Serializable adapter item holding an import source's icon URL, type and name; its item type is
 * always 0.
 */
package com.calvovo.lib_qccommon.model.account

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class SourceType(
    var iconUrl: String,
    val importSourceType: String,
    val name: String
) : Serializable, MultiItemEntity {

    override fun getItemType(): Int {
        return 0
    }

}

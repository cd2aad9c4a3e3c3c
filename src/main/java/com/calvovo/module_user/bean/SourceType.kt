/*
 * Serializable import-source entry with icon URL, source code and name.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class SourceType(
    var iconUrl: String,
    val importSourceType: String,
    val name: String
) : Serializable, MultiItemEntity {
    /**
     * Always 0, so every SourceType shares one view type.
     */
    override fun getItemType() = 0
}

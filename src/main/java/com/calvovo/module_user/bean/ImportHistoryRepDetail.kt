/*
 * Single history row for a multi-type list adapter; its item type is always 0.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ImportHistoryRepDetail(val id: String,val title: String,val subTitle: String) :
    MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}

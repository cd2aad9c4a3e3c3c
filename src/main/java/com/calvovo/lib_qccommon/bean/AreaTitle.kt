/*
 * Defines a list heading row holding only a name, typed by AreaType.TITLE's ordinal.
 */
package com.calvovo.lib_qccommon.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The letter heading a group of the area list.
 */
class AreaTitle(var name: String) : MultiItemEntity {
    override fun getItemType(): Int {
        return AreaType.TITLE.ordinal
    }
}

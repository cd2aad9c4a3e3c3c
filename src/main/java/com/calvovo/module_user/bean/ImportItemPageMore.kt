/*
 * Property-less multi-type list entry whose item type is always 2.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ImportItemPageMore : MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }
}

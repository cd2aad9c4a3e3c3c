/*
 * An adapter row with no fields, whose only job is to report view type 3.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class WalletRelationUnkownTitle : MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }

}

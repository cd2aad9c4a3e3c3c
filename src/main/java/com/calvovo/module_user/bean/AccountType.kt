/*
 * Account type entry with a name, an icon URL and an icon colour.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AccountType (
    val name: String,
    val iconUrl: String,
    val iconColor: String
) : MultiItemEntity {
    /**
     * Every instance reports view type 0.
     */
    override fun getItemType(): Int {
        return 0
    }
}

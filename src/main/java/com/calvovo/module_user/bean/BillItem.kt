/*
 * Holds one result-list row's display strings for a multi-type list adapter.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @name BillItem
 * @package com.calvovo.module_user.bean
 * @description 结果列表数据类
 */

data class BillItem(
    val iconUrl: String,
    val iconColor: String,
    val money: String,
    val title: String,
    val subTitle: String
) :MultiItemEntity{
    /**
     * Always 0: every row shares one view type.
     */
    override fun getItemType(): Int {
       return 0
    }
}

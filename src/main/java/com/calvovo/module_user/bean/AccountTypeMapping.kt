/*
 * Maps a keyword from one data source to an account type.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AccountTypeMapping (
    var accountType: String, //账单类型名称
    var classify: Account, //账单类型
    var keyword: String, //来源关键词
    var source: String, //数据来源
) : MultiItemEntity {
    /**
     * Fixed type 0, so all mappings share one list layout.
     */
    override fun getItemType(): Int {
       return 0
    }
}

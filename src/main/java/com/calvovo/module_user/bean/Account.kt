/*
 * Holds an account entry's logos, colors, icon and folder links as a list item for the adapter
 * library's multi-item adapters; every field except type has a default, so type must always be
 * passed.
 */
package com.calvovo.module_user.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Account(
    var appLogo: String="",
    var appLogoUrl: String="",
    var appSelected: String = "",
    var appSelectedUrl: String="",
    var color: String = "",
    var folderType: String = "",
    var iconId: Int= 0,
    var iconType: String = "",
    var id: String=  "",
    var linkedType: String = "",
    var logo: String = "",
    var logoSelected: String="",
    var logoSelectedUrl: String="",
    var logoUrl: String =  "",
    var type: String?,
    var name: String=  "",
    var superFolderId: String = "",
    var expand: Boolean =false
) : MultiItemEntity{
    /**
     * Always 0, so every Account uses the same view type.
     */
    override fun getItemType(): Int {
        return 0
    }
}

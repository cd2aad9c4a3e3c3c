/*
 * Holds one bill category as a list row. It can be a title row or a normal row for a multi-type
 * adapter, can hold child categories, and gives its id, name and icon to the shared delete dialog.
 */
package com.calvovo.lib_qccommon.model.account

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calvovo.lib_qccommon.dialog.ICommonDeleteBean
import java.io.Serializable

class BillClassifyBean : MultiItemEntity, Serializable, ICommonDeleteBean {
    var accountBookId: Long? = null
    var appLogo: String? = null
    var appLogoUrl: String? = null
    var appSelected: String? = null
    var appSelectedUrl: String? = null
    var canDelete: Int? = null
    var color: String? = null
    var folderType: String? = null
    var iconId: Long? = null
    var iconType: String? = null
    var id: Long? = null
    var isDefault: Boolean? = null
    var logo: String? = null
    var logoSelected: String? = null
    var logoSelectedUrl: String? = null
    var logoUrl: String? = null
    var mid: Long? = null
    var name: String? = null
    var remark: String? = null
    var sort: Int? = null

    /**
     * 子分类
     */
    var subClassifyList: List<BillClassifyBean>? = null
    var superFolderId: Long? = null
    var type: String? = null

    /**
     * 选中
     */
    var selected = false
    var isTitle = false
    /**
     * Title rows report type 1 and all other rows report type 0, so the adapter can pick a layout
     * for each.
     */
    override fun getItemType(): Int {
        return if (isTitle) 1 else 0
    }

    /**
     * This is true only when folderType equals "super_folder", the SUPER value, so a null or any
     * other folderType counts as having no second level.
     */
    fun hasSecond(): Boolean {
        return folderType == BillClassifyType.SUPER
    }

    var showSecond = false
    var isAddItem = false
    var isManagerItem = false
    /**
     * A null id gives an empty string; otherwise the number becomes its decimal text, so 42 gives
     * "42".
     */
    override fun id(): String {
        return if (id == null) "" else id.toString()
    }

    override fun name(): String? {
        return name
    }

    override fun iconUrl(): String? {
        return logoUrl
    }
}

/*
 * Callback bound to one exception item and its row position. On true it flips the item's check
 * flag, lets the activity refresh the selection state and redraws only that row; false does
 * nothing.
 */
package com.calvovo.module_user.ui.safe

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovo.module_user.bean.ImportBillExceptionItem

internal class BindViewHolderCallback(
    private val itemPage: ImportBillExceptionItem,
    private val activity: ImportCheckActivity,
    private val adapter: BaseQuickAdapter<*, BaseViewHolder>,
    private val position: Int) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            itemPage.check = !itemPage.check
            activity.notifySelect()
            adapter.notifyItemChanged(position)
        }
    }
}

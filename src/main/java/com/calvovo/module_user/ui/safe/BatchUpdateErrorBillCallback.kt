/*
 * Callback that requests the confirm preview, puts a non-empty list into the relation adapter, and
 * then requests the OK preview with a block that sets the main adapter's data.
 */
package com.calvovo.module_user.ui.safe

import com.chad.library.adapter.base.entity.MultiItemEntity

internal class BatchUpdateErrorBillCallback(
    private val activity: ImportCheckActivity) :
    (List<MultiItemEntity>) -> Unit {

    override fun invoke(it: List<MultiItemEntity>) {
        activity.checkVm.getConfirmPreview()
        // For a null or empty list, the confirm preview is requested again and the relation
        // adapter keeps its old data.
        if (it.isNullOrEmpty()) {
            activity.checkVm.getConfirmPreview()
        } else {
            activity.adapterRelation.setNewData(it)
        }
        activity.checkVm.getOkPreview(true) {
            activity.adapter.setNewData(it)
        }
    }
}

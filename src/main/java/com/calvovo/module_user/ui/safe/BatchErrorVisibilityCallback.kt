/*
 * Callback that, given a list of items, makes the batch error bill section visible and puts the
 * list into the activity's relation adapter.
 */
package com.calvovo.module_user.ui.safe

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity

internal class BatchErrorVisibilityCallback(
    private val activity: ImportCheckActivity) :
    (List<MultiItemEntity>) -> Unit {

    override fun invoke(it: List<MultiItemEntity>) {
        activity.binding.userClBatchErrorBill.visibility = View.VISIBLE
        activity.adapterRelation.setNewData(it)
    }
}

/*
 * On true, posts an ImportSuccessEvent and marks the activity's loading dialog finished. On false,
 * dismisses that dialog while allowing state loss. If the dialog is null, nothing is done to it.
 */
package com.calvovo.module_user.ui.safe

import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.module_user.bean.ImportSuccessEvent

internal class SuccessLoadingCallback(
    private val activity: ImportCheckActivity) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            EventBusHelper.post(ImportSuccessEvent())
            activity.loadingDialog?.loadedFinished()
        } else {
            activity.loadingDialog?.dismissAllowingStateLoss()
        }
    }
}

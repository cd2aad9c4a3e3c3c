/*
 * Always hides the loading dialog. Only on true does it then reload the import wallet mapping and
 * the wallet preview from the view model.
 */
package com.calvovo.module_user.ui.safe

internal class ShowSelectAccountCallback(
    private val activity: ImportCheckActivity) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.hideLoadingDialog()
        if (it) {
            activity.checkVm.getImportWalletMapping()
            activity.checkVm.getWalletPreview()
        }
    }
}

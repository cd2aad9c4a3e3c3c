/*
 * Callback that ignores its Boolean, hides the activity's loading dialog and reloads the import
 * wallet mapping.
 */
package com.calvovo.module_user.ui.safe

internal class MappingLoadedCallbackB(
    private val activity: ImportCheckActivity) :
    (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.hideLoadingDialog()
        activity.checkVm.getImportWalletMapping()
    }
}

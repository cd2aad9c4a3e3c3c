package com.calvovo.lib_qccommon.impl

import com.calvovo.lib_qccommon.model.BillWalletBean

/**
 * onSelect always receives a non-null wallet; onDismiss carries no result.
 */
interface OnWalletSelectListener {
    fun onSelect(wallet: BillWalletBean)
    fun onDismiss()
}

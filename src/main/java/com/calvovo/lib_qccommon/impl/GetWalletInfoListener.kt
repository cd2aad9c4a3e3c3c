/*
 * Callback for wallet info; success may get a null wallet list.
 */
package com.calvovo.lib_qccommon.impl

import com.calvovo.lib_qccommon.model.BillWalletList

interface GetWalletInfoListener {
    fun success(wallet:BillWalletList?)
    fun fail()
}

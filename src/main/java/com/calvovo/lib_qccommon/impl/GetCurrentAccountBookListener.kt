/*
 * Callback for the current account book; success may get null.
 */
package com.calvovo.lib_qccommon.impl

import com.calvovo.lib_qccommon.model.BillAccountBookBean

interface GetCurrentAccountBookListener {
    fun success(bean:BillAccountBookBean?)
    fun fail()
}

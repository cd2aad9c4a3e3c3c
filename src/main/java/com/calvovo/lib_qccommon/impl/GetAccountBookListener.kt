/*
 * Callback for account book lists: success gets the list, fail gets nothing.
 */
package com.calvovo.lib_qccommon.impl

import com.calvovo.lib_qccommon.model.BillAccountBookList

interface GetAccountBookListener {
    fun success(bean:BillAccountBookList)
    fun fail()
}

package com.calvovo.lib_qccommon.impl

import android.app.Dialog
import android.content.Context

import com.calvovo.lib_qccommon.model.BillWalletBean

class BillserviceEmptyProvider : IBillServiceProvider {
    override fun init(context: Context?) {
    }

    override fun switchSimpleStyle(
        simple: Boolean,
        listener: BoolResultListener?
    ) {
    }

    /**
     * Returns a new empty Dialog that is never shown, so callers can still keep, show or dismiss a
     * non-null dialog.
     */
    override fun selectWallet(context: Context,billWalletBeans:List<BillWalletBean>,selectedBean:BillWalletBean?, listener: OnWalletSelectListener?):Dialog{
        return Dialog(context)
    }
    override fun importBackground() {
    }

    override fun gotoStatistics() {
    }

    override fun selectWallet(context: Context, currentSelectId: Long, listener: OnWalletSelectListener?) {
    }

    override fun selectWallet(
        context: Context,
        currentSelectId: Long,
        isEdit: Boolean,
        walletName: String,
        walletType: String,
        listener: OnWalletSelectListener?
    ) {
    }

    override fun gotoWallet() {
    }
    /**
     * Leaves the listener uncalled, so result never arrives and no default true or false is
     * reported.
     */
    override fun hasMultiAccountBook(listener: BoolResultListener) {

    }

    override fun getStatistics(
        context: Context,
        accountBookId: String?,
        startDate: String,
        endDate: String,
        type: String,
        listener: GetStatisticsInfoListener
    ) {

    }

    override fun getCurrentMonthStatistics(context: Context, listener: GetStatisticsInfoListener) {

    }

    override fun getWalletInfo(context: Context, listener: GetWalletInfoListener) {

    }

    override fun getCurrentAccountBook(listener: GetCurrentAccountBookListener) {

    }

    override fun getAccountBookList(context: Context, listener: GetAccountBookListener) {

    }

    override fun getAccountBookList(
        context: Context,
        showAll: Boolean,
        listener: GetAccountBookListener
    ) {
        TODO("Not yet implemented")
    }
}

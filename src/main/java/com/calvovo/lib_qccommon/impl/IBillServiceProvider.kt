/*
 * Defines the bill and wallet service as an ARouter IProvider, so one implementation can be looked
 * up by route path. Callers get it through getService rather than building one themselves. Query
 * methods return nothing and report back only through their listener's success or fail. The
 * list-based selectWallet is the one method that returns a value, the Dialog it builds.
 */
package com.calvovo.lib_qccommon.impl

import android.app.Dialog
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calvovo.lib_qccommon.config.AppConstant
import com.calvovo.lib_qccommon.model.BillWalletBean

interface IBillServiceProvider:IProvider {
    fun switchSimpleStyle(
        simple: Boolean,
        listener: BoolResultListener?
    )
    fun selectWallet(context: Context,
                     billWalletBeans:List<BillWalletBean>,
                     selectedBean:BillWalletBean?,
                     listener: OnWalletSelectListener?):Dialog
    /**
     * Callers going through this interface may leave out isEdit, which then defaults to false; an
     * override cannot declare its own default.
     */
    fun selectWallet(
        context: Context,
        currentSelectId: Long,
        isEdit: Boolean = false,
        walletName: String,
        walletType: String,
        listener: OnWalletSelectListener?
    )

    fun  selectWallet(
        context: Context,
        currentSelectId: Long,
        listener: OnWalletSelectListener?
    )
    //前往统计页面
    fun gotoStatistics()
    //前往钱包管理页面
    fun gotoWallet()
    //导入图片
    fun importBackground()
    fun hasMultiAccountBook(listener: BoolResultListener)
    fun getStatistics(
        context: Context,
        accountBookId: String?,
        startDate:String,
        endDate:String,
        type:String,
        listener: GetStatisticsInfoListener
    )
    fun getCurrentMonthStatistics(context: Context, listener: GetStatisticsInfoListener)
    fun getWalletInfo(context: Context,listener: GetWalletInfoListener)

    fun getCurrentAccountBook(listener: GetCurrentAccountBookListener)
    fun getAccountBookList(context: Context, listener: GetAccountBookListener)

    fun getAccountBookList(context: Context, showAll: Boolean, listener: GetAccountBookListener)

    companion object {
        // If either AppConstant check is true, fetches the provider registered at the route path
        // from ARouter and casts it. Otherwise each call builds a new BillserviceEmptyProvider.
        fun getService(): IBillServiceProvider {
            return if (AppConstant.isAppBill()||AppConstant.isSGX()) {
                ARouter.getInstance().build("/account/servicec_provider").navigation() as
                        IBillServiceProvider
            } else {
                BillserviceEmptyProvider()
            }
        }
    }
}

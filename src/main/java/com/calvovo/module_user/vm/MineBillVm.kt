/*
 * Keeps the bill screen's data in LiveData: the current month's statistics come from the bill
 * service provider, and three two-decimal money strings come from the wallet list endpoint.
 * getStatistics and getMoney do not depend on each other and can run in any order. Each one writes
 * only its own LiveData and only on success. A failed call leaves the previous values in place, so
 * observers keep showing what they had.
 */
package com.calvovo.module_user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.impl.GetStatisticsInfoListener
import com.calvovo.lib_qccommon.impl.IBillServiceProvider
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.BillStatisticsBillBean
import com.calvovo.lib_qccommon.model.BillWalletList
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.google.gson.reflect.TypeToken
import java.text.NumberFormat

class MineBillVm : ViewModel() {
    /**
     * These three fields start at "0.00" so observers show a zero in the same two-decimal form
     * that getMoney later writes.
     */
    var totalAssets: MutableLiveData<String> = MutableLiveData("0.00")
    var assets: MutableLiveData<String> = MutableLiveData("0.00")
    var debt: MutableLiveData<String> = MutableLiveData("0.00")

    var statisticsBean: MutableLiveData<BillStatisticsBillBean> = MutableLiveData()

    fun getStatistics() {
        IBillServiceProvider.getService().getCurrentMonthStatistics(
            BaseApplication.getInstance(),
            object : GetStatisticsInfoListener {
                override fun success(bean: BillStatisticsBillBean?) {
                    // A null bean is stored as it is, so observers of statisticsBean must handle
                    // null.
                    statisticsBean.value = bean
                }

                // Failures are ignored, and statisticsBean keeps its last value.
                override fun fail() {
                }
            })
    }

    fun getMoney() {
        // The call is made through subscribeCache with the key "BILL_ACCOUNT_TYPELIST". The
        // TypeToken carries the full generic type BaseResult<BillWalletList>, which a plain class
        // literal cannot express.
        HttpUtils.createRetrofit(BaseApplication.getInstance(), BaseHttpService.API::class.java)
            .walletListV3()
            .subscribeCache("BILL_ACCOUNT_TYPELIST", object :
                TypeToken<BaseResult<BillWalletList>?>() {}.type,
                object : BaseSubscriber<BaseResult<BillWalletList>>() {
                    // Errors are swallowed, and the three amounts keep their last values.
                    override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    }

                    override fun onNext(it: BaseResult<BillWalletList>) {
                        if (it.isSuccessful) {
                            it.data?.let { data ->

                                val nf: NumberFormat = NumberFormat.getInstance()
                                // With grouping off and exactly two fraction digits, 1234.5
                                // becomes "1234.50" rather than "1,234.5".
                                // NumberFormat.getInstance() uses the default locale, so the
                                // decimal separator can be a comma.
                                nf.isGroupingUsed = false
                                nf.maximumFractionDigits = 2
                                nf.minimumFractionDigits = 2

                                totalAssets.value = nf.format(data.totalAssets)
                                assets.value = nf.format(data.asset)
                                debt.value = nf.format(data.debt)
                            }

                        }
                    }
                })
    }
}

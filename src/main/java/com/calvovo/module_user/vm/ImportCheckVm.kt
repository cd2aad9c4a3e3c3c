/*
 * Drives a step-by-step review of one imported bill: classifying account types, mapping wallets,
 * then confirming the import. Each method sends a request through the shared api and hands the
 * result to a LiveData field or a callback; failed results toast the server message through
 * ifErrorToast. mapPage and mapPageItems hold paging state for every expanded list, keyed by
 * linked id, with okId used for the confirmation list. Preview loads clear that state and
 * closeExpand drops one key. billId must be set first because it goes into nearly every request.
 * Confirmation runs getConfirmSummary, then confirmImportBill, then polling in getConfirmStatus.
 */
package com.calvovo.module_user.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.BillMonthBean
import com.calvovo.lib_qccommon.utils.EventBusHelper
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.AccountTypeL
import com.calvovo.module_user.bean.AccountTypePreviewResp
import com.calvovo.module_user.bean.BatchUpdateAccountTypeReq
import com.calvovo.module_user.bean.BatchUpdateBillAccountTypeReq
import com.calvovo.module_user.bean.BatchUpdateBillWalletReq
import com.calvovo.module_user.bean.BatchUpdateExceptionBillReq
import com.calvovo.module_user.bean.BatchUpdateWalletReq
import com.calvovo.module_user.bean.CheckReq
import com.calvovo.module_user.bean.ConfirmPreviewResp
import com.calvovo.module_user.bean.ConfirmSummaryResp
import com.calvovo.module_user.bean.ImportBillDetailReq
import com.calvovo.module_user.bean.ImportBillExceptionItem
import com.calvovo.module_user.bean.ImportBillPageOkRep
import com.calvovo.module_user.bean.ImportBillPageRep
import com.calvovo.module_user.bean.ImportIdReq
import com.calvovo.module_user.bean.ImportItemPageMore
import com.calvovo.module_user.bean.UpdateImportAccountTypeMappingReq
import com.calvovo.module_user.bean.UpdateImportWalletMappingReq
import com.calvovo.module_user.bean.UpdateImportWalletTypeReq
import com.calvovo.module_user.bean.Wallet
import com.calvovo.module_user.bean.WalletPreviewResp
import com.calvovo.module_user.bean.WalletRelation
import com.calvovo.module_user.bean.WalletRelationUnkownTitle
import com.calvovo.module_user.net.ImportDataApi
import com.calvovo.widget.toast.ToastUtils
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.Observable
import java.util.concurrent.TimeUnit

class ImportCheckVm: ViewModel() {
    /**
     * Created on the first request and then reused by every method here.
     */
    val api: ImportDataApi by lazy {
        HttpUtils.createRetrofit(BaseApplication.getInstance(), ImportDataApi::class.java)
    }
    /**
     * Current review stage, one of the STEP_ constants. getBillPage sends it with each page
     * request and uses it to decide whether row checks are reset.
     */
    var step = MutableLiveData<Int>(STEP_CLASSIFY)
    /**
     * Empty until the screen sets it; nearly every request below reads it at call time.
     */
    var billId = ""

    //分类
    var accountTypePreviewResp = MutableLiveData<AccountTypePreviewResp>()
    /**
     * Last page number loaded per list key. A missing key means the next load for that key
     * requests page 1.
     */
    var mapPage = mutableMapOf<String, Int>()
    /**
     * Rows loaded so far per list key. The first page stores the server's list and later pages are
     * appended to it.
     */
    var mapPageItems = mutableMapOf<String, MutableList<ImportBillExceptionItem>>()
    var okItems =  MutableLiveData<List<MultiItemEntity>>()
    var walletPreviewResp = MutableLiveData<WalletPreviewResp>()

    //确认
    var confirmPreviewResp = MutableLiveData<ConfirmPreviewResp>()
    var confirmSummaryResp = MutableLiveData<ConfirmSummaryResp>()
    /**
     * Key that getOkPreview uses in the same two maps that getBillPage fills by linked id.
     */
    var okId = "0000"
    /**
     * Set while a getOkPreview request is in flight, so repeated scroll triggers are ignored until
     * it finishes.
     */
    private var isLoadingPreview = false

    // 批量修改账本账户类型结果
    var batchUpdateAccountResp = MutableLiveData<Boolean>()

    // 批量修改账本钱包结果
    var batchUpdateWalletResp = MutableLiveData<Boolean>()

    var billMonthBean = MutableLiveData<BillMonthBean>()

    var walletRelations = MutableLiveData<List<MultiItemEntity>>()
    var accountRelations = MutableLiveData<List<MultiItemEntity>>()
    var unKownWalletRelations = MutableLiveData<List<Wallet>>()

    /**
     * Error handler passed to getBillPage and both mapping loaders. It is a var, so the screen can
     * replace the network-error toast.
     */
    var showException: (Exception) -> Unit = {
        ToastUtils.showCenter(R.string.common_error_network)
    }

    /**
     * 方法：检查 BaseResult 是否包含错误信息。
     * 如果结果不成功，并且包含错误消息，它会显示错误消息。
     * @param baseResult BaseResult<T> 对象
     * @return Boolean 表示操作是否成功
     */
    private fun <T> ifErrorToast(baseResult: BaseResult<T>): Boolean {
        if (!baseResult.isSuccessful) {
            // 获取错误消息
            val errorMessage = baseResult.msg
            // 只有当错误消息非空或非空字符串时才显示Toast
            if (!errorMessage.isNullOrEmpty()) {
                ToastUtils.showCenter(errorMessage)
            }
        }
        // 返回操作是否成功
        return baseResult.isSuccessful
    }

    // 获取导入账单
    fun getImportBillDetail(id: String, dateType: String = "normal") {
        // Network errors are dropped silently. Any dateType other than "normal" marks the bill as
        // an exception bill; for example, "normal" gives isException false.
        api.getImportBillDetail(ImportBillDetailReq(id, dateType)).subscribe({
            if (ifErrorToast(it)) {
                it.data?.let { bill ->
                    bill.isException = dateType != "normal"
                    billMonthBean.value = bill
                }
            }
        }, {
        })
    }

    // 批量修改账本账户类型
    fun batchUpdateAccountType(
        newAccountTypeId: String,
        accountTypeList: List<AccountTypeL>
    ) {
        // batchUpdateBillAccountType publishes to the same LiveData, so observers only see true or
        // false, not which call produced it.
        api.batchUpdateAccountType(BatchUpdateAccountTypeReq(billId, newAccountTypeId, accountTypeList))
                .subscribe({
                    ifErrorToast(it)
                    batchUpdateAccountResp.value = it.isSuccessful
                }, {
                    batchUpdateAccountResp.value = false
                    ToastUtils.showCenter(R.string.common_error_network)
                })
    }

    // 批量修改账单账户类型
    fun batchUpdateBillAccountType(
        newAccountTypeId: String,
        accountTypeList: List<String>
    ) {
        api.batchUpdateBillAccountType(BatchUpdateBillAccountTypeReq(billId, newAccountTypeId, accountTypeList))
                .subscribe({
                    ifErrorToast(it)
                    batchUpdateAccountResp.value = it.isSuccessful
                }, {
                    batchUpdateAccountResp.value = false
                    ToastUtils.showCenter(R.string.common_error_network)
                })
    }

    // 批量修改账本钱包
    fun batchUpdateWallet(
        newWalletId: String,
        accountTypeList: List<AccountTypeL>
    ) {
        // Shares batchUpdateWalletResp with batchUpdateBillWallet. Both the success and the
        // failure paths post a value, so observers always get a result.
        api.batchUpdateWallet(BatchUpdateWalletReq(billId, newWalletId, accountTypeList))
                .subscribe({
                    ifErrorToast(it)
                    batchUpdateWalletResp.value = it.isSuccessful
                }, {
                    batchUpdateWalletResp.value = false
                    ToastUtils.showCenter(R.string.common_error_network)
                })
    }

    // 批量修改账单钱包
    fun batchUpdateBillWallet(
        newWalletId: String,
        accountTypeList: List<String>
    ) {
        api.batchUpdateBillWallet(BatchUpdateBillWalletReq(billId, newWalletId, accountTypeList))
                .subscribe({
                    ifErrorToast(it)
                    batchUpdateWalletResp.value = it.isSuccessful
                }, {
                    batchUpdateWalletResp.value = false
                    ToastUtils.showCenter(R.string.common_error_network)
                })
    }

    /**
     * Clearing the paging maps means every list expanded after this preview starts again from page
     * 1.
     */
    fun getAccountTypePreview() {
         mapPage.clear()
         mapPageItems.clear()
        api.getAccountTypePreview(ImportIdReq(billId)).subscribe({
            if (it.data.incomeAccountTypes != null) {
                // logoUrl gets the drawable resource id written as a decimal string, one id for
                // all income types and another for all expense types.
                it.data.incomeAccountTypes?.forEach {
                    it.logoUrl = R.drawable.user_jz_common_icon_income.toString()
                }
            }
            if (it.data.expendAccountTypes != null) {
                it.data.expendAccountTypes?.forEach {
                    it.logoUrl = R.drawable.user_jz_common_icon_expenditure.toString()
                }
            }
            // Published before the success check, so an unsuccessful reply still reaches observers
            // along with its toast.
            accountTypePreviewResp.value = it.data
            ifErrorToast(it)
        }, {
            accountTypePreviewResp.value = null
            ToastUtils.showCenter(R.string.common_error_network)
        })
    }

    /**
     * Also resets paging state. The preview is published only when the reply carries data.
     */
    fun getWalletPreview() {
        mapPage.clear()
        mapPageItems.clear()
        api.getWalletPreview(ImportIdReq(billId)).subscribe({
            it.data?.let { walletPreview ->
                walletPreviewResp.value = walletPreview 
            }
            ifErrorToast(it)
        }, {
            accountTypePreviewResp.value = null
            ToastUtils.showCenter(R.string.common_error_network)
        })
    }

    /**
     * With both entries gone, the next getBillPage call for this id requests page 1 and builds a
     * new list.
     */
    fun closeExpand(linkedId: String) {
        mapPage.remove(linkedId)
        mapPageItems.remove(linkedId)
    }

    /**
     * The callback runs only when a reply arrives. After a network error the caller only sees the
     * toast.
     */
    fun check(id: String, check: Boolean, callback: (Boolean) -> Unit) {
        api.check(CheckReq(id, check)).subscribe({
            callback(it.isSuccessful)
            ifErrorToast(it)
        }, {
            ToastUtils.showCenter(R.string.common_error_network)
        })
    }

    fun getConfirmPreview() {
        // The preview is published only when data is present; otherwise only the server message,
        // if any, is toasted.
        api.getConfirmPreview(ImportIdReq(billId)).subscribe({
            it.data?.let { confirmPreview ->
                confirmPreviewResp.value = confirmPreview
            }
            ifErrorToast(it)
        }, {
            ToastUtils.showCenter(R.string.common_error_network)
        })

    }

    /**
     * Pages the confirmation list under okId. With isFirst all paging state is wiped and page 1 is
     * loaded. Otherwise the stored page plus one is loaded; for example, mapPage[okId] = 2
     * requests page 3.
     */
    fun getOkPreview(isFirst: Boolean = false, callback: (List<MultiItemEntity>) -> Unit) {
        if (isLoadingPreview) {
            return
        }
        var curPage = 1
        // Cleared in both the success and the error handler, so one failed request does not block
        // later loads.
        isLoadingPreview = true
        if (isFirst) {
            mapPage.clear()
            mapPageItems.clear()
            mapPage[okId] = curPage
        } else {
            if (mapPage.containsKey(okId)) {
                curPage = (mapPage[okId] ?: 1) + 1
                mapPage[okId] = curPage
            } else {
                mapPage[okId] = curPage
            }
        }
        api.getImportBillPage(ImportBillPageOkRep(curPage, billId, PAGE_SIZE)).subscribe({ resp ->
            ifErrorToast(resp)
            // The callback and okItems both get a new list holding every row loaded so far. This
            // list never gets a load-more footer.
            resp.data?.rows?.let {
                if (!mapPageItems.containsKey(okId)) {
                    mapPageItems[okId] = it
                } else {
                    mapPageItems[okId]?.addAll(it)
                }
                val items = mutableListOf<MultiItemEntity>()
                mapPageItems[okId]?.let { pageItems ->
                    items.addAll(pageItems)
                }
                callback(items)
                okItems.value = items
            }
            isLoadingPreview = false
        }, {
            isLoadingPreview = false
        })
    }

    /**
     * Only a reply with data goes on to the real import. On success the bill refresh event is
     * posted before the callback gets true.
     */
    fun getConfirmSummary(callback: (Boolean) -> Unit) {
        api.getConfirmSummary(ImportIdReq(billId)).subscribe({
            ifErrorToast(it)
            it.data?.let { summary ->
                confirmSummaryResp.value = summary
                confirmImportBill(billId,{
                    EventBusHelper.post("EVENT_KEY_BILL_REFRESH")
                    callback.invoke(true)
                },{
                    ToastUtils.showCenter(it)
                    callback.invoke(false)
                })
            }
        })
    }
    // 确认导入
    fun confirmImportBill(id: String,success: (importId: String) ->  Unit,error: (msg: String) ->  Unit){
        // A successful request only starts the import, and success is reported later by the
        // polling. Failures pass the server message, or the exception message, or "" when both are
        // missing.
        api.confirmImportBill(ImportIdReq(id)).subscribe({
            if (it.isSuccessful){
                getConfirmStatus(id,success,error)
            } else {
                error(it.msg)
            }
        }, {
            error(it.message ?: "")
        })
    }
    /**
     * Holds the polling subscription so the ticks and the status replies can both end it.
     */
    var confirmImportBillMs: Subscription? = null
    // 获取导入状态
    private fun getConfirmStatus(id: String,success: (importId: String) ->  Unit,error: (msg: String) ->  Unit) {
        // Ticks start 2000 ms after subscribing and repeat every 2000 ms. take(20) yields ticks 0
        // to 19, so status is queried at most 19 times, about 38 s in all.
        confirmImportBillMs = Observable.interval(2000, 2000, TimeUnit.MILLISECONDS)
            .take(20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.d(it)
                // On the last tick, about 40 s after start, polling gives up and reports error("")
                // with no message.
                if (it.toInt() == 19){
                    error("")
                    confirmImportBillMs?.unsubscribe()
                    return@subscribe
                }

                // Each tick fires its own request without waiting for the previous one, so replies
                // can overlap if the server takes longer than 2 s.
                api.getConfirmStatus(ImportIdReq(id)).subscribe({
                    LogUtils.d(it)
                    // A reply that arrives after polling has ended is ignored.
                    if (confirmImportBillMs?.isUnsubscribed == true) return@subscribe
                    // The first reply with flag true calls success once and ends polling; the
                    // check above drops any replies that arrive after that.
                    if (it.data.flag) {
                        success(id)
                        confirmImportBillMs?.unsubscribe()
                    }
                },{
                    // A failed status request ends polling at once with the exception message.
                    if (confirmImportBillMs?.isUnsubscribed == true) return@subscribe
                    error(it.message ?: "")
                    confirmImportBillMs?.unsubscribe()
                })
            }
    }


    /**
     * Each linked id keeps its own page counter; for example, the first call for "A" loads page 1
     * and the second loads page 2. The current step is sent so the server returns rows for that
     * stage.
     */
    fun getBillPage(linkedId: String, linkedType: String, callback: (List<MultiItemEntity>) -> Unit) {
        var curPage = 1
        if (mapPage.containsKey(linkedId)) {
            curPage = (mapPage[linkedId] ?: 1) + 1
            mapPage[linkedId] = curPage
        } else {
            mapPage[linkedId] = curPage
        }
        api.getImportBillPage(ImportBillPageRep(curPage, billId, "", linkedId,linkedType, PAGE_SIZE,  step.value ?: STEP_CLASSIFY)).subscribe({ resp ->
            ifErrorToast(resp)

            resp.data?.rows?.let {
                val total = resp.total
                // Each row is tagged with its list key and type, so selections can be traced back
                // to the list they came from.
                it.forEach {
                    it.parentId = linkedId
                    it.linkedType = linkedType
                    // 步骤二 不需要添加check
                    if (step.value == STEP_ACCOUNT || step.value == STEP_CLASSIFY) {
                        it.check = false
                    }
                }
                if (!mapPageItems.containsKey(linkedId)) {
                    mapPageItems[linkedId] = it
                } else {
                    mapPageItems[linkedId]?.addAll(it)
                }
                val items = mutableListOf<MultiItemEntity>()
                mapPageItems[linkedId]?.let { pageItems ->
                    items.addAll(pageItems)
                }
                // A load-more footer is added while rows are still missing. For example, with
                // total 120, page 1 (50 rows) and page 2 (100 rows) get a footer, but page 3 (120
                // rows) does not. The footer lives only in the returned copy, not in mapPageItems.
                if (items.size < total) {
                    items.add(ImportItemPageMore())
                }
                callback(items)
            }
        }, showException)
    }

    /**
     * The list is built in order: mapped keyword relations, then an unknown-bank title only when
     * that list is non-empty, then the unknown bank entries themselves.
     */
    fun getImportWalletMapping() {
        api.getImportWalletMapping(ImportIdReq(billId)).subscribe({
            ifErrorToast(it)
            val items = mutableListOf<MultiItemEntity>()
            it.data?.importWalletMappings?.forEach {
                val walletRelation = WalletRelation(it.keyword, it.toWallet)
                items.add(walletRelation)
            }
            if (it.data?.unknowBanks != null && it.data?.unknowBanks?.isNotEmpty()!!) {
                items.add(WalletRelationUnkownTitle())
            }
            it.data?.unknowBanks?.forEach {
                items.add(it)
            }
            walletRelations.value = items
        }, showException)
    }

    fun getImportAccountTypeMapping() {
        api.getImportAccountTypeMapping(ImportIdReq(billId)).subscribe({
            ifErrorToast(it)
            // accountRelations is left unchanged when the reply has no mapping list.
            it.data?.importAccountTypeMappings?.let {
                val items = mutableListOf<MultiItemEntity>()
                it.forEach {
                    items.add(it)
                }
                accountRelations.value = items
            }
        }, showException)
    }

    /**
     * The callback always runs once, with false on network error.
     */
    fun updateImportWalletMapping(id: String,keyword: String,linkedType: String,newWalletId: String,callback: (Boolean) -> Unit) {
        api.updateImportWalletMapping(UpdateImportWalletMappingReq(id,billId, keyword, linkedType, newWalletId)).subscribe({
            ifErrorToast(it)
            callback(it.isSuccessful)
        }, {
            ToastUtils.showCenter(R.string.common_error_network)
            callback(false)
        })
    }
    fun updateImportAccountTypeMapping(id: String,keyword: String,linkedType: String,newWalletId: String, callback: (success: Boolean) -> Unit) {
        api.updateImportAccountTypeMapping(UpdateImportAccountTypeMappingReq(id,billId,keyword,linkedType,newWalletId)).subscribe({
            ifErrorToast(it)
            callback(it.isSuccessful)
        },  {
            ToastUtils.showCenter(R.string.common_error_network)
            callback(false)
        })
    }
    /**
     * Unlike the sibling updates, this request does not include billId, and a network error gives
     * callback(false) without a toast.
     */
    fun updateImportWalletType(id: String, linkedType: String, walletType: String, callback: (success: Boolean) -> Unit){
        api.updateImportWalletType(UpdateImportWalletTypeReq(id,linkedType,walletType)).subscribe({
            ifErrorToast(it)
            callback(it.isSuccessful)
        }, {
            callback(false)
        })
    }

    /**
     * The callback always runs exactly once, with an empty list when there are no rows or the
     * request fails.
     */
    fun getImportBillExceptionItem(callback: (List<MultiItemEntity>) -> Unit) {
        api.getImportBillExceptionItem(ImportIdReq(billId)).subscribe({
            ifErrorToast(it)
            val rows: List<ImportBillExceptionItem>? = it.data?.rows
            if (rows != null) {
                val items = mutableListOf<MultiItemEntity>()
                rows.forEach { billItem ->
                    items.add(billItem)
                }
                callback.invoke(items)
            } else {
                callback.invoke(mutableListOf())
            }
        }, {
            ToastUtils.showCenter(R.string.common_error_network)
            callback.invoke(mutableListOf())
        })
    }

    // 批量移动到账单
    fun batchUpdateExceptionBill(accountType:String, ids: List<String>, callback: (Boolean) -> Unit) {
        // The server message is toasted before the callback, and a network error gives false after
        // the generic toast.
        api.batchUpdateExceptionBill(BatchUpdateExceptionBillReq(accountType, billId, ids)).subscribe({
            ifErrorToast(it)
            callback.invoke(it.isSuccessful)
        }, {
            ToastUtils.showCenter(R.string.common_error_network)
            callback.invoke(false)
        })
    }

    /**
     * The step values are compared against step; PAGE_SIZE is the number of rows asked for in each
     * paged request.
     */
    companion object {
        const val STEP_CLASSIFY = 1
        const val STEP_ACCOUNT = 2
        const val STEP_OK = 3
        const val PAGE_SIZE = 50
    }
}

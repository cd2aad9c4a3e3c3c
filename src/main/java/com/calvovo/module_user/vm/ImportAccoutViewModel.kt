/*
 * Runs a bill-import flow: it loads import source types, the current account book and the account
 * list, then uploads a file to object storage and registers it as an import. It then polls the
 * server until parsing finishes, loads a preview, and on confirmation polls again until syncing
 * finishes. Results reach the screen either through the MutableLiveData fields it observes or
 * through success/error callbacks passed to each call. The two Subscription fields hold the
 * running polls and also tell late replies that polling has already stopped. uploadFile's success
 * callback receives the import id, which the ImportIdReq-based calls then take.
 */
package com.calvovo.module_user.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.AttachmentType
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.BillAccountBookBean
import com.calvovo.lib_qccommon.model.BillAccountBookList
import com.calvovo.lib_qccommon.oss.OssUploadUtil
import com.calvovo.lib_qccommon.oss.UploadFileCallBack
import com.calvovo.lib_qccommon.utils.ImageUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ThreadUtils
import com.calvovo.lib_qccommon.utils.WeekUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_user.bean.AccountBookListV3
import com.calvovo.module_user.bean.GetImportHistoryReq
import com.calvovo.module_user.bean.ImportBillReq
import com.calvovo.module_user.bean.ImportHistoryRepDetail
import com.calvovo.module_user.bean.ImportIdReq
import com.calvovo.module_user.bean.ImportPreviewDataRep
import com.calvovo.module_user.bean.SourceType
import com.calvovo.module_user.net.ImportDataApi
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ImportAccoutViewModel : ViewModel() {

    /**
     * Each item's iconUrl is rewritten in place by ImageUtils.getImageUrl before the list is
     * posted.
     */
    var importSourceType = MutableLiveData<List<SourceType>>()
    var accountBookBean = MutableLiveData<BillAccountBookBean>()

    var historyRepDetail = MutableLiveData<List<ImportHistoryRepDetail>>()
    /**
     * True only for a successful delete reply; a non-successful reply or a thrown error both post
     * false.
     */
    var delHistoryRepDetail = MutableLiveData<Boolean>()

    /**
     * Null is posted on any failure, so observers must treat null as a failed preview.
     */
    var importPreviewDataRep=MutableLiveData<ImportPreviewDataRep>()

    /**
     * Starts as true; nothing in this class writes it.
     */
    var choosePlatform = MutableLiveData(true)


    //当前账本的所有账本
    var accountList = MutableLiveData<BillAccountBookList>()

    //1表示加载中,2表示正常,3表示加载错误
    //一开始是正常的
    var state = MutableLiveData(2)

    /**
     * Holds the preview-status poll started by uploadFile; in-flight replies check isUnsubscribed
     * on it to know the poll has ended.
     */
    var ms: Subscription?=null
    fun getImportPreviewData( id: String){
        // A non-successful reply and a thrown error both post null.
        api.getImportPreviewData(ImportIdReq(id))
            .subscribe({
                if (it.isSuccessful){
                    importPreviewDataRep.value=it.data
                }else{
                    importPreviewDataRep.value=null
                }

            },{
                importPreviewDataRep.value=null
            })
    }
    //当前账本的所有账本
    fun accountBookListV3() {
        api.accountBookListV3(AccountBookListV3())
            .subscribe({
                // Null data leaves accountList unchanged, and errors are ignored.
                it.data?.let { data ->
                    accountList.value = data as BillAccountBookList?
                }
            }, {
            })
    }

    /**
     * Built on first use and shared by every request in this class.
     */
    val api: ImportDataApi by lazy {
        HttpUtils.createRetrofit(
            BaseApplication.getInstance(),
            ImportDataApi::class.java
        )
    }

    //同步账单
    fun confirmImportBill(id: String, success: (result: String) -> Unit, error: (msg: String) -> Unit) {
        api.confirmImportBill(ImportIdReq(id)).subscribe({
            if (it.isSuccessful) {
                // A successful confirm only starts the sync; completion is found by polling
                // getConfirmStatus with the same id.
                getConfirmStatus(id, success, error)
            } else {
                error(it.msg)
            }
        }, {
            error(it.message ?: "")
        })
    }

    var confirmImportBillMs: Subscription? = null
    private fun getConfirmStatus(id: String, success: (result: String) -> Unit, error: (msg: String) -> Unit) {
        // interval emits 0, 1, 2… every 2000 ms, starting 2000 ms in, and take(20) caps it at 20
        // ticks. Ticks 0–18 each send one status request, and tick 19 (about 40 s in) gives up
        // with error(""). Requests are not waited on, so replies can overlap.
        confirmImportBillMs = Observable.interval(2000, 2000, TimeUnit.MILLISECONDS)
            .take(20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.d(it)
                if (it.toInt() == 19) {
                    //最后一次,选择降级处理
                    error("")
                    confirmImportBillMs?.unsubscribe()
                } else {
                    api.getConfirmStatus(ImportIdReq(id)).subscribe({
                        LogUtils.d(it)
                        // A reply that arrives after polling has ended is ignored.
                        if (confirmImportBillMs?.isUnsubscribed == true) return@subscribe
                        // A false flag means the sync is not done yet, so polling continues on the
                        // next tick.
                        if (it.data.flag) {
                            success(id)
                            confirmImportBillMs?.unsubscribe()
                        }
                    }, { t ->
                        if (confirmImportBillMs?.isUnsubscribed == true) return@subscribe
                        // Any request error ends the whole poll rather than retrying on the next
                        // tick.
                        error(t.message ?: "")
                        confirmImportBillMs?.unsubscribe()
                    })
                }
            }
    }

    //拉取历史记录
    fun getImportHistory(page: Int, size: Int) {
        // There is only a success handler; null data or null rows leave historyRepDetail
        // unchanged.
        api.getImportHistory(GetImportHistoryReq(page, size)).subscribe {
             it.data?.let { data ->
                 data.rows?.let { list ->
                     historyRepDetail.value = list
                 }
             }
        }
    }

    //删除历史记录
    fun delHistory(id: String) {
        api.delImportBill(ImportIdReq(id)).subscribe({
            delHistoryRepDetail.value = it.isSuccessful
        }, {
            delHistoryRepDetail.value = false
        })
    }

    fun getImportSourceType(context: Context) {
        api.getImportSourceType().subscribe {
            it.data.rows?.let { list ->
                for (sourceType in list) {
                    // Replaces the server value in the same object, so the posted list holds the
                    // converted URLs.
                    sourceType.iconUrl = ImageUtils.getImageUrl(sourceType.iconUrl)
                }
                importSourceType.value = list
            }
        }
    }

    fun getBillAccoutBookBean() {
        // The request body carries the single key startDay, set to the current week's start day
        // string.
        val map = HashMap<String, String>(1)
        map["startDay"] = WeekUtils.getWeekStartDayStr()
        // subscribeCache is given a cache key and the full generic result type, which the
        // anonymous TypeToken subclass keeps despite erasure.
        HttpUtils.createRetrofit(
            BaseApplication.getInstance(),
            BaseHttpService.API::class.java
        )
            .getAccountBookCurrent(GsonUtils.createJsonRequestBody(map))
            .subscribeCache(
                "BILL_CURRENT_ACCOUNTBOOK",
                object : TypeToken<BaseResult<BillAccountBookBean>>() {}.type,
                object : BaseSubscriber<BaseResult<BillAccountBookBean>>() {
                    override fun onNext(billAccountBookBeanBaseResult: BaseResult<BillAccountBookBean>) {
                        billAccountBookBeanBaseResult.data?.let {
                            accountBookBean.value = it
                        }
                    }
                })
    }


    /**
     * Chains three steps: upload to the OSS path from AttachmentType.getOssImportUrl, call
     * importBill with the returned ossUrl, then poll the preview status with the id the server
     * returns.
     */
    fun uploadFile(
        path: String,
        accountBookId: String,
        fileName: String,
        importSourceType: String,
        success: (result: String) -> Unit, error: (msg: String) -> Unit
    ) {
        OssUploadUtil.uploadAnnex(BaseApplication.getInstance(), path, AttachmentType.getOssImportUrl(path), object : UploadFileCallBack {
            override fun uploadFinish(isSuccess: Boolean, fileLocalPath: String?, ossUrl: String?) {
                LogUtils.d("isSuccess:$isSuccess,fileLocalPath:$fileLocalPath,ossUrl:$ossUrl")
                // The importBill call and both callbacks are started from the UI thread.
                ThreadUtils.runOnUiThread {
                    if (isSuccess) {
                        // If ossUrl is null despite success, nothing further runs and neither
                        // callback fires.
                        ossUrl?.let {
                            api.importBill(ImportBillReq(accountBookId, fileName, it, importSourceType)).subscribe({
                                if (it.isSuccessful) {
                                    // A successful reply with no id likewise fires neither
                                    // callback.
                                    it.data?.id?.let { id ->
                                        getImportPreviewStatus(id, success, error)
                                    }
                                }else{
                                    error(it.msg)
                                }
                            }, {
                                error("")
                            })
                        }
                    } else {
                        error("")
                    }
                }
            }

            // Upload progress is not reported.
            override fun uploadProgres(total: Long, progress: Long) {
            }

        })
    }

    /**
     * 轮询数据解析状态,每次间隔1000ms,
     * 第9次仍未完成时按失败处理,
     * flag为true时终止轮询并回调成功
     * */
    private fun getImportPreviewStatus(id: String, success: (result: String) -> Unit, error: (msg: String) -> Unit) {
        // With 1000 ms ticks, ticks 0–8 each send one status request. Tick 9, about 10 s in, ends
        // with error(""), so ticks 10–14 allowed by take(15) never arrive.
        ms = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS).
        take(15).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.d(it)
                if (it.toInt() == 9) {
                    // Unsubscribing first makes any request still in flight see isUnsubscribed and
                    // drop its reply.
                    ms?.unsubscribe()
                    error("")
                } else {
                    api.getImportPreviewStatus(ImportIdReq(id))
                        .subscribe({
                            LogUtils.d(it)
                            // A reply that arrives after polling has ended is ignored.
                            if (ms?.isUnsubscribed == true) return@subscribe
                            if (it.isSuccessful) {
                                if (it.data.flag) {
                                    ms?.unsubscribe()
                                    // success receives the import id, not the server reply.
                                    success(id)
                                }
                            } else {
                                // Unlike the confirm poll, a non-successful reply ends polling and
                                // passes the server's msg to error.
                                ms?.unsubscribe()
                                error(it.msg)
                            }
                        }, {
                            if (ms?.isUnsubscribed == true) return@subscribe
                            // A request error also ends polling instead of waiting for the next
                            // tick.
                            ms?.unsubscribe()
                            error("")
                        })
                }
            }
    }
}

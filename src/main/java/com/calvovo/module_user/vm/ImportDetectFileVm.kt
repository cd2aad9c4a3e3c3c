/*
 * Runs a bill-file import check from upload to summary and sends a progress value and a list of
 * summary rows to observers through LiveData. getDetectFile starts a progress animation from 0 to
 * 58. It then uploads the file to OSS, registers the uploaded URL with importBill to get an import
 * id, and polls the preview status once a second. When the status flag turns true,
 * getImportPreviewData animates the progress from 58 to 100; when that animation ends, it fetches
 * the summary and posts it as rows to detectFileInfos. A failure before the status succeeds posts
 * null to detectFileInfos and stops the first animation.
 */
package com.calvovo.module_user.vm

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.model.AttachmentType
import com.calvovo.lib_qccommon.oss.OssUploadUtil
import com.calvovo.lib_qccommon.oss.UploadFileCallBack
import com.calvovo.lib_qccommon.utils.FileUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ThreadUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.module_user.R
import com.calvovo.module_user.bean.DetectFileInfo
import com.calvovo.module_user.bean.ImportBillReq
import com.calvovo.module_user.bean.ImportIdReq
import com.calvovo.module_user.bean.ImportPreviewDataRep
import com.calvovo.module_user.net.ImportDataApi
import com.calvovo.module_user.util.BillImportHelper
import com.calvovo.widget.toast.ToastUtils
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ImportDetectFileVm : ViewModel() {
    /**
     * Retrofit service, built once on first use against the application instance.
     */
    val api: ImportDataApi by lazy { HttpUtils.createRetrofit(BaseApplication.getInstance(), ImportDataApi::class.java) }

    /**
     * Holds the summary rows when parsing finishes, or null when upload, registration or status
     * polling fails, so observers can tell the two outcomes apart.
     */
    val detectFileInfos: MutableLiveData<List<DetectFileInfo>?> = MutableLiveData()
    /**
     * Percent shown for the check: 0 to 58 while uploading and polling, then 58 to 100 once the
     * preview is ready.
     */
    val detectFileProgress = MutableLiveData<Int>()
    var previewData = MutableLiveData<ImportPreviewDataRep>()
    var confirmImportBillMs: Subscription? = null
    /**
     * Subscription for the preview status polling; unsubscribing it ends polling, and late replies
     * check it to drop themselves.
     */
    var ms: Subscription? = null
    var oneAnimator: ValueAnimator? = null
    var twoAnimator: ValueAnimator? = null
    /**
     * Formatted size of the file, computed in getDetectFile and reused as the first summary row.
     */
    var fileSize: String = ""
    /**
     * Import id of the most recent status polling run.
     */
    var billId: String = ""

    fun getDetectFile(
        path: String,
        accountBookId: String,
        fileName: String,
        importSourceType: String
    ) {
        // A bar still running from an earlier call is cancelled, so two animators do not both
        // write detectFileProgress.
        oneAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // The first phase reaches 58 after two seconds and stays there if upload and polling take
        // longer; getImportPreviewData continues from 58.
        oneAnimator = ValueAnimator.ofInt(0, 58)
        val size = FileUtils.getFileSize(path)
        fileSize = FileUtils.byte2FitMemorySize(size, 1)
        oneAnimator?.let {
            it.duration = 2000L
            // Each frame writes the animated Int straight into detectFileProgress, so observers
            // get every step from 0 to 58.
            it.addUpdateListener { animation -> detectFileProgress.value =animation.animatedValue as Int }
        }
        oneAnimator?.start()

        //1、上传文件获取id
        uploadFileAndGetPreviewData(
            path,
            accountBookId,
            fileName,
            importSourceType,
            { id -> getImportPreviewData(id) },
            {
                // Null tells observers the check failed. The timeout, network-error and
                // failed-upload paths pass an empty message, so they show no toast.
                detectFileInfos.value = null
                oneAnimator?.let { if (it.isRunning) it.cancel() }
                if (it.isNotEmpty()) {
                    ToastUtils.showCenter(it)
                }
            })
    }

    /**
     * 2、轮询接口预览查询账目预览状态,当成功时抽取预览数据
     */
    private fun getImportPreviewStatus(
        id: String,
        success: (String) -> Unit,
        error: (String) -> Unit
    ) {
        billId = id
        ms = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
            .take(15)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                LogUtils.d(it)
                when (it.toInt()) {
                    // With a one-second delay and period, tick 9 arrives about ten seconds after
                    // the start. Ticks 0 to 8 each send one status request, so at most nine
                    // requests go out before this timeout reports an empty message.
                    9 -> {//时间太长认为失败
                        ms?.unsubscribe()
                        error.invoke("")
                    }
                    else -> {
                        // Requests are not chained to earlier replies, so a slow reply can arrive
                        // after the next tick has already sent another request.
                        api.getImportPreviewStatus(ImportIdReq(id))
                            .subscribe({ t ->
                                LogUtils.d("3->getImportPreviewStatus----->" + t.isSuccessful())
                                // A reply that arrives after polling has ended is ignored.
                                if (ms?.isUnsubscribed == true) return@subscribe
                                // A successful reply with flag false leaves polling running for
                                // the next tick. An unsuccessful reply ends polling and passes its
                                // message on.
                                if (t.isSuccessful() == true) {
                                    if (t.data!!.flag) {
                                        ms?.unsubscribe()
                                        success.invoke(id)
                                    }
                                } else {
                                    ms?.unsubscribe()
                                    error.invoke(t.msg)
                                }
                            }, { _ ->
                                if (ms?.isUnsubscribed == true) return@subscribe
                                // A network or parse error ends polling at once rather than
                                // retrying on the next tick.
                                ms?.unsubscribe()
                                error.invoke("")
                            })
                    }
                }
            }
    }

    /**
     * Upload is the first step. The success callback receives the import id only after the preview
     * status is ready, because it is handed on to getImportPreviewStatus.
     */
    private fun uploadFileAndGetPreviewData(
        path: String,
        accountBookId: String,
        fileName: String,
        importSourceType: String,
        success: (String) -> Unit,
        error: (String) -> Unit
    ) {
        LogUtils.d("1->上传文件...." + path)

        OssUploadUtil.uploadAnnex(
            BaseApplication.getInstance(),
            path,
            AttachmentType.getOssImportUrl(path),
            object : UploadFileCallBack {
                // Upload progress is not forwarded; the bar comes from oneAnimator alone.
                override fun uploadProgres(total: Long, progress: Long) {
                }

                override fun uploadFinish(
                    isSuccess: Boolean,
                    fileLocalPath: String?,
                    ossUrl: String?
                ) {
                    LogUtils.d("isSuccess:$isSuccess,fileLocalPath:$fileLocalPath,ossUrl:$ossUrl")
                    // Results are handled on the UI thread because the error path sets
                    // LiveData.value and shows toasts, which must run on the main thread.
                    ThreadUtils.runOnUiThread {
                        if (isSuccess) {
                            // A successful upload with a null URL sends no request and calls
                            // neither callback.
                            ossUrl?.let {
                                LogUtils.d("2->importBill")
                                api.importBill(
                                    ImportBillReq(
                                        accountBookId,
                                        fileName,
                                        it, importSourceType
                                    )
                                )
                                    .subscribe({ t ->
                                        if (t.isSuccessful() == true) {
                                            // In the same way, a successful reply without an id
                                            // starts no polling and calls neither callback.
                                            t.data?.id?.let { id ->
                                                getImportPreviewStatus(id, success, error)
                                            }
                                        } else {
                                            error.invoke(t.msg)
                                        }
                                    }, { _ ->
                                        error("")
                                    })
                            }
                        } else {
                            // A failed upload reports an empty message, so the caller shows no
                            // toast.
                            error("")
                        }
                    }
                }

            })
    }

    private fun getConfirmStatus(id: String, success: (String) -> Unit, error: (String) -> Unit) {
        confirmImportBillMs =
            Observable.interval(2000, 2000, TimeUnit.MILLISECONDS).take(20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    LogUtils.d(it)
                    when (it.toInt()) {
                        // Here error is reported before unsubscribing. A reply still in flight
                        // is ignored once polling has ended.
                        19 -> {//时间太长认为失败
                            error.invoke("")
                            confirmImportBillMs?.unsubscribe()
                        }
                        else -> {
                            api.getConfirmStatus(ImportIdReq(id))
                                .subscribe({ t ->
                                    LogUtils.d(t)
                                    if (confirmImportBillMs?.isUnsubscribed == true) return@subscribe
                                    if (t.data!!.flag) {
                                        success.invoke(id)
                                        confirmImportBillMs?.unsubscribe()
                                    }
                                }, { t ->
                                    if (confirmImportBillMs?.isUnsubscribed == true) return@subscribe
                                    error.invoke(t.message ?: "")
                                    confirmImportBillMs?.unsubscribe()
                                })

                        }
                    }


                }
    }


    /**
     * 4、获取导入账目摘要
     */
    private fun getImportPreviewData(id: String) {
        // Both animators are stopped first. The first phase may still be running if the preview
        // was ready within two seconds, and an earlier second phase may still be in progress.
        oneAnimator?.let { if (it.isRunning) it.cancel() }
        twoAnimator?.let { if (it.isRunning) it.cancel() }
        // The second phase runs from 58 to 100 over one second.
        twoAnimator = ValueAnimator.ofInt(58, 100)
        twoAnimator?.let {
            it.duration = 1000L
            it.addUpdateListener { animation -> detectFileProgress.value =animation.animatedValue as Int }
        }
        twoAnimator?.start()
        // Android calls onAnimationEnd after cancel as well, so the summary request runs whether
        // this bar finishes or is cancelled.
        twoAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                LogUtils.d("4->getImportPreviewData")
                api.getImportSummary(ImportIdReq(id))
                    .subscribe({
                        if (it.isSuccessful() == true) {
                            it.data?.let { summaryData ->
                                val infos = mutableListOf<DetectFileInfo>()
                                // Rows are built in a fixed order: file size, bill period, bill
                                // count, category counts, wallet count.
                                infos.add(DetectFileInfo("文件大小", fileSize))
                                infos.add(
                                    DetectFileInfo(
                                        BaseApplication.getStr(R.string.user_import_confirm_bill_weekly),
                                        BillImportHelper.getTimeRange(
                                            summaryData.billStartTime,
                                            summaryData.billEndTime
                                        )
                                    )
                                )

                                // Example: billCount 0 and walletCount 3 give four rows with the
                                // bill-count row left out; both counts at zero give three rows.
                                if (summaryData.billCount > 0) {
                                    infos.add(
                                        DetectFileInfo(
                                            BaseApplication.getStr(R.string.user_import_confirm_count_bill2),
                                            BaseApplication.getStr(
                                                R.string.user_import_result_unit2,
                                                summaryData.billCount
                                            )
                                        )
                                    )
                                }
                                // The category row is always added and fills the expense count,
                                // then the income count, into its format string.
                                infos.add(
                                    DetectFileInfo(
                                        BaseApplication.getStr(R.string.user_import_confirm_count_classify2),
                                        BaseApplication.getStr(
                                            R.string.user_import_confirm_count_classify_content,
                                            summaryData.expendAccountTypeCount,
                                            summaryData.incomeAccountTypeCount
                                        )
                                    )
                                )

                                if (summaryData.walletCount > 0) {
                                    infos.add(
                                        DetectFileInfo(
                                            BaseApplication.getStr( R.string.user_import_confirm_count_account2 ),
                                            BaseApplication.getStr(
                                                R.string.user_import_result_unit1,
                                                summaryData.walletCount
                                            )
                                        )

                                    )
                                }

                                // Posting the list is the success signal for observers. On this
                                // path detectFileInfos is never set to null.
                                detectFileInfos.value = infos
                            }
                        } else {
                            // A failed summary leaves detectFileInfos unchanged and only shows the
                            // message, with the progress left at 100.
                            ToastUtils.showCenter(it.msg)
                        }
                    }, { _ ->
                        ToastUtils.show(R.string.user_import_parse_error)

                    })

            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }

        })

    }


}

/*
 * Declares the Retrofit endpoints of the server's bill-import flow: starting and checking an
 * import, reading its preview, history and status, adjusting how imported wallets, account types
 * and bills are mapped, and confirming or deleting the import. Every call is an HTTP POST whose
 * request object is serialized as the JSON body, except getImportSourceType, which sends no body.
 * Each method returns a NetObservable wrapping BaseResult, so callers unwrap the server's result
 * envelope before reaching the typed payload. Most calls take an ImportIdReq, so they act on one
 * import record that the server identifies.
 */
package com.calvovo.module_user.net

import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.BillAccountBookList
import com.calvovo.lib_qccommon.model.BillMonthBean
import com.calvovo.library.net.NetObservable
import com.calvovo.module_user.bean.AccountBookListV3
import com.calvovo.module_user.bean.AccountTypeMappingReq
import com.calvovo.module_user.bean.AccountTypePreviewResp
import com.calvovo.module_user.bean.BatchUpdateAccountTypeReq
import com.calvovo.module_user.bean.BatchUpdateBillAccountTypeReq
import com.calvovo.module_user.bean.BatchUpdateBillWalletReq
import com.calvovo.module_user.bean.BatchUpdateExceptionBillReq
import com.calvovo.module_user.bean.BatchUpdateWalletReq
import com.calvovo.module_user.bean.CheckReq
import com.calvovo.module_user.bean.ConfirmPreviewResp
import com.calvovo.module_user.bean.ConfirmStatusRep
import com.calvovo.module_user.bean.ConfirmSummaryResp
import com.calvovo.module_user.bean.GetImportHistoryRep
import com.calvovo.module_user.bean.GetImportHistoryReq
import com.calvovo.module_user.bean.ImportBillDetailReq
import com.calvovo.module_user.bean.ImportBillExceptionItemResp
import com.calvovo.module_user.bean.ImportBillPageOkRep
import com.calvovo.module_user.bean.ImportBillPageRep
import com.calvovo.module_user.bean.ImportBillRep
import com.calvovo.module_user.bean.ImportBillReq
import com.calvovo.module_user.bean.ImportIdReq
import com.calvovo.module_user.bean.ImportPreviewDataRep
import com.calvovo.module_user.bean.ImportSourceType
import com.calvovo.module_user.bean.UpdateImportAccountTypeMappingReq
import com.calvovo.module_user.bean.UpdateImportBillDetailReq
import com.calvovo.module_user.bean.UpdateImportWalletMappingReq
import com.calvovo.module_user.bean.UpdateImportWalletTypeReq
import com.calvovo.module_user.bean.WalletMapResp
import com.calvovo.module_user.bean.WalletPreviewResp

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ImportDataApi {
    /**
     * 获取历史导入记录
     */
    @POST("/base/export/bill/getImportHistory")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportHistory(@Body getImportHistoryReq: GetImportHistoryReq): NetObservable<BaseResult<GetImportHistoryRep>>

    /**
     * 获取当前正在可导入的数据
     */
    @POST("/base/export/bill/getImportPreviewData")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportPreviewData(@Body importIdReq:ImportIdReq): NetObservable<BaseResult<ImportPreviewDataRep>>


    /**
     * 账单导入
     */
    @POST("/base/export/v2/bill/importBill")
    @Headers("content-type:application/json;charset=UTF-8;")
    fun importBill(@Body importIdReq: ImportBillReq): NetObservable<BaseResult<ImportBillRep>>

    /**
     * 检查导入ID是否可以导入
     */
    @POST("/base/export/bill/check")
    @Headers("content-type:application/json;charset=UTF-8")
    fun check(@Body params: CheckReq): NetObservable<BaseResult<Any>>

    /**
     * Unlike the rest, this path sits outside export/bill, and its response type
     * BillAccountBookList comes from the shared common model rather than this module's beans.
     */
    @POST("/base/bill/v3/account_book_list")
    @Headers("content-type:application/json;charset=UTF-8")
    fun accountBookListV3( @Body params: AccountBookListV3): NetObservable<BaseResult<BillAccountBookList>>

    /**
     * 删除导入历史
     */
    @POST("/base/export/bill/delImportHistory")
    @Headers("content-type:application/json;charset=UTF-8")
    fun delImportBill(@Body importIdReq: ImportIdReq): NetObservable<BaseResult<Any>>

    /**
     * 确认导入数据
     */
    @POST("/base/export/bill/confirmImportBill")
    @Headers("content-type:application/json;charset=UTF-8")
    fun confirmImportBill(@Body importIdReq: ImportIdReq): NetObservable<BaseResult<Any>>

    /**
     * 获取导入确认数据状态
     */
    @POST("/base/export/bill/getConfirmStatus")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getConfirmStatus(@Body importIdReq: ImportIdReq): NetObservable<BaseResult<ConfirmStatusRep>>

    /**
     * 获取预览数据状态
     */
    @POST("/base/export/bill/getImportPreviewStatus")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportPreviewStatus(@Body importIdReq: ImportIdReq): NetObservable<BaseResult<ConfirmStatusRep>>

    /**
     * Fetches the confirmation preview for the import named by the ImportIdReq.
     */
    @POST("/base/export/bill/getConfirmPreview")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getConfirmPreview(@Body params: ImportIdReq): NetObservable<BaseResult<ConfirmPreviewResp>>

    /**获取导入来源类型*/
    @POST("/base/export/bill/getImportSourceType")
    @Headers("content-type:application/json;charset=UTF-8;")
    fun getImportSourceType(): NetObservable<BaseResult<ImportSourceType>>

    /**钱包预览*/
    @POST("/base/export/bill/getWalletPreview")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getWalletPreview(@Body params: ImportIdReq): NetObservable<BaseResult<WalletPreviewResp>>

    /**批量更新钱包*/
    @POST("/base/export/bill/batchUpdateWallet")
    @Headers("content-type:application/json;charset=UTF-8")
    fun batchUpdateWallet(@Body params: BatchUpdateWalletReq): NetObservable<BaseResult<Any>>

    /**更新导入账单钱包*/
    @POST("/base/export/bill/batchUpdateBillWallet")
    @Headers("content-type:application/json;charset=UTF-8")
    fun batchUpdateBillWallet(@Body params: BatchUpdateBillWalletReq): NetObservable<BaseResult<Any>>

    /**获取账单异常账单列表*/
    @POST("/base/export/bill/getImportBillExceptionItem")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportBillExceptionItem(@Body params: ImportIdReq): NetObservable<BaseResult<ImportBillExceptionItemResp>>

    /**账单详情*/
    @POST("/base/export/bill/getImportBillDetail")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportBillDetail(@Body params: ImportBillDetailReq): NetObservable<BaseResult<BillMonthBean>>

    /**更新账单详情*/
    @POST("/base/export/bill/updateImportBillDetail")
    @Headers("content-type:application/json;charset=UTF-8")
    fun updateImportBillDetail(@Body params: UpdateImportBillDetailReq): NetObservable<BaseResult<Any>>

    /**
     * The reply is typed BaseResult<Any>, so callers can only read success or failure from the
     * envelope, not a payload.
     */
    @POST("/base/export/bill/updateImportWalletType")
    @Headers("content-type:application/json;charset=UTF-8")
    fun updateImportWalletType(@Body params: UpdateImportWalletTypeReq): NetObservable<BaseResult<Any>>

    /**
     * Reads the current wallet mapping for one import.
     */
    @POST("/base/export/bill/getImportWalletMapping")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportWalletMapping(@Body params: ImportIdReq): NetObservable<BaseResult<WalletMapResp>>

    /**
     * Writes back the mapping shape read by getImportWalletMapping.
     */
    @POST("/base/export/bill/updateImportWalletMapping")
    @Headers("content-type:application/json;charset=UTF-8")
    fun updateImportWalletMapping(@Body params: UpdateImportWalletMappingReq): NetObservable<BaseResult<Any>>

    /**
     * The payload class is AccountTypeMappingReq even though it is used as a response here.
     */
    @POST("/base/export/bill/getImportAccountTypeMapping")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportAccountTypeMapping(@Body params: ImportIdReq): NetObservable<BaseResult<AccountTypeMappingReq>>

    /**
     * Writes back the account-type mapping for one import; it returns only the envelope.
     */
    @POST("/base/export/bill/updateImportAccountTypeMapping")
    @Headers("content-type:application/json;charset=UTF-8")
    fun updateImportAccountTypeMapping(@Body params: UpdateImportAccountTypeMappingReq): NetObservable<BaseResult<Any>>

    /**
     * Uses a different path from getConfirmSummary but shares its response type
     * ConfirmSummaryResp, so both replies parse through the same class.
     */
    @POST("/base/export/bill/getImportSummary")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportSummary(@Body params: ImportIdReq): NetObservable<BaseResult<ConfirmSummaryResp>>

    /**账单账户类型预览*/
    @POST("/base/export/bill/getAccountTypePreview")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getAccountTypePreview(@Body params: ImportIdReq): NetObservable<BaseResult<AccountTypePreviewResp>>


    /**导入确认汇总信息*/
    @POST("/base/export/bill/getConfirmSummary")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getConfirmSummary(@Body params: ImportIdReq): NetObservable<BaseResult<ConfirmSummaryResp>>

    /**
     * There are two overloads of this method. They post to the same path and differ only in body
     * class, ImportBillPageRep versus ImportBillPageOkRep. Kotlin picks one by the argument's
     * static type, and both parse the reply as ImportBillExceptionItemResp.
     */
    @POST("/base/export/bill/getImportBillPage")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportBillPage(@Body params: ImportBillPageRep): NetObservable<BaseResult<ImportBillExceptionItemResp>>

    /**
     * Same endpoint as the overload above, used when the caller passes an ImportBillPageOkRep
     * body.
     */
    @POST("/base/export/bill/getImportBillPage")
    @Headers("content-type:application/json;charset=UTF-8")
    fun getImportBillPage(@Body params: ImportBillPageOkRep): NetObservable<BaseResult<ImportBillExceptionItemResp>>

    /**
     * Batch account-type update; the reply carries no typed payload.
     */
    @POST("/base/export/bill/batchUpdateAccountType")
    @Headers("content-type:application/json;charset=UTF-8")
    fun batchUpdateAccountType(@Body params: BatchUpdateAccountTypeReq): NetObservable<BaseResult<Any>>

    /**
     * Sends a BatchUpdateBillAccountTypeReq; like the other batch updates, it yields only the
     * success envelope.
     */
    @POST("/base/export/bill/batchUpdateBillAccountType")
    @Headers("content-type:application/json;charset=UTF-8")
    fun batchUpdateBillAccountType(@Body params: BatchUpdateBillAccountTypeReq): NetObservable<BaseResult<Any>>

    /**
     * Sends a batch of changes for exception bills and returns only the envelope.
     */
    @POST("/base/export/bill/batchUpdateExceptionBill")
    @Headers("content-type:application/json;charset=UTF-8")
    fun batchUpdateExceptionBill(@Body params: BatchUpdateExceptionBillReq): NetObservable<BaseResult<Any>>
}

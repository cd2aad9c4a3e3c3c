/*
 * Runs a VIP purchase. It shows a dialog to choose WeChat Pay or Alipay, asks the backend to
 * create an order for that channel, and hands the returned client parameters to the matching
 * payment SDK. The outcome is reported through OnPayListener, analytics events and an EventBus
 * refresh message. curOrderId carries the order id from order creation to the success report.
 * Alipay's result is read on an IO thread inside aliPay, while WeChat success arrives later in
 * onWeixinPayResult. The instance registers with EventBus when created, so destroy has to be
 * called when its owner goes away.
 */
package com.calvovo.module_user.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.calvovo.lib_qccommon.http.BaseHttpService
import com.calvovo.lib_qccommon.http.HttpUtils
import com.calvovo.lib_qccommon.impl.TrackerProvider
import com.calvovo.lib_qccommon.model.BaseResult
import com.calvovo.lib_qccommon.model.HomeTab
import com.calvovo.lib_qccommon.model.VipCenter
import com.calvovo.lib_qccommon.model.pay.AliPayServerBean
import com.calvovo.lib_qccommon.model.pay.WeixinPayServerBean
import com.calvovo.lib_qccommon.perf.UserInfoPref
import com.calvovo.lib_qccommon.skin.util.CustomAppUtil
import com.calvovo.lib_qccommon.utils.AppUtils
import com.calvovo.lib_qccommon.utils.CustomTabUtil
import com.calvovo.lib_qccommon.utils.EventActionBean
import com.calvovo.lib_qccommon.utils.JumpUtils
import com.calvovo.lib_qccommon.utils.LogUtils
import com.calvovo.lib_qccommon.utils.ThreadUtils
import com.calvovo.library.base.BaseApplication
import com.calvovo.library.net.base.BaseSubscriber
import com.calvovo.library.net.exception.ExceptionHandle
import com.calvovo.library.utils.GsonUtils
import com.calvovo.module_user.widght.PaySelectDialog
import com.calvovo.widget.toast.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PayHelper(var activity: Activity, var sourceName: String?) {
    /**
     * Holds the application context rather than the activity. The toasts, the Retrofit service and
     * the WeChat API all receive it.
     */
    var context: Context?
    var curOrderId: String? = null
    /**
     * Optional; every listener notification is skipped while this is null.
     */
    var onPayListener: OnPayListener? = null


    init {
        context = activity.applicationContext
        // This registration is what lets onWeixinPayResult receive events, and it stays in place
        // until destroy.
        EventBus.getDefault().register(this)
    }

    /**
     * Does nothing for a null item. The chosen channel needs its app installed. If the app is
     * missing, the user gets a toast and is sent to the market page for that package, and no order
     * is created. trackerPayClick runs only after an order request has started.
     */
    fun startPayWithData(payDataItem: VipCenter.PayDataItem?) {
        if (payDataItem == null) return
        val payTypeSelectDialog = PaySelectDialog(activity)
        payTypeSelectDialog.show()
        payTypeSelectDialog.setOnpayTypeSelectListener { payType ->
            payTypeSelectDialog.dismiss()
            if (payType == PaySelectDialog.WEICHAT) {//腾讯微信
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showCenter("请先安装微信", context)
                    JumpUtils.jumpToMarketByPackage("com.tencent.mm")
                    return@setOnpayTypeSelectListener
                }
                createPayOrderWeixin(payDataItem.price, payDataItem.productId)
            } else {//阿里巴巴
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    ToastUtils.showCenter("请先安装支付宝", context)
                    JumpUtils.jumpToMarketByPackage("com.eg.android.AlipayGphone")
                    return@setOnpayTypeSelectListener
                }
                createPayOrderAli(payDataItem.price, payDataItem.productId)
            }
            trackerPayClick()
        }
    }

    private fun createPayOrderAli(price: String?, productId: String?) {
        val params = HashMap<String, Any?>()
        // Price and product id are sent only when present; the other fields are fixed values for a
        // VIP in-app payment.
        if (price != null) {
            params["amount"] = price//金额
        }
        params["payType"] = "ALIPAY" //支付渠道类型
        if (productId != null) {
            params["product"] = productId //商品id
        }
        params["productType"] = "VIP" //商品类型

        params["tradeType"] = "APP" //支付类型
        val api =
            HttpUtils.createRetrofit(context, BaseHttpService.API::class.java) as BaseHttpService.API
        api.createPayOrderAli(
            GsonUtils.createJsonRequestBody(
                params
            )
        )
            .subscribe(object :
                BaseSubscriber<BaseResult<AliPayServerBean?>?>() {
                override fun onNext(result: BaseResult<AliPayServerBean?>?) {
                    // A null result is ignored. A result that is unsuccessful or has no data shows
                    // the server message and passes it to onPayFailed.
                    if (result != null) {
                        if (result.isSuccessful && result.data != null) {
                            createPayOrderAliSuccess(result.data)
                        } else {
                            ToastUtils.show(result.msg)
                            if (onPayListener != null) {
                                onPayListener!!.onPayFailed(result.msg)
                            }
                        }
                    }
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    ToastUtils.show(e.message)
                }
            })
    }

    private fun createPayOrderAliSuccess(data: AliPayServerBean?) {
        // Without client parameters there is nothing to hand to the SDK, so the flow stops quietly
        // and curOrderId keeps its previous value.
        if (data == null || TextUtils.isEmpty(data.clientParam)) return
        curOrderId = data.orderId
        val alipayOrderInfo = data.clientParam
        aliPay(alipayOrderInfo)
    }

    /**
     * payV2 returns its result map only when the payment flow ends, so it is called on an IO
     * thread. Everything after it, including the listener callback and the toast, runs on that
     * thread.
     */
    private fun aliPay(orderInfo: String) {
        ThreadUtils.executeByIo {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo, true)
            LogUtils.d("sgx alipay result: $result")
            val resultStatus = result["resultStatus"]
            val resultStr = result["result"]
            // Only a resultStatus of 9000 counts as success; any other status, including a missing
            // one, shows the retry toast. The success steps also need both a listener and a stored
            // order id; if either is null, nothing else happens.
            if ("9000" == resultStatus) {//支付成功
                if (onPayListener != null && curOrderId != null) {
                    onPayListener!!.onPaySuccess(curOrderId!!)
                    // Re-uploads the home tabs. It uses the default tabs when the newbie tab
                    // switch is on and the compatible dynamic set otherwise; onWeixinPayResult
                    // repeats the same choice.
                    if (CustomTabUtil.isNewbieTabOn) {
                        CustomAppUtil.uploadTabs(
                            BaseApplication.getInstance(),
                            HomeTab.getDefaultHomeTabs()
                        )
                    } else {
                        CustomAppUtil.uploadTabs(
                            BaseApplication.getInstance(),
                            CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()
                        )
                    }
                    // Sets the VIP dialog flag, then posts the refresh key as a plain String
                    // event, the same one the WeChat path posts.
                    UserInfoPref.getInstance().putVipDialogShow(true)
                    EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS")
                    trackerPaySuccess()
                }
            } else {
                ToastUtils.show("支付失败，请重新尝试")
            }
        }
    }

    /**
     * 支付开始埋点
     */
    fun trackerPayClick() {
        LogUtils.d("sgx 支付点击埋点: $sourceName")
        val trackerProvider = ARouter.getInstance().build("/tracker/update")
            .navigation() as TrackerProvider
        val map = HashMap<String, Any?>()
        map["sourceName"] = sourceName ?: ""
        map["isMember"] = UserInfoPref.getInstance().isVip()
        trackerProvider.updateTracherInfoV2(
            "ClickFunctionEvent",
            "click_recharge_button",
            map,
            "member/click_recharge_button"
        )
    }

    /**
     * 支付成功埋点
     */
    private fun trackerPaySuccess() {
        LogUtils.d("sgx 支付成功埋点: $sourceName")
        val trackerProvider = ARouter.getInstance().build("/tracker/update")
            .navigation() as TrackerProvider
        val map = HashMap<String, Any?>()
        map["sourceName"] = sourceName ?: ""
        map["isMember"] = UserInfoPref.getInstance().isVip()
        trackerProvider.updateTracherInfoV2(
            "ClickFunctionEvent",
            "recharge_success",
            map,
            "member/recharge_success"
        )
    }

    /**
     * Builds the same request body as the Alipay path except for the channel type, and posts it to
     * createPayOrder. Here a request error is also passed to onPayFailed, not only shown as a
     * toast.
     */
    private fun createPayOrderWeixin(price: String?, productId: String?) {
        val params = HashMap<String, Any?>()
        if (price != null) {
            params["amount"] = price//金额
        }
        params["payType"] = "WXPAY" //支付渠道类型
        if (productId != null) {
            params["product"] = productId //商品id
        }
        params["productType"] = "VIP" //商品类型

        params["tradeType"] = "APP" //支付类型
        val api =
            HttpUtils.createRetrofit(context, BaseHttpService.API::class.java) as BaseHttpService.API
        api.createPayOrder(
            GsonUtils.createJsonRequestBody(
                params
            )
        )
            .subscribe(object :
                BaseSubscriber<BaseResult<WeixinPayServerBean?>?>() {
                override fun onNext(result: BaseResult<WeixinPayServerBean?>?) {
                    if (result != null) {
                        if (result.isSuccessful && result.data != null) {
                            createPayOrderWeixinSuccess(result.data)
                        } else {
                            ToastUtils.show(result.msg)
                            if (onPayListener != null) {
                                onPayListener!!.onPayFailed(result.msg)
                            }
                        }
                    }
                }

                override fun onError(e: ExceptionHandle.ResponeThrowable) {
                    ToastUtils.show(e.message)
                    if (onPayListener != null) {
                        onPayListener!!.onPayFailed(e.message!!)
                    }
                }
            })
    }

    private fun createPayOrderWeixinSuccess(data: WeixinPayServerBean?) {
        // A null payload is ignored. Otherwise the order id is stored before the SDK call so the
        // later success event can report it.
        if (data != null) {
            curOrderId = data.orderId
            weixinPay(data)
        }
    }

    /**
     * Fills a WeChat PayReq from the server's client parameters and sends it to the WeChat app.
     * This method does not wait for the outcome; success is handled in onWeixinPayResult.
     */
    private fun weixinPay(bean: WeixinPayServerBean) {
        // With no client parameters no request is sent, yet curOrderId already holds the new order
        // id.
        if (bean.clientParam == null) {
            return
        }
        val param = bean.clientParam
        val msgApi = WXAPIFactory.createWXAPI(context, null)
        // 将该app注册到微信
        msgApi.registerApp(param!!.appid)
        val request = PayReq()
        request.appId = param.appid
        request.partnerId = param.partnerid
        request.prepayId = param.prepayid
        // The package value is fixed; the other fields are copied unchanged from the server
        // response.
        request.packageValue = "Sign=WXPay"
        request.nonceStr = param.noncestr
        request.timeStamp = param.timestamp
        request.sign = param.sign
        msgApi.sendReq(request)
    }

    /**
     * Reacts only to the WeChat success key and ignores every other action. The refresh post,
     * tracking and tab upload run even with no listener; only the listener call needs a stored
     * order id. Each PayHelper still registered with EventBus receives this event.
     */
    @Subscribe
    fun onWeixinPayResult(event: EventActionBean) {
        if ("EVENT_KEY_WEIIXN_PAY_SUCCESS" == event.action_key) {
            EventBus.getDefault().post("EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS")
            trackerPaySuccess()
            if (CustomTabUtil.isNewbieTabOn) {
                CustomAppUtil.uploadTabs(
                    BaseApplication.getInstance(),
                    HomeTab.getDefaultHomeTabs()
                )
            } else {
                CustomAppUtil.uploadTabs(
                    BaseApplication.getInstance(),
                    CustomTabUtil.getDynamicHomeTabCompatibleOldVersion()
                )
            }
            if (curOrderId != null) {
                if (onPayListener != null) {
                    onPayListener!!.onPaySuccess(curOrderId!!)
                }
            }
        }
    }

    /**
     * Unregisters from EventBus and forgets the order id, after which WeChat success no longer
     * reaches this instance. EventBus keeps a reference to registered subscribers, so skipping
     * this keeps the helper, and the activity it holds, reachable.
     */
    fun destroy() {
        EventBus.getDefault().unregister(this)
        curOrderId = null
    }

    /**
     * Implemented by the caller. onPaySuccess receives the id stored in curOrderId, and
     * onPayFailed receives the server or error message.
     */
    interface OnPayListener {
        fun onPaySuccess(orderId: String)
        fun onPayFailed(msg: String)
    }
}

/*
 * Asks the backend to create a WeChat payment order and passes the returned client parameters to
 * the WeChat Open SDK, which opens the WeChat app to pay. pay shows a loading dialog and posts a
 * JSON body to createWeixinOrder. The server result arrives asynchronously in a subscriber, which
 * first dismisses the dialog. A successful result with data goes on to weixinPay, a failed result
 * shows a toast, and a network error only prints its stack trace. weixinPay copies the server's
 * client parameters into a PayReq and sends it.
 */
package com.calvovo.lib_qccommon.pay.wxpay;

import android.app.Activity;

import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.pay.WeixinPayServerBean;
import com.calvovo.lib_qccommon.model.pay.WeixinRequest;
import com.calvovo.lib_qccommon.pay.IPayController;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WxPayController implements IPayController {

    String appid = "YOUR_WX_APP_ID";

    /**
     * Does nothing at all when activity is null, so no dialog is shown and no request is sent. fee
     * goes into "amount" unchanged, so it must already be in the unit the order endpoint expects.
     */
    @Override
    public void pay(BaseActivity activity, int fee, String product,IPayStatusListener iPayStatusListener) {
        if (activity != null) {
            activity.showLoadingDialog();
                        HashMap<String, Object> getQuoteParam = new HashMap<>();
                        getQuoteParam.put("amount", fee);
                        getQuoteParam.put("payType", "WXPAY");// 支付方式：WXPAY-微信支付
                        getQuoteParam.put("product", product);
                        // The product type and trade type are fixed, so this controller can only
                        // create APP-type orders of the REWARD kind.
                        getQuoteParam.put("productType", "REWARD");
                        getQuoteParam.put("tradeType", "APP");
                        HttpUtils.createRetrofit(activity, BaseHttpService.API.class)
                                .createWeixinOrder(GsonUtils.createJsonRequestBody(getQuoteParam))
                                .subscribe(new BaseSubscriber<BaseResult<WeixinPayServerBean>>() {

                                    @Override
                                    public void onNext(BaseResult<WeixinPayServerBean> aliPayServerBeanBaseResult) {
                                        // The dialog is dismissed before the result is checked, so
                                        // it closes on the success path and on both toast paths.
                                        activity.hideLoadingDialog();
                                        if (aliPayServerBeanBaseResult.isSuccessful() && aliPayServerBeanBaseResult.getData() != null) {
                                            WeixinPayServerBean aliPayServerBean = aliPayServerBeanBaseResult.getData();
                                            if (aliPayServerBean != null) {
                                                weixinPay(activity, aliPayServerBean,iPayStatusListener);
                                            } else {
                                                com.calvovo.widget.toast.ToastUtils.show("服务器错误，请稍后再试。");
                                            }
                                        } else {
                                            com.calvovo.widget.toast.ToastUtils.show("服务器错误，请稍后再试。");
                                        }
                                    }

                                    @Override
                                    public void onError(ExceptionHandle.ResponeThrowable e) {
                                        // On a network or parse error the user sees no message
                                        // here, only a closed dialog.
                                        activity.hideLoadingDialog();
                                        e.printStackTrace();
                                    }
                                });
        }
    }

    /**
     * Does nothing when the server returned no client parameters.
     */
    private void weixinPay(Activity activity, WeixinPayServerBean aliPayServerBean,IPayController.IPayStatusListener iPayStatusListener) {
        if (aliPayServerBean.getClientParam() != null) {
            WeixinRequest weixinRequest = aliPayServerBean.getClientParam();
            // The API is created without an app id and then registered with the appid from the
            // server response, so the app id comes from the order data.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
            api.registerApp(weixinRequest.appid);
            PayReq req = new PayReq();
            req.appId = weixinRequest.appid;
            req.partnerId = weixinRequest.partnerid;
            req.prepayId = weixinRequest.prepayid;
            // WeChat app payment uses the fixed package value "Sign=WXPay" rather than a value
            // from the server.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = weixinRequest.noncestr;
            req.timeStamp = weixinRequest.timestamp;
            req.sign = weixinRequest.sign;
            // sendReq only hands the request to WeChat, and the payment outcome is not returned to
            // this method.
            api.sendReq(req);
        }


    }



}

/*
 * Runs an Alipay payment in two stages: pay asks the backend to create an order, and if the reply
 * carries client parameters, aliPay passes them to the Alipay SDK and maps the SDK's result to the
 * listener. The loading dialog is shown before the order request and hidden in both the success
 * and error callbacks of that request. Order-creation failures only show a toast or print a stack
 * trace; the listener is called only after the SDK returns.
 */
package com.calvovo.lib_qccommon.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.calvovo.lib_qccommon.http.BaseHttpService;
import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.model.BaseResult;
import com.calvovo.lib_qccommon.model.pay.AliPayServerBean;
import com.calvovo.lib_qccommon.pay.IPayController;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.net.base.BaseSubscriber;
import com.calvovo.library.net.exception.ExceptionHandle;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.LogUtil;
import com.calvovo.widget.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AliPayController implements IPayController {

    @Override
    public void pay(BaseActivity activity, int price, String productName, IPayStatusListener iPayStatusListener) {
        // Without an activity no dialog can be shown and nothing is started, so the call ends
        // without notifying the listener.
        if (activity == null) {
            return;
        }
        activity.showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        // The order body is a fixed set of fields; only amount and product vary with the
        // arguments, and GsonUtils serializes the map to JSON.
        params.put("amount", price);
        params.put("payType", "ALIPAY");
        params.put("product", productName);
        params.put("productType", "REWARD");
        params.put("tradeType", "APP");
        HttpUtils.createRetrofit(activity, BaseHttpService.API.class)
                .createAliOrder(GsonUtils.createJsonRequestBody(params))
                .subscribe(new BaseSubscriber<BaseResult<AliPayServerBean>>() {
                    @Override
                    public void onNext(BaseResult<AliPayServerBean> result) {
                        activity.hideLoadingDialog();
                        // An unsuccessful result or a missing data object ends the flow with an
                        // error toast.
                        if (!result.isSuccessful() || result.getData() == null) {
                            ToastUtils.show("服务器错误，请稍后再试。");
                            return;
                        }
                        AliPayServerBean aliPayServerBean = result.getData();
                        if (!TextUtils.isEmpty(aliPayServerBean.clientParam)) {
                            // clientParam is the order string handed unchanged to payV2.
                            aliPay(activity, aliPayServerBean.clientParam, iPayStatusListener);
                        } else {
                            ToastUtils.show("服务器错误，请稍后再试。");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        activity.hideLoadingDialog();
                        e.printStackTrace();
                    }
                });

    }

    private void aliPay(Activity activity, final String orderInfo, IPayStatusListener iPayStatusListener) {
        // payV2 blocks until the user finishes the Alipay flow, so it runs on BaseApplication.io()
        // and its result map is delivered back on the main thread.
        Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }

        }).subscribeOn(BaseApplication.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Map<String, String> result) {
                        LogUtil.Log.e("alipay", "result = " + result);
                        // Only resultStatus "9000" counts as success and passes the result field;
                        // any other status, including a missing one, goes to onFailure with memo.
                        String resultStatus = result.get("resultStatus");
                        String memo = result.get("memo");
                        String resultInfo = result.get("result");
                        if (iPayStatusListener != null) {
                            if ("9000".equals(resultStatus)) {
                                iPayStatusListener.onSuccess(resultStatus, resultInfo);
                            } else {
                                iPayStatusListener.onFailure(resultStatus, memo);
                            }
                        }

                    }
                });
    }
}

/*
 * Starts a payment when a page calls notifyReward and relays the outcome to an optional
 * OnPayResultListener. The call is posted to a Handler on the constructing thread. There, payWay
 * picks a controller from PayController, an install check gates the payment, and the controller's
 * status callbacks become result codes: 1 for success, 0 for failure.
 */
package com.calvovo.lib_qccommon.ui.js;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.calvovo.lib_qccommon.pay.IPayController;
import com.calvovo.lib_qccommon.pay.PayController;
import com.calvovo.library.base.BaseActivity;
import com.calvovo.widget.toast.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class JSPayCallback {
    private Activity activity;
    private Handler handler;
    private OnPayResultListener onPayResultListener;

    public JSPayCallback(Activity activity, final OnPayResultListener onPayResultListener) {
        this.activity = activity;
        this.handler = new Handler();
        this.onPayResultListener = onPayResultListener;
    }

    @JavascriptInterface
    public void notifyReward(final String id, final String price, final String payWay) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IPayController controller = null;
                // Only "1" and "0" select a controller; any other payWay leaves it null, and the
                // whole call does nothing.
                if ("1".equals(payWay)) {//支付宝
                    controller = PayController.getController("ali_pay");
                } else if ("0".equals(payWay)) {//微信
                    controller = PayController.getController("wx_pay");
                }
                if (controller != null) {
                    // The check against SHARE_MEDIA.WEIXIN gates every payment that got a
                    // controller. If that app is absent, a centred toast appears and no listener
                    // method is called.
                    boolean isInstall = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN);
                    if (!isInstall) {
                        ToastUtils.showCenter("请先安装微信", activity);
                        return;
                    }

                    try {
                        if (onPayResultListener != null) {
                            // onPayCallback fires before price is parsed. A non-numeric price
                            // still triggers it, then throws NumberFormatException, which is only
                            // logged, and no onPayResult follows.
                            onPayResultListener.onPayCallback(id);
                        }
                        // The activity must be a BaseActivity; otherwise the cast throws and is
                        // caught and logged like a parse failure.
                        controller.pay((BaseActivity) activity, Integer.parseInt(price), id
                                , new IPayController.IPayStatusListener() {
                            @Override
                            public void onSuccess(String order, String other) {
                                if (onPayResultListener != null) {
                                    onPayResultListener.onPayResult(id, 1);
                                }
                            }

                            @Override
                            public void onFailure(String orderNumber, String errorMsg) {
                                if (onPayResultListener != null) {
                                    onPayResultListener.onPayResult(id, 0);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Both methods receive the id the page passed: onPayCallback when a payment is about to start,
     * and onPayResult with 1 on success or 0 on failure.
     */
    public interface OnPayResultListener {
        void onPayCallback(String productId);

        void onPayResult(String productId,int type);
    }
}

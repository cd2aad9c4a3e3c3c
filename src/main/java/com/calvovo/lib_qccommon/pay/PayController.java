/*
 * Maps a payment name to a new provider controller instance on each call.
 */
package com.calvovo.lib_qccommon.pay;

import com.calvovo.lib_qccommon.pay.alipay.AliPayController;
import com.calvovo.lib_qccommon.pay.wxpay.WxPayController;

public class PayController {

    public static final String ALI_PAY = "ali_pay";
    public static final String WX_PAY = "wx_pay";

    public static IPayController getController(String payName) {
        if (ALI_PAY.equals(payName)) {
            return new AliPayController();
        } else if (WX_PAY.equals(payName)) {
            return new WxPayController();
        }
        // Names are matched case-sensitively; null or any other name yields null, so callers must
        // check the result.
        return null;
    }
}

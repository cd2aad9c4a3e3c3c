/*
 * Carries payment parameters as public strings. Only packageValue has a default, the fixed value
 * Sign=WXPay; the rest start null.
 */
package com.calvovo.lib_qccommon.model.pay;

public class AliPayServerBean {

    public String nonceStr;
    public String orderId;
    public String packageValue = "Sign=WXPay";
    public String partnerId;
    public String prepayId;
    public String sign;
    public String timeStamp;
    public String clientParam;

}

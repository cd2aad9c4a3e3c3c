/*
 * Pairs the client pay parameters with an order id; nothing in this class sets either field.
 */
package com.calvovo.lib_qccommon.model.pay;

import java.io.Serializable;
import java.util.List;

public class WeixinPayServerBean implements Serializable {
    private WeixinRequest clientParam;
    private String orderId;

    public WeixinRequest getClientParam() {
        return clientParam;
    }

    public String getOrderId() {
        return orderId;
    }
}

/*
 * Pay parameters kept as public fields, read and written directly with no accessors or checks.
 */
package com.calvovo.lib_qccommon.model.pay;

import java.io.Serializable;
import java.util.List;

public class WeixinRequest implements Serializable {
    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}

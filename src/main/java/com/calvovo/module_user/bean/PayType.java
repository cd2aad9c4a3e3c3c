/*
 * Names three payment channels; ordinals run 0 to 2 in declared order.
 */
package com.calvovo.module_user.bean;

public enum PayType {
    WEIXIN,
    ZHIFUBAO,
    GOOGLEPLAY;
}

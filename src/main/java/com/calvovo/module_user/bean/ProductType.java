/*
 * Three product kinds, shared by the price and record beans through their productType field.
 */
package com.calvovo.module_user.bean;

public enum ProductType {
    REWARD,//打赏
    VIP,
    SMS;
}

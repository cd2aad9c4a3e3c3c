/*
 * Public fields for one purchase record; payTime is a primitive long that defaults to 0.
 */
package com.calvovo.module_user.bean;

public class ProductRecordBean {
    public long payTime;//订单时间
    public String id;
    public String productName;//商品名称
    public String name; //支付方式名称
    public boolean isDefault;
    public ProductType productType;
}

/*
 * Public fields for one priced product; price is a boxed Integer and may be null.
 */
package com.calvovo.module_user.bean;

public class ProductPriceBean {
    public String id;
    public String productId;
    public String name;
    public String description;
    public Integer price;
    public boolean isDefault;
    public ProductType productType;
}

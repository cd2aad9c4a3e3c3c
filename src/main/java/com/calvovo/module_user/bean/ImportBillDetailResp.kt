/*
 * Holds one imported bill entry as plain mutable data, grouping the fields for its account,
 * wallet, category, amount, timing and remarks, with no logic of its own.
 */
package com.calvovo.module_user.bean

/**
 * As a data class, its equals, hashCode, toString and copy use every constructor property. Each
 * property is non-null with no default, so every value must be supplied when it is built.
 */
data class ImportBillDetailResp(
    /**
     * 账户Id
     * */
    var accountTypeId: Int,
    /**
     * 账户logo分类
     * */
    var accountTypeLinkedType: String,
    /**
     * 账户logo名称
     * */
    var accountTypeLogo: String,
    /**
     * 账户logo地址
     * */
    var accountTypeLogoUrl: String,
    /**
     * 账户名称
     * */
    var accountTypeName: String,
    /**
     * 消费类型 id
     *
     */
    var billRecordType: String,
    var billRecordTypeDesc: String,
    /**类别颜色属性 */
    var color: String,
    var dataType: String,
    var id: Int,
    var importBillDataType: String,
    var importRemark: String,
    var money: Int,
    /**
     * 备注
     */
    var remark: String,
    var showMinute: Boolean,
    var symbol: String,
    /**
     * 标题备注
     */
    var title: String,
    var useTime: String,
    var userId: Int,
    var walletId: Int,
    var walletLinkedType: String,
    var walletName: String
)

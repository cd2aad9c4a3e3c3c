/*
 * Mutable holder of import record id, keyword, link type and new category id, all non-null
 * strings.
 */
package com.calvovo.module_user.bean

data class UpdateImportAccountTypeMappingReq(
    var id: String,
    var importBillLogId: String, // 导入记录id
    var keyword: String, // 匹配关键字
    var linkedType: String,// 关联类型
    var newAccountTypeId: String // 新的分类标签id
)

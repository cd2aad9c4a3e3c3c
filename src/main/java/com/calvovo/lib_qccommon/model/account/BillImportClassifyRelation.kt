/*
 * Maps one original import keyword, with its source and book type, to a category.
 */
package com.calvovo.lib_qccommon.model.account

import java.io.Serializable

data class BillImportClassifyRelation(
    val accountType: String,   // 账本类型
    val classify: BillClassifyBean,
    val id: Long,
    val keyword: String,  // 原始关键字
    val source: String // 账本来源
):Serializable

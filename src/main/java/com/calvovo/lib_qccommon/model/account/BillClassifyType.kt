/*
 * Lists the string values that folderType is compared with; hasSecond checks only SUPER.
 */
package com.calvovo.lib_qccommon.model.account

/**
 * 分类类型常量
 */
class BillClassifyType {
    companion object {
        /**
         * 超级分类类型
         */
        const val SUPER = "super_folder"

        /**
         * 子分类类型
         */
        const val SUB = "sub_classify"

        /**
         * 普通分类类型
         */
        const val SINGLE = "single_classify"
    }
}

/*
 * Builds the string keys under which HTTP responses are cached. Fixed keys are plain constants.
 * Keys for parameterised requests are a fixed prefix with the request values appended, so each
 * distinct set of arguments gets its own cache entry.
 */
package com.calvovo.lib_qccommon.utils

import com.calvovo.lib_qccommon.model.BillHomeReq
import com.google.gson.Gson

/**
 * 注意：http缓存的缓存key要放在该文件中
 */
object HttpCacheUtils {

    object Keys {

        /**
         * 当前账本id缓存
         */
        @JvmField
        val BILL_CURRENT_WALLET = "BILL_CURRENT_WALLET"

        /*
        * 当前账本钱包类型
        * */
        @JvmField
        val BILL_CURRENT_ACCOUNTBOOK = "BILL_CURRENT_ACCOUNTBOOK"


        /*
             * 获取首页数据key
             * */
        @JvmStatic
        fun billMain(req: BillHomeReq): String {
            // The whole request is serialised with a fresh Gson, so any change in any request
            // field gives a different key and a separate cache entry.
            return "BILL_MAIN_LIST" + Gson().toJson(req)
        }

        /**
         * 账本详情缓存key
         */
        @JvmField
        val BILL_ACCOUNTBOOK_SYS = "BILL_ACCOUNTBOOK_SYS"

        /*
             * 账本列表key
             * */
        @JvmStatic
        fun accountBook(showAll: Boolean): String {
            // The Boolean is appended as text, giving "BILL_ACCOUNT_BOOK_LISTtrue" or
            // "BILL_ACCOUNT_BOOK_LISTfalse".
            return "BILL_ACCOUNT_BOOK_LIST" + showAll
        }

        /*
             * 获取账户列表key
             * */
        @JvmField
        val BILL_ACCOUNT_LIST = "BILL_ACCOUNT_LIST"

        /*
             * 获取账户类型列表
             * */
        @JvmField
        val BILL_ACCOUNT_TYPELIST =  "BILL_ACCOUNT_TYPELIST"


        /*
         * 获取银行卡列表
         * */
        @JvmField
        val BILL_BANK_LIST =  "BILL_BANK_LIST"

        /*
         * 账单回收站列表
         * */
        @JvmField
        val BILL_RECYCLEBIN_LIST =  "BILL_RECYCLEBIN_LIST"


        /*
         * 账单分类
         *
         * */
        @JvmStatic
        fun billClassify(accountBookId: String, billType: String): String {
            // The values are joined with no separator, so ("12", "1") gives "BILL_CLASSIFY121".
            return "BILL_CLASSIFY" + accountBookId + billType
        }

        /*
             * 账单分类文件夹
             *
             * 文件夹首页
             * */
        @JvmStatic
        fun billClassifyFolder(accountBookId: String, billType: String): String {
            return "BILL_CLASSIFY_FOLDER" + accountBookId + billType
        }

        /*
             * 账单分类颜色icon
             *
             * */
        @JvmStatic
        fun billClassifyIconColor(accountBookId: String, billType: String): String {
            return "BILL_CLASSIFY_ICON_COLOR" + accountBookId + billType
        }

        /*
             * 启动账单列表
             *
             * */
        @JvmField
        val BILL_CIRCLE_LIST: String = "BILL_CIRCLE_LIST"


        /*
             * 启动账单首页(还款账单直接使用这个)
             *
             * */
        @JvmStatic
        fun billCircleBillList(id: String): String {
            return "BILL_CIRCLE_BILL" + id
        }


        /*
             * 借贷账单列表
             *
             * */
        @JvmStatic
        fun billBorrowList(state:String,type:String): String {
            // State is appended before type, with no separator between them.
            return "BILL_BORROW_LIST" + state+type
        }
    }
}

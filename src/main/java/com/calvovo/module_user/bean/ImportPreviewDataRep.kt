package com.calvovo.module_user.bean

/**
 * 预览统计
 */
data class ImportPreviewDataRep(
    val expendAccountTypeCount: Int, // 支出账户计数
    val expendCount: Int, // 支出的数量
    val incomeAccountTypeCount: Int, // 收入账户计数
    val incomeCount: Int, // 收入数量
    val walletCount: Int, // 钱包计数
    val billItems: List<BillItem>?,
    val expendAccountTypes :List<AccountType>?,
    val incomeAccountTypes:List<AccountType>?,
    val wallets:List<AccountType>?
)

@file:JvmName("UpdateImportWalletTypeReqKt")

package com.calvovo.module_user.bean

// 信用卡
const val WALLET_TYPE_CREDIT = "credit"
// 储蓄卡
const val WALLET_TYPE_DEBIT = "debit"

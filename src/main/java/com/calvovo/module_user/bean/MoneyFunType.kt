package com.calvovo.module_user.bean

/**
 * Constants follow declaration order, so reordering changes ordinal() and values() order.
 */
enum class MoneyFunType {
    TYPE_CALENDER_ACCOUNT, // 日历记账
    TYPE_CYCLE_ACCOUNT, // 周期记账
    TYPE_ACCOUNT_MANAGER, // 账户管理
    TYPE_BUDGET_MANAGER, // 预算管理
    TYPE_BILL_IMPORT, // 流水导入
    TYPE_ACCOUNT_SET, // 记账设置
    TYPE_APP_WIDGET, // 桌面小挂件
    TYPE_RECYCLE_BIN // 回收站
}

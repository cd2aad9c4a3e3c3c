/*
 * Immutable name and icon plus a mutable MoneyFunType that can be reassigned after creation.
 */
package com.calvovo.module_user.bean

data class MoneyFun(val name: String, val icon: Int, var type: MoneyFunType)

/*
 * Menu row for a SetFunType, with optional right and sub texts defaulting empty.
 */
package com.calvovo.module_user.bean

data class SetFun(val type: SetFunType, var left: String, var right: String = "",
                  var sub: String = "", var showLine : Boolean = false)

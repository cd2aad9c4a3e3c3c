/*
 * Holds options for listing account books; the week start is taken from WeekUtils each time one is
 * built without it.
 */
package com.calvovo.module_user.bean

import com.calvovo.lib_qccommon.utils.WeekUtils

data class AccountBookListV3 (
    var showAllBook: Boolean = false, //显示全部账本
    var startDay: String = WeekUtils.getWeekStartDayStr(), //周start
)

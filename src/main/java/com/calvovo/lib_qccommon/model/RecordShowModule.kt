/*
 * Enum of time ranges for showing records, resolved from a name string and mapped to Chinese
 * display labels.
 */
package com.calvovo.lib_qccommon.model

enum class RecordShowModule {
    today,//今天
    tomorrow,//明后天
    seven_day,//7天内
    month_day,//30天内
    time_more;//时间更多

    companion object {
        fun getByName(name: String): RecordShowModule {
            // Exact, case-sensitive match on constant names; an unknown name such as "Today" falls
            // back to today.
            return when (name) {
                today.name -> today
                tomorrow.name -> tomorrow
                seven_day.name -> seven_day
                month_day.name -> month_day
                time_more.name -> time_more
                else -> today
            }
        }

        fun getShowStr(showModule: RecordShowModule): String {
            // This default is never returned, because the when below covers all five constants and
            // each branch overwrites result.
            var result = "默认"
            when (showModule) {
                today -> result = "今天"
                tomorrow -> result = "明后天"
                seven_day -> result = "7天内"
                month_day -> result = "30天内"
                time_more -> result = "未来"
            }
            return result
        }
    }
}

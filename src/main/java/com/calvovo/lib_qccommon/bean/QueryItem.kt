/*
 * Query values that default to -1 or null when not given.
 */
package com.calvovo.lib_qccommon.bean

data class QueryItem(var todoclassifyid: Long = -1, var type: List<Int?>? = null,var importance: Int = -1)

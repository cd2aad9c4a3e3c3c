/*
 * Callback that hands back a single true or false result.
 */
package com.calvovo.lib_qccommon.impl

interface BoolResultListener {
    fun result(bool:Boolean)
}

/*
 * Subclass of BillSourceType that passes the fixed code "SSJ_PC" to its constructor.
 */
package com.calvovo.module_user.bean

class SourceTypeSsjPc : BillSourceType("SSJ_PC") {
}

/*
 * Subclass of BillSourceType that passes the fixed code "ZFB_PC" to its constructor.
 */
package com.calvovo.module_user.bean

class SourceTypezfbPc : BillSourceType("ZFB_PC") {
}

/*
 * Subclass of BillSourceType that passes the fixed code "ZFB_M" to its constructor.
 */
package com.calvovo.module_user.bean

class SourceTypeZfbM : BillSourceType("ZFB_M") {
}

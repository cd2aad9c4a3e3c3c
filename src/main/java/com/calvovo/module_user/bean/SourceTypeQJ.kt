/*
 * Subclass of BillSourceType that passes the fixed code "QJ_ANDROID" to its constructor.
 */
package com.calvovo.module_user.bean

class SourceTypeQJ : BillSourceType("QJ_ANDROID") {
}

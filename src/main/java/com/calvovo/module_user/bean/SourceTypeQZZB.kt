/*
 * Subclass of BillSourceType that passes the fixed code "QZZB" to its constructor.
 */
package com.calvovo.module_user.bean

class SourceTypeQZZB : BillSourceType("QZZB") {
}

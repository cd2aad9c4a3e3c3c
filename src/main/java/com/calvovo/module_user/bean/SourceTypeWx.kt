/*
 * Subclass of BillSourceType that passes the fixed code "WX" to its constructor.
 */
package com.calvovo.module_user.bean

class SourceTypeWx : BillSourceType("WX") {
}

/*
 * List entries need a name and an id; an icon resource defaults to 0 and a url to null.
 */
package com.calvovo.lib_qccommon.dialog

interface ICommonDeleteBean{

    fun iconRes() : Int {
        return 0
    }
    fun iconUrl() : String? {
        return null
    }
    fun name() : String?
    fun id() : String
}

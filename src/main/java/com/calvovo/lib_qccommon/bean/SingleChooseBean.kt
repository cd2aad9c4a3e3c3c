/*
 * Single-choice entry with an id, a name, a chosen flag and an image int that defaults to 0.
 */
package com.calvovo.lib_qccommon.bean

data class SingleChooseBean(
    var id: String,
    var img: Int = 0,
    var name: String,
    var choose: Boolean
)

/*
 * Carries a list of MyApplicationItemBean items in a mutable sortList property.
 */
package com.calvovo.lib_qccommon.bean

import com.calvovo.lib_qccommon.model.MyApplicationItemBean

data class AppletChangeEvent(
    var sortList: List<MyApplicationItemBean>
)

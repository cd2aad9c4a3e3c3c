/*
 * Serializable pair of area code and mobile number, both nullable.
 */
package com.calvovo.lib_qccommon.model

import java.io.Serializable

data class AreaCodeMobile(
    var areaCode: String?,
    var mobile: String?
):Serializable

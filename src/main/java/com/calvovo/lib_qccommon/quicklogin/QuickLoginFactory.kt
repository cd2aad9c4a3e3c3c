/*
 * Picks a QuickLoginSdk implementation from a provider type string.
 */
package com.calvovo.lib_qccommon.quicklogin

object QuickLoginFactory {

    const val TYPE_WY = "NETEASE"
    const val TYPE_ALI = "ALIYUN"
    const val TYPE_YD = "CMCC"

    /**
     * Only TYPE_ALI yields the Ali SDK; TYPE_YD and unknown strings get the WY one.
     */
    fun createQL(type: String): QuickLoginSdk {
        if (type == TYPE_WY) {
            return QuickLoginWYSdk()
        } else if (type == TYPE_ALI) {
            return QuickLoginAliSdk()
        } else {
            return QuickLoginWYSdk()
        }
    }

}

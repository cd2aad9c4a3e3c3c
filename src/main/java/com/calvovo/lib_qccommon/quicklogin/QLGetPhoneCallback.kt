package com.calvovo.lib_qccommon.quicklogin

/**
 * 获取手机号回调
 */
interface QLGetPhoneCallback {

    /**
     * 获取手机号成功
     * @param token 当前手机号标识（token）
     * @param mobileNumber 手机号码
     */
    fun getPhoneInfoSuccess(token: String?, mobileNumber: String?)

    /**
     * 获取手机号失败
     * @param msg 失败返回的失败信息
     */
    fun getPhoneInfoError(msg: String?)
}

package com.calvovo.lib_qccommon.quicklogin

/**
 * 阿里云获取临时token回调
 */
interface QLGetTokenCallback {

    /**
     * 获取成功
     * @param token 阿里云提供的token
     * @param accessToken 非阿里提供的token（我们自己的服务器需要的token）
     */
    fun getTokenSuccess(token: String?, accessToken: String?)

    /**
     * 获取失败
     * @param msg 返回失败信息
     */
    fun getTokenError(msg: String?)
}

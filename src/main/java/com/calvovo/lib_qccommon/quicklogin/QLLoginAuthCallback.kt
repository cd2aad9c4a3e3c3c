package com.calvovo.lib_qccommon.quicklogin

/**
 * 点击登录按钮授权登录回调
 */
interface QLLoginAuthCallback {

    /**
     * 授权登录成功
     * @param token 阿里云授权登录成功后回传临时凭证
     * @param accessCode 授权登录token，供服务器验证临时凭证使用
     */
    fun loginAuthSuccess(token: String?, accessCode: String?)

    /**
     * 授权登录失败
     * @param msg 失败返回信息
     */
    fun loginAuthError(error: String?)

    /**
     * Called when the token request is cancelled, separately from loginAuthError.
     */
    fun onCancelGetToken()
}

/*
 * Abstracts building a vendor-specific login UI config of type T from a UiConfigBuilder.
 */
package com.calvovo.lib_qccommon.quicklogin

/**
 * 一键登录界面设置
 */
interface LoginUiConfigFactory<T> {

    fun createUiConfig(builder : UiConfigBuilder) : T

}

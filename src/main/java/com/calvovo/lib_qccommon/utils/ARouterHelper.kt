/*
 * Wraps ARouter navigation to a route path, optionally copying a map of parameters into the
 * postcard before navigating, and returns the navigation result unchanged.
 */
package com.calvovo.lib_qccommon.utils

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * @desc 路由管理类
 */
object ARouterHelper {

    /**
     * 跳转某个路由
     */
    @JvmStatic
    fun navigation(path: String): Any? {
        return ARouter.getInstance()
            .build(path)
            .navigation()
    }

    /**
     * 带参跳转路由
     */
    @JvmStatic
    fun navigation(path: String, params: Map<String, Any>): Any? {
        val postcard = ARouter
            .getInstance()
            .build(path)
        for(key in params.keys){
            val value = params[key]
            // Branch order matters: String, boxed Int and Boolean are also Serializable, so
            // checking Serializable first would send them through withSerializable; values of any
            // other type are skipped.
            when(value){
                is String -> {
                    postcard.withString(key, value)
                }
                is Int ->{
                    postcard.withInt(key, value)
                }
                is Boolean ->{
                    postcard.withBoolean(key, value)
                }
                is Serializable ->{
                    postcard.withSerializable(key, value)
                }
            }
        }
        return postcard
            .navigation()
    }

}

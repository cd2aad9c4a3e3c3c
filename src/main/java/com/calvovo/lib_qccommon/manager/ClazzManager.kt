/*
 * One shared name-to-class map. Registering a name again replaces the old class, and getClazz
 * throws for a name never registered.
 */
package com.calvovo.lib_qccommon.manager

/**
 * @Description:    类注册表：先将界面注册到该工具类中，开启的时候用标识取出对应的类
 */
object ClazzManager {
    val map = mutableMapOf<String, Class<out Any>>()
    @JvmStatic
    fun registerClazz(name: String, clazz: Class<out Any>) {
        map[name] = clazz
    }

    @JvmStatic
    fun getClazz(name: String): Class<out Any> {
        return map[name]!!
    }
}

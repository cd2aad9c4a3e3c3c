/*
 * Warms up per-method service parsing ahead of first use. For each named method of an interface,
 * it reflectively invokes loadServiceMethod on HttpUtils.retrofit and times the work for that
 * name.
 */
package com.calvovo.smarttool.ui;

import com.calvovo.lib_qccommon.http.HttpUtils;
import com.calvovo.lib_qccommon.utils.TraceTimeUtil;

import java.lang.reflect.Method;

/**
 * 预加载ServiceMethod
 */
class ProLoadServiceMethod {
    /**
     * 缓存ServiceMethod
     */
    public static void preLoadService(Class<?> clazz, String... methodNames) {
        if (methodNames == null) {
            return;
        }
        Method[] methods = clazz.getDeclaredMethods();
        for (String methodName : methodNames) {
            try {
                TraceTimeUtil.startTime("preLoadService," + methodName);
                // Every declared method with the name is loaded, overloads included. An unknown
                // name loads nothing, and a failure is printed before the loop moves to the next
                // name.
                for (Method method : methods) {
                    if (method.getName().equals(methodName)) {
                        Method loadServiceMethod = HttpUtils.retrofit.getClass().getDeclaredMethod("loadServiceMethod", Method.class);
                        loadServiceMethod.setAccessible(true);
                        loadServiceMethod.invoke(HttpUtils.retrofit, method);
                    }
                }
                TraceTimeUtil.stopTime("preLoadService," + methodName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

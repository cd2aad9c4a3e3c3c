/*
 * Thin helpers over ARouter: two build a postcard for a route path and cast whatever navigation()
 * returns, and one reads ARouter's internal route table by reflection to test whether a path is
 * registered.
 */
package com.calvovo.lib_qccommon.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;
import java.util.Map;

public class ARouterUtils {
    public static Fragment getFragment(String path) {
        // Throws ClassCastException if the object the route yields is not a Fragment.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }

    public static Activity getActivity(String path) {
        return (Activity) ARouter.getInstance().build(path).navigation();
    }

    @Deprecated
    public static boolean isARouterPathExist(String path) {
        try {
            // Any failure here, such as the class or field not being found or access being
            // refused, is printed and turns into false.
            Class cla = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field field = cla.getDeclaredField("routes");
            field.setAccessible(true);// 跳过Java 语言检查
            Object object = field.get(null);
            if(object instanceof Map) {
                return ((Map) object).get(path) != null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Static JSON helpers that use the Gson instance of the library's GsonUtils singleton, fetched
 * again on every call. The Type builders make the parameterized types Gson needs to read lists and
 * other generic values.
 */
package com.calvovo.lib_qccommon.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static JSON helpers over the app's Gson ({@link com.calvovo.library.utils.GsonUtils}).
 */
public final class GsonUtils {

    private GsonUtils() {
    }

    private static Gson gson() {
        return com.calvovo.library.utils.GsonUtils.getInstance().getGson();
    }

    public static String toJson(Object object) {
        return gson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson().fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson().fromJson(json, type);
    }

    /**
     * getListType(HomeTab.class) gives List<HomeTab>. Passing it to fromJson(json, type) builds a
     * list of that element class instead of raw maps.
     */
    public static Type getListType(Type type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    public static Type getType(Type rawType, Type... typeArguments) {
        return TypeToken.getParameterized(rawType, typeArguments).getType();
    }
}

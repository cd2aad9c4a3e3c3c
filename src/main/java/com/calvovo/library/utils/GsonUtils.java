/*
 * Shared JSON helpers around one Gson instance, built lazily by JsonConverterFactory.buildGson on
 * first use and reached through a lazily created singleton. The parse methods log and return null
 * when Gson fails, and toJson returns an empty string on failure. createJsonRequestBody wraps a
 * serialized object as an application/json OkHttp body. getGson(String) instead builds a fresh
 * Gson with a field-name filter, separate from the shared one.
 */
package com.calvovo.library.utils;

import com.calvovo.library.net.factory.JsonConverterFactory;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsonUtils {
    private Gson gson;
    private static GsonUtils gsonUtils;

    private GsonUtils() {

    }

    /**
     * Double-checked: the class lock is taken only while the instance is still null, and the null
     * test is repeated inside the lock.
     */
    public static GsonUtils getInstance() {
        if (gsonUtils == null) {
            synchronized (GsonUtils.class) {
                if (gsonUtils == null) {
                    gsonUtils = new GsonUtils();
                }
            }
        }
        return gsonUtils;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = JsonConverterFactory.buildGson();
        }
        return gson;
    }


    public <T> T fromJson(String jsonString,Class<T> cls) {
        T t = null;
        try {
            // Any parse error, including malformed JSON, is logged with its message and null is
            // returned, so callers must check for null.
            t = getGson().fromJson(jsonString, cls);
        } catch (Exception e) {
            LogUtil.Log.e("Gson_error:", e.getMessage());
        }
        return t;
    }

    public <T> T fromJson(String jsonString,Type type) {
        T t = null;
        try {
            t = getGson().fromJson(jsonString, type);
        } catch (Exception e) {
            LogUtil.Log.e("Gson_error:", e.getMessage());
        }
        return t;
    }

    public String toJson(Object object) {
        String resultJson = "";
        try {
            // A serialization error is printed and the method returns the empty string.
            resultJson = getGson().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultJson;
    }

    public Gson getGson(String exclusion) {
        // Builds a new Gson on every call, with default settings rather than buildGson's. It skips
        // any field whose name contains exclusion, so "id" also drops a field named "valid". A
        // null exclusion skips nothing.
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                if (exclusion == null) {
                    return false;
                } else {
                    return fieldAttributes.getName().contains(exclusion);
                }
            }

            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                return false;
            }
        }).create();
    }

    public static RequestBody createJsonRequestBody(Object text) {
        String jsonText = null;
        synchronized (GsonUtils.class) {
            // Serialization happens under the class lock, the same lock that getInstance uses
            // while creating the singleton.
            jsonText = getInstance().getGson().toJson(text);
        }
        return RequestBody.create(MediaType.parse("application/json"), jsonText);
    }

    /**
     * 获取通过inputList转换成outputList并自定义类型
     * @param inputList 转换数据源
     * @param inputType 转换的目标类型
     */
    public static <T> T getActualTypeList(List<Map> inputList, Type inputType){
        String log = GsonUtils.getInstance().toJson(inputList);

       // Round-trips through JSON to turn untyped maps into the target type, for example a List of
       // Maps into a list of model objects when inputType describes that list. A parse failure
       // gives null.
       return GsonUtils.getInstance().fromJson(log,inputType);
    }

}

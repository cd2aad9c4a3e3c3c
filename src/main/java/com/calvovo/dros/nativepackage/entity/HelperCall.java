/*
 * Finds a public static method at run time from a class name, a method name and exact parameter
 * types, then invokes it with no receiver. Lookup errors and exceptions thrown inside the called
 * method are both caught, so the caller never sees an exception.
 */
package com.calvovo.dros.nativepackage.entity;

import java.lang.reflect.Method;

/**
 * Calls a static method of the app's helper classes by name, as the entities here do (this
 * package cannot import them). Failures are only printed.
 */
final class HelperCall {
    static final String SCHEDULE = "com.calvovo.nativepackage.util.ScheduleHelperUtils";
    static final String TODO = "com.calvovo.nativepackage.util.TodoHelperUtils";

    private HelperCall() {
    }

    static void call(String className, String methodName, Class<?>[] types, Object... args) {
        try {
            // getMethod matches the declared parameter types exactly, so callers must pass the
            // helper's own types (for example List.class, not ArrayList.class).
            Method method = Class.forName(className).getMethod(methodName, types);
            method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

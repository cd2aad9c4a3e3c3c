// Stand-in for J2V8's com.eclipsesource.v8.V8 (native V8): a JavaScript runtime that hands on to Rhino.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class V8 {

    private static int activeRuntimes;

    private final ScriptableObject scope;
    private boolean released;

    private V8() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    /**
     * Any thread may use the runtime, since each call enters and exits its own Rhino context; a
     * J2V8 runtime is bound to the thread that created it and throws when another thread uses it.
     */
    public static synchronized V8 createV8Runtime() {
        activeRuntimes++;
        return new V8();
    }

    public static synchronized int getActiveRuntimes() {
        return activeRuntimes;
    }

    private static Context enter() {
        Context cx = Context.enter();
        // Interpreted, so large minified scripts need no generated classes.
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        if (!released) {
            released = true;
            synchronized (V8.class) {
                activeRuntimes--;
            }
        }
    }

    private void checkReleased() {
        if (released) {
            throw new IllegalStateException("Runtime disposed");
        }
    }

    public void executeVoidScript(String script) {
        executeScript(script);
    }

    /** The script's value: a String, Integer, Double or Boolean, or null when it is undefined or null. */
    public Object executeScript(String script) {
        checkReleased();
        Context cx = enter();
        try {
            // Objects and arrays come back as their string form here; J2V8 returns V8Object or
            // V8Array handles that the caller must release.
            return toJava(cx.evaluateString(scope, script, "script", 1, null));
        } finally {
            Context.exit();
        }
    }

    /** Calls the global function with the array's items as arguments and returns its result as a String. */
    public String executeStringFunction(String name, V8Array parameters) {
        checkReleased();
        Context cx = enter();
        try {
            Object function = scope.get(name, scope);
            if (!(function instanceof Function)) {
                throw new IllegalArgumentException(name + " is not a function");
            }
            Object result = ((Function) function).call(cx, scope, scope, parameters.items());
            if (!(result instanceof CharSequence)) {
                throw new IllegalStateException(name + " did not return a string");
            }
            return result.toString();
        } finally {
            Context.exit();
        }
    }

    private static Object toJava(Object value) {
        if (value == null || value instanceof Undefined) {
            return null;
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && Math.abs(number) <= Integer.MAX_VALUE ? (Object) (int) number : (Object) number;
        }
        if (value instanceof Boolean) {
            return value;
        }
        return Context.toString(value);
    }
}

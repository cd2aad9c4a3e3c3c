// Stand-in for J2V8's com.eclipsesource.v8.V8Array: the arguments handed to a function of a V8 runtime.
package com.eclipsesource.v8;

import java.util.ArrayList;
import java.util.List;

public class V8Array {

    private final List<Object> items = new ArrayList<>();

    /**
     * The runtime is ignored and the items stay a Java list; J2V8 creates the array inside that
     * runtime.
     */
    public V8Array(V8 v8) {
    }

    public V8Array push(String value) {
        items.add(value);
        return this;
    }

    Object[] items() {
        return items.toArray();
    }

    public void release() {
        items.clear();
    }
}

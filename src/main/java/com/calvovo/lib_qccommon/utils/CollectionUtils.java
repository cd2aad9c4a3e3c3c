/*
 * Null-tolerant collection checks and a list builder. A null collection counts as empty, and a
 * null varargs array gives an empty list.
 */
package com.calvovo.lib_qccommon.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    @SafeVarargs
    public static <E> List<E> newArrayList2(E... elements) {
        List<E> list = new ArrayList<>();
        if (elements != null) {
            Collections.addAll(list, elements);
        }
        return list;
    }
}

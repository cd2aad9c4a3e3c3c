/*
 * Base for the skin helpers: a shared empty-id value and a filter for framework ids.
 */
package com.calvovo.lib_skinsupport.widget;

/**
 * Base of the helpers that hold a view's resource ids and re-resolve them through the skin.
 */
public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /**
     * Framework resources (package 0x01) are never skinned, so their ids become INVALID_ID.
     */
    public static int checkResourceId(int resId) {
        // The unsigned shift isolates the package byte: 0x01080000 gives 0x01 and becomes 0, while
        // 0x7f010002 gives 0x7f and is kept.
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    public abstract void applySkin();
}

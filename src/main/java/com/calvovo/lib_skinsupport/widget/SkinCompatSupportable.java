/*
 * The single callback through which a skin-aware view re-reads its resources.
 */
package com.calvovo.lib_skinsupport.widget;

/**
 * A view that re-reads its skinnable resources when the skin changes.
 */
public interface SkinCompatSupportable {
    void applySkin();
}

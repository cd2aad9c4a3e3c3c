/*
 * Declares the item contract through which pinyin sorting and search read names.
 */
package com.calvovo.lib_qccommon.contactselector.cn;

import java.io.Serializable;

/**
 * Something listed by its Chinese name (sorted and searched by the name's pinyin); the picked ones
 * go back to the caller in an Intent.
 */
public interface CN extends Serializable {
    /**
     * May return null; both factories treat a null name as an empty one.
     */
    String chinese();
}

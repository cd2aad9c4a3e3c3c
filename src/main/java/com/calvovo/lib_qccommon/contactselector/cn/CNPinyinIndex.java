/*
 * Records one search hit for highlighting: the matched entry and a half-open range counted in
 * characters of its name, since each character has exactly one pinyin.
 */
package com.calvovo.lib_qccommon.contactselector.cn;

import java.io.Serializable;

/**
 * An item found by a search, with the characters of its name that matched: [start, end).
 */
public class CNPinyinIndex<T extends CN> implements Serializable {
    public final CNPinyin<T> cnPinyin;
    public final int start;
    public final int end;

    public CNPinyinIndex(CNPinyin<T> cnPinyin, int start, int end) {
        this.cnPinyin = cnPinyin;
        this.start = start;
        this.end = end;
    }
}

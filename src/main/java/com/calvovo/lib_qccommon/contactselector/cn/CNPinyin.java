/*
 * Pairs an item with one pinyin string per character and orders such pairs for the list. The order
 * compares the initial letter first, with '#' after Z, then the syllables joined with spaces, then
 * the raw name.
 */
package com.calvovo.lib_qccommon.contactselector.cn;

import java.io.Serializable;

/**
 * An item with the pinyin of each character of its name (upper case, no tones; other characters
 * stand for themselves). Sorted by pinyin, with names that start with no letter ('#') last.
 */
public class CNPinyin<T extends CN> implements Serializable, Comparable<CNPinyin<T>> {

    public static final char DEF_CHAR = '#';

    public final T data;
    /** The pinyin of each character of data.chinese(), in order. */
    final String[] pinyins;

    /**
     * The constructor is package-private, so instances come from this package, where
     * CNPinyinFactory builds them.
     */
    CNPinyin(T data, String[] pinyins) {
        this.data = data;
        this.pinyins = pinyins;
    }

    /**
     * The first letter of the name's pinyin, A to Z, or '#'.
     */
    public char getFirstChar() {
        if (pinyins.length == 0 || pinyins[0].isEmpty()) {
            return DEF_CHAR;
        }
        char c = pinyins[0].charAt(0);
        // Digits and other non-letters, which the factory keeps as themselves, fall into '#'.
        return c >= 'A' && c <= 'Z' ? c : DEF_CHAR;
    }

    private String sortKey() {
        StringBuilder builder = new StringBuilder();
        for (String pinyin : pinyins) {
            // A space closes each syllable, so [LI, SAN] gives 'LI SAN ' and sorts before [LIN,
            // A], which gives 'LIN A ', because ' ' is below 'N'.
            builder.append(pinyin).append(' ');
        }
        return builder.toString();
    }

    @Override
    public int compareTo(CNPinyin<T> other) {
        char first = getFirstChar();
        char otherFirst = other.getFirstChar();
        if (first != otherFirst) {
            if (first == DEF_CHAR) {
                return 1;
            }
            if (otherFirst == DEF_CHAR) {
                return -1;
            }
            return first - otherFirst;
        }
        int byPinyin = sortKey().compareTo(other.sortKey());
        // Equal pinyin falls back to the name itself; String.valueOf turns a null name into
        // "null".
        return byPinyin != 0 ? byPinyin : String.valueOf(data.chinese()).compareTo(String.valueOf(other.data.chinese()));
    }
}

/*
 * Tells whether a string is null or holds only whitespace.
 */
package com.calvovo.lib_qccommon.utils;

/**
 * Small checks shared by the utilities.
 */
public final class UtilsBridge {

    private UtilsBridge() {
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        // Character.isWhitespace decides each character, so " \t\n" and the empty string give
        // true, and " a" gives false.
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

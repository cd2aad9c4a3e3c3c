/*
 * Parses trimmed decimal text to int or long, giving 0 for null, empty, malformed or out-of-range
 * input.
 */
package com.calvovo.library.utils;

/**
 * Number parsing that gives 0 instead of throwing for null, blank or malformed text.
 */
public class NumberUtils {

    public static int valueOf(String text) {
        return parseInt(text);
    }

    public static int parseInt(String text) {
        try {
            // Catching Exception covers the NullPointerException from trim on null as well as
            // NumberFormatException, so "2147483648", which overflows int, gives 0.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0L;
        }
    }
}

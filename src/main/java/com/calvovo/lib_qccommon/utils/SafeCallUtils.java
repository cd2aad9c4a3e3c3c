/*
 * Wraps two parsers that throw on bad input, so callers get null or a fallback colour instead of
 * an exception.
 */
package com.calvovo.lib_qccommon.utils;

import android.graphics.Color;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parsing that answers a fallback instead of throwing.
 */
public final class SafeCallUtils {

    private SafeCallUtils() {
    }

    /**
     * @return the date, or null when the text does not match the pattern
     */
    public static Date parse(String pattern, String text) {
        if (text == null) {
            return null;
        }
        try {
            // Each call gets a new formatter because SimpleDateFormat keeps state between calls.
            // Parsing is lenient and may stop before the end of the text. A malformed pattern
            // throws IllegalArgumentException, and that exception is not caught.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * @return the colour, or {@code defaultColor} when the text is no colour
     */
    public static int parseColor(String color, int defaultColor) {
        // Catching Exception covers a null string as well as malformed or unknown colour strings.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }
}

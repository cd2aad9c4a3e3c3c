/*
 * Two text helpers: a check for ASCII digits and a phone number mask.
 */
package com.calvovo.library.utils;

import android.text.TextUtils;

/**
 * Text checks by regular expression.
 */
public class RegularUtil {

    /**
     * True for a non-empty run of the digits 0 to 9 only; signs and decimal points fail.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    /**
     * Masks the 4th to 7th characters of a phone number: "13812345678" gives "138****5678".
     */
    public static String replaceStr4to7(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        // Exactly seven characters give the first three plus four stars, so "1234567" becomes
        // "123****".
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}

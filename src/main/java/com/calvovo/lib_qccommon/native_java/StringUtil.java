/*
 * Splits a string on a literal, non-empty separator, appending each piece in order to the caller's
 * list.
 */
package com.calvovo.lib_qccommon.native_java;

import java.util.List;

public class StringUtil {
    public static void splitString(String composeIdStr, String separator, List<String> array) {
        int location = composeIdStr.indexOf(separator);
        int orgLocation = 0;
        int orgLength = 0;
        while (location != -1 && separator.length() > 0) {
            orgLength = location - orgLocation;
            String str = composeIdStr.substring(orgLocation, orgLocation + orgLength);
            array.add(str);
            orgLocation = orgLocation + orgLength + separator.length();
            location = composeIdStr.indexOf(separator, orgLocation);
        }
        // Adds the tail after the last separator, so "a,,b," yields a, empty, b with no trailing
        // empty piece.
        if (orgLocation != composeIdStr.length())
            array.add(composeIdStr.substring(orgLocation));
    }
}

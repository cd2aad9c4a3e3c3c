/*
 * Turns the comma-separated string of selected codes into a list for filter dialogs.
 */
package com.calvovo.ui.dialog.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterDataUtil {

    /** Splits the comma-separated value codes a filter dialog is shown with; blanks are dropped. */
    public static List<String> parseTo(String values) {
        List<String> list = new ArrayList<>();
        // Null or "" gives an empty, modifiable list, never null.
        if (TextUtils.isEmpty(values)) {
            return list;
        }
        // Each piece is trimmed before the test, so " a, ,b " gives [a, b].
        for (String value : values.split(",")) {
            if (!TextUtils.isEmpty(value.trim())) {
                list.add(value.trim());
            }
        }
        return list;
    }
}

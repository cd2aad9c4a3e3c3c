/*
 * Turns importance codes into their Chinese labels and joins the display names of record modules
 * into one string. Both helpers are static and share only the two parallel arrays.
 */
package com.calvovo.lib_qccommon.search.utils;

import com.calvovo.lib_qccommon.model.RecordShowModule;

import java.util.Iterator;
import java.util.List;

public class ScheduleUtils {

    //重要程度   0 不重要不紧急    1 不重要但紧急    2 重要不紧急    3 重要且紧急

    public static final int[] importantidsNew = {3, 2, 1, 0};
    /**
     * The labels line up with importantidsNew by index, so code 3 sits at index 0 and gets the
     * first label.
     */
    public static final String[] importantStrNew = {"重要且紧急", "重要不紧急", "不重要紧急", "不重要不紧急"};

    /**
     * Null or non-numeric input is parsed as 0. For example, "2" is found at index 1 and returns
     * the second label, while "x" becomes 0, is found at index 3 and returns the last label.
     */
    public static String getImportantStrByCode(String id) {
        int importantId;
        String importantStr;
        try {
            importantId = Integer.parseInt(id);
        } catch (Exception e) {
            importantId = 0;
        }
        int imporstantIndex = findImportantId(importantId) ;

        if (imporstantIndex  < 0 || imporstantIndex > importantidsNew.length) {
            importantStr = "重要程度";
        } else {
            importantStr = importantStrNew[imporstantIndex];
        }
        return importantStr;
    }

    /**
     * Returns the code's index in importantidsNew, or 0 when the code is absent, so an unknown
     * code such as 7 gets the first label.
     */
    private static int findImportantId(int importantid) {
        int i = 0;
        for (; i < importantidsNew.length; i++) {
            if (importantid == importantidsNew[i]) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Joins the names with the Chinese enumeration comma and adds none after the last; an empty
     * list gives an empty string.
     */
    public static String getShowModulesString(List<RecordShowModule> list) {
        StringBuilder sb = new StringBuilder();
        Iterator<RecordShowModule>  iterator = list.iterator();
        while (iterator.hasNext()){
            RecordShowModule recordShowModule = iterator.next();
            sb.append(RecordShowModule.Companion.getShowStr(recordShowModule));
            if (iterator.hasNext()){
                sb.append("、");
            }
        }
        return sb.toString();
    }
}

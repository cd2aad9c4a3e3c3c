/*
 * Arithmetic on times packed as decimal digits in a long, in the form yyyyMMddHHmmss. Integer
 * division by a power of ten drops the trailing fields, and modulo 100 then isolates one two-digit
 * field.
 */
package com.calvovo.lib_qccommon.native_java;

public class DRLDateUtil {

    /**
     * Non-positive values pass through unchanged as "unset". Otherwise the date digits are kept
     * and 235959 is appended, e.g. 20240315093045 gives 20240315235959.
     */
    public static long endOfTodotime(long todotime){
        if (todotime <= 0) {
            return todotime;
        }
        return dateOfDateTime(todotime)*1000000 + 235959;
    }

    /**
     * Uses the same guard, then zeroes the six time digits, e.g. 20240315093045 gives
     * 20240315000000.
     */
    public static long startOfTodotime(long todotime){
        if (todotime <= 0) {
            return todotime;
        }
        return dateOfDateTime(todotime) * 1000000;
    }

    public static long dateOfDateTime(long yyyyMMddHHMMss){
        return yyyyMMddHHMMss / 1000000;
    }

    public static long yearOfDate(long yyyyMMddHHMMss){
        return (int)(yyyyMMddHHMMss/10000000000L);
    }

    public static long monthOfDate(long yyyyMMddHHMMss){
        return (yyyyMMddHHMMss / 100000000) % 100;
    }

    public static long dayOfDate(long yyyyMMddHHMMss){
        return (yyyyMMddHHMMss / 1000000) % 100;
    }

    public static long hourOfDate(long yyyyMMddHHMMss) {
        return (yyyyMMddHHMMss / 10000) % 100;
    }

    public static long minuteOfDate(long yyyyMMddHHMMss){
        return (yyyyMMddHHMMss / 100) % 100;
    }

    public static long toDateTime(long date){
        return date * 1000000L;
    }
}

/*
 * Converts a non-negative int of up to five digits into Chinese numeral text, branching on its
 * decimal digit count and recursing on the remainder. For example 105 becomes "一百" + "零" + "五".
 * Two-digit numbers starting with 1 drop the leading digit, so 12 gives "十二". Numbers with more
 * digits return "".
 */
package com.calvovo.nativepackage.util;

public class NumberToCH {
    public static String numberToCH(int intInput) {
        String si = String.valueOf(intInput);

        String sd="";
        if (si.length() == 1)            //个
        {
            sd += GetCH(intInput);
            return sd;
        } else if (si.length() == 2)    //十
        {
            // Tests the first character so any 10–19 gives a bare "十" before the units.
            if("1".equals(si.substring(0, 1))) {
                sd += "十";
            }else
            {
                sd += GetCH(intInput / 10) + "十";
            }
            sd += numberToCH(intInput % 10);
        } else if (si.length() == 3)    //百
        {
            sd += GetCH(intInput / 100) + "百";

            // "零" marks skipped places: the remainder is non-zero but shorter than the place
            // below. For 1005, remainder 5 has one digit (fewer than 3), giving "一千零五".
            if (intInput % 100 != 0 && String.valueOf(intInput % 100).length() < 2) {
                sd+="零";
            }
            sd += numberToCH(intInput % 100);
        } else if (si.length() == 4) //千
        {
            sd += GetCH(intInput / 1000) + "千";

            if (intInput % 1000 != 0 && String.valueOf(intInput % 1000).length() < 3) {
                sd+="零";
            }
            sd += numberToCH(intInput % 1000);
        }else if(si.length() == 5) //萬
        {
            sd += GetCH(intInput / 10000) + "萬";

            if (intInput % 10000 != 0 && String.valueOf(intInput % 10000).length() < 4) {
                sd+="零";
            }
            sd += numberToCH(intInput % 10000);
        }
        return sd;
    }

    /**
     * Maps 1–9 to a single numeral character; any other input gives "".
     */
    private static String GetCH(int input) {
        String sd = "";
        switch (input) {
            case 1:
                sd = "一";
                break;
            case 2:
                sd = "二";
                break;
            case 3:
                sd = "三";
                break;
            case 4:
                sd = "四";
                break;
            case 5:
                sd = "五";
                break;
            case 6:
                sd = "六";
                break;
            case 7:
                sd = "七";
                break;
            case 8:
                sd = "八";
                break;
            case 9:
                sd = "九";
                break;
        }
        return sd;
    }


}

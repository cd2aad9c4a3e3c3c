/*
 * Maps a tag string to an ARGB hex colour string through a static table that is filled once when
 * the class loads. Most tags also have a second entry under the same tag followed by "-", and
 * callers pick the variant by passing that key. getColor returns the colour for a tag and falls
 * back to the default tag only when the tag is null or empty.
 */
package com.calvovo.widget.timetable.datacenter;

import java.util.HashMap;

class TypeColorMap {

    /**
     * Shared by every caller and written only in the static block, so lookups never change it.
     */
    private static HashMap<String, String> mColorMap = new HashMap<>();
    //标签为空时 默认私事的
    private static String mDefaultKey = "私事";

    static {

        mColorMap.put("私事","#FF5d7ef9");
        mColorMap.put("私事-","#ffced8fd");
        mColorMap.put("工作","#FF4AB7F6");
        mColorMap.put("工作-","#ffc8e9fc");
        mColorMap.put("学习","#FF66C85C");
        mColorMap.put("学习-","#ffd1eece");
        mColorMap.put("健康","#FFFF6274");
        mColorMap.put("健康-","#ffffd0d5");
        mColorMap.put("娱乐","#FFA260F3");
        mColorMap.put("娱乐-","#ffe3cffb");

        mColorMap.put("定义1","#FFFF815A");
        mColorMap.put("定义1-","#ffffd9cd");
        mColorMap.put("定义2","#FFFFB565");
        mColorMap.put("定义2-","#ffffe9d0");
        mColorMap.put("定义3","#FFF75AC9");
        mColorMap.put("定义3-","#fffdcdef");
        mColorMap.put("定义4","#FF26A3B2");
        mColorMap.put("定义4-","#ffbde3e8");
        mColorMap.put("定义5","#FF1EC291");
        mColorMap.put("定义5-","#ffbbedde");

        mColorMap.put("生日","#FFFFB565");
        mColorMap.put("生日-","#ffffe9d0");
        mColorMap.put("节日","#FFFF815A");
        mColorMap.put("节日-","#ffffd9cd");
        // These keys contain a line break, so a lookup must pass the tag with the same embedded
        // newline to match.
        mColorMap.put("起床\n闹钟","#FFFF6274");
        mColorMap.put("起床\n闹钟-","#ffffd0d5");
        mColorMap.put("睡眠\n闹钟","#FFFF6274");
        mColorMap.put("睡眠\n闹钟-","#ffffd0d5");

        mColorMap.put("记账","#FF5D7EF9");
        mColorMap.put("记账-","#ffced8fd");
        mColorMap.put("生理期","#FFFF6274");
        mColorMap.put("生理期-","#ffffd0d5");
        mColorMap.put("同步","#FF6098D4");
        mColorMap.put("同步-","#ffecf5fe");

        mColorMap.put("信用卡","#FF5D7EF9");
        mColorMap.put("信用卡-","#ffced8fd");
        mColorMap.put("纪念日","#FFFFB565");
        mColorMap.put("纪念日-","#ffffe9d0");
        mColorMap.put("倒数日","#FFA260F3");
        mColorMap.put("倒数日-","#ffe3cffb");

    }


    public static String getColor(String tag) {


        // A null or "" tag becomes "私事", so getColor(null) returns "#FF5d7ef9".
        if (tag == null || "".equals(tag)) {
            tag = mDefaultKey;
        }
        String color;
        try {
            // A tag that is not in the table, such as "other", yields null from HashMap.get
            // instead of the default colour.
            color = mColorMap.get(tag);
        } catch (Exception e) {
            color = mColorMap.get(mDefaultKey);
        }

        return color;
    }
}

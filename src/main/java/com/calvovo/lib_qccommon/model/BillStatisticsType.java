/*
 * String tags that choose between the two statistics report views.
 */
package com.calvovo.lib_qccommon.model;

public class BillStatisticsType {
    // 报表分析分类
   public static final String TYPE_CLASSIFY = "TYPE_CLASSIFY";
   // 报表分析流水
   public static final String TYPE_BILL = "TYPE_BILL";
}

/*
 * Two repayment-day modes, fixed or rolling, with no extra data.
 */
package com.calvovo.lib_qccommon.model;

public enum RepaymentDayType {


    FIXED,//固定还款日
    DYNAMIC//滚动还款日




}

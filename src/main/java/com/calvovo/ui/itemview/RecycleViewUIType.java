package com.calvovo.ui.itemview;

/**
 * Stored as an ordinal in the RecycleViewUIType layout attribute; append new values only at the
 * end.
 */
public enum RecycleViewUIType {
    FOUCES_GUIDE,   // 专注 分时插画样式
    FOUCES_PAUSE,   // 专注已暂停数据(统计信息)+免打扰列表
    FOUCES_FINISH,  // 专注已完成
    FOUCES_STATISTICS,// 专注总数据页面
    CLOCK,           //打卡统计页面
    SCHOOL_TIMESPACE, //课程表
    BILL_LIST,         // 账单记录list
    DRINK_WATER        //喝水统计样式
}

package com.calvovo.ui.reminddialog;

/**
 * des:提醒乱象的枚举
 */
public enum  RemindDialogType {
    /**
     * 文字
     */
    TEXT,

    /**
     * 本周事项过多虚拟处理
     */
    WEEKLY_ITEM_TOO_MUCH,

    /**
     * 取消重复的时候
     */
    WEEKLY_CANCLE_REPEAT
}

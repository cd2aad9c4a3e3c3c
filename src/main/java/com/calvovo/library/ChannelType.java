package com.calvovo.library;

/**
 * Description  渠道类型
 */
public enum ChannelType {
    /**
     * Reordering these constants changes each constant's ordinal() value.
     */
    SGX,//随改想
    GOAL,//目标
    BILL,//账本
    HABIT,//习惯
    IMPORTANT_DAY,//重要日
    RECORD;//记录
}

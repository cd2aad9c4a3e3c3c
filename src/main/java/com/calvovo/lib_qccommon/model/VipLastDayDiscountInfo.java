/*
 * Pairs a boxed pop-up flag, which may be null, with lottery details.
 */
package com.calvovo.lib_qccommon.model;

public class VipLastDayDiscountInfo {

    //首次进入App管控弹窗
    public Boolean popWindows;//弹窗控制：0关闭，1开启
    //定时推送弹窗抽奖活动
    public VipLotteryInfo lotteryInfo;

}

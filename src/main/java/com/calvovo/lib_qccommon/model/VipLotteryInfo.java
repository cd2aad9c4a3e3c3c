/*
 * Groups lottery pop-up data: a title, a primitive pop-up flag defaulting to false, three price
 * items and a coupon.
 */
package com.calvovo.lib_qccommon.model;

public class VipLotteryInfo {

    public VipCenter.PayDataItem currentPrice;//抽奖最低价格
    //1、开启 +抽奖活动（临期、抽奖卷金额同账户ID），成功推送，2、关闭-持续推送直到开启弹窗
    public boolean popWindows;//弹窗控制：0关闭，1开启
    public VipCenter.PayDataItem currentPriceInfo;//当前抽奖活动中最低价格套餐
    public String title;
    public VipCenter.PayDataItem lotteryPriceInfo;//抽奖后最低价格
    public VipCenter.CouponInfo lotteryCouponInfo;//抽奖活动优惠券信息
}

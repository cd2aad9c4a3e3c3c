/*
 * Holds a user's account and VIP state as one payload, with public mutable fields, three enums
 * that classify ads, and two nested holders for ad entries and VIP-id copywriting text. Nothing
 * here computes; callers read and assign the fields directly.
 */
package com.calvovo.lib_qccommon.model;

import java.io.Serializable;
import java.util.List;

public class UserVipInfo implements Serializable {

    public String id;
    /**
     * sessionID存在，且登陆状态下的字段值：内部用户：duorong开头（calvovo+6位字母,数字或其组合）;第三方用户：thirdparty开头（thirdparty+6位字母,数字或其组合）
     */
    public String userName;
    /**
     * 用户头像
     */
    public String userImage;
    /**
     * sessionID存在，且登陆状态下的字段值
     */
    public String signature;
    public String qq;
    /**
     * qq跳转需要key,没有的话跳转不了
     */
    public String qqJumpKey;
    /**
     *是否是vip
     */
    public boolean vipState;
    /**
     * Membership as the server reports it, read by the Mine tab and the home screen.
     */
    public boolean isVip;
    /**
     * sessionID存在，且登陆状态下的字段值
     */
    public String vipId;
    /**
     * sessionID存在，且登陆状态下的字段值
     */
    public String vipStartTime;
    /**
     * vip结束时间  永久：forever  超时期：null，其他：结束时间
     */
    public String vipEndTime;
    /**
     * sessionID存在，且登陆状态下的字段值
     */
    public String vipIdCreatedTime;
    /**
     * 是否永久VIP权限
     */
    public boolean allLifeVip;
    /**
     * 提示剩余：(1)这个值>=3 提示剩余29天（2）value<3提示剩余时分秒
     */
    public int expireDay;
    /**
     * true:展示，false:不展示
     */
    public boolean isPopupAllLifeVip;
    /**
     * 记录本地时间，用来展示剩余时间
     */
    public long limitSeconds;
    /**
     * 限时折扣的标识
     */
    public boolean isShowLimit;
    /**
     * 开屏配置广告
     */
    public List<Ad> adList;

    /**
     * Null unless assigned; its title, preview and content strings are likewise public and
     * unchecked.
     */
    public UserVipIdCopyWriteBean userVipIdCopywriting;
    /**
     * 曾经是否是vip，true：是，false：不是
     */
    public boolean everVip;
    /**
     * 是否有计算系数重置权
     */
    public boolean resetState;

    /**
     * 用户注册时间
     */
    public long registTime;

    /**
     * Two image strings kept separate from the allLifeVip flag itself; nothing here ties them to
     * that flag.
     */
    public String allLifeVipImage;

    public String allLifeVipCornerIcon;

    public CheckFreeVipInfo checkFreeVipInfo;

    /**
     * Ad placement kinds; code that matches them by name breaks if a constant is renamed, and any
     * use of ordinal() depends on declaration order.
     */
    public enum AdPosition {
        STARTUP, //开屏
        SIGN // 自律
    }

    public enum AdThirdpartyType {
        SCREEN,   //全屏
        PLUG,   //插屏
        INSPIRE,  //激励
        HENGFU   //横幅
    }

    public enum AdThirdpartySource {
        //头条
        TOUTIAO,
        //腾讯
        TENCENT,
        //AdScope
        ADSCOPE
    }

    public static class UserVipIdCopyWriteBean {

        public String title;

        public String preview;

        public String content;
    }

    /**
     * One ad entry of adList, combining placement, ad format and ad source enums with two string
     * ids; every field may be null.
     */
    public static class Ad {

        public AdPosition adPosition;

        public AdThirdpartyType adThirdpartyType;
        /**
         * 广告id
         */
        public String id;
        /**
         * 腾讯/头条/AdScope
         */
        public AdThirdpartySource adThirdpartySource;
        /**
         * 联盟广告id
         */
        public String adThirdpartyId;

    }
}

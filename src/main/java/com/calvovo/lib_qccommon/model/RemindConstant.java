/*
 * Holds the string keys for reminder types and maps a push type key to a schedule type code. The
 * private constructor blocks instances, so callers use only the static constants and the mapping
 * method.
 */
package com.calvovo.lib_qccommon.model;

/**
 * 日程提醒常量
 *  <b>数据格式提醒：在使用switch(String) 语法的时候，字符串不能为null，否则会抛出空指针异常</b>
 */
public class RemindConstant {
    /**
     * Private so that no instance can be made; the class serves only static members.
     */
    private RemindConstant() {

    }

    //生日
    public static final String BIRTHDAY = "birthday";
    //纪念日
    public static final String ANNIVERSARY = "anniversary";
    //阿姨
    public static final String AUNT = "aunt";
    //账单
    public static final String BILL = "bill";
    //课程
    public static final String COURSE = "course";
    //每日课程
    public static final String DALIY_COURSE = "daliy_course";
    //复盘
    public static final String WR = "wr";
    //倒计时
    public static final String COUNTDOWN = "countdown";
    //日记
    public static final String DIARY = "diary";
    //穿搭
    public static final String DRESS = "dress";
    //喝水
    public static final String WATER = "water";
    //读书
    public static final String BOOK = "book";
    //药品
    public static final String MEDICINE = "medicine";
    //工作
    public static final String WORK = "work";
    //跑步
    public static final String RUN = "run";
    //贷款
    public static final String LOAN = "loan";
    //计划
    public static final String PLAN = "s";
    //计划任务
    public static final String PLAN_TASK = "sc";
    //重复计划
    public static final String REPEAT = "rp";
    //社区
    public static final String FORUM = "forum";
    //重复计划任务
    public static final String REPEAT_PLAN_TASK = "rc";
    //清单
    public static final String CHECK_LIST = "tc";
    //微信人脉提醒
    public static final String WECHAT = "wechat";
    //生日贺卡短信发送
    public static final String BIRTHDAY_CARD_SMS_SEND = "birthdayCardSmsSend";
    //起床闹钟
    public static final String WAKEUP_ALARM="wakeupAlarm";
    //睡觉闹钟
    public static final String SLEEP_ALARM="sleepAlarm";
    //信用卡还款提醒
    public static final String CREDIT_CARD_BILL="creditCardBill";
    /**
     * 将推送类型转换为日程的特殊类型
     */
    public static String parsarPushTypeToScheduleSpecialType(String pushType){
        // Matching is exact and case-sensitive, because a switch on String compares with equals:
        // "water" gives "30" but "Water" falls to the default "49". Some keys share a code: COURSE
        // and DALIY_COURSE both give "15", and WAKEUP_ALARM and SLEEP_ALARM both give "47". Every
        // key without its own case, such as PLAN, FORUM, WECHAT or CREDIT_CARD_BILL, gives "49".
        switch (pushType){
            case BILL:
                return "10";
            case MEDICINE:
                return "32";
            case WATER:
                return "30";
            case DIARY:
                return "37";
            case BIRTHDAY:
                return "4";
            case DRESS:
                return "41";
            case WORK:
                return "34";
            case RUN:
                return "35";
            case WR:
                return "14";
            case AUNT:
                return "11";
            case COURSE:
            case DALIY_COURSE:
                return "15";
            case COUNTDOWN:
                return "13";
            case ANNIVERSARY:
                return "12";
            case BOOK:
                return "31";
            case WAKEUP_ALARM:
                return "47";
            case SLEEP_ALARM:
                return "47";
            case LOAN:
                return "48";
            // Catch-all for any non-null key not listed above, including unknown strings.
            default:
                return "49";
        }
    }
}

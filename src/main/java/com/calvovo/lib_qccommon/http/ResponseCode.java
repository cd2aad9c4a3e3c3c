/*
 * String constants for result codes in BaseResult responses, matched with equals;
 * LoginInterceptor, for example, checks NO_LOGIN. Some values are shared: "532" is both
 * PLAN_SIGN_TIME_LARGE and NEW_PHONE, and "533" is both PLAN_SIGN_CANCEL_ERROR and OLD_PHONE.
 * Which meaning applies depends on the request that returned the code.
 */
package com.calvovo.lib_qccommon.http;

import com.calvovo.lib_qccommon.impl.NotProGuard;

public interface ResponseCode extends NotProGuard{
    /**
     * 登录过期或其他地方登录，需重新登录
     */
    String NO_LOGIN = "401";

    /**
     * 登录通过
     */
    String LOGIN_PASS = "405";
    /**
     * 绑定手机号码
     */
    String BANDPHONE = "500";

    /**
     * 请求成功
     */
    String SUCCESSFUL = "200";

    /**
     * 数据为空
     */
    String DAY_SUMMURY_HAS_NO_DATA = "5017005";
    /**
     * Each module has its own empty-data code; a caller checks the one that belongs to its own
     * request.
     */
    String SCHEDULE_HAS_NO_DATA = "5002032";
    String TODOLIST_HAS_NO_DATA="5002033";
    String DUTY_HAS_NO_DATA="5016003";

    String DIARY_HAS_NO_DATA="5011007";

    /** 数据为空 */
    String BILL_HAS_NO_DATA = "5014014";


    //打卡
    /**
     * 打卡签到时间早于开始时间
     */
    String PLAN_SIGN_TIME_SMALL = "409";// 早于开始时间

    /**
     * 打卡签到时间超出结束时间
     */
    String PLAN_SIGN_TIME_LARGE = "532";

    /**
     * 签到结束计划,timestamp小于createTime
     */
    String PLAN_SIGN_CANCEL_ERROR = "533";// 早于创建时间


    /**
     * 必须添加日程后才能添加清单
     */
    String CAN_NOT_ADD_SCHEDULE_TODO = "5001006";

    /**
     * 不能取消打卡 清单
     */
    String CAN_NOT_CANCEL_CHECK_QINGDAN = "5001005";

    /**
     * A separate code from "5001005"; each module's cancel-check result has its own value.
     */
    String CAN_NOT_CANCEL_CHECK = "5002010";

    /**
     * 新用户新手机号
     */
    String NEW_PHONE = "532";

    /** 旧账号，手机和邮箱无改变 */
    String OLD_PHONE = "533";

    /**
     * 新用户注册
     */
    String USER_TYPE_NEW_USER_REGISTER = "5018002";

    /** 全民刷微信返现已超出总金额 */
    String VIP_PAY_REFRESH_MONEY = "5009045";
    /** 课程表本地数据库扫描课是否已经存在 */
    String CLASS_SCHEDULE_SCAN_CLASS_NOT_EXIST = "5015009";
    /** 导入口袋账单，需要发送手机短信的 */
    String IMPORT_SGX_DATA_NEED_MESAGE = "5031009";


    /**
     * Kept as a string like every other code here, so it matches by string equality, not by
     * number.
     */
    String CLASS_SCHEDULE_SCAN_NO = "5015018";
}

/*
 * Holds the static server addresses, request timeout, referer strings, storage bucket, endpoint
 * and folder prefixes, and local voice and image paths under external storage. Other classes read
 * these fields directly. HttpUtils uses HTTP_TIMEOUT as its default timeout and copies IP into its
 * own base URL when it loads. setIp is the one method that rebuilds addresses derived from IP;
 * every other derived value is computed once, when the class initializes.
 */
package com.calvovo.lib_qccommon.http;

import android.os.Environment;

import com.calvovo.lib_qccommon.impl.NotProGuard;

/**
 *  http 请求相关配置
 */
public class HttpConfig implements NotProGuard {
    /**
     * Timeout in seconds. HttpUtils applies it to connect, read and write. A value of zero or less
     * leaves OkHttp's defaults in place.
     */
    public static int HTTP_TIMEOUT = 15;
    public static String SYN_IP = "https://appsync.service.example";
    public static String IP = "https://api.service.example";
    public static String TRACKER_IP = "https://collect.service.example";


    public static String RELEASE_REFERER="prod.app.example";
    public static String DEBUG_REFERER="dev.test.com";

    public static void setIp(String iP){
        IP=iP;
        callbackAddress = IP+"/base/plan/oss/callback";
        stsserver = IP+"/base-plan/base/plan/oss/getToken";
    }
    /**
     * Final and built from the initial IP when the class loads, so setIp leaves it unchanged.
     */
    public final static String OSS=IP+"/api/oss";


    /**
     * Static initializers run in source order, after IP is set, so this starts from the IP value
     * declared above.
     */
    public static String callbackAddress = IP+"/base/plan/oss/callback";

    public static String stsserver = IP+"/base-plan/base/plan/oss/getToken";


    public final static String bucket = "futurebutler";

    public final static String oss_user_image_dic="livelihood/userhead";//用户头像

    public final static String oss_user_birth_dic="livelihood/birthimage";//口袋生日



    public final static String endpoint = "http://oss-cn-shenzhen.aliyuncs.com";
    //音频
    public final static String oss_voice_dic="livelihood/useraudio";
    //个人中心建议音频
    public final static String oss_user_suggest_dic="livelihood/useradvice";
    //视频
    public final static String oss_video_dic="livelihood/uservideo";

    //头像
    public final static String oss_image_dic="livelihood/userpic";
    //后台日程分类地址
    public final static String oss_schedule_dic="livelihood/todopic";

    /**
     * Folder prefixes inside the bucket, written without leading or trailing slashes.
     */
    public final static String oss_summary_path = "images/summary/paper";
    public final static String oss_diary_path = "images/diary/paper";
    public final static String oss_habit_path = "images/habit";
    public final static String oss_read_book="images/bookImg";
    public final static String oss_festival_img="images/festivalImg";
    public final static String oss_important_day_path="images/importantday";
    public final static String oss_my_run_path = "livelihood/run";

    //录音生日卡音频
    public final static String oss_birthday_card_mp3="audio/birthday/birthdaycard";
    //学习卡 - 分类图片
    public final static String oss_class="livelihood/classify";
    //学习卡 - 知识百科
    public final static String oss_encyclopedias="livelihood/encyclopedias";
    //学习卡 - 学校
    public final static String oss_school="livelihood/school";

    // 问答时上传到oss的地址图片路径
    public final static String oss_qa_image_path = "livelihood/qa/images";
    // 问答时上传到oss的地址视频路径
    public final static String oss_qa_video_path = "livelihood/qa/videos";
    // 收支logo图片
    public final static String oss_bill_path = "images/bill/userimg";

    // 服饰穿搭
    public final static String oss_dress = "livelihood/dress/images";

    // 规划好吃的
    public final static String oss_food = "livelihood/diet/images";

    // 服药提醒图片
    public final static String oss_take_medicine = "livelihood/images/medicine/logo";

    //目标音频oss地址
    public final static String oss_my_target_audio="livelihood/goal/audios";

    //目标视频oss地址
    public final static String oss_my_target_video="livelihood/goal/vedios";

    //目标图片
    public final static String  oss_my_target_image="images/goal";


    /**
     * Resolved once at class load from the external storage root. No folder is created here.
     */
    public final static String VOICE_SAVE_DIC= Environment.getExternalStorageDirectory()+"/SmartTool/voice";
    public final static String FOUCES_VOICE_SAVE_DIC= Environment.getExternalStorageDirectory()+"/SmartTool/fouces/voice";
    public final static String INDIVIDUATION_VOICE_SAVE_DIC= Environment.getExternalStorageDirectory()+"/SmartTool/individuation/voice";

    public final static String USER_HEADER_IMAGEPATH= Environment.getExternalStorageDirectory()+"/SmartTool/headerimage/headerimage.jpg";

}

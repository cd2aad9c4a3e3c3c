/*
 * Collects app-wide constants: theme keys for each widget, external storage paths, home tab ids,
 * request header names, sort and daily-loading modes, and request codes. Alongside the finals it
 * keeps public static mutable fields, such as mode flags, the push id and systemConfig, that any
 * class can read or overwrite, so they act as shared process-wide state. The two methods build
 * cache file paths from a Context on each call.
 */
package com.calvovo.lib_qccommon.config;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;

import com.calvovo.lib_qccommon.impl.NotProGuard;
import com.calvovo.lib_qccommon.model.SystemConfig;

import java.io.File;

/**
 * 常量类
 */
public class Constant implements NotProGuard {
    public static final String APP_WIDGET = "8000";
    /**
     * Shared mutable flag that is false until some caller sets it; it lives only in memory and is
     * back to false after the process restarts.
     */
    public static boolean isShowMenses = false; // 月经期显示状态
    /**
     * Created once when the class loads; a caller that replaces it changes it for every reader.
     */
    public static SystemConfig systemConfig = new SystemConfig();
    public static final String CLASSIFY_INFO_VERSION = "3";
    public static final String CLASSIFY_VERSION = "4";
    public static final String MATTERCLASSIFY_VERSION = "4";
    /**
     * Theme key strings, one per widget kind; APPWIDGET_SCHEDULE_THEME_KEY,
     * APPWIDGET_TODO_THEME_KEY and APPWIDGET_CALENDAR_KEY use short values, while four others use
     * their own constant name as the value.
     */
    public static final String APPWIDGET_QUADRANT_THEME_KEY = "quadrantComponentTheme";
    public static final String APPWIDGET_KEEP_ACCOUNT_THEME_KEY = "keepAccountComponentTheme";
    public final static String APPWIDGET_SCHEDULE_THEME_KEY = "componentTheme";
    public final static String APPWIDGET_KEEP_ACCOUNT_SIMPLE_THEME_KEY = "APPWIDGET_KEEP_ACCOUNT_SIMPLE_THEME_KEY";
    public final static String APPWIDGET_IMPORTANT_DAY_THEME_KEY = "APPWIDGET_IMPORTANT_DAY_THEME_KEY";
    public final static String APPWIDGET_PERPETUAL_CALENDER_THEME_KEY = "APPWIDGET_PERPETUAL_CALENDER_THEME_KEY";
    public final static String APPWIDGET_MY_TARGET_THEME_KEY = "APPWIDGET_MY_TARGET_THEME_KEY";
    public final static String APPWIDGET_TODO_THEME_KEY = "todoTheme";//今日待办
    public final static String APPWIDGET_CALENDAR_KEY = "myMonthComponentTheme";

    public static final String APPWIDGET_DRINK_WATER_THEME_KEY = "drinkWaterComponentTheme";
    public static final String APPWIDGET_EVERYTHING_THEME_KEY = "recordComponentTheme";
    public static final String APPWIDGET_DAILY_SUMMARY_GRID_THEME_KEY = "dailySummaryGridComponentTheme";
    public static final String APPWIDGET_DAILY_SUMMARY_LIST_THEME_KEY = "dailySummaryListComponentTheme";
    public static final String APPWIDGET_COUNTDOWN_THEME_KEY = "countdownComponentTheme";
    public static final String APPWIDGET_WEATHER_THEME_KEY = "weatherComponentTheme";
    public static final String APPWIDGET_CLASS_SCHEDULE_THEME_KEY = "classScheduleComponentTheme";
    public static final String APPWIDGET_HABIT_THEME_KEY = "habitComponentTheme";
    public static final String APPWIDGET_HEALTH_THEME_KEY = "healthComponentTheme";
    public static final String APPWIDGET_FOUCES_LIST_THEME_KEY = "foucesListComponentTheme";
    /**
     * Built once at class load from Environment.getExternalStorageDirectory(), so these absolute
     * paths stay fixed for the life of the process; concatenation only forms the string and
     * creates no directory.
     */
    public static final String VOICE_SAVE_DIC = Environment.getExternalStorageDirectory() + "/SmartTool/voice";
    public static final String FOUCES_VOICE_SAVE_DIC = Environment.getExternalStorageDirectory() + "/SmartTool/fouces/voice";
    public static final String INDIVIDUATION_VOICE_SAVE_DIC = Environment.getExternalStorageDirectory() + "/SmartTool/individuation/voice";
    public static final String RUN_TEMP_SAVE_DIC = Environment.getExternalStorageDirectory() + "/SmartTool/run/temp";
    public static final String USER_HEADER_IMAGEPATH = Environment.getExternalStorageDirectory() + "/SmartTool/headerimage/headerimage.jpg";
    public static final String USER_FESTIVAL_IMAGEPATH = Environment.getExternalStorageDirectory() + "/SmartTool/festival/festival.jpg";
    public static final String USER_READ_IMAGEPATH = Environment.getExternalStorageDirectory() + "/SmartTool/read/read.jpg";
    public static final String USER_DRESS_IMAGEPATH = Environment.getExternalStorageDirectory() + "/SmartTool/dress/dress.jpg";
    public static final String USER_FOOD_IMAGEPATH = Environment.getExternalStorageDirectory() + "/SmartTool/food/food.jpg";
    public static final String RIGHT_ARROW_UNICODE = "\u2192";

    /**
     * Home tab ids are kept as strings; HOME_TAB_ADD is "-1", unlike the other tab ids, which are
     * positive.
     */
    public static final String HOME_TAB_TODAY = "9998";
    public static final String HOME_TAB_BILL_WALLET = "100001";
    public static final String HOME_TAB_BILL_STATISTICS = "100002";
    public static final String HOME_TAB_FR = "580003";
    public static final String HOME_TAB_TODAY_TARGET = "580002";
    public static final String HOME_TAB_VERSION = "2";  //首页Tab版本
    public static final String HOME_TAB_ADD = "-1";
    public static final String HOME_TAB_DISCOVER = "9992";
    public static final String HOME_TAB_APP = "9993";
    public static final String HOME_TAB_NEWBIE ="99931";
    public static final String HOME_TAB_MY = "9999"; // 我的
    public static final String HOME_TAB_DAY_SCHEDULE = "9997"; //日程
    public static final String HOME_TAB_WEEK_SCHEDULE = "9996"; //周视图
    public static final String HOME_TAB_MONTH_SCHEDULE = "9995";
    public static final String HOME_TAB_YEAR_SCHEDULE = "9994"; //年视图

    public static final String HOME_TAB_VERSION_NEW = "2";
    /**
     * A second set of home tab ids, separate from the HOME_TAB_ values above.
     */
    public static final String HOME_TAB_ID_SCHEDULE = "49";//日程id
    public static final String HOME_TAB_ID_APP = "3401"; // app应用
    public static final String HOME_TAB_ID_TODAY = "3402"; //今日
    public static final String HOME_TAB_ID_MY = "3403";//我的
    public static final String HOME_TAB_HABIT_ALL = "5401";// 全部习惯
    public static final String HOME_TAB_HABIT_TODAY = "5402";// 今日习惯
    public static final String HOME_TAB_IMPORTANT_DAY_TAB_ALL = "5501";// 重要日子

    /**
     * These header and key names are non-final, so any class can reassign them at run time and
     * every later reader sees the new value.
     */
    public static String TOKEN_KEY = "token";
    public static String TOKEN_KEY_ACCESS_CREDENTIAL = "sid";//access
    public static String CHANNEL_TYPE = "channel-type";
    public static String LOG_ID = "req-id"; //请求id
    public static String APP_VERSION = "version";

    /**
     * Choices for what the daily loading page shows, and the skin key it uses.
     */
    public static final String DAILY_LOADING_CONTENT_DEFAULT = "DEFAULT";
    public static final String DAILY_LOADING_CONTENT_CUSTOM = "CUSTOM";
    public static final String DAILY_LOADING_SKIN_KEY = "daily_loading";
    /**
     * 消息设置
     */
    public static final int PERSON_MESSAGE_SETTING = 9988;
    public static final int OPERATOR_TYPE_ERROR = 5;

    /**
     * 排序方式
     */
    public static final int TYPE_TIME_SORT = 0; //按时间排序
    /**
     * Sort modes run 0 to 3; TYPE_TIME_SORT (0) is also the value an uninitialised int field
     * holds.
     */
    public static final int TYPE_DRAG_SORT = 1; // 自定义排序
    public static final int TYPE_CLASSIFY_SORT = 2; //按分类排序
    public static final int TYPE_IMPORTANCCE_SORT = 3; // 按重要性排序
    /**
     * 每日加载页展示方式
     */
    public static final int DAILY_LOADING_TYPE_DAY_ONCE = 0; // 每日一次
    /**
     * Daily loading modes run 0 to 2, with 2 meaning the page is not used.
     */
    public static final int DAILY_LOADING_TYPE_EVERY_DAY = 1; // 每天
    public static final int DAILY_LOADING_TYPE_NONE = 2; // 不使用

    /**
     * 记事入口请求码
     */
    public static final int TO_MEMO_CAMERA = 101;
    /**
     * Request codes 101 to 103 for the memo entry points; each is distinct, so a result can be
     * told apart by its code.
     */
    public static final int TO_MEMO_VIDEO = 102;
    public static final int TO_MEMO_ADD = 103;

    public static final String ALL_ID = "0";

    /**
     * Non-final, so its value can be changed at run time.
     */
    public static String DEMO_USERID = "-13123456";
    public static final String MEMO_CLASSIFY_VERSION = "1";

    public static String SKIN_PHOTO_IMAGE_PATH = Environment.getExternalStorageDirectory() + "/sgx/skin/photo";
    public static String ACCEPT_LANGUAGE = "Accept-Language";

    public static String TAG_RECORD_BATCH_BOTTOMVIEW = "tag_record_batch_bottomview";
    /**
     * Process-wide flags that start false, and pushId, which starts null; firstTime is a boxed
     * Boolean that is null until assigned, so unboxing it before then throws NullPointerException.
     */
    public static boolean modeIsRead = false;
    public static boolean modeIsSleep = false;
    public static boolean desktopShortcutShow = false;
    public static String pushId;
    /*是否为第一次进入*/
    public static Boolean firstTime;
    public static String KEY_PHOTO_PATH = "key_photo_path";
    public static String ZDY_BG = "zdy_app_wallpaper";
    /**
     * Identifier strings whose values equal their own constant names.
     */
    public static final String APPLICATION_ID_SGX = "APPLICATION_ID_SGX";
    public static final String APPLICATION_ID_GJ = "APPLICATION_ID_GJ";
    public static final String LITTLEPROGRAM_GROUND_VERSION = "SGX_V20";

    public static final String TRACKER_FROM_REGISTER = "login/register";


    /**
     * Returns the same path on every call for a given Context: the app's external cache dir plus
     * share/preview.jpg. It only builds the string and does not create the folder.
     */
    public static String getSharePreviewPath(Context context) {
        return context.getExternalCacheDir() + File.separator + "share" + File.separator + "preview.jpg";
    }

    /**
     * Builds a fresh name under the external cache tmp folder from
     * SystemClock.currentThreadTimeMillis(), which counts the calling thread's running time in
     * milliseconds rather than wall-clock time, e.g. a thread that has run 1234 ms gives
     * tmp/1234_tmp.jpg.
     */
    public static String getTempPath(Context context) {
        return context.getExternalCacheDir() + File.separator + "tmp" + File.separator + SystemClock.currentThreadTimeMillis() + "_tmp" + ".jpg";
    }
}

/*
 * Static Android helpers: package and process queries, activity filtering, date-picker list
 * builders, device and channel info collection, reminder-contact management, click debouncing and
 * version comparison. DateUtils turns years, months and days into DatePickerBean lists for solar
 * and lunar pickers, with getZhiGan supplying the lunar year prefix. getErminalCode builds one map
 * from several sources and caches it in the static `cache`. Those sources are getTerminalCode,
 * Umeng and HumeSDK channels, push prefs, the AMap location, getTrackId's content-provider record
 * and, when permitted, the IMEI. addContact and searchContactIfExists both take their numbers from
 * getShiguangxuNoticePhoneList, and isFastClick keeps its state in two static fields shared by
 * every caller.
 */
package com.calvovo.lib_qccommon.utils;

import com.necer.ncalendar.utils.LunarCalendarUtils;
import com.calvovo.library.utils.PreventFastClickUtil;
import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.bytedance.hume.readapk.HumeSDK;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.config.Constant;
import com.calvovo.lib_qccommon.impl.AppletsMainInterface;
import com.calvovo.lib_qccommon.impl.IRemindServiceProvider;
import com.calvovo.lib_qccommon.model.DatePickerBean;
import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.AppUtil;
import com.calvovo.library.utils.LogUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * Every member is static, so the mutable fields (cache, lastClickMillis, lastClickResId and
 * DateUtils.c) are shared by every caller in the process.
 */
public class AppUtils {
    /**
     * Window in milliseconds used by isFastClick: a repeat click on the same id within 1000 ms
     * counts as fast.
     */
    private static final int FASTCLICK_INTERVAL = 1000; // 点击判断间隔
    /**
     * These simple class names are matched by isNeedShowActivity against
     * Activity.getClass().getSimpleName(), so renaming one of those activity classes silently
     * stops the match.
     */
    public static final String DAILY_LOADING_ACTIVITY = "DailyLoadingActivity";//DailyLoadingActivity页面
    public static final String LOGIN_NUMBER_PASS_ACTIVITY = "LoginNumberActivity";//登录数字码页面
    public static final String LOGIN_GESTURE_PASS_ACTIVITY = "LoginGestureActivity";//登录手势密码页面
    public static final String CREATE_NUMBER_PASS_ACTIVITY = "CreateNumberActivity";
    public static final String CREATE_GESTURE_PASS_ACTIVITY = "CreateGestureActivity";
    public static final String LOGIN_SG_ACTIVITY = "LoginSGActivity";
    public static final String LOGIN_ONE_ACTIVITY = "LoginOneSGActivity";
    public static final String REGISTER_MOBILE_ACTIVITY = "RegisterMobileSGActivity";
    public static final String BAND_PHONE_PASS_ACTIVITY = "BandPhoneSGActivity";
    public static final String REGISTER_ACTIVITY = "RegisterSGActivity";
    public static final String LOADING_ACTIVITY = "LoadingActivity";
    public static final String FORTGET_PASS_ACTIVITY = "ForgetPassSGActivity";
    /**
     * Launcher package names exposed as a public, mutable array for callers to compare against.
     */
    public static String[] systemLauncherArrays =
            {"com.huawei.android.launcher", "com.oppo.launcher", "com.miui.home",
                    "com.bbk.launcher2", "com.meizu.flyme.launcher", "com.sec.android.app.launcher",
                    "net.oneplus.launcher"};

    /**
     * 判断应用是否已安装
     *
     * @param pkgName 包名
     * @return {@code true}: 已安装<br>{@code false}: 未安装
     */
    public static boolean isAppInstalled(final String pkgName) {
        // A null or whitespace-only name short-circuits to false before the PackageManager is
        // asked.
        if (UtilsBridge.isSpace(pkgName)) {
            return false;
        }
        PackageManager pm = Utils.getApp().getPackageManager();
        try {
            // Flags 0 are enough for a lookup; the result is the enabled flag, so a package that
            // is installed but disabled reports false.
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取 App 版本号
     *
     * @return App 版本号
     */
    public static int getAppVersionCode() {
        return getAppVersionCode(Utils.getApp().getPackageName());
    }

    /**
     * 根据包名获取 App 版本号
     *
     * @param packageName 包名
     * @return App 版本号
     */
    public static int getAppVersionCode(final String packageName) {
        // -1 is the sentinel for both a blank package name and a package that is not found.
        if (UtilsBridge.isSpace(packageName)) return -1;
        try {
            PackageManager pm = Utils.getApp().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? -1 : pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 判断App是否是Debug版本
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isAppDebug() {
        return isAppDebug(Utils.getApp().getPackageName());
    }

    /**
     * 判断App是否是Debug版本
     *
     * @param packageName 包名
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isAppDebug(final String packageName) {
        // The flag checked below comes from this app's own ApplicationInfo whatever name is
        // passed; the argument only decides the early false for a blank string.
        if (UtilsBridge.isSpace(packageName)) return false;
        ApplicationInfo ai = Utils.getApp().getApplicationInfo();
        return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 判断App是否处于运行状态
     *
     * @param pkgName 包名
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isAppRunning(final String pkgName) {
        if (UtilsBridge.isSpace(pkgName)) {
            return false;
        }
        // The uid of this app, compared with running services below.
        int uid = Utils.getApp().getApplicationInfo().uid;
        ActivityManager am =
                (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Check the running tasks first, then the running services
            List<ActivityManager.RunningTaskInfo> runningTaskInfo =
                    am.getRunningTasks(Integer.MAX_VALUE);
            // Tasks match on the package of their base activity; the service loop only runs if no
            // task matched.
            if (runningTaskInfo != null && runningTaskInfo.size() > 0) {
                for (ActivityManager.RunningTaskInfo info : runningTaskInfo) {
                    if (info.baseActivity != null && pkgName.equals(info.baseActivity.getPackageName())) {
                        return true;
                    }
                }
            }
            List<ActivityManager.RunningServiceInfo> runningServiceInfo =
                    am.getRunningServices(Integer.MAX_VALUE);
            if (runningServiceInfo != null && runningServiceInfo.size() > 0) {
                for (ActivityManager.RunningServiceInfo info : runningServiceInfo) {
                    // Services match on the uid of this app, not on pkgName, so any service
                    // running under this app's uid returns true.
                    if (uid == info.uid) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 过滤不需要显示的页面
     */
    public static boolean isNeedShowActivity(Activity activity) {
        // Compares the simple class name against all twelve name constants declared above and
        // returns false for any hit; a null activity throws NullPointerException.
        if (LOADING_ACTIVITY.equals(activity.getClass().getSimpleName())
                || DAILY_LOADING_ACTIVITY.equals(activity.getClass().getSimpleName())
                || LOGIN_ONE_ACTIVITY.equals(activity.getClass().getSimpleName())
                || LOGIN_SG_ACTIVITY.equals(activity.getClass().getSimpleName())
                || REGISTER_ACTIVITY.equals(activity.getClass().getSimpleName())
                || REGISTER_MOBILE_ACTIVITY.equals(activity.getClass().getSimpleName())
                || FORTGET_PASS_ACTIVITY.equals(activity.getClass().getSimpleName())
                || CREATE_GESTURE_PASS_ACTIVITY.equals(activity.getClass().getSimpleName())
                || CREATE_NUMBER_PASS_ACTIVITY.equals(activity.getClass().getSimpleName())
                || LOGIN_GESTURE_PASS_ACTIVITY.equals(activity.getClass().getSimpleName())
                || LOGIN_NUMBER_PASS_ACTIVITY.equals(activity.getClass().getSimpleName())
                || BAND_PHONE_PASS_ACTIVITY.equals(activity.getClass().getSimpleName())) {
            return false;
        }
        return true;
    }


    /**
     * Content provider queried by getTrackId, with the package name passed as the only selection
     * argument.
     */
    private static final String PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5";

    /**
     * Date helpers and builders of DatePickerBean lists for year, month and day wheels in solar
     * and lunar form.
     */
    public static class DateUtils {

        /**
         * Shared calendar used only by getYear and re-set by each call; the other getters create
         * their own Calendar instances instead.
         */
        private static Calendar c = Calendar.getInstance();//获得一个日历的实例

        public static int getYear(Date date) {
            if (date == null) {
                // A null date fails here with a RuntimeException and a message; the other getters
                // would fail inside setTime instead.
                throw new RuntimeException("origin date reference cannot be null");
            }
            if (c == null) {
                throw new RuntimeException("calendar reference cannot be null");
            }
            c.setTime(date);
            return c.get(Calendar.YEAR);
        }

        public static int getMoth(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; a March date returns 3.
            return calendar.get(Calendar.MONTH) + 1;
        }

        public static int getDay(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.DAY_OF_MONTH);
        }

        public static int getWeek(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.DAY_OF_WEEK counts from Sunday as 1 to Saturday as 7.
            return calendar.get(Calendar.DAY_OF_WEEK);
        }

        public static int getHour(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 24-hour field, 0 to 23; 3 pm gives 15.
            return calendar.get(Calendar.HOUR_OF_DAY);
        }

        public static int getMinute(Date date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.MINUTE);
        }

        public static String getZeroInt(int value) {
            // Any value below 10 gets a leading zero: 7 gives "07" and 12 gives "12". A negative
            // such as -3 also takes this branch and gives "0-3".
            if (value < 10) {
                return "0" + value;
            }
            return "" + value;
        }


        /**
         * Twelve branches and ten stems; getZhiGan indexes both from the same offset year.
         */
        private static final String[] tianzhi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
        private static final String[] digan = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

        /**
         * 计算年份的干支
         *
         * @param year 年份
         * @return 年份的干支
         */
        public static String getZhiGan(int year) {
            // Shifts the year so that year 4 maps to index 0 of both tables. Example: 2024 gives
            // offsetYear = 2020, 2020 % 10 = 0 and 2020 % 12 = 4, which yields "甲辰". Years below 4 give a
            // negative remainder and an index out of range.
            int offsetYear = year - 4;
            // The pair repeats every 60 years, the least common multiple of 10 and 12. For
            // example, 1984 and 2044 both give offsets 1980 and 2040, and each of these has
            // remainder 0 mod 10 and 0 mod 12.
            String ganzhi = digan[offsetYear % 10] + tianzhi[offsetYear % 12];
            return ganzhi;
        }

        public static ArrayList<DatePickerBean> generateLunarMonthListData(int lunarYear) {
            // The two library lists are paired by index. The loop runs over trueList's size, so
            // chineseList must have at least as many entries in the same order.
            List<Integer> trueList = LunarCalendarUtils.getLunarMonthTrueList(lunarYear);
            List<String> chineseList = LunarCalendarUtils.getLunarMonthList(lunarYear);
            ArrayList<DatePickerBean> beans = new ArrayList<>();
            for (int i = 0; i < trueList.size(); i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(trueList.get(i));
                bean.setStrValue(chineseList.get(i));
                beans.add(bean);
            }
            return beans;
        }

        public static ArrayList<DatePickerBean> generateLunarYearListData(DateTime month, boolean isReverse, boolean includeNextYear, int yearPartternValue) {
            int startYear = yearPartternValue;
            // Only -1 selects the default start; any other value, even one after the end year, is
            // used as given, and a start at or past the end yields an empty list.
            if (yearPartternValue == -1) {
                //如果传值是-1就用本地默认的往前一百年
                startYear = month.getYear() - 100;
            }
            // The end year is exclusive and isReverse wins over includeNextYear. For a 2024 date
            // with -1: isReverse gives 1924 to 2024 (101 items), includeNextYear gives 1924 to
            // 2025, and neither gives 1924 to 2123.
            int endYear = isReverse ? month.getYear() + 1 : includeNextYear ? month.getYear() + 2 : month.getYear() + 100;
            ArrayList<DatePickerBean> beans = new ArrayList<>();
            for (int i = startYear; i < endYear; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setYear(i);
                // Each entry's prefix, value and suffix read as the stem-branch name, the year
                // digits and a closing bracket, for example 甲辰年( then 2024 then ) for 2024; years
                // below 4 fail inside getZhiGan.
                bean.setPrefix(getZhiGan(i) + "年(");
                bean.setStrValue(i + "");
                bean.setSuffix(")");
                beans.add(bean);
            }
            return beans;
        }

        public static ArrayList<DatePickerBean> generateLunarDayListData(int year, int month, boolean isLeap) {
            // The day count comes from the lunar library for this year and month, with isLeap
            // selecting the leap month when there is one.
            int dayNum = LunarCalendarUtils.daysInMonth(year, month, isLeap);
            ArrayList<DatePickerBean> beans = new ArrayList<>();
            for (int i = 0; i < dayNum; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i + 1);
                // Days are 1-based; the stored day and the label both use i + 1.
                bean.setStrValue(LunarCalendarUtils.getChinaDay(i + 1));
                beans.add(bean);
            }
            return beans;
        }

        public static ArrayList<DatePickerBean> generateSolarYearListData(DateTime month, boolean isReverse, boolean includeNextYear, int yearPartternValue) {
            int startYear = yearPartternValue;
            if (yearPartternValue == -1) {
                //如果传值是-1就用本地默认的往前一百年
                startYear = month.getYear() - 100;
            }
            // Same year range rules as the lunar builder, but each bean also carries intValue and
            // the suffix 年 instead of a stem-branch prefix.
            int endYear = isReverse ? month.getYear() + 1 : includeNextYear ? month.getYear() + 2 : month.getYear() + 100;
            ArrayList<DatePickerBean> beans = new ArrayList<>();
            for (int i = startYear; i < endYear; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setYear(i);
                bean.setIntValue(i);
                bean.setStrValue(i + "");
                bean.setSuffix("年");
                beans.add(bean);
            }
            return beans;
        }


        /**
         * 获取月份拼凑 集合
         *
         * @param isShowZero 是否在显示文字的前面补0
         * @param isShowSuff 是否显示后缀
         */
        public static ArrayList<DatePickerBean> generateSolarMonthListData(boolean isShowZero, boolean isShowSuff) {
            ArrayList<DatePickerBean> list = new ArrayList<>();
            // Exactly twelve entries, months 1 through 12, each stored in both month and intValue.
            for (int i = 1; i < 13; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(i);
                bean.setIntValue(i);
                bean.setStrValue(isShowZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(isShowSuff ? "月" : "");
                list.add(bean);
            }
            return list;
        }


        /**
         * 获取日期拼凑集合
         *
         * @param year       年
         * @param month      月
         * @param isShowZero 是否在显示文字的前面补0
         * @param isShowSuff 是否显示后缀
         */
        public static ArrayList<DatePickerBean> generateSolarDayListData(int year, int month, boolean isShowZero, boolean isShowSuff) {
            ArrayList<DatePickerBean> list = new ArrayList<>();
            DateTime dateTime = new DateTime();
            // Starts from the current date and then replaces year and month. Joda clamps an
            // invalid day, so running on the 31st and asking for February does not throw;
            // withDayOfMonth(1) below then fixes the day anyway.
            dateTime = dateTime.withYear(year).withMonthOfYear(month);
            DateTime startTime = dateTime.withDayOfMonth(1); //日期的开始
            LogUtil.Log.i("Calendar", "当前日期 : " + startTime.toString());
            // nextTime only feeds the log line that follows and plays no part in the day count.
            DateTime nextTime = startTime.plusMonths(1).withDayOfMonth(1); //下一个月 的1号
            LogUtil.Log.i("Calendar", "下月日期 : " + nextTime.toString());
            // The day count is the length of this month in the calendar. For February 2024 this
            // is 29.
            long days = startTime.dayOfMonth().getMaximumValue(); //一共多少天

            // The loop is inclusive of the last day, so February 2024 gives beans 1 through 29.
            for (int i = 1; i <= days; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i);
                bean.setIntValue(i);
                bean.setStrValue(isShowZero ? getZeroInt(i) : String.valueOf(i));
                bean.setSuffix(isShowSuff ? "日" : "");
                list.add(bean);
            }
            return list;
        }

        /**
         * 获取所有月份
         */
        public static ArrayList<DatePickerBean> generateLunarMonthListData() {
            ArrayList<DatePickerBean> list = new ArrayList<>();
            // One bean per entry of the library's month-name array, month = index + 1, with no
            // leap-month entries.
            for (int i = 0; i < LunarCalendarUtils.CHINESE_MONTH_NUMBER.length; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setMonth(i + 1);
                bean.setStrValue(LunarCalendarUtils.CHINESE_MONTH_NUMBER[i]);
                list.add(bean);
            }
            return list;
        }

        /**
         * 获取当前可选的日期
         */
        public static ArrayList<DatePickerBean> generateLunarDayListData() {
            ArrayList<DatePickerBean> list = new ArrayList<>();
            // Always 30 lunar days, whatever the month's real length; the year-specific variant
            // above uses the actual count instead.
            for (int i = 1; i <= 30; i++) {
                DatePickerBean bean = new DatePickerBean();
                bean.setDay(i);
                bean.setStrValue(LunarCalendarUtils.getChinaDay(i));
                list.add(bean);
            }
            return list;
        }
    }

    /**
     * Reads this package's record from the PROVIDER_URI provider. The row is read by fixed column
     * index according to how many columns the cursor has, and the raw string is returned; the JSON
     * parsing further down only logs its fields.
     */
    private static String getTrackId(String packageName) {
        Uri parse = Uri.parse(PROVIDER_URI);
        ContentResolver contentResolver = BaseApplication.getInstance().getApplicationContext().getContentResolver();
        Cursor packReferrer = null;
        String trackInfo = null;
        try {
            packReferrer = contentResolver.query(parse, null, null, new String[]{packageName}, null);

            // A null cursor leaves trackInfo null, and the method then returns null.
            if (packReferrer != null) {
                packReferrer.moveToFirst();
                Log.i("AppUtils", "packageName=" + packageName);
                // More than INDEX_TRACKID columns (at least five) means the track id column exists
                // and is returned. Three or four columns fall back to the referrer column, and
                // fewer yield nothing.
                if (packReferrer.getColumnCount() > INDEX_TRACKID) {
                    Log.i("AppUtils", "referrer=" + packReferrer.getString(INDEX_REFERRER));
                    Log.i("AppUtils", "enter appgallery time=" + packReferrer.getString(INDEX_ENTER_AG_TIME));
                    Log.i("AppUtils", "donwload time=" + packReferrer.getString(INDEX_START_DOWNLOAD_TIME));
                    Log.i("AppUtils", "track id=" + packReferrer.getString(INDEX_TRACKID));
                    trackInfo = packReferrer.getString(INDEX_TRACKID);
                } else if (packReferrer.getColumnCount() > 2) {
                    trackInfo = packReferrer.getString(INDEX_REFERRER);
                    Log.i("AppUtils", "referrer=" + packReferrer.getString(INDEX_REFERRER));
                    Log.i("AppUtils", "enter appgallery cursor.getString(INDEX_ENTER_AG_TIME)");
                    Log.i("AppUtils", "donwload cursor.getString(INDEX_START_DOWNLOAD_TIME)");
                } else {
                    Log.e("AppUtils", "appgallery not support");
                }
            }

        } finally {
            // The cursor is closed in finally, so it is released even when a getString call
            // throws.
            if (packReferrer != null) {
                packReferrer.close();
            }
        }
        // Parse errors are printed and swallowed; they never change the returned string.
        if (!TextUtils.isEmpty(trackInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(trackInfo);
                Log.i("AppUtils", "json channel id=" + jsonObject.getString("channel"));
                Log.i("AppUtils", "json callback=" + jsonObject.get("callback"));
                Log.i("AppUtils", "json taskid=" + jsonObject.get("taskid"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return trackInfo;
    }

    /**
     * Column positions in the provider's cursor as read by getTrackId; index 3 is never read.
     */
    private static final int INDEX_REFERRER = 0;
    private static final int INDEX_ENTER_AG_TIME = 1;
    private static final int INDEX_START_DOWNLOAD_TIME = 2;
    private static final int INDEX_TRACKID = 4;

    /**
     * One minute, in milliseconds, passed to PreventFastClickUtil as the throttle window for
     * getErminalCode.
     */
    static final int GET_ERMINAL_CODE_INTERVAL = 60000;
    /**
     * Holds the last map built by getErminalCode. It starts as an empty map, and callers receive
     * this same map object, not a copy.
     */
    static Map<String, Object> cache = new HashMap<>();

    /**
     * 获取客户端轨迹信息
     */
    public static Map<String, Object> getErminalCode(Context mContext) {
        // Timing label paired with the stopTime calls on both the cached and the rebuilt return
        // paths.
        TraceTimeUtil.startTime("getErminalCode");
        // When isNotFast returns false for this key and interval, the previously stored map is
        // returned as-is without being rebuilt.
        if (!PreventFastClickUtil.isNotFast("getErminalCode", GET_ERMINAL_CODE_INTERVAL) && cache != null) {
            TraceTimeUtil.stopTime("getErminalCode", "form cache", true);
            return cache;
        }
        if (mContext == null) {
            // A null context falls back to the application instance, so everything below runs with
            // a non-null context.
            mContext = BaseApplication.getInstance();
        }
        AMapLocation aMapLocation = BaseApplication.getInstance().getLocation();
        //记录客户端轨迹code
        Map<String, Object> map;
        map = new HashMap<>();
        // getTerminalCode may persist a newly chosen id as a side effect; a null result is stored
        // as an empty string under both device-tag keys.
        String deviceTag = getTerminalCode(mContext);
        String imei = "";
        if (deviceTag == null) {
            deviceTag = "";
        }
        //用户标签
        map.put("deviceTag", deviceTag);
        map.put("deviceTagApp", deviceTag);
        //设备类型：1、安卓
        map.put("deviceType", "1");
        //手机型号
        map.put("deviceModel", AppUtil.getMobileType());

        //是否是root手机
        map.put("isRoot", false);
        //渠道名称
        map.put("channelName", "android");
        //渠道类型
        map.put("channelType", "HABIT");
        //设备ip地址
        map.put("ip", AppUtil.getLocalIpAddress(mContext));
        //系统版本
        map.put("osVersion", AppUtil.getAndroidSDKVersion());
        //APP版本名称
        map.put("appVersion", "" + AppUtil.getVersionName(mContext));
        // The Umeng channel decides the source. If it contains the first checked substring, the
        // Hume channel is used when non-empty; otherwise the Umeng channel goes in unchanged.
        if (AnalyticsConfig.getChannel(mContext) != null && AnalyticsConfig.getChannel(mContext).indexOf("douyin") != -1) {
            if (!TextUtils.isEmpty(HumeSDK.getChannel(mContext))) {
                map.put("channel", HumeSDK.getChannel(mContext));
            } else {
                //渠道名称
                map.put("channel", AnalyticsConfig.getChannel(mContext));
            }
        } else {
            //渠道名称
            map.put("channel", AnalyticsConfig.getChannel(mContext));
        }

        //推送渠道
        map.put("directPushSupplier", UserInfoPref.getInstance().getPushChannel());
        //接收令牌
        map.put("pushKey", UserInfoPref.getInstance().getThirdPushToken());
        //是否支持推送
        map.put("supportPush", IRemindServiceProvider.getInstance().directPushSupport());

        //高德定位数据信息
        if (aMapLocation != null) {
            // The location keys are present only when a location exists; otherwise the map lacks
            // them entirely. A null address becomes an empty string.
            map.put("lng", aMapLocation.getLongitude());
            map.put("lat", aMapLocation.getLatitude());
            map.put("address", aMapLocation.getAddress() != null ? aMapLocation.getAddress() : "");
            map.put("province", aMapLocation.getProvince());
            map.put("isroot", "2");
            map.put("city", aMapLocation.getCity());
            map.put("area", aMapLocation.getDistrict());
            map.put("road", aMapLocation.getStreet());
            map.put("housenumber", aMapLocation.getStreetNum());
        }

        //设备oaid及华为渠道标识
        map.put("oaid", UserInfoPref.getInstance().getMyDeviceOaid());
        // For channels containing the second checked substring, the provider record is parsed as
        // JSON. Its callback is added and a non-empty JSON channel overrides the one chosen
        // earlier. Any parse error is printed and leaves the map as it was.
        if (AnalyticsConfig.getChannel(mContext) != null && AnalyticsConfig.getChannel(mContext).indexOf("huawei") != -1) {
            String trackId = AppUtils.getTrackId(BaseApplication.getInstance().getPackageName());
            if (!TextUtils.isEmpty(trackId)) {
                try {
                    JSONObject jsonObject = new JSONObject(trackId);
                    if (jsonObject.has("callback")) {
                        map.put("callback", jsonObject.getString("callback"));
                    }
                    if (jsonObject.has("channel") && !TextUtils.isEmpty(jsonObject.getString("channel"))) {
                        map.put("channel", jsonObject.getString("channel"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mContext == null) {
            cache = map;
            return map;
        }
        // IMEI collection runs only with READ_PHONE_STATE granted. Without it, the imei key is
        // simply absent.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager tm = (TelephonyManager) mContext
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // Below API 21 getDeviceId is called directly. Otherwise getImei is called by
                // reflection, and getMeid when it returns null. Any exception, such as a missing
                // method or a refused permission, leaves imei empty so the key is not added.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    imei = tm.getDeviceId();
                } else {
                    Method method = tm.getClass().getMethod("getImei");
                    imei = (String) method.invoke(tm);
                    if (imei == null) {
                        method = tm.getClass().getMethod("getMeid");
                        imei = (String) method.invoke(tm);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(imei)) {
                map.put("imei", imei);
            }
        }
        TraceTimeUtil.stopTime("getErminalCode");
        // The freshly built map replaces the cache, and a later call within the throttle window
        // returns it.
        cache = map;
        return map;
    }


    /**
     * 判断App是否在前台
     *
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isAppForeground() {
        // Matches only a process whose name equals the package name exactly, so a secondary
        // process named with a colon suffix never counts as foreground here.
        ActivityManager am = (ActivityManager) Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        if (info == null || info.size() == 0) return false;
        for (ActivityManager.RunningAppProcessInfo aInfo : info) {
            if (aInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && aInfo.processName.equals(Utils.getApp().getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves a device id in a fixed order: the stored uuid, then the MAC address, then
     * ANDROID_ID, then a random UUID. Whichever is chosen first is written back with putUuidd, so
     * later calls return it from the first branch.
     */
    public static String getTerminalCode(Context mContext) {
        if (!TextUtils.isEmpty(UserInfoPref.getInstance().getUuid())) {
            return UserInfoPref.getInstance().getUuid();
        } else {
            String macAddress = DeviceUtils.getMacAddress();
            // An empty MAC address or this specific fixed address falls through to ANDROID_ID.
            if (!TextUtils.isEmpty(macAddress) && !macAddress.equals("02:00:00:00:00:00")) {
                UserInfoPref.getInstance().putUuidd(macAddress);
                return macAddress;
            } else {
                // Settings.System.getString is called with the Settings.Secure key name. A null
                // result passes the check below, so null is stored and returned; getErminalCode
                // then turns it into an empty string.
                String androidId = Settings.System.getString(
                        mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Only this one fixed ANDROID_ID value is rejected in favour of a random UUID.
                if (!"9774d56d682e549c".equals(androidId)) {
                    UserInfoPref.getInstance().putUuidd(androidId);
                    return androidId;
                } else {
                    String uuid = UUID.randomUUID().toString();
                    UserInfoPref.getInstance().putUuidd(uuid);
                    return uuid;
                }
            }
        }
    }

    //判断是否开启通知
    public static boolean getNotifacationStatus(Context context) {
        // The initial true is always overwritten by areNotificationsEnabled.
        boolean isOpened = true;
        NotificationManagerCompat notification = NotificationManagerCompat.from(context);
        isOpened = notification.areNotificationsEnabled();
        return isOpened;
    }

    /**
     * 跳转到系统通知栏设置页面
     */
    public static void jumpPushNoticeSetting(Context context) {
        try {
            Intent intent = new Intent();
            // The intent chosen depends on the SDK level: API 26+ uses EXTRA_APP_PACKAGE, 21 to 25
            // use the app_package and app_uid extras, 19 opens the app details page, and anything
            // else opens app details with FLAG_ACTIVITY_NEW_TASK. Any exception from startActivity
            // falls into the catch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // android 5.0-7.0
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // android 4.4
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } else { // 其他
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            //看看是否支持自启动页面
            PermissionsManage permissionsManage = new PermissionsManage(context);
            permissionsManage.gotoAutorunPage();
        }
    }

    public static void openQQApp(Context context) {
        // Queries every launcher activity, sorts them by display label, and starts each entry
        // whose package contains the checked fragment. Several matching entries each get their own
        // startActivity call, in sorted order.
        Intent intent01 = new Intent("android.intent.action.MAIN", null);
        intent01.addCategory("android.intent.category.LAUNCHER");
        PackageManager manager1 = context.getApplicationContext().getPackageManager();
        List<ResolveInfo> infos = manager1.queryIntentActivities(
                intent01, 0);
        Collections.sort(infos, new ResolveInfo.DisplayNameComparator(
                manager1));
        for (ResolveInfo reInfo : infos) {
            String activityName = reInfo.activityInfo.name;
            String pkgName = reInfo.activityInfo.packageName;
            if (pkgName.contains("com.tencent.mobileqq")) {
                ComponentName componentName = new ComponentName(
                        pkgName, activityName);
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    //是否是在首页
    public static boolean isHomeActivity(Activity activity) {
        if (null == activity) {
            return false;
        }
        // The home screen is recognised by implementing AppletsMainInterface rather than by class
        // name.
        if (activity instanceof AppletsMainInterface) {
            return true;
        }
        return false;
    }

    /**
     * 获取当前进程的名字
     */
    public static String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches the running process whose pid equals this process's pid; with no match the
        // method returns null.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Inserts one empty raw contact and attaches every reminder number to it. Each number also
     * inserts another name row, so N numbers give N identical name rows and N phone rows, followed
     * by one photo row.
     */
    public static void addContact(Context context) {
        ContentValues values = new ContentValues();
        Uri rawContactUri = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // The new raw contact's id is taken from the URI the insert returned, and every Data row
        // below references it.
        long rawContactId = ContentUris.parseId(rawContactUri);
        values.clear();
        List<String> vnNumberList = getShiguangxuNoticePhoneList();
        // One try wraps the whole number loop, so a failed insert skips the remaining numbers but
        // still lets the photo step run.
        try {
            //循环添加提醒电话号码
            for (String phoneNum : vnNumberList) {
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
                values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, context.getString(R.string.app_name) + "提醒");
                context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                values.clear();
                values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
                values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNum);
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
                values.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            values.clear();
            Bitmap sourceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            //生成头像byte[]
            // 创建一个字节数组输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 设置位图的压缩格式，质量为10%，并放入字节数组输出流中
            sourceBitmap.compress(Bitmap.CompressFormat.PNG, 10, baos);
            // 将字节数组输出流转化为字节数组byte[]
            byte[] imagedata = baos.toByteArray();

            // The photo row sets the raw contact id, the image bytes in DATA15 and the Photo MIME
            // type.
            values.put(ContactsContract.RawContacts.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.DATA15, imagedata);
            values.put(ContactsContract.Data.MIMETYPE,
                    ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE);
            context.getContentResolver().insert(
                    ContactsContract.Data.CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean searchContactIfExists(Context context) {
        Cursor cursor = null;
        try {
            ContentResolver cr = context.getContentResolver();
            // Scans every phone row on the device and returns true at the first number that is
            // string-equal to a reminder number. A number stored with different formatting, such
            // as extra spaces, does not match.
            cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                List<String> vnNumberList = getShiguangxuNoticePhoneList();
                while (cursor.moveToNext()) {
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (number != null) {
                        if (vnNumberList.contains(number)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Query and read errors are printed and the method returns false; the cursor is closed
            // in finally on every path.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    private static List<String> getShiguangxuNoticePhoneList() {
        // A non-empty configured list from Constant.systemConfig takes priority. An absent or
        // empty one falls back to the fixed list of five numbers below.
        if (Constant.systemConfig.getSysVnNumber() != null && Constant.systemConfig.getSysVnNumber().size() > 0) {
            return Constant.systemConfig.getSysVnNumber();
        }
        ArrayList<String> vnNumberList = new ArrayList<>();
        vnNumberList.add("0000-5550101");
        vnNumberList.add("0000-5550102");
        vnNumberList.add("0000-5550103");
        vnNumberList.add("0000-5550104");
        vnNumberList.add("0000-5550105");
        return vnNumberList;
    }


    /******************************* 防止连续点击 ****************************/
    private static long lastClickMillis = 0;
    /**
     * Id of the last click tracked by isFastClick, paired with lastClickMillis.
     */
    private static int lastClickResId = 0;

    /**
     * Tracks only the last id. For example, id A at 0 ms returns false, A at 500 ms returns true
     * without moving the timestamp, and A at 1000 ms returns false and records 1000. Any new id
     * resets the state and returns false, so alternating ids never count as fast.
     */
    public static boolean isFastClick(int resId) {
        boolean isFast = false;

        if (lastClickResId == resId) {
            long now = System.currentTimeMillis();
            if (now - lastClickMillis >= FASTCLICK_INTERVAL) {
                lastClickMillis = now;
            } else {
                isFast = true;
            }
        } else {
            lastClickMillis = System.currentTimeMillis();
            lastClickResId = resId;
        }

        return isFast;
    }

    /**
     * 获取 App 版本名称
     *
     * @return App 版本名称
     */
    public static String getAppVersionName() {
        // Uses BaseApplication for the package name, unlike getAppVersionCode, which uses
        // Utils.getApp.
        return getAppVersionName(BaseApplication.getInstance().getPackageName());
    }

    /**
     * 根据包名获取 App 版本名称
     *
     * @param packageName 包名
     * @return App 版本名称
     */
    public static String getAppVersionName(final String packageName) {
        // A blank name or a missing package gives an empty string, but a null PackageInfo gives
        // null.
        if (isSpace(packageName)) return "";
        try {
            PackageManager pm = BaseApplication.getInstance().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 判断字符串是否为 null 或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null 或全空格<br> {@code false}: 不为 null 且不全空格
     */
    private static boolean isSpace(final String s) {
        // Null, the empty string and strings made only of whitespace all return true; the loop
        // exits at the first non-whitespace character.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isServiceRunning(Context context, String ServiceName) {
        boolean result = false;
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are examined, each compared by its exact fully
        // qualified class name.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(30);
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(ServiceName)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /** version1 比较 version2
     * if version1 > version2 return 1
     * if version1 = version2 return 0
     * if version1 < version2 return -1
     * */
    public static int compareVersion(String version1,  String version2){
        int result = 0;

        // Identical strings return 0 at once. Otherwise a null or a segment that is not an integer
        // throws, either from split or from Integer.parseInt.
        if(version1.equals(version2)) return result;

        String []version1Array = version1.split("\\.");
        String []version2Array = version2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // Compares the shared segments numerically, stopping at the first difference. For example,
        // "1.10" against "1.9" stops at 10 - 9 = 1 and returns 1.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // All shared segments were equal, so any non-zero extra segment decides: "1.2.0" against
        // "1.2" returns 0, while "1.2.1" against "1.2" returns 1.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
}

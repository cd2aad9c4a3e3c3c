package com.calvovo.lib_qccommon.perf;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Each getter and setter pair shares one literal key string. Renaming or respelling a key orphans
 * the value already stored under the old key and sends readers back to the default.
 */
public class UserInfoPref extends PreferenceOpenHelper {
    /**
     * 月历栏引导显示 默认true
     * @return true，false
     */
    public boolean getMonthViewGuide() {
        // The guide reads as shown until false is stored under this key.
        return getBoolean("month_view_guide", true);
    }

    /**
     * 未完成事项提示显示的日期
     * @return 日期
     */
    public DateTime getMainShowNoticeDate() {
        // The stored value must be in yyyyMMdd form, because parseDateTime throws
        // IllegalArgumentException on any other text. The default parses to 2019-01-01 at the
        // start of that day in the default time zone.
        String stringdate =  getString("unfinish_Schedule_show_date", "20190101");
        return DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(stringdate);
    }

    /**
     * 保存未完成事项提示显示的日期
     */
    public void putMainShowNoticeDate(DateTime showDate) {
        // This writes the same yyyyMMdd pattern that getMainShowNoticeDate parses, so the two
        // patterns must change together. A null showDate throws a NullPointerException here.
        putString("unfinish_Schedule_show_date", showDate.toString("yyyyMMdd"));
    }

    /**
     * 是否显示忽略对话框
     */
    public boolean isShowIgnoreDialog() {
        // The dialog reads as shown until false is stored under this key.
        return getBoolean("unfinish_show_ignore_dialog", true);
    }

    /**
     * 保存是否显示忽略对话框
     */
    public void putUnfinishShowIgnoreDialog(boolean showed) {
        putBoolean("unfinish_show_ignore_dialog", showed);
    }

    /**
     * 获取widget位置
     */
    public int getAppwidgetPosition() {
        // When nothing is stored, the widget position is 2. Compare getHabitPosition, whose
        // default is 0.
        return getInt("app_widget_position", 2);
    }

    /**
     * 保存习惯显示位置
     */
    public void putHabitPosition(int psition) {
        // This key is shared with getHabitPosition, and the value is stored as given, with no
        // range check.
        putInt("KEY_HABIT_SHOW_CURRENT", psition);
    }

    public int getHabitPosition() {
        return getInt("KEY_HABIT_SHOW_CURRENT", 0);
    }

    /**
     * 保存widget位置
     */
    public void putAppwidgetPosition(int position) {
        putInt("app_widget_position", position);
    }

    public void putTodayAppWidgetTime(String day) {
        putString("today_app_widget_time", day);
    }

    public String getTodayAppWidgetTime() {
        // An empty string means no day has been stored yet.
        return getString("today_app_widget_time", "");
    }


    /**
     * 存储所有的主题
     */
    public void putAppWidgetThemesListStr(String configStr) {
        putString("appwidget_theme_list", configStr);
    }

    public String getAppWidgetThemesListStr() {
        // An empty string means no theme list has been stored. Callers must handle that case
        // before parsing it as JSON.
        return getString("appwidget_theme_list", "");
    }

    /**
     * 今日任务主题配置持久化
     */
    public void putUserAppWidgetThemesStr(String configStr) {
        putString("appwidget_user_theme", configStr);
    }

    public String getUserAppWidgetThemesStr() {
        // The default JSON is returned only when the key is absent. It is never merged into a
        // stored value, so a saved config that lacks a field stays without it.
        return getString("appwidget_user_theme", "{\"bgcolor\": \"#000000\",\"networkErrorColor\": \"#99FFFFFF\",\"textcolor\": \"#ffffff\",\"textcolor_gray\": \"#99FFFFFF\",\"themeId\": \"25\",\"transparency\": \"50\",\"pageSizeColor\": \"#FFFFFF\",\"selectTextColor\":\"#29FFFFFF\"}");
    }

    /**
     * 日历主题配置持久化
     */
    public void putPerpetualAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_PERPETUAL_CALENDER_THEME", configStr);
    }

    public String getPerpetualAppWidgetThemesStr() {
        return getString("APP_WIDGET_PERPETUAL_CALENDER_THEME", "{\"bgcolor\": \"#000000\",\"networkErrorColor\": \"#99FFFFFF\",\"textcolor\": \"#ffffff\",\"textcolor_gray\": \"#66FFFFFF\",\"textcolor\": \"#FFFFFF\",\"selectTextColor\": \"#FF000000\", \"selectBgColor\": \"#FFFFFF\",\"themeId\": \"25\",\"transparency\": \"50\",\"pageSizeColor\": \"#FFFFFF\"}");
    }
    /**
     * 日历主题配置持久化 重要日
     */
    public void putImportantDayAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_IMPORTANT_DAY_THEME", configStr);
    }

    public String getImportantDayAppWidgetThemesStr() {
        return getString("APP_WIDGET_IMPORTANT_DAY_THEME", "{\"bgcolor\": \"#000000\",\"networkErrorColor\": \"#99FFFFFF\",\"textcolor\": \"#ffffff\",\"textcolor_gray\": \"#99FFFFFF\",\"themeId\": \"25\",\"transparency\": \"50\",\"pageSizeColor\": \"#FFFFFF\",\"selectTextColor\":\"#29FFFFFF\"}");
    }

    /**
     * 今日任务主题配置--》切换任务widget为任务模式
     */
    public void putTodoUserAppWidgetThemesStr(String user) {
        putString("appwidget_todo_user_theme", user);
    }

    /**
     * 月历主题配置
     *
     * @return 月历 widget Themes Json String
     */
    public String getMonthWidgetThemesStr() {
        // "appwidget_moth_theme" is the key as stored and is shared with
        // putMonthAppWidgetThemesStr. Both spellings must stay identical.
        return getString("appwidget_moth_theme", "{\"bgcolor\": \"#000000\",\"networkErrorColor\": \"#99FFFFFF\",\"textcolor\": \"#ffffff\",\"textcolor_gray\": \"#99FFFFFF\",\"themeId\": \"25\",\"transparency\": \"50\",\"pageSizeColor\": \"#FFFFFF\",\"selectTextColor\":\"#29FFFFFF\"}");
    }

    /**
     * 保存月历主题配置
     */
    public void putMonthAppWidgetThemesStr(String configStr) {
        putString("appwidget_moth_theme", configStr);
    }

    /**
     * 今日任务主题配置--》切换任务widget为任务模式
     */
    public String getTodoUserAppWidgetThemesStr() {
        // This shares its key with putTodoUserAppWidgetThemesStr. Its default carries fewer fields
        // than the other widget themes, for example no networkErrorColor or pageSizeColor.
        return getString("appwidget_todo_user_theme", "{\"themeId\":\"25\",\"transparency\":\"50\",\"textcolor\":\"#ffffff\",\"bgcolor\":\"#000000\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 倒数日主题配置持久化
     */
    public void putCountDownUserAppWidgetThemesStr(String configStr) {
        putString("appwidget_countdown_user_theme", configStr);
    }

    public String getCountDownUserAppWidgetThemesStr() {
        return getString("appwidget_countdown_user_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#29FFFFFF\",\"countdownNumberColor\":\"#FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 今日任务主题配置持久化
     */
    public void putEveryThingUserAppWidgetThemesStr(String configStr) {
        putString("appwidget_everything_user_theme", configStr);
    }

    public String getEveryThingUserAppWidgetThemesStr() {
        return getString("appwidget_everything_user_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储日历表配置
     */
    public void putCalendarAppWidgetThemesStr(String configStr) {
        putString("appwidget_calendar_user_theme", configStr);
    }

    public void putHabitAppWidgetThemesStr(String configStr) {
        putString("appwidget_habit_theme", configStr);
    }

    public void putWeatherAppWidgetThemesStr(String configStr) {
        putString("appwidget_weather_theme", configStr);
    }

    public String getCalendarAppWidgetThemesStr() {
        return getString("appwidget_calendar_user_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getHabitAppWidgetThemesStr() {
        return getString("appwidget_habit_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getWeatherAppWidgetThemesStr() {
        return getString("appwidget_weather_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储喝水主题
     */
    public void putDrinkWaterAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_DRINK_WATER_THEME", configStr);
    }

    public String getDrinkWaterAppWidgetThemesStr() {
        return getString("APP_WIDGET_DRINK_WATER_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储课程主题
     */
    public void putClassScheduleAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_CLASS_SCHEDULE_THEME", configStr);
    }

    public String getClassScheduleAppWidgetThemesStr() {
        return getString("APP_WIDGET_CLASS_SCHEDULE_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储记账主题
     */
    public void putKeepAccountAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_KEEP_ACCOUNT_THEME", configStr);
    }

    /**
     * 存储记账-简约样式主题
     */
    public void putKeepAccountSimpleAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_KEEP_ACCOUNT_SIMPLE_THEME", configStr);
    }

    /**
     * 存储我的目标主题
     */
    public void putMyTargetAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_MY_TARGET_THEME", configStr);
    }

    public String getKeepAccountAppWidgetThemesStr() {
        return getString("APP_WIDGET_KEEP_ACCOUNT_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getKeepAccountSimpleAppWidgetThemesStr() {
        return getString("APP_WIDGET_KEEP_ACCOUNT_SIMPLE_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getMyTargetAppWidgetThemesStr() {
        return getString("APP_WIDGET_MY_TARGET_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getFoucesAppWidgetThemesStr() {
        // Unlike the other widget defaults, this default background is #232323 rather than
        // #000000.
        return getString("APP_WIDGET_FOUCES_THEME", "{\"bgcolor\": \"#232323\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public void putFoucesAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_FOUCES_THEME", configStr);
    }

    public void putDailySummaryListAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_DAILY_SUMMARY_LIST_THEME", configStr);
    }

    public String getDailySummaryListAppWidgetThemesStr() {
        return getString("APP_WIDGET_DAILY_SUMMARY_LIST_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public void putDailySummaryGridAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_DAILY_SUMMARY_GRID_THEME", configStr);
    }
    public String getDailySummaryGridAppWidgetThemesStr() {
        return getString("APP_WIDGET_DAILY_SUMMARY_GRID_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }
    public void putQuadrantAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_QUADRANT_THEME", configStr);
    }

    public String getQuadrantAppWidgetThemesStr() {
        return getString("APP_WIDGET_QUADRANT_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getHealthAppWidgetThemesStr() {
        return getString("APP_WIDGET_HEALTH_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public void putHealthAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_HEALTH_THEME", configStr);
    }

    /**
     * 获取已选择的睡觉铃声
     *
     * @return string
     */
    public String getToSleepingSelelctMusic() {
        // The default ring is built and serialized through Gson on every call, even when a stored
        // value exists, because the argument is evaluated before getString runs. The caller
        // receives a JSON string, not a FoucesRingBean.
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("ring_weac_alarm_clock_default");
        foucesRingBean.setCode("individuation_basic");
        return getString("sleeping_clock_ring", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    /**
     * 保存已选择的睡觉铃声
     */
    public UserInfoPref putToSleepingSelectMusic(String ring) {
        // This returns this so that several puts can be chained on one instance.
        putString("sleeping_clock_ring", ring);
        return this;
    }

    /**
     * 获取已选择的起床铃声
     *
     * @return string
     */
    public String getGetUpSelelctMusic() {
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("ring_weac_alarm_clock_default");
        foucesRingBean.setCode("individuation_basic");
        return getString("getup_clock_ring", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    /**
     * 保存已选择的起床铃声
     */
    public UserInfoPref putGetUpSelectMusic(String ring) {
        putString("getup_clock_ring", ring);
        return this;
    }

    /**
     * 获取单个已选择的起床铃声
     */
    public String getGetUpCustomSelelctMusic(String clockId) {
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("ring_weac_alarm_clock_default");
        foucesRingBean.setCode("individuation_basic");
        // The key is the prefix plus clockId, so each clock has its own entry. A null clockId
        // gives the literal key "custom_getup_clock_ring_null", which every null caller shares.
        return getString("custom_getup_clock_ring_" + clockId, GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    /**
     * 保存单个已选择的起床铃声
     *
     * @param clockId 闹钟id
     * @param ring    铃声
     */
    public UserInfoPref putGetUpCustomSelectMusic(String clockId, String ring) {
        // This must build the key the same way as getGetUpCustomSelelctMusic, or the value written
        // here will not be found by that reader.
        putString("custom_getup_clock_ring_" + clockId, ring);
        return this;
    }

    /**
     * 获取助眠音效
     *
     * @return string
     */
    public String getSleepingMusic() {
        // Unlike the other ring getters, no default ring is built here, so an unset value comes
        // back as an empty string.
        return getString("sleeping_music_ring", "");
    }


    /**
     * 保存助眠音效
     */
    public UserInfoPref putSleepingMusic(String ring) {
        putString("sleeping_music_ring", ring);
        return this;
    }

    /**
     * 获取读书提醒铃声
     */
    public String getReadMusic() {

        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");

        return getString("READ_MUSIC_RING", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }


    /**
     * 保存读书提醒铃声
     */
    public UserInfoPref putReadMusic(String ring) {
        putString("READ_MUSIC_RING", ring);
        return this;
    }

    /**
     * 获取读书提醒铃声
     */
    public String getReadMusic2() {

        // Unlike the other ring getters, this default is the "blue_sky" ring, not the basic "默认"
        // ring. Its key is also separate from READ_MUSIC_RING.
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("蓝色星空");
        foucesRingBean.setCode("blue_sky");
        foucesRingBean.setLocalUrlResource("blue_sky");

        return getString("READ_MUSIC_RING2", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }


    /**
     * 保存读书提醒铃声
     */
    public UserInfoPref putReadMusic2(String ring) {
        putString("READ_MUSIC_RING2", ring);
        return this;
    }

    /**
     * 获取通知铃声，所有appid共用同一个配置
     */
    public String getOtherMusic(String appid) {
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        // The appid argument plays no part here, so every caller reads the single OTHER_MUSIC_RING
        // entry.
        return getString("OTHER_MUSIC_RING", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    /**
     * This reads "UNITIVE_RING", the same key that putUnitiveMusic writes, even though the method
     * names are spelled differently.
     */
    public String getUnitiverMusic() {
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return getString("UNITIVE_RING", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    /**
     * 保存通知铃声，所有appid共用同一个配置
     */
    public UserInfoPref putOtherMusic(String bean, String appid) {
        // The appid argument is not used, so a write for one appid replaces the value read for all
        // of them.
        putString("OTHER_MUSIC_RING", bean);
        return this;
    }

    public UserInfoPref putUnitiveMusic(String bean) {
        putString("UNITIVE_RING", bean);
        return this;
    }

    /**
     * 保存待办排序信息
     */
    public void putTodoSortData(String data) {
        putString("todo_sort_data", data);
    }

    /**
     * 获取保存的待办排序信息
     */
    public String getTodoSortData() {
        // An empty string means no sort data has been stored yet.
        return getString("todo_sort_data", "");
    }

    /**
     * 排序请求
     */
    public void putTodoSortRequestData(String data) {
        putString("todo_sort_request_data", data);
    }

    public String getTodoSortRequestData() {
        // An empty string means no sort request has been stored yet.
        return getString("todo_sort_request_data", "");
    }

    public boolean isPreviewMemorial() {
        // The preview flag reads true until false is stored.
        return getBoolean("is_preview_memorial", true);
    }

    /**
     * This passes on whatever putBoolean returns, and the same applies to the other
     * boolean-returning puts below.
     */
    public boolean putPreviewMemorial(boolean isPreview) {
        return putBoolean("is_preview_memorial", isPreview);
    }

    public boolean putDayMonthShowSwitch(boolean isShow) {
        return putBoolean("KEY_DAY_MONTH_SHOW_SWITCH", isShow);
    }

    public boolean getDayMonthShowSwitch() {
        // The switch reads as off until true is stored.
        return getBoolean("KEY_DAY_MONTH_SHOW_SWITCH", false);
    }

    public boolean putFirstEnterShowTodayShow(boolean isShow) {
        return putBoolean("KEY_FIRST_ENTER_TODAY_SHOW", isShow);
    }

    public boolean getFirstEnterShowTodayShow() {
        // The flag reads false until true is stored.
        return getBoolean("KEY_FIRST_ENTER_TODAY_SHOW", false);
    }

    /**
     * 保存起床闹钟配置
     */
    public void putClockShowDataWakeup(String data) {
        putString("KEY_CLOCK_SHOW_DATA_WAKEUP", data);
    }

    /**
     * 获起床闹钟配置
     */
    public String getClockShowDataWakeup() {
        // An empty string means no wake-up clock config has been stored.
        return getString("KEY_CLOCK_SHOW_DATA_WAKEUP", "");
    }

    /**
     * 保存睡觉闹钟配置
     */
    public void putClockShowDataSleep(String data) {
        putString("KEY_CLOCK_SHOW_DATA_SLEEP", data);
    }

    /**
     * 获取睡觉闹钟配置
     */
    public String getClockShowDataSleep() {
        // An empty string means no sleep clock config has been stored.
        return getString("KEY_CLOCK_SHOW_DATA_SLEEP", "");
    }

    /**
     * 判断首次进入日程编辑界面
     */
    public boolean getFirstEnterEditDaySchedule() {
        // Unlike the other first-entry flags in this class, this one defaults to false, so an
        // unset key reads as false.
        return getBoolean("KEY_FIRST_ENTER_EDIT_DAY_SCHEDULE", false);
    }

    public boolean putFirstEnterEditDaySchedule(boolean isFirstEnter) {
        return putBoolean("KEY_FIRST_ENTER_EDIT_DAY_SCHEDULE", isFirstEnter);

    }

    /**
     * 判断周计划是否首次进入
     */
    public boolean getFirstEnterWeekView() {
        // The default is true, so the flag reads true until something stores false.
        return getBoolean("KEY_FIRST_ENTER_WEEK_VIEW", true);
    }

    public boolean putFirstEnterWeekView(boolean isFirstEnter) {
        return putBoolean("KEY_FIRST_ENTER_WEEK_VIEW", isFirstEnter);
        
    }


    /**
     * 判断四方格是否首次进入
     */
    public boolean getFirstFourView() {
        // The flag reads true until false is stored.
        return getBoolean("KEY_FIRST_FOUR_VIEW", true);
    }

    public boolean putFirstFourView(boolean isFirstEnter) {
        return putBoolean("KEY_FIRST_FOUR_VIEW", isFirstEnter);

    }

    /**
     * 判断四方格单区域是否首次进入
     */
    public boolean getFirstFourSingleView() {
        // The flag reads true until false is stored.
        return getBoolean("KEY_FIRST_FOUR_SINGLE_VIEW", true);
    }

    public boolean putFirstFourSingleView(boolean isFirstEnter) {
        return putBoolean("KEY_FIRST_FOUR_SINGLE_VIEW", isFirstEnter);

    }
    /**
     * 判断首页是否首次进入
     */
    public boolean getFirstEnterHome() {
        // "KEY_FIRST_ENTER_HONE" is the stored key spelling, and any writer must use exactly the
        // same string.
        return getBoolean("KEY_FIRST_ENTER_HONE", true);
    }
}

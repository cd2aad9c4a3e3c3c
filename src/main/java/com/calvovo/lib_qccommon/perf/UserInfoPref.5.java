package com.calvovo.lib_qccommon.perf;
import android.text.TextUtils;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.google.gson.reflect.TypeToken;
import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Key-value store for per-user flags, counts and cached JSON. Each getter and setter pair must use
 * the same key literal. Renaming a key makes existing installs fall back to the default, because
 * the old stored value is no longer read.
 */
public class UserInfoPref extends PreferenceOpenHelper {

    public void putDutyGuide(boolean isGuide) {
        putBoolean("DUTY_GUIDE",isGuide);
    }

    public boolean getDutyGuide() {
        return getBoolean("DUTY_GUIDE",false);
    }

    // 首次添加类型
    public boolean getBillSortTipVisible() {
        return getBoolean("KEY_FIRST_SORT_ACCOUNT_BOOK", false);
    }

    // 首次添加类型
    public void putBillSortTipVisible(boolean hasShown) {
        putBoolean("KEY_FIRST_SORT_ACCOUNT_BOOK", hasShown);
    }

    // 首次添服药提醒
    public boolean getTakeMedicineGuide() {
        return getBoolean("KEY_TAKE_MEDICINE_GUIDE", false);
    }

    // 首次添服药提醒
    public void putTakeMedicineGuide(boolean hasShown) {
        putBoolean("KEY_TAKE_MEDICINE_GUIDE", hasShown);
    }


    //延迟睡觉时间
    public int getLaterRemindSleepTime() {
        // The four later-remind values below each default to 5 and are stored independently.
        return getInt("KEY_CLOCK_LATER_REMIND_SLEEP",5);

    }

    public void putLaterRemindSleepTime(int time ) {
        putInt("KEY_CLOCK_LATER_REMIND_SLEEP", time);
    }
    //延迟起床时间
    public int getLaterRemindGetUpTime() {
        return getInt("KEY_CLOCK_LATER_REMIND_GETUP",5);
    }

    public void putLaterRemindGetUpTime(int time ) {
        putInt("KEY_CLOCK_LATER_REMIND_GETUP", time);
    }

    //延迟推迟起床次数
    public int getLaterGetUpCount() {
        return getInt("KEY_CLOCK_LATER_COUNT_GETUP",5);
    }

    public void putLaterGetUpCount(int time) {
        putInt("KEY_CLOCK_LATER_COUNT_GETUP", time);
    }

    //延迟推迟睡觉次数
    public int getLaterSleepCount() {
        return getInt("KEY_CLOCK_LATER_COUNT_SLEEP",5);
    }

    public void putLaterSleepCount(int time) {
        putInt("KEY_CLOCK_LATER_COUNT_SLEEP", time);
    }


    public void putCurrentWeek(int week) {
        putInt("key_current_week", week);
    }


    public int getCurrentWeek() {
        // Week numbering starts at 1 when nothing is stored.
        return getInt("key_current_week", 1);
    }

    public int getClockViewDayWakeUp(){
        // Wake-up and sleep share the same default of 7 but use separate keys.
        return getInt("key_clock_view_day_get_up",7);
    }
    public void putClockViewDayWakeUp(int time) {
        putInt("key_clock_view_day_get_up", time);
    }
   public int getClockViewDaySleep(){
        return getInt("key_clock_view_day_sleep",7);
    }

    public void putClockViewDaySleep(int time) {
        putInt("key_clock_view_day_sleep", time);
    }

    public String getLifeDayData() {
        return getString("KEY_LIFE_DAY_DATA","");
    }

    public void putLifeDayData(String data) {
        putString("KEY_LIFE_DAY_DATA", data);
    }
    //是否检查过 喝水内容
    public boolean getIsDrinkWaterInit() {
        return getBoolean("KEY_DRINK_WATER_IS_INIT", false);
    }

    public void putIsDrinkWaterInit(boolean target) {
        putBoolean("KEY_DRINK_WATER_IS_INIT", target);
    }

    public boolean getHomeGuideSHow() {
        return getBoolean("HOME_GUIDE_SHOW", false);
    }
    public void putHomeGuideSHow(boolean target) {
        putBoolean("HOME_GUIDE_SHOW", target);
    }

    public boolean getCountDownFinishHide() {
        // Defaults to true, so finished countdowns are hidden until this is stored as false.
        return getBoolean("COUNTDOWN_FINISH_HIDE", true);
    }
    public void putCountDownFinishHide(boolean target) {
        putBoolean("COUNTDOWN_FINISH_HIDE", target);
    }

    public String getDrinkWaterTipsList() {
        // Unlike most string getters here, the default is null rather than "", so callers must
        // handle null.
        return getString("KEY_DRINK_WATER_TIPS_LIST_v2", null);
    }

    public void putDrinkWaterTipsList(String json) {
        putString("KEY_DRINK_WATER_TIPS_LIST_v2", json);
    }

    public boolean getDressGuide() {
        return getBoolean("GUIDE_KEY_DRESS", false);
    }
    public void putDressGuide(boolean isGuide) {
        putBoolean("GUIDE_KEY_DRESS", isGuide);
    }
    public boolean getHomeDressGuide() {
        return getBoolean("DRESS_HOME_GUIDE_SHOW", false);
    }
    public void putHomeDressGuide(boolean isGuide) {
        putBoolean("DRESS_HOME_GUIDE_SHOW", isGuide);
    }

    public boolean getDutyFirstAddChange() {
        // Defaults to true until a false is stored. This is a show-once flag.
        return getBoolean("DUTY_FIRST_ADD_CHANGE_DUTY", true);
    }
    public void putDutyFirstAddChange(boolean isGuide) {
        putBoolean("DUTY_FIRST_ADD_CHANGE_DUTY", isGuide);
    }

    public boolean getMyTargetFutureLetterGuideShow() {
        return getBoolean("MY_TARGET_FUTURE_LETTER_GUIDE", true);
    }

    public void putMyTargetFutureLetterGuideShow (boolean shouldShow) {
        putBoolean("MY_TARGET_FUTURE_LETTER_GUIDE", shouldShow);
    }

    public boolean getRepeatNoticeDIalogShow() {
        return getBoolean("REPEAT_NOTICE_DIALOG_SHOW", true);
    }

    public void putRepeatNoticeDIalogShow (boolean shouldShow) {
        putBoolean("REPEAT_NOTICE_DIALOG_SHOW", shouldShow);
    }

    public boolean getScheduleModuleShow(String appId) {
        // The appId is appended to the key, so each app keeps its own flag, defaulting to false. A
        // null appId becomes the suffix "null" by string concatenation, so all null callers share
        // one entry.
        return getBoolean("SCHEDULE_MODULE_IN_" + appId, false);
    }

    public void putScheduleModuleShow (boolean shouldShow,String appId) {
        putBoolean("SCHEDULE_MODULE_IN_" + appId, shouldShow);
    }

    public void putWeekMonthAppletList(String target) {
        putString("week_month_appletlist",target);
    }

    public String  getWeekMonthAppletList() {
        // This default is returned only while nothing is stored, and callers get it as JSON text.
        // It is an array of three objects with appletId 1, 2 and 10, each with reminded false and
        // state true. Any edit must stay valid JSON with these field names.
        return getString("week_month_appletlist","[{\"appletId\":1,\"reminded\":false,\"state\":true},{\"appletId\":2,\"reminded\":false,\"state\":true},{\"appletId\":10,\"reminded\":false,\"state\":true}]");
    }

    public void putFoodWeightCacheList(String list) {
        putString("FOOD_WEIGHT_CACHE_NUM",list);
    }

    public String getFoodWeightCacheList() {
        return getString("FOOD_WEIGHT_CACHE_NUM","");
    }

    public void putDaySummuryFold(String list) {
        putString("DAY_SUMARY_FOLDER",list);
    }

    public String getDaySummuryFold() {
        return getString("DAY_SUMARY_FOLDER","");
    }

    public void putShowCompleteInDayView (boolean show) {
        putBoolean("SHOW_COMPLETE_IN_DAY_VIEW",show);
    }

    public boolean  getShowCompleteInDayView() {
        return getBoolean("SHOW_COMPLETE_IN_DAY_VIEW",true);
    }

    public void putShowTableDialog (boolean show) {
        putBoolean("KEY_TABLE_DIALOG_NOTICE",show);
    }

    public boolean  getShowTableDialog() {
        return getBoolean("KEY_TABLE_DIALOG_NOTICE",true);
    }

    public void putSgxImportDataTime (long show) {
        putLong("KEY_SGX_IMPORT_DATA_TIME",show);
    }

    public long  getSgxImportDataTime() {
        // 0 means no import time has been stored.
        return getLong("KEY_SGX_IMPORT_DATA_TIME",0L);
    }

    public void putShowCompleteInWeekView (boolean show) {
        putBoolean("SHOW_COMPLETE_IN_WEEK_VIEW",show);
    }

    public boolean  getShowCompleteInWeekView() {
        return getBoolean("SHOW_COMPLETE_IN_WEEK_VIEW",true);
    }

    public void putShowCompleteInMonthView (boolean show) {
        putBoolean("SHOW_COMPLETE_IN_MONTH_VIEW",show);
    }

    public boolean  getShowCompleteInMonthView() {
        return getBoolean("SHOW_COMPLETE_IN_MONTH_VIEW",true);
    }

    public void putShowCompleteInYearView (boolean show) {
        putBoolean("SHOW_COMPLETE_IN_YEAR_VIEW",show);
    }

    public boolean  getShowCompleteInYearView() {
        return getBoolean("SHOW_COMPLETE_IN_YEAR_VIEW",true);
    }

    public void putScheduleAllWidgetShowCount (int  appId,int show) {
        // The appId is appended with no separator, giving one entry per id, e.g.
        // "SCHEDULE_ALL_WIDGET_SHOW_COUNT49".
        putInt("SCHEDULE_ALL_WIDGET_SHOW_COUNT" + appId,show);
    }

    public int getScheduleAllWidgetShowCount(int appId) {
        // Apps 49, 50 and 55 default to 5 and every other app defaults to 8.
        // Integer.parseInt("55") is just 55. These defaults apply only while no count has been
        // stored for that app.
        if (appId == 49 || appId == 50 || appId == Integer.parseInt("55")) {
            return  getInt("SCHEDULE_ALL_WIDGET_SHOW_COUNT" + appId,5);
        }else {
            return  getInt("SCHEDULE_ALL_WIDGET_SHOW_COUNT" + appId,8);
        }
    }


    public int getTargetBgIndex() {
        return  getInt("TARGET_BG_INDEX",0);
    }
    public void putTargetBgIndex (int index) {
        putInt("TARGET_BG_INDEX",index);
    }

    public int getDiaryCollectionIndex() {
        return getInt("KEY_DIARY_COLLECTION_POSITION",0);
    }

    public void putDiaryCollectionIndex(int index) {
        putInt("KEY_DIARY_COLLECTION_POSITION",index);
    }

    public int getFoucesTimeLong() {
        // The default is -1, while the other focus durations default to positive numbers. So -1
        // here means no value has been stored yet.
        return getInt("FOUCES_TIME",-1);
    }

    public void putFoucesTimeLong(int index) {
        putInt("FOUCES_TIME",index);
    }

    public int getFoucesTimeLongCountDown() {
        // Countdown and tomato focus lengths both default to 25. The lock length defaults to 10.
        return getInt("FOUCES_TIME_COUNTDOWN",25);
    }

    public void putFoucesTimeLongCountDown(int index) {
        putInt("FOUCES_TIME_COUNTDOWN",index);
    }

    public int getFoucesTimeLongTomoto() {
        return getInt("FOUCES_TIME_TOMOTO",25);
    }

    public void putFoucesTimeLongTomoto(int index) {
        putInt("FOUCES_TIME_TOMOTO",index);
    }

    public int getFoucesTimeLongLock() {
        return getInt("FOUCES_TIME_LOCK",10);
    }

    public void putFoucesTimeLongLock(int index) {
        putInt("FOUCES_TIME_LOCK",index);
    }

    public int getFoucesType() {
        // The focus type defaults to 1 and the interval defaults to 0.
        return getInt("FOUCES_TYPE",1);
    }

    public void putFoucesType(int index) {
        putInt("FOUCES_TYPE",index);
    }

    public int getFoucesIntervalLong() {
        return getInt("FOUCES_INTERVAL_TIME",0);
    }

    public void putFoucesIntervalLong(int index) {
        putInt("FOUCES_INTERVAL_TIME",index);
    }

    public boolean getDayNewsFinishState(String date) {
        // One flag per date string, which becomes part of the key. Put and get must format the
        // date the same way, or the get reads a different entry and returns false.
        return getBoolean("TODAY_DAY_NEWS" + date,false);
    }

    public void putDayNewsFinishState(String data,boolean finish) {
        putBoolean("TODAY_DAY_NEWS" + data,finish);
    }

    public boolean getDrinkWaterDropClicked() {
        return getBoolean("DRINK_WATER_DROP_CLICKED",false);
    }

    public void putDrinkWaterDropClicked(boolean  clicked) {
        putBoolean("DRINK_WATER_DROP_CLICKED",clicked);
    }

    public boolean getFastApplicationNotice() {
        return getBoolean("FAST_APPLICATION_MANAGER_NOTICE",false);
    }

    public void putFastApplicationNotice(boolean  clicked) {
        putBoolean("FAST_APPLICATION_MANAGER_NOTICE",clicked);
    }

    public Long getUserStartAppTime() {
        // Returns a boxed Long. The default 0 means no start time has been stored.
        return getLong("KEY_USER_START_APP_TIME",0L);
    }

    public void putUserStartAppTime(Long time) {
        putLong("KEY_USER_START_APP_TIME",time);
    }

    public boolean getIsNewUser() {
        // Every install counts as new until false is stored.
        return getBoolean("KEY_IS_NEW_USER",true);
    }

    public void putIsNewUser(boolean isNewUser) {
        putBoolean("KEY_IS_NEW_USER",isNewUser);
    }

    public String getHomeWidgetCache(String appId) {
        // One cache entry per appId, defaulting to "" when nothing is stored.
        return getString("KEY_HOME_WIDGET_CACHE" + appId,"");
    }

    public void putHomeWidgetCache(String appId,String json) {
        putString("KEY_HOME_WIDGET_CACHE" + appId,json);
    }


    public void putAllBirthdayRelation(String json) {
        putString("KEY_BIRTHDAY_ALL_RELATION",json);
    }

    public String getAllBirthdayRelation() {
        return getString("KEY_BIRTHDAY_ALL_RELATION","");
    }

    public void putHabitGuideShow(boolean isShow) {
       putBoolean("KEY_HABIT_GUIDE_SHOW",isShow);
    }

    public boolean getHabitGuideShow() {
        return getBoolean("KEY_HABIT_GUIDE_SHOW",false);
    }

    public String getImportantDaySelectedType() {
        // The default is the string "55". It is stored and returned as text, not parsed.
        return getString("KEY_IMPORTANT_DAY_SELECTED_TYPE","55");
    }

    public void putImportantDaySelectedType(String selectedType) {
        putString("KEY_IMPORTANT_DAY_SELECTED_TYPE", selectedType);
    }

    public boolean getIsImportantDayListViewByAppId(String appId) {
        return getBoolean("KEY_IMPORTANT_DAY_IS_LIST_VIEW_" + appId, true);
    }

    public void putIsImportantDayListViewByAppId(String appId, boolean isListView) {
        putBoolean("KEY_IMPORTANT_DAY_IS_LIST_VIEW_" + appId, isListView);
    }
    public void putMyDayIsDragSort(boolean isDragSort) {
        putBoolean("key_myday_can_drag",isDragSort);
    }

    public boolean getMyDayCanDragSort() {
        return getBoolean("key_myday_can_drag",false);
    }
    /**
     * Still reads and writes "key_record_all_can_drag", so a value stored earlier stays readable
     * through these methods.
     */
    @Deprecated
    public void putAllRecordIsDragSort(boolean isDragSort) {
        putBoolean("key_record_all_can_drag",isDragSort);
    }
    @Deprecated
    public boolean getAllRecordIsDragSort() {
        // Defaults to true, unlike the my-day drag flag, which defaults to false.
        return getBoolean("key_record_all_can_drag",true);
    }

    public void putAllRecordSortType(int sortType) {
        putInt("key_record_all_sort_type",sortType);
    }

    public int getAllRecordSortType() {
        return getInt("key_record_all_sort_type",0);
    }

    public void putMainRecordShow(String recordType) {
        putString("key_record_main_show",recordType);
    }


    public String getMainRecordShow() {
        return getString("key_record_main_show","");
    }

    public boolean getImportantDaySoundEnable() {
        return getBoolean("KEY_IMPORTANT_DAY_ENABLE_SOUND",true);
    }

    public void putImportantDaySoundEnable(boolean enable) {
         putBoolean("KEY_IMPORTANT_DAY_ENABLE_SOUND",enable);
    }

    public void putHomeViewIsShowAllApp(boolean isShow) {
        putBoolean("KEY_HOME_VIEW_IS_SHOW_ALL_APP",isShow);
    }

    public boolean getHomeViewIsShowAllApp() {
        return getBoolean("KEY_HOME_VIEW_IS_SHOW_ALL_APP",true);
    }

    public void putUnFinishTipsShow(boolean isShow) {
        putBoolean("key_record_unfinish_tips_show",isShow);
    }

    public boolean getUnFinishTipsShow() {
        return getBoolean("key_record_unfinish_tips_show",true);
    }

    public void putStopTipsShow(boolean isShow) {
        putBoolean("key_record_stop_tips_show",isShow);
    }

    public boolean getStopTipsShow() {
        return getBoolean("key_record_stop_tips_show",true);
    }
    public void putQuadrantFilter(String key) {
        putString("key_quadrant_filter_show",key);
    }

    public String getQuadrantFilter() {
        return getString("key_quadrant_filter_show","");
    }

    public void putDailyLoadingType(int type){
        putInt("KEY_DAILY_LOADING_TYPE",type);
    }

    public int getDailyLoadingType(){
        // The default loading type is 2.
        return getInt("KEY_DAILY_LOADING_TYPE",2);
    }

    /**
     * Adds one day to a JSON array of "yyyyMMdd" strings kept under a single key. It reads the
     * array, adds the day and writes the whole array back. Because it is a set, storing the same
     * day twice leaves one entry. Nothing in this class removes entries, so the array grows by one
     * per distinct day.
     */
    public void putDailyLoadingDayOnceDateCache(DateTime dateTime){
        String dailyLoadingDayOnceDateCache = getDailyLoadingDayOnceDateCache();
        Set set = null;
        // An empty or missing cache skips parsing, and the set is created fresh below.
        if (!TextUtils.isEmpty(dailyLoadingDayOnceDateCache)) {
            // The anonymous TypeToken subclass keeps HashSet<String> at runtime. Without it, Gson
            // would not know the element type because of generic erasure.
            set = GsonUtils.getInstance().fromJson(dailyLoadingDayOnceDateCache, new TypeToken<HashSet<String>>() {
            }.getType());
        }
        // Parsing can still give null, for example when the stored text is the JSON literal
        // "null". Starting from an empty set here keeps the add below from failing.
        if(set == null){
            set = new HashSet();
        }
        // Day precision only: the time of day and the zone offset of dateTime are dropped. Any two
        // instants on the same local date give the same eight-digit string.
        set.add(dateTime.toString("yyyyMMdd"));
        putString("KEY_DAILY_LOADING_DAY_ONCE_DATE_CACHE",GsonUtils.getInstance().toJson(set));
    }

    public String getDailyLoadingDayOnceDateCache(){
        return getString("KEY_DAILY_LOADING_DAY_ONCE_DATE_CACHE","");
    }
    public void putNeedShowDailyLoadingCollectTip(boolean need){
        putBoolean("KEY_DAILY_LOADING_COLLECT_TIP",need);
    }

    public boolean getNeedShowDailyLoadingCollectTip(){
        return getBoolean("KEY_DAILY_LOADING_COLLECT_TIP",true);
    }

    public void putDailyLoadingCache(String json){
        putString("KEY_DAILY_LOADING_CACHE",json);
    }

    public String getDailyLoadingCache(){
        return getString("KEY_DAILY_LOADING_CACHE","");
    }

    public void putAddImportCache(String json,String appid){
        putString("KEY_ADD_IMPORTANT_DAY_CACHE_" + appid,json);
    }

    public String getAddImportCache(String appid){
        return getString("KEY_ADD_IMPORTANT_DAY_CACHE_" + appid,"");
    }

    public void putPrivatePassEnterCache(boolean enter,String appid){
        putBoolean("KEY_PRIVATE_PASS_ENTER_KEY_" + appid,enter);
    }

    public boolean getPrivatePassEnterCache(String appid){
        return getBoolean("KEY_PRIVATE_PASS_ENTER_KEY_" + appid,false);
    }


    public void putFoodBodyAddSize(float enter,String type){
        putFloat("KEY_FOOD_BODY_ADD_SIZE_" + type,enter);
    }

    public float getFoodBodyAddSize(String type){
        // -1 means nothing stored for this type. The type string is the key suffix, so put and get
        // must pass identical text.
        return getFloat("KEY_FOOD_BODY_ADD_SIZE_" + type,-1);
    }

    public void putHideNotification(boolean isHide){
        putBoolean("key_is_hide_notification",isHide);
    }

    public boolean isHideNotification(){
        return getBoolean("key_is_hide_notification",false);
    }

    public boolean getHabitHideFinish(){
        return getBoolean("KEY_HABIT_HIDE_FINISH",false);
    }

    public void putHabitHideFinish(boolean hide){
        putBoolean("KEY_HABIT_HIDE_FINISH",hide);
    }

    public boolean isShowPostDayGuide(){
        return getBoolean("key_postday_guide",true);
    }

    public void setPostDayGuideShow(boolean isShow){
        putBoolean("key_postday_guide",isShow);
    }

    public boolean isFourMobileIntroduceSHow(){
        return getBoolean("KEY_FOUR_MOBILE_NOTIFACATION_SHOW",false);
    }
    public void setFourMobileIntroduceShow(boolean isShow){
        putBoolean("KEY_FOUR_MOBILE_NOTIFACATION_SHOW",isShow);
    }

    public void putImportantDayListData(String json){
        putString("KEY_IMPORTANT_DAY_LIST_DATA",json);
    }

    public String getImportantDayListData(){
        return getString("KEY_IMPORTANT_DAY_LIST_DATA","");
    }

    public void putPushChannel(String json){
        putString("KEY_THIRD_PUSH_CHANNEL",json);
    }
    public String getPushChannel(){
        return getString("KEY_THIRD_PUSH_CHANNEL","");
    }

    public void putThirdPushToken(String json){
        putString("KEY_THIRD_PUSH_TOKEN",json);
    }
    public String getThirdPushToken(){
        return getString("KEY_THIRD_PUSH_TOKEN","");
    }

    public void putDrinkWaterHomeWidgetCacheClassifyId(String classifyId){
        putString("KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID",classifyId);
    }

    public String getDrinkWaterHomeWidgetCacheClassifyId(){
        return getString("KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID","");
    }

    public void putKEY_BOOK_MARK_DATA(String classifyId){
        putString("KEY_BOOK_MARK_DATA",classifyId);
    }

    public String getKEY_BOOK_MARK_DATA(){
        return getString("KEY_BOOK_MARK_DATA","");
    }

    //喝水 条目引导
    public void putNeedDrinkWaterRecordGuide(boolean need){
        putBoolean("KEY_DRINK_WATER_RECORD_GUIDE",need);
    }

    public boolean getNeedDrinkWaterRecordGuide(){
        // Guide flags named "Need" default to true, meaning the guide shows until false is stored.
        return getBoolean("KEY_DRINK_WATER_RECORD_GUIDE",true);
    }

    //重要日 条目引导
    public void putNeedImportantDayGuide(boolean need){
        putBoolean("KEY_IMPORTANT_DAY_GUIDE",need);
    }

    public boolean getNeedImportantDayGuide(){
        return getBoolean("KEY_IMPORTANT_DAY_GUIDE",true);
    }

    public boolean getNeedSGXMoreApplicationGuide(){
        return getBoolean("KEY_SGX_MORE_APPLICATION_GUIDE",true);
    }

    public void putNeedSGXMoreApplicationGuide(boolean need){
        putBoolean("KEY_SGX_MORE_APPLICATION_GUIDE",need);
    }


    /**
     * The float and pull selections are two independent keys, defaulting to false and true.
     * Nothing here keeps exactly one of them true.
     */
    public boolean getIsApplicationShowTypeFloatSelected() {
        return getBoolean("KEY_APPLICATION_SHOW_TYPE_FLOAT",false);
    }

    public void putIsApplicationShowTypeFloatSelected(boolean selected) {
        putBoolean("KEY_APPLICATION_SHOW_TYPE_FLOAT", selected);
    }

    public boolean getIsApplicationShowTypePullSelected() {
        return getBoolean("KEY_APPLICATION_SHOW_TYPE_PULL", true);
    }

    public void putIsApplicationShowTypePullSelected(boolean selected) {
        putBoolean("KEY_APPLICATION_SHOW_TYPE_PULL", selected);
    }


    // 首页最上 指导
    public boolean getNeedShowHomeAppViewGuide(){
        // Defaults to true, so the top guide shows until a false is written under this key.
        return getBoolean("KEY_HOME_APP_VIEW_GUIDE",true);
    }


}

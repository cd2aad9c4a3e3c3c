/*
 * Stores per-user settings, one-time flags, counters and cached JSON as key-value pairs, using the
 * typed get and put helpers inherited from PreferenceOpenHelper. Instances come from three static
 * factories: a shared store named "user" that is created once, an agreement store cached by name
 * in a synchronized map, and a new store for any other path on every call. Almost every method
 * reads or writes one literal key and supplies its own default for an unset key. A few methods
 * derive values: they scale reminder offsets by 60, parse dates and JSON lists, or build default
 * ring beans. clearUserInfo resets many account-bound keys by calling the setters one after
 * another, and the nested Keys interface lists the key strings that callers use elsewhere.
 */
package com.calvovo.lib_qccommon.perf;

import android.content.Context;
import android.content.SharedPreferences;
import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.adapter.HomeLittleProgramAdapter;
import com.calvovo.lib_qccommon.skin.util.SkinCacheLogicUtil;
import com.calvovo.lib_skinsupport.utils.SkinDynamicUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import android.text.TextUtils;
import com.calvovo.lib_qccommon.model.AheaderOffset;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import com.calvovo.lib_qccommon.model.HomeTabBean;
import com.calvovo.lib_qccommon.sort.bean.HomeTabSortBean;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import com.calvovo.lib_qccommon.model.HomeTab;
import java.util.ArrayList;
import com.calvovo.lib_qccommon.model.AppletStyle;
import com.calvovo.lib_qccommon.model.FocusTimingLockBean;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.PastRecordShowPosition;
import com.calvovo.lib_qccommon.model.RecordShowModule;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.model.schedule.ScheduleQuadrant;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The constructor is private, so every instance comes from getAgreementSP or one of the
 * getInstance overloads. Each instance wraps one named preference store. Values written through
 * one instance are visible only to instances built with the same name.
 */
public class UserInfoPref extends PreferenceOpenHelper {

    /**
     * This name picks the agreement preference store, and it is also the only key ever put into
     * caches. As a result, getAgreementSP hands back one instance per process for it.
     */
    private static final String agreementName = "sp_agreement";
    private static Context context;
    /**
     * Only getAgreementSP reads and writes this map, and the agreement store name is its only key.
     * The synchronized wrapper guards each single get or put call on the map.
     */
    private static Map<String, UserInfoPref> caches = Collections.synchronizedMap(new HashMap<String, UserInfoPref>());

    /**
     * The two learn-URL keys differ only by the "_video" suffix. They are separate entries, and
     * each of them reads back as "" until it is written.
     */
    private static final String KEY_IMPORT_ACCOUT_LEARN_URL = "import_accout_learn_url";
    private static final String KEY_IMPORT_ACCOUT_LEARN_VIDEO_URL = "import_accout_learn_url_video";


    public static void init(Context appContext) {
        context = appContext;
    }

    /**
     * prefname selects which named store the parent opens. "user" and the agreement name are the
     * two names used by the factories in this class, while getInstance(String) passes through any
     * name it is given.
     */
    private UserInfoPref(Context context, String prefname) {
        super(context, prefname);
    }

    /**
     * The first call builds the store with the context it receives and caches it. Every later call
     * returns that cached instance, and the context argument of those later calls plays no part in
     * the result.
     */
    public static UserInfoPref getAgreementSP(Context context){
        if(null != caches.get(agreementName)){
            return caches.get(agreementName);
        }else{
            UserInfoPref userInfoPref = new UserInfoPref(context,agreementName);
            caches.put(agreementName,userInfoPref);
            return userInfoPref;
        }
    }
    /**
     * The Context overload and the no-argument overload of getInstance share this one instance.
     * Whichever of them runs first creates it, and after that both return the same object.
     */
    private static UserInfoPref mUserPref;

    /**
     * 获取单例对象
     */
    public static synchronized UserInfoPref getInstance(Context context) {
        // The block locks UserInfoPref.class, which is the same monitor the static synchronized
        // modifier already holds. The null check and the creation of the "user" store therefore
        // happen at most once.
        synchronized (UserInfoPref.class) {
            if (null == mUserPref) {
                mUserPref = new UserInfoPref(context, "user");
            }
            return mUserPref;
        }
    }

    /**
     * This overload creates a new UserInfoPref with the application context from BaseApplication
     * on every call and caches nothing. Two calls with the same path give two distinct objects
     * over one named store.
     */
    public static synchronized UserInfoPref getInstance(String path) {
        return new UserInfoPref(BaseApplication.getInstance().getApplicationContext(), path);
    }

    /**
     * If this overload runs first, it creates the shared "user" store with the application context
     * taken from BaseApplication. Otherwise it returns the instance that getInstance(Context)
     * already built.
     */
    public static synchronized UserInfoPref getInstance() {
        if (null == mUserPref) {
            mUserPref = new UserInfoPref(BaseApplication.getInstance().getApplicationContext(), "user");
        }
        return mUserPref;
    }

    /**
     * Despite its name, the defaultValue parameter is the value that gets stored. This method only
     * forwards to putBoolean under the caller's key.
     */
    public void putBooleanValue(String key, boolean defaultValue) {
        putBoolean(key, defaultValue);
    }

    /**
     * A key that was never written reads as false. Getters in this class that need a true default
     * call getBoolean directly instead of this helper.
     */
    public boolean getBooleanValue(String key) {
        return getBoolean(key, false);
    }

    @Override
    public SharedPreferences.Editor getEditor() {
        return super.getEditor();
    }

    /**
     * Resets account-bound data by writing explicit replacement values instead of deleting keys.
     * The one exception is key_applet_style, which is removed. Many keys get their getter default,
     * but some do not: the ahead-type keys become "[]", the two later-count keys become 0 instead
     * of 5, and the mine classify list becomes a fixed JSON list. Keys that are not named here
     * keep their values, for example mobile, user_image, uuid and the widget themes.
     */
    public void clearUserInfo() {
        putPassword("");
        putNickName("");
        putToken("");
        putTokenAccessCredebtial("");
        putuserId("");
        putHomeLab("");
        putPushToken("");
        // A literal JSON array of five classify entries replaces the stored list. After the reset,
        // getMineClassifyData returns this text rather than its empty default.
        putMineClassifyData("[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]");
        putUserMessage("");
        // Passing null takes the empty branch of putDefaultAheadtype, so both ahead-type keys hold
        // "[]". That is different from the single zero-offset entry their getters return when the
        // keys are missing.
        putDefaultAheadtype(null);
        putUsercode("");
        putFinishNoticeType(3);
        // This stores 0, the same value getPushNoticeTime returns when the key is unset.
        putPushNoticeTime(0);
        putIsVip(false);
        // This writes true to day_schedule_hide_finish. The getter's default for an unset key is
        // false, so after a reset getDayScheduleShowFinish reads true.
        putDayScheduleShowFinish(true);
        putPushNotice("");
        putFoucesCache("");
        putWeixinNoticeTotal(0);
        putWeixinNotice("");
        putInitDb(false);
        // This writes 0 to fouces_notice_type, while an unset key reads 2. After a reset, the
        // focus notice type therefore differs from a fresh install.
        putFoucesNoticeType(0);
        // This stores the same JSON that getLittleProgram falls back to:
        // HomeLittleProgramAdapter.initalizeData() serialized through GsonUtils.
        putLittleProgram(GsonUtils.getInstance().getGson().toJson(HomeLittleProgramAdapter.initalizeData()).toString());
        putSynchronize(true);
        putTodayHealthySwitch(false);
        putCountDownFilter("1,2,13,4,12,11,9,5");
        putInitTabIndex("1");
        // Both later counts are set to 0 here, while their getters return 5 for an unset key. A
        // reset therefore does not restore the fresh-install count.
        putLaterSleepCount(0);
        putLaterGetUpCount(0);
        // 999 is also the default of getSleepingMusicPlayTime, so the stored value and the unset
        // value read the same.
        putSleepMusicPlayTime(999);
        putIsDrinkWaterInit(false);
        // Unlike most string resets here, which pass "", this one passes null to putLifeDayData.
        putLifeDayData(null);
        putDressLocationInfo("");
        putMyTargetFutureLetterGuideShow(true);
        // This call goes through getInstance(), so the count lands in the shared "user" store even
        // when clearUserInfo runs on a different instance. For appId 50 the value 5 is also the
        // getter's default.
        UserInfoPref.getInstance().putScheduleAllWidgetShowCount(50,5);
        putMainPageIndex(0);
        putMemorialPaper("");
        putImportantDaySelectedType("55");
        putDefaultClassifyId(0);
        putFirst2Food(true);
        putFirst2Menses(true);
        putFirst2ClassSchedule(true);
        // This stores "" under KEY_DYNAMIC_TAB_APPLICATION_ID_SGX. getDynamicHomeTab skips parsing
        // an empty string and returns null for that argument.
        putDynamicHomeTab("APPLICATION_ID_SGX","");
        SkinDynamicUtil.clearAllCache();
        SkinCacheLogicUtil.clearCache();
        putMineFolderAndClassifyData("");
        putUserVipInfo("");
        putMemorandumMainShowType(1);

        putMemoClassfiyAndFolderListJson("");
        putRegisterTime(0);
        // This removes key_applet_style outright instead of writing a value. Afterwards
        // getAppletStyle falls back to its default, which depends on the stored app version.
        getSharedPreferences().removeValueForKey("key_applet_style");
        putHideNotification(false);
        putKEY_VIP_VIP_VIDIO_VIOCE(false);
        // The appId overload writes RING_SCHEDULE_NOTICE_TYPE_v2. The older
        // RING_SCHEDULE_NOTICE_TYPE key is left untouched by the reset.
        putScheduleNoticeType("55", 3);
    }

    //备忘录分类列表上次排序方式
    public String getMemorandumSortType() {
        // "edit" is returned until a sort type is stored. The value is plain text and is not
        // checked against any list of allowed types.
        return getString("memorandum_sort_type", "edit");
    }
    //备忘录分类列表上次排序方式
    public void putMemorandumSortType(String memorandumSortType) {
        putString("memorandum_sort_type",memorandumSortType);
    }

    public void putImportAccoutLearnUrl(String url) {
        putString(KEY_IMPORT_ACCOUT_LEARN_URL,url);
    }

    /**
     * An empty string means no learn URL has been stored.
     */
    public String getImportAccoutLearnUrl() {
        return getString(KEY_IMPORT_ACCOUT_LEARN_URL,"");
    }

    public void putImportAccoutLearnVideoUrl(String url) {
        putString(KEY_IMPORT_ACCOUT_LEARN_VIDEO_URL,url);
    }

    public String getImportAccoutLearnVideoUrl() {
        return getString(KEY_IMPORT_ACCOUT_LEARN_VIDEO_URL,"");
    }

    /**
     * This reads through getBooleanValue, so an unset key reads false.
     */
    public boolean getMemorandumTayShowType() {
        return getBooleanValue("memorandum_type_type");
    }

    public void putMemorandumTayShowType(boolean memorandumTayShowType) {
        putBooleanValue("memorandum_type_type",memorandumTayShowType);
    }

    // 与备忘录共用同一个键
    public boolean getDiaryMainShowType() {
        return getBooleanValue("memorandum_type_type");
    }

    public void putDiaryMainShowType(boolean type) {
        putBooleanValue("memorandum_type_type",type);
    }

    /**
     * This getter defaults to true, and its setter writes through putBooleanValue, which forwards
     * to the same putBoolean.
     */
    public boolean isShowMemorialTempFileListTips(){
        return getBoolean("show_memorial_temp_file_list_tips",true);
    }
    public void setShowMemorialTempFileListTips(boolean flag) {
        putBooleanValue("show_memorial_temp_file_list_tips",flag);
    }
    /**
     * The memo, diary and bill first-open flags all default to true and use separate keys. Setting
     * one leaves the others alone.
     */
    public boolean isFirstOpenMemo(){
        return getBoolean("first_memo_show",true);
    }
    public void setFirstOpenMemo(boolean flag) {
        putBoolean("first_memo_show",flag);
    }
    public boolean isFirstOpenDiary(){
        return getBoolean("first_diary_show",true);
    }
    public void setFirstOpenDiary(boolean flag) {
        putBoolean("first_diary_show",flag);
    }
    /**
     * The stored key has a capital B, "first_Bill_show". Keys match case-sensitively, so
     * "first_bill_show" would be a different entry.
     */
    public boolean isFirstOpenBill(){
        return getBoolean("first_Bill_show",true);
    }
    public void setFirstOpenBill(boolean flag) {
        putBoolean("first_Bill_show",flag);
    }

    public String getMemorialPaper() {
        return getString("memorial_paper", "");
    }

    public void putMemorialPaper(String page) {
        putString("memorial_paper", page);
    }

    /**
     * This reads true until setFirstDailyShow stores false.
     */
    public boolean isFirstDailyShow() {
        return getBoolean("first_daily_show", true);
    }

    public void setFirstDailyShow(boolean page) {
         putBoolean("first_daily_show", page);
    }

    /**
     * "ALL" is the fallback text when no read view type has been stored.
     */
    public String getReadMainShowType() {
        return getString("read_main_show_type", "ALL");
    }

    public void setReadMainShowType(String page) {
       putString("read_main_show_type", page);
    }

    /**
     * This reads false on a fresh install, and clearUserInfo also writes false. After a reset the
     * value looks the same as a first run.
     */
    public boolean isInitDb() {
        return getBoolean("is_db_init", false);
    }

    public void putInitDb(boolean target) {
        putBoolean("is_db_init", target);
    }

    //输入错误次数
    public int getErrorCount() {
        // Unset reads 0. This class only stores the number it is handed; the caller computes and
        // saves each new count.
        return getInt("error_count", 0);
    }

    public void putErrorCount(int target) {
        putInt("error_count", target);
    }

    /**
     * This returns this so that a put can be chained with other UserInfoPref puts.
     */
    public UserInfoPref putMobile(String target) {
        putString("mobile", target);
        return this;
    }

    public String getMobile() {
        return getString("mobile", "");
    }

    /**
     * The id is handed to UserInfoSp.setUserid before it is stored under user_id. clearUserInfo
     * calls this with "", so both places receive the empty id.
     */
    public UserInfoPref putuserId(String target) {
        UserInfoSp.setUserid(target);
        putString("user_id", target);
        return this;
    }

    public String getuserId() {
        return getString("user_id", "");
    }

    public UserInfoPref putOldMobile(String target) {
        putString("old_mobile", target);
        return this;
    }

    /**
     * Both guide getters default to true, so each guide reads as pending until false is stored.
     */
    public boolean getShowClassTableGuid() {
        return getBoolean("show_class_table_guid", true);
    }

    public boolean getShowOverallAddGuid() {
        return getBoolean("show_overall_add_guid", true);
    }

    public void putShowOverallAddGuid(boolean target) {
        putBoolean("show_overall_add_guid", target);
    }

    public void putShowClassTableGuid(boolean target) {
        putBoolean("show_class_table_guid", target);
    }

    /**
     * old_mobile is a separate entry from mobile. Writing one never changes the other.
     */
    public String getOldMobile() {
        return getString("old_mobile", "");
    }

    public UserInfoPref putNickName(String target) {
        putString("nick_name", target);
        return this;
    }

    public String getNickName() {
        return getString("nick_name", "");
    }

    /**
     * putUserImage and getUserImage share user_image, and clearUserInfo does not write it.
     */
    public UserInfoPref putUserImage(String target) {
        putString("user_image", target);
        return this;
    }

    public String getUserImage() {
        return getString("user_image", "");
    }

    public UserInfoPref putPushToken(String target) {
        putString("push_token", target);
        return this;
    }

    public String getPushToken() {
        return getString("push_token", "");
    }

    /**
     * The password is stored under pass_word exactly as given. clearUserInfo replaces it with "".
     */
    public UserInfoPref putPassword(String target) {
        putString("pass_word", target);
        return this;
    }

    /**
     * memorial_type reads 0 when unset.
     */
    public UserInfoPref putMemorialViewType(int target) {
        putInt("memorial_type", target);
        return this;
    }

    public UserInfoPref putRunResumeData(String target) {
        putString("run_resume_data", target);
        return this;
    }

    public String getRunResumeData() {
        return getString("run_resume_data", "");
    }


    public int getMemorialViewType() {
        return getInt("memorial_type", 0);
    }

    /**
     * This writes birth_type, which getBirthdayViewType reads with a default of 1.
     */
    public UserInfoPref putBirthDayViewType(int target) {
        putInt("birth_type", target);
        return this;
    }

    public int getBirthdayViewType() {
        return getInt("birth_type", 1);
    }

    public String getPassword() {
        return getString("pass_word", "");
    }

    /**
     * token_v3 is separate from token_access_v2. clearUserInfo writes "" to both.
     */
    public UserInfoPref putToken(String target) {
        putString("token_v3", target);
        return this;
    }

    public String getToken() {
        return getString("token_v3", "");
    }

    /**
     * The access token key is token_access_v2, separate from the token_v3 entry.
     */
    public UserInfoPref putTokenAccessCredebtial(String target) {
        putString("token_access_v2", target);
        return this;
    }

    public UserInfoPref putReadBookCache(String target) {
        putString("read_book_add_cache", target);
        return this;
    }

    /**
     * This returns null rather than "" when nothing is stored.
     */
    public String getReadBookCache() {
        return getString("read_book_add_cache", null);
    }

    /**
     * The key is the target text followed by "common_class_info", and childrenId is the stored
     * value. For example, target "a" gives the key "acommon_class_info".
     */
    public UserInfoPref putCommonClassInfo(String target, String childrenId) {
        putString(target + "common_class_info", childrenId);
        return this;
    }

    /**
     * This returns null for a target whose key was never written, because null is passed as the
     * default.
     */
    public String getCommonClassInfo(String target) {
        return getString(target + "common_class_info", null);
    }

    public UserInfoPref putHabitCache(String target) {
        putString("habit_add_cache", target);
        return this;
    }

    /**
     * This returns null when no habit cache has been stored.
     */
    public String getHabitCache() {
        return getString("habit_add_cache", null);
    }

    public String getTokenAccessCredebtial() {
        return getString("token_access_v2", "");
    }

    /**
     * This stores under is_first_in_new, which getIsFirstIn reads with a default of true.
     */
    public UserInfoPref putIsFirstIn(Boolean target) {
        putBoolean("is_first_in_new", target);
        return this;
    }

    /**
     * The result is a boxed Boolean, and it reads true on a fresh install.
     */
    public Boolean getIsFirstIn() {
        return getBoolean("is_first_in_new", true);
    }

    /**
     * This writes "uuid", the key that getUuid reads. clearUserInfo leaves it as it is.
     */
    public UserInfoPref putUuidd(String target) {
        putString("uuid", target);
        return this;
    }

    /**
     * safe_center_bean is stored as text. This class does not parse it.
     */
    public String getSafeCenterBean() {
        return getString("safe_center_bean", "");
    }

    public UserInfoPref putSafeCenterBean(String target) {
        putString("safe_center_bean", target);
        return this;
    }

    /**
     * Reads classify_list_v4 and returns "" when unset. It is a different entry from
     * mine_classify_list_v3.
     */
    public String getClassifyData() {
        return getString("classify_list_v4", "");
    }

    public UserInfoPref putClassifyData(String target) {
        putString("classify_list_v4", target);
        return this;
    }

    /**
     * This returns "" when unset. After clearUserInfo, it returns the five-entry default list that
     * the reset writes.
     */
    public String getMineClassifyData() {
        return getString("mine_classify_list_v3", "");
    }

    /**
     * This list has its own key, separate from mine_classify_list_v3. clearUserInfo writes ""
     * here.
     */
    public void putMineFolderAndClassifyData(String target) {
        putString("MINE_FOLDER_AND_CLASSIFFY_LIST", target);
    }

    public String getMineFolderAndClassifyData() {
        return getString("MINE_FOLDER_AND_CLASSIFFY_LIST", "");
    }
    public UserInfoPref putMineClassifyData(String target) {
        putString("mine_classify_list_v3", target);
        return this;
    }

    /**
     * The id is stored as a long, and clearUserInfo writes 0, the same value that reads back when
     * the key is unset.
     */
    public void putDefaultClassifyId(long defaultClassifyId) {
        putLong("default_classify_id",defaultClassifyId);
    }

    public long getDefaultClassifyId() {
        return getLong("default_classify_id",0);
    }
    public void putDefaultImportantId(int defaultId) {
        putInt("default_important_id",defaultId);
    }

    /**
     * default_important_id reads 3 when nothing is stored.
     */
    public int getDefaultImportantId() {
        return getInt("default_important_id",3);
    }
    public String getTodoListTipsJson(){
        return getString("TodoListTips", "");
    }
    public void putTodoListTips(String json){
        putString("TodoListTips",json);
    }

    /**
     *下载的铃声包
     */
    public String getRingDownLoadData(){
        // This returns "" when no downloaded ring data is stored.
        return getString("RING_DOWN_LOAD_DATA", "");
    }
    public void putRingDownLoadData(String json){
        putString("RING_DOWN_LOAD_DATA",json);
    }

    public String getWakeupVoiceData(){
        // Wake-up and sleep voice data use separate keys, and each returns "" when unset.
        return getString("WAKEUP_VOICE_DATA", "");
    }
    public void putWakeupVoiceData(String json){
        putString("WAKEUP_VOICE_DATA",json);
    }



    public String getSleepVoiceData(){
        return getString("SLEEP_VOICE_DATA", "");
    }
    public void putSleepVoiceData(String json){
        putString("SLEEP_VOICE_DATA",json);
    }

    /**
     * This returns "" when no uuid was saved through putUuidd.
     */
    public String getUuid() {
        return getString("uuid", "");
    }

    /**
     * sound_vibrate reads true when unset.
     */
    public UserInfoPref putVibrate(boolean target) {
        putBoolean("sound_vibrate", target);
        return this;
    }

    public boolean getVibrate() {
        return getBoolean("sound_vibrate", true);
    }

    /**
     * Despite the method name, this writes no_sound_vibrate, the key that getSound reads.
     */
    public UserInfoPref putSound(boolean target) {
        putBoolean("no_sound_vibrate", target);
        return this;
    }
    public UserInfoPref putRunGuid(boolean target) {
        putBoolean("run_guid", target);
        return this;
    }

    /**
     * run_guid reads false until true is stored.
     */
    public boolean getRunGuid() {
        return getBoolean("run_guid", false);
    }

    /**
     * no_sound_vibrate reads true when unset, which matches the sound_vibrate default.
     */
    public boolean getSound() {
        return getBoolean("no_sound_vibrate", true);
    }

    public UserInfoPref putFirstSettingClock(boolean target) {
        putBoolean("first_setting_clock", target);
        return this;
    }

    /**
     * first_setting_clock reads true until false is stored.
     */
    public boolean getFirstSettingClock() {
        return getBoolean("first_setting_clock", true);
    }

    public UserInfoPref putSleepingClockShowNotice(boolean target) {
        putBoolean("sleeping_clock_show_notice", target);
        return this;
    }

    public boolean getSleepingClockShowNotice() {
        // sleeping_clock_show_notice reads true when unset.
        return getBoolean("sleeping_clock_show_notice", true);
    }

    /**
     * clearUserInfo writes true, the same value as the unset default.
     */
    public UserInfoPref putSynchronize(boolean target) {
        putBoolean("synchronize", target);
        return this;
    }

    public boolean getSynchronize() {
        return getBoolean("synchronize", true);
    }

    /**
     * The last clipboard text is stored as given, and it reads "" when unset.
     */
    public UserInfoPref putLastClipboardContent(String target) {
        putString("last_clipboard_content", target);
        return this;
    }

    public String getLastClipboardContent() {
        return getString("last_clipboard_content", "");
    }

    /**
     * little_program_v4 holds JSON text. Its getter substitutes a default built from
     * HomeLittleProgramAdapter when the key is unset.
     */
    public UserInfoPref putLittleProgram(String target) {
        putString("little_program_v4", target);
        return this;
    }

    /**
     * The default is built from HomeLittleProgramAdapter.initalizeData() and serialized on every
     * call, because the argument is evaluated before getString runs.
     */
    public String getLittleProgram() {
        return getString("little_program_v4", GsonUtils.getInstance().getGson().toJson(HomeLittleProgramAdapter.initalizeData()).toString());
    }

    /**
     * This writes home_lab, the key that getHomelab reads. clearUserInfo stores "" here.
     */
    public UserInfoPref putHomeLab(String target) {
        putString("home_lab", target);
        return this;
    }



    public String getPushNotice() {
        // push_notice reads "" when unset, and clearUserInfo writes "".
        return getString("push_notice", "");
    }

    public UserInfoPref putPushNotice(String target) {
        putString("push_notice", target);
        return this;
    }

    public String getWeixinNotice() {
        // weixin_notice reads "" when unset, and clearUserInfo writes "".
        return getString("weixin_notice", "");
    }

    public UserInfoPref putWeixinNotice(String target) {
        putString("weixin_notice", target);
        return this;
    }

    /**
     * The value is stored as a string rather than an int, so callers convert it themselves.
     */
    public String getLongmaoEnterTimes() {
        return getString("longmao_enter_times", "");
    }

    public UserInfoPref putLongmaoEnterTimes(String target) {
        putString("longmao_enter_times", target);
        return this;
    }

    /**
     * The gesture and number password error counts use separate keys, each reading 0 when unset.
     */
    public int getGesturePassErrorCount() {
        return getInt("KEY_GESTURN_PASS_ERROR", 0);
    }

    public UserInfoPref putGesturePassErrorCount(int target) {
        putInt("KEY_GESTURN_PASS_ERROR", target);
        return this;
    }

    public int getNumberPassErrorCount() {
        return getInt("KEY_NUMBER_PASS_ERROR", 0);
    }

    public UserInfoPref putNumberPassErrorCount(int target) {
        putInt("KEY_NUMBER_PASS_ERROR", target);
        return this;
    }

    /**
     * KEY_GUIDE_FIRST_RECORD_ID reads "" when no record id was stored.
     */
    public UserInfoPref putFirstGuideRecordId(String fromId) {
        putString("KEY_GUIDE_FIRST_RECORD_ID", fromId);
        return this;
    }



    public String getFirstGuideRecordId() {
        return getString("KEY_GUIDE_FIRST_RECORD_ID", "");
    }

    /**
     * This stores the same blue_sky bean that getFoucsSelelctMusic uses as its default. The bean
     * carries resource ids from R.raw and R.drawable as numbers inside the JSON.
     */
    public void putFoucsBasictMusic() {

        FoucesRingBean bean = new FoucesRingBean();
        bean.setType("1");
        bean.setTitle("蓝色星空");
        bean.setCode("blue_sky");
        bean.setLocalUrlResource("blue_sky");
        bean.setLocalUrl(R.raw.blue_sky);
        bean.setLocalBackImg(R.drawable.focus_icon_starry_nor);
        bean.setLocalBlueImg(R.drawable.focus_icon_starry_sel);
        putFoucsSelectMusic(GsonUtils.getInstance().getGson().toJson(bean));

    }

    /**
     * The default bean matches the one written by putFoucsBasictMusic field for field, including
     * the R.raw and R.drawable ids. It is rebuilt and serialized on every call.
     */
    public String getFoucsSelelctMusic() {
        FoucesRingBean bean = new FoucesRingBean();
        bean.setType("1");
        bean.setTitle("蓝色星空");
        bean.setCode("blue_sky");
        bean.setLocalUrlResource("blue_sky");
        bean.setLocalUrl(R.raw.blue_sky);
        bean.setLocalBackImg(R.drawable.focus_icon_starry_nor);
        bean.setLocalBlueImg(R.drawable.focus_icon_starry_sel);
        return getString("fouces_notice_music", GsonUtils.getInstance().getGson().toJson(bean));
    }

    public UserInfoPref putFoucsSelectMusic(String target) {
        putString("fouces_notice_music", target);

        return this;
    }

    /**
     * fouces_notice_list is separate from fouces_notice_music, and it reads "" when unset.
     */
    public String getFoucsmusiclist() {
        return getString("fouces_notice_list", "");
    }

    public UserInfoPref putFoucsMusiclist(String target) {
        putString("fouces_notice_list", target);

        return this;
    }


/**
 * 用户偏好的本地存储：提醒铃声、引导与弹窗开关、日程与铃声列表、默认提前时间等。
 */

    /**
     * push 默认声音
     */
    public void putPushBasictMusic() {
        // The bean built here matches the default in getPushSelelctMusic field for field. After
        // this call, the stored value reads the same as the unset default, so change both places
        // together.
        FoucesRingBean bean = new FoucesRingBean();
        bean.setType("1");
        bean.setTitle("默认");
        bean.setLocalUrlResource("push_notice");
        bean.setCode("individuation_basic");
        putPushSelectMusic(GsonUtils.getInstance().getGson().toJson(bean));

    }

    /**
     * 获取 Push 的铃声
     *
     * @return
     */
    public String getPushSelelctMusic() {
        // The default bean is rebuilt on every call and serialized to JSON. It is used only when
        // push_notice_music has never been stored.
        FoucesRingBean bean = new FoucesRingBean();
        bean.setType("1");
        bean.setTitle("默认");
        bean.setLocalUrlResource("push_notice");
        bean.setCode("individuation_basic");
        return getString("push_notice_music", GsonUtils.getInstance().getGson().toJson(bean));
    }

    /**
     * 存储 Push 铃声
     *
     * @param jsonContent
     * @return
     */
    public UserInfoPref putPushSelectMusic(String jsonContent) {
        putString("push_notice_music", jsonContent);
        // It returns this so calls can be chained. The setters that return void cannot be chained.
        return this;
    }

    /**
     * 获取日程完成提醒的铃声
     */
    public String getFinishSelelctMusic() {
        // This default differs from the push default only in its local resource name,
        // schedule_finish.
        FoucesRingBean bean = new FoucesRingBean();
        bean.setType("1");
        bean.setTitle("默认");
        bean.setLocalUrlResource("schedule_finish");
        bean.setCode("individuation_basic");
        return getString("finish_notice_music", GsonUtils.getInstance().getGson().toJson(bean));
    }

    /**
     * 存储日程完成提醒的铃声
     */
    public UserInfoPref putFinishSelectMusic(String jsonContent) {
        putString("finish_notice_music", jsonContent);
        return this;
    }

    /**
     * 获取专注完成提醒的铃声
     */
    public String getFoucesFinishSelelctMusic() {
        // The key "focues_finish_notice_music" is spelled differently from the method name. Values
        // saved under it are read only by this exact string, so renaming the key would lose stored
        // choices.
        FoucesRingBean bean = new FoucesRingBean();
        bean.setType("1");
        bean.setTitle("默认");
        bean.setLocalUrlResource("fouces_finish");
        bean.setCode("individuation_basic");
        return getString("focues_finish_notice_music", GsonUtils.getInstance().getGson().toJson(bean));
    }

    /**
     * 存储专注完成提醒的铃声
     *
     * @param jsonContent
     * @return
     */
    public UserInfoPref putFoucesFinishSelectMusic(String jsonContent) {
        putString("focues_finish_notice_music", jsonContent);
        return this;
    }


    public String getUserMessage() {
        // It returns "" rather than null when no user JSON has been stored, so callers parse it
        // only when it is non-empty.
        return getString("user_message_login", "");
    }

    public UserInfoPref putUserMessage(String userJsonString) {
        putString("user_message_login", userJsonString);
        return this;
    }

    /**
     * fouces_notice_title reads "" when unset.
     */
    public String getFoucsTitle() {
        return getString("fouces_notice_title", "");
    }

    public UserInfoPref putFoucesTitle(String title) {
        putString("fouces_notice_title", title);
        return this;
    }

    public long getPushNoticeTime() {
        // It returns 0 when no time has ever been saved.
        return getLong("push_notice_time", 0);
    }

    public UserInfoPref putPushNoticeTime(long time) {
        putLong("push_notice_time", time);
        return this;
    }

    /**
     * weixin_notice_total reads 0 when unset, and clearUserInfo writes 0.
     */
    public int getWeixinNoticeTotal() {
        return getInt("weixin_notice_total", 0);
    }

    public UserInfoPref putWeixinNoticeTotal(int time) {
        putInt("weixin_notice_total", time);
        return this;
    }

    public int getWeixinLoginType() {
        // The default -1 lets callers tell "never stored" apart from any stored type value that is
        // 0 or above.
        return getInt("weixin_login_type", -1);
    }

    public UserInfoPref putWeixinLoginType(int weixinType) {
        putInt("weixin_login_type", weixinType);
        return this;
    }

    public int getFoucesNoticeType() {
        // The default here is 2 rather than 0.
        return getInt("fouces_notice_type", 2);
    }

    /**
     * clearUserInfo writes 0 here, while an unset key reads 2. After a reset, the stored value
     * therefore differs from a fresh install.
     */
    public UserInfoPref putFoucesNoticeType(int type) {
        putInt("fouces_notice_type", type);
        return this;
    }

    public String getHomelab() {
        // There is no setter in this file for home_lab, so this returns "" unless the key is
        // written elsewhere.
        return getString("home_lab", "");
    }


    /**
     * is_added reads false when unset.
     */
    public UserInfoPref putIsAdded(boolean isAdded) {
        putBoolean("is_added", isAdded);
        return this;
    }

    public boolean getIsAdded() {
        return getBoolean("is_added", false);
    }

    public UserInfoPref putFoucesDialogShow(boolean show) {
        putBoolean("fouces_notice_dialog_show", show);
        return this;
    }

    public boolean getFoucesDialogShow() {
        // Dialogs are shown by default until false is stored.
        return getBoolean("fouces_notice_dialog_show", true);
    }

    public UserInfoPref putWeekGuideShow(boolean isWeekGuide) {
        putBoolean("week_guide", isWeekGuide);
        return this;
    }

    /**
     * The height is stored as given, with no range check.
     */
    public UserInfoPref putSoftKeyBoardHeight(int h) {
        putInt("user_soft_keyboard_height_new", h);
        return this;
    }

    public int getSoftKeyBoardHeight() {
        // It returns 0 until a height has been saved, so callers need their own fallback for the
        // first use.
        return getInt("user_soft_keyboard_height_new", 0);
    }

    /**
     * ADD_FIRST_GUIDE_SHOW_TODAY reads false when unset. The key itself carries no date.
     */
    public UserInfoPref putAddFirstGuideShowToday(boolean guide_show_1) {

        putBoolean("ADD_FIRST_GUIDE_SHOW_TODAY", guide_show_1);

        return this;
    }

    public boolean getAddFirstGuideShowToday() {

        return getBoolean("ADD_FIRST_GUIDE_SHOW_TODAY", false);

    }

    public UserInfoPref putDayScheduleShowFinish(boolean hideFinish) {
        // The parameter is named hideFinish and is stored under a "hide" key. Its getter defaults
        // to false.
        putBoolean("day_schedule_hide_finish", hideFinish);
        return this;
    }


    public UserInfoPref putYearScheduleShowFinish(boolean hideFinish) {
        // This key defaults to true in getYearScheduleShowFinish, unlike the day key, which
        // defaults to false.
        putBoolean("YEAR_SCHEDULE_HIDE_FINISH", hideFinish);
        return this;
    }


    public boolean getOpenPermissionsGuideShowToday() {

        // This uses the same key as putOpenPermissionsShowFinish. It is true until something is
        // stored.
        return getBoolean("KEY_OPEN_PERMISSION_NOTICE", true);

    }

    public UserInfoPref putOpenPermissionsShowFinish(boolean show) {

        putBoolean("KEY_OPEN_PERMISSION_NOTICE", show);

        return this;
    }

    /**
     * This reads false when unset. After clearUserInfo, which writes true, it reads true.
     */
    public boolean getDayScheduleShowFinish() {

        return getBoolean("day_schedule_hide_finish", false);

    }


    public boolean getYearScheduleShowFinish() {

        // The default is true, which differs from the day view's false.
        return getBoolean("YEAR_SCHEDULE_HIDE_FINISH", true);

    }

    /**
     * The input history is stored as one string and reads "" when unset.
     */
    public UserInfoPref putInputHistory(String his) {
        putString("input_history", his);
        return this;
    }

    public String getInputHistory() {
        return getString("input_history", "");
    }

    /**
     * day_schedule_list_new holds text and reads "" when unset.
     */
    public UserInfoPref putDayScheduleList(String his) {
        putString("day_schedule_list_new", his);
        return this;
    }

    public String getDayScheduleList() {
        return getString("day_schedule_list_new", "");
    }

    /**
     * finish_ring_list reads "" when unset.
     */
    public UserInfoPref putFinishRingList(String his) {
        putString("finish_ring_list", his);
        return this;
    }

    public String getFinishRingList() {
        return getString("finish_ring_list", "");
    }


    /**
     * This writes sleeping_ring_save_list, which getSleepingRingRingSaveList reads.
     */
    public UserInfoPref putSleepingRingSaveList(String his) {
        putString("sleeping_ring_save_list", his);
        return this;
    }

    public String getSleepingRingRingSaveList() {
        return getString("sleeping_ring_save_list", "");
    }

    /**
     * This writes get_up_ring_save_list, which getGetUpRingRingSaveList reads.
     */
    public UserInfoPref putGetUpRingSaveList(String his) {
        putString("get_up_ring_save_list", his);
        return this;
    }

    public String getGetUpRingRingSaveList() {
        return getString("get_up_ring_save_list", "");
    }

    public UserInfoPref putIsSyncSystemCalendar(boolean isSync) {
        putBoolean("is_sync_system_calendar", isSync);
        return this;
    }

    /**
     * is_sync_system_calendar reads false when unset.
     */
    public boolean getIsSyncSystemCalendar() {
        return getBoolean("is_sync_system_calendar", false);
    }

    public UserInfoPref putIsFirstSyncSystemCalendar(boolean isSync) {
        putBoolean("first_sync_system_calendar", isSync);
        return this;
    }

    /**
     * Together with getIsSyncSystemCalendar, this separates "sync enabled" from "first sync still
     * pending".
     */
    public boolean getIsFirstSyncSystemCalendar() {
        // It is true until the first sync stores false.
        return getBoolean("first_sync_system_calendar", true);
    }


    /**
     * 曾经登录过的账号名
     *
     * @return
     */
    public String getUserEverLoginName() {
        // This returns "" when no login name has been stored.
        return getString("user_ever_login_name", "");
    }

    public UserInfoPref putUserEverLoginName(String loginname) {
        putString("user_ever_login_name", loginname);
        return this;
    }


    /**
     * is_show_quadrant reads true when unset.
     */
    public boolean getIsQuadrant() {
        return getBoolean("is_show_quadrant", true);
    }

    public void putIsQuadrant(boolean isQuadrant) {
        putBoolean("is_show_quadrant", isQuadrant);
    }


    /**
     * This getter and its setter share month_repeat_isshow with the month plan methods below, and
     * it reads true when unset.
     */
    public boolean getMonthRepeatIsshow() {
        return getBoolean("month_repeat_isshow", true);
    }

    public void putMonthRepeatIsshow(boolean isShow) {
        putBoolean("month_repeat_isshow", isShow);
    }


    public boolean getMonthPlanIsshow() {
        // This reads the same key as getMonthRepeatIsshow, so the plan flag and the repeat flag
        // always hold the same value.
        return getBoolean("month_repeat_isshow", true);
    }

    public void putMonthPlanIsshow(boolean isShow) {
        // This writes the same key as putMonthRepeatIsshow, so setting either flag changes both.
        putBoolean("month_repeat_isshow", isShow);
    }


    /**
     * 应用是否在前台
     *
     * @return
     */
    public boolean getIsAtFront() {
        // is_at_front reads false when unset. This class stores whatever the caller passes.
        return getBoolean("is_at_front", false);
    }

    public void putIsAtFront(boolean isShow) {
        putBoolean("is_at_front", isShow);
    }

    /**
     * 判断app启动之后是否需要密码
     *
     * @return
     */
    public boolean getAppNeedPass() {
        // key_app_need_pass reads false when unset.
        return getBoolean("key_app_need_pass", false);
    }

    public void putAppNeedPass(boolean isShow) {
        putBoolean("key_app_need_pass", isShow);
    }

    public void putIsshowFestival(boolean isShow) {
        putBoolean("isshow_festival", isShow);
    }


    /**
     * 本地设置猜你想添加展示与否
     */
    public boolean getIsshowGuessYouAdd() {
        // isshow_guess_add_schedule reads false when unset.
        return getBoolean("isshow_guess_add_schedule", false);
    }

    public void putIsshowGuessYouAdd(boolean isShow) {
        putBoolean("isshow_guess_add_schedule", isShow);
    }


    /**
     * 四象限最大化
     *
     * @param key
     * @param value
     */
    public void putQuadrantMax(String key, boolean value) {

        // The key comes from the caller, unchanged. If a caller passes a key string used elsewhere
        // in this file, the two settings overwrite each other.
        putBoolean(key, value);

    }

    public boolean getQuadrantMax(String key) {
        // Any key that has never been written reads as true.
        return getBoolean(key, true);
    }


    /**
     * Each insert-schedule dialog flag (daily, weekly, monthly, yearly and repeat) has its own key
     * and defaults to true. A dialog keeps showing until false is stored for that frequency.
     */
    public void putNeedShowDailyDialog(boolean needShow) {
        putBoolean("pop_insert_schedule_daily_dialog", needShow);
    }

    public boolean getNeedShowDailyDialog() {
        return getBoolean("pop_insert_schedule_daily_dialog", true);
    }

    public void putNeedShowWeeklyDialog(boolean needShow) {
        putBoolean("pop_insert_schedule_weekly_dialog", needShow);
    }


    public boolean getNeedShowWeeklyDialog() {
        return getBoolean("pop_insert_schedule_weekly_dialog", true);
    }


    public void putNeedShowMonthlyDialog(boolean needShow) {
        putBoolean("pop_insert_schedule_monthly_dialog", needShow);
    }

    public boolean getNeedShowMonthlyDialog() {
        return getBoolean("pop_insert_schedule_monthly_dialog", true);
    }

    public void putNeedShowYearlyDialog(boolean needShow) {
        putBoolean("pop_insert_schedule_yearly_dialog", needShow);
    }

    public boolean getNeedShowYearlyDialog() {
        return getBoolean("pop_insert_schedule_yearly_dialog", true);
    }

    public void putNeedShowRepeatDialog(boolean needShow) {
        putBoolean("pop_insert_schedule_repeat_dialog", needShow);
    }

    public boolean getNeedShowRepeatDialog() {
        return getBoolean("pop_insert_schedule_repeat_dialog", true);
    }


    /**
     * frequency_change_notice reads true when unset.
     */
    public void putChangeFrequencyNotice(boolean needShow) {
        putBoolean("frequency_change_notice", needShow);
    }

    public boolean getChangeFrequencyNotice() {
        return getBoolean("frequency_change_notice", true);
    }


    /**
     * custom_frequency_dialog_notice reads true when unset.
     */
    public void putCustomFreqencyDialogNotice(boolean needShow) {
        putBoolean("custom_frequency_dialog_notice", needShow);
    }

    public boolean getCustomFreqencyDialogNotice() {
        return getBoolean("custom_frequency_dialog_notice", true);
    }


    /**
     * 专注模式 开关状态
     */
    public void putZuanzhuSwitchButtonStatus(boolean switchStatus) {
        // This writes zhuanzhu_switch_button, which reads false when unset.
        putBoolean("zhuanzhu_switch_button", switchStatus);
    }

    public boolean getZuanzhuSwitchButtonStatus() {
        return getBoolean("zhuanzhu_switch_button", false);
    }


    /**
     * 专注模式 类型
     */
    public void putZuanzhuModeStatus(int switchStatus) {
        // The stored value is read back only while KEY_FOCUS_MULTI is false; see
        // getZuanzhuModeStatus.
        putInt("zhuanzhu_mode_button", switchStatus);
    }

    public int getZuanzhuModeStatus() {

        // 开启多模式专注时按所选模式返回：learn 为 2，flap 为 1，其余为 0
        if (getBoolean("KEY_FOCUS_MULTI", false)) {
            // An empty or unrecognised mode string falls through to 0.
            String type = getString("KEY_FOCUS_MULTI_MODE", "");
            if ("learn".equals(type)) {
                return 2;
            } else if ("flap".equals(type)) {
                return 1;
            }
            return 0;
        }

        // This is reached only when KEY_FOCUS_MULTI is false. While it is true, the value saved by
        // putZuanzhuModeStatus is ignored and the result comes from KEY_FOCUS_MULTI_MODE instead.
        return getInt("zhuanzhu_mode_button", 0);
    }


    /**
     * PLAN_EDIT_GUIDE_SHOW reads false when unset, while the plan detail guide below reads true.
     */
    public void putPlanEditGuideShow(boolean switchStatus) {
        putBoolean("PLAN_EDIT_GUIDE_SHOW", switchStatus);
    }

    public boolean getPlanEditGuideShow() {
        return getBoolean("PLAN_EDIT_GUIDE_SHOW", false);
    }


    /**
     * FIRST_BAND_WEIXIN_DIALOG reads true when unset.
     */
    public void putFirstBandWeixinShow(boolean switchStatus) {
        putBoolean("FIRST_BAND_WEIXIN_DIALOG", switchStatus);
    }

    public boolean getFirstBandWeixinShow() {
        return getBoolean("FIRST_BAND_WEIXIN_DIALOG", true);
    }


    public void putPlanDetailGuideShow(boolean switchStatus) {
        putBoolean("PLAN_DETAIL_GUIDE_SHOW", switchStatus);
    }

    public boolean getPlanDetailGuideShow() {
        return getBoolean("PLAN_DETAIL_GUIDE_SHOW", true);
    }

    /**
     * 小程序推广展示
     *
     * @param switchStatus
     */
    public void putLittleProgramClose(boolean switchStatus) {
        // LITTLE_PROGRAM_CLOSE reads true when unset. The "if know" flag below reads false.
        putBoolean("LITTLE_PROGRAM_CLOSE", switchStatus);
    }

    public boolean getLittleProgramClose() {
        return getBoolean("LITTLE_PROGRAM_CLOSE", true);
    }

    public void putLittleProgramIfKnow(boolean switchStatus) {
        putBoolean("LITTLE_PROGRAM_IF_KNOW", switchStatus);
    }

    public boolean getLittleProgramIfKnow() {
        return getBoolean("LITTLE_PROGRAM_IF_KNOW", false);
    }


    /**
     * 今天任务页展示
     *
     * @param switchStatus
     */
    public void putTodayScheduleClose(boolean switchStatus) {
        // TODAY_SCHEDULE_CLOSE reads true and TODAY_SCHEDULE_IF_KNOW reads false when unset.
        putBoolean("TODAY_SCHEDULE_CLOSE", switchStatus);
    }

    public boolean getTodayScheduleClose() {
        return getBoolean("TODAY_SCHEDULE_CLOSE", true);
    }

    public void putTodyScheduleIfKnow(boolean switchStatus) {
        putBoolean("TODAY_SCHEDULE_IF_KNOW", switchStatus);
    }

    public boolean getTodyScheduleIfKnow() {
        return getBoolean("TODAY_SCHEDULE_IF_KNOW", false);
    }


    /**
     * QINGDAN_NOTICE_CLOSE reads true and QINGDAN_DIALOG_IF_KNOW reads false when unset.
     */
    public void putQingdanNoticeClose(boolean switchStatus) {
        putBoolean("QINGDAN_NOTICE_CLOSE", switchStatus);
    }

    public boolean getQingdanNoticeClose() {
        return getBoolean("QINGDAN_NOTICE_CLOSE", true);
    }

    public void putQingdanDialogIfKnow(boolean switchStatus) {
        putBoolean("QINGDAN_DIALOG_IF_KNOW", switchStatus);
    }

    public boolean getQingdanDialogIfKnow() {
        return getBoolean("QINGDAN_DIALOG_IF_KNOW", false);
    }


    /**
     * DAY_SUMMARY_DIALOG_IF_KNOW reads false when unset.
     */
    public void putDaySummaryDialogIfKnow(boolean switchStatus) {
        putBoolean("DAY_SUMMARY_DIALOG_IF_KNOW", switchStatus);
    }

    public boolean getDaySummaryDialogIfKnow() {
        return getBoolean("DAY_SUMMARY_DIALOG_IF_KNOW", false);
    }

    /**
     * Despite the method name, this writes DAY_SUMMARY_IS_SHOW_FINISH, which reads true when
     * unset.
     */
    public void putDaySummaryDialogClose(boolean switchStatus) {
        putBoolean("DAY_SUMMARY_IS_SHOW_FINISH", switchStatus);
    }

    public boolean getDaySummaryDialogClose() {
        return getBoolean("DAY_SUMMARY_IS_SHOW_FINISH", true);
    }


    /**
     * DELETE_SHOW_NOTICE reads true when unset.
     */
    public void putDeleteShowNotice(boolean switchStatus) {
        putBoolean("DELETE_SHOW_NOTICE", switchStatus);
    }

    public boolean getDeleteShowNotice() {
        return getBoolean("DELETE_SHOW_NOTICE", true);
    }


    /**
     * 日程完成提醒设置
     */
    public void putFinishNoticeType(int type) {
        // FINISH_RING_TYPE holds the int as given, and clearUserInfo writes 3.
        putInt("FINISH_RING_TYPE", type);
    }

    public int getFinishNoticeType() {
        // This returns 3 until a finish reminder type is stored.
        return getInt("FINISH_RING_TYPE", 3);
    }


    /**
     * 日程全局提醒设置
     */
    public void putScheduleNoticeType(int type) {
        // This overload writes RING_SCHEDULE_NOTICE_TYPE, without the v2 suffix.
        putInt("RING_SCHEDULE_NOTICE_TYPE", type);
    }

    public int getScheduleNoticeType() {
        // This returns 3 until a value is stored. It is independent of the appId overload's key.
        return getInt("RING_SCHEDULE_NOTICE_TYPE", 3);
    }

    /**
     * 日程全局提醒设置
     */
    public void putScheduleNoticeType(String appId, int type) {
        // appId is not used, so every appId shares one value. This key is separate from
        // RING_SCHEDULE_NOTICE_TYPE, so the two overloads do not see each other's writes.
        putInt("RING_SCHEDULE_NOTICE_TYPE_v2", type);
    }

    public int getScheduleNoticeType(String appId) {
        // appId is not used. It returns 3 until the v2 key is first written, whatever the older
        // key holds.
        return getInt("RING_SCHEDULE_NOTICE_TYPE_v2", 3);
    }

    /**
     * usercode reads "" when unset, and clearUserInfo writes "".
     */
    public void putUsercode(String usercode) {
        putString("usercode", usercode);
    }

    public String getUsercode() {
        return getString("usercode", "");
    }


    /**
     * 默认的提前时间
     */
    public String getDefaultAheadtype() {
        // String.format produces [{"offset":"0"}] here, which is the same text as the default in
        // getDefaultAheadtypeCode. It is returned only when ahead_type_v2 has never been written.
        return getString("ahead_type_v2", String.format("[{\"offset\":\"%s\"}]", "0"));
    }

    /**
     * 默认的提前时间，保存传入时的原始字符串
     *
     * @return
     */
    public String getDefaultAheadtypeCode() {
        // This returns the unscaled string that putDefaultAheadtype received, not the ×60 list.
        return getString("ahead_type_code_v2", "[{\"offset\":\"0\"}]");
    }

    /**
     * 默认的提前时间；每个 offset 乘以 60 后另存一份，原始字符串也一并保存
     *
     * @param json
     */
    public void putDefaultAheadtype(String json) {
        // TextUtils.isEmpty is true for both null and "". In that case both keys store "[]", which
        // is an empty list and not the single zero-offset entry the getters return for a missing
        // key.
        if (TextUtils.isEmpty(json)) {
            putString("ahead_type_v2", "[]");
            putString("ahead_type_code_v2", "[]");
        } else {
            // The input is parsed before anything is written. If the JSON is malformed, Gson
            // throws and neither ahead_type key changes. Also, the loop below reads every element,
            // so the parsed list must not be null.
            List<AheaderOffset> offsets = GsonUtils.getInstance().getGson().fromJson(json,
                    new TypeToken<List<AheaderOffset>>() {
                    }.getType());
            for (AheaderOffset offset : offsets) {
                // Each offset is scaled by 60 before it is stored under ahead_type_v2, so an input
                // of [{"offset":5}] is saved there as [{"offset":300}]. The default entry uses 0,
                // and 0 × 60 is still 0, so both keys agree when nothing has been set.
                offset.setOffset(offset.getOffset() * 60);
            }
            // Both keys are written together: ahead_type_v2 holds the scaled list, and
            // ahead_type_code_v2 holds the caller's string exactly as given. Writing only one of
            // them would leave the two getters disagreeing.
            putString("ahead_type_v2", GsonUtils.getInstance().toJson(offsets));
            putString("ahead_type_code_v2", json);
        }
    }

    /**
     * 是否开启默认的提前时间
     *
     * @return
     */
    public boolean getDefaultAheadtypeRemind() {
        // ahead_type_is_remind reads false when unset. putDefaultAheadtype does not write it.
        return getBoolean("ahead_type_is_remind", false);
    }

    /**
     * 是否开启默认的提前时间
     *
     * @param remind
     */
    public void putDefaultAheadtypeRemind(boolean remind) {
        putBoolean("ahead_type_is_remind", remind);
    }

    /**
     * 计划是否首次完成
     */
    public void putPlanFirstFinish(boolean isCheckPlanOfFirst) {
        // plan_first_finish reads true when unset.
        putBoolean("plan_first_finish", isCheckPlanOfFirst);
    }


    public boolean getCanNotCancelCheck() {
        // It is true until a value is stored. The method name and the key both describe a
        // negative, so a stored true means "can not cancel".
        return getBoolean("CAN_NOT_CANCEL_CHECK", true);
    }


    public void putCanNotCancelCheck(boolean isFirst) {
        putBoolean("CAN_NOT_CANCEL_CHECK", isFirst);
    }

    /**
     * 计划是否首次完成
     */
    public boolean getPlanFirstFinish() {
        return getBoolean("plan_first_finish", true);
    }

    /**
     * 是否首次添加待办数据
     */
    public void putFirstAddTodoData(boolean isFirst) {
        // FIRST_ADD_TODODATA reads false when unset.
        putBoolean("FIRST_ADD_TODODATA", isFirst);
    }

    public boolean getFirstAddTodoData() {
        return getBoolean("FIRST_ADD_TODODATA", false);
    }


    /**
     * Each guide flag from here to guide_quadrant_sub has its own key and defaults to true.
     */
    public void putGuideBillMain(boolean isGuide) {
        putBoolean("guide_bill_main", isGuide);
    }

    public boolean getGuideBillMain() {
        return getBoolean("guide_bill_main", true);
    }


    public void putGuideMensesMain(boolean isGuide) {
        putBoolean("guide_menses_main", isGuide);
    }

    public boolean getGuideMensesMain() {
        return getBoolean("guide_menses_main", true);
    }

    public void putGuideQuadrantMain(boolean isGuide) {
        putBoolean("guide_quadrant_main", isGuide);
    }

    public boolean getGuideQuadrantMain() {
        return getBoolean("guide_quadrant_main", true);
    }

    public void putGuideQuadrant(boolean isGuide) {
        putBoolean("guide_quadrant_main_new", isGuide);
    }

    public boolean getGuideQuadrant() {
        return getBoolean("guide_quadrant_main_new", true);
    }

    public void putContainGuide(boolean isGuide) {
        putBoolean("contain_activity_guide", isGuide);
    }

    public boolean getContainGuide() {
        return getBoolean("contain_activity_guide", true);
    }

    public void putGuideQuadrantSub(boolean isGuide) {
        putBoolean("guide_quadrant_sub", isGuide);
    }

    public boolean getGuideQuadrantSub() {
        return getBoolean("guide_quadrant_sub", true);
    }


    /**
     * quadrant_is_show_finish reads false when unset.
     */
    public void putQuadrantIsShowFinish(boolean isShowFinish) {
        putBoolean("quadrant_is_show_finish", isShowFinish);
    }

    public boolean getQuadrantIsShowFinish() {
        return getBoolean("quadrant_is_show_finish", false);
    }


    /**
     * default_appsort_array holds a JSON object whose keys are ids and whose values are sort
     * weights. getDefaultSort returns it as text.
     */
    public void putDefaultSortStr(String str) {
        putString("default_appsort_array", str);
    }

    public String getDefaultSort() {

        // The default map mixes number values with the string values "141" and "161", so code that
        // parses it must accept both types. It applies only until putDefaultSortStr stores a
        // value.
        return getString("default_appsort_array", "{\"1\":140,\"2\":150,\"3\":160,\"4\":30,\"5\":40,\"6\":200,\"7\":210,\"8\":60,\"9\":70,\"10\":170,\"11\":50,\"12\":20,\"13\":10,\"14\":90,\"15\":100,\"30\":220,\"31\":180,\"32\":240,\"34\":110,\"35\":230,\"37\":190,\"41\":250,\"51\":120,\"54\":80,\"58\":41,\"99\":130,\"2001\":\"141\",\"3001\":\"161\"}");
    }

    /**
     * The key is spelled COUNTDOWM_ADD_SHOW_NOTICE, and it reads false when unset.
     */
    public void putCountDownaddShow(boolean str) {
        putBoolean("COUNTDOWM_ADD_SHOW_NOTICE", str);
    }

    public boolean getCountDownaddShow() {
        return getBoolean("COUNTDOWM_ADD_SHOW_NOTICE", false);
    }


    /**
     * HEALTH_GUIDE_v3 reads false when unset.
     */
    public void putHealthGuideShow(boolean str) {
        putBoolean("HEALTH_GUIDE_v3", str);
    }

    public boolean getHealthGuideShow() {
        return getBoolean("HEALTH_GUIDE_v3", false);
    }

    /**
     * HOME_HIDE_FINISH_TODO reads false when unset.
     */
    public void putHomeHideFinishTodo(boolean str) {
        putBoolean("HOME_HIDE_FINISH_TODO", str);
    }

    public boolean getHomeHideFinishTodo() {
        return getBoolean("HOME_HIDE_FINISH_TODO", false);
    }


    /**
     * export_first_init reads true when unset.
     */
    public void putExportFirstInit(boolean init) {
        putBoolean("export_first_init", init);
    }

    public boolean getExportFirstInit() {
        return getBoolean("export_first_init", true);
    }

    /**
     * putIsShowWeekGuide and getWeekViewGuide share week_view_guide even though their names
     * differ.
     */
    public void putIsShowWeekGuide(boolean isShow) {

        putBoolean("week_view_guide", isShow);
    }

    public boolean getWeekViewGuide() {

        return getBoolean("week_view_guide", true);
    }

    /**
     * putIsShowPlanHelp and getShowPlanHelp share is_show_plan_help, which reads true when unset.
     */
    public void putIsShowPlanHelp(boolean isShow) {

        putBoolean("is_show_plan_help", isShow);
    }

    public boolean getShowPlanHelp() {

        return getBoolean("is_show_plan_help", true);
    }


    /**
     * guide_schedule_edit reads true when unset.
     */
    public void putGuideScheduleEdit(boolean guideScheduleEdit) {

        putBoolean("guide_schedule_edit", guideScheduleEdit);

    }

    public boolean getGuideScheduleEdit() {

        return getBoolean("guide_schedule_edit", true);
    }


    /**
     * first_clear_time reads true when unset.
     */
    public void putFirstClearTime(boolean firstClearTime) {

        putBoolean("first_clear_time", firstClearTime);

    }

    public boolean isFirstClearTime() {

        return getBoolean("first_clear_time", true);
    }

    public void putMonthViewGuide(boolean guideshow) {

        putBoolean("month_view_guide", guideshow);
    }

/**
 * Each getter and setter pair shares one literal key string. Renaming or respelling a key orphans
 * the value already stored under the old key and sends readers back to the default.
 */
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
        // This writes the key that isShowIgnoreDialog reads.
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

    /**
     * KEY_HABIT_SHOW_CURRENT reads 0 when unset.
     */
    public int getHabitPosition() {
        return getInt("KEY_HABIT_SHOW_CURRENT", 0);
    }

    /**
     * 保存widget位置
     */
    public void putAppwidgetPosition(int position) {
        // This writes app_widget_position, which reads 2 when unset.
        putInt("app_widget_position", position);
    }

    public void putTodayAppWidgetTime(String day) {
        // The day string is stored as given. This class does not check its format.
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
        // The theme list is stored as text under appwidget_theme_list.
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
        // The config is stored as given. getUserAppWidgetThemesStr falls back to its built-in JSON
        // only when the key is absent.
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

    /**
     * This default also carries selectBgColor, and its textcolor_gray is #66FFFFFF. It is returned
     * only while the key is absent.
     */
    public String getPerpetualAppWidgetThemesStr() {
        return getString("APP_WIDGET_PERPETUAL_CALENDER_THEME", "{\"bgcolor\": \"#000000\",\"networkErrorColor\": \"#99FFFFFF\",\"textcolor\": \"#ffffff\",\"textcolor_gray\": \"#66FFFFFF\",\"textcolor\": \"#FFFFFF\",\"selectTextColor\": \"#FF000000\", \"selectBgColor\": \"#FFFFFF\",\"themeId\": \"25\",\"transparency\": \"50\",\"pageSizeColor\": \"#FFFFFF\"}");
    }
    /**
     * 日历主题配置持久化 重要日
     */
    public void putImportantDayAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_IMPORTANT_DAY_THEME", configStr);
    }

    /**
     * This default matches the today-task default field for field and is used only when the key is
     * absent.
     */
    public String getImportantDayAppWidgetThemesStr() {
        return getString("APP_WIDGET_IMPORTANT_DAY_THEME", "{\"bgcolor\": \"#000000\",\"networkErrorColor\": \"#99FFFFFF\",\"textcolor\": \"#ffffff\",\"textcolor_gray\": \"#99FFFFFF\",\"themeId\": \"25\",\"transparency\": \"50\",\"pageSizeColor\": \"#FFFFFF\",\"selectTextColor\":\"#29FFFFFF\"}");
    }

    /**
     * 今日任务主题配置--》切换任务widget为任务模式
     */
    public void putTodoUserAppWidgetThemesStr(String user) {
        // This writes appwidget_todo_user_theme, a key separate from appwidget_user_theme.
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

    /**
     * This default includes countdownNumberColor and titleBarColor and leaves out pageSizeColor
     * and selectTextColor.
     */
    public String getCountDownUserAppWidgetThemesStr() {
        return getString("appwidget_countdown_user_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#29FFFFFF\",\"countdownNumberColor\":\"#FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 今日任务主题配置持久化
     */
    public void putEveryThingUserAppWidgetThemesStr(String configStr) {
        putString("appwidget_everything_user_theme", configStr);
    }

    /**
     * In this default, themeId and transparency are JSON strings "25" and "50", not numbers, as in
     * the other widget defaults.
     */
    public String getEveryThingUserAppWidgetThemesStr() {
        return getString("appwidget_everything_user_theme", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储日历表配置
     */
    public void putCalendarAppWidgetThemesStr(String configStr) {
        // The calendar, habit and weather themes each have their own key, so writing one leaves
        // the others unchanged.
        putString("appwidget_calendar_user_theme", configStr);
    }

    public void putHabitAppWidgetThemesStr(String configStr) {
        putString("appwidget_habit_theme", configStr);
    }

    public void putWeatherAppWidgetThemesStr(String configStr) {
        putString("appwidget_weather_theme", configStr);
    }

    /**
     * The calendar, habit and weather defaults use pageSizeColor #66FFFFFF, while the today-task
     * default uses #FFFFFF.
     */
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
        // APP_WIDGET_DRINK_WATER_THEME holds the drink-water widget config as given.
        putString("APP_WIDGET_DRINK_WATER_THEME", configStr);
    }

    public String getDrinkWaterAppWidgetThemesStr() {
        return getString("APP_WIDGET_DRINK_WATER_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储课程主题
     */
    public void putClassScheduleAppWidgetThemesStr(String configStr) {
        // APP_WIDGET_CLASS_SCHEDULE_THEME holds the class schedule widget config as given.
        putString("APP_WIDGET_CLASS_SCHEDULE_THEME", configStr);
    }

    public String getClassScheduleAppWidgetThemesStr() {
        return getString("APP_WIDGET_CLASS_SCHEDULE_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * 存储记账主题
     */
    public void putKeepAccountAppWidgetThemesStr(String configStr) {
        // The normal and simple account widget themes use separate keys.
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

    /**
     * The keep-account, simple keep-account and my-target getters share the same default JSON text
     * but read three separate keys.
     */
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

    /**
     * This writes APP_WIDGET_FOUCES_THEME, which getFoucesAppWidgetThemesStr reads.
     */
    public void putFoucesAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_FOUCES_THEME", configStr);
    }

    /**
     * The list and grid daily-summary themes are separate keys with identical defaults.
     */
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
    /**
     * APP_WIDGET_QUADRANT_THEME holds the quadrant widget config as given.
     */
    public void putQuadrantAppWidgetThemesStr(String configStr) {
        putString("APP_WIDGET_QUADRANT_THEME", configStr);
    }

    public String getQuadrantAppWidgetThemesStr() {
        return getString("APP_WIDGET_QUADRANT_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    public String getHealthAppWidgetThemesStr() {
        return getString("APP_WIDGET_HEALTH_THEME", "{\"bgcolor\": \"#000000\",\"textcolor\": \"#ffffff\",\"themeId\": \"25\",\"transparency\": \"50\",\"networkErrorColor\":\"#99FFFFFF\",\"textcolor_gray\":\"#99FFFFFF\",\"pageSizeColor\":\"#66FFFFFF\",\"selectTextColor\":\"#29FFFFFF\",\"titleBarColor\":\"#00000000\"}");
    }

    /**
     * This writes APP_WIDGET_HEALTH_THEME, which getHealthAppWidgetThemesStr reads.
     */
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
        // The wake-up default bean is identical to the sleep default but lives under
        // getup_clock_ring.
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
        // This writes the shared wake-up ring. Per-clock rings use putGetUpCustomSelectMusic and
        // separate keys.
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
        // This stores the sleep-aid sound text as given, and it reads "" when unset.
        putString("sleeping_music_ring", ring);
        return this;
    }

    /**
     * 获取读书提醒铃声
     */
    public String getReadMusic() {

        // The read reminder default is the push_notice ring, matching the push default.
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
        // This writes READ_MUSIC_RING, separate from READ_MUSIC_RING2.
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
        // This writes READ_MUSIC_RING2, which getReadMusic2 reads with its blue_sky default.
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

    /**
     * This writes UNITIVE_RING, which getUnitiverMusic reads.
     */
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

    /**
     * The boolean returned by putBoolean is passed straight to the caller.
     */
    public boolean putDayMonthShowSwitch(boolean isShow) {
        return putBoolean("KEY_DAY_MONTH_SHOW_SWITCH", isShow);
    }

    public boolean getDayMonthShowSwitch() {
        // The switch reads as off until true is stored.
        return getBoolean("KEY_DAY_MONTH_SHOW_SWITCH", false);
    }

    /**
     * This writes KEY_FIRST_ENTER_TODAY_SHOW and passes on putBoolean's result.
     */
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
        // The wake-up and sleep clock configs use separate keys.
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

    /**
     * This writes the key that getFirstEnterEditDaySchedule reads, which defaults to false.
     */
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

    /**
     * This writes KEY_FIRST_ENTER_WEEK_VIEW and passes on putBoolean's result.
     */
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

    /**
     * This writes KEY_FIRST_FOUR_VIEW and passes on putBoolean's result.
     */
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

    /**
     * This writes KEY_FIRST_FOUR_SINGLE_VIEW, separate from KEY_FIRST_FOUR_VIEW.
     */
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

/**
 * Typed getters and setters over the key-value store of PreferenceOpenHelper. Each get/put pair
 * must use the same literal key, and a getter returns its own default when the key is absent.
 * Changing a key string, spelling included, leaves values already saved on devices unread.
 */

    public boolean putFirstEnterHome(boolean firstEnterHome){
        // This returns the result of putBoolean. The key literal must match the one the reader
        // uses, exactly as spelled here.
        return putBoolean("KEY_FIRST_ENTER_HONE",firstEnterHome);
    }

    public boolean getFirstRecordGuide(){
        // Defaults to true, so the guide counts as pending until false is stored.
        return getBoolean("KEY_FIRST_RECORD_GUIDE",true);
    }

    /**
     * Writes the record-guide flag, not the home flag, whatever the parameter is called.
     */
    public boolean putFirstRecordGuide(boolean firstEnterHome){
        return putBoolean("KEY_FIRST_RECORD_GUIDE",firstEnterHome);
    }

    /**
     * The page type is stored as given, and the getter returns 111 when unset.
     */
    public void putMainPageType(int type) {
        putInt("KEY_MAIN_PAGE_TYPE",type);
    }

    public int getMainPageType() {
        // 111 is returned until a page type has been stored.
        return getInt("KEY_MAIN_PAGE_TYPE",111);
    }

    /**
     * clearUserInfo writes 0, the same as the unset default.
     */
    public void putMainPageIndex(int index) {
        putInt("KEY_MAIN_PAGE_INDEX",index);
    }

    public int getMainPageIndex() {
        return getInt("KEY_MAIN_PAGE_INDEX",0);
    }

    /**
     * KEY_MAIN_TOP_PAGE_INDEX is separate from KEY_MAIN_PAGE_INDEX and KEY_TOP_PAGE_INDEX.
     */
    public void putMainTopPageIndex(int index) {
        putInt("KEY_MAIN_TOP_PAGE_INDEX",index);
    }

    public int getMainTopPageIndex() {
        return getInt("KEY_MAIN_TOP_PAGE_INDEX",0);
    }

    /**
     * KEY_RECORD_MAIN_PAGE_INDEX reads 0 when unset.
     */
    public void putRecordMainIndex(int index){
        putInt("KEY_RECORD_MAIN_PAGE_INDEX",index);
    }
    public int getRecordMainIndex(){
        return getInt("KEY_RECORD_MAIN_PAGE_INDEX",0);
    }
    /**
     * The four-view and drawer four-view flags use separate keys and both read false when unset.
     */
    public void putRecordFourViewIsShow(boolean isShow){
        putBoolean("KEY_FOUR_VIEW_IS_SHOW",isShow);
    }

    public boolean getRecordFourViewIsShow(){
        return getBoolean("KEY_FOUR_VIEW_IS_SHOW",false);
    }

    /**
     * This writes KEY_ALL_APP_POPUS_WINDOWS_IS_SHOW, which reads false when unset.
     */
    public void putMyAllAppPopupWindowIsShow(boolean isShow){
        putBoolean("KEY_ALL_APP_POPUS_WINDOWS_IS_SHOW",isShow);
    }

    public void putRecordDrawerFourViewIsShow(boolean isShow){
        putBoolean("KEY_DRAWER_FOUR_VIEW_IS_SHOW",isShow);
    }

    public boolean getRecordDrawerFourViewIsShow(){
        return getBoolean("KEY_DRAWER_FOUR_VIEW_IS_SHOW",false);
    }

    public boolean getMyAllAppPopupWindowIsShow(){
        return getBoolean("KEY_ALL_APP_POPUS_WINDOWS_IS_SHOW",false);
    }

    public void putClockViewDay(String day){
        putString("key_clockview_day",day);
    }

    public String getClockViewDay(){
        // Stored as a string, with "7" when unset. Callers parse it.
        return getString("key_clockview_day","7");
    }

    /**
     * The push request code reads 0 when unset. Its setter is named setPushRequestCode rather than
     * put.
     */
    public int getPushRequestCode() {
        return getInt("KEY_PUSH_REQ_CODE",0);
    }

    public void setPushRequestCode(int i) {
        putInt("KEY_PUSH_REQ_CODE",i);
    }

    /**
     * key_notification_position reads 0 when unset.
     */
    public int getNotificationPosition() {
        return getInt("key_notification_position",0);
    }

    public void putNotificationPosition(int i) {
        putInt("key_notification_position",i);
    }

    /**
     * KEY_NOTIFICATION_SHOW reads false when unset.
     */
    public boolean getNotificationShow(){
        return getBoolean("KEY_NOTIFICATION_SHOW",false);
    }
    public void putNotificationShow(boolean b){
        putBoolean("KEY_NOTIFICATION_SHOW",b);
    }

    /**
     * KEY_ADD_FLOATVIEW_SHOW reads false when unset.
     */
    public boolean getAddFloatviewShow(){
        return getBoolean("KEY_ADD_FLOATVIEW_SHOW",false);
    }
    public void putAddFloatviewShow(boolean b){
        putBoolean("KEY_ADD_FLOATVIEW_SHOW",b);
    }

    public void putRecordType(int type) {
        putInt("KEY_RECORD_TYPE",type);
    }

    /**
     * KEY_RECORD_TYPE reads 1 when unset.
     */
    public int getRecordType() {
        return getInt("KEY_RECORD_TYPE",1);
    }

    public boolean getRecordShowFinish() {
        // Defaults to true when nothing is stored.
        return getBoolean("KEY_RECORD_SHOW_FINISH",true);
    }

    public void putRecordShowFinish(boolean showFinish) {
        putBoolean("KEY_RECORD_SHOW_FINISH",showFinish);
    }

    /**
     * KEY_TOP_PAGE_INDEX reads 0 when unset.
     */
    public void putTopIndex(int index) {
        putInt("KEY_TOP_PAGE_INDEX",index);
    }

    public int getTopIndex() {
        return getInt("KEY_TOP_PAGE_INDEX",0);
    }

    public void putMemoFolderId(String folderId) {
        putString("KEY_MEMO_FOLDER_ID",folderId);
    }

    public String getMemoFolderId() {
        // An empty string means no folder has been stored.
        return getString("KEY_MEMO_FOLDER_ID","");
    }

    /**
     * KEY_RECORD_TAB reads 0 when unset.
     */
    public void putRecordTab(int tab) {
        putInt("KEY_RECORD_TAB",tab);
    }

    public int getRecordTab() {
        return getInt("KEY_RECORD_TAB",0);
    }

    /**
     * Each tab gets its own key, e.g. tab 2 is stored under "KEY_RECORD_SORT_CACHE_2". An unused
     * tab reads back as "".
     */
    public void setRecordSortCache(int tab, String json) {
        putString("KEY_RECORD_SORT_CACHE_"+tab,json);
    }

    public String getRecordSortCache(int tab) {
        return getString("KEY_RECORD_SORT_CACHE_"+tab,"");
    }

    /**
     * clearUserInfo writes the same string that the getter uses as its default.
     */
    public void putCountDownFilter(String s) {
        putString("KEY_COUNT_DOWN_FILTER_TYPE",s);
    }

    public String getCountDownFilter() {
        // Default is a comma-separated list of type codes. An empty stored string is returned as
        // empty, not replaced by this default.
        return getString("KEY_COUNT_DOWN_FILTER_TYPE","1,2,13,4,12,11,9,5");
    }

    /**
     * key_remind_cache holds text as given, and it reads "" when unset.
     */
    public void putRemindListJson(String remindJson) {
        putString("key_remind_cache",remindJson);
    }

    public String getRemindListJson(){
       return   getString("key_remind_cache","");
    }

    /**
     * key_add_content_cache reads "" when unset.
     */
    public void putAddContentCache(String content){
        putString("key_add_content_cache",content);
    }

    public String getAddContentCache(){
        return getString("key_add_content_cache","");
    }

    /**
     * The caller's string is used as the key itself, with no prefix. It shares the namespace with
     * every other key in this class, so a value equal to one of those literals would overwrite it.
     */
    public void putTodayHealthyShow(String data,boolean show) {
        putBoolean(data,show);
    }

    /**
     * This reads false for any key that has not been written.
     */
    public boolean getTodayHealthyShow(String data) {
        return getBoolean(data,false);
    }

    /**
     * clearUserInfo writes false, the same as the unset default.
     */
    public void putTodayHealthySwitch(boolean open) {
        putBoolean("KEY_TODAY_HEALTHY_SWITCH",open);
    }

    public boolean getTodayHealthySwitch() {
        return getBoolean("KEY_TODAY_HEALTHY_SWITCH",false);
    }

    public String getInitTabIndex(){
        // Stored as a string with "1" when unset, unlike the int index getters above.
        return getString("KEY_INIT_TAB","1");
    }

    /**
     * KEY_BOTTOM_TAB_SHOW reads false when unset.
     */
    public void putBottomTabShow(boolean b) {
        putBoolean("KEY_BOTTOM_TAB_SHOW",b);
    }

    public boolean getBottomTabShow() {
        return getBoolean("KEY_BOTTOM_TAB_SHOW",false);
    }

    /**
     * This writes KEY_INIT_TAB, and clearUserInfo writes "1".
     */
    public void putInitTabIndex(String index){
        putString("KEY_INIT_TAB",index);
    }

    /**
     * The countdown, focus title, focus time and focus guide flags below each read false when
     * unset.
     */
    public boolean getCountdownGuide(){
        return getBoolean("KEY_COUNTDOWN_GUIDE_SHOW",false);
    }
    public void putCountdownGuide(boolean show){
        putBoolean("KEY_COUNTDOWN_GUIDE_SHOW",show);
    }

    public boolean getFoucesTitleGuide(){
        return getBoolean("key_fouces_title",false);
    }
    public void putFoucesTitleGuide(boolean show){
        putBoolean("key_fouces_title",show);
    }

    public boolean getFoucesTimeGuide(){
        return getBoolean("key_fouces_time",false);
    }
    public void putFoucesTimeGuide(boolean show){
        putBoolean("key_fouces_time",show);
    }

    public boolean getFoucesGuideNotNotice(){
        return getBoolean("key_fouces_guilde_not_notice",false);
    }
    public void putFoucesGuideNotNotice(boolean show){
        putBoolean("key_fouces_guilde_not_notice",show);
    }

    public void putPrivacyDialogShow(String privacyVersion){
        // The string form under KEY_DIALOG_PRIVACY and the int form under KEY_DIALOG_PRIVACY_V2
        // are separate keys. Writing one never updates the other.
        putString("KEY_DIALOG_PRIVACY",privacyVersion);
    }

    /**
     * This returns "" when no privacy version string has been stored.
     */
    public String getIsShowPrivacyDialog(){
        return getString("KEY_DIALOG_PRIVACY","");
    }

    public void putPrivacyDialogShowV2(int privacyVersion){
        // Returns 0 when nothing is stored, so any positive version stored later compares greater.
        putInt("KEY_DIALOG_PRIVACY_V2",privacyVersion);
    }

    public int getIsShowPrivacyDialogV2(){
        return getInt("KEY_DIALOG_PRIVACY_V2",0);
    }

    public boolean getDayRedPointState(){
        // The red-point getters default to true, so a point shows until its flag is set to false.
        return getBoolean("KEY_DAY_RED_POINT",true);
    }
    public void putDayRedPointState(boolean isShow){
        putBoolean("KEY_DAY_RED_POINT",isShow);
    }

    public boolean getWeekRedPointState(){
        return getBoolean("KEY_WEEK_RED_POINT",true);
    }
    public void putWeekRedPointState(boolean isShow){
        putBoolean("KEY_WEEK_RED_POINT",isShow);
    }

    public boolean getMonthRedPointState(){
        return getBoolean("KEY_MONTH_RED_POINT",true);
    }
    public void putMonthRedPointState(boolean isShow){
        putBoolean("KEY_MONTH_RED_POINT",isShow);
    }


    public boolean getCountdownPointState(){
        return getBoolean("KEY_COUNTDOWN_POINT",true);
    }
    public void putCountdownPointState(boolean isShow){
        putBoolean("KEY_COUNTDOWN_POINT",isShow);
    }


    public int getAddSummaryFontSize(){
        // 16 is the font size used until the user stores one.
        return getInt("KEY_ADD_SUMMARY_FONT_SIZE",16);
    }

    /**
     * The size is stored as given. The getter supplies 16 only when the key is unset.
     */
    public void putAddSummaryFontSize(int fontSize){
        putInt("KEY_ADD_SUMMARY_FONT_SIZE",fontSize);
    }

    public void putFloatviewYLocation(int y){
        // Both coordinates default to 0 when no position has been saved.
        putInt("key_floatview_y_location",y);
    }

    public int getFloatViewYLocation(){
        return getInt("key_floatview_y_location",0);
    }

    public void putFloatviewXLocation(int x){
        putInt("key_floatview_x_location",x);
    }

    public int getFloatViewXLocation(){
        return getInt("key_floatview_x_location",0);
    }

    /**
     * KEY_BIRTHDAY_GUIDE reads false when unset.
     */
    public void putHasShownBirthdayGuide(boolean isShow){
        putBoolean("KEY_BIRTHDAY_GUIDE",isShow);
    }

    public boolean getHasShownBirthdayGuide(){
        return getBoolean("KEY_BIRTHDAY_GUIDE",false);
    }

    /**
     * KEY_BIRTHDAY_IDS holds the id text as given.
     */
    public String getBirthdayIds() {
        return getString("KEY_BIRTHDAY_IDS","");
    }

    public void putBirthdayIds(String ids) {
        putString("KEY_BIRTHDAY_IDS", ids);
    }

    /**
     * This returns the raw JSON map written by putAppUpdateShowDialog, or "" when unset.
     */
    public String getAppUpdateShowDialog() {
        return getString("key_app_update_show_dialog","");
    }

    public void putStartReadBookTime(String ids) {
        // The getter at getStartReadBookTime reads this same key literal, spelling included.
        putString("KYE_TIME_READ_BOOK_START", ids);
    }

    /**
     * LOCATION_INFO_DRESS reads "" when unset, and clearUserInfo writes "".
     */
    public String getDressLocationInfo() {
        return getString("LOCATION_INFO_DRESS","");
    }

    public void putDressLocationInfo(String ids) {
        putString("LOCATION_INFO_DRESS", ids);
    }

    /**
     * LOCATION_ADCODE reads "" when unset.
     */
    public String getLocationAdcodeInfo() {
        return getString("LOCATION_ADCODE","");
    }

    public void putLocationAdcodeInfo(String ids) {
        putString("LOCATION_ADCODE", ids);
    }


    public String getStartReadBookTime() {
        return getString("KYE_TIME_READ_BOOK_START", "");
    }

    /**
     * KEY_REPAYMENT_TYPE reads "" when unset.
     */
    public void putRepaymentType(String repaymentType){
        putString("KEY_REPAYMENT_TYPE",repaymentType);
    }

    public String getRepaymentType(){
        return getString("KEY_REPAYMENT_TYPE","");
    }

    /**
     * When no sort list is stored, the defaults are turned into JSON and parsed back. That way
     * both cases return a list that came out of Gson.
     */
    public List<HomeTabSortBean> getHomeTabSortList() {
        String json = getString("KEY_HOME_TAB_SORT2", "");
        // An empty stored string is treated the same as a missing one and falls back to defaults.
        if(TextUtils.isEmpty(json)) {
            // The defaults come from HomeTabSortBean.getDefault() and go through the same fromJson
            // path as stored data.
            json = GsonUtils.getInstance().toJson(HomeTabSortBean.getDefault());
        }
        Type type = new TypeToken<List<HomeTabSortBean>>(){}.getType();
        return GsonUtils.getInstance().fromJson(json,type);
    }

    /**
     * This returns the raw stored text, "" when unset, without substituting the defaults that
     * getHomeTabSortList applies.
     */
    public String getHomeTabSortListJson() {
        return getString("KEY_HOME_TAB_SORT2", "");
    }

    /**
     * This writes KEY_HOME_TAB_SORT2, which both getHomeTabSortList and getHomeTabSortListJson
     * read.
     */
    public void putHomeTabSortList(String allTabDtos) {
        putString("KEY_HOME_TAB_SORT2", allTabDtos);
    }

    /**
     * appId matters only when nothing is stored under KEY_HOME_TAB2. Once a list is saved, it is
     * returned as is for any appId.
     */
    public List<HomeTabBean> getHomeTabBeansByAppId(String appId) {
        String json = getString("KEY_HOME_TAB2","");
        // Empty or missing JSON returns the per-application defaults without writing them.
        if(TextUtils.isEmpty(json)) {
            return HomeTabBean.getDefaultByApplicationId(appId);
        }
        Type type = new TypeToken<List<HomeTabBean>>(){}.getType();
        return GsonUtils.getInstance().fromJson(json,type);
    }

    /**
     * This writes KEY_HOME_TAB2, which getHomeTabBeansByAppId reads.
     */
    public void putHomeTabBeans(String json) {
        putString("KEY_HOME_TAB2",json);
    }

    /**
     * The default is a FoucesRingBean turned into JSON, built again on every call. Callers get a
     * JSON string either way, stored or default, and parse it themselves. The music getters below
     * all use the same default bean.
     */
    public String getFocusMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_FOCUS", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    /**
     * Returns this so several music puts can be chained.
     */
    public UserInfoPref putFocusMusic(String focusMusic) {

        putString("MUSIC_KEY_FOCUS",focusMusic);
        return this;
    }

    public String getMemorialMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_MEMORIAL", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putMemorialMusic(String focusMusic) {

        putString("MUSIC_KEY_MEMORIAL",focusMusic);
        return this;
    }

    public String getBirthdayMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_BIRTHDAY", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putBirthdayMusic(String focusMusic) {

        putString("MUSIC_KEY_BIRTHDAY",focusMusic);
        return this;
    }

    public String getCountDownMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_COUNTDOWN", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }
    public UserInfoPref putCountDownMusic(String focusMusic) {

        putString("MUSIC_KEY_COUNTDOWN",focusMusic);
        return this;
    }

    public String getFestivalMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_FESTIVAL", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putFestivalMusic(String focusMusic) {

        putString("MUSIC_KEY_FESTIVAL",focusMusic);
        return this;
    }

    public String getHealthMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_HEALTH", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putHealthMusic(String focusMusic) {

        putString("MUSIC_KEY_HEALTH",focusMusic);
        return this;
    }

    public String getMenseseMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_MENSESE", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putMenseseMusic(String focusMusic) {

        putString("MUSIC_KEY_MENSESE",focusMusic);
        return this;
    }

    public String getCreditcardMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_CREDITCARD", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putCreditcardMusic(String focusMusic) {

        putString("MUSIC_KEY_CREDITCARD",focusMusic);
        return this;
    }
    public String getAccountMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_ACCOUNT", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putAccountMusic(String focusMusic) {

        putString("MUSIC_KEY_ACCOUNT",focusMusic);
        return this;
    }

    /**
     * This returns null when nothing is stored, while most string getters here return "". Callers
     * must check for null, not only for empty.
     */
    public String getUserInfo() {
        return getString("KEY_USER_INFO",null);
    }


    /**
     * This writes KEY_USER_INFO, whose getter returns null when unset.
     */
    public UserInfoPref putUserInfo(String userInfo) {
        putString("KEY_USER_INFO",userInfo);
        return this;
    }




    public String getSyllabusMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_SYLLABUS", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putSyllabusMusic(String focusMusic) {

        putString("MUSIC_KEY_SYLLABUS",focusMusic);
        return this;
    }

    public String getRecordMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_RECORD", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putRecordMusic(String focusMusic) {

        putString("MUSIC_KEY_RECORD",focusMusic);
        return this;
    }

    public String getMedicineMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_MEDICINE", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putMedicineMusic(String focusMusic) {

        putString("MUSIC_KEY_MEDICINE",focusMusic);
        return this;
    }

    public String getWaterMusic(){
        FoucesRingBean foucesRingBean = new FoucesRingBean();
        foucesRingBean.setType("1");
        foucesRingBean.setTitle("默认");
        foucesRingBean.setLocalUrlResource("push_notice");
        foucesRingBean.setCode("individuation_basic");
        return  getString("MUSIC_KEY_WATER", GsonUtils.getInstance().getGson().toJson(foucesRingBean));
    }

    public UserInfoPref putWaterMusic(String focusMusic) {

        putString("MUSIC_KEY_WATER",focusMusic);
        return this;
    }

    /**
     * With nothing stored, a new empty HashMap is returned. Otherwise the map parsed from the
     * stored JSON is returned. Callers check a version by looking it up in this map.
     */
    public Map<String,Boolean> getAppUpdateShowDialogMap(){
        String appUpdateShowDialog = getAppUpdateShowDialog();
        Map<String,Boolean> map;
        // TextUtils.isEmpty covers both null and "", and getAppUpdateShowDialog returns "" when
        // unset.
        if(TextUtils.isEmpty(appUpdateShowDialog)){
            map = new HashMap<>();
        }else {
            Type type = new TypeToken<HashMap<String,Boolean>>(){}.getType();
            map = GsonUtils.getInstance().getGson().fromJson(appUpdateShowDialog, type);
        }
        return map;
    }

    /**
     * This reads the stored JSON map, adds the version as true and writes the whole map back.
     * Marking a version twice is harmless because the map key is overwritten. Versions marked
     * before stay in the map.
     */
    public void putAppUpdateShowDialog(Context context,String version) {
        String appUpdateShowDialog = getAppUpdateShowDialog();
        Map<String,Boolean> map;
        if(TextUtils.isEmpty(appUpdateShowDialog)){
            map = new HashMap<>();
        }else {
            Type type = new TypeToken<HashMap<String,Boolean>>(){}.getType();
            map = GsonUtils.getInstance().getGson().fromJson(appUpdateShowDialog, type);
        }
        // Marks this version as already handled, e.g. {"5.0":true} after marking "5.0".
        map.put(version,true);
        putString("key_app_update_show_dialog",GsonUtils.getInstance().getGson().toJson(map));
    }

    /**
     * Reading this flag also clears it. The first call after setImportDialogCanShow(true), or on a
     * fresh install, returns true, and every later call returns false. Any extra call, even one
     * only for logging, uses up the single allowed showing.
     */
    public boolean getImporantDialogCanShow(){
        // The default is true, so the dialog may show once before the flag has ever been written.
        boolean aBoolean = getBoolean("KEY_BIRTHDAY_IMPORTANT_CAN_SHOW", true);
        putBoolean("KEY_BIRTHDAY_IMPORTANT_CAN_SHOW",false);
        return aBoolean;
    }

    /**
     * This sets the one-shot flag that getImporantDialogCanShow reads and clears. Passing true
     * allows one more true read.
     */
    public void setImportDialogCanShow(boolean canShow){
        putBoolean("KEY_BIRTHDAY_IMPORTANT_CAN_SHOW",canShow);
    }

    /**
     * KEY_MEMORY_GUIDE_HAS_SHOWN reads false when unset.
     */
    public boolean getMemoryGuideHasShow(){
        return getBoolean("KEY_MEMORY_GUIDE_HAS_SHOWN",false);
    }

    public void putMemoryGuideHasShow(boolean show){
        putBoolean("KEY_MEMORY_GUIDE_HAS_SHOWN",show);
    }
    /**
     * sleep_start_time is stored as text and reads "" when unset.
     */
    public void putSleepStartTime(String time) {
        putString("sleep_start_time", time);
    }
    public String getSleepStartTime(){
        return getString("sleep_start_time", "");
    }

    /**
     * The key is spelled SLEEPING_MUSCI_PLAY_TIME. clearUserInfo writes 999, the getter's default.
     */
    public void putSleepMusicPlayTime(int time){
        putInt("SLEEPING_MUSCI_PLAY_TIME",time);
    }
    public int getSleepingMusicPlayTime(){
        // 999 is returned until a play time has been stored.
        return getInt("SLEEPING_MUSCI_PLAY_TIME",999);
    }
    /**
     * KEY_FIRST_ENTER_ACCOUNT reads false when unset.
     */
    public boolean getFirstEnterAccount(){
        return getBoolean("KEY_FIRST_ENTER_ACCOUNT",false);
    }
    public void putFirstEnterAccount(boolean first){
        putBoolean("KEY_FIRST_ENTER_ACCOUNT",first);
    }

/**
 * Key-value store for per-user flags, counts and cached JSON. Each getter and setter pair must use
 * the same key literal. Renaming a key makes existing installs fall back to the default, because
 * the old stored value is no longer read.
 */

    public void putDutyGuide(boolean isGuide) {
        // DUTY_GUIDE reads false when unset.
        putBoolean("DUTY_GUIDE",isGuide);
    }

    public boolean getDutyGuide() {
        return getBoolean("DUTY_GUIDE",false);
    }

    // 首次添加类型
    public boolean getBillSortTipVisible() {
        // This reads KEY_FIRST_SORT_ACCOUNT_BOOK, false when unset.
        return getBoolean("KEY_FIRST_SORT_ACCOUNT_BOOK", false);
    }

    // 首次添加类型
    public void putBillSortTipVisible(boolean hasShown) {
        putBoolean("KEY_FIRST_SORT_ACCOUNT_BOOK", hasShown);
    }

    // 首次添服药提醒
    public boolean getTakeMedicineGuide() {
        // KEY_TAKE_MEDICINE_GUIDE reads false when unset.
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

    /**
     * The sleep delay time is stored as given, with no range check.
     */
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
        // This reads 5 when unset, but clearUserInfo writes 0, so after a reset this returns 0.
        return getInt("KEY_CLOCK_LATER_COUNT_GETUP",5);
    }

    public void putLaterGetUpCount(int time) {
        putInt("KEY_CLOCK_LATER_COUNT_GETUP", time);
    }

    //延迟推迟睡觉次数
    public int getLaterSleepCount() {
        // This reads 5 when unset. clearUserInfo writes 0 here as well.
        return getInt("KEY_CLOCK_LATER_COUNT_SLEEP",5);
    }

    public void putLaterSleepCount(int time) {
        putInt("KEY_CLOCK_LATER_COUNT_SLEEP", time);
    }


    /**
     * key_current_week holds the week number as given.
     */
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
    /**
     * This writes key_clock_view_day_get_up as an int, unlike key_clockview_day, which is stored
     * as a string.
     */
    public void putClockViewDayWakeUp(int time) {
        putInt("key_clock_view_day_get_up", time);
    }
   public int getClockViewDaySleep(){
        return getInt("key_clock_view_day_sleep",7);
    }

    public void putClockViewDaySleep(int time) {
        putInt("key_clock_view_day_sleep", time);
    }

    /**
     * KEY_LIFE_DAY_DATA reads "" when unset. clearUserInfo passes null to the setter.
     */
    public String getLifeDayData() {
        return getString("KEY_LIFE_DAY_DATA","");
    }

    public void putLifeDayData(String data) {
        putString("KEY_LIFE_DAY_DATA", data);
    }
    //是否检查过 喝水内容
    public boolean getIsDrinkWaterInit() {
        // clearUserInfo writes false, the same as the unset default.
        return getBoolean("KEY_DRINK_WATER_IS_INIT", false);
    }

    public void putIsDrinkWaterInit(boolean target) {
        putBoolean("KEY_DRINK_WATER_IS_INIT", target);
    }

    /**
     * HOME_GUIDE_SHOW reads false when unset.
     */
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

    /**
     * This writes KEY_DRINK_WATER_TIPS_LIST_v2, whose getter returns null when unset.
     */
    public void putDrinkWaterTipsList(String json) {
        putString("KEY_DRINK_WATER_TIPS_LIST_v2", json);
    }

    /**
     * GUIDE_KEY_DRESS and DRESS_HOME_GUIDE_SHOW are separate flags, and both read false when
     * unset.
     */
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

    /**
     * clearUserInfo writes true, the same as the unset default.
     */
    public boolean getMyTargetFutureLetterGuideShow() {
        return getBoolean("MY_TARGET_FUTURE_LETTER_GUIDE", true);
    }

    public void putMyTargetFutureLetterGuideShow (boolean shouldShow) {
        putBoolean("MY_TARGET_FUTURE_LETTER_GUIDE", shouldShow);
    }

    /**
     * REPEAT_NOTICE_DIALOG_SHOW reads true when unset.
     */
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

    /**
     * This must append appId the same way getScheduleModuleShow does, with no separator after
     * "SCHEDULE_MODULE_IN_".
     */
    public void putScheduleModuleShow (boolean shouldShow,String appId) {
        putBoolean("SCHEDULE_MODULE_IN_" + appId, shouldShow);
    }

    /**
     * This stores the applet list JSON as given, which replaces the built-in default on later
     * reads.
     */
    public void putWeekMonthAppletList(String target) {
        putString("week_month_appletlist",target);
    }

    public String  getWeekMonthAppletList() {
        // This default is returned only while nothing is stored, and callers get it as JSON text.
        // It is an array of three objects with appletId 1, 2 and 10, each with reminded false and
        // state true. Any edit must stay valid JSON with these field names.
        return getString("week_month_appletlist","[{\"appletId\":1,\"reminded\":false,\"state\":true},{\"appletId\":2,\"reminded\":false,\"state\":true},{\"appletId\":10,\"reminded\":false,\"state\":true}]");
    }

    /**
     * FOOD_WEIGHT_CACHE_NUM holds list text as given.
     */
    public void putFoodWeightCacheList(String list) {
        putString("FOOD_WEIGHT_CACHE_NUM",list);
    }

    public String getFoodWeightCacheList() {
        return getString("FOOD_WEIGHT_CACHE_NUM","");
    }

    /**
     * The key is spelled DAY_SUMARY_FOLDER, and it reads "" when unset.
     */
    public void putDaySummuryFold(String list) {
        putString("DAY_SUMARY_FOLDER",list);
    }

    public String getDaySummuryFold() {
        return getString("DAY_SUMARY_FOLDER","");
    }

    /**
     * The completed-item flags for the day, week, month and year views each read true when unset.
     */
    public void putShowCompleteInDayView (boolean show) {
        putBoolean("SHOW_COMPLETE_IN_DAY_VIEW",show);
    }

    public boolean  getShowCompleteInDayView() {
        return getBoolean("SHOW_COMPLETE_IN_DAY_VIEW",true);
    }

    /**
     * KEY_TABLE_DIALOG_NOTICE reads true when unset.
     */
    public void putShowTableDialog (boolean show) {
        putBoolean("KEY_TABLE_DIALOG_NOTICE",show);
    }

    public boolean  getShowTableDialog() {
        return getBoolean("KEY_TABLE_DIALOG_NOTICE",true);
    }

    /**
     * The time is stored as a long, as given.
     */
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


    /**
     * TARGET_BG_INDEX reads 0 when unset.
     */
    public int getTargetBgIndex() {
        return  getInt("TARGET_BG_INDEX",0);
    }
    public void putTargetBgIndex (int index) {
        putInt("TARGET_BG_INDEX",index);
    }

    /**
     * KEY_DIARY_COLLECTION_POSITION reads 0 when unset.
     */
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

    /**
     * This writes FOUCES_TIME with no range check. Its getter returns -1 when unset.
     */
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

    /**
     * The parameter is named data but is the date string that becomes the key suffix, e.g.
     * "20240101" gives "TODAY_DAY_NEWS20240101".
     */
    public void putDayNewsFinishState(String data,boolean finish) {
        putBoolean("TODAY_DAY_NEWS" + data,finish);
    }

    /**
     * DRINK_WATER_DROP_CLICKED reads false when unset.
     */
    public boolean getDrinkWaterDropClicked() {
        return getBoolean("DRINK_WATER_DROP_CLICKED",false);
    }

    public void putDrinkWaterDropClicked(boolean  clicked) {
        putBoolean("DRINK_WATER_DROP_CLICKED",clicked);
    }

    /**
     * FAST_APPLICATION_MANAGER_NOTICE reads false when unset.
     */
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

    /**
     * This writes KEY_IS_NEW_USER, which reads true when unset.
     */
    public void putIsNewUser(boolean isNewUser) {
        putBoolean("KEY_IS_NEW_USER",isNewUser);
    }

    public String getHomeWidgetCache(String appId) {
        // One cache entry per appId, defaulting to "" when nothing is stored.
        return getString("KEY_HOME_WIDGET_CACHE" + appId,"");
    }

    /**
     * The appId is appended with no separator, e.g. appId "7" gives "KEY_HOME_WIDGET_CACHE7".
     */
    public void putHomeWidgetCache(String appId,String json) {
        putString("KEY_HOME_WIDGET_CACHE" + appId,json);
    }


    /**
     * KEY_BIRTHDAY_ALL_RELATION holds JSON text as given.
     */
    public void putAllBirthdayRelation(String json) {
        putString("KEY_BIRTHDAY_ALL_RELATION",json);
    }

    public String getAllBirthdayRelation() {
        return getString("KEY_BIRTHDAY_ALL_RELATION","");
    }

    /**
     * KEY_HABIT_GUIDE_SHOW reads false when unset.
     */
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

    /**
     * clearUserInfo writes "55", the same as the unset default.
     */
    public void putImportantDaySelectedType(String selectedType) {
        putString("KEY_IMPORTANT_DAY_SELECTED_TYPE", selectedType);
    }

    /**
     * Each appId gets its own key after "KEY_IMPORTANT_DAY_IS_LIST_VIEW_", and each reads true
     * when unset.
     */
    public boolean getIsImportantDayListViewByAppId(String appId) {
        return getBoolean("KEY_IMPORTANT_DAY_IS_LIST_VIEW_" + appId, true);
    }

    public void putIsImportantDayListViewByAppId(String appId, boolean isListView) {
        putBoolean("KEY_IMPORTANT_DAY_IS_LIST_VIEW_" + appId, isListView);
    }
    /**
     * putMyDayIsDragSort and getMyDayCanDragSort share key_myday_can_drag even though their names
     * differ.
     */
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

    /**
     * key_record_all_sort_type reads 0 when unset.
     */
    public void putAllRecordSortType(int sortType) {
        putInt("key_record_all_sort_type",sortType);
    }

    public int getAllRecordSortType() {
        return getInt("key_record_all_sort_type",0);
    }

    /**
     * key_record_main_show holds text as given and reads "" when unset.
     */
    public void putMainRecordShow(String recordType) {
        putString("key_record_main_show",recordType);
    }


    public String getMainRecordShow() {
        return getString("key_record_main_show","");
    }

    /**
     * KEY_IMPORTANT_DAY_ENABLE_SOUND reads true when unset.
     */
    public boolean getImportantDaySoundEnable() {
        return getBoolean("KEY_IMPORTANT_DAY_ENABLE_SOUND",true);
    }

    public void putImportantDaySoundEnable(boolean enable) {
         putBoolean("KEY_IMPORTANT_DAY_ENABLE_SOUND",enable);
    }

    /**
     * KEY_HOME_VIEW_IS_SHOW_ALL_APP reads true when unset.
     */
    public void putHomeViewIsShowAllApp(boolean isShow) {
        putBoolean("KEY_HOME_VIEW_IS_SHOW_ALL_APP",isShow);
    }

    public boolean getHomeViewIsShowAllApp() {
        return getBoolean("KEY_HOME_VIEW_IS_SHOW_ALL_APP",true);
    }

    /**
     * The unfinished-tip and stop-tip flags use separate keys and both read true when unset.
     */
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
    /**
     * key_quadrant_filter_show reads "" when unset.
     */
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

    /**
     * This returns the raw JSON array of "yyyyMMdd" strings that putDailyLoadingDayOnceDateCache
     * builds, or "" when nothing is stored.
     */
    public String getDailyLoadingDayOnceDateCache(){
        return getString("KEY_DAILY_LOADING_DAY_ONCE_DATE_CACHE","");
    }
    /**
     * KEY_DAILY_LOADING_COLLECT_TIP reads true when unset.
     */
    public void putNeedShowDailyLoadingCollectTip(boolean need){
        putBoolean("KEY_DAILY_LOADING_COLLECT_TIP",need);
    }

    public boolean getNeedShowDailyLoadingCollectTip(){
        return getBoolean("KEY_DAILY_LOADING_COLLECT_TIP",true);
    }

    /**
     * KEY_DAILY_LOADING_CACHE holds JSON text as given.
     */
    public void putDailyLoadingCache(String json){
        putString("KEY_DAILY_LOADING_CACHE",json);
    }

    public String getDailyLoadingCache(){
        return getString("KEY_DAILY_LOADING_CACHE","");
    }

    /**
     * The json comes first and appid second. The key is "KEY_ADD_IMPORTANT_DAY_CACHE_" plus appid,
     * and the getter reads "" when unset.
     */
    public void putAddImportCache(String json,String appid){
        putString("KEY_ADD_IMPORTANT_DAY_CACHE_" + appid,json);
    }

    public String getAddImportCache(String appid){
        return getString("KEY_ADD_IMPORTANT_DAY_CACHE_" + appid,"");
    }

    /**
     * Each appid gets its own flag after "KEY_PRIVATE_PASS_ENTER_KEY_", which reads false when
     * unset.
     */
    public void putPrivatePassEnterCache(boolean enter,String appid){
        putBoolean("KEY_PRIVATE_PASS_ENTER_KEY_" + appid,enter);
    }

    public boolean getPrivatePassEnterCache(String appid){
        return getBoolean("KEY_PRIVATE_PASS_ENTER_KEY_" + appid,false);
    }


    /**
     * The value is stored as a float under "KEY_FOOD_BODY_ADD_SIZE_" plus type.
     */
    public void putFoodBodyAddSize(float enter,String type){
        putFloat("KEY_FOOD_BODY_ADD_SIZE_" + type,enter);
    }

    public float getFoodBodyAddSize(String type){
        // -1 means nothing stored for this type. The type string is the key suffix, so put and get
        // must pass identical text.
        return getFloat("KEY_FOOD_BODY_ADD_SIZE_" + type,-1);
    }

    /**
     * clearUserInfo writes false, the same as the unset default.
     */
    public void putHideNotification(boolean isHide){
        putBoolean("key_is_hide_notification",isHide);
    }

    public boolean isHideNotification(){
        return getBoolean("key_is_hide_notification",false);
    }

    /**
     * KEY_HABIT_HIDE_FINISH reads false when unset.
     */
    public boolean getHabitHideFinish(){
        return getBoolean("KEY_HABIT_HIDE_FINISH",false);
    }

    public void putHabitHideFinish(boolean hide){
        putBoolean("KEY_HABIT_HIDE_FINISH",hide);
    }

    /**
     * key_postday_guide reads true when unset.
     */
    public boolean isShowPostDayGuide(){
        return getBoolean("key_postday_guide",true);
    }

    public void setPostDayGuideShow(boolean isShow){
        putBoolean("key_postday_guide",isShow);
    }

    /**
     * KEY_FOUR_MOBILE_NOTIFACATION_SHOW reads false when unset.
     */
    public boolean isFourMobileIntroduceSHow(){
        return getBoolean("KEY_FOUR_MOBILE_NOTIFACATION_SHOW",false);
    }
    public void setFourMobileIntroduceShow(boolean isShow){
        putBoolean("KEY_FOUR_MOBILE_NOTIFACATION_SHOW",isShow);
    }

    /**
     * KEY_IMPORTANT_DAY_LIST_DATA holds JSON text as given.
     */
    public void putImportantDayListData(String json){
        putString("KEY_IMPORTANT_DAY_LIST_DATA",json);
    }

    public String getImportantDayListData(){
        return getString("KEY_IMPORTANT_DAY_LIST_DATA","");
    }

    /**
     * The push channel and third-party push token use separate keys, and both read "" when unset.
     */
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

    /**
     * KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID reads "" when unset.
     */
    public void putDrinkWaterHomeWidgetCacheClassifyId(String classifyId){
        putString("KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID",classifyId);
    }

    public String getDrinkWaterHomeWidgetCacheClassifyId(){
        return getString("KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID","");
    }

    /**
     * The parameter is named classifyId, but any text is stored as given under KEY_BOOK_MARK_DATA.
     */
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
        // KEY_IMPORTANT_DAY_GUIDE reads true when unset.
        putBoolean("KEY_IMPORTANT_DAY_GUIDE",need);
    }

    public boolean getNeedImportantDayGuide(){
        return getBoolean("KEY_IMPORTANT_DAY_GUIDE",true);
    }

    /**
     * KEY_SGX_MORE_APPLICATION_GUIDE reads true when unset.
     */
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



/**
 * 用户信息配置
 */

    /**
     * ***************************************自定义APP-APP视图********************************************
     */


    /**
     * 是否需要显示首页APP视图引导
     */
    public void putNeedShowHomeAppViewGuide(boolean isNeedShow) {
        putBoolean("KEY_HOME_APP_VIEW_GUIDE", isNeedShow);
    }

    public boolean getNeedShowHomeViewGuide() {
        // Defaults to true, so the guide counts as needed until false is written under
        // KEY_HOME_VIEW_GUIDE.
        return getBoolean("KEY_HOME_VIEW_GUIDE", true);
    }

    /**
     * 是否需要显示首页视图引导
     */
    public void putNeedShowHomeViewGuide(boolean isNeedShow) {
        putBoolean("KEY_HOME_VIEW_GUIDE", isNeedShow);
    }


    /**
     * 添加日程提醒
     */
    public boolean getAddScheduleSettingRingShow() {
        // KEY_ADD_SCHEDULE_SETTING_RING reads false when unset.
        return getBoolean("KEY_ADD_SCHEDULE_SETTING_RING", false);
    }

    public void putAddScheduleSettingRingShow(boolean isShow) {
        putBoolean("KEY_ADD_SCHEDULE_SETTING_RING", isShow);
    }

    //活动提醒push
    public boolean getActivitypushRemindSend() {
        // KEY_ACTIVITY_PUSH_REMIND reads false when unset.
        return getBoolean("KEY_ACTIVITY_PUSH_REMIND", false);
    }

    public void putActivitypushRemindSend(boolean isShow) {
        putBoolean("KEY_ACTIVITY_PUSH_REMIND", isShow);
    }

    /**
     * 微信小组件->点击小组件->通知栏显示
     */
    public boolean getWeixinNotification() {
        // The key spelling is part of the stored data. Renaming it resets every user to the
        // default false.
        return getBoolean("KEY_WEIIXN_OPEN_NOTIFICATION", false);
    }

    public void putWeixinNotification(boolean isShow) {
        putBoolean("KEY_WEIIXN_OPEN_NOTIFICATION", isShow);
    }

    /**
     * 是否第一次展示 习惯目标完成 弹窗
     */
    public boolean isFirstShowHabitTargetFinishDialog() {
        // first_show_habit_target_finish_dialog reads true when unset.
        return getBoolean("first_show_habit_target_finish_dialog", true);
    }

    public boolean setIsFirstShowHabitTargetFinishDialog(boolean value) {
        // Unlike most setters here, this passes on the result of putBoolean to the caller.
        return putBoolean("first_show_habit_target_finish_dialog", value);
    }

    /**
     * 是否第一次展示阅读的默认备注内容的提示
     */
    public boolean isFirstShowReadNoteNotice() {
        // first_show_read_note_notice reads true when unset.
        return getBoolean("first_show_read_note_notice", true);
    }

    public boolean setIsFirstShowReadNoteNotice(boolean value) {
        // Passes on the result of putBoolean, like setIsFirstShowHabitTargetFinishDialog.
        return putBoolean("first_show_read_note_notice", value);
    }

    /***
     * //纪念日主界面 列表页面  或者月视图 1是列表 2是月视图
     * @param type
     */
    public void putMemorandumMainShowType(int type) {
        // clearUserInfo writes 1, the same as the unset default.
        putInt("memorial_main_view_show_type", type);
    }

    public int getMemorandumMainShowType() {
        // Default 1 means the list view, per the 1 list and 2 month view rule above.
        return getInt("memorial_main_view_show_type", 1);
    }

    /**
     * 日程喝水开关
     */
    public boolean getDrinkWaterRingEnable() {
        // KEY_DRINK_WATER_RING_ENABLE reads true when unset.
        return getBoolean("KEY_DRINK_WATER_RING_ENABLE", true);
    }

    public void putDrinkWaterRingEnable(boolean enable) {
        putBoolean("KEY_DRINK_WATER_RING_ENABLE", enable);
    }

    /***
     * 日程喝水提醒间隔设置
     */
    public String getDrinkWaterRing() {
        // Returns "" when no interval JSON has been stored. Callers parsing it must handle the
        // empty string.
        return getString("KEY_DRINK_WATER_RING", "");
    }

    public void putDrinkWaterRing(String json) {
        putString("KEY_DRINK_WATER_RING", json);
    }

    /**
     * 显示长按 日程的引导页，
     */
    public void putDrinkWaterNeedLongPressGuide(boolean needLongPressGuide) {
        // KEY_DRINK_WATER_LONG_PRESS_GUIDE reads true when unset.
        putBoolean("KEY_DRINK_WATER_LONG_PRESS_GUIDE", needLongPressGuide);
    }

    public boolean getDrinkWaterNeedLongPressGuide() {
        return getBoolean("KEY_DRINK_WATER_LONG_PRESS_GUIDE", true);
    }

    /**
     * 展示系统通知栏
     */
    public void putThirdMobileShowRing(boolean enable) {
        // KEY_THIRD_MOBILE_SHOW_RING reads true when unset.
        putBoolean("KEY_THIRD_MOBILE_SHOW_RING", enable);
    }

    public boolean getThirdMobileShowRing() {
        return getBoolean("KEY_THIRD_MOBILE_SHOW_RING", true);
    }

    /**
     * 日程页 系统通知弹窗
     */
    public void putScheduleIntroduceDialogShow(boolean enable) {
        // KEY_SCHEDULE_INTRODUCE_DIALOG_SHOW reads false when unset.
        putBoolean("KEY_SCHEDULE_INTRODUCE_DIALOG_SHOW", enable);
    }

    public boolean getScheduleIntroduceDialogShow() {
        return getBoolean("KEY_SCHEDULE_INTRODUCE_DIALOG_SHOW", false);
    }

    /**
     * ***************************************自定义App视图********************************************
     */
    /***
     * 自定义App视图  小组件刷新时间
     */
    public void putAppWidgetRefreshTime(String type, String time) {
        // One entry per widget type: the key is the prefix plus type. Example: type "x" gives
        // "key_appwidget_refresh_time_x". The getter returns "" when the type has no stored time.
        putString("key_appwidget_refresh_time_" + type, time);
    }

    /**
     * This must build the key the same way as putAppWidgetRefreshTime, with the "_" before type.
     */
    public String getAppWidgetRefreshTime(String type) {
        return getString("key_appwidget_refresh_time_" + type, "");
    }


    /**
     * ***************************************记一笔默认配置********************************************
     */
    //记一笔默认配置    分类ID
    public void putRecordConfigClassify(String classifyId) {
        putString("key_record_default_config_classify", classifyId);
    }

    public String getRecordConfigClassify() {
        // "-1" is returned when no classify ID has been stored.
        return getString("key_record_default_config_classify", "-1");
    }

    //重要性ID
    public void putRecordConfigImportance(String importanceId) {
        putString("key_record_default_config_importance", importanceId);
    }

    public String getRecordConfigImportance() {
        // "-1" is returned when no importance ID has been stored.
        return getString("key_record_default_config_importance", "-1");
    }

    //自动顺延
    public void putRecordConfigAutoPostponed(boolean isAutoPostponed) {
        // key_record_default_config_isAutoPostponed reads false when unset.
        putBoolean("key_record_default_config_isAutoPostponed", isAutoPostponed);
    }

    public boolean getRecordConfigAutoPostponed() {
        return getBoolean("key_record_default_config_isAutoPostponed", false);
    }

    /**
     * 是否需要显示 纪念日备注的 引导页
     */
    public boolean getIsNeedShowImportantDayTypeGuideDialog() {
        // KEY_IMPORTANT_DAY_TYPE_GUIDE reads true when unset.
        return getBoolean("KEY_IMPORTANT_DAY_TYPE_GUIDE", true);
    }

    public void putIsNeedShowImportantDayTypeGuideDialog(boolean isNeed) {
        putBoolean("KEY_IMPORTANT_DAY_TYPE_GUIDE", isNeed);
    }

    /**
     * 是否需要显示 焦点页的添加滑唤起
     */
    public boolean getFoucesFullScreenNotice() {
        // KEY_FOUCES_FULL_SCREEN_NOTICE reads false when unset.
        return getBoolean("KEY_FOUCES_FULL_SCREEN_NOTICE", false);
    }

    public void putFoucesFullScreenNotice(boolean isShow) {
        putBoolean("KEY_FOUCES_FULL_SCREEN_NOTICE", isShow);
    }

    /**
     * 日记的展示方式
     *
     * @param showType
     */
    public void putDiaryShowType(String showType) {
        // The show type is stored as text, and the getter returns "list" when unset.
        putString("KEY_DIARY_SHOW_TYPE", showType);
    }

    public String getDiaryShowType() {
        // Falls back to "list" when no display mode is stored.
        return getString("KEY_DIARY_SHOW_TYPE", "list");
    }

    /**
     * 是否第一次添加日记
     */
    public boolean isFirstAddDiary() {
        // diary_first_add reads true when unset.
        return getBoolean("diary_first_add", true);
    }

    public void setFirstAddDiary(boolean isFirstAddDiary) {
        putBoolean("diary_first_add", isFirstAddDiary);
    }


    //建议反馈 热词key
    public void putSuggestionHotKey(int key) {
        // The hot key is an int, and it reads 1 when unset.
        putInt("KEY_SUGGESTION_HOT_KEY", key);
    }

    public int getSuggestionHotKey() {
        return getInt("KEY_SUGGESTION_HOT_KEY", 1);
    }

    //是否需要显示 建议反馈引导页
    public void putNeedShowSuggestionGuide(boolean isShow) {
        // KEY_SUGGESTION_GUIDE reads true when unset.
        putBoolean("KEY_SUGGESTION_GUIDE", isShow);
    }

    public boolean getNeedShowSuggestionGuide() {
        return getBoolean("KEY_SUGGESTION_GUIDE", true);
    }

    //上次关闭 建议反馈 弹窗时候的输入
    public void putSuggestionInput(String suggestionInput) {
        // The cached input reads "" when unset.
        putString("KEY_SUGGESTION_CACHE_INPUT", suggestionInput);
    }

    public String getSuggestionInput() {
        return getString("KEY_SUGGESTION_CACHE_INPUT", "");
    }

    /**
     * KEY_FOCUS_TOMOTO_SET holds JSON text as given.
     */
    public void putFoucesTomotoSet(String json) {
        putString("KEY_FOCUS_TOMOTO_SET", json);
    }

    public String getFoucesTomotoSet() {
        return getString("KEY_FOCUS_TOMOTO_SET", "");
    }

    /**
     * clearUserInfo writes "", the same as the unset default.
     */
    public void putFoucesCache(String json) {
        putString("KEY_FOUCES_CACHE", json);
    }

    public String getFoucesCache() {
        return getString("KEY_FOUCES_CACHE", "");
    }


    //日程完成开启横线
    public boolean getIsScheduleDeleteLineEnable() {
        // KEY_SCHEDULE_DELETE_LINE_ENABLE reads false when unset.
        return getBoolean("KEY_SCHEDULE_DELETE_LINE_ENABLE", false);
    }

    public void putIsScheduleDeleteLineEnable(boolean isEnable) {
        putBoolean("KEY_SCHEDULE_DELETE_LINE_ENABLE", isEnable);
    }

    /***
     * 是否开启极简风格
     */
    public boolean getIsBillSimpleStyle() {
        // is_bill_use_line_icon_switch reads true when unset.
        return getBoolean("is_bill_use_line_icon_switch", true);
    }

    public void putIsBillSimpleStyle(boolean isEnable) {
        putBoolean("is_bill_use_line_icon_switch", isEnable);
    }

    /***
     * 是否显示账单导入教程
     * @return true:显示教程 false:显示导入选项
     */
    public boolean getIsBillImportShowLearn() {
        return getBoolean("BILL_IMPORT_SHOW_LEARN", false);
    }

    public void putIsBillImportShowLearn(boolean isEnable) {
        putBoolean("BILL_IMPORT_SHOW_LEARN", isEnable);
    }

    /**
     * BILL_IMPORT_HISTORY reads false when unset.
     */
    public boolean getHasBillImportHistory() {
        return getBoolean("BILL_IMPORT_HISTORY", false);
    }

    public void putHasBillImportHistory(boolean isEnable) {
        putBoolean("BILL_IMPORT_HISTORY", isEnable);
    }

    //(习惯维度)是否展示 子任务列表
    public static boolean isShowScheduleTask() {
        // Static accessor going through getInstance(), unlike the instance methods around it. The
        // key keeps its trailing underscore; any other spelling reads a different entry and loses
        // saved values.
        return UserInfoPref.getInstance().getBoolean("show_child_task_", false);
    }

    /**
     * This static writer also goes through getInstance(), so it updates the shared "user" store
     * that isShowScheduleTask reads.
     */
    public static void putIsShowScheduleTask(boolean isShow) {
        UserInfoPref.getInstance().putBoolean("show_child_task_", isShow);
    }

    /***
     * 是否显示重要性
     * @param isShow
     */
    public void setSubTitleImportanceShow(boolean isShow) {
        // key_subtitle_importance reads false when unset, while the classify and detail subtitle
        // flags read true.
        putBoolean("key_subtitle_importance", isShow);
    }

    public boolean isSubTitleImportanceShow() {
        return getBoolean("key_subtitle_importance", false);
    }

    public void setSubTitleClassify(boolean isShow) {
        // The key string is what is stored on the device. Changing its spelling would make
        // isSubTitleClassifyShow fall back to its default true and ignore existing settings.
        putBoolean("key_subtitle_classift", isShow);
    }

    public boolean isSubTitleClassifyShow() {
        return getBoolean("key_subtitle_classift", true);
    }

    /**
     * key_subtitle_detail reads true when unset.
     */
    public void setSubTitleDetail(boolean isShow) {
        putBoolean("key_subtitle_detail", isShow);
    }

    public boolean isSubTitleDetailShow() {
        return getBoolean("key_subtitle_detail", true);
    }

    /**
     * The three fast-operation flags for add, record and take-picture use separate keys and each
     * read true when unset.
     */
    public void putDailySummaryFastOpAdd(boolean isShow) {
        putBoolean("KEY_DAILY_SUMMARY_FAST_OP_ADD", isShow);
    }

    public boolean getDailySummaryFastOpAdd() {
        return getBoolean("KEY_DAILY_SUMMARY_FAST_OP_ADD", true);
    }

    public void putDailySummaryFastOpRecord(boolean isShow) {
        putBoolean("KEY_DAILY_SUMMARY_FAST_OP_RECORD", isShow);
    }

    public boolean getDailySummaryFastOpRecord() {
        return getBoolean("KEY_DAILY_SUMMARY_FAST_OP_RECORD", true);
    }

    public void putDailySummaryFastOpTakePic(boolean isShow) {
        putBoolean("KEY_DAILY_SUMMARY_FAST_OP_TAKE_PIC", isShow);
    }

    public boolean getDailySummaryFastOpTakePic() {
        return getBoolean("KEY_DAILY_SUMMARY_FAST_OP_TAKE_PIC", true);
    }

    public void putFocusWhiteList(List<String> packageNames) {
        // Stored as JSON through GsonUtils. Once a non-empty value is saved, getFocusWhiteList
        // stops building the default list from installed apps.
        putString("key_focus_white_list", GsonUtils.getInstance().toJson(packageNames));
    }

    /**
     * Returns the package names allowed during focus. With nothing stored, a default list is built
     * from the device and returned without being saved, so every call rescans installed apps until
     * putFocusWhiteList writes a value. With a stored list, it is returned as parsed, plus this
     * app's own package. Example: stored ["com.a"] gives [com.a, own package]; stored [] gives
     * [own package].
     */
    public List<String> getFocusWhiteList() {
        String json = getString("key_focus_white_list", "");
        if (TextUtils.isEmpty(json)) {
            // packageNames collects only the installed, launchable matches from systemPackage,
            // plus this app's own package at the end.
            List<String> packageNames = new ArrayList<>();
            // The candidate list mixes stock platform packages with dialer, messaging, gallery,
            // clock and calendar packages from several device makers. A package not on this list
            // never enters the default.
            List<String> systemPackage = new ArrayList<>();
            systemPackage.add("com.android.incallui");
            systemPackage.add("com.android.dialer");
            systemPackage.add("com.oneplus.dialer");
            systemPackage.add("com.android.mms");
            systemPackage.add("com.oneplus.mms");
            systemPackage.add("com.google.android.apps.messaging");
            systemPackage.add("com.android.gallery3d");
            systemPackage.add("com.miui.gallery");
            systemPackage.add("com.vivo.gallery");
            systemPackage.add("com.oneplus.gallery");
            systemPackage.add("com.android.deskclock");
            systemPackage.add("com.android.BBKClock");
            systemPackage.add("com.oneplus.deskclock");
            systemPackage.add("com.android.calendar");
            systemPackage.add("com.huawei.calendar");
            systemPackage.add("com.bbk.calendar");
            systemPackage.add("com.oneplus.calendar");
            systemPackage.add("com.google.android.calendar");
            // getContext() comes from PreferenceOpenHelper. Its PackageManager is asked about
            // every installed application on each call that takes this branch.
            PackageManager packageManager = getContext().getPackageManager();
            //返回一个List<ApplicationInfo>类型的已安装程序，包括已被删除的程序
            // 8192 (0x2000): 包含已卸载但保留数据的程序
            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
            // Scans every application PackageManager returns, so the cost grows with the number of
            // installed apps. This happens on every call while the stored value is empty.
            for (ApplicationInfo app : installedApplications) {
                Intent intent = packageManager.getLaunchIntentForPackage(app.packageName);
                // A package goes into the default list only if it is in systemPackage and is
                // installed with a launch intent. Packages in systemPackage that are not
                // installed, or cannot be launched, are dropped. The result follows the order of
                // getInstalledApplications, not the order of systemPackage.
                if (systemPackage.contains(app.packageName) && intent != null) {
                    packageNames.add(app.packageName);
                }

            }
            // This app's own package is always appended last, even when no system package matched.
            packageNames.add(BaseApplication.getInstance().getPackageName());
            return packageNames;
        } else {
            // The anonymous TypeToken subclass keeps the generic type List<String> at runtime.
            // Without it, Gson would not know the element type of the list.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> packageNames = GsonUtils.getInstance().fromJson(json, type);
            // Gson yields null for the JSON text "null", and "[]" gives an empty list. Both cases
            // fall back to a list holding only this app's package.
            if (packageNames == null || packageNames.size() == 0) {
                packageNames = new ArrayList<>();
                packageNames.add(BaseApplication.getInstance().getPackageName());
                return packageNames;
            }
            // The contains check keeps this app's package from being added twice when the stored
            // list already has it.
            if (!packageNames.contains(BaseApplication.getInstance().getPackageName())) {
                packageNames.add(BaseApplication.getInstance().getPackageName());
            }
            return packageNames;

        }
    }

    /**
     * key_focus_lock_guide reads true when unset.
     */
    public boolean showFocusLockPhoneGuide() {
        return getBoolean("key_focus_lock_guide", true);
    }

    public void putFocusLockPhoneGuide(boolean isShow) {
        putBoolean("key_focus_lock_guide", isShow);
    }

    public void putAppwidgetTitleBarJson(String type, String json) {
        // One title bar JSON entry per widget type, keyed by prefix plus type. The getter returns
        // "" when none is stored.
        putString("KEY_APPWIDGET_TITLEBAR_" + type, json);
    }

    /**
     * This must build the key the same way as putAppwidgetTitleBarJson, with the "_" before type.
     */
    public String getAppwidgetTitleBarJson(String type) {
        return getString("KEY_APPWIDGET_TITLEBAR_" + type, "");
    }


    // 首页动态显示控件
    public String getDailyLoadingContentType() {
        // Falls back to "DEFAULT" when no content type is stored.
        return getString("KEY_DAILY_LOADING_CONTENT_TYPE", "DEFAULT");
    }

    /**
     * This stores the content type text as given. The getter falls back to "DEFAULT".
     */
    public void putDailyLoadingContentType(String content) {
        putString("KEY_DAILY_LOADING_CONTENT_TYPE", content);
    }

    //专注模式 严格模式
    public void putFocusStrict(boolean isStrict) {
        // This writes key_focus_open_strict, which isFocusStrictOpen reads only while
        // KEY_FOCUS_MULTI is false.
        putBoolean("key_focus_open_strict", isStrict);
    }


    /**
     * 总额金额显示
     */
    public boolean getBillShowMoney() {
        // KEY_BILL_SHOW_MONEY reads true when unset.
        return getBoolean("KEY_BILL_SHOW_MONEY", true);
    }

    public void putBillShowMoney(boolean isShow) {
        putBoolean("KEY_BILL_SHOW_MONEY", isShow);
    }

    /**
     * 是否运行显示更多
     */
    public boolean getBillWalletShowMore() {
        // KEY_BILL_WALLET_SHOW_MORE reads true when unset.
        return getBoolean("KEY_BILL_WALLET_SHOW_MORE", true);
    }

    public void putBillWalletShowMore(boolean isShow) {
        putBoolean("KEY_BILL_WALLET_SHOW_MORE", isShow);
    }

    /**
     * 展示用户金额
     */
    public boolean getBillWalletShowUsermoney() {
        // KEY_BILL_WALLET_SHOW_USER_MONEY reads false when unset.
        return getBoolean("KEY_BILL_WALLET_SHOW_USER_MONEY", false);
    }

    public void putBillWalletShowUsermoney(boolean isShow) {
        putBoolean("KEY_BILL_WALLET_SHOW_USER_MONEY", isShow);
    }

    /**
     * 专注页面 悬浮球
     */
    public boolean getFoucesFloatShow() {
        // KEY_FOCUES_FLOAT_SHOW reads false when unset.
        return getBoolean("KEY_FOCUES_FLOAT_SHOW", false);
    }

    public void putFoucesFloatShow(boolean isShow) {
        putBoolean("KEY_FOCUES_FLOAT_SHOW", isShow);
    }

    /**
     * Returns "" when unset. The week, month, year and all line chart states each use their own
     * key.
     */
    public String getBillStatisticsWeekSwitch() {
        return getString("KEY_BILL_STATISTICS_LINE_WEEK", "");
    }

    //(线图)按钮状态(1:收入 2:支出 3:结余)
    public void putBillStatisticsWeekSwitch(String json) {
        putString("KEY_BILL_STATISTICS_LINE_WEEK", json);
    }

    public String getBillStatisticsMonthSwitch() {
        return getString("KEY_BILL_STATISTICS_LINE_MONTH", "");
    }

    //(线图)按钮状态(1:收入 2:支出 3:结余)
    public void putBillStatisticsMonthSwitch(String json) {
        putString("KEY_BILL_STATISTICS_LINE_MONTH", json);
    }

    public String getBillStatisticsYearSwitch() {
        return getString("KEY_BILL_STATISTICS_LINE_YEAR", "");
    }

    //(线图)按钮状态(1:收入 2:支出 3:结余)
    public void putBillStatisticsYearSwitch(String json) {
        putString("KEY_BILL_STATISTICS_LINE_YEAR", json);
    }

    public String getBillStatisticsAllSwitch() {
        return getString("KEY_BILL_STATISTICS_LINE_ALL", "");
    }

    //(线图)按钮状态(1:收入 2:支出 3:结余)
    public void putBillStatisticsAllSwitch(String json) {
        putString("KEY_BILL_STATISTICS_LINE_ALL", json);
    }


    //专注模式 是否正在严格模式下
    public boolean isFocusStrictOpen() {
        // Which strict flag counts depends on KEY_FOCUS_MULTI. When it is true,
        // KEY_FOCUS_MULTI_STRICT decides. Otherwise key_focus_open_strict, the only one of the two
        // written by putFocusStrict in this class, decides. Both default to false.
        if (getBoolean("KEY_FOCUS_MULTI", false)) {
            return getBoolean("KEY_FOCUS_MULTI_STRICT", false);
        } else {
            return getBoolean("key_focus_open_strict", false);
        }
    }

    // 借出类型
    public void putBillBorrowFilterType(String type) {
        // KEY_BILL_BORROW_FILTER_TYPE holds the type text as given.
        putString("KEY_BILL_BORROW_FILTER_TYPE", type);
    }

    public String getBillBorrowFilterType() {
        // Falls back to "all" when no filter has been stored. putBillLoanFilterType keeps a
        // separate key with the same default.
        return getString("KEY_BILL_BORROW_FILTER_TYPE", "all");
    }

    // 借入类型
    public void putBillLoanFilterType(String type) {
        putString("KEY_BILL_LOAN_FILTER_TYPE", type);
    }

    public String getBillLoanFilterType() {
        // KEY_BILL_LOAN_FILTER_TYPE reads "all" when unset.
        return getString("KEY_BILL_LOAN_FILTER_TYPE", "all");
    }

    /***
     * 首页小组件列表的缓存
     */
    public String getHomeWidgetListCache() {
        // KEY_HOME_WIDGET_LIST_CACHE reads "" when unset.
        return getString("KEY_HOME_WIDGET_LIST_CACHE", "");
    }

    public void putHomeWidgetListCache(String json) {
        putString("KEY_HOME_WIDGET_LIST_CACHE", json);
    }

    //日记Sticker
    public void putDiaryStickerList(String json) {
        // key_diary_sticker_list holds JSON text as given.
        putString("key_diary_sticker_list", json);
    }

    public String getDiaryStickerListJson() {
        return getString("key_diary_sticker_list", "");
    }

    // 记录上次选择的账单统计类型
    public void putBillStatisticsType(String type) {
        // KEY_BILL_STATISTICS_TYPE holds the type as given.
        putString("KEY_BILL_STATISTICS_TYPE", type);
    }

    public String getBillStatisticsType() {
        // Falls back to "TYPE_CLASSIFY" when nothing was recorded.
        return getString("KEY_BILL_STATISTICS_TYPE", "TYPE_CLASSIFY");
    }

    // 记录上次选择的账单时间显示类型
    public void putBillStatisticsDataType(String type, int dataType) {
        // One entry per statistics type. Callers pass their own default to the getter, so an unset
        // type returns whatever the caller supplied.
        putInt("KEY_BILL_STATISTICS_DATA_TYPE_" + type, dataType);
    }

    /**
     * The key is "KEY_BILL_STATISTICS_DATA_TYPE_" plus type, and defaultType is returned for a
     * type never written.
     */
    public int getBillStatisticsDataType(String type, int defaultType) {
        return getInt("KEY_BILL_STATISTICS_DATA_TYPE_" + type, defaultType);
    }

    public String getBillStatisticsClassifyIncomeOutcomeType(String type) {
        // Per-type entry that falls back to "expend" when unset.
        return getString("KEY_BILL_STATISTICS_CLASSIFY_INCOME_OUTCOME_TYPE_" + type,
                "expend");
    }

    /**
     * This must build the key the same way as getBillStatisticsClassifyIncomeOutcomeType.
     */
    public void putBillStatisticsClassifyIncomeOutcomeType(String type, String title) {
        putString("KEY_BILL_STATISTICS_CLASSIFY_INCOME_OUTCOME_TYPE_" + type, title);
    }

    /***
     * 自定义App视图 添加和编辑列表时候 的引导
     * @param isShow
     */
    public void putAppwidgetGuideShow(boolean isShow) {
        // key_appwidget_guide_show reads false when unset.
        putBoolean("key_appwidget_guide_show", isShow);
    }

    public boolean getAppwidgetGuideShow() {
        return getBoolean("key_appwidget_guide_show", false);
    }

    /**
     * 缓存 自定义apapbg 引导
     */
    public boolean getCustomAppBgGuideShow() {
        // KEY_CUSTOM_APP_BG_GUIDE and KEY_CUSTOM_APP_THEME_GUIDE are separate, and both read true
        // when unset.
        return getBoolean("KEY_CUSTOM_APP_BG_GUIDE", true);
    }

    public void putCustomAppBgGuideShow(boolean isShow) {
        putBoolean("KEY_CUSTOM_APP_BG_GUIDE", isShow);
    }

    /**
     * 缓存 自定义apptheme引导
     */
    public boolean getCustomAppThemeGuideShow() {
        return getBoolean("KEY_CUSTOM_APP_THEME_GUIDE", true);
    }

    public void putCustomAppThemeGuideShow(boolean isShow) {
        putBoolean("KEY_CUSTOM_APP_THEME_GUIDE", isShow);
    }

    /**
     * KEY_SCHEDULE_CHILD_SORT reads false when unset.
     */
    public void putScheduleCHildSort(boolean isShow) {
        putBoolean("KEY_SCHEDULE_CHILD_SORT", isShow);
    }

    public boolean getScheduleCHildSort() {
        return getBoolean("KEY_SCHEDULE_CHILD_SORT", false);
    }

    /**
     * KEY_MY_SMART_SWITCH_BUTTON reads false when unset.
     */
    public void putSmartSwitchButton(boolean isShow) {
        putBoolean("KEY_MY_SMART_SWITCH_BUTTON", isShow);
    }

    public boolean getSmartSwitchButton() {
        return getBoolean("KEY_MY_SMART_SWITCH_BUTTON", false);
    }

    /**
     * 阅读进度的缓存
     */
    public void putReadCacheData(String json) {
        // read_book_cache_data holds JSON text as given.
        putString("read_book_cache_data", json);
    }

    public String getReadCacheData() {
        return getString("read_book_cache_data", "");
    }

    /**
     * 纪念日记录上次选中的日期，供领取返回的使用
     *
     * @param memorandumSelectedPos
     */
    public void putMemorandumSelectedPos(String memorandumSelectedPos) {
        // memorandum_selected_pos is stored as text and reads "" when unset.
        putString("memorandum_selected_pos", memorandumSelectedPos);
    }

    public String getMemorandumSelectedPos() {
        return getString("memorandum_selected_pos", "");
    }

    public boolean isFocusMultiSelected() {
        // Uses getBooleanValue and putBooleanValue rather than getBoolean and putBoolean. The
        // reader and writer of this key must stay on the same pair of helpers.
        return getBooleanValue("KEY_FOCUS_MULTI_SELECTED");
    }

    public void putFocusMultiSelected(boolean isSelected) {
        putBooleanValue("KEY_FOCUS_MULTI_SELECTED", isSelected);
    }

    /***
     * 根据appId读取缓存的动态首页Tab列表
     */
    public List<HomeTab> getDynamicHomeTab(String packageName) {

        // The key is "KEY_DYNAMIC_TAB_" plus the argument, the same prefix putDynamicHomeTab uses
        // with its type argument. Both must be called with the same value to hit one entry.
        // Example: "abc" gives "KEY_DYNAMIC_TAB_abc".
        String jsonPack = getString("KEY_DYNAMIC_TAB_" + packageName, "");

        // The stored value must be a JSON array of strings, since it is parsed as List<String>.
        // Returns null, not an empty list, when nothing is stored or parsing yields null. Callers
        // must handle null.
        if (!TextUtils.isEmpty(jsonPack)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> list = GsonUtils.getInstance().fromJson(jsonPack, type);
            if (list != null) {
                // The list is pre-sized to the stored array length, and each stored string adds
                // exactly one HomeTab.
                List<HomeTab> homeTabs = new ArrayList<>(list.size());
                for (String s : list) {
                    // Each stored string becomes one HomeTab through HomeTab.getTabByAppId, in
                    // stored order. The list size matches the stored array.
                    homeTabs.add(HomeTab.getTabByAppId(s));
                }
                return homeTabs;
            }
        }
        return null;
    }

    //根据不同的appid缓存动态Tab列表
    public void putDynamicHomeTab(String type, String json) {
        // The json is stored as given, without checking. It must be a JSON string array for
        // getDynamicHomeTab to read it back.
        putString("KEY_DYNAMIC_TAB_" + type, json);
    }

    /**
     * 报食是否首次进入
     */
    public void putFirst2Food(boolean isFirst) {
        // clearUserInfo writes true to the food, menses and class schedule first-use flags, the
        // same as their unset defaults.
        putBoolean("key_isfirst_food", isFirst);
    }

    public boolean isFirst2Food() {
        return getBoolean("key_isfirst_food", true);
    }

    /**
     * 经期  是否首次使用
     */
    public void putFirst2Menses(boolean isFirst) {
        putBoolean("key_isfirst_mens", isFirst);
    }

    public boolean isFirst2Menses() {
        return getBoolean("key_isfirst_mens", true);
    }

    /**
     * 课程表 是否首次使用 全局
     * @param isFirst
     */
    public void putFirst2ClassSchedule(boolean isFirst) {
        putBoolean("key_isfirst_class_schedule", isFirst);
    }

    public boolean isFirst2ClassSchedule() {
        return getBoolean("key_isfirst_class_schedule", true);
    }



    /**
     * 课程表 是否需要引导
     */
    public void putClassNeedGuide(boolean isFirst) {
        // The class, memo, diary and record need-guide flags each read false when unset.
        putBoolean("key_class_need_guide", isFirst);
    }

    public boolean isClassNeedGuide() {
        return getBoolean("key_class_need_guide", false);
    }

    /**
     * 纪念日 是否需要引导
     */
    public void putMemoNeedGuide(boolean isFirst) {
        putBoolean("key_memo_need_guide", isFirst);
    }

    public boolean isMemoNeedGuide() {
        return getBoolean("key_memo_need_guide", false);

    }

    /**
     * 日记 是否需要引导
     */
    public void putDiaryNeedGuide(boolean isFirst) {
        putBoolean("key_diary_need_guide", isFirst);
    }

    public boolean isDiaryNeedGuide() {
        return getBoolean("key_diary_need_guide", false);

    }

    /**
     * 记录 是否需要引导
     */
    public void putRecordNeedGuide(boolean isFirst) {
        putBoolean("key_record_need_guide", isFirst);
    }

    public boolean isRecordNeedGuide() {
        return getBoolean("key_record_need_guide", false);

    }


    /**
     * 是否首次进入370版本
     */
    public void putFirst370Version(boolean isFirst) {
        // key_isfirst_370_version is written as given.
        putBoolean("key_isfirst_370_version", isFirst);
    }







/**
 * Typed accessors over keys held by PreferenceOpenHelper. Each getter and its setter must spell
 * the key string the same way, because renaming a key leaves the value saved under the old name
 * unreachable.
 */

    public boolean isFirst370Version() {
        // Default true, so this reads as the first time until the key is written as false.
        return getBoolean("key_isfirst_370_version", true);
    }

    //是否是VIP
    public boolean isVip() {
        // key_is_vip reads false when unset, and clearUserInfo writes false.
        return getBoolean("key_is_vip", false);
    }

    public void putIsVip(boolean isVip) {
        putBoolean("key_is_vip", isVip);
    }

    /**
     * KEY_USER_AD_LIST holds text as given. The parameter is named isVip but carries the ad list.
     */
    public String getUserAdList() {
        return getString("KEY_USER_AD_LIST", "");
    }

    public void putUserAdList(String isVip) {
        putString("KEY_USER_AD_LIST", isVip);
    }

    /**
     * key_vip_dialog_show reads true when unset.
     */
    public boolean isVipDialogShow() {
        return getBoolean("key_vip_dialog_show", true);
    }

    public void putVipDialogShow(boolean isVip) {
        putBoolean("key_vip_dialog_show", isVip);
    }

    /**
     * clearUserInfo writes false to this key, the same as the unset default.
     */
    public boolean isKEY_VIP_VIP_VIDIO_VIOCEShow() {
        return getBoolean("KEY_VIP_VIP_VIDIO_VIOCE", false);
    }

    public void putKEY_VIP_VIP_VIDIO_VIOCE(boolean isVip) {
        putBoolean("KEY_VIP_VIP_VIDIO_VIOCE", isVip);
    }

    /**
     * KEY_VIP_VIP_VIDIO_GUIDE_VIOCE reads false when unset.
     */
    public boolean isKEY_VIP_VIP_VIDIO_GUIDE_VIOCE() {
        return getBoolean("KEY_VIP_VIP_VIDIO_GUIDE_VIOCE", false);
    }

    public void putKEY_VIP_VIP_VIDIO_GUIDE_VIOCE(boolean isVip) {
        putBoolean("KEY_VIP_VIP_VIDIO_GUIDE_VIOCE", isVip);
    }

    /**
     * key_vip_dialog_show_times is stored as text and reads "" when unset.
     */
    public String getVipDialogShowTimes() {
        return getString("key_vip_dialog_show_times", "");
    }

    /**
     * Returns this so several puts can be chained.
     */
    public UserInfoPref putVipDialogShowTimes(String content) {
        putString("key_vip_dialog_show_times", content);
        return this;
    }

    /**
     * KEY_VIP_FLOAT_CLICK holds a map serialized as text by the caller.
     */
    public String getVipFloatClickMapString() {
        return getString("KEY_VIP_FLOAT_CLICK", "");
    }

    public UserInfoPref putVipFloatClickMapString(String content) {
        putString("KEY_VIP_FLOAT_CLICK", content);
        return this;
    }

    public String getLastBillProgramBilType() {
        // "expend" is the last type when nothing has been recorded yet.
        return getString("KEY_BILL_PROGRAM_TYPE_LAST", "expend");
    }

    public UserInfoPref putLastBillProgramBilType(String type) {
        putString("KEY_BILL_PROGRAM_TYPE_LAST", type);
        return this;
    }

    //读取时同时记录为最近使用的类型
    public String getBillProgramBilType(String type) {
        // This getter also writes: reading a type records it as the last used type, the same way
        // the setter does.
        putLastBillProgramBilType(type);
        // The key is the prefix plus the type, e.g. "expend" reads "KEY_BILL_PROGRAM_TYPE_expend".
        // A type of "LAST" would share the key that holds the last used type.
        return getString("KEY_BILL_PROGRAM_TYPE_" + type, "");
    }

    /**
     * This records type as the last used type first and then stores content under the per-type
     * key. For example, type "expend" writes "expend" under KEY_BILL_PROGRAM_TYPE_LAST and the
     * content under KEY_BILL_PROGRAM_TYPE_expend.
     */
    public UserInfoPref putBillProgramBilType(String type, String content) {
        putLastBillProgramBilType(type);
        putString("KEY_BILL_PROGRAM_TYPE_" + type, content);
        return this;
    }

    /**
     * key_vip_funcation_list holds JSON text as given. Once written, it replaces the built-in
     * default.
     */
    public void putVIPFunctionsJson(String vipFunctionListJson) {
        putString("key_vip_funcation_list", vipFunctionListJson);
    }

    public String getVIPFunctionJson() {
        // This built-in JSON list is returned until a list is saved with putVIPFunctionsJson.
        return getString("key_vip_funcation_list",
                "[{\"description\":\"\u53bb\u9664\u5f00\u5c4f\u5e7f\u544a\uff0c\u542f\u52a8\u5feb\u4eba\u4e00\u6b65\",\"detailTitle\":\"\u65e0\u5e7f\u544a\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_001.mp4\",\"deviceType\":\"-1\",\"id\":\"1\",\"listTitle\":\"\u65e0\u5e7f\u544a\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_ad.png\",\"sort\":1,\"status\":\"on\"},{\"description\":\"\u591a\u79cd\u4e3b\u9898\u3001\u80cc\u666f\u6362\u80a4\u3001\u5b57\u4f53\u5927\u5c0f\",\"detailTitle\":\"\u4e3b\u9898\u6362\u80a4\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_003_android(1).mp4\",\"deviceType\":\"1\",\"id\":\"3\",\"listTitle\":\"\u4e3b\u9898\u6362\u80a4\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_theme.png\",\"sort\":11,\"status\":\"on\"},{\"description\":\"\u4e0b\u7248\u672c\u9884\u544a\uff1a\u667a\u80fd\u52a9\u624b\",\"detailTitle\":\"\u667a\u80fd\u52a9\u624b\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_009_x264.mp4\",\"deviceType\":\"-1\",\"id\":\"10\",\"listTitle\":\"\u667a\u80fd\u52a9\u624b\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_ip.png\",\"sort\":21,\"status\":\"on\"},{\"description\":\"\u5b9a\u5236\u9996\u9875\u754c\u9762\uff0c\u6253\u9020\u4e13\u5c5eapp\",\"detailTitle\":\"\u81ea\u5b9a\u4e49APP\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_002.mp4\",\"deviceType\":\"-1\",\"id\":\"2\",\"listTitle\":\"\u81ea\u5b9a\u4e49APP\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_customize.png\",\"sort\":31,\"status\":\"on\"},{\"description\":\"\u6bd4\u666e\u901a\u7528\u6237\u66f4\u5feb\u4f53\u9a8c\u65b0\u5e94\u7528\",\"detailTitle\":\"\u65b0\u5e94\u7528\u4f18\u5148\u4f53\u9a8c\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_007_new1.mp4\",\"deviceType\":\"-1\",\"id\":\"8\",\"listTitle\":\"\u65b0\u5e94\u7528\u4f53\u9a8c\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_newapp.png\",\"sort\":41,\"status\":\"on\"},{\"description\":\"\u91cd\u8981\u6570\u636e\uff0c\u968f\u65f6\u5bfc\u51fa\",\"detailTitle\":\"\u6570\u636e\u5bfc\u51fa\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_005.mp4\",\"deviceType\":\"-1\",\"id\":\"6\",\"listTitle\":\"\u6570\u636e\u5bfc\u51fa\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_export.png\",\"sort\":51,\"status\":\"on\"},{\"description\":\"\u4f1a\u5458\u4e13\u5c5e\u8eab\u4efd\u94ed\u724c\",\"detailTitle\":\"\u5e8f\u53f7\u8eab\u4efd\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_004.mp4\",\"deviceType\":\"-1\",\"id\":\"5\",\"listTitle\":\"\u5e8f\u53f7\u8eab\u4efd\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_num.png\",\"sort\":61,\"status\":\"on\"},{\"description\":\"\u8fd8\u6709\u5404\u79cd\u7279\u6743\u7b49\u4f60\u53d1\u73b0\",\"detailTitle\":\"\u66f4\u591a\u6743\u76ca\",\"detailUrl\":\"butler/skin/sgx/vip_pack/huiyuan_more_quanyi.mp4\",\"deviceType\":\"-1\",\"id\":\"9\",\"listTitle\":\"\u66f4\u591a\u6743\u76ca\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_rai.png\",\"sort\":71,\"status\":\"on\"}]");
    }

    /**
     * Despite the method name, the key is key_cache_course_id. The value is stored as given.
     */
    public String getCacheCourseName() {
        return getString("key_cache_course_id", "");
    }

    public void putCacheCourseName(String courseId) {
        putString("key_cache_course_id", courseId);
    }

    /**
     * This writes through getInstance(), so it lands in the shared "user" store even when called
     * on another instance. getMyTargetType reads from this instance.
     */
    public void putMyTargetType(String targetType) {
        getInstance().putString("KEY_MY_TARGET_FILTER_TYPE", targetType);
    }

    public String getMyTargetType() {
        return getString("KEY_MY_TARGET_FILTER_TYPE", "");
    }

    /**
     * Like putMyTargetType, this writes through getInstance(), while the getter reads this
     * instance.
     */
    public void putMyTodayTargetType(String targetType) {
        getInstance().putString("KEY_MY_TODAY_TARGET_FILTER_TYPE", targetType);
    }

    public String getMyTodayTargetType() {
        return getString("KEY_MY_TODAY_TARGET_FILTER_TYPE", "");
    }

    public boolean getQuickSettingIsHome(String appId) {
        // One flag per app id, and it is true for an app that has never been set.
        return getBoolean("KEY_QUICK_SETTING_OPEN_IS_HOME_" + appId, true);
    }

    /**
     * KEY_XIAOXU_LOGO_SHOW reads true when unset.
     */
    public void putXiaoxuShow(boolean show) {
        putBoolean("KEY_XIAOXU_LOGO_SHOW", show);
    }

    public boolean getXiaoxuShow() {
        return getBoolean("KEY_XIAOXU_LOGO_SHOW", true);
    }

    /**
     * This must build the key the same way as getQuickSettingIsHome, with "_" before appId.
     */
    public void putQuickSettingIsHome(String appId, boolean isHome) {
        putBoolean("KEY_QUICK_SETTING_OPEN_IS_HOME_" + appId, isHome);
    }

    /**
     * key_ai_default_show_index reads 0 when unset.
     */
    public int getAIDefaultShowIndex() {
        return getInt("key_ai_default_show_index", 0);
    }

    public void putAIDefaultShowIndex(int index) {
        putInt("key_ai_default_show_index", index);
    }

    /**
     * KEY_DEVICE_OAID is stored as given and reads "" when unset.
     */
    public void putMyDeviceOaid(String targetType) {
        putString("KEY_DEVICE_OAID", targetType);
    }

    public String getMyDeviceOaid() {
        return getString("KEY_DEVICE_OAID", "");
    }

    /**
     * key_applet_subscribe_cache holds JSON text as given.
     */
    public void putCacheAppletSubscribeJson(String appletJson) {
        putString("key_applet_subscribe_cache", appletJson);
    }

    public String getAppletSubscribeJson() {
        return getString("key_applet_subscribe_cache", "");
    }

    /**
     * The parameter is named appletJson but is the float x coordinate.
     */
    public void putIpviewX(float appletJson) {
        putFloat("KEY_IPVIEW_X", appletJson);
    }

    public float getIpviewX() {
        // -1.0 is returned when no position has been saved.
        return getFloat("KEY_IPVIEW_X", -1.0F);
    }

    public void putIpviewY(float appletJson) {
        putFloat("KEY_IPVIEW_Y", appletJson);
    }

    public float getIpviewY() {
        // -1.0 is returned when no position has been saved.
        return getFloat("KEY_IPVIEW_Y", -1.0F);
    }

    /**
     * key_first_2_video_guide reads true when unset.
     */
    public void putFirst2VideoGuide(boolean isFirst) {
        putBoolean("key_first_2_video_guide", isFirst);
    }

    public boolean isFirst2VideoGuide() {
        return getBoolean("key_first_2_video_guide", true);
    }

    /**
     * KEY_DISCOVER_ADD reads false when unset.
     */
    public void putDiscoverAdd(boolean isFirst) {
        putBoolean("KEY_DISCOVER_ADD", isFirst);
    }

    public boolean getDiscoverAdd() {
        return getBoolean("KEY_DISCOVER_ADD", false);
    }

    public void putAppletStyle(AppletStyle style) {
        // The enum ordinal is stored, so reordering or inserting AppletStyle constants changes
        // what existing saved values map to.
        putInt("key_applet_style", style.ordinal());
    }

    //4.0.0 之前的版本默认单列表，其余默认双列表
    public AppletStyle getAppletStyle() {
        // Only the default depends on the saved app version. A stored style always wins. An empty
        // or unparsable user message falls through to the double-list default.
        String userMessage = getUserMessage();
        if (!TextUtils.isEmpty(userMessage)) {
            // The stored login message JSON is parsed into a LoginMessage only to read its app
            // version.
            LoginMessage message = GsonUtils.getInstance().fromJson(userMessage, LoginMessage.class);
            // The version check is a plain String.compareTo, done character by character. "3.9.9"
            // sorts before "4.0.0" and gets the single-list default, while "4.0.0" and "4.1.0" do
            // not.
            if (message != null && message.getAppVersion() != null && "4.0.0".compareTo(message.getAppVersion()) > 0) {
                return AppletStyle.ordinalToEnum(getInt("key_applet_style", AppletStyle.SINGLE_LIST.ordinal()));
            }
        }
        // This is reached when the user message is empty or has no version, or when the version
        // does not sort before "4.0.0". DOUBLE_LIST's ordinal is then the default.
        return AppletStyle.ordinalToEnum(getInt("key_applet_style", AppletStyle.DOUBLE_LIST.ordinal()));
    }

    /**
     * key_emoji_sticker holds JSON text as given.
     */
    public void putEmojiStickerList(String emojiStickerJson) {
        putString("key_emoji_sticker", emojiStickerJson);
    }

    public String getEmojiStickerListJson() {
        return getString("key_emoji_sticker", "");
    }

    public void putRecentTopics(String recentInfoJson) {
        putString("key_recent_topics", recentInfoJson);
    }

    public String getRecentTopics() {
        // Defaults to an empty JSON object rather than an empty string, so the result always
        // parses.
        return getString("key_recent_topics", "{}");
    }

    public TimezoneBean getUserTimezone() {
        // The timezone is kept as JSON written by putUserTimezone. There is no fallback object
        // when nothing is stored.
        return GsonUtils.getInstance().fromJson(getString("KEY_TIMEZONE", ""), TimezoneBean.class);
    }

    /**
     * The bean is serialized through GsonUtils, the same path getUserTimezone reverses.
     */
    public UserInfoPref putUserTimezone(TimezoneBean bean) {
        putString("KEY_TIMEZONE", GsonUtils.getInstance().toJson(bean));
        return this;
    }

    /**
     * The view and chart positions use separate keys and both read 0 when unset.
     */
    public int getFocusStatisticsViewType() {
        return getInt("KEY_FOCUS_STATISTICS_VIEW_POS", 0);
    }

    public void putFocusStatisticsViewType(int type) {
        putInt("KEY_FOCUS_STATISTICS_VIEW_POS", type);
    }

    public int getFocusStatisticsChartType() {
        return getInt("KEY_FOCUS_STATISTICS_CHART_POS", 0);
    }

    public void putFocusStatisticsChartType(int type) {
        putInt("KEY_FOCUS_STATISTICS_CHART_POS", type);
    }

    /**
     * KEY_FOCUS_HAS_TIMING_LOCK reads false when unset.
     */
    public boolean hasFocusTimingLock() {
        return getBoolean("KEY_FOCUS_HAS_TIMING_LOCK", false);
    }

    public void putFocusTimingLock(boolean lock) {
        putBoolean("KEY_FOCUS_HAS_TIMING_LOCK", lock);
    }

    public void putFocusMultiMode(String mode, boolean strict) {
        // Saving a mode and strictness also switches multi mode on. Use putFocusMulti to switch it
        // off.
        putBoolean("KEY_FOCUS_MULTI", true);
        putString("KEY_FOCUS_MULTI_MODE", mode);
        putBoolean("KEY_FOCUS_MULTI_STRICT", strict);
    }

    //1: flap, 2: learn, 其他: light
    public void putFocusMultiMode(int mode) {
        // Any value other than 1 or 2, including 0 and negatives, is stored as "light".
        if (mode == 1) {
            putString("KEY_FOCUS_MULTI_MODE", "flap");
        } else if (mode == 2) {
            putString("KEY_FOCUS_MULTI_MODE", "learn");
        } else {
            putString("KEY_FOCUS_MULTI_MODE", "light");
        }
    }

    /**
     * This changes the strict flag without touching KEY_FOCUS_MULTI or the mode.
     */
    public void putFocusMultiStrict(boolean strict) {
        putBoolean("KEY_FOCUS_MULTI_STRICT", strict);
    }

    /**
     * Storing false makes getZuanzhuModeStatus and isFocusStrictOpen read the single-mode keys
     * instead of the multi keys.
     */
    public void putFocusMulti(boolean numlti) {
        putBoolean("KEY_FOCUS_MULTI", numlti);
    }

    /**
     * KEY_FOCUS_MULTI reads false when unset.
     */
    public boolean isFocusMulti() {
        return getBoolean("KEY_FOCUS_MULTI", false);
    }

    public List<FocusTimingLockBean> getFocusTimingLockConfig() {
        // Unlike the schedule filters, there is no empty-list fallback here. Callers get whatever
        // the parse of the stored string returns, including when nothing has been saved.
        return GsonUtils.getInstance()
                .fromJson(getString("KEY_FOCUS_TIMING_LOCK_CONFIG", ""),
                        new TypeToken<List<FocusTimingLockBean>>() {
                        }.getType());
    }

    /**
     * The list is serialized through GsonUtils and read back by getFocusTimingLockConfig.
     */
    public void putFocusTimingLockConfig(List<FocusTimingLockBean> list) {
        putString("KEY_FOCUS_TIMING_LOCK_CONFIG", GsonUtils.getInstance().toJson(list));
    }

    /**
     * This reads through getBooleanValue, so an unset key is false.
     */
    public boolean getDiaryTitleSwitch() {
        return getBooleanValue("KEY_DIARY_TITLE_SWITCH");
    }

    public void putDiaryTitleSwitch(boolean isChecked) {
        putBooleanValue("KEY_DIARY_TITLE_SWITCH", isChecked);
    }

    //未保存过时默认全选 1、2、3
    public List<Integer> getScheduleFilterType() {
        List<Integer> list = GsonUtils.getInstance()
                .fromJson(getString("KEY_SCHEDULE_FILTER_TYPE", ""), new TypeToken<List<Integer>>() {
                }.getType());
        // A null parse result is treated the same as an empty list.
        if (list == null) {
            list = new ArrayList<>();
        }
        // An empty saved list also reads back as [1, 2, 3], so "nothing selected" cannot be kept.
        if (list.size() == 0) {
            list.add(1);
            list.add(2);
            list.add(3);
        }
        return list;
    }

    /**
     * An empty list can be stored, but getScheduleFilterType reads it back as [1, 2, 3].
     */
    public void putScheduleFilterType(List<Integer> list) {
        putString("KEY_SCHEDULE_FILTER_TYPE", GsonUtils.getInstance().toJson(list));
    }

    public List<Integer> getScheduleFinishedFilterType() {
        List<Integer> list = GsonUtils.getInstance()
                .fromJson(getString("KEY_SCHEDULE_FINISHED_FILTER_TYPE", ""),
                        new TypeToken<List<Integer>>() {
                        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        // Same fallback as getScheduleFilterType: a null or empty list reads back as [1, 2, 3].
        if (list.size() == 0) {
            list.add(1);
            list.add(2);
            list.add(3);
        }
        return list;
    }

    /**
     * An empty list stored here also reads back as [1, 2, 3].
     */
    public void putScheduleFinishedFilterType(List<Integer> list) {
        putString("KEY_SCHEDULE_FINISHED_FILTER_TYPE", GsonUtils.getInstance().toJson(list));
    }

    /**
     * The schedule tab presence and selection flags both read false when unset.
     */
    public void putMainTabHasSchedule(boolean hasSchedule) {
        putBoolean("KEY_MAIN_TAB_HAS_SCHEDULE", hasSchedule);
    }

    public boolean getMainTabHasSchedule() {
        return getBoolean("KEY_MAIN_TAB_HAS_SCHEDULE", false);
    }

    public void putMainTabScheduleSelected(boolean selected) {
        putBoolean("KEY_MAIN_TAB_SCHEDULE_SELECTED", selected);
    }

    public boolean getMainTabScheduleSelected() {
        return getBoolean("KEY_MAIN_TAB_SCHEDULE_SELECTED", false);
    }

    public long getLastWidgetRefreshTime() {
        // 0 means no refresh has been recorded.
        return getLong("key_last_widget_refersh_time", 0L);
    }

    /**
     * This stores the time as given under the key spelled key_last_widget_refersh_time.
     */
    public void putLastWidgetRefreshTime(long currentTime) {
        putLong("key_last_widget_refersh_time", currentTime);
    }

    /**
     * The three drawer setters write through putBooleanValue, while their getters read with
     * getBoolean and a default of true.
     */
    public void putScheduleMenuDrawerTypeState(boolean selected) {
        putBooleanValue("SCHEDULE_MEMU_DRAWER_TYPE_STATE", selected);
    }

    public boolean getScheduleMenuDrawerTypeState() {
        // Reads with a default of true, so a drawer section never saved counts as expanded.
        return getBoolean("SCHEDULE_MEMU_DRAWER_TYPE_STATE", true);
    }

    public void putScheduleMenuDrawerHistoryState(boolean selected) {
        putBooleanValue("SCHEDULE_MEMU_DRAWER_HISTORY_STATE", selected);
    }

    public boolean getScheduleMenuDrawerHistoryState() {
        // Default true when never saved.
        return getBoolean("SCHEDULE_MEMU_DRAWER_HISTORY_STATE", true);
    }

    public void putScheduleMenuDrawerFolderState(boolean selected) {
        putBooleanValue("SCHEDULE_MEMU_DRAWER_FOLDER_STATE", selected);
    }

    public boolean getScheduleMenuDrawerFolderState() {
        // Default true when never saved.
        return getBoolean("SCHEDULE_MEMU_DRAWER_FOLDER_STATE", true);
    }

    /**
     * clearUserInfo writes "", the same as the unset default.
     */
    public void putUserVipInfo(String userVipInfo) {
        putString("USER_VIP_INFO", userVipInfo);
    }

    public String getUserVipInfo() {
        return getString("USER_VIP_INFO", "");
    }

    public PastRecordShowPosition getShowPastRecordPosition() {
        // The enum name is stored, so renaming a PastRecordShowPosition constant breaks the lookup
        // of saved values. TOP is the default when nothing is saved.
        return PastRecordShowPosition.Companion.getByName(getString("PAST_RECORD_SHOW_POSITION",
                PastRecordShowPosition.TOP.name()));
    }

    public void putShowPastRecordPosition(PastRecordShowPosition position) {
        // Must stay the name() form that getByName reads back.
        putString("PAST_RECORD_SHOW_POSITION", position.name());
    }

    //以 ";" 分隔保存模块名，未保存过时使用默认模块
    public List<RecordShowModule> getRecordShowModules() {
        List<RecordShowModule> list = new ArrayList<>();
        String string = getString("RECORD_SHOW_MODULE_SETTING", "");
        if (TextUtils.isEmpty(string)) {
            list.add(RecordShowModule.today);
            list.add(RecordShowModule.tomorrow);
            list.add(RecordShowModule.seven_day);
            list.add(RecordShowModule.time_more);
        } else {
            // Each piece is resolved by name through getByName, so module names must not contain
            // ';'. Trailing empty pieces are dropped by split.
            for (String s : string.split(";")) {
                list.add(RecordShowModule.Companion.getByName(s));
            }
        }
        return list;
    }

    public void putRecordShowModules(List<RecordShowModule> showModules) {
        // A null or empty list is ignored and the earlier value stays. Since an empty stored
        // string reads back as the four default modules, the setting cannot be cleared to no
        // modules.
        if (showModules != null && showModules.size() != 0) {
            StringBuilder builder = new StringBuilder();
            Iterator<RecordShowModule> iterator = showModules.iterator();
            // The separator goes only between names, e.g. [today, tomorrow] is stored as
            // "today;tomorrow".
            while (iterator.hasNext()) {
                builder.append(iterator.next().name());
                if (iterator.hasNext()) {
                    builder.append(";");
                }
            }
            putString("RECORD_SHOW_MODULE_SETTING", builder.toString());
        }
    }

    /**
     * clearUserInfo writes 0, the same as the unset default.
     */
    public void putRegisterTime(long registerTime) {
        putLong("REGISTER_TIME", registerTime);
    }

    public long getRegisterTime() {
        // 0 means no register time has been saved.
        return getLong("REGISTER_TIME", 0L);
    }

    /**
     * RESET_STATE reads true when unset.
     */
    public void putResetState(boolean resetState) {
        putBoolean("RESET_STATE", resetState);
    }

    public boolean getResetState() {
        // Default true when never saved.
        return getBoolean("RESET_STATE", true);
    }

    public ScheduleQuadrant getScheduleQuadrant() {
        String string = getString("SCHEDULE_QUADRANT_TITLE_SORT", "");
        // Whatever the stored string holds, a null parse result leads to the built-in default
        // below.
        ScheduleQuadrant quadrant = GsonUtils.getInstance().fromJson(string, ScheduleQuadrant.class);
        if (quadrant == null) {
            // This default is only returned, never written back. Until putScheduleQuadrant is
            // called, every read builds a new instance.
            quadrant = new ScheduleQuadrant();
            // The four level titles are fixed Unicode-escaped strings for level0 to level3. The
            // sort list below puts level3 first.
            quadrant.setLevel0("\u4e0d\u91cd\u8981\u4e0d\u7d27\u6025");
            quadrant.setLevel1("\u4e0d\u91cd\u8981\u7d27\u6025");
            quadrant.setLevel2("\u91cd\u8981\u4e0d\u7d27\u6025");
            quadrant.setLevel3("\u91cd\u8981\u4e14\u7d27\u6025");
            // Arrays.asList gives a fixed-size list. Calling add or remove on the default sort
            // throws UnsupportedOperationException, although set works.
            quadrant.setSort(Arrays.asList(3, 2, 1, 0));
        }
        return quadrant;
    }

    /**
     * This serializes the whole quadrant object. Later reads take its titles and sort from this
     * JSON instead of the default.
     */
    public void putScheduleQuadrant(ScheduleQuadrant scheduleQuadrant) {
        putString("SCHEDULE_QUADRANT_TITLE_SORT", GsonUtils.getInstance().toJson(scheduleQuadrant));
    }

    /**
     * recordClassifyConfig holds JSON text as given and reads "" when unset.
     */
    public void putRecordClassifyConfigJson(String classifyConfigjson) {
        putString("recordClassifyConfig", classifyConfigjson);
    }

    public String getRecordClassifyConfigJson() {
        return getString("recordClassifyConfig", "");
    }

/**
 * Thin wrapper over PreferenceOpenHelper. Every key string here is a persisted storage key, so
 * changing its text makes values already saved on a device unreadable and the default is returned
 * instead.
 */
    /**
     * Stored under a literal key that is not in Keys. No constant in Keys may reuse
     * "memo_classify_folder_list_json", or the two would overwrite each other.
     */
    public void putMemoClassfiyAndFolderListJson(String str) {
        putString("memo_classify_folder_list_json", str);
    }

    /**
     * Returns "" both when nothing was saved and when "" was saved. Callers must handle that
     * result before treating it as JSON.
     */
    public String getMemoClassfiyAndFolderListJson() {
        return getString("memo_classify_folder_list_json", "");
    }

    /**
     * Returns true on every call. No stored value is read, so writing ISSHOW_FESTIVAL does not
     * change what this returns.
     */
    public boolean getIsshowFestival() {
        return true;
    }

    /**
     * Shares the literal key "vip_all_life_state" with isAllLifeVip. The two must change together,
     * and no constant in Keys may use the same text.
     */
    public void putAllLifeVip(boolean allLifeVip) {
        putBoolean("vip_all_life_state", allLifeVip);
    }

    /**
     * Returns false until putAllLifeVip has stored a value.
     */
    public boolean isAllLifeVip() {
        return getBoolean("vip_all_life_state", false);
    }


    /**
     * Key names shared by callers of this preference store. Interface fields are implicitly public
     * static final. All values live in one namespace, so two constants with the same text would
     * read and write the same entry. Matching is case-sensitive, so "KEY_CLOCK_SHOW_DATA_SLEEP"
     * and "key_clock_view_day_sleep" are separate entries.
     */
    public static interface Keys {
        String FAST_APPLICATION_MANAGER_NOTICE = "FAST_APPLICATION_MANAGER_NOTICE";
        String CUSTOM_FREQUENCY_DIALOG_NOTICE = "custom_frequency_dialog_notice";
        String FREQUENCY_CHANGE_NOTICE = "frequency_change_notice";
        String CAN_NOT_CANCEL_CHECK = "CAN_NOT_CANCEL_CHECK";
        String FOOD_WEIGHT_CACHE_NUM = "FOOD_WEIGHT_CACHE_NUM";
        String IS_PREVIEW_MEMORIAL = "is_preview_memorial";
        /**
         * The stored text ends in "_v4", which the constant name does not show. The suffix is part
         * of the key, so changing it leaves data saved under the old text unread.
         */
        String CLASSIFFY_LIST = "classify_list_v4";
        /**
         * The stored text "day_schedule_list_new" differs from the constant name. When searching
         * saved data, match the value, not the name.
         */
        String DAY_SCHEDULE_LIST = "day_schedule_list_new";
        String DAY_SCHEDULE_HIDE_FINISH = "day_schedule_hide_finish";
        String DRINK_WATER_DROP_CLICKED = "DRINK_WATER_DROP_CLICKED";
        String DICT_TODOLIST_TIPS = "TodoListTips";
        String KEY_CLOCK_SHOW_DATA_SLEEP = "KEY_CLOCK_SHOW_DATA_SLEEP";
        String KEY_CLOCK_SHOW_DATA_WAKEUP = "KEY_CLOCK_SHOW_DATA_WAKEUP";
        String KEY_CLOCK_VIEW_DAY_SLEEP = "key_clock_view_day_sleep";
        String KEY_CLOCK_VIEW_DAY_GET_UP = "key_clock_view_day_get_up";
        String FOUCES_TYPE = "FOUCES_TYPE";
        String FOUCES_TIME = "FOUCES_TIME";
        String FOUCES_TIME_LOCK = "FOUCES_TIME_LOCK";
        String FOUCES_TIME_COUNTDOWN = "FOUCES_TIME_COUNTDOWN";
        String FOUCES_TIME_TOMOTO = "FOUCES_TIME_TOMOTO";
        String FOUCES_INTERVAL_TIME = "FOUCES_INTERVAL_TIME";
        /**
         * This key holds a string such as "7". The sleep and wake-up variants above hold ints
         * under different keys.
         */
        String KEY_CLOCKVIEWDAY = "key_clockview_day";
        String GET_UP_CLOCK_RING = "getup_clock_ring";
        /**
         * The methods here build per-clock keys as "custom_getup_clock_ring_" plus the clock id,
         * with an underscore that this constant does not have.
         */
        String GET_UP_CUSTOM_CLOCK_RING = "custom_getup_clock_ring";
        String GETUP_RING_SAVE_LIST = "get_up_ring_save_list";
        /**
         * The value is "fouces_notice_list", not a "music" key. It is distinct from
         * FOUCES_NOTICE_MUSIC's "fouces_notice_music", and the two must stay distinct.
         */
        String FOUCES_MUSIC_LIST = "fouces_notice_list";
        /**
         * This constant holds the key that putFoucesNoticeType writes and getFoucesNoticeType
         * reads, which defaults to 2.
         */
        String FOUCES_NOTICE_TYPE = "fouces_notice_type";
        String FOUCES_NOTICE_DIALOG_SHOW = "fouces_notice_dialog_show";
        String FOUCES_NOTICE_TITLE = "fouces_notice_title";
        String FOUCES_NOTICE_MUSIC = "fouces_notice_music";
        String FOCUES_FINISH_NOTICE_MUSIC = "focues_finish_notice_music";
        String FINISH_RING_LIST = "finish_ring_list";
        String CONTAIN_ACTIVITY_GUIDE = "contain_activity_guide";
        String INPUT_HISTORY = "input_history";
        String FIRST_ADD_TODODATA = "FIRST_ADD_TODODATA";
        String FINISH_NOTICE_MUSIC = "finish_notice_music";
        String IS_ADDED = "is_added";
        String IS_DB_INIT = "is_db_init";
        String IS_SHOW_QUADRANT = "is_show_quadrant";
        String IS_SHOW_PLAN_HELP = "is_show_plan_help";
        String ADD_FIRST_GUIDE_SHOW_TODAY = "ADD_FIRST_GUIDE_SHOW_TODAY";
        /**
         * This constant's value is read by getDefaultImportantId with a default of 3.
         */
        String DEFAULT_IMPORTANTID = "default_important_id";
        String DEFAULT_CLASSIFYID = "default_classify_id";
        /**
         * The stored text is "is_first_in_new". Renaming it back to match the constant would point
         * at a different entry.
         */
        String IS_FIRST_IN = "is_first_in_new";
        String ERROR_COUNT = "error_count";
        String FIRST_CLEAR_TIME = "first_clear_time";
        /**
         * putIsshowFestival writes this key, but getIsshowFestival returns true without reading
         * it.
         */
        String ISSHOW_FESTIVAL = "isshow_festival";
        String ISSHOW_GUESS_ADD_SCHEDULE = "isshow_guess_add_schedule";
        String IS_AT_FRONT = "is_at_front";
        String COUNTDOWN_FINISH_HIDE = "COUNTDOWN_FINISH_HIDE";
        String DRESS_HOME_GUIDE_SHOW = "DRESS_HOME_GUIDE_SHOW";
        String GUIDE_KEY_DRESS = "GUIDE_KEY_DRESS";
        String HOME_GUIDE_SHOW = "HOME_GUIDE_SHOW";
        String COUNTDOWM_ADD_SHOW_NOTICE = "COUNTDOWM_ADD_SHOW_NOTICE";
        String HOME_HIDE_FINISH_TODO = "HOME_HIDE_FINISH_TODO";
        String BILL_ADD_SAME_NOMORE_NOTICE = "BILL_ADD_SAME_NOMORE_NOTICE";
        String DELETE_SHOW_NOTICE = "DELETE_SHOW_NOTICE";
        String IS_SYNC_SYSTEM_CALENDAR = "is_sync_system_calendar";
        String FIRST_SYNC_SYSTEM_CALENDAR = "first_sync_system_calendar";
        String FIRST_SETTING_CLOCK = "first_setting_clock";
        String KEY_APPWIDGET_GUIDE_SHOW = "key_appwidget_guide_show";
        String BILL_IMPORT_HISTORY = "BILL_IMPORT_HISTORY";
        String BILL_IMPORT_SHOW_LEARN = "BILL_IMPORT_SHOW_LEARN";
        String EXPORT_FIRST_INIT = "export_first_init";
        /**
         * The value "home_lab" is written by putHomeLab and read by getHomelab.
         */
        String HOME_LAB = "home_lab";
        String DUTY_FIRST_ADD_CHANGE_DUTY = "DUTY_FIRST_ADD_CHANGE_DUTY";
        String DAY_SUMARY_FOLDER = "DAY_SUMARY_FOLDER";
        String DAY_SUMMARY_DIALOG_IF_KNOW = "DAY_SUMMARY_DIALOG_IF_KNOW";
        String KEY_DIARY_NEED_GUIDE = "key_diary_need_guide";
        String FIRST_BAND_WEIXIN_DIALOG = "FIRST_BAND_WEIXIN_DIALOG";
        String KEY_ACTIVITY_PUSH_REMIND = "KEY_ACTIVITY_PUSH_REMIND";
        String KEY_BIRTHDAY_GUIDE = "KEY_BIRTHDAY_GUIDE";
        /**
         * putDaySummaryDialogClose writes this key, whatever its method name suggests.
         */
        String DAY_SUMMARY_IS_SHOW_FINISH = "DAY_SUMMARY_IS_SHOW_FINISH";
        String KEY_ADD_SCHEDULE_SETTING_RING = "KEY_ADD_SCHEDULE_SETTING_RING";
        String FINISH_RING_TYPE = "FINISH_RING_TYPE";
        String KEY_DRAWER_FOUR_VIEW_IS_SHOW = "KEY_DRAWER_FOUR_VIEW_IS_SHOW";
        String KEY_APP_NEED_PASS = "key_app_need_pass";
        String KEY_CLASS_NEED_GUIDE = "key_class_need_guide";
        String APP_WIDGET_POSITION = "app_widget_position";
        String KEY_BIRTHDAY_IDS = "KEY_BIRTHDAY_IDS";
        String GUIDE_QUADRANT_MAIN = "guide_quadrant_main";
        String GUIDE_QUADRANT_MAIN_NEW = "guide_quadrant_main_new";
        String GUIDE_QUADRANT_SUB = "guide_quadrant_sub";
        String GUIDE_SCHEDULE_EDIT = "guide_schedule_edit";
        String GUIDE_BILL_MAIN = "guide_bill_main";
        String GUIDE_MENSES_MAIN = "guide_menses_main";
        String KEY_BOTTOM_TAB_SHOW = "KEY_BOTTOM_TAB_SHOW";
        /**
         * The methods here use "KEY_DYNAMIC_TAB_" plus the argument as their key, with an
         * underscore this constant does not have.
         */
        String KEY_DYNAMIC_TAB = "KEY_DYNAMIC_TAB";
        /**
         * clearUserInfo removes this key, so getAppletStyle then falls back to its version-based
         * default.
         */
        String KEY_APPLET_STYLE = "key_applet_style";
        String KEY_BIRTHDAY_ALL_RELATION = "KEY_BIRTHDAY_ALL_RELATION";
        String APP_WIDGET_QUADRANT_THEME = "APP_WIDGET_QUADRANT_THEME";
        String APP_WIDGET_CUSTOM_URL = "APP_WIDGET_CUSTOM_URL";
        String APP_WIDGET_IMPORTANT_DAY_THEME = "APP_WIDGET_IMPORTANT_DAY_THEME";
        String APP_WIDGET_KEEP_ACCOUNT_THEME = "APP_WIDGET_KEEP_ACCOUNT_THEME";
        String APP_WIDGET_KEEP_ACCOUNT_SIMPLE_THEME = "APP_WIDGET_KEEP_ACCOUNT_SIMPLE_THEME";
        String APP_WIDGET_PERPETUAL_CALENDER_THEME = "APP_WIDGET_PERPETUAL_CALENDER_THEME";
        String APP_WIDGET_HEALTH_THEME = "APP_WIDGET_HEALTH_THEME";
        String APP_WIDGET_MY_TARGET_THEME = "APP_WIDGET_MY_TARGET_THEME";
        String APP_WIDGET_DRINK_WATER_THEME = "APP_WIDGET_DRINK_WATER_THEME";
        String APP_WIDGET_DAILY_SUMMARY_LIST_THEME = "APP_WIDGET_DAILY_SUMMARY_LIST_THEME";
        String APP_WIDGET_DAILY_SUMMARY_GRID_THEME = "APP_WIDGET_DAILY_SUMMARY_GRID_THEME";
        String APP_WIDGET_CLASS_SCHEDULE_THEME = "APP_WIDGET_CLASS_SCHEDULE_THEME";
        String APP_WIDGET_FOUCES_THEME = "APP_WIDGET_FOUCES_THEME";
        String KEY_FLOATVIEW_X_LOCATION = "key_floatview_x_location";
        String KEY_FLOATVIEW_Y_LOCATION = "key_floatview_y_location";
        /**
         * The constant name drops the "KEY_" prefix that the stored text keeps.
         */
        String DIARY_TITLE_SWITCH = "KEY_DIARY_TITLE_SWITCH";
        /**
         * The stored text "is_bill_use_line_icon_switch" shares no words with the constant name.
         * Rename the constant freely, but keep the value.
         */
        String BILL_SIMPLE_STYPE = "is_bill_use_line_icon_switch";
        /**
         * Holds "key_cache_course_id", which getCacheCourseName and putCacheCourseName use for a
         * course name.
         */
        String KEY_CACHE_COURSE_ID = "key_cache_course_id";
        String KEY_CURRENT_WEEK = "key_current_week";
        /**
         * The bill program methods append "_LAST" or "_" plus the type to this text.
         */
        String KEY_BILL_PROGRAM_TYPE = "KEY_BILL_PROGRAM_TYPE";
        String KEY_BILL_SHOW_MONEY = "KEY_BILL_SHOW_MONEY";
        String KEY_BILL_LOAN_FILTER_TYPE = "KEY_BILL_LOAN_FILTER_TYPE";
        String KEY_BILL_BORROW_FILTER_TYPE = "KEY_BILL_BORROW_FILTER_TYPE";
        String KEY_BILL_WALLET_SHOW_USER_MONEY = "KEY_BILL_WALLET_SHOW_USER_MONEY";
        /**
         * Both this and KEY_AHEAD_TYPE_CODE carry "_v2" in the stored text, while
         * KEY_AHEAD_IS_REMIND does not. Each suffix is part of its own key.
         */
        String KEY_AHEAD_TYPE = "ahead_type_v2";
        String KEY_AHEAD_IS_REMIND = "ahead_type_is_remind";
        String KEY_AHEAD_TYPE_CODE = "ahead_type_code_v2";
        String KEY_APP_UPDATE_SHOW_DIALOG = "key_app_update_show_dialog";
        String KEY_BILL_STATISTICS_TYPE = "KEY_BILL_STATISTICS_TYPE";
        /**
         * The data-type methods append "_" plus the statistics type to this text.
         */
        String KEY_BILL_STATISTICS_DATA_TYPE = "KEY_BILL_STATISTICS_DATA_TYPE";
        String KEY_BILL_STATISTICS_CLASSIFY_INCOME_OUTCOME_TYPE = "KEY_BILL_STATISTICS_CLASSIFY_INCOME_OUTCOME_TYPE";
        String KEY_BILL_STATISTICS_LINE_YEAR = "KEY_BILL_STATISTICS_LINE_YEAR";
        String KEY_BILL_STATISTICS_LINE_MONTH = "KEY_BILL_STATISTICS_LINE_MONTH";
        String KEY_BILL_STATISTICS_LINE_WEEK = "KEY_BILL_STATISTICS_LINE_WEEK";
        String KEY_BILL_STATISTICS_LINE_ALL = "KEY_BILL_STATISTICS_LINE_ALL";

        String KEY_ADD_FLOATVIEW_SHOW = "KEY_ADD_FLOATVIEW_SHOW";
        String DEFAULT_SORT_ARRAY = "default_appsort_array";
        String KEY_DRINK_WATER_RING = "KEY_DRINK_WATER_RING";
        String KEY_DISCOVER_ADD = "KEY_DISCOVER_ADD";
        String KEY_BOOK_MARK_DATA = "KEY_BOOK_MARK_DATA";
        String KEY_ALL_APP_POPUS_WINDOWS_IS_SHOW = "KEY_ALL_APP_POPUS_WINDOWS_IS_SHOW";
        String KEY_BILL_WALLET_SHOW_MORE = "KEY_BILL_WALLET_SHOW_MORE";

        String APPWIDGET_USER_THEME = "appwidget_user_theme";
        String APPWIDGET_CALENDAR_THEME = "appwidget_calendar_user_theme";
        String APPWIDGET_TODO_USER_THEME = "appwidget_todo_user_theme";
        String APPWIDGET_MOTH_THEME = "appwidget_moth_theme";
        String APPWIDGET_COUNTDOWN_USER_THEME = "appwidget_countdown_user_theme";
        String APPWIDGET_THEME_LIST = "appwidget_theme_list";
        String APPWIDGET_HABIT_THEME = "appwidget_habit_theme";
        String APPWIDGET_WEATHER_THEME = "appwidget_weather_theme";
        String APPWIDGET_EVERYTHING_USER_THEME = "appwidget_everything_user_theme";
        String KEY_DRINK_WATER_IS_INIT = "KEY_DRINK_WATER_IS_INIT";
        /**
         * The "_v2" suffix exists only in the stored text. Dropping it reads whatever was saved
         * under the unsuffixed key.
         */
        String KEY_DRINK_WATER_TIPS_LIST = "KEY_DRINK_WATER_TIPS_LIST_v2";
        String KEY_DRINK_WATER_LONG_PRESS_GUIDE = "KEY_DRINK_WATER_LONG_PRESS_GUIDE";
        String KEY_CUSTOM_APP_THEME_GUIDE = "KEY_CUSTOM_APP_THEME_GUIDE";
        String KEY_CUSTOM_APP_BG_GUIDE = "KEY_CUSTOM_APP_BG_GUIDE";
        String KEY_DRINK_WATER_RECORD_GUIDE = "KEY_DRINK_WATER_RECORD_GUIDE";

        String KEY_DAY_RED_POINT = "KEY_DAY_RED_POINT";//日历页面是否显示红点

        /**
         * The "_v3" suffix exists only in the stored text. Dropping it reads whatever was saved
         * under the unsuffixed key.
         */
        String HEALTH_GUIDE = "HEALTH_GUIDE_v3";
        String DUTY_GUIDE = "DUTY_GUIDE";
        String KEY_DRINK_WATER_RING_ENABLE = "KEY_DRINK_WATER_RING_ENABLE";
        String KEY_BIRTHDAY_IMPORTANT_CAN_SHOW = "KEY_BIRTHDAY_IMPORTANT_CAN_SHOW";
        String KEY_COUNT_DOWN_FILTER_TYPE = "KEY_COUNT_DOWN_FILTER_TYPE";
        String KEY_DIARY_SHOW_TYPE = "KEY_DIARY_SHOW_TYPE";
        String KEY_DIARY_COLLECTION_POSITION = "KEY_DIARY_COLLECTION_POSITION";

        String KEY_CLOCK_LATER_COUNT_GETUP = "KEY_CLOCK_LATER_COUNT_GETUP";
        String KEY_CLOCK_LATER_COUNT_SLEEP = "KEY_CLOCK_LATER_COUNT_SLEEP";
        String KEY_CLOCK_LATER_REMIND_GETUP = "KEY_CLOCK_LATER_REMIND_GETUP";
        String KEY_CLOCK_LATER_REMIND_SLEEP = "KEY_CLOCK_LATER_REMIND_SLEEP";
        /**
         * The title bar methods append "_" plus the widget type to this text.
         */
        String KEY_APPWIDGET_TITLEBAR = "KEY_APPWIDGET_TITLEBAR";
        String KEY_DAY_MONTH_SHOW_SWITCH = "KEY_DAY_MONTH_SHOW_SWITCH";
        String KEY_COUNTDOWN_POINT = "KEY_COUNTDOWN_POINT";
        String KEY_FOCUES_FLOAT_SHOW = "KEY_FOCUES_FLOAT_SHOW";

        String KEY_ADD_CONTENT_CACHE = "key_add_content_cache";
        /**
         * The stored text spells out "IMPORTANT_DAY", while the constant shortens it to "IMPORT".
         * The value is what is persisted.
         */
        String KEY_ADD_IMPORT_CACHE = "KEY_ADD_IMPORTANT_DAY_CACHE";
        String KEY_DIALOG_PRIVACY = "KEY_DIALOG_PRIVACY";
        /**
         * A separate entry from KEY_DIALOG_PRIVACY. Reading one never returns what was saved under
         * the other.
         */
        String KEY_DIALOG_PRIVACY_V2 = "KEY_DIALOG_PRIVACY_V2";
        String KEY_DAILY_LOADING_CACHE = "KEY_DAILY_LOADING_CACHE";
        String KEY_DAILY_LOADING_TYPE = "KEY_DAILY_LOADING_TYPE";
        String KEY_COUNTDOWN_GUIDE_SHOW = "KEY_COUNTDOWN_GUIDE_SHOW";
        String KEY_FIRST_SORT_ACCOUNT_BOOK = "KEY_FIRST_SORT_ACCOUNT_BOOK";//是否第一次整理账本
        String KEY_DAILY_SUMMARY_FAST_OP_ADD = "KEY_DAILY_SUMMARY_FAST_OP_ADD";
        String KEY_DAILY_SUMMARY_FAST_OP_RECORD = "KEY_DAILY_SUMMARY_FAST_OP_RECORD";
        String KEY_DAILY_SUMMARY_FAST_OP_TAKE_PIC = "KEY_DAILY_SUMMARY_FAST_OP_TAKE_PIC";
        String KEY_DAILY_LOADING_COLLECT_TIP = "KEY_DAILY_LOADING_COLLECT_TIP";
        /**
         * The refresh time methods append "_" plus the widget type to this text.
         */
        String KEY_APPWIDGET_REFRESH_TIME = "key_appwidget_refresh_time";
        String KEY_ADD_SUMMARY_FONT_SIZE = "KEY_ADD_SUMMARY_FONT_SIZE";
        String KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID = "KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID";
        String KEY_EMOJI_STICKER_LIST = "key_emoji_sticker";
        String KEY_DIARY_STICKER_LIST = "key_diary_sticker_list";
        String KEY_FIRST_2_VIDEO_GUIDE = "key_first_2_video_guide";
        String KEY_FIRST_ENTER_ACCOUNT = "KEY_FIRST_ENTER_ACCOUNT";
        String KEY_FIRST_ENTER_EDIT_DAY_SCHEDULE = "KEY_FIRST_ENTER_EDIT_DAY_SCHEDULE";
        /**
         * The key keeps the spelling "HONE", which getFirstEnterHome and putFirstEnterHome use.
         */
        String KEY_FIRST_ENTER_HONE = "KEY_FIRST_ENTER_HONE";
        String KEY_FIRST_ENTER_TODAY_SHOW = "KEY_FIRST_ENTER_TODAY_SHOW";
        String KEY_FIRST_ENTER_WEEK_VIEW = "KEY_FIRST_ENTER_WEEK_VIEW";
        String KEY_FIRST_FOUR_SINGLE_VIEW = "KEY_FIRST_FOUR_SINGLE_VIEW";
        String KEY_FIRST_FOUR_VIEW = "KEY_FIRST_FOUR_VIEW";
        String KEY_FIRST_RECORD_GUIDE = "KEY_FIRST_RECORD_GUIDE";

        String KEY_DAILY_LOADING_DAY_ONCE_DATE_CACHE = "KEY_DAILY_LOADING_DAY_ONCE_DATE_CACHE";
        String KEY_DAILY_LOADING_CONTENT_TYPE = "KEY_DAILY_LOADING_CONTENT_TYPE";

        String KEY_FOCUS_OPEN_STRICT = "key_focus_open_strict";
        String KEY_FOCUS_LOCK_GUIDE = "key_focus_lock_guide";
        //锁屏版专注
        String KEY_FOCUS_MULTI = "KEY_FOCUS_MULTI";//多时间专注，自定义专注多时间配置
        /**
         * The stored text has no "strict" in it. The two strict-mode flags differ only by constant
         * name, so keep their values apart.
         */
        String KEY_FOCUS_MULTI_MODE = "KEY_FOCUS_MULTI_MODE";//是否开启严格模式(解锁屏幕)
        /**
         * This key is read with getBooleanValue, so it is false when unset.
         */
        String KEY_FOCUS_MULTI_SELECTED = "KEY_FOCUS_MULTI_SELECTED";//当前专注多时间选中
        String KEY_FOCUS_MULTI_STRICT = "KEY_FOCUS_MULTI_STRICT";//是否开启严格模式(喝水。。。)
        String KEY_FOCUS_TIMING_LOCK_CONFIG = "KEY_FOCUS_TIMING_LOCK_CONFIG";//当前的计时锁屏配置信息
        String KEY_FOCUS_HAS_TIMING_LOCK = "KEY_FOCUS_HAS_TIMING_LOCK";//是否存在计时锁屏
        String KEY_FOCUS_STATISTICS_VIEW_POS = "KEY_FOCUS_STATISTICS_VIEW_POS";//专注统计显示位置，饼状图，柱状图
        String KEY_FOCUS_STATISTICS_CHART_POS = "KEY_FOCUS_STATISTICS_CHART_POS";//专注多时间专注统计图表的显隐

        /**
         * Only the key name lives here. The format of the stored value is decided wherever it is
         * written.
         */
        String KEY_DEVICE_OAID = "KEY_DEVICE_OAID";

        //applicationpop
        String KEY_APPLICATION_SHOW_TYPE_FLOAT = "KEY_APPLICATION_SHOW_TYPE_FLOAT";
        String KEY_APPLICATION_SHOW_TYPE_PULL = "KEY_APPLICATION_SHOW_TYPE_PULL";

        String KEY_APPLET_SUBSCRIBE_CACHE = "key_applet_subscribe_cache";

        String KEY_AI_DEFAULT_SHOW_INDEX = "key_ai_default_show_index";
        String KEY_AGREEMENT_TITLE = "KEY_AGREEMENT_TITLE";
        String KEY_AGREEMENT_MSG = "KEY_AGREEMENT_MSG";
        String KEY_AGREEMENT_VERSION = "KEY_AGREEMENT_VERSION";
        String KEY_AGREEMENT_SERVICE_URL = "KEY_AGREEMENT_SERVICE_URL";
        String KEY_AGREEMENT_TITLE_PRIVACY_POLICY_URL = "KEY_AGREEMENT_TITLE_PRIVACY_POLICY_URL";


/**
 * Holds the preference key names for user-scoped settings. Only the nested Keys constants are
 * declared here; reading and writing go through the PreferenceOpenHelper base class.
 */

    /**
     * Each constant's string value is the stored key, and lookups match it exactly, case included.
     * Renaming a constant is harmless, but editing its value points reads at a different entry, so
     * anything stored under the old string is no longer found.
     */

        /**
         * Mixed casing across keys is part of the stored names. "key_isfirst_mens" and a
         * hypothetical "KEY_ISFIRST_MENS" would be two separate entries.
         */
        String KEY_ISFIRST_CLASS_SCHEDULE = "key_isfirst_class_schedule";
        String KEY_ISFIRST_MENS = "key_isfirst_mens";
        String KEY_ISFIRST_FOOD = "key_isfirst_food";
        String KEY_ISFIRST_370_VERSION = "key_isfirst_370_version";

        String KEY_IS_FIRST_HIDE = "KEY_IS_FIRST_HIDE";
        //是不是新用户
        String KEY_IS_NEW_USER = "KEY_IS_NEW_USER";

        //悬浮窗口X
        String KEY_IPVIEW_X = "KEY_IPVIEW_X";
        //悬浮窗口Y
        String KEY_IPVIEW_Y = "KEY_IPVIEW_Y";

        /**
         * The "_v4" suffix is part of the key. Changing it starts a fresh entry and leaves the old
         * value unreachable through this constant.
         */
        String LITTLE_PROGRAM="little_program_v4";

        String TODAY_SCHEDULE_IF_KNOW="TODAY_SCHEDULE_IF_KNOW";

        String TODAY_SCHEDULE_CLOSE="TODAY_SCHEDULE_CLOSE";

        /**
         * "uuid" is written by putUuidd and read by getUuid, and clearUserInfo does not touch it.
         */
        String UUID="uuid";
        String REGISTER_TIME="REGISTER_TIME";
        String USERCODE="usercode";
        /**
         * TOKEN_ACCESS ("token_access_v2") and TOKEN ("token_v3") are distinct entries. Writing
         * one never updates the other, and the version suffixes belong to the keys.
         */
        String TOKEN_ACCESS="token_access_v2";//全局token
        String TOKEN="token_v3";
        /**
         * clearUserInfo writes true under this key, the same as the unset default.
         */
        String SYNCHRONIZE="synchronize";//同步时间
        String PASS_WORD="pass_word";// 密码
        String MOBILE="mobile";//手机号
        String OLD_MOBILE="old_mobile";//旧手机号
        /**
         * Every field of an interface is implicitly public static final, so these modifiers change
         * nothing compared with the neighbouring lines.
         */
        public static final String KEY_USER_INFO = "KEY_USER_INFO";//用户信息
        public static final String KEY_USER_START_APP_TIME = "KEY_USER_START_APP_TIME";
        String USER_ID="user_id";
        String RESET_STATE="RESET_STATE";
        /**
         * Separate from MINE_FOLDER_AND_CLASSIFFY_LIST. The two lists are stored under different
         * keys and are not kept in step by anything declared here.
         */
        String MINE_CLASSIFFY_LIST = "mine_classify_list_v3";
        String MINE_FOLDER_AND_CLASSIFFY_LIST = "MINE_FOLDER_AND_CLASSIFFY_LIST";
        //用户头像
        String USER_IMAGE="user_image";
        //最后粘贴板
        String LAST_CLIPBOARD_CONTENT="last_clipboard_content";
        String PAST_RECORD_SHOW_POSITION = "PAST_RECORD_SHOW_POSITION";
        String KEY_NOTIFICATION_SHOW = "KEY_NOTIFICATION_SHOW";
        /**
         * The value is spelled exactly as stored, as are WEIIXN_NOTICE_TOTAL's
         * "weixin_notice_total" and the "FOUCES" keys. Correcting the spelling in a value would
         * read a different, empty entry.
         */
        String KEY_WEIIXN_OPEN_NOTIFICATION = "KEY_WEIIXN_OPEN_NOTIFICATION";

        String QINGDAN_DIALOG_IF_KNOW="QINGDAN_DIALOG_IF_KNOW";
        String QINGDAN_NOTICE_CLOSE="QINGDAN_NOTICE_CLOSE";

        String WEIXIN_NOTICE="weixin_notice";
        String WEIIXN_NOTICE_TOTAL="weixin_notice_total";

        /**
         * getScheduleModuleShow and putScheduleModuleShow append "_" plus the appId to this text.
         */
        String SCHEDULE_MODULE_IN = "SCHEDULE_MODULE_IN";
        String WEIXIN_LOGIN_TYPE = "weixin_login_type";

        String WEEK_MONTH_APPLET_LIST = "week_month_appletlist";
        String KEY_REMIND_CACHE = "key_remind_cache";
        /**
         * "KEY_FOUCES_CACHE" is upper case, while the time, title and guide keys below are lower
         * case. They are four independent entries.
         */
        String KEY_FOUCES_CACHE = "KEY_FOUCES_CACHE";

        String KEY_SUBTITLE_CLASSIFT = "key_subtitle_classift";
        String KEY_SUBTITLE_DETAIL = "key_subtitle_detail";
        String KEY_SUBTITLE_IMPORTANCE = "key_subtitle_importance";

        String KEY_FOUCES_TIME = "key_fouces_time";
        String KEY_FOUCES_TITLE = "key_fouces_title";
        //专注引导不在提醒
        String KEY_FOUCES_GUILDE_NOT_NOTICE = "key_fouces_guilde_not_notice";

        String KEY_RECENT_TOPICS = "key_recent_topics";
        String KEY_MYDAY_CAN_DRAG = "key_myday_can_drag";

        String KEY_HOME_VIEW_GUIDE = "KEY_HOME_VIEW_GUIDE";
        String KEY_NOTIFICATION_POSITION = "key_notification_position";
        //文件夹id
        String KEY_MEMO_FOLDER_ID = "KEY_MEMO_FOLDER_ID";
        String KEY_RECORD_ALL_SORT_TYPE = "key_record_all_sort_type";

        String KEY_SCHEDULE_CHILD_SORT = "KEY_SCHEDULE_CHILD_SORT";
        String KEY_USER_AD_LIST = "KEY_USER_AD_LIST";

        String KEY_FOCUS_WHITE_LIST = "key_focus_white_list";
        String KEY_IS_HIDE_NOTIFICATION = "key_is_hide_notification";
        String KEY_QUADRANT_FILTER_SHOW = "key_quadrant_filter_show";
        /**
         * The sort cache methods append "_" plus the tab number, e.g. tab 2 gives
         * "KEY_RECORD_SORT_CACHE_2".
         */
        String KEY_RECORD_SORT_CACHE = "KEY_RECORD_SORT_CACHE";

        /**
         * The list-view methods append "_" plus the appId to this text.
         */
        String KEY_IMPORTANT_DAY_IS_LIST_VIEW = "KEY_IMPORTANT_DAY_IS_LIST_VIEW";
        String KEY_IMPORTANT_DAY_SELECTED_TYPE = "KEY_IMPORTANT_DAY_SELECTED_TYPE";

        //首页搜索时缓存用户输入值
        String KEY_SUGGESTION_CACHE_INPUT = "KEY_SUGGESTION_CACHE_INPUT";
        String KEY_MAIN_PAGE_TYPE = "KEY_MAIN_PAGE_TYPE";
        /**
         * The home widget cache methods append the appId directly, with no separator.
         */
        String KEY_HOME_WIDGET_CACHE="KEY_HOME_WIDGET_CACHE";
        String KEY_HOME_WIDGET_LIST_CACHE="KEY_HOME_WIDGET_LIST_CACHE";
        String KEY_FOUR_MOBILE_NOTIFACATION_SHOW="KEY_FOUR_MOBILE_NOTIFACATION_SHOW";
        String KEY_THIRD_MOBILE_SHOW_RING="KEY_THIRD_MOBILE_SHOW_RING";

        String KEY_IMPORTANT_DAY_LIST_DATA="KEY_IMPORTANT_DAY_LIST_DATA";

        String KEY_OPEN_PERMISSION_NOTICE="KEY_OPEN_PERMISSION_NOTICE";

        //vip是否显示弹框
        String KEY_VIP_DIALOG_SHOW="key_vip_dialog_show";
        //vip弹框显示次数
        String KEY_VIP_DIALOG_SHOW_TIMES="key_vip_dialog_show_times";

        String KEY_LIFE_DAY_DATA="KEY_LIFE_DAY_DATA";

        String KEY_VIP_FUNCTION_LIST="key_vip_funcation_list";
        String KEY_TIMEZONE="KEY_TIMEZONE";

        String KEY_TAKE_MEDICINE_GUIDE="KEY_TAKE_MEDICINE_GUIDE";
        String KEY_MEMORY_GUIDE_HAS_SHOWN="KEY_MEMORY_GUIDE_HAS_SHOWN";

        String KEY_MY_SMART_SWITCH_BUTTON="KEY_MY_SMART_SWITCH_BUTTON";
        String ZUANZHU_MODE_BUTTON="zhuanzhu_mode_button";
        String ZUANZHU_SWITCH_BUTTON="zhuanzhu_switch_button";
        String KEY_HABIT_HIDE_FINISH="KEY_HABIT_HIDE_FINISH";
        String KEY_HABIT_PAUSE_SHOW="KEY_HABIT_PAUSE_SHOW";


        String KEY_MY_TARGET_FILTER_TYPE="KEY_MY_TARGET_FILTER_TYPE";
        String KEY_SCHEDULE_FILTER_TYPE="KEY_SCHEDULE_FILTER_TYPE";

        //软键盘高度
        String USER_SOFT_KEYBOARD_HEIGHT = "user_soft_keyboard_height_new";

        /**
         * The private-pass methods append "_" plus the appid to this text.
         */
        String KEY_PRIVATE_PASS_ENTER_KEY="KEY_PRIVATE_PASS_ENTER_KEY";

        String KEY_HABIT_GUIDE_SHOW = "KEY_HABIT_GUIDE_SHOW";

        String KEY_MEMO_NEED_GUIDE="key_memo_need_guide";
        String KEY_RECORD_NEED_GUIDE="key_record_need_guide";
        String KEY_POSTDAY_GUIDE="key_postday_guide";

        String MY_TARGET_FUTURE_LETTER_GUIDE="MY_TARGET_FUTURE_LETTER_GUIDE";

        String KEY_SCHEDULE_INTRODUCE_DIALOG_SHOW="KEY_SCHEDULE_INTRODUCE_DIALOG_SHOW";
        String KEY_HABIT_SHOW_CURRENT="KEY_HABIT_SHOW_CURRENT";

        String KEY_HOME_VIEW_IS_SHOW_ALL_APP="KEY_HOME_VIEW_IS_SHOW_ALL_APP";
        String KEY_HOME_APP_VIEW_GUIDE="KEY_HOME_APP_VIEW_GUIDE";

        /**
         * Week and month red-point state are kept under separate keys. Clearing one leaves the
         * other as it was.
         */
        String KEY_WEEK_RED_POINT = "KEY_WEEK_RED_POINT";
        String KEY_MONTH_RED_POINT = "KEY_MONTH_RED_POINT";

        String KEY_MAIN_PAGE_INDEX = "KEY_MAIN_PAGE_INDEX";
        String KEY_MAIN_TOP_PAGE_INDEX = "KEY_MAIN_TOP_PAGE_INDEX";
        /**
         * The food size methods append "_" plus the type to this text.
         */
        String KEY_FOOD_BODY_ADD_SIZE="KEY_FOOD_BODY_ADD_SIZE";

        //用户手势密码错误次数
        String KEY_GESTURN_PASS_ERROR="KEY_GESTURN_PASS_ERROR";

        //用户数字密码错误次数
        String KEY_NUMBER_PASS_ERROR="KEY_NUMBER_PASS_ERROR";

        String KEY_RECORD_TAB="KEY_RECORD_TAB";

        /**
         * putTodayHealthyShow uses the caller's string as the whole key and does not use this
         * constant.
         */
        String KEY_TODAY_HEALTHY_SHOW="KEY_TODAY_HEALTHY_SHOW";
        String KEY_TODAY_HEALTHY_SWITCH="KEY_TODAY_HEALTHY_SWITCH";

        String KEY_SEND_BLESS_SMS_TIME="KEY_SEND_BLESS_SMS_TIME";

        String KEY_SEND_BLESS_SWITCH="KEY_SEND_BLESS_SWITCH";

        String KEY_VIP_VIP_VIDIO_VIOCE = "KEY_VIP_VIP_VIDIO_VIOCE";
        String KEY_VIP_VIP_VIDIO_GUIDE_VIOCE = "KEY_VIP_VIP_VIDIO_GUIDE_VIOCE";
        String KEY_SCHEDULE_DELETE_LINE_ENABLE = "KEY_SCHEDULE_DELETE_LINE_ENABLE";
        String KEY_SCHEDULE_FINISHED_FILTER_TYPE = "KEY_SCHEDULE_FINISHED_FILTER_TYPE";
        String KEY_VIP_FLOAT_CLICK="KEY_VIP_FLOAT_CLICK";
        String MONTH_FILTER_KEY = "month_filter_key";
        String PLAN_MONTH_FILTER_KEY = "plan_month_filter_key";

        String KEY_RECORD_STOP_TIPS_SHOW="key_record_stop_tips_show";
        String KEY_RECORD_UNFINISH_TIPS_SHOW="key_record_unfinish_tips_show";
        /**
         * "key_record_finish_show" is a different entry from KEY_RECORD_SHOW_FINISH, which
         * getRecordShowFinish reads.
         */
        String KEY_RECORD_FINISH_SHOW="key_record_finish_show";
        String QUADRANT_IS_SHOW_FINISH = "quadrant_is_show_finish";

        String KEY_HOME_INTRODUCE_SHOW="KEY_HOME_INTRODUCE_SHOW";

        String TODAY_APP_WIDGET_TIME="today_app_widget_time";

        /**
         * The home tab methods here read and write "KEY_HOME_TAB2", which is a different entry
         * from this value.
         */
        String KEY_HOME_TAB="KEY_HOME_TAB";

        String KEY_LAST_WIDGET_REFERSH_TIME = "key_last_widget_refersh_time";

        String KEY_FOUCES_FULL_SCREEN_NOTICE="KEY_FOUCES_FULL_SCREEN_NOTICE";

        String KEY_SGX_MORE_APPLICATION_GUIDE="KEY_SGX_MORE_APPLICATION_GUIDE";
        String KEY_SGX_IMPORT_DATA_TIME="KEY_SGX_IMPORT_DATA_TIME";

        String KEY_FOUR_VIEW_IS_SHOW="KEY_FOUR_VIEW_IS_SHOW";

        /**
         * The sort methods here read and write "KEY_HOME_TAB_SORT2", which is a different entry
         * from this value.
         */
        String KEY_HOME_TAB_SORT="KEY_HOME_TAB_SORT";

          //插入日程显示日
        String POP_INSERT_SCHEDULE_DAILY_DIALOG = "pop_insert_schedule_daily_dialog";
        //插入日程显示周
        String POP_INSERT_SCHEDULE_WEEKLY_DIALOG = "pop_insert_schedule_weekly_dialog";
        //插入日程显示月
        String POP_INSERT_SCHEDULE_MONTHLY_DIALOG = "pop_insert_schedule_monthly_dialog";
        //插入日程显示年
        String POP_INSERT_SCHEDULE_YEARLY_DIALOG = "pop_insert_schedule_yearly_dialog";
        //插入日程显示重复
        String POP_INSERT_SCHEDULE_REPEAT_DIALOG = "pop_insert_schedule_repeat_dialog";

        String KEY_IMPORTANT_DAY_ENABLE_SOUND = "KEY_IMPORTANT_DAY_ENABLE_SOUND";


        String KEY_IMPORTANT_DAY_GUIDE="KEY_IMPORTANT_DAY_GUIDE";
        String KEY_IMPORTANT_DAY_TYPE_GUIDE="KEY_IMPORTANT_DAY_TYPE_GUIDE";

        String TODO_SORT_REQUEST_DATA = "todo_sort_request_data";
        String TODO_SORT_DATA = "todo_sort_data";

        String SCHEDULE_QUADRANT_TITLE_SORT = "SCHEDULE_QUADRANT_TITLE_SORT";

        //首页侧滑框分组状态
        String SCHEDULE_MEMU_DRAWER_FOLDER_STATE = "SCHEDULE_MEMU_DRAWER_FOLDER_STATE";
        String SCHEDULE_MEMU_DRAWER_TYPE_STATE = "SCHEDULE_MEMU_DRAWER_TYPE_STATE";
        String SCHEDULE_MEMU_DRAWER_HISTORY_STATE = "SCHEDULE_MEMU_DRAWER_HISTORY_STATE";

        /**
         * The widget count methods append the appId directly, e.g. appId 49 gives
         * "SCHEDULE_ALL_WIDGET_SHOW_COUNT49".
         */
        String SCHEDULE_ALL_WIDGET_SHOW_COUNT = "SCHEDULE_ALL_WIDGET_SHOW_COUNT";

        String KEY_RECORD_MAIN_SHOW = "key_record_main_show";

        String KEY_MAIN_TAB_HAS_SCHEDULE="KEY_MAIN_TAB_HAS_SCHEDULE";
        String KEY_MAIN_TAB_SCHEDULE_SELECTED="KEY_MAIN_TAB_SCHEDULE_SELECTED";


        String KEY_MY_TODAY_TARGET_FILTER_TYPE="KEY_MY_TODAY_TARGET_FILTER_TYPE";

        String KEY_SUGGESTION_GUIDE="KEY_SUGGESTION_GUIDE";

        /**
         * One completed-items display flag exists per view (day, week, month, year). Each is read
         * and written independently.
         */
        String SHOW_COMPLETE_IN_DAY_VIEW = "SHOW_COMPLETE_IN_DAY_VIEW" ;
        String SHOW_COMPLETE_IN_WEEK_VIEW = "SHOW_COMPLETE_IN_WEEK_VIEW" ;
        String SHOW_COMPLETE_IN_MONTH_VIEW = "SHOW_COMPLETE_IN_MONTH_VIEW" ;
        String SHOW_COMPLETE_IN_YEAR_VIEW = "SHOW_COMPLETE_IN_YEAR_VIEW" ;

        String KYE_TIME_READ_BOOK_START = "KYE_TIME_READ_BOOK_START";

        String KEY_RECORD_TYPE = "KEY_RECORD_TYPE";

        String KEY_PUSH_REQ_CODE="KEY_PUSH_REQ_CODE";

        String KEY_RECORD_MAIN_PAGE_INDEX="KEY_RECORD_MAIN_PAGE_INDEX";

        String KEY_GUIDE_FIRST_RECORD_ID="KEY_GUIDE_FIRST_RECORD_ID";

        String KEY_RECORD_SHOW_FINISH="KEY_RECORD_SHOW_FINISH";

        /**
         * The record-config methods append "_classify", "_importance" or "_isAutoPostponed" to
         * this text.
         */
        String KEY_RECORD_DEFAULT_CONFIG="key_record_default_config";

        String KEY_REPAYMENT_TYPE="KEY_REPAYMENT_TYPE";

        String RECORD_SHOW_MODULE_SETTING = "RECORD_SHOW_MODULE_SETTING";

        String KEY_TABLE_DIALOG_NOTICE = "KEY_TABLE_DIALOG_NOTICE";

        String TARGET_BG_INDEX = "TARGET_BG_INDEX";

        String KEY_IS_VIP = "key_is_vip";

        String KEY_INIT_TAB = "KEY_INIT_TAB";
        String KEY_TOP_PAGE_INDEX = "KEY_TOP_PAGE_INDEX";

        String KEY_RECORD_ALL_CAN_DRAG="key_record_all_can_drag";

        //手机厂商标识
        String KEY_THIRD_PUSH_CHANNEL = "KEY_THIRD_PUSH_CHANNEL";
        String KEY_THIRD_PUSH_TOKEN = "KEY_THIRD_PUSH_TOKEN";

        String SLEEP_VOICE_DATA = "SLEEP_VOICE_DATA";
        String WAKEUP_VOICE_DATA = "WAKEUP_VOICE_DATA";
        /**
         * This holds the same text as SLEEP_VOICE_DATA, so the two constants name one entry.
         */
        String SLEEPING_VOICE_DATA = "SLEEP_VOICE_DATA";

        String READ_MUSIC_RING = "READ_MUSIC_RING";
        String READ_MUSIC_RING2 = "READ_MUSIC_RING2";
        String UNITIVE_RING="UNITIVE_RING";
        String OTHER_MUSIC_RING="OTHER_MUSIC_RING";
        String RING_DOWN_LOAD_DATA="RING_DOWN_LOAD_DATA";

        String SLEEPING_RING_SAVE_LIST="sleeping_ring_save_list";

        String SLEEPING_MUSIC_RING="sleeping_music_ring";
        String SLEEPING_CLOCK_RING="sleeping_clock_ring";
        String SLEEPING_CLOCK_SHOW_NOTICE="sleeping_clock_show_notice";

        String PUSH_NOTICE_MUSIC="push_notice_music";
        String PUSH_NOTICE="push_notice";
        String PUSH_NOTICE_TIME = "push_notice_time";

        /**
         * getAppletStyle parses the JSON under this key to read the stored app version.
         */
        String USER_MESSAGE = "user_message_login";
        String PUSH_TOKEN="push_token";

        String KEY_READ_NOTICE_LIST = "KEY_READ_NOTICE_LIST";

        String LITTLE_PROGRAM_CLOSE = "LITTLE_PROGRAM_CLOSE";
        String LITTLE_PROGRAM_IF_KNOW = "LITTLE_PROGRAM_IF_KNOW";

        String SLEEPING_MUSCI_PLAY_TIME = "SLEEPING_MUSCI_PLAY_TIME";
        String NICK_NAME = "nick_name";
        String SAFECENTER_BEAN = "safe_center_bean";
        String MONTH_VIEW_GUIDE = "month_view_guide";
        String WEEK_VIEW_GUIDE = "week_view_guide";
        String WEEK_GUIDE = "week_guide";
        String MONTH_REPEAT_ISSHOW = "month_repeat_isshow";
        /**
         * This holds the same text as MONTH_REPEAT_ISSHOW, so the plan flag and the repeat flag
         * are one entry.
         */
        String MONTH_PLAN_CURRENT_ISSHOW = "month_repeat_isshow";

        /**
         * The day-news methods append the date string directly, e.g. "TODAY_DAY_NEWS20240101".
         */
        String TODAY_DAY_NEWS="TODAY_DAY_NEWS";

        //上次登录的用户名
        String USER_EVER_LOGIN_NAME="user_ever_login_name";

        String LOCATION_INFO_DRESS="LOCATION_INFO_DRESS";
        String LOCATION_ADCODE="LOCATION_ADCODE";

        String KEY_XIAOXU_LOGO_SHOW="KEY_XIAOXU_LOGO_SHOW";

        String LONGMAO_ENTER_TIMES="longmao_enter_times";
        String UPLOAD_APK_FROM="upload_apk_from";
        String SLEEP_START_TIME = "sleep_start_time";

        String KEY_FOCUS_TOMOTO_SET = "KEY_FOCUS_TOMOTO_SET";
        /**
         * The quick-setting methods append "_" plus the appId to this text.
         */
        String KEY_QUICK_SETTING_OPEN_IS_HOME = "KEY_QUICK_SETTING_OPEN_IS_HOME";
        String KEY_SUGGESTION_HOT_KEY = "KEY_SUGGESTION_HOT_KEY";

        //各模块提醒铃声
        String MUSIC_KEY_ACCOUNT = "MUSIC_KEY_ACCOUNT";
        String MUSIC_KEY_BIRTHDAY = "MUSIC_KEY_BIRTHDAY";
        String MUSIC_KEY_COUNTDOWN = "MUSIC_KEY_COUNTDOWN";
        String MUSIC_KEY_CREDITCARD = "MUSIC_KEY_CREDITCARD";
        String MUSIC_KEY_FESTIVAL = "MUSIC_KEY_FESTIVAL";
        String MUSIC_KEY_FOCUS = "MUSIC_KEY_FOCUS";
        String MUSIC_KEY_HEALTH = "MUSIC_KEY_HEALTH";
        String MUSIC_KEY_MEDICINE = "MUSIC_KEY_MEDICINE";
        String MUSIC_KEY_MEMORIAL = "MUSIC_KEY_MEMORIAL";
        String MUSIC_KEY_MENSESE = "MUSIC_KEY_MENSESE";
        String MUSIC_KEY_RECORD = "MUSIC_KEY_RECORD";
        String MUSIC_KEY_SYLLABUS = "MUSIC_KEY_SYLLABUS";
        String MUSIC_KEY_WATER = "MUSIC_KEY_WATER";

        /**
         * putSound and getSound use this key, while SOUND_VIBRATE belongs to putVibrate and
         * getVibrate.
         */
        String NO_SOUND_VIBRATE = "no_sound_vibrate";
        String SOUND_VIBRATE = "sound_vibrate";

        String PLAN_DETAIL_GUIDE_SHOW = "PLAN_DETAIL_GUIDE_SHOW";
        String PLAN_EDIT_GUIDE_SHOW = "PLAN_EDIT_GUIDE_SHOW";
        String PLAN_FIRST_FINISH = "plan_first_finish";

        String REPEAT_NOTICE_DIALOG_SHOW = "REPEAT_NOTICE_DIALOG_SHOW";

        String RING_SCHEDULE_NOTICE_TYPE = "RING_SCHEDULE_NOTICE_TYPE";
        /**
         * RING_SCHEDULE_NOTICE_TYPE_v2 is a different entry from RING_SCHEDULE_NOTICE_TYPE. A
         * value written under one is not visible through the other.
         */
        String RING_SCHEDULE_NOTICE_TYPE_v2 = "RING_SCHEDULE_NOTICE_TYPE_v2";

        /**
         * The value under this key is a "yyyyMMdd" string, written and parsed with the same
         * pattern.
         */
        String UNFINISH_SCHEDULE_SHOW_DATE = "unfinish_Schedule_show_date";
        String UNFINISH_SHOW_IGNORE_DIALOG = "unfinish_show_ignore_dialog";

        String USER_VIP_INFO = "USER_VIP_INFO";

        /**
         * getYearScheduleShowFinish reads this key with a default of true.
         */
        String YEAR_SCHEDULE_HIDE_FINISH = "YEAR_SCHEDULE_HIDE_FINISH";
    }
}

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

public class UserInfoPref extends PreferenceOpenHelper {

    private static final String agreementName = "sp_agreement";
    private static Context context;
    private static Map<String, UserInfoPref> caches = Collections.synchronizedMap(new HashMap<String, UserInfoPref>());

    private static final String KEY_IMPORT_ACCOUT_LEARN_URL = "import_accout_learn_url";
    private static final String KEY_IMPORT_ACCOUT_LEARN_VIDEO_URL = "import_accout_learn_url_video";


    public static void init(Context context1) {
        context = context1;
    }

    private UserInfoPref(Context context, String prefname) {
        super(context, prefname);
    }

    public static UserInfoPref getAgreementSP(Context context){
        if(null != caches.get(agreementName)){
            return caches.get(agreementName);
        }else{
            UserInfoPref userInfoPref = new UserInfoPref(context,agreementName);
            caches.put(agreementName,userInfoPref);
            return userInfoPref;
        }
    }
    private static UserInfoPref mUserPref;

    /**
     * 获取单例对象
     */
    public static synchronized UserInfoPref getInstance(Context context) {
        synchronized (UserInfoPref.class) {
            if (null == mUserPref) {
                mUserPref = new UserInfoPref(context, "user");
            }
            return mUserPref;
        }
    }

    public static synchronized UserInfoPref getInstance(String path) {
        UserInfoPref mUserPref = new UserInfoPref(BaseApplication.getInstance().getApplicationContext(), path);

        return mUserPref;
    }

    public static synchronized UserInfoPref getInstance() {
        if (null == mUserPref) {
            mUserPref = new UserInfoPref(BaseApplication.getInstance().getApplicationContext(), "user");
        }
        return mUserPref;
    }

    public void putBooleanValue(String key, boolean defaultValue) {
        putBoolean(key, defaultValue);
    }

    public boolean getBooleanValue(String key) {
        return getBoolean(key, false);
    }

    @Override
    public SharedPreferences.Editor getEditor() {
        return super.getEditor();
    }

    public void clearUserInfo() {
        putPassword("");
        putNickName("");
        putToken("");
        putTokenAccessCredebtial("");
        putuserId("");
        putHomeLab("");
        putPushToken("");
        putMineClassifyData("[{\"classifyBgId\":\"20002\",\"classifyColorId\":\"10055\",\"classifyIcon\":1002,\"classifyId\":\"5584463537939418040\",\"classifyName\":\"工作\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"工作\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1002.jpg\",\"id\":\"20002\",\"index\":\"20002_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A9D7FE\",\"defaultColor\":\"#4A8CF1\",\"id\":\"10055\",\"index\":\"10055_49_3\",\"version\":\"3\"}},\"grade\":0},{\"classifyBgId\":\"20005\",\"classifyColorId\":\"10011\",\"classifyIcon\":1005,\"classifyId\":\"5584463537939418041\",\"classifyName\":\"学习\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"学习\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1005.jpg\",\"id\":\"20005\",\"index\":\"20005_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#A4DFBD\",\"defaultColor\":\"#1BAF59\",\"id\":\"10011\",\"index\":\"10011_49_3\",\"version\":\"3\"}},\"grade\":1},{\"classifyBgId\":\"20001\",\"classifyColorId\":\"10006\",\"classifyIcon\":1001,\"classifyId\":\"5584463537939418042\",\"classifyName\":\"私事\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"私事\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1001.jpg\",\"id\":\"20001\",\"index\":\"20001_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#FCD2B3\",\"defaultColor\":\"#F78D3F\",\"id\":\"10006\",\"index\":\"10006_49_3\",\"version\":\"3\"}},\"grade\":2},{\"classifyBgId\":\"20003\",\"classifyColorId\":\"10001\",\"classifyIcon\":1003,\"classifyId\":\"5584463537939418043\",\"classifyName\":\"健康\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"健康\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1003.jpg\",\"id\":\"20003\",\"index\":\"20003_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#F5AFAF\",\"defaultColor\":\"#E63737\",\"id\":\"10001\",\"index\":\"10001_49_3\",\"version\":\"3\"}},\"grade\":3},{\"classifyBgId\":\"20004\",\"classifyColorId\":\"10052\",\"classifyIcon\":1004,\"classifyId\":\"5584463537939418044\",\"classifyName\":\"娱乐\",\"classifyType\":1,\"defaulted\":false,\"extParams\":{\"background\":{\"appletId\":\"49\",\"appletName\":\"娱乐\",\"bgImgUrl\":\"butler/skin/matter/version_3/banner_classify_lv1_1004.jpg\",\"id\":\"20004\",\"index\":\"20004_49_3\",\"version\":\"3\"},\"color\":{\"appletId\":\"49\",\"completeColor\":\"#DFB9ED\",\"defaultColor\":\"#AD50D0\",\"id\":\"10052\",\"index\":\"10052_49_3\",\"version\":\"3\"}},\"grade\":4}]");
        putUserMessage("");
        putDefaultAheadtype(null);
        putUsercode("");
        putFinishNoticeType(3);
        putPushNoticeTime(0);
        putIsVip(false);
        putDayScheduleShowFinish(true);
        putPushNotice("");
        putFoucesCache("");
        putWeixinNoticeTotal(0);
        putWeixinNotice("");
        putInitDb(false);
        putFoucesNoticeType(0);
        putLittleProgram(GsonUtils.getInstance().getGson().toJson(HomeLittleProgramAdapter.initalizeData()).toString());
        putSynchronize(true);
        putTodayHealthySwitch(false);
        putCountDownFilter("1,2,13,4,12,11,9,5");
        putInitTabIndex("1");
        putLaterSleepCount(0);
        putLaterGetUpCount(0);
        putSleepMusicPlayTime(999);
        putIsDrinkWaterInit(false);
        putLifeDayData(null);
        putDressLocationInfo("");
        putMyTargetFutureLetterGuideShow(true);
        UserInfoPref.getInstance().putScheduleAllWidgetShowCount(50,5);
        putMainPageIndex(0);
        putMemorialPaper("");
        putImportantDaySelectedType("55");
        putDefaultClassifyId(0);
        putFirst2Food(true);
        putFirst2Menses(true);
        putFirst2ClassSchedule(true);
        putDynamicHomeTab("APPLICATION_ID_SGX","");
        SkinDynamicUtil.clearAllCache();
        SkinCacheLogicUtil.clearCache();
        putMineFolderAndClassifyData("");
        putUserVipInfo("");
        putMemorandumMainShowType(1);

        putMemoClassfiyAndFolderListJson("");
        putRegisterTime(0);
        getSharedPreferences().removeValueForKey("key_applet_style");
        putHideNotification(false);
        putKEY_VIP_VIP_VIDIO_VIOCE(false);
        putScheduleNoticeType("55", 3);
    }

    //备忘录分类列表上次排序方式
    public String getMemorandumSortType() {
        return getString("memorandum_sort_type", "edit");
    }
    //备忘录分类列表上次排序方式
    public void putMemorandumSortType(String memorandumSortType) {
        putString("memorandum_sort_type",memorandumSortType);
    }

    public void putImportAccoutLearnUrl(String url) {
        putString(KEY_IMPORT_ACCOUT_LEARN_URL,url);
    }

    public String getImportAccoutLearnUrl() {
        return getString(KEY_IMPORT_ACCOUT_LEARN_URL,"");
    }

    public void putImportAccoutLearnVideoUrl(String url) {
        putString(KEY_IMPORT_ACCOUT_LEARN_VIDEO_URL,url);
    }

    public String getImportAccoutLearnVideoUrl() {
        return getString(KEY_IMPORT_ACCOUT_LEARN_VIDEO_URL,"");
    }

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

    public boolean isShowMemorialTempFileListTips(){
        return getBoolean("show_memorial_temp_file_list_tips",true);
    }
    public void setShowMemorialTempFileListTips(boolean flag) {
        putBooleanValue("show_memorial_temp_file_list_tips",flag);
    }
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

    public boolean isFirstDailyShow() {
        return getBoolean("first_daily_show", true);
    }

    public void setFirstDailyShow(boolean page) {
         putBoolean("first_daily_show", page);
    }

    public String getReadMainShowType() {
        return getString("read_main_show_type", "ALL");
    }

    public void setReadMainShowType(String page) {
       putString("read_main_show_type", page);
    }

    public boolean isInitDb() {
        return getBoolean("is_db_init", false);
    }

    public void putInitDb(boolean target) {
        putBoolean("is_db_init", target);
    }

    //输入错误次数
    public int getErrorCount() {
        return getInt("error_count", 0);
    }

    public void putErrorCount(int target) {
        putInt("error_count", target);
    }

    public UserInfoPref putMobile(String target) {
        putString("mobile", target);
        return this;
    }

    public String getMobile() {
        return getString("mobile", "");
    }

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

    public UserInfoPref putPassword(String target) {
        putString("pass_word", target);
        return this;
    }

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

    public UserInfoPref putToken(String target) {
        putString("token_v3", target);
        return this;
    }

    public String getToken() {
        return getString("token_v3", "");
    }

    public UserInfoPref putTokenAccessCredebtial(String target) {
        putString("token_access_v2", target);
        return this;
    }

    public UserInfoPref putReadBookCache(String target) {
        putString("read_book_add_cache", target);
        return this;
    }

    public String getReadBookCache() {
        return getString("read_book_add_cache", null);
    }

    public UserInfoPref putCommonClassInfo(String target, String childrenId) {
        putString(target + "common_class_info", childrenId);
        return this;
    }

    public String getCommonClassInfo(String target) {
        return getString(target + "common_class_info", null);
    }

    public UserInfoPref putHabitCache(String target) {
        putString("habit_add_cache", target);
        return this;
    }

    public String getHabitCache() {
        return getString("habit_add_cache", null);
    }

    public String getTokenAccessCredebtial() {
        return getString("token_access_v2", "");
    }

    public UserInfoPref putIsFirstIn(Boolean target) {
        putBoolean("is_first_in_new", target);
        return this;
    }

    public Boolean getIsFirstIn() {
        return getBoolean("is_first_in_new", true);
    }

    public UserInfoPref putUuidd(String target) {
        putString("uuid", target);
        return this;
    }

    public String getSafeCenterBean() {
        return getString("safe_center_bean", "");
    }

    public UserInfoPref putSafeCenterBean(String target) {
        putString("safe_center_bean", target);
        return this;
    }

    public String getClassifyData() {
        return getString("classify_list_v4", "");
    }

    public UserInfoPref putClassifyData(String target) {
        putString("classify_list_v4", target);
        return this;
    }

    public String getMineClassifyData() {
        return getString("mine_classify_list_v3", "");
    }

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

    public void putDefaultClassifyId(long defaultClassifyId) {
        putLong("default_classify_id",defaultClassifyId);
    }

    public long getDefaultClassifyId() {
        return getLong("default_classify_id",0);
    }
    public void putDefaultImportantId(int defaultId) {
        putInt("default_important_id",defaultId);
    }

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
        return getString("RING_DOWN_LOAD_DATA", "");
    }
    public void putRingDownLoadData(String json){
        putString("RING_DOWN_LOAD_DATA",json);
    }

    public String getWakeupVoiceData(){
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

    public String getUuid() {
        return getString("uuid", "");
    }

    public UserInfoPref putVibrate(boolean target) {
        putBoolean("sound_vibrate", target);
        return this;
    }

    public boolean getVibrate() {
        return getBoolean("sound_vibrate", true);
    }

    public UserInfoPref putSound(boolean target) {
        putBoolean("no_sound_vibrate", target);
        return this;
    }
    public UserInfoPref putRunGuid(boolean target) {
        putBoolean("run_guid", target);
        return this;
    }

    public boolean getRunGuid() {
        return getBoolean("run_guid", false);
    }

    public boolean getSound() {
        return getBoolean("no_sound_vibrate", true);
    }

    public UserInfoPref putFirstSettingClock(boolean target) {
        putBoolean("first_setting_clock", target);
        return this;
    }

    public boolean getFirstSettingClock() {
        return getBoolean("first_setting_clock", true);
    }

    public UserInfoPref putSleepingClockShowNotice(boolean target) {
        putBoolean("sleeping_clock_show_notice", target);
        return this;
    }

    public boolean getSleepingClockShowNotice() {
        return getBoolean("sleeping_clock_show_notice", true);
    }

    public UserInfoPref putSynchronize(boolean target) {
        putBoolean("synchronize", target);
        return this;
    }

    public boolean getSynchronize() {
        return getBoolean("synchronize", true);
    }

    public UserInfoPref putLastClipboardContent(String target) {
        putString("last_clipboard_content", target);
        return this;
    }

    public String getLastClipboardContent() {
        return getString("last_clipboard_content", "");
    }

    public UserInfoPref putLittleProgram(String target) {
        putString("little_program_v4", target);
        return this;
    }

    public String getLittleProgram() {
        return getString("little_program_v4", GsonUtils.getInstance().getGson().toJson(HomeLittleProgramAdapter.initalizeData()).toString());
    }

    public UserInfoPref putHomeLab(String target) {
        putString("home_lab", target);
        return this;
    }



    public String getPushNotice() {
        return getString("push_notice", "");
    }

    public UserInfoPref putPushNotice(String target) {
        putString("push_notice", target);
        return this;
    }

    public String getWeixinNotice() {
        return getString("weixin_notice", "");
    }

    public UserInfoPref putWeixinNotice(String target) {
        putString("weixin_notice", target);
        return this;
    }

    public String getLongmaoEnterTimes() {
        return getString("longmao_enter_times", "");
    }

    public UserInfoPref putLongmaoEnterTimes(String target) {
        putString("longmao_enter_times", target);
        return this;
    }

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

    public UserInfoPref putFirstGuideRecordId(String fromId) {
        putString("KEY_GUIDE_FIRST_RECORD_ID", fromId);
        return this;
    }



    public String getFirstGuideRecordId() {
        return getString("KEY_GUIDE_FIRST_RECORD_ID", "");
    }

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

    public String getFoucsmusiclist() {
        return getString("fouces_notice_list", "");
    }

    public UserInfoPref putFoucsMusiclist(String target) {
        putString("fouces_notice_list", target);

        return this;
    }

}

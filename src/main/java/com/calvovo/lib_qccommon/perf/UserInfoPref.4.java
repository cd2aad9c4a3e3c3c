package com.calvovo.lib_qccommon.perf;

import android.content.Context;
import android.text.TextUtils;
import com.calvovo.lib_qccommon.model.HomeTabBean;
import com.calvovo.lib_qccommon.sort.bean.HomeTabSortBean;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed getters and setters over the key-value store of PreferenceOpenHelper. Each get/put pair
 * must use the same literal key, and a getter returns its own default when the key is absent.
 * Changing a key string, spelling included, leaves values already saved on devices unread.
 */
public class UserInfoPref extends PreferenceOpenHelper {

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

    public void putMainPageType(int type) {
        putInt("KEY_MAIN_PAGE_TYPE",type);
    }

    public int getMainPageType() {
        // 111 is returned until a page type has been stored.
        return getInt("KEY_MAIN_PAGE_TYPE",111);
    }

    public void putMainPageIndex(int index) {
        putInt("KEY_MAIN_PAGE_INDEX",index);
    }

    public int getMainPageIndex() {
        return getInt("KEY_MAIN_PAGE_INDEX",0);
    }

    public void putMainTopPageIndex(int index) {
        putInt("KEY_MAIN_TOP_PAGE_INDEX",index);
    }

    public int getMainTopPageIndex() {
        return getInt("KEY_MAIN_TOP_PAGE_INDEX",0);
    }

    public void putRecordMainIndex(int index){
        putInt("KEY_RECORD_MAIN_PAGE_INDEX",index);
    }
    public int getRecordMainIndex(){
        return getInt("KEY_RECORD_MAIN_PAGE_INDEX",0);
    }
    public void putRecordFourViewIsShow(boolean isShow){
        putBoolean("KEY_FOUR_VIEW_IS_SHOW",isShow);
    }

    public boolean getRecordFourViewIsShow(){
        return getBoolean("KEY_FOUR_VIEW_IS_SHOW",false);
    }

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

    public int getPushRequestCode() {
        return getInt("KEY_PUSH_REQ_CODE",0);
    }

    public void setPushRequestCode(int i) {
        putInt("KEY_PUSH_REQ_CODE",i);
    }

    public int getNotificationPosition() {
        return getInt("key_notification_position",0);
    }

    public void putNotificationPosition(int i) {
        putInt("key_notification_position",i);
    }

    public boolean getNotificationShow(){
        return getBoolean("KEY_NOTIFICATION_SHOW",false);
    }
    public void putNotificationShow(boolean b){
        putBoolean("KEY_NOTIFICATION_SHOW",b);
    }

    public boolean getAddFloatviewShow(){
        return getBoolean("KEY_ADD_FLOATVIEW_SHOW",false);
    }
    public void putAddFloatviewShow(boolean b){
        putBoolean("KEY_ADD_FLOATVIEW_SHOW",b);
    }

    public void putRecordType(int type) {
        putInt("KEY_RECORD_TYPE",type);
    }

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

    public void putCountDownFilter(String s) {
        putString("KEY_COUNT_DOWN_FILTER_TYPE",s);
    }

    public String getCountDownFilter() {
        // Default is a comma-separated list of type codes. An empty stored string is returned as
        // empty, not replaced by this default.
        return getString("KEY_COUNT_DOWN_FILTER_TYPE","1,2,13,4,12,11,9,5");
    }

    public void putRemindListJson(String remindJson) {
        putString("key_remind_cache",remindJson);
    }

    public String getRemindListJson(){
       return   getString("key_remind_cache","");
    }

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

    public boolean getTodayHealthyShow(String data) {
        return getBoolean(data,false);
    }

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

    public void putBottomTabShow(boolean b) {
        putBoolean("KEY_BOTTOM_TAB_SHOW",b);
    }

    public boolean getBottomTabShow() {
        return getBoolean("KEY_BOTTOM_TAB_SHOW",false);
    }

    public void putInitTabIndex(String index){
        putString("KEY_INIT_TAB",index);
    }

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

    public void putHasShownBirthdayGuide(boolean isShow){
        putBoolean("KEY_BIRTHDAY_GUIDE",isShow);
    }

    public boolean getHasShownBirthdayGuide(){
        return getBoolean("KEY_BIRTHDAY_GUIDE",false);
    }

    public String getBirthdayIds() {
        return getString("KEY_BIRTHDAY_IDS","");
    }

    public void putBirthdayIds(String ids) {
        putString("KEY_BIRTHDAY_IDS", ids);
    }

    public String getAppUpdateShowDialog() {
        return getString("key_app_update_show_dialog","");
    }

    public void putStartReadBookTime(String ids) {
        // The getter at getStartReadBookTime reads this same key literal, spelling included.
        putString("KYE_TIME_READ_BOOK_START", ids);
    }

    public String getDressLocationInfo() {
        return getString("LOCATION_INFO_DRESS","");
    }

    public void putDressLocationInfo(String ids) {
        putString("LOCATION_INFO_DRESS", ids);
    }

    public String getLocationAdcodeInfo() {
        return getString("LOCATION_ADCODE","");
    }

    public void putLocationAdcodeInfo(String ids) {
        putString("LOCATION_ADCODE", ids);
    }


    public String getStartReadBookTime() {
        return getString("KYE_TIME_READ_BOOK_START", "");
    }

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
            json = GsonUtils.getInstance().toJson(HomeTabSortBean.getDefault());
        }
        Type type = new TypeToken<List<HomeTabSortBean>>(){}.getType();
        return GsonUtils.getInstance().fromJson(json,type);
    }

    public String getHomeTabSortListJson() {
        return getString("KEY_HOME_TAB_SORT2", "");
    }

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

    public void setImportDialogCanShow(boolean canShow){
        putBoolean("KEY_BIRTHDAY_IMPORTANT_CAN_SHOW",canShow);
    }

    public boolean getMemoryGuideHasShow(){
        return getBoolean("KEY_MEMORY_GUIDE_HAS_SHOWN",false);
    }

    public void putMemoryGuideHasShow(boolean show){
        putBoolean("KEY_MEMORY_GUIDE_HAS_SHOWN",show);
    }
    public void putSleepStartTime(String time) {
        putString("sleep_start_time", time);
    }
    public String getSleepStartTime(){
        return getString("sleep_start_time", "");
    }

    public void putSleepMusicPlayTime(int time){
        putInt("SLEEPING_MUSCI_PLAY_TIME",time);
    }
    public int getSleepingMusicPlayTime(){
        // 999 is returned until a play time has been stored.
        return getInt("SLEEPING_MUSCI_PLAY_TIME",999);
    }
    public boolean getFirstEnterAccount(){
        return getBoolean("KEY_FIRST_ENTER_ACCOUNT",false);
    }
    public void putFirstEnterAccount(boolean first){
        putBoolean("KEY_FIRST_ENTER_ACCOUNT",first);
    }
}

package com.calvovo.lib_qccommon.perf;

import android.text.TextUtils;
import com.calvovo.lib_qccommon.model.AheaderOffset;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.calvovo.ui.pagerandindex.bean.FoucesRingBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 用户偏好的本地存储：提醒铃声、引导与弹窗开关、日程与铃声列表、默认提前时间等。
 */
public class UserInfoPref extends PreferenceOpenHelper {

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

    public UserInfoPref putFoucesNoticeType(int type) {
        putInt("fouces_notice_type", type);
        return this;
    }

    public String getHomelab() {
        // There is no setter in this file for home_lab, so this returns "" unless the key is
        // written elsewhere.
        return getString("home_lab", "");
    }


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

    public UserInfoPref putSoftKeyBoardHeight(int h) {
        putInt("user_soft_keyboard_height_new", h);
        return this;
    }

    public int getSoftKeyBoardHeight() {
        // It returns 0 until a height has been saved, so callers need their own fallback for the
        // first use.
        return getInt("user_soft_keyboard_height_new", 0);
    }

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

    public boolean getDayScheduleShowFinish() {

        return getBoolean("day_schedule_hide_finish", false);

    }


    public boolean getYearScheduleShowFinish() {

        // The default is true, which differs from the day view's false.
        return getBoolean("YEAR_SCHEDULE_HIDE_FINISH", true);

    }

    public UserInfoPref putInputHistory(String his) {
        putString("input_history", his);
        return this;
    }

    public String getInputHistory() {
        return getString("input_history", "");
    }

    public UserInfoPref putDayScheduleList(String his) {
        putString("day_schedule_list_new", his);
        return this;
    }

    public String getDayScheduleList() {
        return getString("day_schedule_list_new", "");
    }

    public UserInfoPref putFinishRingList(String his) {
        putString("finish_ring_list", his);
        return this;
    }

    public String getFinishRingList() {
        return getString("finish_ring_list", "");
    }


    public UserInfoPref putSleepingRingSaveList(String his) {
        putString("sleeping_ring_save_list", his);
        return this;
    }

    public String getSleepingRingRingSaveList() {
        return getString("sleeping_ring_save_list", "");
    }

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
        return getString("user_ever_login_name", "");
    }

    public UserInfoPref putUserEverLoginName(String loginname) {
        putString("user_ever_login_name", loginname);
        return this;
    }


    public boolean getIsQuadrant() {
        return getBoolean("is_show_quadrant", true);
    }

    public void putIsQuadrant(boolean isQuadrant) {
        putBoolean("is_show_quadrant", isQuadrant);
    }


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


    public void putChangeFrequencyNotice(boolean needShow) {
        putBoolean("frequency_change_notice", needShow);
    }

    public boolean getChangeFrequencyNotice() {
        return getBoolean("frequency_change_notice", true);
    }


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


    public void putPlanEditGuideShow(boolean switchStatus) {
        putBoolean("PLAN_EDIT_GUIDE_SHOW", switchStatus);
    }

    public boolean getPlanEditGuideShow() {
        return getBoolean("PLAN_EDIT_GUIDE_SHOW", false);
    }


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


    public void putDaySummaryDialogIfKnow(boolean switchStatus) {
        putBoolean("DAY_SUMMARY_DIALOG_IF_KNOW", switchStatus);
    }

    public boolean getDaySummaryDialogIfKnow() {
        return getBoolean("DAY_SUMMARY_DIALOG_IF_KNOW", false);
    }

    public void putDaySummaryDialogClose(boolean switchStatus) {
        putBoolean("DAY_SUMMARY_IS_SHOW_FINISH", switchStatus);
    }

    public boolean getDaySummaryDialogClose() {
        return getBoolean("DAY_SUMMARY_IS_SHOW_FINISH", true);
    }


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
        putBoolean("FIRST_ADD_TODODATA", isFirst);
    }

    public boolean getFirstAddTodoData() {
        return getBoolean("FIRST_ADD_TODODATA", false);
    }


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


    public void putQuadrantIsShowFinish(boolean isShowFinish) {
        putBoolean("quadrant_is_show_finish", isShowFinish);
    }

    public boolean getQuadrantIsShowFinish() {
        return getBoolean("quadrant_is_show_finish", false);
    }


    public void putDefaultSortStr(String str) {
        putString("default_appsort_array", str);
    }

    public String getDefaultSort() {

        // The default map mixes number values with the string values "141" and "161", so code that
        // parses it must accept both types. It applies only until putDefaultSortStr stores a
        // value.
        return getString("default_appsort_array", "{\"1\":140,\"2\":150,\"3\":160,\"4\":30,\"5\":40,\"6\":200,\"7\":210,\"8\":60,\"9\":70,\"10\":170,\"11\":50,\"12\":20,\"13\":10,\"14\":90,\"15\":100,\"30\":220,\"31\":180,\"32\":240,\"34\":110,\"35\":230,\"37\":190,\"41\":250,\"51\":120,\"54\":80,\"58\":41,\"99\":130,\"2001\":\"141\",\"3001\":\"161\"}");
    }

    public void putCountDownaddShow(boolean str) {
        putBoolean("COUNTDOWM_ADD_SHOW_NOTICE", str);
    }

    public boolean getCountDownaddShow() {
        return getBoolean("COUNTDOWM_ADD_SHOW_NOTICE", false);
    }


    public void putHealthGuideShow(boolean str) {
        putBoolean("HEALTH_GUIDE_v3", str);
    }

    public boolean getHealthGuideShow() {
        return getBoolean("HEALTH_GUIDE_v3", false);
    }

    public void putHomeHideFinishTodo(boolean str) {
        putBoolean("HOME_HIDE_FINISH_TODO", str);
    }

    public boolean getHomeHideFinishTodo() {
        return getBoolean("HOME_HIDE_FINISH_TODO", false);
    }


    public void putExportFirstInit(boolean init) {
        putBoolean("export_first_init", init);
    }

    public boolean getExportFirstInit() {
        return getBoolean("export_first_init", true);
    }

    public void putIsShowWeekGuide(boolean isShow) {

        putBoolean("week_view_guide", isShow);
    }

    public boolean getWeekViewGuide() {

        return getBoolean("week_view_guide", true);
    }

    public void putIsShowPlanHelp(boolean isShow) {

        putBoolean("is_show_plan_help", isShow);
    }

    public boolean getShowPlanHelp() {

        return getBoolean("is_show_plan_help", true);
    }


    public void putGuideScheduleEdit(boolean guideScheduleEdit) {

        putBoolean("guide_schedule_edit", guideScheduleEdit);

    }

    public boolean getGuideScheduleEdit() {

        return getBoolean("guide_schedule_edit", true);
    }


    public void putFirstClearTime(boolean firstClearTime) {

        putBoolean("first_clear_time", firstClearTime);

    }

    public boolean isFirstClearTime() {

        return getBoolean("first_clear_time", true);
    }

    public void putMonthViewGuide(boolean guideshow) {

        putBoolean("month_view_guide", guideshow);
    }
}

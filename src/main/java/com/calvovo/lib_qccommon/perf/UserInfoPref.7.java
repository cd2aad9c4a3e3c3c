package com.calvovo.lib_qccommon.perf;

import android.text.TextUtils;
import com.calvovo.lib_qccommon.model.AppletStyle;
import com.calvovo.lib_qccommon.model.FocusTimingLockBean;
import com.calvovo.lib_qccommon.model.LoginMessage;
import com.calvovo.lib_qccommon.model.PastRecordShowPosition;
import com.calvovo.lib_qccommon.model.RecordShowModule;
import com.calvovo.lib_qccommon.model.TimezoneBean;
import com.calvovo.lib_qccommon.model.schedule.ScheduleQuadrant;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Typed accessors over keys held by PreferenceOpenHelper. Each getter and its setter must spell
 * the key string the same way, because renaming a key leaves the value saved under the old name
 * unreachable.
 */
public class UserInfoPref extends PreferenceOpenHelper {

    public boolean isFirst370Version() {
        // Default true, so this reads as the first time until the key is written as false.
        return getBoolean("key_isfirst_370_version", true);
    }

    //是否是VIP
    public boolean isVip() {
        return getBoolean("key_is_vip", false);
    }

    public void putIsVip(boolean isVip) {
        putBoolean("key_is_vip", isVip);
    }

    public String getUserAdList() {
        return getString("KEY_USER_AD_LIST", "");
    }

    public void putUserAdList(String isVip) {
        putString("KEY_USER_AD_LIST", isVip);
    }

    public boolean isVipDialogShow() {
        return getBoolean("key_vip_dialog_show", true);
    }

    public void putVipDialogShow(boolean isVip) {
        putBoolean("key_vip_dialog_show", isVip);
    }

    public boolean isKEY_VIP_VIP_VIDIO_VIOCEShow() {
        return getBoolean("KEY_VIP_VIP_VIDIO_VIOCE", false);
    }

    public void putKEY_VIP_VIP_VIDIO_VIOCE(boolean isVip) {
        putBoolean("KEY_VIP_VIP_VIDIO_VIOCE", isVip);
    }

    public boolean isKEY_VIP_VIP_VIDIO_GUIDE_VIOCE() {
        return getBoolean("KEY_VIP_VIP_VIDIO_GUIDE_VIOCE", false);
    }

    public void putKEY_VIP_VIP_VIDIO_GUIDE_VIOCE(boolean isVip) {
        putBoolean("KEY_VIP_VIP_VIDIO_GUIDE_VIOCE", isVip);
    }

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

    public UserInfoPref putBillProgramBilType(String type, String content) {
        putLastBillProgramBilType(type);
        putString("KEY_BILL_PROGRAM_TYPE_" + type, content);
        return this;
    }

    public void putVIPFunctionsJson(String vipFunctionListJson) {
        putString("key_vip_funcation_list", vipFunctionListJson);
    }

    public String getVIPFunctionJson() {
        // This built-in JSON list is returned until a list is saved with putVIPFunctionsJson.
        return getString("key_vip_funcation_list",
                "[{\"description\":\"\u53bb\u9664\u5f00\u5c4f\u5e7f\u544a\uff0c\u542f\u52a8\u5feb\u4eba\u4e00\u6b65\",\"detailTitle\":\"\u65e0\u5e7f\u544a\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_001.mp4\",\"deviceType\":\"-1\",\"id\":\"1\",\"listTitle\":\"\u65e0\u5e7f\u544a\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_ad.png\",\"sort\":1,\"status\":\"on\"},{\"description\":\"\u591a\u79cd\u4e3b\u9898\u3001\u80cc\u666f\u6362\u80a4\u3001\u5b57\u4f53\u5927\u5c0f\",\"detailTitle\":\"\u4e3b\u9898\u6362\u80a4\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_003_android(1).mp4\",\"deviceType\":\"1\",\"id\":\"3\",\"listTitle\":\"\u4e3b\u9898\u6362\u80a4\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_theme.png\",\"sort\":11,\"status\":\"on\"},{\"description\":\"\u4e0b\u7248\u672c\u9884\u544a\uff1a\u667a\u80fd\u52a9\u624b\",\"detailTitle\":\"\u667a\u80fd\u52a9\u624b\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_009_x264.mp4\",\"deviceType\":\"-1\",\"id\":\"10\",\"listTitle\":\"\u667a\u80fd\u52a9\u624b\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_ip.png\",\"sort\":21,\"status\":\"on\"},{\"description\":\"\u5b9a\u5236\u9996\u9875\u754c\u9762\uff0c\u6253\u9020\u4e13\u5c5eapp\",\"detailTitle\":\"\u81ea\u5b9a\u4e49APP\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_002.mp4\",\"deviceType\":\"-1\",\"id\":\"2\",\"listTitle\":\"\u81ea\u5b9a\u4e49APP\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_customize.png\",\"sort\":31,\"status\":\"on\"},{\"description\":\"\u6bd4\u666e\u901a\u7528\u6237\u66f4\u5feb\u4f53\u9a8c\u65b0\u5e94\u7528\",\"detailTitle\":\"\u65b0\u5e94\u7528\u4f18\u5148\u4f53\u9a8c\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_007_new1.mp4\",\"deviceType\":\"-1\",\"id\":\"8\",\"listTitle\":\"\u65b0\u5e94\u7528\u4f53\u9a8c\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_newapp.png\",\"sort\":41,\"status\":\"on\"},{\"description\":\"\u91cd\u8981\u6570\u636e\uff0c\u968f\u65f6\u5bfc\u51fa\",\"detailTitle\":\"\u6570\u636e\u5bfc\u51fa\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_005.mp4\",\"deviceType\":\"-1\",\"id\":\"6\",\"listTitle\":\"\u6570\u636e\u5bfc\u51fa\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_export.png\",\"sort\":51,\"status\":\"on\"},{\"description\":\"\u4f1a\u5458\u4e13\u5c5e\u8eab\u4efd\u94ed\u724c\",\"detailTitle\":\"\u5e8f\u53f7\u8eab\u4efd\",\"detailUrl\":\"butler/skin/sgx/vip_pack/fx_vip_004.mp4\",\"deviceType\":\"-1\",\"id\":\"5\",\"listTitle\":\"\u5e8f\u53f7\u8eab\u4efd\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_num.png\",\"sort\":61,\"status\":\"on\"},{\"description\":\"\u8fd8\u6709\u5404\u79cd\u7279\u6743\u7b49\u4f60\u53d1\u73b0\",\"detailTitle\":\"\u66f4\u591a\u6743\u76ca\",\"detailUrl\":\"butler/skin/sgx/vip_pack/huiyuan_more_quanyi.mp4\",\"deviceType\":\"-1\",\"id\":\"9\",\"listTitle\":\"\u66f4\u591a\u6743\u76ca\",\"listUrl\":\"butler/skin/sgx/vip_pack/vip_detail_icon_rai.png\",\"sort\":71,\"status\":\"on\"}]");
    }

    public String getCacheCourseName() {
        return getString("key_cache_course_id", "");
    }

    public void putCacheCourseName(String courseId) {
        putString("key_cache_course_id", courseId);
    }

    public void putMyTargetType(String targetType) {
        getInstance().putString("KEY_MY_TARGET_FILTER_TYPE", targetType);
    }

    public String getMyTargetType() {
        return getString("KEY_MY_TARGET_FILTER_TYPE", "");
    }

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

    public void putXiaoxuShow(boolean show) {
        putBoolean("KEY_XIAOXU_LOGO_SHOW", show);
    }

    public boolean getXiaoxuShow() {
        return getBoolean("KEY_XIAOXU_LOGO_SHOW", true);
    }

    public void putQuickSettingIsHome(String appId, boolean isHome) {
        putBoolean("KEY_QUICK_SETTING_OPEN_IS_HOME_" + appId, isHome);
    }

    public int getAIDefaultShowIndex() {
        return getInt("key_ai_default_show_index", 0);
    }

    public void putAIDefaultShowIndex(int index) {
        putInt("key_ai_default_show_index", index);
    }

    public void putMyDeviceOaid(String targetType) {
        putString("KEY_DEVICE_OAID", targetType);
    }

    public String getMyDeviceOaid() {
        return getString("KEY_DEVICE_OAID", "");
    }

    public void putCacheAppletSubscribeJson(String appletJson) {
        putString("key_applet_subscribe_cache", appletJson);
    }

    public String getAppletSubscribeJson() {
        return getString("key_applet_subscribe_cache", "");
    }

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

    public void putFirst2VideoGuide(boolean isFirst) {
        putBoolean("key_first_2_video_guide", isFirst);
    }

    public boolean isFirst2VideoGuide() {
        return getBoolean("key_first_2_video_guide", true);
    }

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
            LoginMessage message = GsonUtils.getInstance().fromJson(userMessage, LoginMessage.class);
            // The version check is a plain String.compareTo, done character by character. "3.9.9"
            // sorts before "4.0.0" and gets the single-list default, while "4.0.0" and "4.1.0" do
            // not.
            if (message != null && message.getAppVersion() != null && "4.0.0".compareTo(message.getAppVersion()) > 0) {
                return AppletStyle.ordinalToEnum(getInt("key_applet_style", AppletStyle.SINGLE_LIST.ordinal()));
            }
        }
        return AppletStyle.ordinalToEnum(getInt("key_applet_style", AppletStyle.DOUBLE_LIST.ordinal()));
    }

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

    public UserInfoPref putUserTimezone(TimezoneBean bean) {
        putString("KEY_TIMEZONE", GsonUtils.getInstance().toJson(bean));
        return this;
    }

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

    public void putFocusMultiStrict(boolean strict) {
        putBoolean("KEY_FOCUS_MULTI_STRICT", strict);
    }

    public void putFocusMulti(boolean numlti) {
        putBoolean("KEY_FOCUS_MULTI", numlti);
    }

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

    public void putFocusTimingLockConfig(List<FocusTimingLockBean> list) {
        putString("KEY_FOCUS_TIMING_LOCK_CONFIG", GsonUtils.getInstance().toJson(list));
    }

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

    public void putScheduleFinishedFilterType(List<Integer> list) {
        putString("KEY_SCHEDULE_FINISHED_FILTER_TYPE", GsonUtils.getInstance().toJson(list));
    }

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

    public void putLastWidgetRefreshTime(long currentTime) {
        putLong("key_last_widget_refersh_time", currentTime);
    }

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

    public void putRegisterTime(long registerTime) {
        putLong("REGISTER_TIME", registerTime);
    }

    public long getRegisterTime() {
        // 0 means no register time has been saved.
        return getLong("REGISTER_TIME", 0L);
    }

    public void putResetState(boolean resetState) {
        putBoolean("RESET_STATE", resetState);
    }

    public boolean getResetState() {
        // Default true when never saved.
        return getBoolean("RESET_STATE", true);
    }

    public ScheduleQuadrant getScheduleQuadrant() {
        String string = getString("SCHEDULE_QUADRANT_TITLE_SORT", "");
        ScheduleQuadrant quadrant = GsonUtils.getInstance().fromJson(string, ScheduleQuadrant.class);
        if (quadrant == null) {
            // This default is only returned, never written back. Until putScheduleQuadrant is
            // called, every read builds a new instance.
            quadrant = new ScheduleQuadrant();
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

    public void putScheduleQuadrant(ScheduleQuadrant scheduleQuadrant) {
        putString("SCHEDULE_QUADRANT_TITLE_SORT", GsonUtils.getInstance().toJson(scheduleQuadrant));
    }

    public void putRecordClassifyConfigJson(String classifyConfigjson) {
        putString("recordClassifyConfig", classifyConfigjson);
    }

    public String getRecordClassifyConfigJson() {
        return getString("recordClassifyConfig", "");
    }
}

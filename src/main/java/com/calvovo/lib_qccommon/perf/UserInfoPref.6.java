package com.calvovo.lib_qccommon.perf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calvovo.lib_qccommon.model.HomeTab;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.library.utils.PreferenceOpenHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息配置
 */
public class UserInfoPref extends PreferenceOpenHelper {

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
        return getBoolean("KEY_ADD_SCHEDULE_SETTING_RING", false);
    }

    public void putAddScheduleSettingRingShow(boolean isShow) {
        putBoolean("KEY_ADD_SCHEDULE_SETTING_RING", isShow);
    }

    //活动提醒push
    public boolean getActivitypushRemindSend() {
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
        putBoolean("KEY_DRINK_WATER_LONG_PRESS_GUIDE", needLongPressGuide);
    }

    public boolean getDrinkWaterNeedLongPressGuide() {
        return getBoolean("KEY_DRINK_WATER_LONG_PRESS_GUIDE", true);
    }

    /**
     * 展示系统通知栏
     */
    public void putThirdMobileShowRing(boolean enable) {
        putBoolean("KEY_THIRD_MOBILE_SHOW_RING", enable);
    }

    public boolean getThirdMobileShowRing() {
        return getBoolean("KEY_THIRD_MOBILE_SHOW_RING", true);
    }

    /**
     * 日程页 系统通知弹窗
     */
    public void putScheduleIntroduceDialogShow(boolean enable) {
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
        putBoolean("key_record_default_config_isAutoPostponed", isAutoPostponed);
    }

    public boolean getRecordConfigAutoPostponed() {
        return getBoolean("key_record_default_config_isAutoPostponed", false);
    }

    /**
     * 是否需要显示 纪念日备注的 引导页
     */
    public boolean getIsNeedShowImportantDayTypeGuideDialog() {
        return getBoolean("KEY_IMPORTANT_DAY_TYPE_GUIDE", true);
    }

    public void putIsNeedShowImportantDayTypeGuideDialog(boolean isNeed) {
        putBoolean("KEY_IMPORTANT_DAY_TYPE_GUIDE", isNeed);
    }

    /**
     * 是否需要显示 焦点页的添加滑唤起
     */
    public boolean getFoucesFullScreenNotice() {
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
        return getBoolean("diary_first_add", true);
    }

    public void setFirstAddDiary(boolean isFirstAddDiary) {
        putBoolean("diary_first_add", isFirstAddDiary);
    }


    //建议反馈 热词key
    public void putSuggestionHotKey(int key) {
        putInt("KEY_SUGGESTION_HOT_KEY", key);
    }

    public int getSuggestionHotKey() {
        return getInt("KEY_SUGGESTION_HOT_KEY", 1);
    }

    //是否需要显示 建议反馈引导页
    public void putNeedShowSuggestionGuide(boolean isShow) {
        putBoolean("KEY_SUGGESTION_GUIDE", isShow);
    }

    public boolean getNeedShowSuggestionGuide() {
        return getBoolean("KEY_SUGGESTION_GUIDE", true);
    }

    //上次关闭 建议反馈 弹窗时候的输入
    public void putSuggestionInput(String suggestionInput) {
        putString("KEY_SUGGESTION_CACHE_INPUT", suggestionInput);
    }

    public String getSuggestionInput() {
        return getString("KEY_SUGGESTION_CACHE_INPUT", "");
    }

    public void putFoucesTomotoSet(String json) {
        putString("KEY_FOCUS_TOMOTO_SET", json);
    }

    public String getFoucesTomotoSet() {
        return getString("KEY_FOCUS_TOMOTO_SET", "");
    }

    public void putFoucesCache(String json) {
        putString("KEY_FOUCES_CACHE", json);
    }

    public String getFoucesCache() {
        return getString("KEY_FOUCES_CACHE", "");
    }


    //日程完成开启横线
    public boolean getIsScheduleDeleteLineEnable() {
        return getBoolean("KEY_SCHEDULE_DELETE_LINE_ENABLE", false);
    }

    public void putIsScheduleDeleteLineEnable(boolean isEnable) {
        putBoolean("KEY_SCHEDULE_DELETE_LINE_ENABLE", isEnable);
    }

    /***
     * 是否开启极简风格
     */
    public boolean getIsBillSimpleStyle() {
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

    public static void putIsShowScheduleTask(boolean isShow) {
        UserInfoPref.getInstance().putBoolean("show_child_task_", isShow);
    }

    /***
     * 是否显示重要性
     * @param isShow
     */
    public void setSubTitleImportanceShow(boolean isShow) {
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

    public void setSubTitleDetail(boolean isShow) {
        putBoolean("key_subtitle_detail", isShow);
    }

    public boolean isSubTitleDetailShow() {
        return getBoolean("key_subtitle_detail", true);
    }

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
            List<String> packageNames = new ArrayList<>();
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
            PackageManager packageManager = getContext().getPackageManager();
            //返回一个List<ApplicationInfo>类型的已安装程序，包括已被删除的程序
            // 8192 (0x2000): 包含已卸载但保留数据的程序
            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(8192);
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
            List<String> packageNames = (List<String>) GsonUtils.getInstance().fromJson(json, type);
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

    public String getAppwidgetTitleBarJson(String type) {
        return getString("KEY_APPWIDGET_TITLEBAR_" + type, "");
    }


    // 首页动态显示控件
    public String getDailyLoadingContentType() {
        // Falls back to "DEFAULT" when no content type is stored.
        return getString("KEY_DAILY_LOADING_CONTENT_TYPE", "DEFAULT");
    }

    public void putDailyLoadingContentType(String content) {
        putString("KEY_DAILY_LOADING_CONTENT_TYPE", content);
    }

    //专注模式 严格模式
    public void putFocusStrict(boolean isStrict) {
        putBoolean("key_focus_open_strict", isStrict);
    }


    /**
     * 总额金额显示
     */
    public boolean getBillShowMoney() {
        return getBoolean("KEY_BILL_SHOW_MONEY", true);
    }

    public void putBillShowMoney(boolean isShow) {
        putBoolean("KEY_BILL_SHOW_MONEY", isShow);
    }

    /**
     * 是否运行显示更多
     */
    public boolean getBillWalletShowMore() {
        return getBoolean("KEY_BILL_WALLET_SHOW_MORE", true);
    }

    public void putBillWalletShowMore(boolean isShow) {
        putBoolean("KEY_BILL_WALLET_SHOW_MORE", isShow);
    }

    /**
     * 展示用户金额
     */
    public boolean getBillWalletShowUsermoney() {
        return getBoolean("KEY_BILL_WALLET_SHOW_USER_MONEY", false);
    }

    public void putBillWalletShowUsermoney(boolean isShow) {
        putBoolean("KEY_BILL_WALLET_SHOW_USER_MONEY", isShow);
    }

    /**
     * 专注页面 悬浮球
     */
    public boolean getFoucesFloatShow() {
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
        return getString("KEY_BILL_LOAN_FILTER_TYPE", "all");
    }

    /***
     * 首页小组件列表的缓存
     */
    public String getHomeWidgetListCache() {
        return getString("KEY_HOME_WIDGET_LIST_CACHE", "");
    }

    public void putHomeWidgetListCache(String json) {
        putString("KEY_HOME_WIDGET_LIST_CACHE", json);
    }

    //日记Sticker
    public void putDiaryStickerList(String json) {
        putString("key_diary_sticker_list", json);
    }

    public String getDiaryStickerListJson() {
        return getString("key_diary_sticker_list", "");
    }

    // 记录上次选择的账单统计类型
    public void putBillStatisticsType(String type) {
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

    public int getBillStatisticsDataType(String type, int defaultType) {
        return getInt("KEY_BILL_STATISTICS_DATA_TYPE_" + type, defaultType);
    }

    public String getBillStatisticsClassifyIncomeOutcomeType(String type) {
        // Per-type entry that falls back to "expend" when unset.
        return getString("KEY_BILL_STATISTICS_CLASSIFY_INCOME_OUTCOME_TYPE_" + type,
                "expend");
    }

    public void putBillStatisticsClassifyIncomeOutcomeType(String type, String title) {
        putString("KEY_BILL_STATISTICS_CLASSIFY_INCOME_OUTCOME_TYPE_" + type, title);
    }

    /***
     * 自定义App视图 添加和编辑列表时候 的引导
     * @param isShow
     */
    public void putAppwidgetGuideShow(boolean isShow) {
        putBoolean("key_appwidget_guide_show", isShow);
    }

    public boolean getAppwidgetGuideShow() {
        return getBoolean("key_appwidget_guide_show", false);
    }

    /**
     * 缓存 自定义apapbg 引导
     */
    public boolean getCustomAppBgGuideShow() {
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

    public void putScheduleCHildSort(boolean isShow) {
        putBoolean("KEY_SCHEDULE_CHILD_SORT", isShow);
    }

    public boolean getScheduleCHildSort() {
        return getBoolean("KEY_SCHEDULE_CHILD_SORT", false);
    }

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
            List<String> list = (List<String>) GsonUtils.getInstance().fromJson(jsonPack, type);
            if (list != null) {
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
        putBoolean("key_isfirst_370_version", isFirst);
    }






}

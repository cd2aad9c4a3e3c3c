package com.calvovo.lib_qccommon.perf;
import com.calvovo.library.utils.PreferenceOpenHelper;

/**
 * Thin wrapper over PreferenceOpenHelper. Every key string here is a persisted storage key, so
 * changing its text makes values already saved on a device unreadable and the default is returned
 * instead.
 */
public class UserInfoPref extends PreferenceOpenHelper {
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
        String KEY_CLOCKVIEWDAY = "key_clockview_day";
        String GET_UP_CLOCK_RING = "getup_clock_ring";
        String GET_UP_CUSTOM_CLOCK_RING = "custom_getup_clock_ring";
        String GETUP_RING_SAVE_LIST = "get_up_ring_save_list";
        /**
         * The value is "fouces_notice_list", not a "music" key. It is distinct from
         * FOUCES_NOTICE_MUSIC's "fouces_notice_music", and the two must stay distinct.
         */
        String FOUCES_MUSIC_LIST = "fouces_notice_list";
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
        String DEFAULT_IMPORTANTID = "default_important_id";
        String DEFAULT_CLASSIFYID = "default_classify_id";
        /**
         * The stored text is "is_first_in_new". Renaming it back to match the constant would point
         * at a different entry.
         */
        String IS_FIRST_IN = "is_first_in_new";
        String ERROR_COUNT = "error_count";
        String FIRST_CLEAR_TIME = "first_clear_time";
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
        String HOME_LAB = "home_lab";
        String DUTY_FIRST_ADD_CHANGE_DUTY = "DUTY_FIRST_ADD_CHANGE_DUTY";
        String DAY_SUMARY_FOLDER = "DAY_SUMARY_FOLDER";
        String DAY_SUMMARY_DIALOG_IF_KNOW = "DAY_SUMMARY_DIALOG_IF_KNOW";
        String KEY_DIARY_NEED_GUIDE = "key_diary_need_guide";
        String FIRST_BAND_WEIXIN_DIALOG = "FIRST_BAND_WEIXIN_DIALOG";
        String KEY_ACTIVITY_PUSH_REMIND = "KEY_ACTIVITY_PUSH_REMIND";
        String KEY_BIRTHDAY_GUIDE = "KEY_BIRTHDAY_GUIDE";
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
        String KEY_DYNAMIC_TAB = "KEY_DYNAMIC_TAB";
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
        String KEY_CACHE_COURSE_ID = "key_cache_course_id";
        String KEY_CURRENT_WEEK = "key_current_week";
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
        String KEY_APPWIDGET_REFRESH_TIME = "key_appwidget_refresh_time";
        String KEY_ADD_SUMMARY_FONT_SIZE = "KEY_ADD_SUMMARY_FONT_SIZE";
        String KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID = "KEY_DRINK_WATER_HOME_WIDGET_CACHE_CLASSIFY_ID";
        String KEY_EMOJI_STICKER_LIST = "key_emoji_sticker";
        String KEY_DIARY_STICKER_LIST = "key_diary_sticker_list";
        String KEY_FIRST_2_VIDEO_GUIDE = "key_first_2_video_guide";
        String KEY_FIRST_ENTER_ACCOUNT = "KEY_FIRST_ENTER_ACCOUNT";
        String KEY_FIRST_ENTER_EDIT_DAY_SCHEDULE = "KEY_FIRST_ENTER_EDIT_DAY_SCHEDULE";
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

    }
}

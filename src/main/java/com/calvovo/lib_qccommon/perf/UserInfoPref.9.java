package com.calvovo.lib_qccommon.perf;
import com.calvovo.library.utils.PreferenceOpenHelper;

/**
 * Holds the preference key names for user-scoped settings. Only the nested Keys constants are
 * declared here; reading and writing go through the PreferenceOpenHelper base class.
 */
public class UserInfoPref extends PreferenceOpenHelper {

    /**
     * Each constant's string value is the stored key, and lookups match it exactly, case included.
     * Renaming a constant is harmless, but editing its value points reads at a different entry, so
     * anything stored under the old string is no longer found.
     */
    public interface Keys{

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

        String UUID="uuid";
        String REGISTER_TIME="REGISTER_TIME";
        String USERCODE="usercode";
        /**
         * TOKEN_ACCESS ("token_access_v2") and TOKEN ("token_v3") are distinct entries. Writing
         * one never updates the other, and the version suffixes belong to the keys.
         */
        String TOKEN_ACCESS="token_access_v2";//全局token
        String TOKEN="token_v3";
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
        String KEY_RECORD_SORT_CACHE = "KEY_RECORD_SORT_CACHE";

        String KEY_IMPORTANT_DAY_IS_LIST_VIEW = "KEY_IMPORTANT_DAY_IS_LIST_VIEW";
        String KEY_IMPORTANT_DAY_SELECTED_TYPE = "KEY_IMPORTANT_DAY_SELECTED_TYPE";

        //首页搜索时缓存用户输入值
        String KEY_SUGGESTION_CACHE_INPUT = "KEY_SUGGESTION_CACHE_INPUT";
        String KEY_MAIN_PAGE_TYPE = "KEY_MAIN_PAGE_TYPE";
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
        String KEY_FOOD_BODY_ADD_SIZE="KEY_FOOD_BODY_ADD_SIZE";

        //用户手势密码错误次数
        String KEY_GESTURN_PASS_ERROR="KEY_GESTURN_PASS_ERROR";

        //用户数字密码错误次数
        String KEY_NUMBER_PASS_ERROR="KEY_NUMBER_PASS_ERROR";

        String KEY_RECORD_TAB="KEY_RECORD_TAB";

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
        String KEY_RECORD_FINISH_SHOW="key_record_finish_show";
        String QUADRANT_IS_SHOW_FINISH = "quadrant_is_show_finish";

        String KEY_HOME_INTRODUCE_SHOW="KEY_HOME_INTRODUCE_SHOW";

        String TODAY_APP_WIDGET_TIME="today_app_widget_time";

        String KEY_HOME_TAB="KEY_HOME_TAB";

        String KEY_LAST_WIDGET_REFERSH_TIME = "key_last_widget_refersh_time";

        String KEY_FOUCES_FULL_SCREEN_NOTICE="KEY_FOUCES_FULL_SCREEN_NOTICE";

        String KEY_SGX_MORE_APPLICATION_GUIDE="KEY_SGX_MORE_APPLICATION_GUIDE";
        String KEY_SGX_IMPORT_DATA_TIME="KEY_SGX_IMPORT_DATA_TIME";

        String KEY_FOUR_VIEW_IS_SHOW="KEY_FOUR_VIEW_IS_SHOW";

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
        String MONTH_PLAN_CURRENT_ISSHOW = "month_repeat_isshow";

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

        String UNFINISH_SCHEDULE_SHOW_DATE = "unfinish_Schedule_show_date";
        String UNFINISH_SHOW_IGNORE_DIALOG = "unfinish_show_ignore_dialog";

        String USER_VIP_INFO = "USER_VIP_INFO";

        String YEAR_SCHEDULE_HIDE_FINISH = "YEAR_SCHEDULE_HIDE_FINISH";
    }
}

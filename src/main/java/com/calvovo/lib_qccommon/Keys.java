/*
 * Defines the program's shared key strings and int codes in one interface, so that code which
 * refers to them reads each value from a single place instead of repeating the literal. Apart from
 * eight ints and one member typed Object, every member is a String. The interface has no methods
 * and no state, and no order of use is required. A value only matters where two pieces of code
 * must agree on the same text or number, so changing one stops it matching anything already
 * written under the old value.
 */
package com.calvovo.lib_qccommon;

/**
 * Every field of an interface is implicitly public, static and final, so these are reached as
 * Keys.NAME or inherited by implementing classes, and none can be reassigned. Each String and int
 * member has a constant initializer, which makes it a compile-time constant. A class that reads
 * one keeps the value it was compiled against until it is rebuilt, and any of them can serve as a
 * switch case label.
 */
public interface Keys {
    /**
     * AI_ERROR and AI_TIMEOUT hold distinct ints (500 and 504), so they can be told apart with ==
     * or in an int switch.
     */
    int AI_ERROR = 500;
    int AI_TIMEOUT = 504;
    String USER_UNIONID = "unionid";
    /**
     * The value is "unreadNum", not the constant's name; lookups match on the value only, so
     * search for that text when tracing where this key is read or written.
     */
    String UNREAD_MASSAGE = "unreadNum";
    String MEMO_TAG_SORT_UPDATE = "memo_tag_sort_update";
    String EVENT_ID = "event_id";
    String FROM_LOGIN = "from_login";
    /**
     * DATA and THIRD_PUSH_DATA both hold the text "data". If both are used as keys in one map or
     * bundle, they address the same entry, and a write under one is read back under the other.
     */
    String DATA = "data";
    String REGISTER = "register";
    /**
     * Same string as DATA; see the note there on shared keys.
     */
    String THIRD_PUSH_DATA = "data";
    String REFRESH_FESTIVAL = "REFRESH_FESTIVAL";
    //速记
    String KEY_BILL_CLASSIFY_EDIT = "classify_edit";
    String KEY_BILL_CLASSIFY_LEVEL_TYPE = "key_bill_classify_level_type";
    String KEY_BILL_CLASSIFY_NAME = "classify_name";
    String KEY_BILL_CLASSIFY_TYPE = "key_bill_classify_type";
    String KEY_BILL_CLASSIFY_TYPE_BEAN = "key_bill_classify_type_bean";
    String KEY_CLASSIFY_ID = "classify_id";

    String HAS_SHOW_BOTTOM_TAB = "HAS_SHOW_BOTTOM_TAB";
    String HAS_SHOW_BACK_TO_TODAY = "HAS_SHOW_BACK_TO_TODAY";
    //待办小组件相关
    String QUADRANT_CONFIG = "quadrant_config";
    String QUADRANT_KEY = "quadrant_key";
    String QUADRANT_MSG = "quadrant_msg";
    String HAS_SHOW_UPDATE_DIALOG = "HAS_SHOW_UPDATE_DIALOG";
    String WHITE_STYLE = "white_style";
    String ISLAST_FILL = "islast_fill";
    /*计划详情来源*/
    String PLAN_DETAIL_FROM = "plan_detail_from";
    /**
     * WHITE_STYPE holds "WHITE_STYPE" while WHITE_STYLE holds "white_style". Key matching is exact
     * and case-sensitive, so these are separate keys and a value stored under one is not found
     * under the other.
     */
    String WHITE_STYPE = "WHITE_STYPE";
    //主面板选择标签
    String INIT_TAB = "select_tab_index";
    /**
     * MODIFY, ADD and DELETE hold upper-case words equal to their names. DELETE ("DELETE") is a
     * different string from KEY_DELETE and KEY_MEMO_DELETE, so they never share an entry.
     */
    String MODIFY = "MODIFY";
    String ADD = "ADD";
    String DELETE = "DELETE";
    String NEW = "new";
    String OLD = "old";
    String DISPLAY = "display";

    String CLICK_ACTION = "click_action";
    String UUID = "uuid";
    /**
     * Named with a leading capital like a type, but it is an ordinary String field, referred to as
     * Keys.Sender.
     */
    String Sender = "Sender";
    String ISNEW = "isnew";
    String SHARE_TYPE = "share_type";
    String IS_NOTE = "isnote";
    String COUNT = "count";
    String OP_VAL = "OP_VAL";
    //微信登陆获取的字段
    String IF_GET_APPS = "if_get_sms";
    String APPLETID = "appletId";
    String WEIIXN_APPID = "WEIIXN_APPID";
    String FROM_LEFTMENU = "FROM_LEFTMENU";

    //login的常量
    String MOBILE = "mobile";
    String EMPTY = "empty";
    String NICK_NAME = "nick_name";
    String GENDER = "gender";
    String BIRTHDAY = "birthday";
    /**
     * USER_TYPE shares the text "type" with KEY_TYPE further down. Used as keys in the same map,
     * the two read and overwrite one entry.
     */
    String USER_TYPE = "type";
    String CHANG_PASSWORD = "chang_password";
    String GO_LOCKPHONE = "go_lockphone";
    String TODAY_MESSAGE = "todaydate";
    String COUNTRY = "country";
    //设置密码常量
    String MEMO_PASSWORD = "pass";
    String PASSWORD_NOT_SET = "password_not_set";
    String NO_TITLE = "NO_TITLE";
    //广告背景图和url
    String BG_PAGER_URL = "bg_pager_url";
    String BG_COVER_URL = "bg_cover_url";
    String DB_INIT = "db_init";
    String RIMIND_TYPE_SETTING = "RIMIND_TYPE_SETTING";
    //数据库里id
    String ID = "id";
    //意外情况下跳转到首页的Flag
    String JUMP_MAIN_PAGE = "jump_main_page";
    String IS_NOT_DELETE = "is_not_delete";
    String CLEAR_REPEATE_DATA = "clear_repeat_data";
    String IS_FROM_NAVIGATE = "IS_FROM_NAVIGATE";
    String PLAN_EMPTY = "plan_empty";
    /**
     * LL_PROGRESS holds "ll_empty", a different string from EMPTY ("empty") and PLAN_EMPTY
     * ("plan_empty"), so the three never collide as keys.
     */
    String LL_PROGRESS = "ll_empty";
    String COUPON_PRICE = "coupon_price";
    String COUPON_PRODUCT_ID = "coupon_product_id";
    String IMAGE_URL = "IMAGE_URL";
    String JUST_RESPONSE = "just_response";
    String LOCATION_CALLBACK = "location_callback";
    String MAIN_PAGE_TYPE = "main_page_type";
    /*悬浮球打开快速记账状态*/
    String QUICK_BILL = "quick_bill_state";
    String CIRCLE_GROUP = "CIRCLE_GROUP";
    String MAIN_TASK_LOCAL_ID = "main_task_local_id";
    String DELETE_SORT_CLASSIFY_ID = "delete_sort_classify_id";
    String UPDATE_SORT_CLASSIFY_ID = "update_sort_classify_id";
    String FINISH_PERSENT = "finish_percent";
    String SHOW_IMAGE_BROWSE_DELETE = "show_image_browse_delete";
    String KEY_SHOW_CLASSIFY_ALL = "KEY_SHOW_CLASSIFY_ALL";
    String KEY_SHOW_MANAGER_TYPE = "KEY_SHOW_MANAGER_TYPE";
    String KEY_CLASSIFY_SHOW_ADD = "KEY_CLASSIFY_SHOW_ADD";
    String ACCOUNT_BOOK_ADD_HIDE_MANAGER = "ACCOUNT_BOOK_ADD_HIDE_MANAGER";
    String ACCOUNT_BOOK_ADD_ID = "ACCOUNT_BOOK_ADD_ID";
    /*新增账本时是否显示加号*/
    String BILL_ACCOUNT_SHOW_ADD = "BILL_ACCOUNT_SHOW_ADD";
    String ATTCHMENT_ID = "attchment_id";
    String URL = "url";
    /**
     * Its value 10000 differs from every other int here (1, 2, 371, 372, 500, 504 and 1121), so no
     * two int members compare equal.
     */
    int LOCATION_UPLOAD = 10000;
    String PROGRAM_MUSIC_NAME = "PROGRAM_MUSIC_NAME";
    String PROGRAM_ID = "PROGRAM_ID";
    /**
     * Written in hex: 0x461 is 1121, 0x174 is 372 and 0x173 is 371. The three codes are distinct,
     * so a handler can separate them with == or a switch, even though the last two differ by only
     * one.
     */
    int REQUEST_CODE_VOIDE_EDIT = 0x461;
    int REQUEST_CODE_ADDTODO = 0x174;
    int REQUEST_CODE_ADDSCHEDULE = 0x173;
    String SELECT_SCHEDULE_CLASSIFY_ID = "SELECT_SCHEDULE_CLASSIFY_ID";
    String HOLIDAT_IMG = "holidayimg";
    String TV_ALL_DAKA = "tv_all_daka";
    String TV_DAKA = "tv_daka";
    String TODOCLASSFY_NAME = "TODOCLASSFY_NAME";
    String HOLIDAYVIEW = "holidayview";
    String TOPIC_INFO = "TOPIC_INFO";
    String TOPIC_PIC_PATH = "TOPIC_PIC_PATH";
    String TOPIC_FROM_APP = "TOPIC_FROM_APP";
    String BILL_BORROW_LEND_ID = "BILL_BORROW_LEND_ID";
    String SKILL_BAG = "SKILL_BAG";
    String REPAYMENT_EXTRA = "repayment_extra";
    String REPAYMENT_ADD_TYPE = "REPAYMENT_ADD_TYPE";
    String AUTO_JUMP_APP = "auto_jump_app";
    String BASE_BOOL_BEAN = "BASE_BOOL_BEAN";
    String BASE_BEAN2 = "BASE_BEAN2";
    String CALENDAR_DATE = "calendar_date";
    String ISLUNAR = "mIslunar";
    String ZUANZHU = "zuanzhu_ing";
    //理财账户修改，删除，添加的key
    String WALLET_GROUP_ID = "WALLET_GROUP_ID";
    String WALLET_GROUP_NAME = "WALLET_GROUP_NAME";
    String WALLET_LIST = "WALLET_LIST";
    String WALLET_BEAN = "WALLET_BEAN";
    String CUSTOM = "custom";
    String DATETIME = "datetime";
    String TODO_DATA = "tododata_bean";
    String TODO_SCHEDULE_BEAN = "todo_schedule_bean";
    String SCHEDULE_BEAN = "schedule_bean";
    String SCHEDULE_BEAN_NEW = "schedule_bean_new";
    String SCHEDULE_BEAN_ADD = "schedule_bean_add";
    String CLASSIFY_BEAN = "CLASSIFY_BEAN";
    String LIFE_DAY_REFRESH = "LIFE_DAY_REFRESH";
    String IS_REMIND_FOR_NEW_TODO = "is_remind_for_new_todo";
    String SCHEDULE_FINISHED_IMG = "schedule_finished_img";
    String MY_TARGET = "MY_TARGET";
    String VALUE = "VALUE";
    String CANCLE_VIEW = "cancle_view";
    String SEMANTIC_ANALYZER = "semantic_analyzer";
    String BD_RECOG_CONTENT = "bd_recog_content";
    String BD_RECOG_NLU = "bd_recog_nlu";
    /**
     * A format template rather than a plain key. String.format(AHEAD_TYPE, "30") yields the text
     * [{"aheadtype":"30"}], a JSON array holding one object with a single field. The %s slot sits
     * inside quotes, so the substituted text must contain no unescaped quote or backslash for the
     * result to stay valid JSON.
     */
    String AHEAD_TYPE = "[{\"aheadtype\":\"%s\"}]";
    String AHEAD_CUSTOM_TIME = "ahead_custom_time";
    String AHEAD_TIME_DATA = "ahead_time_data";
    String DATE = "date";
    String FOCUES_SUSPENDLIST = "FOCUES_SUSPENDLIST";
    String FOUCES_TIME_COUNING = "FOUCES_TIME_COUNING";
    String IS_NOT_UPLOAD = "IS_NOT_UPLOAD";
    String IS_NOT_SHARE = "IS_NOT_SHARE";
    String IS_VOICE = "is_voice";
    String FOUCES_AGIN_NET_FAIL = "FOUCES_AGIN_NET_FAIL";
    String FOCUES_PAUSE = "FOCUES_PAUSE";
    String FOCUES_FLOAT_MODE = "focues_float_mode";
    /**
     * The value is a string of digits but is still a String. Comparing it with an int needs
     * Integer.parseInt or String.valueOf first, and equals against an Integer object returns
     * false.
     */
    String FOCUES_FULL_SCREEN = "10043";
    String FOUCES_TOMOTO_REST_STATUS = "FOUCES_TOMOTO_REST_STATUS";
    String FOUCES_TOMOTO_NEED_JUMP_REST = "FOUCES_TOMOTO_NEED_JUMP_REST";
    String FOUCES_TOMOTO_REST_TIME_OFF = "FOUCES_TOMOTO_REST_TIME_OFF";
    String FOUCES_FINISH_DATA = "FOUCES_FINISH_DATA";
    String FOUCES_TIME = "FOUCES_TIME";
    String FOUCES_TYPE = "FOUCES_TYPE";
    String MEMORIAL_BEAN = "memorial_bean";
    String SCHEDULE_ID = "schedule_id";
    String HAS_GESTURE_LOCK = "has_gesture_lock";
    String MESSAGE_COUNT = "MESSAGE_COUNT";
    String GUIDE_FINISHED = "guide_finished";
    String GLOBAL_REPEAT_DATA = "global_repeat_data";
    String SELECT_TIME = "select_time";
    String GRID_PHOTO_EXTRA = "grid_photo_extra";
    String IS_NEED_FINISH = "IS_NEED_FINISH";
    String IS_FROM_GUIDE = "IS_FROM_GUIDE";
    String HAS_BACK = "has_back";
    String KEY_DELETE = "KEY_DELETE";
    String CRYP_JUMP_BUNDLE = "CRYP_JUMP_BUNDLE";
    String CRYP_JUMP_PATH = "CRYP_JUMP_PATH";
    String FOUCES_TOMOTO = "FOUCES_TOMOTO";
    String FOUCES_STATISTICS_VIEWTYPE = "FOUCES_STATISTICS_VIEWTYPE";
    String FOUCES_STATISTICS_CHARTTYPE = "FOUCES_STATISTICS_CHARTTYPE";
    String GOODS_LIST = "GOODS_LIST";
    String NO_RING_URL = "no_ring_url";
    String KEY_NEWS_BEAN = "KEY_NEWS_BEAN";
    String PAY_TYPE = "pay_type";
    String BANK_LIST_EXTRA = "bank_list_extra";
    String CREDIT_CARD_EXTRA = "credit_card_extra";
    String BANK_PICK_EXTRA = "bank_pick_extra";
    String KEY_FROM = "KEY_FROM";
    String KEY_FROM_HOME = "KEY_FROM_HOME";
    String KEY_FROM_WIDGET = "KEY_FROM_WIDGET";
    String KEY_FROM_ACTIVITY = "KEY_FROM_ACTIVITY";
    String MEMO_ADD_NAME = "MEMO_ADD_NAME";
    String MEMO_ADD_FOLDERID = "MEMO_ADD_FOLDERID";
    String BILL_EDIT = "BILL_EDIT";
    String IMAGE_LIST = "image_list";
    String IMAGE = "image";
    String RECORD_CONTENT = "record_content";
    String CHOOSE_POS = "choose_pos";
    String DELETE_RECORD_BEAN = "delete_record_bean";
    String EXTRA_SCHEDULE = "extra_shedule";
    String EXTRA_IMPORTANT = "extra_important";
    String EXTRA_TASK_LOG = "extra_task_log";
    String EXTRA_TASK_LAT = "extra_task_lat";
    String EXTRA_TASK_LOCATION = "extra_task_location";
    String EXTRA_REPEAT = "extra_repeat";
    String EXTRA_IS_CACHE = "extra_is_cache";
    String EXTRA_CONTENT = "extra_content";
    String EXTRA_TODOCLASSIFYID = "extra_todoclassifyid";
    String FOUSE_FLOAT_JUMP_FOCUES = "FOUSE_FLOAT_JUMP_FOCUES";
    String EXTRA_SEARCH_LOCATION = "extra_search_location";
    String TITLE = "title";
    String SEARCH_KEY = "SEARCH_KEY";
    String IMAGE_RES = "image_res";
    String THING_BEAN = "thing_bean";
    String FUTURE_LETTER = "FUTURE_LETTER";
    String FUTURE_LETTER_TIME = "FUTURE_LETTER_TIME";
    String FUTURE_LETTER_DATA = "FUTURE_LETTER_DATA";
    //账本界面所需要的参数
    String BILL_ACCOUNT_BOOK_ID = "BILL_ACCOUNT_BOOK_ID";
    String BILL_ACCOUNT_BOOK = "BILL_ACCOUNT_BOOK";
    String BILL_ACCOUNT_BOOK_NAME = "BILL_ACCOUNT_BOOK_NAME";
    String BILL_ACCOUNT_ALL = "BILL_ACCOUNT_ALL";
    String BILL_ACCOUNT_CACHE_CHANGED = "BILL_ACCOUNT_CACHE_CHANGED";
    String BILL_ADD = "BILL_ADD";
    String TO_BILL_PROGRAM_ADD = "to_bill_program_add";
    String BILL_PROGRAM_REPEAT_COUNT = "bill_program_count";
    String BILL_PROGRAM_HINT = "bill_program_hint";
    String BILL_BUDGET_MONEY = "bill_budget_money";
    String ACCOUNT_BOOK_LIST = "ACCOUNT_BOOK_LIST";
    String ACCOUNT_BOOK_EDIT_BEAN = "ACCOUNT_BOOK_EDIT_BEAN";
    String ACCOUNT_BOOK_EDIT = "ACCOUNT_BOOK_EDIT";
    String AI_DECODE_BEAN = "AI_DECODE_BEAN";
    String BILL_DATE = "BILL_DATE";
    String BILL_TYPE = "BILL_TYPE";
    String BILL_WALLET_BEAN = "BILL_WALLET_BEAN";
    String BILL_WALLET_EDIT = "BILL_WALLET_EDIT";
    String BILL_EDIT_FROM = "BILL_EDIT_FROM";
    /**
     * BILL_EDIT_FROM_WALLET_DETAIL and BILL_EDIT_FROM_IMPORT hold short lower-case words
     * ("wallet_detail", "import"), while BILL_EDIT_FROM_DETAIL equals its own name. All three
     * strings differ, so equals tells them apart.
     */
    String BILL_EDIT_FROM_WALLET_DETAIL = "wallet_detail";
    String BILL_EDIT_FROM_DETAIL = "BILL_EDIT_FROM_DETAIL";
    String FOLDER_BEAN = "FOLDER_BEAN";
    String BILL_SELECTED_FORDERID = "BILL_SELECTED_FORDERID";
    String BILL_SELECTED_FORDERNAME = "BILL_SELECTED_FORDERNAME";
    String KEY_FOCUS_TIME = "key_focus_time";
    String BILL_EDIT_FROM_IMPORT = "import";
    String BILL_SUB_TYPE = "BILL_SUB_TYPE";
    String STATIC_TIME = "static_time";
    String STATIC_TYPE = "static_type";
    String KEY_OCR = "KEY_OCR";
    String KEY_VIDEO_IMAGE_CACHE = "key_video_image_cache";
    String BAIKE_TYPE = "BAIKE_TYPE";
    String KEY_WIKI_ITEM_DATA = "KEY_WIKI_ITEM_DATA";
    /**
     * The leading underscore is part of the key text, so any lookup must include it.
     */
    String BIRTHDAY_ID = "_birthday_id";
    String KEY_REMIND_TIME_HOUR = "KEY_REMIND_TIME_HOUR";
    String KEY_IMPORTANT_DAY_DATA = "KEY_IMPORTANT_DAY_DATA";
    String KEY_IMPORTANT_DAY_POSITION = "KEY_IMPORTANT_DAY_POSITION";
    String KEY_IMPORTANT_DAY_TYPE = "KEY_IMPORTANT_DAY_TYPE";
    String KEY_REMIND_TIME_MINUTES = "KEY_REMIND_TIME_MINUTES";
    String KEY_REMIND_SWITCH = "KEY_REMIND_SWITCH";
    String KEY_REMIND_DATE = "KEY_REMIND_DATE";
    String KEY_SPORT_TYPE = "KEY_SPORT_TYPE";
    String KEY_HEIGHT = "KEY_HEIGHT";
    String KEY_WIDTH = "KEY_WIDTH";
    String KEY_WEIGHT = "KEY_WEIGHT";
    String KEY_MY_BIRTHDAY = "KEY_MY_BIRTHDAY";
    String APK_FROM = "apk_from";
    String KEY_MEMO_ADD = "key_memo_add";
    String KEY_MEMO_EDIT = "key_memo_edit";
    String KEY_MEMO_DELETE = "key_memo_delete";
    /**
     * Unlike the key_memo_ values around it, this one is the camel-case text "memorialId", and
     * matching is exact and case-sensitive.
     */
    String KEY_MEMO_ID = "memorialId";
    String KEY_MEMO_FOLDER_ID = "key_memo_folder_id";
    String KEY_MEMO_SUPER_FOLDER_ID = "key_memo_super_folder_id";
    String KEY_MEMO_UPLOAD_SUCCESS = "key_memo_uploadsuccess";
    String KEY_MEMO_UPLOAD_FAILED = "key_memo_upload_failed";
    String KEY_DAIRY_UPLOAD_FAILED = "diary_upload_failed";
    String KEY_IMPORTANT_DAY_RELATION_BEAN = "KEY_IMPORTANT_DAY_RELATION_BEAN";
    String SHOW_DIALOG = "SHOW_DIALOG";
    String IMAGE_SAVE_PATH = "IMAGE_SAVE_PATH";
    String FOCUES_FINISH_CACHE = "FOCUES_FINISH_CACHE";
    String MEMO_EDIT_POS_CACHE = "MEMO_EDIT_POS_CACHE";
    String DIARY_EDIT_POS_CACHE = "DIARY_EDIT_POS_CACHE";
    String DRINK_WATER_UPDATE = "DRINK_WATER_UPDATE";
    String KEY_SKIN_KEY = "KEY_SKIN_KEY";
    String KEY_H5_SHOW_DIALOG = "KEY_H5_SHOW_DIALOG";
    String PLAN_PROGRESS = "plan_progress";
    String PLAN_DATA = "plan_data";
    String SOLE_REPEAT_DATE_DATA = "sole_repeat_data";
    String REPEATE_DATA = "repeat_data";
    String REPEATE_ADD_TYPE = "repeat_add_data";
    String REPEAT_ENTITY_DATA = "REPEAT_ENTITY_DATA";
    String SUBTASK_DATA = "subtask_data";
    String REPEART = "repeat";
    String REPEAT_TYPE_DATA = "repeat_type_data";
    String REPEAT_TYPE = "repeat_type";
    String CLOCK_REPEAT = "clock_repeat";
    String EXTRAS_PLAN_TITLE = "extras_plan_title";
    String EXTRAS_PLAN_ICON = "extras_plan_icon";
    String EXTRAS_PLAN_ID = "extras_plan_id";
    String EXTRAS_PLAN_DATA = "extras_plan_data";
    String BIRTHDAY_MODEL = "birthday_model";
    String SCREENSHOT_DATA = "screenshot_data";
    String CLASS_SCHEDULE_SETTING_REFRESH = "CLASS_SCHEDULE_SETTING_REFRESH";

    String KEY_IS_SHOW_DEMO_DATA = "is_show_demo_data"; //是否展示demo数据
    String BASE_BEAN = "BASE_BEAN";
    String BASE_BEAN_DETAIL = "BASE_BEAN_DETAIL";
    String HAS_SHOW_HUAWEI_SRVICE_DIALOG = "HAS_SHOW_HUAWEI_SRVICE_DIALOG";
    String USER_GUILD = "user_guild";
    String MONTH_BLOCK_DATA = "month_clock_data";   //月视图区块选择的日期
    String COUNTDOWN_BEAN = "countdown_bean";


    String ADD_SCHEDULE_TIME = "add_schedule_time";
    String DATA_SCHEDULE_BEAN = "data_schedule_bean";
    //生日模式
    String BIRTHDAY_TYPE = "BIRTHDAY_TYPE";
    String FOLDER_DATA = "folder_data";
    /**
     * The value reads "aheadtime" where the name reads AHEADTYPE. Only the value counts when keys
     * are matched.
     */
    String SELECT_AHEADTYPE_DATA = "select_aheadtime_data";
    String DEFAULTAHEADTYPE = "alltodoaheadtype";
    String REMIND_TYPE_DATA = "remind_type_data";
    //主页背景切换显示
    String MAIN_BG_IMAGE_SHOW = "MAIN_BG_IMAGE_SHOW";
    String MAIN_NAVIGATION_SHOW = "MAIN_NAVIGATION_SHOW";
    String PUSH_JUMP_BOOL = "push_jump_bool";
    String PUSH_DATA = "push_data";
    String SUB_TAB_INDEX = "SUB_TAB_INDEX";

    String KEY_DRINK_WATER_ML = "KEY_DRINK_WATER_ML";
    String DRINK_WATER_INIT = "initWaterConfig";
    String DRINK_WATER_SETTING_UPDATE = "DRINK_WATER_SETTING_UPDATE";
    String DRINK_WATER_CUSTOM_ML = "DRINK_WATER_CUSTOM_ML";
    String PLAN_SCHEDULE_DATA = "plan_schedule_data";
    String ALARM_CLOCK = "alarm_clock";
    String PLAN_START_TIME = "plan_start_time";
    String PLAN_END_TIME = "plan_end_time";
    String PLAN_TODOTIME = "plan_todotime";
    String SCHEDULE_TYPE = "schedule_type";
    String SCHEDULE_TODOTIME = "schedule_todotime";
    String APP_ID = "app_id";
    String APP_IDS = "APP_IDS";
    String PLAN_SIGN_CARDS = "plan_sign_cards";
    String PLAN_2_EDIT = "extra_go_edit";
    String NAP_RAN_TIMES = "nap_ran_times";
    String ALARMCLOCK = "alarmclock";
    String CLOCKVIEWDAY = "clockviewday";
    String SUBTASK_LIST_DATA = "subtask_list_data";
    String COUNT_BALANCE = "COUNT_BALANCE";

    /**
     * 音乐声音
     */
    String FOUCES_NOTICE_MUSIC_QUIET = "quiet";
    String INDIVIDUATION_NOTICE_MUSIC_BASIC = "individuation_basic";
    /**
     * 生日
     */
    String BIRTHDAY_IGNORE_YEAR = "BIRTHDAY_IGNORE_YEAR";
    String BIRTHDAY_DOUBLE_REMIND_SWITCH = "BIRTHDAY_DOUBLE_REMIND_SWITCH";
    String SYNC_ERROR_CODE = "sync_error_code";
    String DIALOG_SHOW = "dialog_show";
    String ADDCHECKNUM = "addchecknum";
    String THEME = "THEME";
    String WEEK_START_DAY = "WEEK_START_DAY";
    String KEY_HIDE_REPEAT = "hide_repeat";
    String KEY_HIDE_SYS_CALENDAR = "hide_sys_calendar";
    String KEY_HIDE_FINISHED = "hide_finished";
    String HABIT_HIDE_FINISHED = "habit_hide_finished";

    String RING_NAME = "ring_name";
    String RINGSLEEPING = "ring_sleep";
    String RINGGETUP = "ring_get_up";
    String RINGMODE = "ringmode";
    String RINGMUSIC = "ring_music";
    String RINGPOSITION = "ring_position";
    String RINGSETTING = "ringsetting";
    String RINGTYPE = "ring_type";
    String DEFAULT_RING_URL = "default_ring_url";
    String SELECT_RING_ITEM = "select_ring_item";
    String RING_URL = "ring_url";
    String CLASS_NAME = "className";
    String COLOR = "color";
    /**
     * Same text as USER_TYPE. The four KEY_TYPE_ strings that follow are distinct lower-case
     * words, so equals or a String switch can separate them.
     */
    String KEY_TYPE = "type";
    String KEY_TYPE_MONTH = "month";
    String KEY_TYPE_RECORD = "record";
    String KEY_TYPE_TODAY = "today";
    String KEY_TYPE_WEEK = "week";
    String ADD_RECORD_SUCCESS = "add_record_success";
    String REMARK = "REMARK";
    String SLEEPING_NOTE = "sleeping_note";
    String SLEEPING_NOTES = "sleepingnotes";
    /**
     * SLEEPING_CODE and WAKE_UP_CODE are distinct ints (1 and 2), so == or a switch can branch on
     * them, and any other int matches neither.
     */
    int SLEEPING_CODE = 1;
    int WAKE_UP_CODE = 2;
    String SELECT_REMINDTYPE_DATA = "select_remindtype_data";
    String Tracker = "Tracker";
    String LOCATION_TYPE = "location_type";
    String EXTRAS_PLAN_TEMPLET_DATA = "extras_plan_templet_data";
    String SIGNATURE_CONTENT = "signature_content";
    //计划输入页面更改的字段key
    String EXTRAS_BLOCK_VALUE = "extras_block_value";
    String EXTRAS_FREQUENCY_TYPE = "extras_frequency_type";

    String FREQUENCY_TYPE = "frequencyType";
    String FREQUENCY_VALUE = "frequencyValue";
    String REPEAT_WEEK_STR = "repeat_week_str";
    String REPEAT_WEEK_STATUS = "repeat_week_status";
    //消息详情页面
    String USER_MESSAGE = "user_message";
    /**
     * Named in lower case, but it is still a static final String field, referenced as Keys.list.
     */
    String list = "list";

    String IS_HIDE = "is_hide";
    String IS_HIDE_LIBRARY = "is_hide_library";
    String RECORD_ADD = "record_add";
    String RECORD_TEXT = "record_text";
    String RECORD_PICTRUE = "record_picture";
    String RECORD_VIDEO = "record_video";
    String RECORD_VOICE = "record_voice";
    String RECORD_TIME = "record_time";
    String RECORD_DETAIL = "record_detail";
    String MEMO_INTO_EDIT_MODE = "MEMO_INTO_EDIT_MODE";
    /**
     * Declared as Object although its value is a String, so it is not a compile-time constant. It
     * cannot be a switch case label, each reader sees its current value at run time, and assigning
     * it to a String needs a cast. Compare it with equals, because == against a String with the
     * same text built elsewhere can be false.
     */
    Object MEMO_QUIT_EDIT_MODE = "MEMO_QUIT_EDIT_MODE";
    String GUESSYOUWANT = "guessyouwant";
    String GUESSYOUWANT_value = "customValue";

    //账本账户
    String BILL_ACCOUNT_BOOK_LIST = "BILL_ACCOUNT_BOOK_LIST";

    String RECORD_BEAN = "record_bean";

    String CONTACT_SELECTOR_IS_MULTI = "CONTACT_SELECTOR_IS_MULTI";

    String CONTACT_SELECTOR_RESULT = "CONTACT_SELECTOR_RESULT";

    /**
     * The value "REPEAT_ID" drops the FOCUS_MULTI part of the name. It differs from REPEART
     * ("repeat") and REPEAT_ENTITY_DATA, so none of them collide.
     */
    String FOCUS_MULTI_REPEAT_ID = "REPEAT_ID";

    /**
     * The value carries an EVENT_KEY_ prefix that the name lacks, so searching for the name alone
     * will not find places that use the raw text.
     */
    String FOCUS_STOP_BY_USER = "EVENT_KEY_FOCUS_STOP_BY_USER";

    /**
     * The value mixes cases ("upload_SUCCESS"). Comparing it with equals against "upload_success"
     * gives false; only equalsIgnoreCase would match.
     */
    String UPLOAD_SUCCESS = "upload_SUCCESS";

    String UPLOAD_FAIL = "upload_fail";

    String APK_URL = "apk_url";

    String APP_STABILITY_TYPE = "app_stability_type";
    String BILL_ACCOUNT_EDIT = "BILL_ACCOUNT_EDIT";

    String APPWIDGET_TYPE_KEY = "appwidget_type_key";
    String BASE_LABEL = "base_label";
    String DAILYSOUP_MODEL = "dailysoup_model";
    String DIARY_TYPE = "DIARY_TYPE";
    String DIEPACKAGE = "package";
    String FESTIVAL_MESSAGE = "message";
    String HEALTH_DATA = "HEALTH_DATA";
    String HEALTH_OPTION_DATA = "HEALTH_OPTION_DATA";
    String HOME_TAB = "HOME_TAB";
    String KEY_ACTION = "KEY_ACTION";
    String KEY_CACHE_STATE_UPDATE = "KEY_CACHE_STATE_UPDATE";
    String KEY_DEFAULTCLASSIFYID = "defaultClassifyId";
    String KEY_DEFAULTIMPORTANCE = "defaultImportance";
    String KEY_ISAUTOPOSTPONED = "isAutoPostponed";
    String KEY_IS_FINISH_LINE = "isFinishLine";
    String KEY_IS_SHOW_TASK = "isShowTask";
    String KEY_JUMP_TO_STATICS = "KEY_JUMP_TO_STATICS";
    String KEY_LOCAL_DB_ID = "local_db_id";
    String KEY_SHARE = "KEY_SHARE";
    /**
     * SP_SCH_SHOW holds the bare word "show", and DIEPACKAGE and FESTIVAL_MESSAGE above hold
     * "package" and "message". These are distinct from one another and from DISPLAY ("display"),
     * but any other key with the same short text in the same map would share their entry.
     */
    String SP_SCH_SHOW = "show";
    String TRAVEL_DETAIL = "TRAVEL_DETAIL";
    String VIDEO_BEAN = "video_bean";
    String WORK_REST_SCHEDULE_TODAY_VIEW_SWITCH = "work_rest_schedule_today_view_switch";

}

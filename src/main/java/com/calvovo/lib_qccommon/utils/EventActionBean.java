/*
 * Defines a small event message: a string key that names what happened, plus a string-keyed map of
 * optional payload, together with a long catalogue of key constants for the code that builds and
 * reads these beans. A sender constructs a bean from one of the constants, then either adds
 * payload entries one at a time with setAction_data(key, data) or swaps in a whole map. A receiver
 * reads getAction_key() and getAction_data(). Equality looks only at the key text, so beans that
 * carry different payloads under the same key count as the same event. The map is held by
 * reference and handed out live; neither the constructor nor the getter copies it.
 */
package com.calvovo.lib_qccommon.utils;

import java.util.HashMap;

/**
 * Both the key and the map can be replaced after construction, and HashMap has no synchronization
 * of its own. A bean that is changed after it has been handed to another thread needs outside
 * coordination.
 */
public class EventActionBean {
    /**
     * Declared with static type Object rather than String. It cannot be passed to the String
     * constructor or to setAction_key without a cast, and it is not a compile-time constant, so it
     * cannot be a switch case label. Comparing it with getAction_key() through equals still works
     * because the object at runtime is a String.
     */
    public static final Object EVENT_DISCOVER_SCROLL_TO_TOP = "EVENT_DISCOVER_SCROLL_TO_TOP";
    /**
     * Stays null when the no-argument constructor is used and setAction_key is never called.
     * equals dereferences the key of its argument, so a bean whose key is still null must not be
     * passed as that argument.
     */
    private String action_key;
    /**
     * Each instance starts with its own empty map, so the single-entry setter works straight after
     * construction. The map-taking constructor and setter replace this reference. If they are
     * given null, the next single-entry setAction_data call throws NullPointerException from put.
     */
    private HashMap<String, Object> action_data = new HashMap<>();

    /**
     * The String constants here are compile-time constants, so the compiler copies their text into
     * every class that uses them. After a value changes, the classes that read it must be
     * recompiled as well, or they keep comparing against the old text. Being constants, they can
     * also serve as case labels in a switch on getAction_key().
     */
    public static final String EVENT_KEY_TOGGLE_MAIN_TAB = "event_key_toggle_main_tab";
    /**
     * Values mix lower-case and upper-case text, and String.equals is case-sensitive. A receiver
     * must compare against the constant itself, not against a hand-typed spelling of the key.
     */
    public static final String EVENT_KEY_BACK_TO_FRONT = "event_key_back_to_front";
    public static final String EVENT_KEY_LOGIN_SUCCESS = "event_key_login_success";
    /**
     * 选择日期
     */
    public static final String EVENT_KEY_CHOOSE_CALENDAR_DAY = "choose_calendar_day";
    /**
     * 下载皮肤后,选择当前皮肤
     */
    public static final String EVENT_KEY_UPDATE_SPECIFIC_SKIN = "EVENT_KEY_UPDATE_SPECIFIC_SKIN";

    /**
     * Nothing in this class checks that values are unique. Two constants with the same text
     * compile without complaint, and because equals compares only that text, their events could
     * not be told apart.
     */
    public static final String EVENT_KEY_EXIT = "event_key_exit";
    /**
     * 切换到时间选择界面
     */
    public static final String EVENT_KEY_CHANGE_TO_PINGCI_FREQUENCY = "event_key_change_to_pingci_frequency";
    /**
     * 切换到周期选择界面
     */
    public static final String EVENT_KEY_CHANGE_TO_WEEK_FREQUENCY = "event_key_change_to_week_frequency";
    /**
     * 切换到月份选择界面
     */
    public static final String EVENT_KEY_CHANGE_TO_MONTH_FREQUENCY = "event_key_change_to_month_frequency";
    /**
     * 切换到自定义选择界面
     */
    public static final String EVENT_KEY_CHANGE_TO_CUSTOM_FREQUENCY = "event_key_change_to_custom_frequency";
    /**
     * 切换城市
     */
    public static final String EVENT_KEY_CHANGE_CITY = "event_key_change_city";
    /**
     * 添加计划
     */
    public static final String EVENT_KEY_ADD_PLAN = "event_key_add_plan";
    /**
     * 第一次添加计划
     */
    public static final String EVENT_KEY_FIRST_ADD_PLAN = "event_key_first_add_plan";
    /**
     * 第一次完善计划
     */
    public static final String EVENT_KEY_FIRST_MODIFY_PLAN = "event_key_first_modify_plan";
    /**
     * 隐藏Loading
     */
    public static final String EVENT_KEY_HIDE_LOADING = "event_key_hide_loading";
    /**
     * 显示Loading
     */
    public static final String EVENT_KEY_SHOW_LOADING = "event_key_show_loading";
    /**
     * A key carries no description of its payload. Which map keys a sender puts into action_data,
     * and with which value types, is an agreement between sender and receiver that this class does
     * not check; a receiver has to cast each Object it reads.
     */
    public static final String EVENT_KEY_UPDATE_REPEATTYPE = "event_key_update_repeattype";
    /**
     * 清空已经上传成功的应用的信息
     */
    public static final String EVENT_KEY_CLEAR_LOCATION_DATA_CALLBACK = "event_key_clear_location_data_callback";
    /**
     * 上传应用数据回调
     */
    public static final String EVENT_KEY_LOCATION_DATA_CALLBACK = "event_key_location_data_callback";

    /**
     * Showing and closing use two separate keys rather than one key with a flag in the payload. A
     * receiver can therefore tell them apart from the key alone, without reading action_data.
     */
    public static final String EVENT_KEY_SHOW_SYNCDIALOG = "event_key_show_syncdialog";

    public static final String EVENT_KEY_CLOSE_SYNCDIALOG = "event_key_close_syncdialog";

    /**
     * 专注加入清单
     */
    public static final String EVENT_KEY_ADD_COUNT_DOWN = "EVENT_KEY_ADD_COUNT_DOWN";
    /**
     * Add, delete and edit for the count-down use distinct values that share a prefix. Matching is
     * by whole-string equality, so catching all three requires comparing against each one; a
     * prefix test would be the receiver's own choice.
     */
    public static final String EVENT_KEY_DELETE_COUNT_DOWN = "EVENT_KEY_DELETE_COUNT_DOWN";
    public static final String EVENT_KEY_EDIT_COUNT_DOWN = "EVENT_KEY_EDIT_COUNT_DOWN";

    public static final String EVENT_KEY_CLOSE_SCHEDULE_DETAIL = "event_key_close_schedule_detail";

    /**
     * 关闭底部弹窗时
     */
    public static final String EVENT_KEY_CLOSE_BOTTOM_DIALOG = "event_key_close_bottom_dialog";
    /**
     * 放开还可以区域
     */
    public static final String EVENT_KEY_DRAG_ACTION = "event_key_drag_action";

    public static final String EVENT_KEY_SELECTED_AHEAD_REMIND_DATA = "event_key_selected_ahead_remind_data";

    /**
     * The three month-target keys share a prefix and differ only by suffix. A receiver that
     * compares only against the base key does not react to the REMOVE or OPEN variants.
     */
    public static final String EVENT_KEY_MONTH_TARGET_POSITION = "event_key_month_target_position";
    public static final String EVENT_KEY_MONTH_TARGET_POSITION_REMOVE = "event_key_month_target_position_remove";
    public static final String EVENT_KEY_MONTH_TARGET_POSITION_OPEN = "event_key_month_target_position_open";
    /**
     * These two values differ only in their last word. Code that must react to both has to test
     * each one, because a single bean holds only one key.
     */
    public static final String EVENT_KEY_WEEK_START_REFRESH_MONTHVIEW = "EVENT_KEY_WEEK_START_REFRESH_MONTHVIEW";
    public static final String EVENT_KEY_WEEK_START_REFRESH_WEEKVIEW = "EVENT_KEY_WEEK_START_REFRESH_WEEKVIEW";

    /**
     * 选择颜色
     */
    public static final String EVENT_KEY_SELECT_COLOR = "event_key_select_color";

    /**
     * 清除返回广播
     */
    public static final String EVENT_KEY_FINISH_PREVIOUS = "EVENT_KEY_FINISH_PREVIOUS";

    public static final String EVENT_KEY_CLASS_BG_CHANGE = "EVENT_KEY_CLASS_BG_CHANGE";

    /**
     * The subtask keys differ only in their verb. The bean attaches no payload structure to any of
     * them, so whatever a receiver expects under a given map key must be put into action_data by
     * the sender.
     */
    public static final String EVENT_KEY_USERCHECK_SUBTASK_POS = "event_key_usercheck_subtask_pos";
    public static final String EVENT_KEY_FOCUS_SUBTASK_POS = "event_key_focus_subtask_pos";
    public static final String EVENT_KEY_PICK_DATE_SUBTASK_DATA = "event_key_pick_date_subtask_data";
    public static final String EVENT_KEY_INSERT_NEW_SUBTASK_DATA = "event_key_insert_new_subtask_data";
    public static final String EVENT_KEY_DELETE_SUBTASK_DATA = "event_key_delete_subtask_data";
    public static final String EVENT_KEY_ACTION_SUBTASK_POS = "event_key_action_subtask_pos";
    public static final String EVENT_KEY_REPEAT_ALL_DELETE = "event_key_repeat_all_delete";
    public static final String EVENT_KEY_CLEAR_ADVICE_RECORD = "EVENT_KEY_CLEAR_ADVICE_RECORD";

    /**
     * 每天添加
     */
    public static final String EVENT_KEY_ADD_DATESCHEDULE = "add_dateschedule";

    /**
     * Like a few others, this value has no event_key prefix. Code that sorts or filters keys by
     * that prefix would miss it, while exact matching through equals treats it like any other key.
     */
    public static final String EVENT_KEY_ADD_TODO = "add_todo";
    /**
     *  调整了目标时间
     */
    public static final String EVENT_KEY_COUNT_DOWN_REPEATE = "EVENT_KEY_COUNT_DOWN_REPEATE";
    public static final String EVENT_KEY_COUNT_DOWN_STROKES = "EVENT_KEY_COUNT_DOWN_STROKES";
    /**
     * Both the name and the value drop the KEY part of the usual pattern. Only the exact text
     * matters to equals, so this works the same as the prefixed keys.
     */
    public static final String EVENT_MEMORIAL_STROKES = "EVENT_MEMORIAL_STROKES";

    //成功添加课程表
    public static final String EVENT_KEY_ADD_CLASSES_SUCCESS = "EVENT_KEY_ADD_CLASSES_SUCCESS";
    //成功修改课程表
    public static final String EVENT_KEY_MODIFY_CLASSES_SUCCESS = "EVENT_KEY_MODIFY_CLASSES_SUCCESS";

    public static final String EVENT_KEY_FOCUS_TIMINGLOCK_CHANGE = "EVENT_KEY_FOCUS_TIMINGLOCK_CHANGE";//专注中锁按钮状态
    public static final String EVENT_KEY_FOCUS_STATISTICS_CHART_CHANGE = "EVENT_KEY_FOCUS_STATISTICS_CHART_CHANGE";//统计类型切换
    public static final String EVENT_KEY_FOCUS_TYPE_CHANGE = "EVENT_KEY_FOCUS_TYPE_CHANGE";//已经切换类型

    public static final String EVENT_KEY_FOUCES_CHANGE_MUSIC = "EVENT_KEY_FOUCES_CHANGE_MUSIC";
    /**
     * The FOCUS and FOUCES spellings appear side by side. EVENT_KEY_FOCUS_TYPE_CHANGE and
     * EVENT_KEY_FOUCES_TYPE_CHANGE hold different text, so equals treats them as unrelated events,
     * and a receiver for one never sees the other.
     */
    public static final String EVENT_KEY_FOUCES_TYPE_CHANGE = "EVENT_KEY_FOUCES_TYPE_CHANGE";
    /**
     * 全屏和退出全屏状态改变
     */
    public static final String EVENT_KEY_FOUCES_FULLSCREEN_STATUS_CHANGE = "EVENT_KEY_FOUCES_FULLSCREEN_STATUS_CHANGE";
    public static final String EVENT_KEY_FOUCES_REFRESH_PROGRESS = "EVENT_KEY_FOUCES_REFRESH_PROGRESS";
    public static final String EVENT_KEY_FOUCES_REST_REFRESH_PROGRESS = "EVENT_KEY_FOUCES_REST_REFRESH_PROGRESS";
    public static final String EVENT_KEY_FOUCES_CHANGE_ZHUANHZU_MODE = "EVENT_KEY_FOUCES_CHANGE_ZHUANHZU_MODE";
    public static final String EVENT_KEY_FOCUS_FINISH = "EVENT_KEY_FOCUS_FINISH";
    public static final String EVENT_KEY_FOCUS_LOCK_PHONE_FINISH = "EVENT_KEY_FOCUS_LOCK_PHONE_FINISH";

    /**
     * Each view in this group has its own key, followed by a separate FRESH key. A receiver that
     * should react to any of them must list every value it accepts.
     */
    public static final String EVENT_KEY_RECORD_CHANGE_LITTLE_PROGRAM = "EVENT_KEY_RECORD_CHANGE_LITTLE_PROGRAM";
    public static final String EVENT_KEY_TODAY_CHANGE_LITTLE_PROGRAM = "EVENT_KEY_TODAY_CHANGE_LITTLE_PROGRAM";
    public static final String EVENT_KEY_MOEMO_CHANGE_LITTLE_PROGRAM = "EVENT_KEY_MOEMO_CHANGE_LITTLE_PROGRAM";
    public static final String EVENT_KEY_MONTH_CHANGE_LITTLE_PROGRAM = "EVENT_KEY_MONTH_CHANGE_LITTLE_PROGRAM";
    public static final String EVENT_KEY_WEEK_CHANGE_LITTLE_PROGRAM = "EVENT_KEY_WEEK_CHANGE_LITTLE_PROGRAM";
    public static final String EVENT_KEY_FRESH_LITTLE_PROGRAM =  "EVENT_KEY_FRESH_LITTLE_PROGRAM";

    //未确认list刷新
    public static final String EVENT_REFRESH_UNCONFIRM_LIST = "EVENT_REFRESH_UNCONFIRM_LIST";
    public static final String EVENT_REFRESH_UNCONFIRM_STATUS_LIST = "EVENT_REFRESH_UNCONFIRM_STATUS_LIST";
    public static final String EVENT_REFRESH_UNCONFIRM_FOLDER_LIST = "EVENT_REFRESH_UNCONFIRM_FOLDER_LIST";
    //刷新视图事件
    public static final String EVENT_KEY_REFRESH_READ_WIDGET = "EVENT_KEY_REFRESH_READ_WIDGET";
    /**
     * Every widget has its own refresh key, and a bean holds exactly one key. A change that
     * touches several widgets must either send one bean per key or rely on receivers that also
     * check a broader key such as the all-schedule one below.
     */
    public static final String EVENT_KEY_REFRESH_FESTIVAL_WIDGET = "EVENT_KEY_REFRESH_FESTIVAL_WIDGET";
    public static final String EVENT_KEY_REFRESH_BIRTHDAY_WIDGET = "EVENT_KEY_REFRESH_BIRTHDAY_WIDGET";
    public static final String EVENT_KEY_REFRESH_QUADRANT_SCHEDULE_WIDGET = "EVENT_KEY_REFRESH_QUADRANT_SCHEDULE_WIDGET";
    public static final String EVENT_KEY_REFRESH_CLASS_SCHEDULE_WIDGET = "EVENT_KEY_REFRESH_CLASS_SCHEDULE_WIDGET";
    public static final String EVENT_KEY_REFRESH_DUTY_ROSTER_WIDGET = "EVENT_KEY_REFRESH_DUTY_ROSTER_WIDGET";
    public static final String EVENT_KEY_REFRESH_LIFE_DAY_WIDGET = "EVENT_KEY_REFRESH_LIFE_DAY_WIDGET";
    public static final String EVENT_KEY_REFRESH_MEMORIAL_DAY_WIDGET = "EVENT_KEY_REFRESH_MEMORIAL_DAY_WIDGET";
    public static final String EVENT_KEY_REFRESH_COUNTDOWN_WIDGET = "EVENT_KEY_REFRESH_COUNTDOWN_WIDGET";
    public static final String EVENT_KEY_REFRESH_TODO_SCHEDULE_WIDGET = "EVENT_KEY_REFRESH_TODO_SCHEDULE_WIDGET";
    public static final String EVENT_KEY_REFRESH_REPEAT_SCHEDULE_WIDGET = "EVENT_KEY_REFRESH_REPEAT_SCHEDULE_WIDGET";
    public static final String EVENT_KEY_REFRESH_CLOCK_WIDGET = "EVENT_KEY_REFRESH_CLOCK_WIDGET";
    public static final String EVENT_KEY_REFRESH_SCHEDULE_SCHEDULE_WIDGET = "EVENT_KEY_REFRESH_SCHEDULE_SCHEDULE_WIDGET";
    public static final String EVENT_KEY_REFRESH_WEARTH_WIDGET = "EVENT_KEY_REFRESH_WEARTH_WIDGET";
    public static final String EVENT_KEY_REFRESH_WEARTH_LIST_WIDGET = "EVENT_KEY_REFRESH_WEARTH_LIST_WIDGET";//天气上午下午切换
    public static final String EVENT_KEY_REFRESH_TARGET_WIDGET = "EVENT_KEY_REFRESH_TARGET_WIDGET";
    public static final String EVENT_KEY_REFRESH_HEALTH_WIDGET = "EVENT_KEY_REFRESH_HEALTH_WIDGET";
    public static final String EVENT_KEY_REFRESH_RUN_WIDGET = "EVENT_KEY_REFRESH_RUN_WIDGET";
    public static final String EVENT_KEY_REFRESH_WATER_WIDGET = "EVENT_KEY_REFRESH_WATER_WIDGET";
    public static final String EVENT_KEY_REFRESH_DRESS_WIDGET = "EVENT_KEY_REFRESH_DRESS_WIDGET";
    public static final String EVENT_KEY_REFRESH_MEDICINE_WIDGET = "EVENT_KEY_REFRESH_MEDICINE_WIDGET";
    public static final String EVENT_KEY_REFRESH_FOOD_WIDGET = "EVENT_KEY_REFRESH_FOOD_WIDGET";
    public static final String EVENT_KEY_REFRESH_FOUCES_WIDGET = "EVENT_KEY_REFRESH_FOUCES_WIDGET";
    public static final String EVENT_KEY_REFRESH_EXPORT_DATA = "EVENT_KEY_REFRESH_EXPORT_DATA";
    public static final String EVENT_KEY_REFRESH_MENSES = "EVENT_KEY_REFRESH_MENSES";//经期助手，修改经期信息后，更新桌面小组件
    public static final String EVENT_KEY_REFRESH_REPAYMENT_WIDGET = "EVENT_KEY_REFRESH_REPAYMENT_WIDGET"; // 还款提醒小组件
    public static final String EVENT_KEY_REFRESH_EVALUATE_WIDGET = "EVENT_KEY_REFRESH_EVALUATE_WIDGET";
    /**
     * 改变了当前选择的日期
     */
    public static final String EVENT_KEY_SCHEDULE_REFRESH_CHANGE_DATE = "EVENT_KEY_SCHEDULE_REFRESH_CHANGE_DATE";
    /**
     * 刷新所有日程
     */
    public static final String EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET = "EVENT_KEY_REFRESH_ALL_SCHEDULE_WIDGET";

    /**
     * 更新HomeFragment界面
     */
    public static final String EVENT_KEY_UPDATE_HOME_TAB = "EVENT_KEY_UPDATE_HOME_TAB";
    /**
     * The NO_NEW variant is a separate value, not a flag in action_data. A receiver that tests
     * only for EVENT_KEY_UPDATE_HOME_TAB does not run for it.
     */
    public static final String EVENT_KEY_UPDATE_HOME_TAB_NO_NEW = "EVENT_KEY_UPDATE_HOME_TAB_NO_NEW";//没有新方案推荐也要更新界面

    /**
     * 更新MonthFragment界面
     */
    public static final String EVENT_KEY_MONTH_SHOW_ADD = "EVENT_KEY_MONTH_SHOW_ADD";
    public static final String EVENT_KEY_MONTH_HIDE_ADD = "EVENT_KEY_MONTH_HIDE_ADD";
    /**
     * 关闭日程规划返回键
     */
    public static final String EVENT_KEY_FINISH_MAIN_GUIDE = "event_key_finish_main_guide";
    /**
     * 登录成功后跳转页面
     */
    public static final String EVENT_KEY_JOIN_CIRCLE = "EVENT_KEY_JOIN_CIRCLE";
    public static final String EVENT_KEY_REFRESH_SELECT_HEIGHT_DATA = "EVENT_KEY_REFRESH_SELECT_HEIGHT_DATA";
    /**
     * The stored text has a double underscore before DATA, unlike the constant name. Only this
     * constant matches; typing the name as a string would produce text that equals rejects.
     */
    public static final String EVENT_KEY_REFRESH_SELECT_WEIGHT_DATA = "EVENT_KEY_REFRESH_SELECT_WEIGHT__DATA";
    public static final String EVENT_KEY_REFRESH_TARGRT_WEIGHT_DATA = "EVENT_KEY_REFRESH_TARGRT_WEIGHT_DATA";
    public static final String EVENT_KEY_REFRESH_WEIGHT_DATA = "EVENT_KEY_REFRESH_WEIGHT_DATA";
    public static final String EVENT_KEY_REFRESH_SELECT_GIRTH_DATA =  "EVENT_KEY_REFRESH_SELECT_GIRTH_DATA";
    /**
     * 连接加入课程
     */
    public static final String EVENT_KEY_JOIN_CIRCLE_DETAIL = "EVENT_KEY_JOIN_CIRCLE_DETAIL";
    /**
     * A short lower-case value with no prefix. It coexists with EVENT_REFRESH_DAY_SCHEDULE_LIST on
     * the next line, whose name and value share the upper-case form.
     */
    public static final String EVENT_KEY_REFRESH_JUMP_SCHEDULE = "refresh_jump_schedule";
    public static final String EVENT_REFRESH_DAY_SCHEDULE_LIST = "EVENT_REFRESH_DAY_SCHEDULE_LIST";
    // 打卡记录sync
    public static final String EVENT_KEY_REFRESH_DAYSUMMARY  =  "EVENT_KEY_REFRESH_DAYSUMMARY";
    //每日雷区打卡完成
    public static final String EVENT_KEY_REFRESH_DAY_SUMMARY_SIGN = "EVENT_KEY_REFRESH_DAY_SUMMARY_SIGN";
    //每日雷区打卡计划完成
    public static final String EVENT_KEY_REFRESH_REMIDE = "event_key_refresh_remide";
    //每日雷区打卡列表内容更新
    public static final String EVENT_REFRESH_DAYSUMMARY_SCHEDULE = "event_key_refresh_daysummary_list";
    public static final String EVENT_KEY_REFRESH_UNREAD_COUNT = "EVENT_KEY_REFRESH_UNREAD_COUNT";

    /*待办转日程成功更新侯此页面*/
    public static final String EVENT_KEY_REFRESH_DIARY = "EVENT_KEY_REFRESH_DIARY";
    /*刷新扫一扫listfragment*/
    public static final String EVENT_KEY_REFRESH_LABEL = "EVENT_KEY_REFRESH_LABEL";

    public static final String EVENT_KEY_REFRESH_EDIT = "event_key_refresh_edit";

    public static final String EVENT_KEY_APP_NO_DATA = "EVENT_KEY_APP_NO_DATA";

    /**
     * 刷新键盘链接
     */
    public static final String EVENT_KEY_REFRESH_FAST_APP_LIST = "EVENT_KEY_REFRESH_FAST_APP_LIST";
    public static final String EVENT_KEY_REFRESH_FILTER = "EVENT_KEY_REFRESH_FILTER";

    /**
     * The value is lower case while the name is upper case. The value is what equals compares, so
     * the spelling of the name has no effect on matching.
     */
    public static final String EVENT_KEY_FOCUS_REST = "event_key_focus_rest";//去休息

    /**
     * 生日新增联系人
     */
    public static final String EVENT_KEY_BIRTHDAY_ADD = "EVENT_KEY_BIRTHDAY_ADD";

    /**
     * Delete and update are separate birthday keys. The relationship key declared below stores its
     * value without the EVENT_KEY_ prefix, which makes no difference to exact matching.
     */
    public static final String EVENT_KEY_BIRTHDAY_DELETE = "EVENT_KEY_BIRTHDAY_DELETE";

    public static final String EVENT_KEY_BIRTHDAY_UPDATE = "EVENT_KEY_BIRTHDAY_UPDATE";

    /**
     * 生日关系切换
     */
    public static final String EVENT_KEY_BIRTHDAY_UPDATE_RELATIONSHIP = "BIRTHDAY_UPDATE_RELATIONSHIP";

    /**
     * 生日分享联系人
     */
    public static final String EVENT_KEY_BIRTHDAY_CONTACT = "EVENT_KEY_BIRTHDAY_CONTACT";

    /**
     * 分享成功后刷新主页的视图
     */
    public static final String EVENT_KEY_REFRESH_SHARE_SUCCESS = "event_key_refresh_schare_success";

    /**
     * One of the few values whose text repeats its constant name exactly. Where a name and its
     * value differ elsewhere, the value governs.
     */
    public static final String EVENT_KEY_REFRESH_MYDAY = "EVENT_KEY_REFRESH_MYDAY";
    /**
     * 登录成功之后修改日常观察者部分页面数据也需要删除
     */
    public  static final String EVENT_KEY_DELETE_HEALTH_TABELE="EVENT_KEY_DELETE_HEALTH_TABELE";
    /**
     * 获取到newbiewtab后需要跳转唯一不变的tab
     */
    public static final String EVENT_KEY_REPLACE_NEWBIE_SELECT_TAB="EVENT_KEY_REPLACE_NEWBIE_SELECT_TAB";

    public  static final String EVENT_KEY_UPDATE_DRINK_WATER_CLASSIFY="EVENT_KEY_UPDATE_DRINK_WATER_CLASSIFY";
    //喝水分类提示的消息
    public  static final String EVENT_KEY_WATER_CLASSIFY_CHANGE="EVENT_KEY_WATER_CLASSIFY_CHANGE";

    public static final String EVENT_KEY_MEMO_REVERSE = "EVENT_KEY_MEMO_REVERSE";

    /**
     * 最近常用标签长按后删除标签
     */
    public static final String EVENT_KEY_MEMO_DELETE_TAG = "EVENT_KEY_MEMO_DELETE_TAG";

    /**
     * The sport changes are split across four values: modify, add, custom add and delete. A
     * receiver that refreshes on any sport change must compare against all four.
     */
    public static final String EVENT_KEY_MODIFY_SPORT_DATA = "EVENT_KEY_MODIFY_SPORT_DATA";
    public static final String EVENT_KEY_ADD_SPORT_DATA = "EVENT_KEY_ADD_SPORT_DATA";
    public static final String EVENT_KEY_ADD_CUSTOM_SPORT_DATA = "EVENT_KEY_ADD_CUSTOM_SPORT_DATA";
    public static final String EVENT_KEY_DELETE_SPORT_DATA = "EVENT_KEY_DELETE_SPORT_DATA";
    public static final String EVENT_KEY_MODIFY_RIVATE_PASS = "EVENT_KEY_MODIFY_RIVATE_PASS";

    public static final String EVENT_KEY_REFRESH_DAILYSOUP = "EVENT_KEY_REFRESH_DAILYSOUP";

    public static final String EVENT_KEY_SENSES_LIST = "EVENT_KEY_SENSES_LIST";

    public static final String EVENT_KEY_CIRCLE_REFRESH = "EVENT_KEY_CIRCLE_REFRESH";

    /**
     * 每日雷区加载
     */
    public static final String EVENT_KEY_DAILY_LOADING_UPDATE = "EVENT_KEY_DAILY_LOADING_UPDATE";
    public static final String EVENT_KEY_DAILY_LOADING_CONTENT_UPDATE = "EVENT_KEY_DAILY_LOADING_CONTENT_UPDATE";
    public static final String EVENT_KEY_DAILY_SUMMARY_WIDGET = "EVENT_KEY_DAILY_SUMMARY_WIDGET";
    /**
     * This upper-case key is separate from EXIT_ACTION just after it, whose text is in dotted
     * form. The two never compare equal, so each receiver needs the one its sender uses.
     */
    public static final String EVENT_KEY_EXIT_HOME_APP = "EVENT_KEY_EXIT_HOME_APP";

    //退出首页
    public static final String EXIT_ACTION = "com.calvovo.smarttool.exitapp";

    /*同步后修改完成时间字段*/
    public static final String EVENT_KEY_COMPLETE_TIME_REFRESH = "event_key_complete_time_refresh";
    //获得优惠券
    public static final String EVENT_KEY_GET_COUPUN_SUCCESS = "EVENT_KEY_GET_COUPUN_SUCCESS";
    public static final  String EVENT_KEY_CHOOSE_BANK = "EVENT_KEY_CHOOSE_BANK";
    /**
     * The add, modify and delete schedule keys each have their own lower-case value, which differs
     * from the other schedule refresh values in this class.
     */
    public static final  String EVENT_KEY_STATIC_ADD_SCHEDULE_REFRESH = "event_key_static_add_schedule_refresh";
    public static final  String EVENT_KEY_STATIC_MODIFY_SCHEDULE_REFRESH = "event_key_static_modify_schedule_refresh";
    public static final  String EVENT_KEY_STATIC_DELETE_SCHEDULE_REFRESH = "event_key_static_delete_schedule_refresh";

    /**
     * Six keys share the IMPORTANT_DAY prefix. EVENT_KEY_UPDATE_LETTER at the end of the group
     * does not share it, so prefix-based grouping would leave it out.
     */
    public static final String EVENT_KEY_IMPORTANT_DAY_UPDATE = "EVENT_KEY_IMPORTANT_DAY_UPDATE";
    public static final String EVENT_KEY_IMPORTANT_DAY_COUNT_DOWN_DISPLAY_UPDATE = "EVENT_KEY_IMPORTANT_DAY_COUNT_DOWN_DISPLAY_UPDATE";
    public static final String EVENT_KEY_IMPORTANT_DAY_SKIN_UPDATE = "EVENT_KEY_IMPORTANT_DAY_SKIN_UPDATE";
    public static final String EVENT_KEY_IMPORTANT_DAY_HOME_WIDGET_UPDATE = "EVENT_KEY_IMPORTANT_DAY_HOME_WIDGET_UPDATE";
    public static final String EVENT_KEY_IMPORTANT_DAY_TEMPLATE_INIT = "EVENT_KEY_IMPORTANT_DAY_TEMPLATE_INIT";
    public static final String EVENT_KEY_IMPORTANT_DAY_UPDATE_SORT_TYPE = "EVENT_KEY_IMPORTANT_DAY_UPDATE_SORT_TYPE";//切换主页选日方式
    public static final String EVENT_KEY_UPDATE_LETTER = "EVENT_KEY_UPDATE_LETTER";

    public static final String EVENT_KEY_SHOW_HOME_SCHEDULE_GUIDE = "EVENT_KEY_SHOW_HOME_SCHEDULE_GUIDE";

    //更新整点显示间隔的刷新
    public static final String EVENT_KEY_DEF_MINITE_CHANGE = "EVENT_KEY_DEF_MINITE_CHANGE";
    /**
     * The HOME_ keys here and below carry no EVENT_KEY_ prefix in name or value, yet they work
     * like every other key, since only the exact text is compared.
     */
    public static final String HOME_DRAG_DELETE_TODO = "HOME_DRAG_DELETE_TODO";


    public static final String EVENT_KEY_REFRESH_HOME_BANNER = "event_key_refresh_home_banner";
    public static final String EVENT_KEY_REFRESH_HOME_RED_POINT = "EVENT_KEY_REFRESH_HOME_RED_POINT";
    public static final String EVENT_KEY_REFRESH_HOME_MIN_ICON = "EVENT_KEY_REFRESH_HOME_MIN_ICON";
    //快捷栏专注中刷新稍后处理
    public static final String EVENT_KEY_REFRESH_FOCUS_CLEAR_TITLE = "EVENT_KEY_REFRESH_FOCUS_CLEAR_TITLE";

    public static final String EVENT_KEY_REFRESH_HEALTH_LIST_TITLE = "EVENT_KEY_REFRESH_HEALTH_LIST_TITLE";

    public static final String EVENT_KEY_REFRESH_DIALY_REFRESH_LIST = "EVENT_KEY_REFRESH_DIALY_REFRESH_LIST";
    /**
     * The name is upper case but the stored text is lower case. Because matching is
     * case-sensitive, the text HISTORY_BEAN_UPDATE would not match this key.
     */
    public static final String HISTORY_BEAN_UPDATE="history_bean_update";

    //日历刷新
    public static final String EVENT_KEY_REFRESH_MONTH_SCHEDULE = "refresh_month_schedule";

    public static final String EVENT_KEY_REFRESH_SCHEDULE = "refresh_schedule";
    //批量添加日历
    public static final String EVENT_KEY_BATCH_ADD_SCHEDULE = "batch_add_schedule";

    /**
     * EVENT_KEY_MONTH_ further down holds this same text. A bean built from either constant equals
     * a bean built from the other, and a receiver that checks one also accepts beans sent under
     * the other.
     */
    public static final String EVENT_KEY_REFRESH_SCHEDULE_WITH_EXTRA = "refresh_schedule_with_extra";
    public static final String FINISH_CLASS_GUID = "finish_class_guid";

    public static final String HOME_CLICK_BACK_TO_TODAY = "HOME_CLICK_BACK_TO_TODAY";
    public static final String HOME_BACK_TO_TODAY_SHOW = "HOME_BACK_TO_TODAY_SHOW";//回到今天的显示和隐藏刷新
    public static final String HOME_CLICK_TODAY_TAB = "HOME_CLICK_TODAY_TAB";//刷新主页按钮和今日按钮

    public static final String EVENT_KEY_RECEIVE_MESSAGE = "EVENT_KEY_RECEIVE_MESSAGE";
    public static final String EVENT_KEY_REFRESH_DISCOVER_MESSAGE = "EVENT_KEY_REFRESH_DISCOVER_MESSAGE";

    public static final String EVENT_KEY_ADD_MEAL_PACKAGE_DATA = "EVENT_KEY_ADD_MEAL_PACKAGE_DATA";
    /**
     * The duty keys are six separate success values. A screen that refreshes after any duty change
     * must compare against each of them.
     */
    public static final String EVENT_KEY_DUTY_TAB_DELETE_SUCCESS = "EVENT_KEY_DUTY_TAB_DELETE_SUCCESS";
    public static final String EVENT_KEY_DUTY_TAB_MODIFY_SUCCESS = "EVENT_KEY_DUTY_TAB_MODIFY_SUCCESS";
    public static final String EVENT_KEY_DUTY_CHANGE_DUTY_SUCCESS = "EVENT_KEY_DUTY_CHANGE_DUTY_SUCCESS";
    public static final String EVENT_KEY_DUTY_BUSINESS_SUCCESS = "EVENT_KEY_DUTY_BUSINESS_SUCCESS";
    public static final String EVENT_KEY_DUTY_TAB_SORT_SUCCESS = "EVENT_KEY_DUTY_TAB_SORT_SUCCESS";
    public static final String EVENT_KEY_DUTY_TAB_CHANGE_SUCCESS = "EVENT_KEY_DUTY_TAB_CHANGE_SUCCESS";
    public static final String EVENT_KEY_SHOW_ALL_PLAN = "event_key_show_all_plan";

    public static final String EVENT_KEY_ADD_MEDICINE_SUCCESS = "EVENT_KEY_ADD_MEDICINE_SUCCESS";
    public static final String EVENT_KEY_UPDATE_MEDICINE_SUCCESS = "EVENT_KEY_UPDATE_MEDICINE_SUCCESS";
    public static final String EVENT_KEY_DELETE_NOTE_SUCCESS ="EVENT_KEY_DELETE_NOTE_SUCCESS";
    public static final String EVENT_KEY_ADD_BOOK_SUCCESS = "EVENT_KEY_ADD_BOOK_SUCCESS";
    public static final String EVENT_KEY_UPDATE_BOOK_SUCCESS = "EVENT_KEY_UPDATE_BOOK_SUCCESS";
    public static final String EVENT_KEY_DELETE_BOOK_SUCCESS = "EVENT_KEY_DELETE_BOOK_SUCCESS";
    /**
     * The name lacks KEY but the value includes it; as everywhere in this class, only the value
     * takes part in equals.
     */
    public static final String EVENT_EXIT_NOTICE_DIALOG = "event_key_exit_notice_dialog";
    /**
     * These four target keys drop the EVENT_KEY_ prefix in both name and value, and they differ
     * from EVENT_KEY_REFRESH_TARGET below, which is a separate key.
     */
    public static final String REFRESH_TARGET_ADD_SUCCESS = "REFRESH_TARGET_ADD_SUCCESS";
    public static final String REFRESH_TARGET_DELETE_DETAIL_SUCCESS = "REFRESH_TARGET_DELETE_DETAIL_SUCCESS";
    public static final String REFRESH_TARGET_DELETE_FINISH_SUCCESS = "REFRESH_TARGET_DELETE_FINISH_SUCCESS";
    public static final String REFRESH_TARGET_DELETE_SUCCESS = "REFRESH_TARGET_DELETE_SUCCESS";
    public static final String EVENT_KEY_REFRESH_FOOD_DATA = "EVENT_KEY_REFRESH_FOOD_DATA";
    public static final String EVENT_KEY_ADD_UPDATE_FOLDER ="EVENT_KEY_ADD_UPDATE_FOLDER";

    /**
     * Lower-case text with no prefix. EVENT_KEY_REFRESH_RUN_WIDGET earlier in the class is a
     * different value and does not match it.
     */
    public static final String RUN_DATA_UPDATE = "run_data_update";
    public static final String EVENT_KEY_DRINK_LOG_CHANGE = "EVENT_KEY_DRINK_LOG_CHANGE";


    public static final String EVENT_KEY_UPDATE_CLOCK = "EVENT_KEY_UPDATE_CLOCK";

    public static final String EVENT_KEY_REFRESH_TARGET = "EVENT_KEY_REFRESH_TARGET";

    public static final String EVENT_KEY_REFRESH_TARGET_SORT = "EVENT_KEY_REFRESH_TARGET_SORT";

    public static final String MINE_BAIKE_TAG_MODIFY_SUCCESS = "MINE_BAIKE_TAG_MODIFY_SUCCESS";


    public static final String EVENT_KEY_DELETE_FOLDER = "EVENT_KEY_DELETE_FOLDER";
    /**
     * The AI keys include separate values for data, network error, other error and cancel. A
     * receiver that waits for any outcome has to check every one of them, because each bean
     * carries exactly one.
     */
    public static final String EVENT_KEY_AI_EVENT_DATA_BEAN = "event_key_ai_event_data_bean";
    public static final String EVENT_KEY_AI_EVENT_BEAN = "event_key_ai_event_bean";
    public static final String EVENT_KEY_ADD_AI_INFO = "event_key_add_ai_info";
    public static final String EVENT_KEY_AI_NET_ERROR = "event_key_ai_net_error";
    public static final String EVENT_KEY_AI_ERROR = "event_key_ai_error";
    public static final String EVENT_KEY_AI_CANCEL = "event_key_ai_cancel";
    /**
     * Progress, finish and the two failure kinds are four distinct values. A bean carrying
     * progress data never equals one that reports completion.
     */
    public static final String EVENT_KEY_SYNC_PROGRESS = "event_key_sync_progress";
    public static final String EVENT_KEY_SYNC_FINISH = "event_key_sync_finish";
    public static final String EVENT_KEY_SYNC_TRANSFER_FAIL = "event_key_sync_transfer_fail";
    public static final String EVENT_KEY_SYNC_NET_FAIL = "event_key_sync_net_fail";
    public static final String EVENT_KEY_WEIIXN_PAY_SUCCESS = "EVENT_KEY_WEIIXN_PAY_SUCCESS";
    public static final String EVENT_KEY_REFRESH_HOT ="EVENT_KEY_REFRESH_HOT";
    public static final String EVENT_KEY_REFRESH_FOLLOW ="EVENT_KEY_REFRESH_FOLLOW";
    public static final String EVENT_KEY_QUILK_APPLICATION_REFRESH ="EVENT_KEY_QUILK_APPLICATION_REFRESH";
    /**
     * The stored text has a double underscore before update. Matching needs this exact text, which
     * is why receivers should use the constant.
     */
    public static final String EVENT_KEY_TODO_RECYCLE_UPDATED = "event_key_todo_recycle__update";
    public static final String EVENT_KEY_REFRESH_JUMP_FOUCES_FRAGMENT = "EVENT_KEY_REFRESH_JUMP_FOUCES_FRAGMENT";
    public static final String EVENT_KEY_REFRESH_CLASSIFY_SORT_UPDATE = "EVENT_KEY_REFRESH_CLASSIFY_SORT_UPDATE";
    public static final String EVENT_KEY_EDIT_CLASSIFY_SORT_UPDATE = "EVENT_KEY_EDIT_CLASSIFY_SORT_UPDATE";
    public static final String EVENT_KEY_LOAD_CLASSICFY = "EVENT_KEY_LOAD_CLASSICFY";
    public static final String EVENT_SCHEDULE_QUADRANT_EDIT = "EVENT_SCHEDULE_QUADRANT_EDIT";
    public static final String EVENT_KEY_DRAW_LIST = "EVENT_KEY_DRAW_LIST";
    public static final String EVENT_KEY_REFRESH_FOUCES_UPDATE_TITLE = "EVENT_KEY_REFRESH_FOUCES_UPDATE_TITLE";
    public static final String EVENT_KEY_COUNTDOWN_FINISH_HIDE = "EVENT_KEY_COUNTDOWN_FINISH_HIDE";

    /**
     * Each sound setting below has its own refresh key, so changing one does not notify receivers
     * that compare against another.
     */
    public static final String EVENT_KEY_FRESH_FINISH_RING ="EVENT_KEY_FRESH_FINISH_RING";//完成音
    public static final String EVENT_KEY_FRESH_FINISH_RING_TITLE ="EVENT_KEY_FRESH_FINISH_RING_TITLE";//完成音标题
    public static final String EVENT_KEY_FRESH_PUSH_RING ="EVENT_KEY_FRESH_PUSH_RING";//推送通知栏提醒音
    public static final String EVENT_KEY_FRESH_WEIXIN_RING ="EVENT_KEY_FRESH_WEIXIN_RING";//微信通知时，推送音频
    public static final String EVENT_KEY_FRESH_CLOCK_SLEEPINGRING ="EVENT_KEY_FRESH_CLOCK_SLEEPINGRING";//催睡声音
    public static final String EVENT_KEY_FRESH_CLOCK_GETUPRING ="EVENT_KEY_FRESH_CLOCK_GETUPRING";//起床音乐
    public static final String EVENT_KEY_FRESH_CLOCK_SLEEPMUSIC = "EVENT_KEY_FRESH_CLOCK_SLEEPMUSIC";//睡眠音乐

    public static final String EVENT_KEY_REFRESH_COUNTDOWN_ADD_MORE ="EVENT_KEY_REFRESH_COUNTDOWN_ADD_MORE";//连加重要日
    public static final String EVENT_KEY_REFRESH_CLASSIFY_UPDATE ="EVENT_KEY_REFRESH_CLASSIFY_UPDATE";//更改分类标签
    public static final String EVENT_KEY_REFRESH_CLASSIFY_DELETE_CONTENT ="EVENT_KEY_REFRESH_CLASSIFY_DELETE_CONTENT";//直接删除分类标签list的内容
    public static final String EVENT_KEY_REFRESH_CLASSIFY_SORT_DELETE ="EVENT_KEY_REFRESH_CLASSIFY_SORT_DELETE";//直接删除分类标签
    public static final String EVENT_KEY_REFRESH_CLASSIFY_ADD_REFRESH_LIST ="EVENT_KEY_REFRESH_CLASSIFY_ADD_REFRESH_LIST";//直接添加list内容刷新

    public static final String EVENT_KEY_REFRESH_WIKI = "EVENT_KEY_REFRESH_WIKI";//刷新百科
    public static final String EVENT_KEY_REFRESH_WIKI_TYPE = "EVENT_KEY_REFRESH_WIKI_TYPE";//刷新百科type标签
    public static final String EVENT_KEY_ENGLISH_LIST ="EVENT_KEY_ENGLISH_LIST";//新增英语
    public static final String EVENT_KEY_FRESH_USER_MESSAGE ="EVENT_KEY_FRESH_USER_MESSAGE";//刷新个人信息
    public static final String EVENT_KEY_MONTH_FREQUENCY_CHANGE ="event_key_month_frequency_change";
    public static final String EVENT_MEMORIAL_UPDATE_IMAGE ="event_memorial_update_image";//刷新图片更换
    public static final String EVENT_MEMORIAL_CHANGE ="event_memorial_change";//刷新名字和图片更换
    public static final String EVENT_KEY_REFRESH_DRESS_OCCASION ="EVENT_KEY_REFRESH_DRESS_OCCASION";    //成功添加添加搭配场景
    public static final String EVENT_KEY_REFRESH_DRESS_REFRESH ="EVENT_KEY_REFRESH_DRESS_REFRESH";          //刷新我的搭配场景列表
    public static final String EVENT_KEY_REFRESH_LOCK_OPEN ="EVENT_KEY_REFRESH_LOCK_OPEN";
    /**
     * The DELETE value is lower case and the DELETE_LINE value upper case. They already differ by
     * length, and case sensitivity would keep them apart even if the words matched.
     */
    public static final String EVENT_KEY_REFRESH_SCHEDULE_DELETE ="event_key_refresh_schedule_delete";
    public static final String EVENT_KEY_REFRESH_SCHEDULE_DELETE_LINE ="EVENT_KEY_REFRESH_SCHEDULE_DELETE_LINE";
    //新增重复日程时间刷新
    public static final String ADD_REPEAT_TODO_REFRESH ="ADD_REPEAT_TODO_REFRESH";
    //新增重复日程时间刷新非重复日程
    public static final String ADD_REPEAT_TODO_REFRESH_HOME ="ADD_REPEAT_TODO_REFRESH_HOME";
    //新增重复日程单独事件更改 广播
    public static final String ADD_REPEAT_NOTICE_TIME ="ADD_REPEAT_NOTICE_TIME";
    public static final String EVENT_KEY_REFRESH_TASK_DETAIL_DATA = "event_key_refresh_task_detail_data";
    public static final String EVENT_SCHOOL_TIMETABLE_CLICK = "EVENT_SCHOOL_TIMETABLE_CLICK";

    /**
     * The class schedule keys are lower case without a prefix. They do not match the upper-case
     * EVENT_KEY_REFRESH_CLASS_SCHEDULE_WIDGET value.
     */
    public static final String CLASS_SCHEDULE_DELETE = "class_schedule_delete";
    public static final String CLASS_SCHEDULE_UPDATE = "class_schedule_update";
    public static final String CLASS_SCHEDULE_DETAIL_FINISH = "class_schedule_detail_finish";
    public static final String CLASS_SCHEDULE_DETAIL_UPDATE = "class_schedule_detail_update";

    public static final String EVENT_KEY_UPDATE_CITY ="event_key_update_city";
    public static final String EVENT_KEY_SHOW_HEALTH_ON_TODAY = "event_key_show_health_on_today";

    /*全局刷新广播*/
    public static final String EVENT_KEY_FRESH_HEALTH_REPEAT = "event_key_fresh_health_repeat";
    public static final String EVENT_KEY_FRESH_HEALTH_TIME = "event_key_fresh_health_time";

    /**
     * The phone-or-email, WeChat and QQ changes are three separate keys, so a receiver that should
     * react to any account-binding change must test all three.
     */
    public static final String EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS = "EVENT_KEY_FRESH_CHANGE_PHONE_OR_EMAIL_SUCSSUS";
    public static final String EVENT_KEY_FRESH_CHANGE_WEIXIN_SUCSSUS = "EVENT_KEY_FRESH_CHANGE_WEIXIN_SUCSSUS";
    public static final String EVENT_KEY_FRESH_CHANGE_QQ_SUCSSUS = "EVENT_KEY_FRESH_CHANGE_QQ_SUCSSUS";

    public static final String EVENT_KEY_REFRESH_VIP_ID =  "EVENT_KEY_REFRESH_VIP_ID";
    public static final String EVENT_KEY_REFRESH_VIP_COUNTDOWN_FINISH =  "EVENT_KEY_REFRESH_VIP_COUNTDOWN_FINISH";
    public static final String EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS =  "EVENT_KEY_REFRESH_VIP_RECHARGE_SUCCESS";

    // 引导页面图片刷新
    public static final String EVENT_KEY_REFRESH_CARD_LIST = "event_key_refresh_card_list";
    // 刷新专注连锁页面
    public static final String EVENT_KEY_REFRESH_FOCUS_WHITE_LIST = "event_key_refresh_focus_white_list";
    public static final String EVENT_KEY_REFRESH_PLAN_LIST = "event_key_refresh_plan_list";
    /** 查询未确认列表 */
    public static final String EVENT_KEY_UNCONFIRM_REFRESH_LIST = "event_key_refresh_unconfirm_refresh_list";
    public static final String EVENT_KEY_UPDATE_SKILL_BAG = "EVENT_KEY_UPDATE_SKILL_BAG";

    /**
     * 更新简约风格的分割线
     */
    public static final String EVENT_KEY_BILL_SIMPLE_STYLE_CHANGED = "EVENT_KEY_BILL_SIMPLE_STYLE_CHANGED";
    /*切换账本后刷新账单列表*/
    public static final String EVENT_KEY_BILL_ACCOUNT_BOOK_CHANGE = "EVENT_KEY_BILL_ACCOUNT_BOOK_CHANGE";
    /*刷新账单数量*/
    public static final String EVENT_KEY_REFRESH_BILL_CLASSIFY = "event_key_refresh_bill_classify";
    public static final String EVENT_KEY_REFRESH_ADD_BILL_SUPER_CLASSIFY = "EVENT_KEY_REFRESH_ADD_BILL_SUPER_CLASSIFY";
    /**
     * SUPER_CLASSIFY on the previous line is stored in upper case, and this classify key in lower
     * case. Each value is distinct, and each must be matched exactly.
     */
    public static final String EVENT_KEY_REFRESH_ADD_BILL_CLASSIFY = "event_key_refresh_add_bill_classify";
    public static final String EVENT_KEY_REFRESH_BILL_CIRCLE = "EVENT_KEY_REFRESH_BILL_CIRCLE";
    public static final String EVENT_KEY_REFRESH_BILL_WALLET_MONEY = "EVENT_KEY_REFRESH_BILL_WALLET_MONEY";
    /**
     * 顶部标题变化
     */
    public static final String EVENT_KEY_UPDATE_ACCOUNT_BOOK = "EVENT_KEY_UPDATE_ACCOUNT_BOOK";
    public static final String EVENT_KEY_BILL_REFRESH = "EVENT_KEY_BILL_REFRESH";
    public static final String EVENT_KEY_GET_FIRST_ACCOUNT_BOOK = "EVENT_KEY_GET_FIRST_ACCOUNT_BOOK";
    /**
     * 资产变化 打开密码
     */
    public static final String EVENT_KEY_REFRESH_WALLET = "EVENT_KEY_REFRESH_WALLET";
    public static final String EVENT_KEY_BILL_DETAIL_UPDATE = "EVENT_KEY_BILL_DETAIL_UPDATE";
    //切换首页日程列表
    public static final String EVENT_KEY_MAIN_TAB_SELECT_SCHEDULE = "EVENT_KEY_MAIN_TAB_SELECT_SCHEDULE";
    public static final String EVENT_KEY_REFRESH_DRINK = "event_key_refresh_drink";
    public static final String EVENT_KEY_REFRESH_FOUCES_IMPRESS = "event_key_refresh_fouces_impress";
    public static final String EVENT_KEY_REFRESH_FOUCES_FINISH = "event_key_refresh_fouces_finish";
    //计划展开后刷新列表
    public static final String EVENT_KEY_REFRESH_PLAN_SUMPRESSION = "event_key_refresh_plan_refresh_impression";

    /**
     * This value begins with the full text of EVENT_KEY_SCHEDULE_UPDATED's value,
     * event_key_schedule_update, and adds _day. Only whole-string equality keeps them apart; a
     * startsWith test on the shorter value would accept both.
     */
    public static final String EVENT_KEY_SCHEDULE_UPDATED_DAY = "event_key_schedule_update_day";

    public static final String EVENT_KEY_REFRESH_USER_THEME = "EVENT_KEY_REFRESH_USER_THEME";

    public static final String EVENT_KEY_REFRESH_USER_BG = "EVENT_KEY_REFRESH_USER_BG";
    public static final String EVENT_KEY_DELETE_USER_THEME = "EVENT_KEY_DELETE_USER_THEME";
    public static final String EVENT_KEY_DELETE_USER_BG = "EVENT_KEY_DELETE_USER_BG";

    public static final String EVENT_KEY_HABIT_GUIDE = "EVENT_KEY_HABIT_GUIDE";

    /**
     * The value is a short lower-case phrase with no event prefix. Matching is still exact and
     * case-sensitive.
     */
    public static final String EVENT_KEY_PERSONAL_DATA_CHANGE = "personal_data_change";

    public static final String EVENT_KEY_REFRESH_MONTH_FOUCES = "EVENT_KEY_REFRESH_MONTH_FOUCES";

    public static final String EVENT_KEY_REFRESH_WEEK_FOUCES = "EVENT_KEY_REFRESH_WEEK_FOUCES";

    /**
     * 习惯模板打卡详情更新列表
     */
    public static final String EVENT_KEY_REPEATE_DETAI_SIGN_SUUCESS =  "EVENT_KEY_REPEATE_DETAI_SIGN_SUUCESS";

    /**
     * 打卡后使用info
     */
    public static final String EVENT_KEY_HABIT_DIALOG_SELECT = "EVENT_KEY_HABIT_DIALOG_SELECT";

    //经期新增的数据更新后，刷新当前日历界面
    public static final String EVENT_KEY_MENSE_STATUS_CHANGE_REFRESH = "EVENT_KEY_MENSE_STATUS_CHANGE_REFRESH";

    //刷新dayView的显示
    public static final String EVENT_KEY_DAY_SCHEDULE_REFRESH = "EVENT_KEY_DAY_SCHEDULE_REFRESH";
    /**
     * This value differs from EVENT_KEY_REFRESH_MONTH_SCHEDULE's refresh_month_schedule.
     * Refreshing the month view and refreshing month schedules are separate keys.
     */
    public static final String EVENT_KEY_REFRESH_MONTH_VIEW = "event_key_refresh_month_view";

    public static final String EVENT_KEY_UPDATE_IP = "EVENT_KEY_UPDATE_IP";

    public static final String EVENT_KEY_BILL_RECYCLEBIN_RESTORE = "EVENT_KEY_BILL_RECYCLEBIN_RESTORE";
    public static final String EVENT_KEY_POST_DETAIL_REFRESH_TOPIC = "EVENT_KEY_POST_DETAIL_REFRESH_TOPIC";
    public static final String EVENT_KEY_KEEP_ACCOUNT_WIDGET = "EVENT_KEY_KEEP_ACCOUNT_WIDGET";
    public static final String EVENT_KEY_MAIN_NAVIGATION = "EVENT_KEY_MAIN_NAVIGATION";
    public static final String EVENT_KEY_TARGET_GUIDE_PLAY_OR_PAUSE_MUSIC = "EVENT_KEY_TARGET_GUIDE_PLAY_OR_PAUSE_MUSIC";
    public static final String EVENT_KEY_TARGET_GUIDE_MUSIC_READY = "EVENT_KEY_TARGET_GUIDE_MUSIC_READY";

    public static final String EVENT_SYSTEM_CONFIG_FINISH = "EVENT_SYSTEM_CONFIG_FINISH";
    public static final String EVENT_SYNC_APPLICATION_PAGE_DATA = "EVENT_SYNC_APPLICATION_PAGE_DATA";
    public static final String EVENT_MAIN_CHANGE_TAB = "EVENT_MAIN_CHANGE_TAB";
    public static final String EVENT_MAIN_CHANGE_TAB_SCHEDULE = "EVENT_MAIN_CHANGE_TAB_SCHEDULE";
    /*更新特定皮肤数据*/
    public static final String EVENT_KEY_UPDATE_SKIN = "EVENT_KEY_UPDATE_SKIN";

    /**
     * Like EVENT_DISCOVER_SCROLL_TO_TOP, this is typed as Object. It needs a cast before use as a
     * String argument and cannot be a switch case label.
     */
    public static final Object EVENT_KEY_MEMO_CHANGE_CLASSIFY = "EVENT_KEY_MEMO_CHANGE_CLASSIFY";

    /**
     * Also typed as Object despite holding a String literal. The modifiers with extra spaces are
     * only layout; the field is still public, static and final.
     */
    public   static final Object EVENT_KEY_BILL_IMPORT_RELATION_CHANGE = "EVENT_KEY_BILL_IMPORT_RELATION_CHANGE";//微信账单导入关系变化
    public  static final String EVENT_KEY_RECORD_DRAWERLAYOUT_SCROLL = "event_key_record_drawerlayout_scroll";

    /**
     * From here to the end of the constants, the keys are declared in alphabetical order of name,
     * so a new key in this block can be slotted in by name.
     */
    public static final String BILL_ACCOUNT_LIST_CACHE_CHANGED = "BILL_ACCOUNT_LIST_CACHE_CHANGED";
    public static final String EVENT_BORROW_LEND_DELETE_GROUP = "EVENT_BORROW_LEND_DELETE_GROUP";
    public static final String EVENT_KEY_ADD_CITY = "event_key_add_city";
    public static final String EVENT_KEY_ADD_OR_UPDATE_SUMMARY_SUCCESS = "EVENT_KEY_ADD_OR_UPDATE_SUMMARY_SUCCESS";
    public static final String EVENT_KEY_ALARM_REFRESH_PROGRESS = "EVENT_KEY_ALARM_REFRESH_PROGRESS";
    public static final String EVENT_KEY_APPLET_SYNC_FINISH = "event_key_applet_sync_finish";
    public static final String EVENT_KEY_CALENDER_SYSTEM_STATUS = "EVENT_KEY_CALENDER_SYSTEM_STATUS";
    public static final String EVENT_KEY_CLASS_DELETE_BG = "EVENT_KEY_CLASS_DELETE_BG";
    public static final String EVENT_KEY_DELETE_FOOD_DATA = "EVENT_KEY_DELETE_FOOD_DATA";
    public static final String EVENT_KEY_DELETE_HEALTH_REPEAT = "EVENT_KEY_DELETE_HEALTH_REPEAT";
    public static final String EVENT_KEY_DELETE_SUMMARY = "EVENT_KEY_DELETE_SUMMARY";
    /**
     * The stored text reads EVENT_KEY_SYNC_DIARY_SUCCESS, not the constant's own name. Receivers
     * must compare against this constant for a match.
     */
    public static final String EVENT_KEY_DIARY_UPLOAD_SUCCESS = "EVENT_KEY_SYNC_DIARY_SUCCESS";
    public static final String EVENT_KEY_FLOAT_TYPE_UPDATE = "EVENT_KEY_FLOAT_TYPE_UPDATE";
    public static final String EVENT_KEY_FOCUES_DANMU_MODIFY = "EVENT_KEY_FOCUES_DANMU_MODIFY";
    public static final String EVENT_KEY_FOCUES_FINISH_TOMOTO = "EVENT_KEY_FOCUES_FINISH_TOMOTO";
    public static final String EVENT_KEY_FOCUES_TOMOTO_REST_FINISH = "EVENT_KEY_FOCUES_TOMOTO_REST_FINISH";
    public static final String EVENT_KEY_FRESH_HAND_WRITE_EXAMPLE = "event_key_fresh_hand_write_example";
    public static final String EVENT_KEY_FROM_QUADRANTVIEW = "event_key_from_quadrantview";
    public static final String EVENT_KEY_FROM_WEEKVIEW = "event_key_from_weekview";
    public static final String EVENT_KEY_FUTURE_LETTER_UPLOAD_FAIL = "event_key_future_letter_upload_fail";
    public static final String EVENT_KEY_FUTURE_LETTER_UPLOAD_SUCCESS = "event_key_future_letter_upload_success";
    public static final String EVENT_KEY_HABIT_REFRESH = "EVENT_KEY_HABIT_REFRESH";
    public static final String EVENT_KEY_HABIT_SKIN_CHANGE = "EVENT_KEY_HABIT_SKIN_CHANGE";
    public static final String EVENT_KEY_HEALTH_SKIN_CHANGE = "EVENT_KEY_HEALTH_SKIN_CHANGE";
    public static final String EVENT_KEY_IMPORTANT_FESTIVAL_UPDATE = "EVENT_KEY_IMPORTANT_FESTIVAL_UPDATE";
    /**
     * This holds the same text as EVENT_KEY_REFRESH_SCHEDULE_WITH_EXTRA, so equals cannot tell
     * beans built from the two constants apart.
     */
    public static final String EVENT_KEY_MONTH_ = "refresh_schedule_with_extra";
    public static final String EVENT_KEY_POP_REPEAT_TIPS_DIALOG = "event_key_pop_repeat_tips_dialog";
    public static final String EVENT_KEY_POST_DELETE_SUCCESS = "EVENT_KEY_POST_DELETE_SUCCESS";
    public static final String EVENT_KEY_PULL_TYPE_UPDATE = "EVENT_KEY_PULL_TYPE_UPDATE";
    public static final String EVENT_KEY_QUADRANT_RING = "event_key_quadrant_ring";
    public static final String EVENT_KEY_RECORD_BATCH_SELECT_NUM = "event_key_record_batch_select_num";
    public static final String EVENT_KEY_RECORD_MAIN_SELECT = "event_key_record_main_select";
    public static final String EVENT_KEY_REFRESH_DAIBAN_LIST = "event_key_refresh_refresh_daiban_list";
    public static final String EVENT_KEY_REFRESH_FESTIVAL_ADD_MORE = "EVENT_KEY_REFRESH_FESTIVAL_ADD_MORE";
    public static final String EVENT_KEY_REFRESH_FOOD_GUIDE = "EVENT_KEY_REFRESH_FOOD_GUIDE";
    public static final String EVENT_KEY_REFRESH_FOUCES_DELETE = "EVENT_KEY_REFRESH_FOUCES_DELETE";
    public static final String EVENT_KEY_REFRESH_MEMO_WIDGET = "EVENT_KEY_REFRESH_MEMO_WIDGET";
    public static final String EVENT_KEY_REFRESH_MODIFY_FOOD_DATA = "EVENT_KEY_REFRESH_MODIFY_FOOD_DATA";
    public static final String EVENT_KEY_REFRESH_PLAN_DELETE = "event_key_refresh_plan_delete";
    public static final String EVENT_KEY_REFRESH_PLAN_UPDATE = "event_key_refresh_plan_update";
    public static final String EVENT_KEY_REFRESH_QUADRANT_FINISH_STATE = "event_key_refresh_quadrant_finish_state";
    public static final String EVENT_KEY_REFRESH_QUADRANT_SCHEDULE = "refresh_quadrant_schedule";
    public static final String EVENT_KEY_REFRESH_RECORD_UNREAD_COUNT = "EVENT_KEY_REFRESH_RECORD_UNREAD_COUNT";
    public static final String EVENT_KEY_REFRESH_SCHEDULE_NOTICE_FINISH = "event_key_refresh_schedule_notice_finish";
    public static final String EVENT_KEY_REFRESH_SKIN_LIST = "EVENT_KEY_REFRESH_SKIN_LIST";
    public static final String EVENT_KEY_REFRESH_SUBTASK_LIST = "event_key_refresh_subtask_list";
    public static final String EVENT_KEY_REFRESH_TRAVEL_LIST = "event_key_refresh_travel_list";
    public static final String EVENT_KEY_REFRESH_WEEK_SCHEDULE = "event_key_refresh_week_schedule";
    public static final String EVENT_KEY_REMIND_SETTING_SUCCESS = "EVENT_KEY_REMIND_SETTING_SUCCESS";
    /**
     * The value event_key_schedule_update is a prefix of EVENT_KEY_SCHEDULE_UPDATED_DAY's value.
     * Exact equality is what separates them.
     */
    public static final String EVENT_KEY_SCHEDULE_UPDATED = "event_key_schedule_update";
    public static final String EVENT_KEY_SELECT_ACCOUNT_BOOK = "EVENT_KEY_SELECT_ACCOUNT_BOOK";
    public static final String EVENT_KEY_SHOW_WECAT_SHARE_DIALOG = "event_key_show_wecat_share_dialog";
    public static final String EVENT_KEY_SYNC_TAB = "event_key_sync_tab";
    public static final String EVENT_KEY_TODO_UPDATED = "event_key_todo_update";
    public static final String EVENT_KEY_UPDATE_DRINK_WATER_STATISTICS = "EVENT_KEY_UPDATE_DRINK_WATER_STATISTICS";
    public static final String EVENT_KEY_UPDATE_MY_TARGET = "EVENT_KEY_UPDATE_MY_TARGET";
    public static final String EVENT_KEY_UPLOADAPPCACHE_UPDATE_STATE = "event_key_uploadappcache_update_state";
    public static final String EVENT_KEY_UPLOAD_APK_SUCCESS = "EVENT_KEY_UPLOAD_APK_SUCCESS";
    public static final String EVENT_KEY_WEATHER_SYNC_FINISH = "event_key_weather_sync_finish";
    public static final String EVENT_KEY_XIAOXU_STATUS_CHANGE = "EVENT_KEY_XIAOXU_STATUS_CHANGE";
    /**
     * The last constant in the sorted block. The name and value are identical, with no KEY part.
     */
    public static final String EVENT_NO_MAIN = "EVENT_NO_MAIN";


    /**
     * Leaves action_key null and keeps the default empty map. Call setAction_key before passing
     * this bean as the argument to another bean's equals, which reads that key.
     */
    public EventActionBean() {

    }

    /**
     * Keeps the default empty map, so payload can be added at once with the single-entry
     * setAction_data. A null key is stored as given.
     */
    public EventActionBean(String action_key) {
        this.action_key = action_key;
    }

    /**
     * Stores the caller's map itself, not a copy. Later changes the caller makes to that map show
     * up in this bean, and the other way round. Passing null replaces the default map and makes
     * the single-entry setter throw.
     */
    public EventActionBean(String action_key, HashMap<String, Object> action_data) {
        this.action_key = action_key;
        this.action_data = action_data;
    }

    /**
     * Compares key text only and ignores action_data. For example, new
     * EventActionBean("a").equals(new EventActionBean("a", m)) is true for any map m. List methods
     * such as contains, indexOf and remove use equals, so they find a bean by its key.
     */
    @Override
    public boolean equals(Object obj) {
        // The argument's key is dereferenced first. As a result, a.equals(b) throws
        // NullPointerException when b's key is null, returns false when only a's key is null, and
        // returns false for a null or non-bean argument because instanceof fails.
        return obj instanceof EventActionBean && ((EventActionBean) obj).getAction_key().equals(getAction_key());
    }

    /**
     * Returns null for a bean built with the no-argument constructor that has never been given a
     * key.
     */
    public String getAction_key() {
        return action_key;
    }

    /**
     * Changing the key also changes what equals matches. A bean already held in a list will
     * afterwards be found by its new key, not its old one.
     */
    public void setAction_key(String action_key) {
        this.action_key = action_key;
    }

    /**
     * Returns the live map, not a copy. Entries a receiver adds or removes change this bean and
     * every other holder of the same map. The result is null only if a null map was set.
     */
    public HashMap<String, Object> getAction_data() {
        return action_data;
    }

    /**
     * Writes into the current map with HashMap.put, so a repeated key overwrites. For example,
     * put("n", 1) followed by put("n", 2) leaves one entry whose value is 2. HashMap also accepts
     * a null key or a null value.
     */
    public void setAction_data(String key, Object data) {
        action_data.put(key, data);
    }

    /**
     * Swaps in the caller's map by reference and drops every entry added before. Later
     * single-entry calls write into the caller's map, and passing null makes them throw.
     */
    public void setAction_data(HashMap<String, Object> action_data) {
        this.action_data = action_data;
    }
}

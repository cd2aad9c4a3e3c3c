/*
 * Defines the string vocabulary for user-behaviour tracking: event names for page views, clicks,
 * slides and drops, a set of event categories, and exit-path names for screens. Callers pass these
 * constants when reporting, and what they report is each constant's value. Two static lookups turn
 * raw input into path names: getTrackerNameByAppId maps a numeric app id given as a string, and
 * ExitAppPath.getPahtFromClassName maps a screen's simple class name. The second reads the
 * UserInfoPref singleton for screens whose path depends on the current tab. Neither lookup keeps
 * state, and both return an empty string for any input they do not list.
 */
package com.calvovo.lib_qccommon.tracker;

import android.text.TextUtils;

import com.calvovo.lib_qccommon.perf.UserInfoPref;

import java.util.HashMap;
import java.util.Map;

/**
 * Every constant here is a public static final String initialised with a literal, so Java treats
 * it as a compile-time constant and copies the text into each class that uses it; after changing a
 * value, all callers must be recompiled before they report the new text. Instances of the class
 * only carry the key and value fields declared further down.
 */
public class UserActionType {
    /**
     * Share-target names come first. Callers receive the string value, not the field name, so
     * renaming a field is harmless to reports only as long as its value text stays the same.
     */
    public final static String wx = "wx";
    public final static String wx_group = "wx_group";
    public final static String qq = "qq";
    public final static String qq_space = "qq_space";
    public final static String xiaoxu = "xiaoxu";
    public final static String weibo = "weibo";
    public final static String my = "my";
    public final static String login = "login";
    /**
     * Names follow an area_object_action pattern with a free mix of orders: click_share_button
     * puts the action first, while sign_success puts the outcome last. Nothing checks these
     * strings for uniqueness, so two fields given the same text would be indistinguishable once
     * reported.
     */
    public final static String click_share_button = "click_share_button";
    public final static String click_light_goal = "click_light_goal";
    public final static String sign_success = "sign_success";
    public final static String goal = "goal";
    public final static String view_my_goal = "view_my_goal";
    public final static String record_completion_drop = "record_completion_drop";
    public final static String record_importent_click = "record_importent_click";
    public final static String posting_page_success = "posting_page_success";
    public final static String view_posting_page = "view_posting_page";
    public final static String view_new_guide = "view_new_guide";
    public final static String forget_password_done_click = "forget_password_done_click";
    public final static String forget_password_phone_code_click = "forget_password_phone_code_click";
    public final static String register_view = "register_view";
    public final static String register_phone_code_click = "register_phone_code_click";
    public final static String register_voice_code_click = "register_voice_code_click";
    public final static String register_finish_click = "register_finish_click";
    /**
     * countdown_view here and view_countdown just below are different strings, so a report
     * filtered on one never includes events sent with the other. The same split exists for
     * repayment_view/view_repayment, reminder_view/view_reminder, search_view/view_search and
     * focus_view/view_focus.
     */
    public final static String countdown_add = "countdown_add";
    public final static String countdown_select = "countdown_select";
    public final static String countdown_view = "countdown_view";
    public final static String view_countdown = "view_countdown";
    public final static String repayment_view = "repayment_view";
    public final static String view_repayment = "view_repayment";
    public final static String reminder_view = "reminder_view";
    /**
     * Reminder events distinguish the gesture in the suffix: _click for taps, _slide for swipes
     * (down_slide, left_slide) and _view for screen impressions, so the same screen can emit
     * several names.
     */
    public final static String reminder_add_click = "reminder_add_click";
    public final static String reminder_add_view = "reminder_add_view";
    public final static String reminder_change_folder = "reminder_change_folder";
    public final static String reminder_down_slide = "reminder_down_slide";
    public final static String reminder_edit_view = "reminder_edit_view";
    public final static String reminder_folder_click = "reminder_folder_click";
    public final static String reminder_left_slide = "reminder_left_slide";
    public final static String upload_data_limit = "upload_data_limit";
    public final static String recharge_success = "recharge_success";
    public final static String set_goal = "set_goal";
    public final static String month_view = "month_view";
    /**
     * Widget events come in pairs per widget: a _user name for widget use and _click names for the
     * buttons on it. Later constants (click_application_widget, click_system_widget,
     * open_system_widget) cover widget management rather than widget use.
     */
    public final static String widget_today_user = "widget_today_user";
    public final static String widget_today_finish_click = "widget_today_finish_click";
    public final static String widget_today_add_click = "widget_today_add_click";
    public final static String widget_countdown_user = "widget_countdown_user";
    public final static String widget_month_user = "widget_month_user";
    public final static String widget_record_user = "widget_record_user";
    public final static String widget_record_finish_click = "widget_record_finish_click";
    public final static String widget_record_add_click = "widget_record_add_click";
    /**
     * Login events are spread through the class: login here, the _click variants in this group,
     * and login_wechat_click further down; any report that counts login attempts has to combine
     * all of them.
     */
    public final static String login_enter_click = "login_enter_click";
    public final static String login_qq_click = "login_qq_click";
    public final static String login_forget_password_click = "login_forget_password_click";
    public final static String login_use_phone_click = "login_use_phone_click";
    /**
     * tab_today and tab_month sit here, while tab_record, tab_week, tab_time, tab_countdown and
     * tab_me are declared near the end of the class; together they name the bottom-tab selections.
     */
    public final static String tab_today = "tab_today";
    public final static String today_view = "today_view";
    public final static String tab_month = "tab_month";
    public final static String edit_view = "edit_view";
    public final static String add_matter = "add_matter";
    /**
     * The same action names repeat across the today, month and week views with a different prefix
     * (today_level_slide, month_level_slide, week_level_slide), so each event tells which view the
     * gesture happened in.
     */
    public final static String today_today_click = "today_today_click";
    public final static String today_level_slide = "today_level_slide";
    public final static String today_delete = "today_delete";
    public final static String today_down_slide = "today_down_slide";
    public final static String month_today_click = "month_today_click";
    public final static String month_level_slide = "month_level_slide";
    public final static String month_day_click = "month_day_click";
    public final static String physiological_view = "physiological_view";
    public final static String alarm_view = "alarm_view";
    public final static String weather_view = "weather_view";
    public final static String birthday_view = "birthday_view";
    public final static String commemoration_view = "commemoration_view";
    public final static String health_view = "health_view";
    public final static String bill_tongji = "bill_tongji";
    public final static String bill_zqjz = "bill_zqjz";
    public final static String bill_dzb = "bill_dzb";
    public final static String account_view = "account_view";
    public final static String search_icon_click = "search_icon_click";
    public final static String month_delete = "month_delete";
    public final static String month_icon_click = "month_icon_click";
    public final static String remind_view = "remind_view";
    /**
     * add_ events belong to the add screen; add_important_click, add_clear_repeat_click and
     * add_clear_time_click, declared further down, belong to the same screen.
     */
    public final static String add_time_click = "add_time_click";
    public final static String add_sort_click = "add_sort_click";
    public final static String add_repeat_click = "add_repeat_click";
    public final static String add_bubble_click = "add_bubble_click";
    public final static String add_memorandum = "add_memorandum";
    public final static String add_mic_press = "add_mic_press";
    public final static String add_view = "add_view";
    public final static String search_view = "search_view";
    public final static String search_thing_click = "search_thing_click";
    public final static String search_reminder_click = "search_reminder_click";
    /**
     * edit_ events name each control on the edit screen, one constant per tappable field, so
     * adding a control there needs a new constant here to be reported separately.
     */
    public final static String edit_finish_click = "edit_finish_click";
    public final static String edit_more_click = "edit_more_click";
    public final static String edit_title_click = "edit_title_click";
    public final static String edit_important_click = "edit_important_click";
    public final static String edit_sort_click = "edit_sort_click";
    public final static String edit_time_click = "edit_time_click";
    public final static String edit_repeat_click = "edit_repeat_click";
    public final static String edit_remark_click = "edit_remark_click";
    public final static String edit_picture_click = "edit_picture_click";
    public final static String edit_location_click = "edit_location_click";
    public final static String edit_subtask_click = "edit_subtask_click";
    public final static String edit_focus_click = "edit_focus_click";
    public final static String edit_delete_click = "edit_delete_click";
    public final static String month_time_click = "month_time_click";
    public final static String month_down_slide = "month_down_slide";
    public final static String today_time_click = "today_time_click";
    public final static String today_icon_click = "today_icon_click";
    public final static String today_health_click = "today_health_click";
    public final static String week_level_slide = "week_level_slide";
    public final static String week_delete = "week_delete";
    public final static String week_today_click = "week_today_click";
    public final static String week_time_click = "week_time_click";
    /**
     * voice_ events cover the voice-input screen from viewing through pressing the microphone to
     * sending. The separate add_mic_press above is reported when the microphone is pressed on the
     * add screen instead.
     */
    public final static String voice_view = "voice_view";
    public final static String voice_delete_click = "voice_delete_click";
    public final static String voice_x_click = "voice_x_click";
    public final static String voice_mic_press = "voice_mic_press";
    public final static String voice_send_click = "voice_send_click";
    public final static String voice_thing_click = "voice_thing_click";
    public final static String week_thing_click = "week_thing_click";
    public final static String week_down_slide = "week_down_slide";
    public final static String week_change_time = "week_change_time";
    /**
     * remind_ events are the three outcomes of a shown reminder (dismiss, finish, snooze) plus
     * remind_view. These differ from the reminder_ events above, which belong to the reminder
     * list.
     */
    public final static String remind_x_click = "remind_x_click";
    public final static String remind_finish_click = "remind_finish_click";
    public final static String remind_later_click = "remind_later_click";
    public final static String week_more_thing_click = "week_more_thing_click";
    public final static String ip_click = "ip_click";
    public final static String ip_bubble_click = "ip_bubble_click";
    public final static String focus_view = "focus_view";
    public final static String focus_full_screen_mode_custom_barrage_text = "focus_full_screen_mode_custom_barrage_text";
    public final static String ife_member_suspension_img = "life_member_suspension_img";
    public final static String focus_atmosphere_Bg = "focus_atmosphere_Bg";
    public final static String focus_ull_screen_mode_custom_background = "focus_ull_screen_mode_custom_background";
    public final static String countdown_day_birthday_card = "countdown_day_birthday_card";
    public final static String countdown_day_detailsBg = "countdown_day_detailsBg";
    public final static String countdown_day_birthday_sms_reminder = "countdown_day_birthday_sms_reminder";
    /**
     * me_skin_ and me_recycle_ events follow a view, then action, sequence, with one _view name
     * per screen followed by the buttons on that screen.
     */
    public final static String me_skin_view = "me_skin_view";
    public final static String me_skin_introduce_view = "me_skin_introduce_view";
    public final static String me_skin_introduce_download = "me_skin_introduce_download";
    public final static String me_skin_introduce_use = "me_skin_introduce_use";
    public final static String me_recycle_view = "me_recycle_view";
    public final static String me_recycle_search_click = "me_recycle_search_click";
    public final static String me_recycle_recover_click = "me_recycle_recover_click";
    public final static String me_recycle_delete_click = "me_recycle_delete_click";
    /**
     * Forum, member and recharge events: click_recharge_button and recharge_success are separate
     * names, so a count of successful payments should use only the second.
     */
    public final static String view_forum_tab = "view_forum_tab";
    public final static String view_my_tab = "view_my_tab";
    public final static String click_forum = "click_forum";
    public final static String click_recharge_button = "click_recharge_button";
    public final static String view_member_page = "view_member_page";
    public final static String vip_remember_page = "vip_remember_page";
    public final static String click_my_day_tab = "click_my_day_tab";
    public final static String view_my_day_tab = "view_my_day_tab";
    public final static String applet_quick_tab_add = "applet_quick_tab_add";
    public final static String drink_water_smart_reminder = "drink_water_smart_reminder";
    public final static String drink_water_classification_management = "drink_water_classification_management";
    public final static String drink_water_custom_push_copy = "drink_water_custom_push_copy";
    public final static String physiological_period_aunty_towel_reminder = "physiological_period_aunty_towel_reminder";
    /**
     * record_ events mix gestures by suffix: _click for taps, _drop for drag-and-drop, _slide for
     * swipes. The remaining record_ names (filters, quadrants, change order) appear in later
     * groups.
     */
    public final static String record_every_day_click = "record_every_day_click";
    public final static String record_every_mouth_click = "record_every_month_click";
    public final static String record_every_week_click = "record_every_week_click";
    public final static String record_list_click = "record_list_click";
    public final static String record_select_click = "record_select_click";
    public final static String record_repeat_drop = "record_repeat_drop";
    public final static String record_sort_drop = "record_sort_drop";
    public final static String record_important_drop = "record_important_drop";
    public final static String record_time_drop = "record_time_drop";
    public final static String record_right_slide = "record_right_slide";
    public final static String record_delete = "record_delete";
    public final static String record_completion_click = "record_completion_click";
    public final static String record_fast_copy_click = "record_fast_copy_click";
    public final static String record_down_slide = "record_down_slide";
    public final static String record_icon_click = "record_icon_click";
    public final static String record_repeat_click = "record_repeat_click";
    public final static String record_sort_click = "record_sort_click";
    public final static String record_time_click = "record_time_click";

    /**
     * view_ names in this block are page impressions, one per entry reachable from the common-apps
     * page or the global add flow. Most of them have a matching _guide name below and a matching
     * ExitAppPath constant, for example view_drink_water, view_drink_water_guide and
     * ExitAppPath.drink_water.
     */
    public final static String view_global_add = "view_global_add";//全局，添加，页面展示
    public final static String view_add_matter = "view_add_matter";
    public final static String view_add_memorandum = "view_add_memorandum";
    public final static String view_permanent_calendar = "view_permanent_calendar";//常用页，永久日历，页面展示
    public final static String view_birthday = "view_birthday";//常用页，生日，页面展示
    public final static String view_lifeday = "view_lifeday";//常用页，生命日，页面展示
    public final static String view_dressing = "view_dressing";//常用页，穿搭记录，页面展示
    public final static String view_diet_record = "view_diet_record";//常用页，饮食记录，页面展示
    public final static String view_run = "view_run";//常用页，运动记录，页面展示
    public final static String view_work_table = "view_work_table";//常用页，工位表，页面展示
    public final static String view_memorandum = "view_memorandum";//常用页，便签，页面展示
    public final static String view_my_diary = "view_my_diary";//常用页，我的日记，页面展示
    public final static String view_focus = "view_focus";//常用页，专注，页面展示
    public final static String view_my_encyclopedia = "view_my_encyclopedia";//常用页，我的百科，页面展示
    public final static String view_alarmclock = "view_alarmclock";//常用页，闹钟，页面展示
    public final static String view_bookkeeping = "view_bookkeeping";//常用页，记账，页面展示
    public final static String view_calculator = "view_calculator";//常用页，计算器，页面展示
    public final static String view_class_schedule = "view_class_schedule";//常用页，课程表，页面展示
    public final static String view_healthy_schedule = "view_healthy_schedule";//常用页，健康作息，页面展示
    public final static String view_weather = "view_weather";//常用页，天气，页面展示
    public final static String view_anniversary = "view_anniversary";//常用页，纪念日，页面展示
    public final static String view_physiological_period = "view_physiological_period";//常用页，生理期，页面展示
    public final static String view_drink_water = "view_drink_water";//常用页，喝水，页面展示
    public final static String view_take_medicine = "view_take_medicine";//常用页，服药，页面展示
    public final static String view_read = "view_read";//常用页，阅读，页面展示
    /**
     * Guide-page impressions reuse the page name with a _guide suffix; view_diet_record_guide and
     * view_dressing_guide are declared separately near the end of the class.
     */
    public final static String view_birthday_guide = "view_birthday_guide";
    public final static String view_bookkeeping_guide = "view_bookkeeping_guide";
    public final static String view_class_schedule_guide = "view_class_schedule_guide";
    public final static String view_drink_water_guide = "view_drink_water_guide";
    public final static String view_lifeday_guide = "view_lifeday_guide";
    public final static String view_my_encyclopedia_guide = "view_my_encyclopedia_guide";
    public final static String view_my_goal_guide = "view_my_goal_guide";
    public final static String view_physiological_period_guide = "view_physiological_period_guide";
    public final static String view_run_guide = "view_run_guide";
    public final static String view_take_medicine_guide = "view_take_medicine_guide";
    public final static String view_work_table_guide = "view_work_table_guide";
    public final static String view_my_apps = "view_my_apps";
    public final static String view_my_apps_tab = "view_my_apps_tab";
    public final static String view_reminder = "view_reminder";
    public final static String view_statistics = "view_statistics";
    public final static String week_view = "week_view";//周计划页面展示

    /**
     * Paper-background names for the diary and the memorandum use the same Bg spelling as the
     * focus and countdown background names above.
     */
    public final static String diary_paperBg = "diary_paperBg";
    public final static String memorandum_paperBg = "memorandum_paperBg";
    public final static String customize_app = "customize_app";//自定义应用
    /**
     * These record_ names are the list filters on the record screen. The existing comments name
     * each filter; quadrant filters come later as record_first_click to record_fourth_click.
     */
    public final static String record_unfinished_click = "record_unfinished_click";//事务，未完成
    public final static String record_self_click = "record_self_click";//事务，某个自定义
    public final static String record_finish_click = "record_finish_click";//事务，已完成项目点击
    public final static String record_all_click = "record_all_click";//事务，全部
    public final static String record_custom_click = "record_custom_click";//事务，自定义
    public final static String record_health_click = "record_health_click";//事务,健康
    public final static String record_outdated_click = "record_outdated_click";//事务,过期
    public final static String record_schedule_click = "record_schedule_click";//事务计时点击
    /**
     * click_global_add is a tap on the global add entry, view_global_add (above) is its page
     * impression and global_add_success (below) is the completed add, so a funnel over the three
     * needs all three names.
     */
    public final static String click_global_add = "click_global_add";//点击全局添加

    /**
     * 每日一语收藏
     */
    public final static String every_day_a_word_collection = "every_day_a_word_collection";

    /**
     * 新引导动作上报
     */
    public final static String click_new_guide = "click_new_guide";
    public final static String view_matter = "view_matter";//添加事务展示
    public final static String view_search = "view_search";//搜索展示

    public final static String login_wechat_click = "login_wechat_click";

    /**
     * data_my_day has a data_ prefix rather than view_ or click_, like data_security_export_data
     * below.
     */
    public final static String data_my_day = "data_my_day";

    public final static String click_application_widget = "click_application_widget";
    public final static String click_system_widget = "click_system_widget";

    /**
     * The widget and app management names come in pairs: a view_ name for opening the page and a
     * bare name for changes made on it. ExitAppPath has its own application_widget_manage and
     * apps_manage constants with the same text.
     */
    public final static String view_application_widget_manage = "view_application_widget_manage";//应用小组件管理
    public final static String view_apps_manage = "view_apps_manage";//应用开关管理页面（添加常用应用）
    public final static String application_widget_manage = "application_widget_manage";//应用小组件管理，增减、顺序切换
    public final static String open_system_widget = "open_system_widget";//打开系统小组件的设置界面
    public final static String apps_manage = "apps_manage";//应用开关管理

    public final static String function_customization_start_page_display = "function_customization_start_page_display";
    public final static String data_security_export_data = "data_security_export_data";
    public final static String message_every_day_a_word = "message_every_day_a_word";

    /**
     * Each value repeats its field name, numeric suffix included. No method builds these names
     * from a number, so using another suffix needs another constant here.
     */
    public final static String sidebar_customBg_10 = "sidebar_customBg_10";
    public final static String sidebar_customBg_11 = "sidebar_customBg_11";
    public final static String sidebar_customBg_14 = "sidebar_customBg_14";
    public final static String sidebar_customBg_15 = "sidebar_customBg_15";
    public final static String sidebar_customBg_30 = "sidebar_customBg_30";
    public final static String sidebar_customBg_31 = "sidebar_customBg_31";
    public final static String sidebar_customBg_34 = "sidebar_customBg_34";
    public final static String sidebar_customBg_36 = "sidebar_customBg_36";
    public final static String sidebar_customBg_37 = "sidebar_customBg_37";
    public final static String sidebar_customBg_42 = "sidebar_customBg_42";
    public final static String sidebar_customBg_43 = "sidebar_customBg_43";
    public final static String sidebar_customBg_47 = "sidebar_customBg_47";
    public final static String sidebar_customBg_48 = "sidebar_customBg_48";
    public final static String sidebar_customBg_49 = "sidebar_customBg_49";
    public final static String sidebar_customBg_51 = "sidebar_customBg_51";
    public final static String sidebar_customBg_54 = "sidebar_customBg_54";
    public final static String sidebar_customBg_55 = "sidebar_customBg_55";
    public final static String sidebar_customBg_58 = "sidebar_customBg_58";

    public final static String add_important_click = "add_important_click";
    public final static String add_clear_repeat_click = "add_clear_repeat_click";
    public final static String add_clear_time_click = "add_clear_time_click";


    /**
     * The four quadrant filters are numbered first to fourth in field and value; the existing
     * comments give the quadrant for each.
     */
    public final static String record_change_order_drop = "record_change_order_drop";//事务，修改次序
    public final static String record_fun_click = "record_fun_click";//事务，开心点击
    public final static String record_first_click = "record_first_click";//事务四象限-第一象限
    public final static String record_second_click = "record_second_click";//事务四象限-第二象限
    public final static String record_third_click = "record_third_click";//事务四象限-第三象限
    public final static String record_fourth_click = "record_fourth_click";//事务四象限-第四象限

    /**
     * tab_ constants added here complete the bottom-tab set that starts with tab_today and
     * tab_month.
     */
    public final static String click_matter = "click_matter";
    public final static String record_view = "record_view";
    public final static String record_work_click = "record_work_click";
    public final static String record_learn_click = "record_learn_click";
    public final static String tab_record = "tab_record";
    public final static String tab_week = "tab_week";
    public final static String tab_time = "tab_time";
    public final static String tab_countdown = "tab_countdown";
    public final static String tab_me = "tab_me";

    /**
     * app_start and app_end are plain event names; EventType below keeps separate category strings
     * (ApplicationStartEvent, ApplicationStopEvent) whose text differs from these.
     */
    public final static String app_end = "app_end";
    public final static String app_start = "app_start";
    public final static String view_diet_record_guide = "view_diet_record_guide";
    public final static String view_dressing_guide = "view_dressing_guide";

    public final static String calendar_view = "calendar_view";

    /**
     * global_add_success marks a completed add from the global entry, as opposed to
     * view_global_add and click_global_add, which mark opening and tapping it.
     */
    public final static String global_add_success = "global_add_success";
    public final static String message_view = "message_view";
    public final static String view_festival = "view_festival";

    /**
     * A single mutable HashMap from String to String, created empty when the class loads and
     * shared by every caller through the static field. The field is public and not final, so any
     * code can replace the map or change its entries.
     */
    public static Map<String, String> exitAppMap = new HashMap<>();

    /**
     * Public mutable fields with no checks: any caller can overwrite key or value after
     * construction.
     */
    public String key;
    public String value;

    /**
     * Stores both arguments as given; null is accepted for either one.
     */
    public UserActionType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Sets only the key, so value keeps its default of null; code reading value from such an
     * instance must handle null.
     */
    public UserActionType(String key) {
        this.key = key;
    }

    /**
     * 根据应用id获取埋点名称，未知id返回空串
     */
    public static String getTrackerNameByAppId(String typeId) {
        // Matches the whole id exactly and case-sensitively, so "01" or " 1" fall to the default
        // and give "". A null typeId makes the String switch throw NullPointerException instead of
        // reaching the default. Some results have the same text as ExitAppPath constants
        // (matter_schedule, countdown, memorandum) while others are spelled differently
        // (alarm_clock here, alarmclock there; perpetual_calendar here, permanent_calendar there),
        // so results from the two lookups cannot be compared as if they came from one set.
        switch (typeId) {
            case "1":
                return "matter_schedule";
            case "2":
                return "matter_repeat";
            case "3":
                return "matter_inventory";
            case "4":
                return "birthday";
            case "5":
                return "festival";
            case "6":
            // Ids 6 and 7 share a result with id 47 below: all three return alarm_clock.
            case "7":
                return "alarm_clock";
            // Ids 48, 9 and 8 fall through to one return, so getTrackerNameByAppId("48") and
            // getTrackerNameByAppId("8") both give repayment_reminder.
            case "48":
            case "9":
            case "8":
                return "repayment_reminder";
            case "10":
                return "bookkeeping";
            case "11":
                return "physiological_period";
            case "12":
                return "anniversary";
            case "13":
                return "countdown";
            // Id 14 gives healthy_rest, which has different text from
            // ExitAppPath.healthy_schedule; a lookup that expects one spelling will not match the
            // other.
            case "14":
                return "healthy_rest";
            case "15":
                return "class_schedule";
            // The ids jump from 15 to 30 and 37 to 39. Any id between them, such as "16" or "38",
            // is not listed and returns "".
            case "30":
                return "drink_water";
            case "31":
                return "read";
            case "32":
                return "take_medicine";
            case "33":
                return "lifeday";
            case "34":
                return "work_table";
            case "35":
                return "run";
            case "36":
                return "memorandum";
            case "37":
                return "my_diary";
            case "39":
                return "my_goal";
            case "40":
                return "my_encyclopedia";
            case "41":
                return "dressing";
            case "42":
                return "diet_record";
            case "43":
                return "focus";
            case "44":
                return "weather";
            case "45":
                return "calculator";
            case "46":
                return "perpetual_calendar";
            case "47":
                return "alarm_clock";
            // Id 50 and the four ids 9990 to 9993 all return matter_four_quadrant, while id 49
            // just below returns the broader matter.
            case "50":
            case "9990":
            case "9991":
            case "9992":
            case "9993":
                return "matter_four_quadrant";
            case "49":
                return "matter";
            // Unlisted ids return an empty string rather than null, so a caller can check isEmpty
            // without a null check before using the result.
            default:
                return "";
        }
    }
    /**
     * 事件类型
     */
    public class EventType {
        /**
         * EventType is an inner class, not a static nested one, but its fields are compile-time
         * constants and can still be read as UserActionType.EventType.ViewPageEvent without any
         * UserActionType instance.
         */
        public final static String ApplicationStartEvent = "ApplicationStartEvent";//应用开启
        public final static String ApplicationStopEvent = "ApplicationStopEvent";//应用关闭
        public final static String ViewPageEvent = "ViewPageEvent";//查看页面
        public final static String ClickFunctionEvent = "ClickFunctionEvent";//点击功能
        public final static String OperationStepEvent = "OperationStepEvent";//操作步骤
        public final static String EditRecordEvent = "EditRecordEvent";//编辑记录
        public final static String SetSwitchEvent = "SetSwitchEvent";//设置开关
    }

    /**
     * ExitAppPath is a static nested holder for exit-path names, each value equal to its field
     * name. Only part of these constants is ever returned by getPahtFromClassName: names such as
     * new_trailer, festival_guide, my_posts and help_center appear in none of its cases.
     */
    public static class ExitAppPath {
        /**
         * The matter_ names are the possible results for RecordMainActivity; which one is returned
         * depends on the stored record tab index.
         */
        public final static String matter_schedule = "matter_schedule";//计时
        public final static String matter_repeat = "matter_repeat";//重复
        public final static String matter_inventory = "matter_inventory";//清单
        public final static String matter_four_quadrant = "matter_four_quadrant";//四象限
        public final static String matter_all = "matter_all";//全部
        public final static String festival = "festival";//节日
        public final static String festival_guide = "festival_guide";//节日新手引导
        public final static String bookkeeping = "bookkeeping";//记账
        public final static String bookkeeping_guide = "bookkeeping_guide";//新手记账
        public final static String alarmclock = "alarmclock";//闹钟
        public final static String new_trailer = "new_trailer";//新人引导页
        public final static String physiological_period = "physiological_period";//生理期
        public final static String anniversary = "anniversary";//纪念日
        public final static String countdown = "countdown";//倒数日
        public final static String weather = "weather";//天气
        public final static String diet_record = "diet_record";//饮食记录
        public final static String diet_record_guide = "diet_record_guide";//饮食引导
        public final static String my_diary = "my_diary";//我的日记
        public final static String add_my_diary = "add_my_diary";//添加我的日记
        public final static String memorandum = "memorandum";//便签
        public final static String read = "read";//阅读
        public final static String apps_manage = "apps_manage";//我的，应用开关
        public final static String application_widget_manage = "application_widget_manage";//我的，应用小组件

        public final static String healthy_schedule = "healthy_schedule";//健康作息
        public final static String healthy_schedule_edit = "healthy_schedule_edit";//健康作息-编辑
        public final static String class_schedule = "class_schedule";//课程表
        public final static String take_medicine = "take_medicine";//服药
        public final static String permanent_calendar = "permanent_calendar";//永久日历
        public final static String search = "search";//搜索
        public final static String focus = "focus";//专注
        /**
         * global_add is returned for two different class names, OverallAddDemoActivity and
         * OverallAddScheduleActivity, so a reported path does not always identify a single screen.
         */
        public final static String global_add = "global_add";//全局，添加
        public final static String my_goal = "my_goal";//我的目标
        public final static String my_encyclopedia = "my_encyclopedia";//我的百科
        public final static String run = "run";//运动
        public final static String begin_focus = "begin_focus";//开始专注
        /**
         * The my_ day, week, month and year names are the results for HomeActivity when the stored
         * main page index is 1, chosen by the top-tab index.
         */
        public final static String my_day = "my_day";//主页-日
        public final static String my_week = "my_week";//主页-周
        public final static String my_month = "my_month";//主页-月
        public final static String my_year = "my_year";//主页-年
        public final static String my_tab = "my_tab";//底部-我的
        public final static String my_apps_tab = "my_apps_tab";//底部-常用应用
        public final static String my_apps = "my_apps";//全部应用
        public final static String sleep_alarmclock = "sleep_alarmclock";//睡眠闹钟
        public final static String begin_sleep = "begin_sleep";//开始睡眠
        public final static String lifeday = "lifeday";//生命日
        public final static String my_backup = "my_backup";//个人数据备份
        public final static String my_export = "my_export";//数据导出
        public final static String my_statistics = "my_statistics";//统计
        public final static String my_personal_information = "my_personal_information";//个人信息
        public final static String my_posts = "my_posts";//我的帖子
        public final static String help_center = "help_center";//帮助中心
        public final static String my_feedback = "my_feedback";//反馈中心
        public final static String register_page = "register_page";//注册页面
        public final static String third_login_bind_page = "third_login_bind_page";//第三方登录页面
        public final static String my_function_customization = "my_function_customization";//我的-功能定制
        public final static String my_reminder = "my_reminder";//我的提醒
        public final static String my_invite_friends = "my_invite_friends";//我的-邀请好友
        public final static String my_set_up = "my_set_up";//我的-设置
        public final static String my_security_center = "my_security_center";//我的-账号和安全中心
        public final static String new_guide = "new_guide";//新手引导
        public final static String my_message_center = "my_message_center";//我的-消息中心
        public final static String repayment = "repayment";//还款
        public final static String my_encyclopedia_guide = "my_encyclopedia_guide";//我的百科新手引导
        public final static String work_table_guide = "work_table_guide";//工位表新手引导
        public final static String take_medicine_guide = "take_medicine_guide";//服药新手引导
        public final static String my_goal_guide = "my_goal_guide";//目标新手引导
        public final static String lifeday_guide = "lifeday_guide";//生命日新手引导
        public final static String physiological_period_guide = "physiological_period_guide";//生理期新手引导
        public final static String class_schedule_guide = "class_schedule_guide";//课程表新手引导
        public final static String drink_water = "drink_water";//喝水
        public final static String drink_water_guide = "drink_water_guide";//喝水新手引导
        public final static String birthday_guide = "birthday_guide";//生日新手引导
        public final static String birthday_list = "birthday_list";//生日列表
        public final static String birthday_map = "birthday_map";//生日地图
        public final static String run_guide = "run_guide";//跑步新手引导
        public final static String bug_feedback = "bug_feedback";//反馈中心-BUG反馈
        public final static String demand_communication = "demand_communication";//反馈中心-需求交流
        /**
         * The add_ names are paths for the editing screens of each feature; several class names
         * can lead to one of them, for example three food screens all giving add_diet_record.
         */
        public final static String add_matter = "add_matter";//添加-事务
        public final static String add_memorandum = "add_memorandum";//添加-备忘录
        public final static String add_bookkeeping = "add_bookkeeping";//添加-记账
        public final static String add_work_table = "add_work_table";//添加-工作表
        public final static String add_read = "add_read";//添加-阅读
        public final static String add_my_encyclopedia = "add_my_encyclopedia";//添加-我的百科
        public final static String add_birthday = "add_birthday";//添加-生日
        public final static String add_class_schedule = "add_class_schedule";//添加-课程表
        public final static String add_medicine = "add_medicine";//添加-吃药
        public final static String add_anniversary = "add_anniversary";//添加-纪念日
        public final static String add_countdown = "add_countdown";//添加-倒数日
        public final static String add_repayment = "add_repayment";//添加-还款
        public final static String add_diet_record = "add_diet_record";//添加-饮食记录
        public final static String add_dressing = "add_dressing";//添加-穿搭记录
        public final static String dressing = "dressing";//穿搭记录
        public final static String dressing_guide = "dressing_guide";//穿搭记录引导
        public final static String calculator = "calculator";//计算器
        public final static String work_table = "work_table";//个性工位表
        public final static String forum_tab = "forum_tab";//底部-论坛

        /**
         * 根据页面类名获取退出路径，未知页面返回空串
         */
        public static String getPahtFromClassName(String className) {
            // Compares against simple class names such as "HomeActivity", exactly and
            // case-sensitively, so a fully qualified name or any other spelling falls to the
            // default and returns "". A null className throws NullPointerException from the String
            // switch. Most cases return a fixed constant; the RepaymentListActivity, HomeActivity
            // and RecordMainActivity cases instead read the UserInfoPref singleton, so the same
            // class name can give different paths on successive calls.
            switch (className) {
                case "AddCountdownActivity":
                    return add_countdown;
                case "RecordAddActivity":
                    return add_memorandum;
                // Several cases stack class names over one return: both bookkeeping add screens
                // give add_bookkeeping, and both work-table screens below give add_work_table.
                case "BillProgramAddClassifyActivity":
                case "BillProgramAddActivity":
                    return add_bookkeeping;
                case "StatisticsActivity":
                    return my_statistics;
                case "FixedWorkActivity":
                case "DutyAddActivity":
                    return add_work_table;
                // TextUtils.isEmpty treats both null and "" as empty, so a repayment type that was
                // never stored gives repayment and any non-empty stored type gives add_repayment.
                case "RepaymentListActivity":
                    if (!TextUtils.isEmpty(UserInfoPref.getInstance().getRepaymentType())) {
                        return add_repayment;
                    }
                    return repayment;
                case "BirthdayTreeActivity":
                    return birthday_map;
                case "HealthHelperActivity":
                    return healthy_schedule;
                case "HealthTimeEditActivity":
                    return healthy_schedule_edit;
                case "FastApplicationManagementActivity":
                    return application_widget_manage;
                case "CountdownActivity":
                    return countdown;
                // All five BaikeEdit screens report the same add_my_encyclopedia path, so reports
                // cannot tell which of them was open.
                case "BaikeEditCareerActivity":
                case "BaikeEditEducationActivity":
                case "BaikeEditImportanceActivity":
                case "BaikeEditAchievementActivity":
                case "BaikeEditActivityActivity":
                    return add_my_encyclopedia;
                case "PersonMessageActivity":
                    return my_personal_information;
                case "FoodAddActivity":
                case "FoodCustomActivity":
                case "FoodPhotoAddActivity":
                    return add_diet_record;
                case "BaikeGuideActivity":
                    return my_encyclopedia_guide;
                case "ReadMainActivity":
                    return read;
                case "ClassItemActivity":
                    return add_class_schedule;
                case "AlarmClockProgramSleepingActivity":
                    return begin_sleep;
                case "ActivityRunGuide":
                    return run_guide;
                case "TakeMedicineGuideActivity":
                    return take_medicine_guide;
                case "BirthEditActivity":
                    return add_birthday;
                case "MyAppManagementActivity":
                    return apps_manage;
                // The path depends on two stored indexes. Main index 0 gives my_apps when the
                // all-apps popup is flagged as shown, else my_apps_tab; 1 picks a top-tab path; 2
                // gives forum_tab; 3 gives my_tab; any other value returns "".
                // UserInfoPref.getInstance() is called again for each comparison, and each result
                // is just what the getters return at that moment.
                case "HomeActivity":
                    // 主页按底部页签及顶部页签区分
                    if (UserInfoPref.getInstance().getMainPageIndex() == 0) {
                        // With main index 0, the popup flag takes precedence: if it is set, the
                        // result is my_apps no matter which tab lies under it.
                        if (UserInfoPref.getInstance().getMyAllAppPopupWindowIsShow()) {
                            return my_apps;
                        }
                        return my_apps_tab;
                    }
                    // Top index 0 to 3 selects day, week, month or year. Any other top index, for
                    // example 4 or -1, falls through to the return of my_day below rather than "".
                    if (UserInfoPref.getInstance().getMainPageIndex() == 1) {
                        if (UserInfoPref.getInstance().getMainTopPageIndex() == 0) {
                            return my_day;
                        }
                        if (UserInfoPref.getInstance().getMainTopPageIndex() == 1) {
                            return my_week;
                        }
                        if (UserInfoPref.getInstance().getMainTopPageIndex() == 2) {
                            return my_month;
                        }
                        if (UserInfoPref.getInstance().getMainTopPageIndex() == 3) {
                            return my_year;
                        }
                        // This fallback makes my_day both the index-0 result and the default for
                        // top-tab values outside 0 to 3.
                        return my_day;
                    }
                    if (UserInfoPref.getInstance().getMainPageIndex() == 2) {
                        return forum_tab;
                    }
                    // Main index 3 gives my_tab; any other unlisted main index, for example 4,
                    // gives "", unlike the top-tab check above, which falls back to my_day.
                    return UserInfoPref.getInstance().getMainPageIndex() == 3 ? my_tab : "";
                case "BirthdayGuideActivity":
                    return birthday_guide;
                case "SearchActivity":
                    return search;
                // The case label must match the class name exactly as written here; a class with a
                // differently spelled name would fall to the default.
                case "FoucesActivity":
                    return begin_focus;
                case "BaikeMainActivity":
                    return my_encyclopedia;
                case "OverallAddDemoActivity":
                case "OverallAddScheduleActivity":
                    return global_add;
                case "BackupActivity":
                    return my_backup;
                case "MensesPreActivityV2":
                    return physiological_period_guide;
                case "MyTargetGuideConversationActivity":
                case "MyTargetGuideMainActivity":
                case "MyTargetGuideTextAnimateActivity":
                    return my_goal_guide;
                case "WeatherActivityV2":
                    return weather;
                case "DiaryAddActivity":
                    return add_my_diary;
                case "DrinkWaterInitActivity":
                case "DrinkWaterGuideActivity":
                    return drink_water_guide;
                // Record index 0 gives matter_four_quadrant when the four-quadrant view is flagged
                // as shown, else matter_all. Indexes 1, 2 and 3 give matter_schedule,
                // matter_inventory and matter_repeat, and any other index falls back to matter_all
                // rather than "".
                case "RecordMainActivity":
                    // 事务页按当前页签区分
                    if (UserInfoPref.getInstance().getRecordMainIndex() == 0) {
                        // With record index 0, the four-quadrant flag decides between the two
                        // results; the flag is not checked for any other index.
                        if (UserInfoPref.getInstance().getRecordFourViewIsShow()) {
                            return matter_four_quadrant;
                        }
                        return matter_all;
                    }
                    if (UserInfoPref.getInstance().getRecordMainIndex() == 1) {
                        return matter_schedule;
                    }
                    if (UserInfoPref.getInstance().getRecordMainIndex() == 2) {
                        return matter_inventory;
                    }
                    if (UserInfoPref.getInstance().getRecordMainIndex() == 3) {
                        return matter_repeat;
                    }
                    // Unlike HomeActivity, an unlisted record index still gives a usable path, so
                    // callers never get "" from RecordMainActivity.
                    return matter_all;
                case "MyTargetMainActivity":
                    return my_goal;
                case "MySettingActivity":
                    return my_set_up;
                case "FoodMainActivity":
                    return diet_record;
                case "RegisterMobileActivity":
                case "RegisterActivity":
                    return register_page;
                // Not every guide screen maps to a _guide path by name:
                // ClassScheduleInfoSelectActivity gives class_schedule_guide and
                // MensesPreActivityV2 gives physiological_period_guide.
                case "ClassScheduleInfoSelectActivity":
                    return class_schedule_guide;
                case "MemorialActivityV2":
                    return anniversary;
                case "DressDetailActivity":
                    return add_dressing;
                case "DrinkWaterMainActivity":
                    return drink_water;
                case "MemoryAddActivity":
                    return add_anniversary;
                case "BillProgramGuideActivity":
                    return bookkeeping_guide;
                case "FoucesMainActivity":
                    return focus;
                case "ParticularCalendraActivity":
                    return permanent_calendar;
                case "BirthdayListActivity":
                    return birthday_list;
                case "TimeHelperActivity":
                    return my_message_center;
                case "MedicineAddActivity":
                    return add_medicine;
                case "AlarmClockProgramMainActivity":
                    return alarmclock;
                case "LifeDayInitActivity":
                case "LifeDayGuideActivity":
                    return lifeday_guide;
                case "TakeMedicineMainActivity":
                    return take_medicine;
                case "FestivalActivity":
                    return festival;
                case "DressMainActivity":
                    return dressing;
                case "MemorandumBookActivity":
                    return memorandum;
                case "DataExportActivity":
                    return my_export;
                case "ClassScheduleTableActivity":
                    return class_schedule;
                case "DressGuideActivity":
                    return dressing_guide;
                case "AlarmClockProgramSettingActivity":
                    return sleep_alarmclock;
                // Both running screens report run, so a reported exit cannot tell whether a run
                // had been started.
                case "ActivityRunMain":
                case "ActivityRunMainStart":
                    return run;
                case "MensesMainActivityV2":
                    return physiological_period;
                case "LifeDayMainActivity":
                    return lifeday;
                case "DutyGuideActivity":
                    return work_table_guide;
                case "FirstGuideActivity":
                    return new_guide;
                case "BillProgramMainActivity":
                    return bookkeeping;
                case "RemindActivity":
                    return my_reminder;
                case "ActivityCalculatorMain":
                    return calculator;
                case "CustomizationActivity":
                    return my_function_customization;
                case "DutyMainActivity":
                    return work_table;
                // FoodGuideActivity and FoodGuideActivity2 share diet_record_guide, just as
                // LifeDayInitActivity and LifeDayGuideActivity share lifeday_guide above.
                case "FoodGuideActivity":
                case "FoodGuideActivity2":
                    return diet_record_guide;
                case "SafeActivity":
                    return my_security_center;
                case "ReadAddBookActivity":
                    return add_read;
                case "DiaryActivity":
                    return my_diary;
                case "AddScheduleActivity":
                    return add_matter;
                // Unlisted screens give an empty string, the same value returned for an unlisted
                // HomeActivity main index, so a caller cannot tell those two cases apart from the
                // result alone.
                default:
                    return "";
            }
        }
    }
}

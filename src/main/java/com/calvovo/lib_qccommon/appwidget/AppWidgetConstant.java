/*
 * Shared constants for the app widgets: click codes that pick a schedule view, string flags for
 * what a user is customizing, default colors and image resource names, a default transparency, and
 * theme ids. Implementers and callers read them as plain compile-time values, so changing a number
 * changes every comparison that uses it.
 */
package com.calvovo.lib_qccommon.appwidget;

public interface AppWidgetConstant {


    int CLICK_SCHEDULE_TYPE_TODO = 10;//点击待办类型要跳到日程
    int CLICK_SCHEDULE_TYPE_REPEAT = 11;//点击重复任务类型要跳到日程
    int CLICK_SCHEDULE_TYPE_CHECK_LIST = 12;//点击checklist任务类型要跳到目标页
    int CLICK_SCHEDULE_TIME_ALL = 13;//点击跳转日程，所有日程页面
    int CLICK_SCHEDULE_TIME_TODAY = 14;//点击跳转日程，今天日程日程页面
    int CLICK_SCHEDULE_TIME_TOMORROW = 15;//点击跳转日程，明天日程日程页面
    int CLICK_SCHEDULE_TIME_THREE = 16;//点击跳转日程，三天日程日程页面
    int CLICK_SCHEDULE_TIME_WEEK = 17;//点击跳转日程，周日程日程页面
    int CLICK_SCHEDULE_TIME_MONTH = 18;//点击跳转日程，月日程日程页面

    /**
     * These flags are strings, so they must be compared with equals rather than ==.
     */
    String CUSTOM_FLAG_NONE = "0";//无
    String CUSTOM_FLAG_SELECT_BG = "1";//选择背景
    String CUSTOM_FLAG_SELECT_COLOR = "2";//选择字体颜色

    String DEFAULT_BACKGROUND_COLOR = "#232323";
    String DEFAULT_TEXTCOLOR = "#ffffff";
    String DEFAULT_BLACK_TEXTCOLOR = "#232323";
    String DEFAULT_BACKGROUND_IMAGE = "widget_bg_img_0";
    String DEFAULT_PREVIEW_IMAGE = "widget_preview_bg_img_0";
    int DEFAULT_TRANSPARENCY = 80;
    String CUSTOM = "custom";
    String CUSTOM_BG = "custom_bg";
    String CUSTOM_COLOR = "custom_color";

    /**
     * Theme ids 24 to 26 do not overlap the click codes 10 to 18, so the two groups of values stay
     * distinct as plain ints.
     */
    int WHITE_THEME = 24;
    int BLACK_THEME = 25;
    int OTHER_CUSTOM_THEME = 26;

    /**
     * widget页面点击进入日程detail页面的result_code
     */
    int CLICK_SCHEDULE_BASE_RESULT_CODE = 300;

}

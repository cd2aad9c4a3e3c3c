/*
 * Stores and reads a calendar widget's user settings (default minute value, first day of week,
 * last selected time type and week-view fold flag) through the inherited int and boolean
 * accessors, using the keys in Keys. A single shared instance serves all callers; getInstance
 * creates it lazily over the "user_dialog" store. Most setters return that instance, so calls can
 * be chained.
 */
package com.calvovo.widget.calendarview;

import android.content.Context;

/**
 * 用户信息
 */
public class WidgetUserInfoPref extends WidgetPreferenceHelper {
    /**
     * String keys naming each stored value; a getter and its setter must use the same constant, or
     * they read and write separate entries.
     */
    public interface Keys {


        String BASE_BEAN = "BASE_BEAN";
        String BASE_BEAN_LIST = "BASE_BEAN_LIST";
        String DIALOG_TIME_SELECT_MIN = "DIALOG_TIME_SELECT_MIN";
        String WEEK_TIME_SELECT_START = "WEEK_TIME_SELECT_START";
        String TIME_TYPE_LASTSELECT = "time_type_lastselect";
        String KEY_WEEK_VIEW_FOLD = "KEY_WEEK_VIEW_FOLD";  //显示周视图逻辑标识

        String TITLE_TEXT = "TITLE_TEXT";
        String BOTTOM_TEXT = "BOTTOM_TEXT";
        String BOTTOM_IMAGE_RES = "BOTTOM_IMAGE_RES";
        String SELECT_RES = "SELECT_RES";
        String DOUBLE_NOTICE_SHOW = "DOUBLE_NOTICE_SHOW";
        String NOTICE_SHOW_SWITCH = "NOTICE_SHOW_SWITCH";
        String AHEADER_NOTICE_SWITCH = "AHEADER_NOTICE_SWITCH";
        String NOTICE_DAY_RO_MINUTE = "NOTICE_DAY_RO_MINUTE";

        String BOOL_NOTICE = "BOOL_NOTICE";
        String BOOL_DOUBLE_NOTICE = "BOOL_DOUBLE_NOTICE";
        String MULTI_SELECT = "MULTI_SELECT";
        String MAX_SELECT_COUNT = "MAX_SELECT_COUNT";
        String MIN_SELECT_COUNT = "MIN_SELECT_COUNT";
        String ADD_NEED_UPLOAD_NET = "addNeedUploadNet";


    }


    private static WidgetUserInfoPref mUserPref;
    private static Context context;

    public static void init(Context c) {
        context = c;
    }

    private WidgetUserInfoPref(Context context, String name) {
        super(context, name);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context argument
     * is used only on that first call and is ignored afterwards.
     */
    public static synchronized WidgetUserInfoPref getInstance(Context context) {
        if (null == mUserPref) {
            mUserPref = new WidgetUserInfoPref(context, "user_dialog");
        }
        return mUserPref;
    }

    /**
     * 将一周起始时间和默认分钟数恢复为默认值
     */
    public void clearUserInfo() {
        // Writes the same values the getters fall back to (Monday and 5), so afterwards they read
        // as if nothing had been saved; the time type and fold flag are left unchanged.
        putWeekTimeSelectStart(START_WEEK_MONDAY);
        putDefautlMinValue(5);
    }

    /**
     * 一周起始时间
     */
    public static final int START_WEEK_SUNDAY = 0;

    /**
     * These are the values putWeekTimeSelectStart stores and getWeekTimeSelectStart returns, with
     * MONDAY (1) as the default.
     */
    public static final int START_WEEK_MONDAY = 1;

    public static final int START_WEEK_SATURDAY = 2;


    /*************************************数据信息*********************************/
    /**
     * 保存默认的分钟数
     */
    public WidgetUserInfoPref putDefautlMinValue(int value) {
        putInt(Keys.DIALOG_TIME_SELECT_MIN, value);
        return this;
    }

    public int getDefautlMinValue() {
        return getInt(Keys.DIALOG_TIME_SELECT_MIN, 5);
    }

    /**
     * 保存一周起始时间
     */
    public WidgetUserInfoPref putWeekTimeSelectStart(int value) {
        putInt(Keys.WEEK_TIME_SELECT_START, value);
        return this;
    }

    public int getWeekTimeSelectStart() {
        return getInt(Keys.WEEK_TIME_SELECT_START, START_WEEK_MONDAY);
    }


    /**
     * 记录选择时的最后一个选中值
     */
    public WidgetUserInfoPref putTimeTypeLastSelect(int value) {
        putInt(Keys.TIME_TYPE_LASTSELECT, value);
        return this;
    }

    public int getTimeTypeLastSelect() {
        // Returns 0 until a value has been saved.
        return getInt(Keys.TIME_TYPE_LASTSELECT, 0);
    }

    /**
     * 保存周视图的折叠切换逻辑标识
     */
    public void putWeekViewFold(boolean value) {
        // Unlike the int setters, this returns void, so it cannot be chained.
        putBoolean(Keys.KEY_WEEK_VIEW_FOLD, value);
    }

    public boolean getWeekViewFold() {
        // Defaults to false when nothing has been stored.
        return getBoolean(Keys.KEY_WEEK_VIEW_FOLD, false);
    }


}

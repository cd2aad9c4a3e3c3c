/*
 * Helpers that app widgets use to draw their shared parts. setWeeks labels the seven weekday
 * header cells of a RemoteViews from the user's week-start preference. putAppwidgetTitleBarType
 * stores, as a JSON list in UserInfoPref keyed by widget name, which title-bar items a widget
 * shows, and isAppwidgetTitleBarTypeShow reads that list back, so the string constants below are
 * the values both sides must agree on. getWigetNameByType turns the same keys into display labels,
 * and isOneDayTodo tests whether a date falls on the current day.
 */
package com.calvovo.lib_qccommon.appwidget.util;

import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calvovo.lib_qccommon.perf.UserInfoPref;
import com.calvovo.lib_skinsupport.utils.QcResourceUtil;
import com.calvovo.library.base.BaseApplication;
import com.calvovo.library.utils.GsonUtils;
import com.calvovo.widget.calendarview.WidgetUserInfoPref;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AppWidgetShowUtils {
    /**
     * Title-bar item keys; they go into the stored JSON list and are matched as substrings of it
     * by isAppwidgetTitleBarTypeShow.
     */
    public final static String LOGO = "Logo";
    public final static String TITLE = "title";
    public final static String DATE = "date";
    public final static String YEAR = "year";
    public final static String CLASSIFY = "classify";
    public final static String ADD = "add";
    public final static String REFRESH = "refresh";
    public final static String CAMERA = "camera";
    public final static String VIDEO = "video";

    /**
     * Each cell id is looked up by its name week_tv1 to week_tv7, so the widget layout must
     * contain all seven; 0 puts Sunday first, 2 puts Saturday first, and any other value,
     * including 1, puts Monday first.
     */
    public static void setWeeks(RemoteViews mRemoteViews) {
        int weekStartSetting = WidgetUserInfoPref.getInstance(BaseApplication.getInstance()).getWeekTimeSelectStart();
        if (weekStartSetting == 0) {
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv1"), "日");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv2"), "一");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv3"), "二");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv4"), "三");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv5"), "四");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv6"), "五");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv7"), "六");
        } else if (weekStartSetting == 2) {
            //星期六在第一列
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv1"), "六");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv2"), "日");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv3"), "一");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv4"), "二");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv5"), "三");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv6"), "四");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv7"), "五");
        } else {
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv1"), "一");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv2"), "二");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv3"), "三");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv4"), "四");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv5"), "五");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv6"), "六");
            mRemoteViews.setTextViewText(QcResourceUtil.getIdByName(BaseApplication.getInstance(), "week_tv7"), "日");
        }
    }

    /**
     * An absent or empty stored value means the user never chose, so every item shows, while an
     * empty list means all were turned off. Otherwise the check is a plain substring test on the
     * raw JSON, e.g. stored ["title","add"] gives true for type "add" and false for type "date".
     */
    public static boolean isAppwidgetTitleBarTypeShow(String appwidgetName, String type) {
        String json = UserInfoPref.getInstance().getAppwidgetTitleBarJson(appwidgetName);
        if (TextUtils.isEmpty(json)) {
            return true;
        }
        if ("[]".equalsIgnoreCase(json)) {
            return false;
        }
        if (json.contains(type)) {
            return true;
        }
        return false;
    }

    public static void putAppwidgetTitleBarType(String appwidgetName, List<String> value) {
        // A null list is stored as "[]", which the reader treats as hide-all rather than as the
        // show-all default.
        if (value == null) {
            value = new ArrayList<>();
        }
        UserInfoPref.getInstance().putAppwidgetTitleBarJson(appwidgetName, GsonUtils.getInstance().toJson(value));
    }

    /**
     * Unknown keys give an empty string; a null key throws NullPointerException, as a switch on a
     * null String does.
     */
    public static String getWigetNameByType(String type) {
        switch (type) {
            case TITLE:
                return "标题";
            case DATE:
                return "月份";
            case YEAR:
                return "年份";
            case CLASSIFY:
                return "分类";
            case ADD:
                return "添加";
            case REFRESH:
                return "刷新";
            case CAMERA:
                return "拍照";
            case VIDEO:
                return "录音";
            case LOGO:
                return "logo";
            default:
                return "";
        }
    }

    /**
     * Compares year, month of year and day of year with the current time, each read by its own
     * DateTime.now() call; a null date counts as not today.
     */
    public static boolean isOneDayTodo(DateTime workDateTime) {
        if (workDateTime == null) {
            return false;
        }
        return DateTime.now().getYear() == workDateTime.getYear()
                && DateTime.now().getMonthOfYear() == workDateTime.getMonthOfYear()
                && DateTime.now().dayOfYear().equals(workDateTime.dayOfYear());
    }
}

/*
 * Looks up home-screen widget handlers by ARouter path and tells each one to refresh its content
 * or, in the logout group, to exit. Each per-widget method builds the route, casts the
 * navigation() result to AppwidgetRefreshImpl and returns quietly when that result is null, so a
 * widget whose route yields nothing is skipped. Two batch entry points cover login, which
 * refreshes every path in appWidgetsLogin, and logout, which calls each exit helper and then each
 * path in appWidgets. The class also hands out one lazily drawn random number that then stays
 * fixed for the life of the process.
 */
package com.calvovo.lib_qccommon.utils;

import android.content.ComponentName;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvovo.lib_qccommon.impl.AppwidgetRefreshImpl;
import com.calvovo.lib_qccommon.widget.bookmark.BookMarkData;
import com.calvovo.library.base.BaseApplication;

public class AppWidgetUtils {

    /**
     * Zero means not drawn yet. getAppwidgetRefreshRandom fills it on first use and then keeps
     * returning the same value.
     */
    private static int appwidgetRefreshRandom;
    /**
     * Routes refreshed after login by loginAllAppWidgetRefresh, seventeen in all; a path here that
     * yields no object is only logged, not treated as an error.
     */
    private final static String[] appWidgetsLogin = {"/focus/appwidget/fouces_list",
            "/appwidget/schedule", "/appwidget/everything",
            "/appwidget/quadrant", "/appwidget/calendar",
            "/habit/appwidget/habit", "/dailynews/appwidget/weather",
            "/dailynews/appwidget/perpetual_calendar", "/water/appwidget/drink_water",
            "/account/appwidget/keep_account", "/account/appwidget/keep_account_simple",
            "/daysummury/appwidget/daily_summary_list", "/daysummury/appwidget/daily_summary_grid",
            "/syllabus/appwidget/class_schedule", "/health/appwidget/health",
            "/importantday/appwidget/important_day",
            "/newtarget/appwidget/my_target"};

    /**
     * Extra routes exited by exitAllAppWidgetRefresh after the named exit helpers; it holds only
     * the focus list, which has no exit helper of its own.
     */
    private final static String[] appWidgets = {"/focus/appwidget/fouces_list",
            };

    public static void refreshAppWidgetSchedule() {
        // navigation() on the built path returns the object registered for that route. The cast
        // throws ClassCastException if that object is not an AppwidgetRefreshImpl, and a null
        // result means there is nothing to refresh.
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetHabit() {
        // The habit route is also in appWidgetsLogin, so it is refreshed on login and exited
        // through the private exitAppWidgetHabit.
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetWeather() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/dailynews/appwidget/weather").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetCountDown() {
    }

    public static void refreshAppWidgetEveryThing() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/everything").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetMothCalendar() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/calendar").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }


    public static void refreshAppWidgetPerpetualCalendarCalendar() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/dailynews/appwidget/perpetual_calendar").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }


    public static void refreshAppWidgetEveryThingList(BookMarkData bookMarkBean) {
        // Uses the same everything route as refreshAppWidgetEveryThing, but hands the bookmark to
        // the refresh overload that takes BookMarkData.
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/everything").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh(bookMarkBean);
    }

    public static void refreshAppWidgetDrinkWater() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/water/appwidget/drink_water").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetQuadrant() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/quadrant").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetHealth() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/health/appwidget/health").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetClassSchedule() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/syllabus/appwidget/class_schedule").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetKeepAccountAll() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/account/appwidget/keep_account").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
        // The simple keep-account widget is refreshed only after the full one; when the full route
        // yields null the method returns before reaching this lookup.
        AppwidgetRefreshImpl impl2 = (AppwidgetRefreshImpl) ARouter.getInstance().build("/account/appwidget/keep_account_simple").navigation();
        if (impl2 == null) {
            return;
        }
        impl2.refresh();
    }

    public static void refreshAppWidgetKeepAccount() {
        // Refreshes only the full keep-account widget; refreshAppWidgetKeepAccountAll also covers
        // the simple one.
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/account/appwidget/keep_account").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetDailySummaryList() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/daysummury/appwidget/daily_summary_list").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetDailySummaryGrid() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/daysummury/appwidget/daily_summary_grid").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetKeepAccountSimple() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/account/appwidget/keep_account_simple").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetImportantDay() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/importantday/appwidget/important_day").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetMyTarget() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/newtarget/appwidget/my_target").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshAppWidgetFouces() {
        // The focus list route is the first entry of both route arrays, so login refreshes it and
        // logout exits it through the array loop rather than a named helper.
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/focus/appwidget/fouces_list").navigation();
        if (impl == null) {
            return;
        }
        impl.refresh();
    }

    public static void refreshWeekMonthYearAppwidget (){
        // The action is the app's package name followed by ".appwidget.ACTION_UPDATE", so it
        // follows the application id.
        Intent intent = new Intent(BaseApplication.getInstance().getPackageName()+".appwidget.ACTION_UPDATE");
        // Naming the receiver class makes the broadcast explicit, which Android 8 and later still
        // deliver to manifest-declared receivers, unlike most implicit broadcasts. The class is
        // given as a string, so if it is renamed or moved the broadcast reaches nobody and no
        // error is raised.
        intent.setComponent(new ComponentName(BaseApplication.getInstance().getApplicationContext(),"com.calvovo.module_appwidget.ScheduleAppWidget"));
        BaseApplication.getInstance().sendBroadcast(intent);
        // The month calendar is refreshed through its ARouter route in addition to the broadcast.
        refreshAppWidgetMothCalendar();
        refreshAppWidgetCountDown();
    }

    // 退出登录


    public static void exitAppWidgetSchedule() {
        // The exit helpers mirror the refresh ones, with the same route and the same null guard,
        // but call exit() instead of refresh().
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/schedule").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetTodo() {
    }

    public static void exitAppWidgetCountDown() {
    }

    public static void exitAppWidgetEverything() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/everything").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetMothCalendar() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/calendar").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetDrinkWater() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/water/appwidget/drink_water").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetQuadrant() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/appwidget/quadrant").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetClassSchedule() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/syllabus/appwidget/class_schedule").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetHealth() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/health/appwidget/health").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetKeepAccount() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/account/appwidget/keep_account").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetDailySummaryList() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/daysummury/appwidget/daily_summary_list").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetDailySummaryGrid() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/daysummury/appwidget/daily_summary_grid").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetKeepAccountSimple() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/account/appwidget/keep_account_simple").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetImportantDay() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/importantday/appwidget/important_day").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    public static void exitAppWidgetMyTarget() {
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/newtarget/appwidget/my_target").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }

    private static void exitAppWidgetHabit() {
        // Private, and called only from exitAllAppWidgetRefresh, unlike the other exit helpers.
        AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build("/habit/appwidget/habit").navigation();
        if (impl == null) {
            return;
        }
        impl.exit();
    }


    // 通知小组件刷新

    public static void loginAllAppWidgetRefresh() {
        // Walks appWidgetsLogin in array order. A null lookup is logged through LogUtils.e and the
        // loop moves on, so one missing widget does not stop the rest.
        for (String widget : appWidgetsLogin) {
            AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build(widget).navigation();
            if (impl != null) {
                impl.refresh();
            } else {
                LogUtils.e(widget + " is null");
            }
        }
    }

    public static void exitAllAppWidgetRefresh() {
        // Each helper does its own lookup and null check, so a widget without a handler is skipped
        // without stopping the ones after it.
        AppWidgetUtils.exitAppWidgetSchedule();
        AppWidgetUtils.exitAppWidgetTodo();
        AppWidgetUtils.exitAppWidgetCountDown();
        AppWidgetUtils.exitAppWidgetEverything();
        AppWidgetUtils.exitAppWidgetMothCalendar();
        AppWidgetUtils.exitAppWidgetDrinkWater();
        AppWidgetUtils.exitAppWidgetQuadrant();
        AppWidgetUtils.exitAppWidgetClassSchedule();
        AppWidgetUtils.exitAppWidgetHealth();
        AppWidgetUtils.exitAppWidgetKeepAccount();
        AppWidgetUtils.exitAppWidgetDailySummaryList();
        AppWidgetUtils.exitAppWidgetDailySummaryGrid();
        AppWidgetUtils.exitAppWidgetKeepAccountSimple();
        AppWidgetUtils.exitAppWidgetImportantDay();
        AppWidgetUtils.exitAppWidgetMyTarget();
        exitAppWidgetHabit();
        // Routes in appWidgets get the same exit call, but a null lookup here is skipped without
        // logging.
        for (String widget : appWidgets) {
            AppwidgetRefreshImpl impl = (AppwidgetRefreshImpl) ARouter.getInstance().build(widget).navigation();
            if (impl != null) {
                impl.exit();
            }
        }
    }

    public static int getAppwidgetRefreshRandom() {
        if (appwidgetRefreshRandom == 0) {
            // Math.random() lies in [0, 1), so the value runs from 0 to 599999; for example, 0.25
            // gives 150000. A draw that truncates to 0 cannot be told apart from unset, so it is
            // drawn again on the next call.
            appwidgetRefreshRandom = (int) (Math.random() * 600 * 1000);
        }
        return appwidgetRefreshRandom;
    }
}

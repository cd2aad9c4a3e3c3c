/*
 * Extends the shared statistics view and controller for weekly use. Only the view gains a member,
 * a string getter for the week date, while the controller interface stays empty.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

/**
 * 描述: 负责排班表周统计业务相关代码
 */
public interface IDutyRosterWeekStatistics {
    interface IDutyRosterWeekStatisticsView extends IDutyRosterStatistics.IDutyRosterStatisticsView {
        /**
         * 获取选中周日期
         */
        String getWeekDateYYYYmmDD();
    }

    interface IDutyRosterWeekStatisticsController extends IDutyRosterStatistics.IDutyRosterStatisticsController {
    }
}

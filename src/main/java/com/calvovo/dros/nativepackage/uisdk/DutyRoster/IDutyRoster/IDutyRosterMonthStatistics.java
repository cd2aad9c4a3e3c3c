/*
 * Extends the shared statistics view and controller for monthly use. The view adds one getter that
 * returns the chosen month date as a string, and the controller adds nothing.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

/**
 * 描述: 负责排班表月统计业务相关代码
 */
public interface IDutyRosterMonthStatistics {
    interface IDutyRosterMonthStatisticsView extends IDutyRosterStatistics.IDutyRosterStatisticsView {
        String getMonthDateYYYYmmDD();
    }

    interface IDutyRosterMonthStatisticsController extends IDutyRosterStatistics.IDutyRosterStatisticsController {
    }
}

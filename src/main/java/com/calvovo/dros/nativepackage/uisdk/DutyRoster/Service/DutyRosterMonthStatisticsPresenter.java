/*
 * Loads the month statistics: loadData asks the view for its month date, passes it to
 * DutyRosterData.month and delivers the result, or a caught RuntimeException's message, back to
 * the view.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterMonthStatistics;

public class DutyRosterMonthStatisticsPresenter implements IDutyRosterMonthStatistics.IDutyRosterMonthStatisticsController {

    private final IDutyRosterMonthStatistics.IDutyRosterMonthStatisticsView mView;

    public DutyRosterMonthStatisticsPresenter(IDutyRosterMonthStatistics.IDutyRosterMonthStatisticsView mView) {
        this.mView = mView;
        setView(mView);
    }

    private void setView(IDutyRosterMonthStatistics.IDutyRosterMonthStatisticsView view) {
    }
    private void nativeLoadData() {
        try {
            // The date is read from the view on each call, so the view must already hold the month
            // it wants when loadData runs.
            mView.onLoadDataSuccess(DutyRosterData.month(mView.getMonthDateYYYYmmDD()));
        } catch (RuntimeException e) {
            mView.onLoadDataFail(e.getMessage());
        }
    }
    @Override
    public void loadData() {
        nativeLoadData();
    }

}

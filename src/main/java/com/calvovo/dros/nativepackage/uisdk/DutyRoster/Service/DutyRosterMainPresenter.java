/*
 * Turns the main duty-roster screen's requests into DutyRosterData calls and reports each outcome
 * to the view passed to the constructor. Both paths catch RuntimeException and pass its message to
 * the matching fail callback, so data errors reach the screen rather than the caller.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterMain;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

public class DutyRosterMainPresenter implements IDutyRosterMain.IDutyRosterMainPresenter {
    public DutyRosterMainPresenter(IDutyRosterMain.IDutyRosterMainView view){
        setView(view);
    }

    private IDutyRosterMain.IDutyRosterMainView view;

    private void setView(IBaseView view) {
        this.view = (IDutyRosterMain.IDutyRosterMainView) view;
    }

    private void nativeSaveImpressions(long rosterId,long date,String impressions) {
        try {
            DutyRosterData.saveImpression(rosterId, date, impressions);
            view.onSaveImpressionsSuccess();
        } catch (RuntimeException e) {
            view.onSaveImpressionsFail(e.getMessage());
        }
    }

    /**
     * The view gets the roster id before the day lookup runs, and hideLoading follows the
     * try/catch, so the indicator is cleared after a success and after a caught failure alike.
     */
    private void nativeLoadData(long date,long rosterId,long shiftId) {
        view.showLoading();
        try {
            view.setId(rosterId);
            view.onLoadDataSuccess(DutyRosterData.day(date));
        } catch (RuntimeException e) {
            view.onLoadDataFail(e.getMessage());
        }
        view.hideLoading();
    }

    @Override
    public void loadData(long date, long rosterId, long shiftId) {
        nativeLoadData(date, rosterId, shiftId);
    }

    @Override
    public void saveImpressions(long rosterId, long date, String impressions) {
        nativeSaveImpressions(rosterId,date, impressions);
    }
}

/*
 * Backs the shift management list: loadData fetches all shifts, onSort sends a new order and
 * onDelete removes one shift, each through DutyRosterData. Every data call is wrapped so a
 * RuntimeException's message goes to the view's matching fail callback, while a normal return goes
 * to its success callback. The view is kept in mainView from the constructor.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterManagerMainConstract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

public class DutyRosterManagerMainPresenter implements IDutyRosterManagerMainConstract.IDutyRosterManagerMainPresenter {

    private IDutyRosterManagerMainConstract.IDutyRosterManagerMainView mainView;

    public DutyRosterManagerMainPresenter(IDutyRosterManagerMainConstract.IDutyRosterManagerMainView mainView) {
        this.mainView = mainView;
        setView(mainView);
    }

    private void setView(IBaseView view) {
    }
    private void nativeLoadData() {
        try {
            mainView.loadDataSuccess(DutyRosterData.shifts());
        } catch (RuntimeException e) {
            mainView.loadDataFail(e.getMessage());
        }
    }

    private void nativeOnSort(long[] idlist) {
        try {
            DutyRosterData.sort(idlist);
            mainView.sortSuccsess();
        } catch (RuntimeException e) {
            mainView.sortFail(e.getMessage());
        }
    }
    private void nativeOnDelete(long id) {
        try {
            DutyRosterData.deleteShift(id);
            mainView.deleteSuccess();
        } catch (RuntimeException e) {
            mainView.deleteFail(e.getMessage());
        }
    }
    @Override
    public void loadData() {
        nativeLoadData();
    }

    /**
     * Builds the id array in list order, so entities with ids 7, 3 and 9 send {7, 3, 9} to
     * DutyRosterData.sort; a null or empty list returns early and neither sortSuccsess nor
     * sortFail is called.
     */
    @Override
    public void onSort(List<DutyRosterManagerEntity> list) {
        if (list == null || list.size() == 0) return;
        long[] longs = new long[list.size()];
        for (int i = 0; i < list.size(); i++) {
            longs[i] = list.get(i).getId();
        }
        nativeOnSort(longs);
    }

    @Override
    public void onDelete(long id) {
        nativeOnDelete(id);
    }
}

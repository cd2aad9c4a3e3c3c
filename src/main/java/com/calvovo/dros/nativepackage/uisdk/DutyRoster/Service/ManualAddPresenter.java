/*
 * Drives the manual roster entry screen: loadShiftsList fetches the shifts offered for choosing,
 * and saveDutyRosters hands the chosen entities to DutyRosterData.assign. Each step catches
 * RuntimeException and passes its message to the view, through loadFail when loading and saveFail
 * when saving.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterAddContract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

public class ManualAddPresenter implements IDutyRosterAddContract.IManualAddPresenter {

    public ManualAddPresenter(IDutyRosterAddContract.IManualAddView view) {
        setView(view);
    }

    private IDutyRosterAddContract.IManualAddView view;

    private void setView(IBaseView view) {
        this.view = (IDutyRosterAddContract.IManualAddView) view;
    }
    private void loadShifts() {
        try {
            view.loadShiftsListSuccess(DutyRosterData.shifts());
        } catch (RuntimeException e) {
            view.loadFail(e.getMessage());
        }
    }
    @Override
    public void loadShiftsList() {
        loadShifts();
    }

    /**
     * The list is passed on as given, with no null or empty check here, so handling such input is
     * left to DutyRosterData.assign.
     */
    private void saveDutyRoster(List<DutyRosterManagerEntity> list) {
        try {
            DutyRosterData.assign(list);
            view.saveSuccess();
        } catch (RuntimeException e) {
            view.saveFail(e.getMessage());
        }
    }
    @Override
    public void saveDutyRosters(List<DutyRosterManagerEntity> list) {
        saveDutyRoster(list);
    }
}

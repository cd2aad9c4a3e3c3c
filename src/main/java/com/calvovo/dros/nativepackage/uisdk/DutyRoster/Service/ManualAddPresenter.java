package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterAddContract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

public class ManualAddPresenter implements IDutyRosterAddContract.IManualAddPresenter {

    public ManualAddPresenter(IDutyRosterAddContract.IManualAddView view) {
    }

    private native void setView(IBaseView view);
    private native void loadShifts();
    @Override
    public void loadShiftsList() {

    }

    private native void saveDutyRoster(List<DutyRosterManagerEntity> list);
    @Override
    public void saveDutyRosters(List<DutyRosterManagerEntity> list) {
        saveDutyRoster(list);
    }
}

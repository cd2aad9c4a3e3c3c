/*
 * Creates a shift from the add screen's name and color by calling DutyRosterData.saveShift, then
 * reports the result through the view kept from the constructor.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterManagerAddContract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

public class DutyRosterManagerAddPresenter implements IDutyRosterManagerAddContract.IDutyRosterAddPresenter {

    private IBaseView mView;

    public DutyRosterManagerAddPresenter(IDutyRosterManagerAddContract.IDutyRosterAddView mView) {
        this.mView = mView;
        setView(mView);
    }

    private void setView(IBaseView view) {
    }
    /**
     * The id passed is 0, while the edit presenter passes the view's id; a false return is
     * reported with a fixed message, and an exception from saveShift is not caught here.
     */
    private void commitInfo() {
        IDutyRosterManagerAddContract.IDutyRosterAddView view = (IDutyRosterManagerAddContract.IDutyRosterAddView) mView;
        if (DutyRosterData.saveShift(0, view.getName(), view.getColor())) {
            view.onCommitSuccess();
        } else {
            view.onCommitFail("请输入班次名称");
        }
    }
    private void onDetoryView() {
        mView = null;
    }

    @Override
    public void commit() {
        commitInfo();
    }

}

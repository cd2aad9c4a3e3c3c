/*
 * Edits or deletes one shift, taking the id, name and color from the view given to the constructor
 * and passing them to DutyRosterData. Both commit and delete end in onCommitSuccess, so the screen
 * sees the same success callback for either action.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterManagerEditContract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

public class DutyRosterManagerEditPresenter implements IDutyRosterManagerEditContract.IDutyRosterManagerEditPresenter {

    public DutyRosterManagerEditPresenter(IDutyRosterManagerEditContract.IDutyRosterManagerEditView view) {
        setView(view);
    }

    private IDutyRosterManagerEditContract.IDutyRosterManagerEditView view;

    private void setView(IBaseView view) {
        this.view = (IDutyRosterManagerEditContract.IDutyRosterManagerEditView) view;
    }
    private void commitInfo() {
        if (DutyRosterData.saveShift(view.getId(), view.getName(), view.getColor())) {
            view.onCommitSuccess();
        } else {
            view.onCommitFail("请输入班次名称");
        }
    }
    /**
     * No result is checked: onCommitSuccess follows deleteShift whenever that call returns without
     * throwing, and an exception propagates to the caller.
     */
    private void deleteData() {
        DutyRosterData.deleteShift(view.getId());
        view.onCommitSuccess();
    }

    private void onDetoryView() {
        view = null;
    }


    @Override
    public void delete() {
        deleteData();
    }

    @Override
    public void commit() {
        commitInfo();
    }
}

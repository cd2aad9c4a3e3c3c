package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterManagerEditContract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

public class DutyRosterManagerEditPresenter implements IDutyRosterManagerEditContract.IDutyRosterManagerEditPresenter {

    /**
     * The view is registered at construction. Delete and commit take no arguments, so the record
     * they act on is not picked from Java.
     */
    public DutyRosterManagerEditPresenter(IDutyRosterManagerEditContract.IDutyRosterManagerEditView view) {
        setView(view);
    }

    private native void setView(IBaseView view);
    private native void commitInfo();
    private native void deleteData();

    private native void onDetoryView();


    @Override
    public void delete() {
        deleteData();
    }

    @Override
    public void commit() {
        commitInfo();
    }
}

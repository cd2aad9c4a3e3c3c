package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterManagerAddContract;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

public class DutyRosterManagerAddPresenter implements IDutyRosterManagerAddContract.IDutyRosterAddPresenter {

    private IBaseView mView;

    /**
     * The view is kept in a Java field and also registered with native code.
     */
    public DutyRosterManagerAddPresenter(IDutyRosterManagerAddContract.IDutyRosterAddView mView) {
        this.mView = mView;
        setView(mView);
    }

    private native void setView(IBaseView view);
    private native void commitInfo();
    private native void onDetoryView();

    @Override
    public void commit() {
        // No form data crosses here; commitInfo takes no arguments.
        commitInfo();
    }

}

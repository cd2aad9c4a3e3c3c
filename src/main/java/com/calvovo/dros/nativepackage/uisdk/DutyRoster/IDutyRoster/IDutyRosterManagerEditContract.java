/*
 * Extends the add contract for editing: the view adds getId to identify the entry, and the
 * presenter adds delete alongside the inherited commit.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

public interface IDutyRosterManagerEditContract {
    interface IDutyRosterManagerEditView extends IDutyRosterManagerAddContract.IDutyRosterAddView{
        long getId();
    }

    interface IDutyRosterManagerEditPresenter extends IDutyRosterManagerAddContract.IDutyRosterAddPresenter{
        void delete();
    }
}

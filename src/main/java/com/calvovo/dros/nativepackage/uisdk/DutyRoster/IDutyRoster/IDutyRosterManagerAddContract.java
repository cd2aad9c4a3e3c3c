/*
 * Contract for adding an entry. commit takes no arguments, so the name and colour it needs come
 * from the view's getters, and the outcome is reported through onCommitSuccess or onCommitFail.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

import com.calvovo.dros.nativepackage.uisdk.IBaseView;

public interface IDutyRosterManagerAddContract {
    interface IDutyRosterAddView extends IBaseView{
        String getName();
        String getColor();
        void onCommitSuccess();
        void onCommitFail(String msg);
    }

    interface IDutyRosterAddPresenter {

        void commit();
    }
}

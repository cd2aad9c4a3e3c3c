/*
 * Contract for the list of managed duty-roster entries. The presenter loads them, saves a new
 * order from a given list and deletes by id. The view gets a success or fail callback for each of
 * those three actions, and it also exposes an id.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

public interface IDutyRosterManagerMainConstract {

    interface IDutyRosterManagerMainView extends IBaseView{
        void loadDataSuccess(List<DutyRosterManagerEntity> list);
        void loadDataFail(String msg);
        void sortSuccsess();
        void sortFail(String msg);
        void deleteSuccess();
        void deleteFail(String msg);
        long getId();
    }

    interface IDutyRosterManagerMainPresenter {
        void loadData();
        void onSort(List<DutyRosterManagerEntity> list);
        void onDelete(long id);
    }
}

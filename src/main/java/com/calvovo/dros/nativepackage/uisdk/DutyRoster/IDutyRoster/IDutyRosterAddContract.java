/*
 * Defines two view/presenter pairs for adding duty-roster entries. In the regular pair, loading
 * and saving both take a start and end time, the selected shifts, a loopDay count and an
 * isStartDateGone flag. The manual pair loads the shift list and saves a chosen list directly.
 * Both views extend IBaseView for loading indicators and report results through success callbacks
 * or fail callbacks carrying a message.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster;

import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.IBaseView;

import java.util.List;

public interface IDutyRosterAddContract {

    // 排班表 班次加载的时候 选中班次和时间
    interface IRegularAddView extends IBaseView{
        long getTableId();
        List<DutyRosterManagerEntity> getSelectShifts();
        // 加载数据的时候 有可能是查询 就有可能在编辑
        void loadShiftsListSuccess(List<DutyRosterManagerEntity> select);
        void loadDefaultShiftsListSuccess(List<DutyRosterManagerEntity> select);
        void loadFail(String msg);

        void saveSuccess();
        void saveFail(String msg);
    }

    interface IRegularAddPresenter{
        void loadShiftsManagerList();
        /**
         * The parameters match saveDutyRoster one for one, so the values that produced a loaded
         * list can be passed unchanged to a save.
         */
        void loadShiftsList(long start,
                            long end,
                            List<DutyRosterManagerEntity> selectList,
                            int loopDay,
                            boolean isStartDateGone);
        void saveDutyRoster(long start,
                            long end,
                            List<DutyRosterManagerEntity> selectList,
                            int loopDay,
                            boolean isStartDateGone);
    }


    // 展示没有的班次 成员 时间
    interface IManualAddView extends IBaseView{
        long getTableId();
        void loadFail(String msg);
        void loadShiftsListSuccess(List<DutyRosterManagerEntity> selectList);

        void saveSuccess();
        void saveFail(String msg);
    }

    interface IManualAddPresenter{
        void loadShiftsList();
        /**
         * Takes the selected list as an argument instead of reading it from the view, since
         * IManualAddView has no getter for selected shifts.
         */
        void saveDutyRosters(List<DutyRosterManagerEntity> selectedList);
    }
}
